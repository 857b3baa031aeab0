/*
 * Drives the answer-details screen. It loads an answer's comment pages, details and reward through
 * the knowledge repository and hands each result to the view. It also sends comments, likes,
 * collects and follows. The loading calls take the answer id from the view, and each subscription
 * goes through addSubscription. Sharing builds content from the view's current answer bean and
 * registers this presenter as the share callback. It records shareType and shareId, which the
 * callbacks later use to report successful WeChat shares, and onStart routes the forward, copy and
 * private-letter targets inside the app.
 */
package com.evratix.thinksnsplus.modules.know.answer_details

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.baseproject.share.SharePolicy
import com.evratix.common.base.BaseFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.RegexUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.AppApplication
import com.evratix.thinksnsplus.base.BasePresenter
import com.evratix.thinksnsplus.base.ResponseSubscriber
import com.evratix.thinksnsplus.data.beans.KnowledgeAnswerCommentBean
import com.evratix.thinksnsplus.data.beans.Letter
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository
import com.evratix.thinksnsplus.data.source.repository.BaseInfoRepository
import com.evratix.thinksnsplus.data.source.repository.KnowRepository
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import rx.functions.Action1
import javax.inject.Inject

class AnswerDetailsPresenter @Inject constructor
(rootView: AnswerDetailsContract.View) : BasePresenter<AnswerDetailsContract.View>(rootView), OnShareCallbackListener, AnswerDetailsContract.Presenter {

    @Inject
    lateinit var mSharePolicy: SharePolicy

    @Inject
    lateinit var mUserInfoRepository: UserInfoRepository
    @Inject
    lateinit var knowRepository: KnowRepository
    @Inject
    lateinit var mBaseDynamicRepository: BaseDynamicRepository
    @Inject
    lateinit internal var mBaseInfoRepository: BaseInfoRepository

    // Set by both shareInfo overloads and read only by onSuccess, so a share callback before any
    // shareInfo call reports null type and id.
    private var shareType: String? = null
    private var shareId: String? = null


    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // maxId is passed straight to the repository for paging, and isLoadMore is echoed back so
        // the view knows whether to append the page or replace its list.
        addSubscription(knowRepository.getKnowledgeAnswerComment(mRootView.answerId.toString(), maxId)
                .subscribe(object : ResponseSubscriber<List<KnowledgeAnswerCommentBean>>() {
                    override fun onSuccess(data: List<KnowledgeAnswerCommentBean>) {
                        // The more-comments view is shown only when this page has at least one
                        // comment, so an empty page hides it.
                        mRootView.showTvKnowMoreCommentView(data.isNotEmpty())
                        mRootView.onNetResponseSuccess(data, isLoadMore)
                    }

                    override fun onFailure(message: String, code: Int) {
                        // Unlike onException, a server failure also shows its message before the
                        // view is told about the error.
                        super.onFailure(message, code)
                        mRootView.showMessage(message)
                        mRootView.onResponseError(Throwable(message), isLoadMore)
                    }

                    override fun onException(throwable: Throwable) {
                        super.onException(throwable)
                        mRootView.onResponseError(throwable, isLoadMore)
                    }
                }))
    }


    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // The cache path always yields an empty list, so the comment list is filled only from the
        // network.
        mRootView.onCacheResponseSuccess(ArrayList<KnowledgeAnswerCommentBean>(), isLoadMore)
    }

    override fun deleteComment(data: KnowledgeAnswerCommentBean) {

    }

    override fun handleFollow(followFansBean: UserInfoBean) {
        mUserInfoRepository.handleFollow(followFansBean)
    }

    override fun getKnowledgeAnswerDetails() {
        // A null details bean makes the !! throw instead of reaching the view.
        addSubscription(knowRepository.getKnowledgeAnswerDetails(mRootView.answerId.toString())
                .subscribe(Action1 { bean -> mRootView.setKnowledgeAnswerDetails(bean!!) }, ErrorAction))
        // Every details load also refreshes the reward data, and the two requests run
        // independently.
        getKnowledgeAnswerReward()
    }

    override fun getKnowledgeAnswerReward() {
        addSubscription(knowRepository.getKnowledgeAnswerReward(mRootView.answerId.toString())
                .subscribe(Action1 { bean -> mRootView.setKnowledgeAnswerReward(bean!!) }, RewardErrorAction))
    }

    override fun handleLike(isLiked: Boolean, feed_id: Long?) {
        // A missing or zero feed id is ignored without any request.
        if (feed_id == null || feed_id == 0.toLong()) {
            return
        }
        knowRepository.handleLike(isLiked, feed_id)
    }

    override fun deleteInfo() {

    }

    override fun sendComment(reply_id: Int, content: String) {
        // The third argument is true only when reply_id equals the view's answer id; for example,
        // reply_id 42 with answerId 42 gives true, while reply_id 7 gives false.
        addSubscription(knowRepository.knowledgeAnswerCommentTwo(content, reply_id.toLong(), reply_id.toLong() == mRootView.answerId)
                .subscribe(Action1 { bean ->
                    mRootView.startRefrsh()
                    try {
                        // comments_count is stored as text, so it is parsed, incremented and
                        // written back; for example "7" becomes "8", and a non-numeric value
                        // throws and leaves the count unchanged.
                        mRootView.knowledgeQuestionAnswerBean.comments_count = (mRootView.knowledgeQuestionAnswerBean.comments_count.toInt() + 1).toString()
                    } catch (e: Exception) {

                    }
                    // Runs even when the increment failed, so the view redraws whatever count the
                    // bean holds.
                    mRootView.setCommentCount()
                }, Action1 { throwable ->
                    CommentErrorAction.call(throwable)
                    // The error is printed first, then its message is shown to the user.
                    mRootView.showSnackErrorMessage(throwable.message)
                }))
    }

    override fun insertOrUpdateData(data: List<KnowledgeAnswerCommentBean>, isLoadMore: Boolean): Boolean {
        // Always reports success without storing anything.
        return true
    }

    override fun handleCollect(isCollected: Boolean, news_id: String) {
        // Nothing is sent when no one is logged in.
        if (AppApplication.getCurrentLoginAuth() == null) {
            return
        }
        mBaseInfoRepository.handleCollect(isCollected, news_id)
    }

    override fun shareInfo(bitmap: Bitmap?, extraData: List<UmengSharePolicyImpl.ShareBean>) {
        // Without a loaded answer bean, no share sheet appears.
        if (mRootView.knowledgeQuestionAnswerBean == null) {
            return
        }
        val knowledgeQuestionAnswerBean = mRootView.knowledgeQuestionAnswerBean
        (mSharePolicy as UmengSharePolicyImpl).setOnShareCallbackListener(this)
        val shareContent = ShareContent()
        // The question title is used only when the answer has a user; otherwise the title template
        // gets an empty string.
        if (knowledgeQuestionAnswerBean.user!=null) {
            shareContent.title = mContext.getString(R.string.know_share_title, knowledgeQuestionAnswerBean.question_title)
        } else {
            shareContent.title = mContext.getString(R.string.know_share_title, "")
        }
        shareContent.url = "https://h5.knowledge.example/asswerDetails?id=" + knowledgeQuestionAnswerBean.id
        // An empty body falls back to the default share text containing the app name.
        shareContent.content = if (TextUtils.isEmpty(knowledgeQuestionAnswerBean.text_body)) {
            mContext.getString(R.string.share_default, mContext.getString(R.string.app_name))
        } else {
            knowledgeQuestionAnswerBean.text_body
        }
        // Remembered so that onSuccess can report which item was shared.
        shareType = "knowledge"
        shareId = knowledgeQuestionAnswerBean.id.toString()
        // The shared image is always the app icon drawn on a white background.
        shareContent.setBitmap(ConvertUtils.drawBg4Bitmap(Color.WHITE, BitmapFactory.decodeResource(mContext.resources, R.mipmap.icon)))
        mSharePolicy.setShareContent(shareContent)
        // Opens the share picker with the extra entries; the view must be a TSFragment for the
        // cast to succeed.
        mSharePolicy.showShare((mRootView as TSFragment<*>).activity, extraData)
    }


    // Shares straight to one platform instead of opening the picker, and builds the same content
    // as the overload above.
    override fun shareInfo(bitmap: Bitmap?, type: Share) {
        if (mRootView.knowledgeQuestionAnswerBean == null) {
            return
        }
        val knowledgeQuestionAnswerBean = mRootView.knowledgeQuestionAnswerBean
        (mSharePolicy as UmengSharePolicyImpl).setOnShareCallbackListener(this)
        val shareContent = ShareContent()
        if (knowledgeQuestionAnswerBean.user!=null){
            shareContent.title = mContext.getString(R.string.know_share_title, knowledgeQuestionAnswerBean.question_title)
        } else {
            shareContent.title = mContext.getString(R.string.know_share_title, "")
        }
        shareContent.url = "https://h5.knowledge.example/asswerDetails?id=" + knowledgeQuestionAnswerBean.id
        shareContent.content = if (TextUtils.isEmpty(knowledgeQuestionAnswerBean.text_body)) {
            mContext.getString(R.string.share_default, mContext.getString(R.string.app_name))
        } else {
            knowledgeQuestionAnswerBean.text_body
        }
        shareType = "knowledge"
        shareId = knowledgeQuestionAnswerBean.id.toString()
        shareContent.setBitmap(ConvertUtils.drawBg4Bitmap(Color.WHITE, BitmapFactory.decodeResource(mContext.resources, R.mipmap.icon)))
        mSharePolicy.setShareContent(shareContent)
        // COPY puts the answer id on the clipboard through the view, and other types do nothing
        // here.
        when (type) {
            Share.WEIXIN -> mSharePolicy.shareWechat((mRootView as TSFragment<*>).activity, this)
            Share.WEIXIN_CIRCLE -> mSharePolicy.shareMoment((mRootView as TSFragment<*>).activity, this)
            Share.QQ -> mSharePolicy.shareQQ((mRootView as TSFragment<*>).activity, this)
            Share.QZONE -> mSharePolicy.shareZone((mRootView as TSFragment<*>).activity, this)
            Share.COPY -> mRootView.handleClipboardContent(knowledgeQuestionAnswerBean.id)
            else -> {
            }
        }
    }

    // Handles the in-app share targets; without a loaded answer bean it does nothing.
    override fun onStart(share: Share?) {
        if (mRootView.knowledgeQuestionAnswerBean == null) {
            return
        }
        val knowledgeQuestionAnswerBean = mRootView.knowledgeQuestionAnswerBean
        val defaultShareImgW = mContext.resources.getDimensionPixelOffset(R.dimen.chat_info_image_widht)
        val defaultShareImgH = mContext.resources.getDimensionPixelOffset(R.dimen.chat_info_image_height)
        // The preview image is built from the app icon at the chat-info image dimensions.
        val url = ImageUtils.imagePathConvertV2(R.mipmap.icon, defaultShareImgW, defaultShareImgH, 80)
        // The summary starts from the body or the default text. It passes through replaceAllLines,
        // then text matching the tag pattern is removed, then markers of the form @![...](digits)
        // are passed to replaceImageId.
        val extra = RegexUtils.replaceImageId("@!\\[.*?]\\((\\d+)\\)", RegexUtils.getReplaceAll(RegexUtils.replaceAllLines(if (TextUtils.isEmpty(knowledgeQuestionAnswerBean.text_body)) {
            mContext.getString(R.string.share_default, mContext.getString(R.string.app_name))
        } else {
            knowledgeQuestionAnswerBean.text_body
        }), "<(\"[^\"]*\"|'[^']*'|[^'\">])*>", ""))
        // The letter carries the raw body plus the cleaned summary under type "news", and a
        // private letter changes the type to "info".
        val letter = Letter(knowledgeQuestionAnswerBean.text_body, extra, "news")
        letter.image = url
        letter.id = knowledgeQuestionAnswerBean.id.toString()
        if (share != null) {
            when (share) {
                Share.FORWARD -> {
                    val sendDynamicDataBean = SendDynamicDataBean()
                    sendDynamicDataBean.dynamicBelong = 0
                    sendDynamicDataBean.dynamicType = 1
                    // This path casts the view to BaseFragment, while shareInfo casts it to
                    // TSFragment.
                    SendDynamicActivity.startToSendDynamicActivity((mRootView as BaseFragment<*>).activity, sendDynamicDataBean, letter)
                }
                Share.COPY -> mRootView.handleClipboardContent(knowledgeQuestionAnswerBean.id)
                Share.LETTER -> {
                    letter.type = "info"
                    ChooseFriendActivity.startChooseFriendActivity((mRootView as BaseFragment<*>).activity, letter)
                }
                else -> {
                }
            }
        }
    }

    override fun onSuccess(share: Share?) {
        // Only WeChat ("1") and Moments ("2") shares are reported to the server, and the other
        // platforms just show the success message.
        if (share == Share.WEIXIN) {
            mBaseDynamicRepository.reportShare(shareType, shareId, "1")
        } else if (share == Share.WEIXIN_CIRCLE) {
            mBaseDynamicRepository.reportShare(shareType, shareId, "2")
        }
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share?, throwable: Throwable?) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    // A cancelled share is shown through the success snackbar, not the error one.
    override fun onCancel(share: Share?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }
}
