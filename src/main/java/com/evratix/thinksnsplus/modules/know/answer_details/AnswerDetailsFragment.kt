/*
 * Shows one answer to a question: an author header, the answer's images, like and comment counts,
 * and a paged list of comments under it, with all loading and server actions passed to the
 * presenter. onCreate reads the answer id from the arguments. initView builds the header and the
 * listeners, then asks the presenter for the answer, which comes back through
 * setKnowledgeAnswerDetails and fills answerBean. Most click handlers read or flip answerBean, so
 * they depend on that callback having run. The comment input is opened either from the bottom bar
 * or by tapping a comment, and its target is held in replyCommentId until onSendClick passes it to
 * the presenter.
 */
package com.evratix.thinksnsplus.modules.know.answer_details

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.Button
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget
import com.jakewharton.rxbinding.view.RxView
import com.trycatch.mysnackbar.Prompt
import com.evratix.baseproject.base.TSListFragment
import com.evratix.baseproject.impl.imageloader.glide.transformation.RoundedCornersTransformation
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.Toll
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.baseproject.widget.textview.AlignTextView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.DrawableProvider
import com.evratix.common.utils.FileUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerCommentBean
import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerRewardsBean
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean
import com.evratix.thinksnsplus.modules.gallery.GalleryActivity
import com.evratix.thinksnsplus.modules.know.adapter.AnswerDetailsCommentItem
import com.evratix.thinksnsplus.modules.know.adapter.CommentEmptyItem
import com.evratix.thinksnsplus.modules.know.reward.RewardActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.modules.report.ReportActivity
import com.evratix.thinksnsplus.modules.report.ReportType
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.widget.AnswerHorizontalStackIconView
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

/**
 * Plays three roles at once: the base list fragment, which owns mListDatas and the paging; the
 * View the presenter calls back into; and the listener for taps, long presses and user taps on
 * comment rows.
 */
class AnswerDetailsFragment : TSListFragment<AnswerDetailsContract.Presenter, KnowledgeAnswerCommentBean>(), AnswerDetailsCommentItem.OnCommentItemListener, AnswerDetailsContract.View {

    /**
     * ButterKnife injects these views from the body layout. As lateinit properties they throw if
     * read before the base class has bound that layout.
     */
    @BindView(R.id.behavior_demo_coordinatorLayout)
    lateinit var mCoordinatorLayout: CoordinatorLayout
    @BindView(R.id.ll_bottom_menu_container)
    lateinit var mLLBottomMenuContainer: ViewGroup
    @BindView(R.id.tv_toolbar_center)
    lateinit var mTvToolbarCenter: TextView
    @BindView(R.id.tv_toolbar_left)
    lateinit var mTvToolbarLeft: TextView
    @BindView(R.id.tv_toolbar_right)
    lateinit var mTvToolbarRight: TextView
    @BindView(R.id.toolbar)
    lateinit var mToolbar: Toolbar
    @BindView(R.id.btn_answer_next)
    lateinit var btnAnswerNext: Button
    @BindView(R.id.ll_bottom_container)
    lateinit var ll_bottom_container: LinearLayout
    @BindView(R.id.tv_comment)
    lateinit var tv_comment: TextView
    @BindView(R.id.iv_comment)
    lateinit var iv_comment: ImageView
    @BindView(R.id.iv_like)
    lateinit var iv_like: ImageView
    /**
     * Hidden in initView, so its collect handler only runs if something makes the view visible
     * again.
     */
    @BindView(R.id.iv_corrent)
    lateinit var iv_corrent: ImageView
    /**
     * Opens the share sheet with only the copy option, unlike the four share buttons in the
     * header.
     */
    @BindView(R.id.iv_transfer)
    lateinit var iv_transfer: View
    @BindView(R.id.tv_comment_count)
    lateinit var tv_comment_count: TextView
    @BindView(R.id.tv_like_count)
    lateinit var tv_like_count: TextView

