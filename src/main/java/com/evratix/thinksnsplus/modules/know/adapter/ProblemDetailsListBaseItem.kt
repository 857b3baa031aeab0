/*
 * Binds a KnowledgeQuestionAnswerBean into one RecyclerView row for a multi-type adapter. The
 * adapter asks isForViewType whether this delegate takes an item, then calls convert, which casts
 * the item and passes it to bindData. bindData fills in the avatar, follow box, name, verification
 * line, collapsible body text, like and comment menu, reward and adoption markers, and comment
 * preview. It wires each tap to a listener field that the caller sets through the setters, and it
 * reads those fields only when a tap happens, so a listener set after binding still receives later
 * taps. Like taps change the bean's count and flag in place before the menu listener is told.
 * bindImage and calculateItemWidth are not called from bindData; they use the widths computed in
 * the context constructor.
 */
package com.evratix.thinksnsplus.modules.know.adapter

import android.content.Context
import android.graphics.BitmapFactory
import android.text.Html
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget
import com.jakewharton.rxbinding.view.RxView
import com.evratix.baseproject.impl.imageloader.glide.transformation.RoundedCornersTransformation
import com.evratix.baseproject.widget.DynamicListMenuView
import com.evratix.baseproject.widget.UserAvatarView
import com.evratix.baseproject.widget.imageview.FilterImageView
import com.evratix.baseproject.widget.textview.ShowAllTextView
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.DrawableProvider
import com.evratix.common.utils.TextViewUtils
import com.evratix.common.utils.log.LogUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.data.beans.ImagesBean
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.i.OnUserInfoClickListener
import com.evratix.thinksnsplus.utils.ImageUtils
import com.zhy.adapter.recyclerview.base.ItemViewDelegate
import com.zhy.adapter.recyclerview.base.ViewHolder

import java.util.concurrent.TimeUnit

import rx.functions.Action1

/**
 * 知识
 */
open class ProblemDetailsListBaseItem : ItemViewDelegate<Any> {

    /**
     * Runtime simple name of the concrete class, so a subclass sees its own name here.
     */
    protected val className = javaClass.simpleName

    /**
     * Private and never reassigned, so it stays 0 here: isImageCountValid and the base
     * getColumnCount both read this 0.
     */
    private var maxImageCount = 0

    //加关注的统一回调接口
    private var followListener: OnFollowClickListener? = null
    //悬赏的统一回调接口
    private var rewardListener: OnRewardClickListener? = null
    //文字点击事件
    protected var spanClickListener: TextViewUtils.OnSpanTextClickListener? = null
    //重新发送事件监听
    protected var reSendListener: OnReSendClickListener? = null
    //item 内部菜单点击监听
    protected var menuItemListener: OnMenuItemClickLisitener? = null
    //item 图片点击监听
    protected var imageClickListener: OnImageClickListener? = null
    //user info
    protected var userInfoListener: OnUserInfoClickListener? = null
    /**
     * Stays null with the no-arg constructor; the follow texts then resolve through ?. to null,
     * and screenHeight, spacing and the image sizes stay 0.
     */
    protected var context: Context? = null
    /**上次绑定的数据时间*/
    protected var lastBindTime: Long = 0
    /**上次绑定的数据位置*/
    protected var lastPosition: Int = 0
    /**屏幕高*/
    protected var screenHeight: Int = 0
    /**item 间隔*/
    protected var spacing: Int = 0
    /**总宽*/
    protected var imageWidth: Int = 0
    /**总高*/
    protected var imageHeight: Int = 0
    /**第一张图片*/
    protected var firstImageView: FilterImageView? = null
    /**默认宽高*/
    val defaultWidth = 280
    /**
     * Default image sizes, not read anywhere in this class.
     */
    val defaultHeight = 360

    //开关标志 true 可用 false不可用
    protected var isMenuEnabled = true// 是否显示菜单
    /**
     * isMenuEnabled hides or shows both the menu and the divider line above it in bindData.
     */
    protected var isLikeEnabled = true// 是否显示菜单中的赞
    protected var isFollowEnabled = true// 是否显示关注按钮
    protected var isReplyEnabled = true// 是否显示回复按钮

    /**
     * Leaves context and every size field at its default, so calculateItemWidth works on an
     * imageWidth of 0.
     */
    constructor()

