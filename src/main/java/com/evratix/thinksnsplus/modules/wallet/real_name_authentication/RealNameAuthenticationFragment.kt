/*
 * Collects a name, an ID card number, a phone number and photos of both sides of an ID card, then
 * submits them for real-name authentication through the presenter. Tapping the front or back area
 * records the side in isBackSide and opens a picker popup. The chosen photo goes to the presenter
 * for upload, and the resulting id lands in the idCardIds slot for that side. The send button
 * depends on three flags kept by the text watchers and upload callbacks, and each click is still
 * validated before sendAuthentication runs. Upload and submission progress come back through
 * setUpIconState and setUpAuthenication.
 */
package com.evratix.thinksnsplus.modules.wallet.real_name_authentication

import android.content.Intent
import android.text.TextUtils
import android.text.method.DigitsKeyListener
import android.view.View
import android.widget.ImageView
import butterknife.BindView
import butterknife.OnClick
import com.jakewharton.rxbinding.view.RxView
import com.jakewharton.rxbinding.widget.RxTextView
import com.evratix.baseproject.base.TSFragment
import com.evratix.baseproject.impl.photoselector.DaggerPhotoSelectorImplComponent
import com.evratix.baseproject.impl.photoselector.ImageBean
import com.evratix.baseproject.impl.photoselector.PhotoSelectorImpl
import com.evratix.baseproject.impl.photoselector.PhotoSeletorImplModule
import com.evratix.baseproject.widget.button.LoadingButton
import com.evratix.baseproject.widget.edittext.InfoInputEditText
import com.evratix.baseproject.widget.popwindow.ActionPopupWindow
import com.evratix.common.utils.DeviceUtils
import com.evratix.common.utils.RegexUtils
import com.evratix.thinksnsplus.R
import com.evratix.thinksnsplus.modules.wallet.real_name_authentication.result.RealNameAuthenticationResultActivity
import com.evratix.thinksnsplus.utils.ImageUtils
import java.util.concurrent.TimeUnit

class RealNameAuthenticationFragment : TSFragment<RealNameAuthenticationContract.Presenter>(), PhotoSelectorImpl.IPhotoBackListener, RealNameAuthenticationContract.View {

    @BindView(R.id.bt_to_send)
    lateinit var mBtToSend: LoadingButton
    @BindView(R.id.tv_name)
    lateinit var mTvName: InfoInputEditText
    @BindView(R.id.tv_id_card)
    lateinit var mTvIdCard: InfoInputEditText

    @BindView(R.id.tv_phone)
    lateinit var tv_phone: InfoInputEditText
    @BindView(R.id.rl_id_card)
    lateinit var rl_id_card: View
    @BindView(R.id.rl_id_card_back)
    lateinit var rl_id_card_back: View

    @BindView(R.id.iv_id_card)
    lateinit var ivIdCard: ImageView

    @BindView(R.id.iv_id_card_back)
    lateinit var iv_id_card_back: ImageView
    /**
     * Built on the first tap and reused afterwards, so both ID card areas share one popup.
     */
    private var actionPopupWindow: ActionPopupWindow? = null
    private var photoSelector: PhotoSelectorImpl? = null

    /**
     * These three flags only drive whether the send button is enabled; the full validation happens
     * in checkInput.
     */
    private var isNameFilled = false
    private var isIdCardFilled = false
    private var isImageUploaded = false

    /**
     * Set on every tap of an ID card area and read again when the photo and its uploaded id
     * arrive, so it decides which preview and which idCardIds slot receive them.
     */
    private var isBackSide: Boolean = false

    override fun setCenterTitle(): String {
        return getString(R.string.real_name_certification_application)
    }

    override fun initView(rootView: View?) {
        photoSelector = DaggerPhotoSelectorImplComponent.builder()
                .photoSeletorImplModule(PhotoSeletorImplModule(this, this, 0))
                .build().photoSelectorImpl()
        // Only digits and an uppercase X can be typed, and the 18-character format is checked
        // later by isIDCard18.
        mTvIdCard.editInput.keyListener = DigitsKeyListener.getInstance("0123456789X")
        bindInputs()
        mTvName.editInput.requestFocus()
    }

