/*
 * Drives the question details screen. It pages answers from knowRepository, stamps each one with
 * the view's reward and ownership flags, loads the question itself and marks a best answer.
 * Sharing builds content from the view's KnowListBean and the first listed answer. As
 * OnShareCallbackListener it handles in-app targets (forward, private letter, copy) and reports
 * WeChat shares. shareInfo sets shareType and shareId, and onSuccess reads them, so a report
 * carries the values of the last shareInfo call.
 */
package com.evratix.thinksnsplus.modules.know.problem_details

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.PayConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.baseproject.share.SharePolicy
import com.evratix.common.base.BaseFragment
import com.evratix.common.utils.ConvertUtils
import com.evratix.common.utils.RegexUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.ResponseSubscriber
import com.evratix.thinksnsplus.base.fordownload.BasePresenterForDownload
import com.evratix.thinksnsplus.data.beans.EventKnowHomeBean
import com.evratix.thinksnsplus.data.beans.KnowledgeQuestionAnswerBean
import com.evratix.thinksnsplus.data.beans.Letter
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.UserInfoBean
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository
import com.evratix.thinksnsplus.data.source.repository.KnowRepository
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import org.simple.eventbus.Subscriber
import javax.inject.Inject

/**
 * @Describe 讨论列表
 */
class ProblemDetailsPresenter @Inject constructor(rootView: ProblemDetailsContract.View) : BasePresenterForDownload<ProblemDetailsContract.View>(rootView), OnShareCallbackListener, ProblemDetailsContract.Presenter {
    /**
     * These are field-injected after construction, so touching any of them before injection throws
     * for an uninitialized lateinit.
     */
    @Inject
    lateinit var sharePolicy: SharePolicy
    @Inject
    lateinit var userInfoRepository: UserInfoRepository
    @Inject
    lateinit var knowRepository: KnowRepository
    @Inject
    lateinit var dynamicRepository: BaseDynamicRepository

    /**
     * Both stay null until shareInfo runs, and only onSuccess reads them.
     */
    private var shareType: String? = null//类型
    private var shareId: String? = null//内容Id

    override fun requestNetData(maxId: Long?, isLoadMore: Boolean) {
        // maxId is passed through as the paging cursor. The map mutates each bean in place, so the
        // subscriber already sees the flags set.
        addSubscription(knowRepository.getKnowledgeQuestionAnswer(mRootView.getAnswerId().toString(),maxId).map {
            it.forEach {bean->
                bean.isOfferAReward=mRootView.getIsOfferAReward()
                bean.isUserProblem=(mRootView.getIsUserProblem())
            }

            it
        }.subscribe(object : ResponseSubscriber<List<KnowledgeQuestionAnswerBean>>() {
            override fun onSuccess(data: List<KnowledgeQuestionAnswerBean>) {
                if (data.isNotEmpty()) {
                    mRootView.onNetResponseSuccess(data, isLoadMore)
                } else {
                    // An empty page becomes a one-item list holding a bean with isEmpty true, so
                    // the view gets a placeholder row instead of nothing. This also happens on
                    // load-more.
                    val bean = KnowledgeQuestionAnswerBean()
                    bean.isEmpty = true
                    mRootView.onNetResponseSuccess(listOf(bean), isLoadMore)
                }
            }

            override fun onFailure(message: String, code: Int) {
                super.onFailure(message, code)
                // A failure message is shown to the user and also wrapped in a Throwable, so the
                // list leaves its loading state the same way as for an exception.
                mRootView.showMessage(message)
                mRootView.onResponseError(Throwable(message), isLoadMore)
            }

            override fun onException(throwable: Throwable) {
                super.onException(throwable)
                mRootView.onResponseError(throwable, isLoadMore)
            }
        }))
    }

    override fun getKnowledgeQuestionDetails() {
        // Unlike the list request, errors here only print and show a snack; the list state is
        // untouched.
        addSubscription(knowRepository.getKnowledgeQuestionDetails(mRootView.getAnswerId().toString()).subscribe({t->
            mRootView.setProblemDetails(t)
        },{ throwable ->
            throwable.printStackTrace()
            mRootView.showSnackErrorMessage(throwable.message)
        }))
    }

    override fun knowledgeAnswerBest(id: String) {
        addSubscription(knowRepository.knowledgeAnswerBest(id.toString()).subscribe({t->
            if ("操作成功" == t.message) {
                mRootView.knowledgeAnswerBestSuccess()
            }
        },{ throwable ->
            throwable.printStackTrace()
            mRootView.showSnackErrorMessage(throwable.message)
        }))
    }


    override fun requestCacheData(maxId: Long?, isLoadMore: Boolean) {
        // The cache always yields an empty list, so real rows come only from requestNetData.
        mRootView.onCacheResponseSuccess(ArrayList<KnowledgeQuestionAnswerBean>(), isLoadMore)
    }

    @Subscriber(tag = "event_know_answer")
    fun upDataKnowAnswer(knowHomeBean: EventKnowHomeBean){
        // Only events with isUpDataKnowType 1 restart the list; any other value is ignored.
        if (knowHomeBean.isUpDataKnowType==1){
            mRootView.startRefrsh()
        }
    }


    override fun handleFollow(followFansBean: UserInfoBean) {
        userInfoRepository.handleFollow(followFansBean)
    }

