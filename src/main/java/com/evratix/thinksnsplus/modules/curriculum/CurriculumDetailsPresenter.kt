/*
 * Drives a course detail screen. classShow loads one course, caches its type, title, author,
 * thumbnail and purchase flag, and fills the view. It then chains into classChapters, which stamps
 * those cached values onto each chapter before handing the list to the view. classPay either
 * builds a WeChat PayReq from the server's order info or requests an Alipay string. The WeChat
 * outcome arrives later on the event bus through wxPayResult, which reloads the course on success.
 * Sharing reuses the cached title, author and thumbnail, so shareInfo and the share callbacks only
 * carry real course data after classShow has succeeded.
 */
package com.evratix.thinksnsplus.modules.curriculum

import android.graphics.Bitmap
import android.text.TextUtils
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.config.UmengConfig
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl
import com.evratix.baseproject.share.OnShareCallbackListener
import com.evratix.baseproject.share.Share
import com.evratix.baseproject.share.ShareContent
import com.evratix.baseproject.share.SharePolicy
import com.evratix.baseproject.utils.AmountUtil
import com.evratix.common.base.BaseFragment
import com.evratix.common.utils.RegexUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.base.BasePresenter
import com.evratix.thinksnsplus.data.beans.ClassIndexBean
import com.evratix.thinksnsplus.data.beans.Letter
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean
import com.evratix.thinksnsplus.data.beans.WXPayInfo
import com.evratix.thinksnsplus.data.beans.WXPayResult
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository
import com.evratix.thinksnsplus.data.source.repository.BaseCurriculumRepository
import com.evratix.thinksnsplus.data.source.repository.KnowRepository
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import com.evratix.thinksnsplus.utils.TSShareUtils
import java.util.ArrayList
import javax.inject.Inject
import org.simple.eventbus.Subscriber
import rx.Subscription
import rx.functions.Action1

/**
 * Implements OnShareCallbackListener so that shareInfo can register this presenter on the share
 * policy and receive onStart, onSuccess, onError and onCancel.
 */
class CurriculumDetailsPresenter @Inject constructor(rootView: CurriculumDetailsContract.View) : BasePresenter<CurriculumDetailsContract.View>(rootView), OnShareCallbackListener, CurriculumDetailsContract.Presenter {

    @Inject
    lateinit var mSharePolicy: SharePolicy
    @Inject
    lateinit var knowRepository: KnowRepository
    @Inject
    lateinit var mBaseDynamicRepository: BaseDynamicRepository
    @Inject
    lateinit var mBaseCurriculumRepository: BaseCurriculumRepository

    /**
     * Chapters of the current course, each carrying the course's list type and purchase flag; set
     * to null when the last chapter load returned nothing.
     */
    private var listData: MutableList<ClassIndexBean>? = null
    /**
     * Last course returned by classShow; classChapters drops its results while this is still null.
     */
    private var classIndexBean: ClassIndexBean? = null
    private var have: Int = 0 // 是否购买),0:否 1：是

    /**
     * Set by shareInfo and sent with reportShare when a WeChat share succeeds; both stay null
     * until shareInfo runs.
     */
    private var shareType: String? = null
    private var shareId: String? = null

    /**
     * Starts at 1 and is replaced by the course's type in classShow; it also feeds the share URL,
     * the copy handler and getListType.
     */
    private var type = 1//分享里使用的type
    /**
     * These defaults are used for share content until classShow fills them; content holds the
     * course's author, not its body.
     */
    private var title: String = ""
    private var content: String = ""
    private var image: String = ""

    override fun isLogin(): Boolean {
        return mAuthRepository.isLogin
    }

    /**
     * A null result returns early and leaves all earlier state and the view untouched.
     */
    override fun classShow(class_id: String) {
        val classShowListener = object : Action1<ClassIndexBean> {
            override fun call(classIndexBeans: ClassIndexBean?) {
                if (classIndexBeans == null) {
                    return
                }
                classIndexBean = classIndexBeans

                type = classIndexBean!!.type
                title = classIndexBean!!.title
                content = classIndexBean!!.author
                image = classIndexBean!!.head_thumb
                have = classIndexBean!!.have

                mRootView.setCurriculumIntroduce(classIndexBeans.title.toString(), classIndexBeans.content.toString())
                val splashUrl = classIndexBeans.class_thumb
                val titleCover = classIndexBeans.title.toString()
                val coverData = mContext.getString(R.string.curriculum_frequency_of_play, classIndexBeans.hits_count.toString())
                mRootView.setCoverData(splashUrl, titleCover, coverData)
                // Only an unpurchased course (have == 0) gets a price label in the bottom bar; any
                // other value clears the label.
                if (classIndexBeans.have == 0) {
                    mRootView.initBottomView(mContext.getString(R.string.curriculum_purchase_course_price, AmountUtil.changeF2YZero(classIndexBeans.price.toLong()).toString()))
                } else {
                    mRootView.initBottomView("")
                }
                // Chapters are requested only after the course is stored, because classChapters
                // copies classIndexBean's type and have onto every chapter; the id comes from the
                // view, not from class_id.
                classChapters(mRootView.getClassId())
            }
        }
        addSubscription(mBaseCurriculumRepository.classShow(class_id).subscribe(classShowListener, ClassShowErrorLogger))
    }