    constructor(context: Context) {
        this.context = context
        this.screenHeight = DeviceUtils.getScreenHeight(context)
        // Margin applied to both sides of the image area.
        val horizontalMargin = 2 * context.resources.getDimensionPixelSize(R.dimen.dynamic_list_image_marginright)
        this.spacing = context.resources.getDimensionPixelSize(R.dimen.spacing_small)
        imageWidth = DeviceUtils.getScreenWidth(context) - horizontalMargin
        // Caps the width at the single-image maximum dimension, so wide screens do not give
        // oversized images.
        imageWidth = if (imageWidth > context.resources.getDimensionPixelSize(R.dimen.dynamic_one_image_max_with)) context.resources.getDimensionPixelSize(R.dimen.dynamic_one_image_max_with) else imageWidth
        // Fixed 3:4 width-to-height ratio, so a width of 900 px gives a height of 1200 px.
        imageHeight = imageWidth * 4 / 3
    }

    /**
     * Passed to the menu view as its icon set; this class always gives null.
     */
    protected val imageNormalResourceIds: IntArray?
        get() = null

    /**
     * Visibility for menu slot 0 (likes); together with the two getters below and goneVisibility,
     * it fixes slots 0 to 2 as visible and slot 3 as gone.
     */
    protected val position0Visibility: Int
        get() = View.VISIBLE

    protected val position1Visibility: Int
        get() = View.VISIBLE

    protected val position2Visibility: Int
        get() = View.VISIBLE

    protected val goneVisibility: Int
        get() = View.GONE

    /**
     * Each setter replaces the single listener for its event on this delegate, and that listener
     * serves every row this delegate binds.
     */
    fun setOnFollowClickListener(onFollowClickListener: OnFollowClickListener) {
        followListener = onFollowClickListener
    }


    fun setOnRewardClickListener(onRewardClickListener: OnRewardClickListener) {
        rewardListener = onRewardClickListener

    }

    fun setOnUserInfoClickListener(onUserInfoClickListener: OnUserInfoClickListener) {
        userInfoListener = onUserInfoClickListener
    }

    fun setOnImageClickListener(onImageClickListener: OnImageClickListener) {
        imageClickListener = onImageClickListener

    }

    fun setOnMenuItemClickListener(onMenuItemClickLisitener: OnMenuItemClickLisitener) {
        menuItemListener = onMenuItemClickLisitener
    }

    fun setOnReSendClickListener(onReSendClickListener: OnReSendClickListener) {
        reSendListener = onReSendClickListener
    }

    fun setOnSpanTextClickListener(onSpanTextClickListener: TextViewUtils.OnSpanTextClickListener) {
        spanClickListener = onSpanTextClickListener
    }

    /**
     * 是否显示菜单栏
     */
    fun withMenuEnabled(isMenuEnable: Boolean): ProblemDetailsListBaseItem {
        // Returns this so that enable flags can be chained when the delegate is built; the flag is
        // read on the next bindData.
        isMenuEnabled = isMenuEnable
        return this
    }

    /**
     * 是否显示关注按钮
     */
    fun withFollowEnabled(isFollowEnable: Boolean): ProblemDetailsListBaseItem {
        isFollowEnabled = isFollowEnable
        return this
    }

    /**
     * 是否显示回复按钮
     */
    fun withReplyEnabled(isReplyEnable: Boolean): ProblemDetailsListBaseItem {
        isReplyEnabled = isReplyEnable
        return this
    }

    open fun isImageCountValid(bean: KnowledgeQuestionAnswerBean?, position: Int): Boolean {
        // With maxImageCount at 0, this accepts a bean whose images are null or empty and rejects
        // one with any image, for example size 1, since 1 <= 0 is false.
        return bean?.images == null || bean.images.size <= maxImageCount
    }