    /**
     * Inflated in initHeadView and added as the list header. The nullable references below are its
     * children, looked up once so that later calls can update them without searching again.
     */
    private var headerView: View? = null
    private var avatarView: UserAvatarView? = null
    private var nameView: TextView? = null
    private var timeView: TextView? = null
    private var winningIcon: ImageView? = null
    private var followBox: CheckBox? = null
    private var contentView: AlignTextView? = null
    private var topLayout: LinearLayout? = null
    private var digStackView: AnswerHorizontalStackIconView? = null
    private var wechatLayout: FrameLayout? = null
    private var wechatCircleLayout: FrameLayout? = null
    private var qqLayout: FrameLayout? = null
    private var copyLayout: FrameLayout? = null
    private var knowMoreCommentView: TextView? = null
    /**
     * Only loadImage sets this, and only while it is still null, so it keeps the first grid image
     * filled. loadSingleImage never assigns it.
     */
    protected var firstImage: FilterImageView? = null
    /**
     * Wraps mListDatas, the list the base class pages into, so rows added by the base class appear
     * here. Two delegates are registered, one for comment rows and one for the empty placeholder
     * row.
     */
    override fun getAdapter(): RecyclerView.Adapter<*> {
        val adapter = MultiItemTypeAdapter<KnowledgeAnswerCommentBean>(activity, mListDatas)
        adapter.addItemViewDelegate(AnswerDetailsCommentItem(this))
        adapter.addItemViewDelegate(CommentEmptyItem())
        return adapter
    }