    /**
     * Returns at once for a null or empty id, so no request is made.
     */
    override fun classChapters(class_id: String?) {
        if (TextUtils.isEmpty(class_id)) {
            return
        }
        val classChaptersListener = object : Action1<List<ClassIndexBean>> {
            override fun call(classIndexBeans: List<ClassIndexBean>?) {
                if (classIndexBean == null) {
                    return
                }
                // A null or empty response clears both the cached list and the view's catalog.
                if (classIndexBeans == null || classIndexBeans.isEmpty()) {
                    listData = null
                    mRootView.cleanCurriculumCatalogDataList()
                } else {
                    listData = ArrayList()
                    for (bean in classIndexBeans) {
                        // Every chapter gets play type 0 plus the parent course's list type and
                        // purchase flag; for example, all chapters of a purchased course (have 1)
                        // carry have 1.
                        bean.setPlayType(0)
                        bean.setListType(classIndexBean!!.type)
                        bean.setHave(classIndexBean!!.have)
                        listData!!.add(bean)
                    }
                    mRootView.upCurriculumCatalogDataList(listData!!)
                }
            }
        }
        addSubscription(mBaseCurriculumRepository.classChapters(class_id).subscribe(classChaptersListener, ChaptersErrorLogger))
    }

    /**
     * Fetches the allowed payment types and passes the list straight to the view.
     */
    override fun getPayTypes() {
        val payTypesListener = object : Action1<List<String>> {
            override fun call(payTypesList: List<String>) {
                mRootView.setPayTypes(payTypesList)
            }
        }
        addSubscription(
                knowRepository.knowledgeQuestionCashTypes
                        .subscribe(payTypesListener, PayTypesErrorLogger))
    }

    override fun classHit(id: String) {
        mBaseCurriculumRepository.classHit(id)
    }

    /**
     * Never returns null: a missing or empty cache yields a new empty list, otherwise the cached
     * list itself.
     */
    override fun getListData(): List<ClassIndexBean> {
        return if (listData == null || listData!!.isEmpty()) {
            ArrayList()
        } else listData!!

    }

    override fun getClassIndexBean(): ClassIndexBean? {
        return classIndexBean
    }

    override fun getShareTitle(): String? {
        return title
    }

    /**
     * The type string chooses the path: exactly "wechat" requests WeChat order info, and any other
     * value goes to the Alipay request with that same string.
     */
    override fun classPay(class_id: String, type: String) {
        var ruLst: Subscription
        if ("wechat" == type) {
            val wXPayInfoAction1 = object : Action1<WXPayInfo> {
                override fun call(info: WXPayInfo?) {
                    // Marks the view as paying before the WeChat app opens; wxPayResult sets the
                    // final state later.
                    mRootView.setIsPay(true)
                    val wxPayInfo = info as WXPayInfo
                    // Registers the app id with the WeChat SDK, then sends a PayReq whose fields
                    // are copied from the server's order; packagestr maps to packageValue.
                    val api = WXAPIFactory.createWXAPI(mContext, UmengConfig.WEIXIN_APPID, false)
                    api.registerApp(UmengConfig.WEIXIN_APPID)
                    val request = PayReq()
                    request.appId = UmengConfig.WEIXIN_APPID
                    request.partnerId = wxPayInfo.partnerid
                    request.prepayId = wxPayInfo.prepayid
                    request.packageValue = wxPayInfo.packagestr
                    request.nonceStr = wxPayInfo.noncestr
                    request.timeStamp = wxPayInfo.timestamp
                    request.sign = wxPayInfo.sign
                    api.sendReq(request)
                }
            }
            ruLst = mBaseCurriculumRepository.wxClassPay(class_id, type).subscribe(wXPayInfoAction1, WxPayErrorLogger)
        } else {
            val aliPayInfoAction1 = object : Action1<String> {
                override fun call(info: String?) {
                    mRootView.showMessage("调起支付宝支付 : $info")
                }
            }
            ruLst = mBaseCurriculumRepository.aliPayClassPay(class_id, type).subscribe(aliPayInfoAction1, AliPayErrorLogger)
        }
        // The subscription from whichever branch ran is registered once here.
        addSubscription(ruLst)
    }