    private fun bindInputs() {
        //输入监听
        RxTextView.textChanges(mTvName.editInput)
                .compose<CharSequence>(bindToLifecycle<CharSequence>())
                .subscribe { charSequence ->
                    isNameFilled = !TextUtils.isEmpty(charSequence.toString().trim())
                    // Every keystroke re-evaluates the button, so clearing the name disables it at
                    // once.
                    refreshSendButton()
                }

        RxTextView.textChanges(mTvIdCard.editInput)
                .compose<CharSequence>(bindToLifecycle<CharSequence>())
                .subscribe { charSequence ->
                    isIdCardFilled = !TextUtils.isEmpty(charSequence.toString().trim())
                    refreshSendButton()
                }

        // throttleFirst lets only the first click in each one-second window through, so a quick
        // double tap cannot submit twice.
        RxView.clicks(mBtToSend)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose<Void>(bindToLifecycle<Void>())
                .subscribe {
                    // The enabled button does not guarantee a valid ID format or both photos, so
                    // the click is checked again here.
                    if (checkInput()) {
                        mPresenter.sendAuthentication()
                    }
                }
    }

    @OnClick(R.id.rl_id_card, R.id.rl_id_card_back)
    fun onClick(v: View) {
        when (v.id) {
            R.id.rl_id_card -> {
                isBackSide = false
                showPhotoPopup()
            }
            R.id.rl_id_card_back -> {
                isBackSide = true
                showPhotoPopup()
            }
        }
    }

    private fun showPhotoPopup() {
        // Hides the keyboard opened by the requestFocus in initView so it does not cover the
        // popup.
        DeviceUtils.hideSoftKeyboard(activity, activity!!.window.decorView)

        if (actionPopupWindow != null) {
            actionPopupWindow?.show()
            return
        }
        actionPopupWindow = ActionPopupWindow.builder()
                .item1Str(getString(R.string.choose_from_photo))
                .item2Str(getString(R.string.choose_from_camera))
                .bottomStr(getString(R.string.cancel))
                .isOutsideTouch(true)
                .isFocus(true)
                .backgroundAlpha(0.8f)
                .with(activity)
                .item1ClickListener {
                    // Asks the selector for exactly one photo from the gallery.
                    photoSelector?.getPhotoListFromSelector(1, null)
                    actionPopupWindow?.hide()
                }.item2ClickListener {
                    photoSelector?.getPhotoFromCamera(null)
                    actionPopupWindow?.hide()
                }
                .bottomClickListener { actionPopupWindow?.hide() }
                .build()
        actionPopupWindow?.show()
    }


    /**
     * -1 means the upload failed and re-enables both areas, 0 means it is in progress and leaves
     * them disabled, and 1 or 2 mean success. Any other value changes nothing except the button
     * refresh below.
     */
    override fun setUpIconState(upIconState: Int, message: String) {
        when (upIconState) {
            -1 -> {
                rl_id_card.isEnabled = true
                rl_id_card_back.isEnabled = true
                showSnackErrorMessage(getString(R.string.upload_pic_failed))
                isImageUploaded = false
            }
            0 -> {
                showSnackLoadingMessage(getString(R.string.image_uploading))
                isImageUploaded = false
            }
            1, 2 -> {
                rl_id_card.isEnabled = true
                rl_id_card_back.isEnabled = true
                showSnackSuccessMessage(getString(R.string.image_upload_success))
                // This flag follows only the latest upload, so one finished side can enable the
                // button while the other is still missing. checkInput catches that through
                // idCardIcon.
                isImageUploaded = true
            }
            else -> {
            }
        }

        refreshSendButton()
    }

    override fun setUpAuthenication(upAuthenication: Int, message: String) {
        when (upAuthenication) {
            -1 -> showSnackErrorMessage(getString(R.string.real_name_certification_submission_failed))
            0 -> showSnackLoadingMessage(getString(R.string.real_name_certification_submission))
            1, 2 -> {
                // The form is finished after a successful submission, so pressing back from the
                // result screen does not return to it.
                RealNameAuthenticationResultActivity.start(activity)
                activity?.finish()
            }
            else -> {
            }
        }
    }