    /**
     * Null until setKnowledgeAnswerDetails runs. The many !! reads of it throw if a click or a
     * presenter call arrives before the details have loaded.
     */
    private var answerBean: KnowledgeQuestionAnswerBean? = null
    private var answerId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate, so the id is already set when base-class setup runs. A
        // fragment created without a bundle crashes on arguments!!, and a missing "id" key yields
        // 0.
        answerId = arguments!!.getLong("id", 0)
        super.onCreate(savedInstanceState)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the reward stack refreshes when the user comes back, for
        // example after leaving RewardActivity.
        mPresenter.getKnowledgeAnswerReward()
    }

    override fun setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick()
        // Tapping the loading placeholder also runs the empty-view click path, so it acts as a
        // retry.
        onEmptyViewClick()
    }

    /**
     * Order matters here: super binds the base views, the header must exist before initListeners
     * dereferences its children with !!, and the detail request goes out last so its result finds
     * every view ready.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        mIlvComment.setEtContentHint(getString(R.string.default_input_hint))
        mTvToolbarCenter.visibility = View.VISIBLE
        mTvToolbarCenter.text = getString(R.string.know_details)
        iv_corrent.visibility = View.GONE

        initHeadView()
        // Must follow initHeadView, because the share buttons and digStackView it wires up are
        // header children.
        initListeners()
        mPresenter.getKnowledgeAnswerDetails()
    }

    private fun initHeadView() {
        var inflater = LayoutInflater.from(mActivity)
        // Inflated with a null parent, so the root layout params from the XML are dropped and the
        // header wrapper decides the layout.
        headerView = inflater.inflate(R.layout.answer_details_head_layout, null)
        headerView?.visibility = View.VISIBLE

        avatarView = headerView?.findViewById<UserAvatarView>(R.id.iv_headpic)
        nameView = headerView?.findViewById<TextView>(R.id.tv_name)
        timeView = headerView?.findViewById<TextView>(R.id.tv_time)
        winningIcon = headerView?.findViewById<ImageView>(R.id.iv_winning_answers)
        followBox = headerView?.findViewById<CheckBox>(R.id.iv_user_follow)
        contentView = headerView?.findViewById<AlignTextView>(R.id.tv_content)
        topLayout = headerView?.findViewById<LinearLayout>(R.id.ll_top)
        digStackView = headerView?.findViewById<AnswerHorizontalStackIconView>(R.id.answerHorizontalStackIconView)
        wechatLayout = headerView?.findViewById<FrameLayout>(R.id.fl_weixin)
        wechatCircleLayout = headerView?.findViewById<FrameLayout>(R.id.fl_weixin_circle)
        qqLayout = headerView?.findViewById<FrameLayout>(R.id.fl_qq)
        copyLayout = headerView?.findViewById<FrameLayout>(R.id.fl_copy)
        knowMoreCommentView = headerView?.findViewById<TextView>(R.id.tv_know_more_comment)

        // Putting the header in the wrapper shifts every adapter position by headersCount. This is
        // why replyToComment and reportComment subtract it before indexing mListDatas.
        mHeaderAndFooterWrapper.addHeaderView(headerView)
    }


    /**
     * Stores the answer and fills the header from it. It also re-enables the coordinator layout
     * that initListeners disabled and closes the loading view once everything is filled.
     */
    override fun setKnowledgeAnswerDetails(b: KnowledgeQuestionAnswerBean) {
        mCoordinatorLayout.isEnabled = true
        answerBean = b
        val user = b.user
        if (user != null) {
            // An error from the avatar load or its click binding is swallowed, so the rest of the
            // header still fills.
            try {
                ImageUtils.loadCircleUserHeadPic(b.user, avatarView)
                this@AnswerDetailsFragment.bindUserClick(avatarView!!, b.user!!)
            } catch (e: Exception) {
            }

            nameView?.setText(user.name)
            val verified = b.user!!.verified
            // The view named timeView holds the author's verification description here. It is
            // hidden when there is no verification or the description is empty.
            if (verified == null || TextUtils.isEmpty(verified.description)) {
                timeView?.text = ""
                timeView?.visibility = View.GONE
            } else {
                timeView?.text = b.user!!.verified!!.description
                timeView?.visibility = View.VISIBLE
            }
            val id = AppApplication.getMyUserId()
            // Hidden only when the author's user_id is present and equals the current user's id. A
            // null user_id always shows the box.
            if (b.user!!.user_id != null && id == b.user?.user_id) {
                followBox?.visibility = View.GONE
            } else {
                followBox?.visibility = View.VISIBLE
                if (b.user!!.follower) {
                    followBox?.isChecked = true
                    followBox?.text = getString(R.string.followed)
                } else {
                    followBox?.isChecked = false
                    followBox?.text = getString(R.string.add_follow)
                }
                followBox?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(view: View) {
                        // Shows the toggled state right away, computed from the follower flag at
                        // the moment of the tap, then passes the request to onFollowClick.
                        followBox?.isChecked = !b.user!!.follower
                        followBox?.text = getString(if (!b.user!!.follower) R.string.followed else R.string.add_follow)
                        onFollowClick(b.user!!, b.user!!.follower)
                    }
                })
            }
        }

        // An adoption value of exactly 1 shows the winning icon. Any other value hides it.
        winningIcon?.visibility = if (b.adoption == 1) View.VISIBLE else View.GONE
        contentView?.text = b.text_body

        // The image count selects which fixed grid layout addImages inflates.
        addImages(topLayout!!, b.images!!.size, b)
        updateLikeState(b.is_like == 1)
        setCommentCount()
        closeLoadingView()
    }

    /**
     * Does nothing when handleTouristControl returns true. Otherwise the presenter handles the
     * follow for that user.
     */
    fun onFollowClick(userInfoBean: UserInfoBean, isFollowed: Boolean) {
        if (mPresenter.handleTouristControl()) {
            return
        }
        mPresenter.handleFollow(userInfoBean)
    }

    override fun setKnowledgeAnswerReward(list: KnowledgeAnswerRewardsBean) {
        // The server count may be 0 while a user list is present. In that case the list size is
        // shown: count 0 with 3 users shows 3, and count 5 shows 5 whatever the list holds.
        digStackView?.setDigCount(if (list.count == 0 && list.user != null && list.user!!.size > 0) {
            list.user!!.size
        } else {
            list.count
        })
        digStackView?.setDigUserHeadIconAnswer(list)
    }

    private fun initListeners() {
        // Stays disabled until setKnowledgeAnswerDetails turns it back on.
        mCoordinatorLayout.isEnabled = false

        digStackView?.setDigContainerClickListener(object : AnswerHorizontalStackIconView.DigContainerClickListener {
            override fun digContainerClick(digContainer: View?) {
            }

            override fun digRewardClick() {
                if (mPresenter.handleTouristControl()) {
                    return
                }
                val id = AppApplication.getMyUserId()
                // The current user's id is compared with the answer's user_id, so authors get a
                // message instead of being able to reward their own answer.
                if (id != answerBean?.user_id) {
                    RewardActivity.start(activity!!, answerBean!!.id!!, answerBean!!.user!!, answerBean!!.text_body!!)
                } else {
                    showMessage(getString(R.string.know_you_cant_reward_yourself))
                }
            }
        })
        // throttleFirst lets the first click in each one-second window through and drops the rest,
        // so a double tap cannot finish the activity twice.
        RxView.clicks(mTvToolbarLeft).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                activity!!.finish()
            }
        })

        RxView.clicks(mTvToolbarRight).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
            }
        })


        // Undoes showCommentInput: it hides the input, drops focus, closes the keyboard and hides
        // the shadow itself.
        RxView.clicks(mVShadow).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void?> {
            override fun call(aVoid: Void?) {
                mIlvComment.visibility = View.GONE
                mIlvComment.clearFocus()
                DeviceUtils.hideSoftKeyboard(activity, mIlvComment.etContent)
                this@AnswerDetailsFragment.mVShadow.visibility = View.GONE
            }
        })
        //分享微信
        RxView.clicks(wechatLayout!!).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                // All four share buttons read the same cached "info_share.jpg" image and differ
                // only in the channel passed to shareInfo.
                mPresenter.shareInfo(FileUtils.readImgFromFile(activity, "info_share.jpg"), Share.WEIXIN)
            }
        })
        //分享朋友圈
        RxView.clicks(wechatCircleLayout!!).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                mPresenter.shareInfo(FileUtils.readImgFromFile(activity, "info_share.jpg"), Share.WEIXIN_CIRCLE)
            }
        })
        //分享QQ
        RxView.clicks(qqLayout!!).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                mPresenter.shareInfo(FileUtils.readImgFromFile(activity, "info_share.jpg"), Share.QQ)
            }
        })
        //复制
        RxView.clicks(copyLayout!!).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                mPresenter.shareInfo(FileUtils.readImgFromFile(activity, "info_share.jpg"), Share.COPY)
            }
        })

        // 下一个答案
        RxView.clicks(btnAnswerNext).throttleFirst(1L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                // A positive next_answer_id opens that answer in a new activity and finishes this
                // one, so Back does not return here. An id of 0 shows the last-answer message
                // instead.
                if (answerBean != null && answerBean!!.next_answer_id!! > 0) {
                    AnswerDetailsActivity.startAnswerDetailsActivity(activity!!, answerBean!!.next_answer_id)
                    activity!!.finish()
                } else {
                    showMessage(getString(R.string.know_last_answer))
                }

            }

        })

        tv_comment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (mPresenter.handleTouristControl()) {
                    return
                }
                // A tap on the bottom bar targets the answer itself. If the answer has not loaded
                // yet, the method returns before opening the input.
                replyCommentId = answerBean?.id?.toInt() ?: return
                showCommentInput()
            }
        })

        iv_comment.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // This icon scrolls to the comments instead of opening the input.
                scrollToTop()
            }
        })

        iv_like.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (mPresenter.handleTouristControl()) {
                    return
                }
                if (answerBean != null) {
                    try {
                        // The count is stored as a string and adjusted from the old like state:
                        // liked "5" becomes "4", unliked "5" becomes "6". Non-numeric text throws,
                        // the exception is caught, and the count is left unchanged.
                        answerBean!!.likes_count = if (answerBean!!.is_like == 1) (answerBean!!.likes_count!!.toInt() - 1).toString() else {
                            (answerBean!!.likes_count!!.toInt() + 1).toString()
                        }
                        // Liked with a count of "0" would give "-1", which sorts below "0" and is
                        // reset to "0".
                        if (answerBean!!.likes_count!!.compareTo("0") <= 0) {
                            answerBean!!.likes_count = "0"
                        }
                    } catch (e: Exception) {
                    }

                    // The flag flips only after the count has been adjusted, because that
                    // adjustment needs the old state.
                    answerBean!!.is_like = if (answerBean!!.is_like == 1) 0 else 1
                    updateLikeState(answerBean!!.is_like == 1)
                }
                // Sends the new like state together with the answer id.
                mPresenter.handleLike(answerBean!=null && answerBean!!.is_like == 1, answerBean?.id)
            }
        })

        iv_corrent.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                if (mPresenter.handleTouristControl() || answerBean == null) {
                    return
                }
                // Requests the opposite of the current collect flag. The flag is then flipped, so
                // the next tap requests the reverse.
                mPresenter.handleCollect(answerBean!!.is_collect != 1, answerBean?.id.toString())
                updateCollectState(answerBean!!.is_collect == 1)
                answerBean!!.is_collect = if (answerBean!!.is_collect == 1) 0 else 1
            }
        })

        iv_transfer.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Wraps a single copy ShareBean in a list, so the sheet offers only that one
                // option.
                val bitmap = FileUtils.readImgFromFile(activity, "info_share.jpg")
                val shareBean = UmengSharePolicyImpl.ShareBean(R.mipmap.detail_share_copy, getString(R.string.share_copy), Share.COPY)
                val shareBeans = ArrayList<UmengSharePolicyImpl.ShareBean>()
                shareBeans.add(shareBean)
                mPresenter.shareInfo(bitmap, shareBeans)
            }
        })


        // Runs once: on the first layout pass it removes itself, then sets the refresh layout's
        // bottom margin to the bottom bar's height so the bar does not cover the end of the list.
        ll_bottom_container.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                // The listener-removal method was renamed in API 16 (JELLY_BEAN), so the old name
                // is used below that level.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    ll_bottom_container.viewTreeObserver
                            .removeOnGlobalLayoutListener(this)
                } else {
                    ll_bottom_container.viewTreeObserver
                            .removeGlobalOnLayoutListener(this)
                }
                val main_editor_keyboardHiehtg = ll_bottom_container.height
                // The cast assumes mRefreshlayout sits inside a RelativeLayout. Any other parent
                // throws ClassCastException here.
                val params = mRefreshlayout.layoutParams as RelativeLayout.LayoutParams
                params.bottomMargin = main_editor_keyboardHiehtg
                mRefreshlayout.layoutParams = params
            }
        })
    }


    /**
     * A tap on a comment replies to it, and a long press reports it.
     */
    override fun onItemClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
        replyToComment(position)
    }

    override fun onItemLongClick(view: View, holder: RecyclerView.ViewHolder, position: Int) {
        reportComment(position)
    }

    override fun onUserInfoClick(userInfoBean: UserInfoBean) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean)
    }

    private fun bindUserClick(view: View, userInfoBean: UserInfoBean) {
        // Throttled to one click per second, so a quick double tap opens the personal center only
        // once.
        RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                onUserInfoClick(userInfoBean)
            }
        })
    }

    private fun scrollToTop() {
        // Posting waits for pending layout so headerView.top is current. Position 0 is the header,
        // and the negative offset pushes it up by its top plus 40dp: with top 0 and 40dp at 120px,
        // the header starts 120px above the list.
        mRvList.post(object : Runnable {
            override fun run() {
                (this@AnswerDetailsFragment.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, -(headerView!!.top + ConvertUtils.dp2px(context!!, 40f)))

            }
        })

    }

    private fun replyToComment(position: Int) {
        if (mPresenter.handleTouristControl()) {
            return
        }
        // Converts the adapter position to a data index: with one header, tapping position 3 reads
        // mListDatas[2].
        val commentBeanInfoPosition = position - mHeaderAndFooterWrapper.headersCount
        val comment = mListDatas[commentBeanInfoPosition] ?: return

        // A comment with an empty body cannot be replied to.
        if (TextUtils.isEmpty(comment.body)) {
            return
        }

        val id = AppApplication.getMyUserId()
        // Users cannot reply to their own comments, so the method returns before replyCommentId
        // changes.
        if (comment.user_id != null && id == comment.user_id) {// 同人不互相回复
            return
        }
        // The target is set before the input opens, so a send always carries the comment that was
        // tapped last.
        replyCommentId = comment.id!!.toInt()
        showCommentInput()
        val hind: String
        // The hint uses the default text when reply_user equals the comment's own id. Otherwise it
        // names the comment author.
        hind = if (comment.reply_user == comment.id) {
            getString(R.string.default_input_hint)
        } else {
            val user = comment.user
            getString(R.string.reply, user!!.name)

        }
        mIlvComment.setEtContentHint(hind)
    }

    /**
     * An empty or "0" count is normalised to "0" and shown as blank text, so only non-zero counts
     * appear. Requires answerBean to be loaded.
     */
    private fun updateLikeState(isLike: Boolean) {
        if (!TextUtils.isEmpty(answerBean!!.likes_count) && "0" != answerBean!!.likes_count) {
            tv_like_count.text = answerBean!!.likes_count
        } else {
            answerBean!!.likes_count = "0"
            tv_like_count.text = ""
        }
        iv_like.setImageDrawable(ContextCompat.getDrawable(context!!, if (isLike) R.mipmap.detail_icon_like_red else R.mipmap.detail_icon_like))
    }

    private fun updateCollectState(isCollect: Boolean) {
        iv_corrent.setImageDrawable(ContextCompat.getDrawable(context!!, if (isCollect) R.mipmap.detail_icon_correct_red else R.mipmap.detail_icon_correct))
    }

    /**
     * Returns the id of the last item in mListDatas as the cursor for the next page, or the base
     * default when the list is empty. For ids [30, 25, 20] it returns 20.
     */
    protected fun maxIdOf(data: List<KnowledgeAnswerCommentBean>): Long {
        return if (mListDatas.size > 0) (mListDatas[mListDatas.size - 1]).id else TSListFragment.DEFAULT_PAGE_MAX_ID
    }


    /**
     * Throws when the base class passes a null list, because of list!!.
     */
    override fun getMaxId(list: MutableList<KnowledgeAnswerCommentBean>?): Long? = maxIdOf(list!!)

    /**
     * Same display rule as the like count, but the stored value is left untouched when it is empty
     * or "0".
     */
    override fun setCommentCount() {

        if (!TextUtils.isEmpty(answerBean!!.comments_count) && "0" != answerBean!!.comments_count) {
            tv_comment_count.text = answerBean!!.comments_count
        } else {
            tv_comment_count.text = ""
        }
    }

    /**
     * Holds 0 until a target is picked. Both the bottom bar (answer id) and a comment tap (comment
     * id) write it, and onSendClick sends whichever was written last.
     */
    private var replyCommentId: Int = 0

    /**
     * Shows the input, its send button, the shadow and the keyboard. A tap on the shadow or a send
     * hides them again.
     */
    fun showCommentInput() {
        mIlvComment.visibility = View.VISIBLE
        mIlvComment.setSendButtonVisiable(true)
        mIlvComment.getFocus()
        mVShadow.visibility = View.VISIBLE
        DeviceUtils.showSoftKeyboard(activity!!, mIlvComment.etContent)
    }

    override fun onSendClick(v: View, text: String) {
        // Empty text only shows a message. The input stays open and nothing is sent.
        if (TextUtils.isEmpty(text)) {
            showMessage(getString(R.string.know_content_no_pic_hint))
            return
        }
        DeviceUtils.hideSoftKeyboard(context, v)
        mIlvComment.visibility = View.GONE
        mVShadow.visibility = View.GONE
        // The comment goes out with the stored target, then the list scrolls back to the top.
        mPresenter.sendComment(replyCommentId, text)
        scrollToTop()
    }

    /**
     * Like replyToComment, this subtracts the header count from the position. It opens the report
     * screen only when the comment's user_id is null or belongs to another user.
     */
    private fun reportComment(position: Int) {
        if (mPresenter.handleTouristControl()) {
            return
        }
        val commentBeanInfoPosition = position - mHeaderAndFooterWrapper.headersCount
        val userId = mListDatas[commentBeanInfoPosition].user_id
        val id = AppApplication.getMyUserId()
        // 不能举报自己的评论
        if (userId == null || userId != id) {
            ReportActivity.startReportActivity(mActivity, ReportResourceBean(mListDatas[commentBeanInfoPosition].reply,
                    mListDatas[commentBeanInfoPosition].id!!.toString(), null, "",
                    mListDatas[commentBeanInfoPosition].body, ReportType.COMMENT))
        }
    }

    override fun getBodyLayoutId(): Int = R.layout.fragment_answer_details

    override fun getItemDecorationSpacing(): Float = 0.0f


    /**
     * Closes the activity after a success prompt times out, but only while the fragment is
     * attached and shouldFinishOnSuccess is true.
     */
    override fun snackViewDismissWhenTimeOut(prompt: Prompt) {
        super.snackViewDismissWhenTimeOut(prompt)
        if (activity != null && prompt == Prompt.SUCCESS && shouldFinishOnSuccess) {
            activity!!.finish()
        }
    }

    /**
     * Builds a share link with the given id as its query value, copies it as plain text and shows
     * a success message.
     */
    override fun handleClipboardContent(news_id: Long?) {
        val clipboard = mActivity
                .getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        if (clipboard != null) {
            val inputStr = "https://h5.answers.example/asswerDetails?id=$news_id"
            clipboard.setPrimaryClip(ClipData.newPlainText("Label", inputStr))
            showSnackSuccessMessage(getString(R.string.message_copy_success))
        }
    }


    /**
     * Shows or hides the header's more-comments link, as the presenter decides.
     */
    override fun showTvKnowMoreCommentView(show: Boolean) {
        knowMoreCommentView?.visibility = if (show) View.VISIBLE else View.GONE
    }


    //加载图片
    private fun addImages(layout: LinearLayout, count: Int, answerBean: KnowledgeQuestionAnswerBean) {
        // Counts 0 to 9 each select a fixed layout. One image goes through loadSingleImage at a
        // fixed size, and every other count goes through loadImage for each slot in order.
        var subview: View? = null
        when (count) {
            // No images hides the image area, and nothing is added below.
            0 -> layout.visibility = View.GONE
            1 -> {
                subview = LayoutInflater.from(mActivity).inflate(R.layout.answer_details_head_one_image, null)
                //如果是单张图片加载大图
                loadSingleImage(subview.findViewById<FilterImageView>(R.id.siv_0)!!, answerBean, 0, 1)
            }
            2 -> {
                subview = LayoutInflater.from(mActivity).inflate(R.layout.answer_details_head_two_image, null)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_0)!!, answerBean, 0, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_1)!!, answerBean, 1, 1)
            }
            3 -> {
                subview = LayoutInflater.from(mActivity).inflate(R.layout.answer_details_head_three_image, null)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_0)!!, answerBean, 0, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_1)!!, answerBean, 1, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_2)!!, answerBean, 2, 1)
            }
            4 -> {
                subview = LayoutInflater.from(mActivity).inflate(R.layout.answer_details_head_four_image, null)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_0)!!, answerBean, 0, 0)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_1)!!, answerBean, 1, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_2)!!, answerBean, 2, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_3)!!, answerBean, 3, 1)
            }
            5 -> {
                subview = LayoutInflater.from(mActivity).inflate(R.layout.answer_details_head_five_image, null)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_0)!!, answerBean, 0, 2)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_1)!!, answerBean, 1, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_2)!!, answerBean, 2, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_3)!!, answerBean, 3, 2)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_4)!!, answerBean, 4, 2)
            }
            6 -> {
                subview = LayoutInflater.from(mActivity).inflate(R.layout.answer_details_head_six_image, null)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_0)!!, answerBean, 0, 2)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_1)!!, answerBean, 1, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_2)!!, answerBean, 2, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_3)!!, answerBean, 3, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_4)!!, answerBean, 4, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_5)!!, answerBean, 5, 1)
            }
            7 -> {
                subview = LayoutInflater.from(mActivity).inflate(R.layout.answer_details_head_seven_image, null)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_0)!!, answerBean, 0, 2)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_1)!!, answerBean, 1, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_2)!!, answerBean, 2, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_3)!!, answerBean, 3, 2)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_4)!!, answerBean, 4, 2)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_5)!!, answerBean, 5, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_6)!!, answerBean, 6, 1)
            }
            8 -> {
                subview = LayoutInflater.from(mActivity).inflate(R.layout.answer_details_head_eight_image, null)

                loadImage(subview.findViewById<FilterImageView>(R.id.siv_0)!!, answerBean, 0, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_1)!!, answerBean, 1, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_2)!!, answerBean, 2, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_3)!!, answerBean, 3, 2)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_4)!!, answerBean, 4, 2)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_5)!!, answerBean, 5, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_6)!!, answerBean, 6, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_7)!!, answerBean, 7, 1)
            }
            9 -> {
                subview = LayoutInflater.from(mActivity).inflate(R.layout.answer_details_head_nine_image, null)

                loadImage(subview.findViewById<FilterImageView>(R.id.siv_0)!!, answerBean, 0, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_1)!!, answerBean, 1, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_2)!!, answerBean, 2, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_3)!!, answerBean, 3, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_4)!!, answerBean, 4, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_5)!!, answerBean, 5, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_6)!!, answerBean, 6, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_7)!!, answerBean, 7, 1)
                loadImage(subview.findViewById<FilterImageView>(R.id.siv_8)!!, answerBean, 8, 1)
            }
        }
        // A count above 9 matches no branch, so subview stays null and the layout is left as it
        // was.
        if (count > 0 && subview != null) {
            layout.visibility = View.VISIBLE
            layout.addView(subview)
        }
    }

    /**
     * Loads image number position with 10px rounded corners when the list is non-empty, and hides
     * the view otherwise. The gallery click is bound in both cases.
     */
    private fun loadImage(view: FilterImageView, answerBean: KnowledgeQuestionAnswerBean, position: Int, flag: Int) {
        if (answerBean.images != null && answerBean.images!!.size > 0) {
            view.visibility = View.VISIBLE

            if (firstImage == null) {
                firstImage = view
            }
            val imageBean = answerBean.images!![position]
            // With an empty path the long-image tag is simply turned off and no dimensions are
            // read.
            if (TextUtils.isEmpty(imageBean!!.path)) {
                view.showLongImageTag(false)
                Glide.with(view.context).load(imageBean!!.path).diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate()
                        .bitmapTransform(RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL) as Transformation<Bitmap>)
                        .placeholder(R.drawable.shape_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.shape_default_image).into(GlideDrawableImageViewTarget(view, 0))
            } else {
                // Reads the file's dimensions through DrawableProvider.getPicsWHByFile and passes
                // height and width to isLongImage to decide the long-image tag.
                val bitmapOptions = DrawableProvider.getPicsWHByFile(imageBean!!.path)
                // 是否是长图
                view.showLongImageTag(isLongImage(bitmapOptions.outHeight, bitmapOptions.outWidth))
                Glide.with(view.context).load(imageBean!!.path).diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate()
                        .bitmapTransform(RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL) as Transformation<Bitmap>)
                        .placeholder(R.drawable.shape_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.shape_default_image).into(GlideDrawableImageViewTarget(view, 0))
            }
        } else {
            view.visibility = View.GONE
        }

        RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                openGallery(view, answerBean, position)
            }
        })
    }

    /**
     * Sets fixed 360 by 280 pixel LinearLayout params and the same Glide override size, without
     * corner rounding. Both path branches do the same thing.
     */
    private fun loadSingleImage(view: FilterImageView, answerBean: KnowledgeQuestionAnswerBean, position: Int, flag: Int) {
        val imageBean = answerBean!!.images!![position]
        if (!TextUtils.isEmpty(imageBean!!.path)) {
            view.showLongImageTag(false)
            view.layoutParams = LinearLayout.LayoutParams(360, 280)
            Glide.with(context).load(imageBean!!.path).override(360, 280).diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate()
                    .placeholder(R.drawable.shape_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.shape_default_image).into(GlideDrawableImageViewTarget(view, 0))
        } else {
            view.showLongImageTag(false)
            view.layoutParams = LinearLayout.LayoutParams(360, 280)
            Glide.with(context).load(imageBean!!.path).override(360, 280).diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate()
                    .placeholder(R.drawable.shape_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.shape_default_image).into(GlideDrawableImageViewTarget(view, 0))
        }

        RxView.clicks(view).throttleFirst(1L, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(aVoid: Void?) {
                openGallery(view, answerBean, position)
            }
        })
    }

    /**
     * 图片点击查看
     */
    private fun openGallery(view: FilterImageView, answerBean: KnowledgeQuestionAnswerBean, index: Int) {
        // Builds the gallery list from at most the first 9 images. Every entry gets the tapped
        // index as dynamicPosition and an animation rect taken from the tapped view, and the
        // gallery opens at that index.
        if (mPresenter.handleTouristControl()) {
            return
        }
        val photos = ArrayList<ImageBean>()
        val imageBeanMores = ArrayList<AnimationRectBean>()
        for (i in 0 until answerBean.images!!.size) {
            // Images after the ninth are left out of the gallery.
            if (i < 9) {
                val dynamicImage = ImageBean()
                val imageInfoBean = answerBean.images!![i]
                dynamicImage.imgUrl = imageInfoBean!!.path
                dynamicImage.toll = Toll()
                dynamicImage.dynamicPosition = index
                dynamicImage.feed_id = 1
                photos.add(dynamicImage)
                imageBeanMores.add(AnimationRectBean.buildFromImageView(view))
            }
        }
        GalleryActivity.startToGallery(mActivity, index, photos, imageBeanMores)
    }

    /**
     * 是否是长图
     *
     * @param h 图片高
     * @param w 图片宽
     */
    fun isLongImage(h: Int, w: Int): Boolean {
        // Decides using ImageUtils.isLongImage on the height and width.
        return ImageUtils.isLongImage(h, w)
    }
    override fun getAnswerId(): Long {
        return answerId
    }

    /**
     * Throws if the presenter asks before setKnowledgeAnswerDetails has stored an answer.
     */
    override fun getKnowledgeQuestionAnswerBean(): KnowledgeQuestionAnswerBean {
        return answerBean!!
    }

    private var shouldFinishOnSuccess: Boolean = false

    /**
     * These flags set up the base class: no base toolbar or divider (the layout has its own
     * toolbar), no refresh animation, a centred loading view, the comment input and shadow
     * enabled, and event-bus registration.
     */
    override fun getstatusbarAndToolbarHeight(): Int = 0

    override fun isNeedRefreshAnimation(): Boolean = false

    override fun setUseCenterLoading(): Boolean = true

    override fun setUseInputCommentView(): Boolean = true

    override fun setUseShadowView(): Boolean = true

    override fun showToolBarDivider(): Boolean = false

    override fun showToolbar(): Boolean = false

    override fun useEventBus(): Boolean = true

    companion object {

        /**
         * The bundle should hold the answer id as a long under "id", because onCreate reads it
         * there and falls back to 0 if it is missing.
         */
        fun newInstance(bundle: Bundle): AnswerDetailsFragment {
            val fragment = AnswerDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }


}