    /**
     * Does nothing without a class id. mSharePolicy must be a UmengSharePolicyImpl, or the cast
     * below throws. The content is built from the cached title, author and thumbnail, and
     * shareType and shareId are recorded for reportShare.
     */
    override fun shareInfo(bitmap: Bitmap?, extraData: List<UmengSharePolicyImpl.ShareBean>) {
        if (TextUtils.isEmpty(mRootView.getClassId())) {
            return
        }
        (mSharePolicy as UmengSharePolicyImpl).setOnShareCallbackListener(this)
        val shareContent = ShareContent()
        shareContent.title = title
        // For example, class id 12 with type 1 gives /appShare#/onlineVideo?id=12&type=1&from=4,
        // which convert2ShareUrl turns into the shared link.
        val str = String.format("/appShare#/onlineVideo?id=%1\$s&type=%2\$s&from=4", mRootView.getClassId(), type.toString())
        shareContent.url = TSShareUtils.convert2ShareUrl(str)
        shareContent.content = content
        shareType = "knowledge"
        shareId = mRootView.getClassId()
        shareContent.image = image
        mSharePolicy.setShareContent(shareContent)
        // mRootView must be a TSFragment so that its activity can host the share panel.
        mSharePolicy.showShare((mRootView as TSFragment<*>).activity, extraData)
    }

    /**
     * Handles in-app share targets by building a Letter from the cached title, the cleaned content
     * and the app icon, then opening the forward, private-letter or copy flow; other targets do
     * nothing.
     */
    override fun onStart(share: Share?) {
        if (TextUtils.isEmpty(mRootView.getClassId())) {
            return
        }

        val width = mContext.resources.getDimensionPixelOffset(R.dimen.chat_info_image_widht)
        val height = mContext.resources.getDimensionPixelOffset(R.dimen.chat_info_image_height)
        val imgUrl = ImageUtils.imagePathConvertV2(R.mipmap.icon, width, height, 80)

        // The content goes through replaceAllLines, then every HTML-like tag (quoted attributes
        // included) is removed, then markers such as @![x](42) are handled by replaceImageId.
        val replaceAllLines = RegexUtils.replaceAllLines(content)
        val allContent = RegexUtils.getReplaceAll(replaceAllLines, "<(\"[^\"]*\"|'[^']*'|[^'\">])*>", "")
        val imagePatten = "@!\\[.*?]\\((\\d+)\\)"
        val realContent = RegexUtils.replaceImageId(imagePatten, allContent)
        val letter = Letter(title, realContent, "news")
        letter.image = imgUrl
        letter.id = mRootView.getClassId()

        when (share) {
            // Forwarding opens the post editor with dynamicBelong 0, dynamicType 1 and the letter
            // attached.
            Share.FORWARD -> {
                val sendDynamicDataBean = SendDynamicDataBean()
                sendDynamicDataBean.dynamicBelong = 0
                sendDynamicDataBean.dynamicType = 1
                SendDynamicActivity.startToSendDynamicActivity((mRootView as BaseFragment<*>).activity, sendDynamicDataBean, letter)
            }
            Share.LETTER -> {
                // A private letter changes the letter's type from "news" to "info" before a
                // recipient is chosen.
                letter.type = "info"
                ChooseFriendActivity.startChooseFriendActivity((mRootView as BaseFragment<*>).activity, letter)
            }
            Share.COPY -> {
                // Copying hands the class id and the list type to the view.
                mRootView.handleClipboardContent(mRootView.getClassId(), type.toString())
            }
            else -> {
            }
        }
    }

    /**
     * Only WeChat ("1") and WeChat Moments ("2") shares are reported to the server, but every
     * successful share shows the same message.
     */
    override fun onSuccess(share: Share?) {
        if (share === Share.WEIXIN) {
            mBaseDynamicRepository.reportShare(shareType, shareId, "1")
        } else if (share === Share.WEIXIN_CIRCLE) {
            mBaseDynamicRepository.reportShare(shareType, shareId, "2")
        }
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_sccuess))
    }

    override fun onError(share: Share?, throwable: Throwable?) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.share_fail))
    }

    override fun onCancel(share: Share?) {
        mRootView.showSnackSuccessMessage(mContext.getString(R.string.share_cancel))
    }

    /**
     * Receives the WeChat payment outcome posted with this tag. Code 0 reloads the course, which
     * also refreshes the chapters and their purchase flag, and reloads the pay types. Code -2
     * shows the cancel message. Any other code hides the snackbar. Every non-zero code clears the
     * paying flag.
     */
    @Subscriber(tag = "event_wx_pay_result")
    fun wxPayResult(wxPayResult: WXPayResult) {
        if (wxPayResult.getCode() == 0) {
            classShow(mRootView.getClassId().toString())
            getPayTypes()
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.offer_a_reward_success))
            mRootView.setIsPay(true)
        } else if (wxPayResult.getCode() == -2) {
            mRootView.showSnackSuccessMessage(mContext.getString(R.string.recharge_cancle))
            mRootView.setIsPay(false)
        } else {
            mRootView.dismissSnackBar()
            mRootView.setIsPay(false)
        }
    }

    /**
     * Returns 1 until classShow stores the course's type.
     */
    override fun getListType(): Int? {
        return type
    }

    /**
     * Returns 0 until classShow stores the course's purchase flag.
     */
    override fun getHave(): Int? {
        return have
    }
    override fun isEventBusEnabled(): Boolean {
        return true
    }
}