    private fun checkInput(): Boolean {
        // Checks run in order: name, ID number format, then both photos. Only the first failure is
        // shown.
        if (TextUtils.isEmpty(name)) {

            showSnackErrorMessage(getString(R.string.real_name_certification_input_name))
            return false
        } else if (!RegexUtils.isIDCard18(idCard)) {
            showSnackErrorMessage(getString(R.string.alert_error_id_card))
            return false
        } else if (TextUtils.isEmpty(idCardIcon)) {
            showSnackErrorMessage(getString(R.string.real_name_certification_please_hold_id_number))
            return false
        }
        return true
    }

    private fun refreshSendButton() {
        mBtToSend.isEnabled = isNameFilled && isIdCardFilled && isImageUploaded
    }

    override fun getPhotoSuccess(photoList: List<ImageBean>?) {

        run {
            // A cancelled or empty selection returns early and leaves the areas enabled and the
            // previous state unchanged.
            if (photoList == null || photoList.isEmpty()) {
                return
            }
            val imgUrl = photoList[0].imgUrl
            // Both areas stay disabled until setUpIconState reports success or failure. This stops
            // isBackSide from changing while an upload is pending, which would otherwise send the
            // id to the wrong slot.
            rl_id_card.isEnabled = false
            rl_id_card_back.isEnabled = false
            mPresenter.changeIcon(imgUrl)

            // The preview is loaded locally right away, while changeIcon runs separately.
            if (isBackSide) {
                ImageUtils.loadImageDefaultNoHolder(iv_id_card_back, imgUrl, R.mipmap.ico_mine_online, R.mipmap.ico_mine_online)
            } else {
                ImageUtils.loadImageDefaultNoHolder(ivIdCard, imgUrl, R.mipmap.ico_mine_online, R.mipmap.ico_mine_online)
            }
        }
    }

    override fun getPhotoFailure(errorMsg: String?) {
        showMessage(errorMsg)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (photoSelector != null) {
            // Forwards gallery and camera results to the selector, which then calls
            // getPhotoSuccess or getPhotoFailure.
            photoSelector!!.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * The name, ID number and phone are all trimmed, so input made only of spaces counts as empty.
     */
    override val name: String
        get() = mTvName.editInput.text.toString().trim()


    override val idCard: String
        get() = mTvIdCard.editInput.text.toString().trim()

    override val phone: String
        get() = tv_phone.editInput.text.toString().trim()

    override val idCardIcon: String
        get() {
            // An empty string here is what makes checkInput reject a form that is missing either
            // side.
            if (idCardIds[0] == null || idCardIds[1] == null) {
                return ""
            }
            // For ids "12" (front) and "34" (back), the result is
            // ["{\"id\":\"12\"}","{\"id\":\"34\"}"]. Each element is the string form of an object,
            // not a nested object.
            val jsonArray = org.json.JSONArray()
            for (i in 0..1) {
                val jsonObject = org.json.JSONObject()
                jsonObject.put("id", idCardIds[i])
                jsonArray.put(i, jsonObject.toString())
            }
            return jsonArray.toString()
        }


    /**
     * Returns the same array instance, so writes by the caller change the ids this fragment
     * submits.
     */
    override fun getIvIdCarIdArray(): Array<String?> {
        return idCardIds
    }

    /**
     * The slot is chosen by isBackSide when the id arrives, so a front-side upload fills index 0
     * and a back-side upload fills index 1.
     */
    override fun setIdCardIcon(id: String) {
        if (isBackSide) {
            idCardIds[1] = id
        } else {
            idCardIds[0] = id
        }
    }

    override fun getBodyLayoutId(): Int {
        return R.layout.fragment_real_name_authentication
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun setToolBarBackgroud(): Int {
        return R.color.white
    }

    override fun showToolBarDivider(): Boolean {
        return true
    }

    // uploaded image ids of the id card: [0] front side, [1] back side
    private val idCardIds = arrayOfNulls<String>(2)

    companion object {
        // Each access creates a new fragment rather than returning a shared one.
        val instance: RealNameAuthenticationFragment
            get() = RealNameAuthenticationFragment()
    }

}
