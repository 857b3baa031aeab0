/*
 * Shows one knowledge question with its answers: a header view holds the asker's avatar, name,
 * follow toggle and question text, and a multi-type list below it holds one row per answer.
 * onCreate reads the id and flags from the arguments. initView then builds the header and asks the
 * presenter for the question details, which come back through setProblemDetails; the header stays
 * invisible until refreshData runs. Every answer row delegate reports image, menu, follow, user
 * and reward clicks back to this fragment, which checks tourist control in the presenter before
 * most actions. Picking a best answer stores its id in bestAnswerId, confirms it in a popup, and
 * on success rewrites the reward and adoption flags on all rows.
 */
package com.evratix.thinksnsplus.modules.know.problem_details

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.Toll
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.baseproject.widget.popwindow.OrdinaryCustomPopupWindow as OfferARewardPopWindow
import com.evratix.common.utils.FileUtils
import com.evratix.common.utils.UIUtils
import com.evratix.common.utils.recycleviewdecoration.CustomLinearDecoration
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.fordownload.BaseListFragment
import com.evratix.thinksnsplus.data.beans.AnimationRectBean
import com.evratix.thinksnsplus.data.beans.KnowListBean
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.i.OnUserInfoClickListener
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.modules.gallery.GalleryActivity
import com.evratix.thinksnsplus.modules.know.adapter.ProblemDetailsDefaultItem
import com.evratix.thinksnsplus.modules.know.adapter.ProblemDetailsListBaseItem
import com.evratix.thinksnsplus.modules.know.adapter.ProblemDetailsListItemForEmpty
import com.evratix.thinksnsplus.modules.know.adapter.ProblemDetailsOneImageItem
import com.evratix.thinksnsplus.modules.know.adapter.ProblemDetailsSevenImageItem
import com.evratix.thinksnsplus.modules.know.adapter.ProblemDetailsSixImageItem
import com.evratix.thinksnsplus.modules.know.adapter.ProblemDetailsThreeImageItem
import com.evratix.thinksnsplus.modules.know.adapter.ProblemDetailsTwoImageItem
import com.evratix.thinksnsplus.modules.know.adapter.EightImageItem
import com.evratix.thinksnsplus.modules.know.adapter.FiveImageItem
import com.evratix.thinksnsplus.modules.know.adapter.FourImageItem
import com.evratix.thinksnsplus.modules.know.adapter.NineImageItem
import com.evratix.thinksnsplus.modules.know.answer_details.AnswerDetailsActivity
import com.evratix.thinksnsplus.modules.personal_center.PersonalCenterFragment
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.TextViewImageSpanUtil
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import rx.android.schedulers.AndroidSchedulers

/**
 * Serves as both the contract view the presenter calls back into and the single listener for every
 * answer row delegate registered in getAdapter.
 */