    override fun handleLike(isLiked: Boolean, feed_id: Long?, postion: Int) {
        feed_id?.let {
            // A null or zero feed_id sends no like request.
            if (it==0L){
                return
            }
            knowRepository.handleLike(isLiked,feed_id)
        }
    }

    override fun shareInfo(bitmap: Bitmap?, extraData: List<UmengSharePolicyImpl.ShareBean>) {
        if (mRootView.getKnowListBean() == null) return

        val knowListBean = mRootView.getKnowListBean()

        (sharePolicy as UmengSharePolicyImpl).setOnShareCallbackListener(this)
        val shareContent = ShareContent()
        // 分享标题
        shareContent.title = mContext.getString(R.string.know_share_title, knowListBean.text_body)
        shareContent.url = "https://h5.example/answerLists?id=${knowListBean.id}"
        //分享内容
        if (!hasTextBody()&&knowListBean!!.user!=null ) {
            var temp = 0.0
            try {
                temp = PayConfig.realCurrencyFen2Yuan(knowListBean.amount.toDouble())
            } catch (ignored: Exception) {
            }

            shareContent.content = mContext.getString(R.string.know_share_content, knowListBean.user.name, "$temp 元")
        } else {
            shareContent.content = getKnowContent()
        }
        shareType="knowledge"
        shareId=knowListBean.id.toString()
        // The app icon, drawn onto a white background, serves as the share thumbnail.
        shareContent.bitmap = ConvertUtils.drawBg4Bitmap(Color.WHITE, BitmapFactory.decodeResource(mContext.resources, R.mipmap.icon))
        sharePolicy.setShareContent(shareContent)
        // This cast requires the view to be a TSFragment, since its activity hosts the share
        // panel.
        sharePolicy.showShare((mRootView as TSFragment<*>).activity, extraData)
    }

    /**
     * Runs when a share target is picked. It rebuilds the same content as shareInfo, because only
     * the share policy holds that object.
     */
    override fun onStart(share: Share?) {
        if (mRootView.getKnowListBean() == null) return
        val knowListBean = mRootView.getKnowListBean()
        val imageWidth = mContext.resources.getDimensionPixelOffset(R.dimen.chat_info_image_widht)
        val imageHeight = mContext.resources.getDimensionPixelOffset(R.dimen.chat_info_image_height)
        val image = ImageUtils.imagePathConvertV2(R.mipmap.icon, imageWidth, imageHeight, 80)

        val content: String?
        if (!hasTextBody()&&knowListBean!!.user!=null ) {
            var temp = 0.0
            try {
                temp = PayConfig.realCurrencyFen2Yuan(knowListBean.amount.toDouble())
            } catch (ignored: Exception) {
            }

            content = mContext.getString(R.string.know_share_content, knowListBean.user.name, "$temp 元")
        } else {
            content = getKnowContent()
        }
        // The content is cleaned in order: line breaks first, then HTML tags matched by the
        // pattern, then image-id markup via replaceImageId.
        var newContent = RegexUtils.replaceAllLines(content)
        newContent = RegexUtils.getReplaceAll(newContent, "<(\"[^\"]*\"|'[^']*'|[^'\">])*>", "")
        newContent = RegexUtils.replaceImageId("@!\\[.*?]\\((\\d+)\\)", newContent)
        val letter = Letter(knowListBean.text_body, newContent, "news")
        letter.image = image
        letter.id = knowListBean.id.toString()
        // Only FORWARD, LETTER and COPY act here; every other target falls to the empty else
        // branch.
        if (share != null) {
            when (share) {
                Share.FORWARD//转发到自己动态
                -> {
                    val postsList = SendDynamicDataBean()
                    postsList.dynamicBelong = 0
                    postsList.dynamicType = 1
                    SendDynamicActivity.startToSendDynamicActivity((mRootView as BaseFragment<*>).activity, postsList, letter)
                }

                Share.LETTER//转发私信
                -> {
                    // The type is switched from "news" to "info" only for private letters; a
                    // forward keeps "news".
                    letter.type = "info"
                    ChooseFriendActivity.startChooseFriendActivity((mRootView as BaseFragment<*>).activity, letter)

                }
                Share.COPY//复制到剪切板
                -> mRootView.handleClipboardContent(knowListBean!!.id)
                else -> {}
            }
        }
    }

    private fun getKnowContent(): String {
        // Returns the first item's text, or an empty string when there is none.
        return if (hasTextBody()) mRootView.listDatas[0].text_body else ""
    }

    /**
     * Checking null, size and emptiness first keeps listDatas[0] from being read on an empty list.
     */
    private fun hasTextBody(): Boolean {
        return mRootView.listDatas != null && mRootView.listDatas.size > 0 && !TextUtils.isEmpty(mRootView.listDatas[0].text_body)
    }

    /**
     * WeChat reports "1" and WeChat Circle reports "2". Other platforms send no report but still
     * show the success snack.
     */
    override fun onSuccess(share: Share?) {
        if (share==Share.WEIXIN){
            dynamicRepository.reportShare(shareType,shareId,"1")
        }else if (share==Share.WEIXIN_CIRCLE){
            dynamicRepository.reportShare(shareType,shareId,"2")

        }
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share?, throwable: Throwable?) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share?) {
        // A cancel is shown with the success-style snack, not the error one.
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }
    override fun isCacheEnabled(): Boolean {
        return true
    }
    override fun insertOrUpdateData(data: List<KnowledgeQuestionAnswerBean>, isLoadMore: Boolean): Boolean {
        return true
    }
}