    open fun bindData(holder: ViewHolder?, bean: KnowledgeQuestionAnswerBean?, otherBean: KnowledgeQuestionAnswerBean?,
                      dataPosition: Int, viewType: Int) {
        // Records when and where the last bind happened; the position is always reset to 0,
        // whatever dataPosition is.
        lastBindTime = System.currentTimeMillis()
        lastPosition = 0
        if (holder == null) {
            return
        }
        // The outer try catches only NullPointerException, which ends binding for the row partway
        // through. The inner try swallows every exception from avatar binding, so the row goes on
        // without an avatar.
        try {
            try {
                if (bean == null) throw NullPointerException()
                ImageUtils.loadCircleUserHeadPic(bean.user, holder.getView<UserAvatarView>(R.id.iv_headpic))
                val view = holder.getView<View>(R.id.iv_headpic)
                bindUserClick(view, bean.user)
            } catch (e1: Exception) {

            }

            // 关注我
            val followCheckBox = holder.getView<CheckBox>(R.id.iv_user_follow)
            // A null bean passes the inner catch silently, then throws here; the outer catch stops
            // binding, and the rest of the row keeps whatever a recycled view last showed.
            if (bean == null) throw NullPointerException()
            if (bean.user.follower){
                followCheckBox.isChecked = true
                followCheckBox.text = this.context?.getString(R.string.followed)
            }else{
                followCheckBox.isChecked = false
                followCheckBox.text = this.context?.getString(R.string.add_follow)
            }
            // The tap shows the opposite of the bean's current follower state, but does not change
            // bean.user.follower, and the listener gets the old value. The screen update waits for
            // a listener to be set.
            followCheckBox.setOnClickListener {
                if (followListener != null) {
                    followCheckBox?.isChecked = !bean.user.follower
                    followCheckBox?.text = if (!bean.user.follower) this.context?.getString(R.string.followed) else this.context?.getString(R.string.add_follow)
                    followListener?.onFollowClick(bean.user, bean.user.follower)
                }
            }
            val currentUserId = AppApplication.getMyUserIdWithdefault()

            // INVISIBLE rather than GONE keeps the space of the box for the user's own posts, so
            // the layout does not shift.
            if (bean.user_id != null && currentUserId == bean.user_id) {
                /*hide follow button if it belongs to current user*/
                followCheckBox.visibility = View.INVISIBLE
            } else {
                followCheckBox.visibility = View.VISIBLE
            }
            //用户名
            holder.setText(R.id.tv_name, bean.user.name)
            val nameView = holder.getView<View>(R.id.tv_name)

            bindUserClick(nameView, bean.user)


            // The verified description fills the tv_time slot. When there is no user, no
            // verification or an empty description, the slot is hidden and cleared so a recycled
            // row drops the old text.
            if (bean.user != null ) {
                if (bean.user.verified != null ){
                    if (!TextUtils.isEmpty(bean.user.verified.description)) {
                        holder.setVisible(R.id.tv_time, View.VISIBLE)
                        holder.setText(R.id.tv_time, bean.user.verified.description)
                    } else {
                        holder.setVisible(R.id.tv_time, View.GONE)
                        holder.setText(R.id.tv_time, "")
                    }
                }else{
                    holder.setVisible(R.id.tv_time, View.GONE)
                    holder.setText(R.id.tv_time, "")
                }

            } else {
                holder.setVisible(R.id.tv_time, View.GONE)
                holder.setText(R.id.tv_time, "")
            }

            //动态标题
            val showAllTextView = holder.getView<ShowAllTextView>(R.id.tv_content)
            // Body text is cut to 8 lines, with an expand span.
            showAllTextView.setMaxShowLines(8)
            showAllTextView.setMyText(bean.text_body)


            // A tap on the expand span is passed on as a click on the whole row.
            showAllTextView.setOnAllSpanClickListener(ConvertViewClickListener(holder))

            holder.setVisible(R.id.dlmv_menu, if (isMenuEnabled) View.VISIBLE else View.GONE)
            holder.setVisible(R.id.v_line, if (isMenuEnabled) View.VISIBLE else View.GONE)
            if (isMenuEnabled) {
                val menuView = holder.getView<DynamicListMenuView>(R.id.dlmv_menu)
                menuView.setMoreButtonRightPadding(ConvertUtils.dp2px(context, 15f))
                menuView.setImageNormalResourceIds(imageNormalResourceIds)
                // Slot 0 shows the like count and is highlighted only when is_like is 1; slot 1
                // shows the comment count and is never highlighted.
                menuView.setItemTextAndStatus(bean.likes_count, bean.is_like == 1, 0)
                menuView.setItemTextAndStatus(bean.comments_count, false, 1)

                // 下面四个方法用来根据具体情况设置特定位置不显示
                menuView.setItemPositionVisiable(0, position0Visibility)
                menuView.setItemPositionVisiable(1, position1Visibility)
                menuView.setItemPositionVisiable(2, position2Visibility)
                menuView.setItemPositionVisiable(3, goneVisibility)

                // A new click listener is set on each bind, so a recycled menu view reports taps
                // for the bean last bound to it.
                menuView.setItemOnClick(object : DynamicListMenuView.OnItemClickListener {
                    override fun onItemClick(group: ViewGroup, view: View, position: Int) {
                        if (position == 0) { // 点赞
                            try
                            {

                                // Toggles the count from the current is_like: "5" with is_like 1
                                // becomes "4", and with is_like 0 becomes "6". If the count does
                                // not parse, the catch keeps it unchanged.
                                bean.likes_count = if (bean.is_like ==1) (Integer.parseInt(bean.likes_count) - 1).toString() else (Integer.toString(Integer.parseInt(bean.likes_count!!) + 1))

                                // A string comparison, not a numeric one: a count of "0" that
                                // drops to "-1" sorts below "0" and is reset to "0".
                                if (bean.likes_count!!.compareTo("0") <=0  ) bean.likes_count = "0"

                            } catch ( excep:Exception){
                            }


                            // is_like flips even when the count update failed, then the menu
                            // redraws slot 0 from the new values.
                            bean.is_like = if (bean.is_like ==1) 0 else 1
                            menuView.setItemTextAndStatus(bean.likes_count, bean.is_like ==1, 0)
                        }

                        // Runs after the local like update for slot 0, and for taps on every other
                        // slot; it receives the bean's dataPosition and the tapped slot index.
                        if (menuItemListener != null) {
                            menuItemListener!!.onMenuItemClick(view, dataPosition, position)
                        }
                    }
                })
            }

            // The tip area is always hidden for this item type.
            holder.setVisible(R.id.fl_tip, View.GONE)


            // The reward area is shown only when the question is the user's own and offers a
            // reward; a tap passes the bean id as a string.
            if (bean.isUserProblem&&bean.isOfferAReward) {
                holder.setVisible(R.id.ll_reward, View.VISIBLE)
                holder.setOnClickListener(R.id.ll_reward) {
                    if (rewardListener != null) {
                        rewardListener!!.onRewardClick(bean.id.toString())
                    }

                }


            } else {

                holder.setVisible(R.id.ll_reward, View.GONE)
            }

            // The adopted-answer badge is shown only when the question offers no reward and the
            // answer's adoption is 1.
            holder.setVisible(R.id.iv_winning_answers, if (!bean.isOfferAReward&& bean.adoption==1){
                View.VISIBLE
            }else{
                View.GONE
            })


            //评论
            val commentView = holder.getView<TextView>(R.id.tv_comment)
            // The preview appears only when comments_count is not the string "0" and the comment list
            // is non-empty. In every other case it is hidden, so recycled rows drop old text.
            if (bean.comments_count != "0" && bean.comment != null && bean.comment!!.size > 0) {
                commentView.visibility = View.VISIBLE
                var commentstring = StringBuilder()
                // Each comment becomes a black, HTML-encoded name, then ": ", then a grey,
                // HTML-encoded body, so markup in user text is shown as plain text and not parsed.
                for (tm in bean.comment.withIndex()) {
                    val fromUserInfoBean = tm.value.user
                    commentstring.append(("<font color='#000000'>" + TextUtils.htmlEncode(fromUserInfoBean.name.orEmpty()) + "</font>"))
                    commentstring.append(": ")
                    commentstring.append(("<font color='#666666'>" + TextUtils.htmlEncode(tm.value.body.orEmpty()) + "</font>"))
                    // No line break goes after the last of one or two comments, or after the third
                    // when comments_count is "3". For example, two comments give "A: x<br>B: y",
                    // while three comments with a count of "5" leave a trailing "<br>".
                    if (bean.comment.size == 1 && tm.index == 0 ||
                        bean.comment.size==2 && tm.index==1 ||
                        bean.comment.size==3 && tm.index==2 && "3"==bean.comments_count){
                        commentstring.append("")
                    }else{
                        commentstring.append("<br>")
                    }
                }
                // The red "view more comments" link is added only when comments_count is exactly
                // "3".
                if ("3"==bean.comments_count){
                    commentstring.append("<font color='#EF3332'>查看更多评论 ></font>")
                }
                 // Turns the built markup into styled text for the TextView.
                 commentView.text = Html.fromHtml(commentstring.toString());
            } else {
                commentView.visibility = View.GONE
            }

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    /**
     * throttleFirst passes only the first tap in each one-second window, so a double tap opens the
     * user once. A new subscription is made on each bind.
     */
    private fun bindUserClick(view: View, userInfoBean: UserInfoBean?) {
        RxView.clicks(view).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(v: Void?) {
                userInfoListener?.onUserInfoClick(userInfoBean)
            }
        })

    }