class ProblemDetailsFragment : BaseListFragment<ProblemDetailsContract.Presenter, KnowledgeQuestionAnswerBean>(),
    OnUserInfoClickListener, ProblemDetailsListBaseItem.OnFollowClickListener,
    ProblemDetailsListBaseItem.OnImageClickListener, ProblemDetailsListBaseItem.OnMenuItemClickLisitener,
    ProblemDetailsListBaseItem.OnRewardClickListener, ProblemDetailsContract.View {
    // 添加 head view
    private var headView: View? = null
    /**
     * The four header widgets below are null until initHeadView finds them in the inflated header,
     * so they are always accessed with safe calls.
     */
    private var userAvatarView: UserAvatarView? = null
    private var nameView: TextView? = null
    private var followCheckBox: CheckBox? = null
    private var titleView: TextView? = null
    /**
     * Declared lateinit, so using it before ButterKnife binds it throws
     * UninitializedPropertyAccessException.
     */
    @BindView(R.id.btn_answer)
    lateinit var btn_answer: Button

    /**
     * Set only in setProblemDetails; getKnowListBean asserts it is non-null, so calling that
     * before the details arrive throws.
     */
    private var knowListBean: KnowListBean? = null

    /**
     * Read from the "id" argument with a default of 0 and handed to the presenter through
     * getAnswerId.
     */
    private var answerId: Long = 0
    /**
     * Starts from the "type" argument, but setProblemDetails overwrites it by comparing the asker
     * with the logged-in user.
     */
    private var isUserProblem: Boolean = false
    /**
     * Starts from the "offer_a_reward" argument and becomes false once a best answer is accepted.
     */
    private var isOfferAReward: Boolean = false
    /**
     * Built lazily on the first reward click and reused afterwards.
     */
    private var offerARewardPopWindow: OfferARewardPopWindow? = null
    /**
     * Holds the id, as a string, of the answer whose reward button was last tapped;
     * knowledgeAnswerBestSuccess compares it with each row's id string and then resets it to
     * empty.
     */
    private var bestAnswerId: String = ""

    override fun getBodyLayoutId(): Int = R.layout.fragment_problem_details

    /**
     * The header must be added to the wrapper before the presenter is asked for details, because
     * setProblemDetails writes into the header widgets.
     */
    override fun initView(rootView: View?) {
        super.initView(rootView)
        setToolBarRightImage(R.mipmap.topbar_more_black)
        mToolbarRight.setVisibility(View.VISIBLE)
        initHeadView()
        bindAnswerButton()
        mPresenter.getKnowledgeQuestionDetails() // 获取知识详情
    }

    /**
     * The header is inflated with no parent and hidden, so an empty header is not shown before
     * refreshData makes it visible.
     */
    private fun initHeadView() {
        headView =
            LayoutInflater.from(mActivity).inflate(R.layout.problem_details_head_layout, null)
        headView?.setVisibility(View.INVISIBLE)
        userAvatarView = headView?.findViewById(R.id.iv_headpic)
        nameView = headView?.findViewById(R.id.tv_name)
        followCheckBox = headView?.findViewById(R.id.iv_user_follow)
        titleView = headView?.findViewById(R.id.tv_title)
        // Adding a header shifts adapter positions by headersCount, which the click handlers
        // subtract to reach mListDatas.
        mHeaderAndFooterWrapper.addHeaderView(headView)
    }

    /**
     * throttleFirst lets the first tap through and drops any further taps in the following second,
     * so one quick double tap opens the answer screen once.
     */
    private fun bindAnswerButton() {
        RxView.clicks(btn_answer)
            .throttleFirst(1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(AndroidSchedulers.mainThread())
            .subscribe({ aVoid -> startAnswer() })
    }

    /**
     * Called by the presenter with the loaded question; it fills the header, decides whether the
     * follow toggle appears, and closes the loading view at the end.
     */
    override fun setProblemDetails(bean: KnowListBean) {
        knowListBean = bean
        if (bean.user != null) {
            // A failure while loading the avatar or binding its click is swallowed, so the name
            // and title are still filled in.
            try {
                ImageUtils.loadCircleUserHeadPic(bean.user, userAvatarView)
                bindUserInfoClick(userAvatarView!!, bean.user)
            } catch (e: Exception) {
            }
            nameView?.text = bean.user.name
            // When the asker is someone else, the follow toggle is shown with its state and text
            // taken from bean.user.follower; when it is the current user, the toggle is hidden.
            if (AppApplication.getCurrentUserId() != bean.user.user_id) {
                isUserProblem = false
                followCheckBox?.visibility = View.VISIBLE
                if (bean.user.follower) {
                    followCheckBox?.isChecked = true
                    followCheckBox?.text = getString(R.string.followed)
                } else {
                    followCheckBox?.isChecked = false
                    followCheckBox?.text = getString(R.string.add_follow)
                }
                // The toggle flips its look from bean.user.follower and then goes through
                // onFollowClick, which repeats the tourist check and asks the presenter to handle
                // the follow.
                followCheckBox?.setOnClickListener {
                    if (mPresenter.handleTouristControl()) {
                        return@setOnClickListener
                    }
                    followCheckBox?.isChecked = !bean.user.follower
                    followCheckBox?.text = getString(if (!bean.user.follower) R.string.followed else R.string.add_follow)
                    onFollowClick(bean.user!!, bean.user.follower)
                }
            } else {
                isUserProblem = true
                followCheckBox?.visibility = View.GONE
            }
        }
        if (bean.status == 2) {
            var amount = 0.0
            try {
                amount = PayConfig.realCurrencyFen2Yuan(java.lang.Double.valueOf(bean.amount))
            } catch (e: Exception) {
            }
            TextViewImageSpanUtil.addTagToTextView(context, titleView, bean.text_body, "\u00a5 $amount")
        } else {
            titleView?.text = bean.text_body
        }
        // The loading view closes only after the header is filled, so the first content shown is
        // complete.
        closeLoadingView()
    }

    override fun setCenterTitle(): String = getString(R.string.shouye_know)

    /**
     * A tap on the loading placeholder also runs onEmptyViewClick after the base handling.
     */
    override fun setLoadingViewHolderClick() {
        super.setLoadingViewHolderClick()
        onEmptyViewClick()
    }

    /**
     * The share menu offers a single copy entry, and the presenter gets an image read from the
     * file "info_share.jpg".
     */
    override fun setRightClick() {
        // 分享问题内容
        val dst = FileUtils.readImgFromFile(this.activity, "info_share.jpg")
        val shareBean = UmengSharePolicyImpl.ShareBean(
            R.mipmap.detail_share_copy,
            getString(R.string.share_copy),
            Share.COPY
        )
        val shareBean2s = ArrayList<UmengSharePolicyImpl.ShareBean>()
        shareBean2s.add(shareBean)
        mPresenter.shareInfo(dst, shareBean2s)
    }

    /**
     * Arguments are read before super.onCreate so the fields are set before any base-class setup.
     * A fragment made without a bundle throws here, which is why newInstance always sets one.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        answerId = arguments!!.getLong("id", 0)
        isUserProblem = arguments!!.getBoolean("type")
        isOfferAReward = arguments!!.getBoolean("offer_a_reward")
        super.onCreate(savedInstanceState)
    }

    /**
     * One delegate is registered for each layout: default, one to nine images, and an empty
     * placeholder. MultiItemTypeAdapter picks the delegate for each bean, and all of them share
     * mListDatas.
     */
    override fun getAdapter(): RecyclerView.Adapter<*> {
        val context = requireContext()
        val adapter = MultiItemTypeAdapter<KnowledgeQuestionAnswerBean>(context, mListDatas)

        registerItemDelegate(adapter, ProblemDetailsDefaultItem(context))
        registerItemDelegate(adapter, ProblemDetailsOneImageItem(context))
        registerItemDelegate(adapter, ProblemDetailsTwoImageItem(context))
        registerItemDelegate(adapter, ProblemDetailsThreeImageItem(context))
        registerItemDelegate(adapter, FourImageItem(context))
        registerItemDelegate(adapter, FiveImageItem(context))
        registerItemDelegate(adapter, ProblemDetailsSixImageItem(context))
        registerItemDelegate(adapter, ProblemDetailsSevenImageItem(context))
        registerItemDelegate(adapter, EightImageItem(context))
        registerItemDelegate(adapter, NineImageItem(context))
        registerItemDelegate(adapter, ProblemDetailsListItemForEmpty(context))

        adapter.setOnItemClickListener(object : MultiItemTypeAdapter.OnItemClickListener {
            override fun onItemClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int) {
                // Adapter positions count header rows. With one header, position 0 is the header
                // and is ignored, while position 1 maps to mListDatas[0].
                if (position - mHeaderAndFooterWrapper.headersCount < 0) {
                    return
                }
                val bean = mListDatas[position - mHeaderAndFooterWrapper.headersCount]
                // The empty placeholder row acts as a prompt to answer; real rows open the answer
                // details screen.
                if (bean.isEmpty) {
                    startAnswer()
                } else {
                    openAnswerDetails(bean)
                }
            }

            override fun onItemLongClick(view: View?, holder: RecyclerView.ViewHolder?, position: Int): Boolean {
                return false
            }
        })
        return adapter
    }

    /**
     * Sets this fragment as all five listeners on the delegate before adding it, so every row type
     * sends its clicks to the same handlers.
     */
    fun registerItemDelegate(
        adapter: MultiItemTypeAdapter<KnowledgeQuestionAnswerBean>,
        problemDetailsListBaseItem: ProblemDetailsListBaseItem
    ) {
        problemDetailsListBaseItem.setOnImageClickListener(this)
        problemDetailsListBaseItem.setOnMenuItemClickListener(this)
        problemDetailsListBaseItem.setOnFollowClickListener(this)
        problemDetailsListBaseItem.setOnUserInfoClickListener(this)
        problemDetailsListBaseItem.setOnRewardClickListener(this)
        adapter.addItemViewDelegate(problemDetailsListBaseItem)
    }

    /**
     * Builds the gallery input for a tapped answer image: one ImageBean with free toll settings
     * and one animation rect taken from its on-screen ImageView for each image.
     */
    override fun onImageClick(holder: ViewHolder, bean: KnowledgeQuestionAnswerBean, position: Int) {
        if (mPresenter.handleTouristControl()) {
            return
        }
        // Removes the header offset so the gallery beans record the answer's index in mListDatas.
        val imageClickPosition = holder.adapterPosition - mHeaderAndFooterWrapper.headersCount
        val imageRects = ArrayList<ImageBean>()
        val rects = ArrayList<AnimationRectBean>()
        for (index in bean.images.indices) {
            // At most nine images get entries. Each one's view is found by the resource name
            // "siv_" plus its index, for example "siv_0" for the first image.
            if (index < 9) {
                val id = UIUtils.getResourceByName("siv_$index", "id", requireContext())
                val imageView = holder.getView<ImageView>(id)
                val imageBean = ImageBean()
                imageBean.imgUrl = bean.images[index].path
                val toll = Toll()
                toll.paid = false
                toll.toll_money = 0
                toll.toll_type_string = ""
                toll.paid_node = 0
                imageBean.toll = toll
                imageBean.dynamicPosition = imageClickPosition
                imageBean.feed_id = bean.id
                try {
                    if (bean.images[index].size != null && bean.images[index].size!!.isNotEmpty()) {
                        // The size string is split on "x": "800x600" gives width 800 and height
                        // 600, and a value of 0 or less is replaced by 360 for width or 280 for
                        // height. A malformed string is logged and leaves the size unset.
                        val widthHeight = bean.images[index].size!!.split("x".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                        var imageWidth = java.lang.Double.parseDouble(widthHeight[0])
                        var imageHeight = java.lang.Double.parseDouble(widthHeight[1])
                        imageWidth = if (imageWidth <= 0) 360.0 else imageWidth
                        imageHeight = if (imageHeight <= 0) 280.0 else imageHeight
                        imageBean.width = imageWidth
                        imageBean.height = imageHeight
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                imageRects.add(imageBean)
                rects.add(AnimationRectBean.buildFromImageView(imageView))
            }
        }

        // position is the tapped image's index and selects the image the gallery opens on.
        GalleryActivity.startToGallery(mActivity, position, imageRects, rects)
    }

    /**
     * Returns a linear decoration built from the dp_10 pixel size and the big grey divider
     * drawable.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val headerInterval = resources.getDimensionPixelSize(R.dimen.dp_10)
        val context = requireContext()
        val divide: Drawable? = ContextCompat.getDrawable(context, R.drawable.shape_recyclerview_grey_divider_big)
        return CustomLinearDecoration(0, headerInterval, 0, 0, divide)
    }

    override fun getAnswerId() = answerId

    /**
     * viewPosition chooses the action: 0 toggles the like and 1 opens the answer details; every
     * other value does nothing.
     */
    override fun onMenuItemClick(view: View, dataPosition: Int, viewPosition: Int) {
        val position = dataPosition - mHeaderAndFooterWrapper.headersCount

        when (viewPosition) {
            0 -> { // like or unlike
                if (mPresenter.handleTouristControl()) {
                    return
                }
                // A row with a null or zero id cannot be liked, so the click is dropped before the
                // presenter is called.
                if (mListDatas[position].id == null || mListDatas[position].id == 0L) {
                    return
                } else {
                    likeAnswer(position)
                }
            }
            1 -> openAnswerDetails(mListDatas[position])
            else -> {
            }
        }
    }

    private fun likeAnswer(position: Int) {
        // is_like equal to 1 means the answer is currently liked; the presenter gets that state
        // together with the row's position.
        val isLiked = mListDatas[position].is_like == 1
        mPresenter.handleLike(isLiked, mListDatas[position].id, position)
    }

    override fun onFollowClick(userInfoBean: UserInfoBean, isFollow: Boolean) {
        if (mPresenter.handleTouristControl()) {
            return
        }
        mPresenter.handleFollow(userInfoBean)
    }

    /**
     * The id is stored before the tourist check, so it changes even when the dialog is blocked.
     */
    override fun onRewardClick(id: String) {
        bestAnswerId = id
        if (mPresenter.handleTouristControl()) {
            return
        }
        showRewardDialog(id)
    }

    override fun useEventBus() = true

    /**
     * Same one-second throttle as the answer button, so the personal center opens once per burst
     * of taps.
     */
    private fun bindUserInfoClick(view: View, user: UserInfoBean) {
        RxView.clicks(view)
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe({ onUserInfoClick(user) })
    }

    /**
     * Blocks the asker from answering their own question. Everyone else is sent to the post screen
     * with the question's id and text; when no details are loaded yet, both pass as the string
     * "null".
     */
    private fun startAnswer() {
        if (mPresenter.handleTouristControl()) {
            return
        }
        val loginUserId = AppApplication.getCurrentUserId()
        val bean = knowListBean?.user_id
        if (bean == null || loginUserId != bean) {
            val sendDataBean = SendDynamicDataBean()
            sendDataBean.dynamicBelong = 0
            sendDataBean.dynamicType = 0
            SendDynamicActivity.startToSendDynamicActivity(context, sendDataBean, 1, knowListBean?.id.toString(), knowListBean?.text_body.toString())
        } else {
            showMessage(getString(R.string.know_you_cant_answer_yourself))
        }
    }

    private fun openAnswerDetails(bean: KnowledgeQuestionAnswerBean) {
        AnswerDetailsActivity.startAnswerDetailsActivity(requireActivity(), bean.id)
    }

    /**
     * The header becomes visible once the first refresh runs.
     */
    override fun refreshData() {
        super.refreshData()
        headView?.visibility = View.VISIBLE
    }

    override fun onUserInfoClick(userInfoBean: UserInfoBean?) {
        PersonalCenterFragment.startToPersonalCenter(context, userInfoBean)
    }

    /**
     * Every row loses its reward option, and only the row whose id string equals bestAnswerId gets
     * adoption 1. For example, "42" marks the bean with id 42 and sets all others to 0.
     */
    override fun knowledgeAnswerBestSuccess() {
        for (bean in mListDatas) {
            bean.offerAReward = false
            bean.adoption = if (bestAnswerId == bean.id?.toString()) 1 else 0
        }
        isOfferAReward = false
        bestAnswerId = ""
        // The wrapper is notified rather than the inner adapter, so header positions stay in step.
        mHeaderAndFooterWrapper.notifyDataSetChanged()
    }

    /**
     * The next request key is the page number, not an id taken from the list.
     */
    override fun getMaxId(list: MutableList<KnowledgeQuestionAnswerBean>): Long? {
        return nextPage(list)
    }

    /**
     * The popup is built once. Its confirm button reads bestAnswerId when clicked, so a reused
     * popup acts on the most recently tapped answer.
     */
    private fun showRewardDialog(id: String) {
        if (offerARewardPopWindow != null) {
            offerARewardPopWindow?.show()
            return
        }
        offerARewardPopWindow = OfferARewardPopWindow.builder()
            .titleStr(getString(R.string.know_bonus_payment))
            .item1Str(getString(R.string.know_confirm))
            .item1Color(R.color.themeColor)
            .item1StrTwo(getString(R.string.know_cancle))
            .item1ColorTwo(R.color.normal_for_assist_text)
            .isOutsideTouch(true)
            .isFocus(true)
            .animationStyle(R.style.style_actionPopupAnimation)
            .backgroundAlpha(0.8f)
            .with(activity as Activity?)
            .buildCenterPopWindowItem1ClickListener(object : OfferARewardPopWindow.CenterPopWindowItem1ClickListener {
                override fun onClicked() {
                    mPresenter.knowledgeAnswerBest(bestAnswerId)
                    offerARewardPopWindow?.hide()
                }
            })
            .buildCenterPopWindowItem2ClickListener(object : OfferARewardPopWindow.CenterPopWindowItem2ClickListener {
                override fun onClicked() {
                    offerARewardPopWindow?.hide()
                }
            })
            .parentView(this.view)
            .build()
        offerARewardPopWindow?.show()
    }

    override fun setUseCenterLoading() = true

    override fun isNeedRefreshAnimation() = false

    override fun setToolBarBackgroud(): Int {
        return R.color.white
    }

    override fun isNeedRefreshDataWhenComeIn() = true

    override fun setUseShadowView() = true

    /**
     * Read by the presenter; the value comes from the arguments, or from setProblemDetails once it
     * has run.
     */
    override fun getIsUserProblem(): Boolean {
        return isUserProblem
    }

    override fun getIsOfferAReward(): Boolean {
        return isOfferAReward
    }

    /**
     * Throws if called before setProblemDetails has stored the question.
     */
    override fun getKnowListBean(): KnowListBean {
        return knowListBean!!
    }

    /**
     * Ignores data and returns the next page number; for example, page 2 gives 3.
     */
    protected fun nextPage(data: List<KnowledgeQuestionAnswerBean>) = page.toLong() + 1

    /**
     * Copies to the clipboard a link to the answer list that contains news_id, then confirms with
     * a snackbar.
     */
    override fun handleClipboardContent(news_id: Long?) {
        val clipboardManager = mActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val mClipData = ClipData.newPlainText("Label", "https://h5.answers.example/answerLists?id=$news_id")
        clipboardManager.setPrimaryClip(mClipData)
        showSnackSuccessMessage(getString(R.string.message_copy_success))
    }

    override fun showToolBarDivider(): Boolean {
        return true
    }

    companion object {

        /**
         * The bundle should carry "id", "type" and "offer_a_reward", which onCreate reads.
         */
        fun newInstance(bundle: Bundle): ProblemDetailsFragment {
            val fragment = ProblemDetailsFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