    /**
     * dataPosition is used as the index into bean.images, so it must be below images.size.
     * firstImageView keeps the first image view this delegate ever bound and is not reset.
     */
    protected open fun bindImage(holder: ViewHolder, imageView: FilterImageView, bean: KnowledgeQuestionAnswerBean, dataPosition: Int,
                                 viewType: Int) {
        if (bean.images != null && bean.images!!.size > 0) {
            imageView.visibility = View.VISIBLE
            if (firstImageView == null) {
                firstImageView = imageView
            }
            val imagesBean = bean.images.get(dataPosition) as ImagesBean
            // An empty path loads with no long-image tag. Otherwise the tag depends on the height
            // and width read from the file at that path.
            if (TextUtils.isEmpty(imagesBean.path)) {
                imageView.showLongImageTag(false)
                Glide.with(imageView.getContext())
                        .load(imagesBean.path)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .dontAnimate()
                        .bitmapTransform(RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image)
                        .into(GlideDrawableImageViewTarget(imageView, 0))
            } else {
                val options: BitmapFactory.Options
                options = DrawableProvider.getPicsWHByFile(imagesBean.path)
                // Passes the height as the first argument and the width as the second.
                imageView.showLongImageTag(isLongImageSize(options.outHeight, options.outWidth))
                Glide.with(imageView.getContext())
                        .load(imagesBean.path)
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .dontAnimate()
                        .bitmapTransform(RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                        .placeholder(R.drawable.shape_default_image)
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .error(R.drawable.shape_default_image)
                        .into(GlideDrawableImageViewTarget(imageView, 0))
            }
        } else {
            imageView.visibility = View.GONE
        }
        //点击事件处理
        RxView.clicks(imageView).throttleFirst(1, TimeUnit.SECONDS).subscribe(object : Action1<Void> {
            override fun call(v: Void?) {
                imageClickListener?.onImageClick(holder, bean, dataPosition)
            }
        })
    }

    /**
     * 计算相应宽度
     */
    protected fun calculateItemWidth(i: Int): Int {

        var itemwidth = 0
        try {

            // Column width is the image width minus the gaps between columns, split evenly. A
            // width of 900, spacing of 10 and 3 columns give (900 - 20) / 3 = 293, and i = 2
            // returns 586. A column count of 0, as the base class gives, makes the division throw,
            // and the catch returns 0.
            itemwidth = (imageWidth - (getColumnCount() - 1) * spacing) / getColumnCount()

        } catch (ex: Exception) {
            LogUtils.d("获取当前 item 的宽 = 0")
            return 0
        }

        return i * itemwidth
    }

    protected open fun getMaxImageCount(): Int {
        return maxImageCount
    }

    protected open fun getColumnCount(): Int {
        return maxImageCount
    }

    /**
     * 是否长图检测
     */
    fun isLongImageSize(fileLength: Int, imgWidth: Int): Boolean {
        return ImageUtils.isLongImage(fileLength, imgWidth)
    }


    /**
     * The item is cast to KnowledgeQuestionAnswerBean, so an item of any other type throws
     * ClassCastException here, before bindData.
     */
    override fun convert(holder: ViewHolder?, item: Any?, otherItem: Any?, position: Int, viewType: Int) {
        bindData(holder, item as KnowledgeQuestionAnswerBean?, otherItem as KnowledgeQuestionAnswerBean?, position, viewType)
    }

    /**
     * The adapter uses this delegate for items that pass the image-count check.
     */
    override fun isForViewType(item: Any?, position: Int): Boolean {
        return isImageCountValid(item as KnowledgeQuestionAnswerBean?, position)
    }

    /**
     * Row layout for answers without images.
     */
    override fun getItemViewLayoutId(): Int {
        return R.layout.item_problem_details_list_zero_image
    }



    interface OnFollowClickListener {
        /**
         * isFollow is the follower state the tapped user had before the tap.
         */
        fun onFollowClick(userInfoBean: UserInfoBean, isFollow: Boolean)
    }

    //悬赏的统一回调接口
    interface OnRewardClickListener {
        /**
         * Receives the bean id as a string.
         */
        fun onRewardClick(id: String)
    }

    interface OnReSendClickListener {
        fun onReSendClick(position: Int)
    }

    interface OnImageClickListener {
        /**
         * Receives the row's holder, the bean, and the dataPosition that was given to bindImage.
         */
        fun onImageClick(holder: ViewHolder, bean: KnowledgeQuestionAnswerBean, position: Int)
    }

    interface OnMenuItemClickLisitener {
        /**
         * dataPosition is the bean's adapter position; viewPosition is the index of the tapped
         * menu slot, where 0 is likes.
         */
        fun onMenuItemClick(view: View, dataPosition: Int, viewPosition: Int)
    }

}
