/*
 * Drives the cancellation form: account field, verification-code field and send button, agreement
 * checkbox, and a confirm button. Text and click streams from RxBinding feed handlers that update
 * four flags, and updateConfirmButton recomputes the confirm button from them after each change.
 * User actions go to the presenter, which reports back through the Contract.View methods to show
 * sending progress, the countdown text and the result. The presenter's countdown state reaches
 * this fragment only through setVertifyCodeBtEnabled, which the account-field handler reads before
 * re-enabling the send button.
 */
package com.evratix.thinksnsplus.modules.settings.cancellation_account;

import android.graphics.drawable.AnimationDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.BindView;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.utils.DataUtlis;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.register.rule.UserRuleActivity;

import java.util.concurrent.TimeUnit;

/**
 * @Describe 注销页面
 */
public class CancellationAccountFragment extends TSFragment<CancellationAccountContract.Presenter> implements CancellationAccountContract.View {
    @BindView(R.id.fl_placeholder)
    View mFlPlaceholder;
    @BindView(R.id.et_complete_input)
    AppCompatAutoCompleteTextView mEtCompleteInput;
    @BindView(R.id.iv_clear)
    ImageView mIvClear;
    @BindView(R.id.et_login_vertify_code)
    EditText mEtLoginVertifyCode;
    @BindView(R.id.bt_login_send_vertify_code)
    TextView mBtLoginSendVertifyCode;
    @BindView(R.id.iv_vertify_loading)
    ImageView mIvVertifyLoading;
    @BindView(R.id.fl_cancellation_agreement)
    FrameLayout mFlCancellationAgreement;
    @BindView(R.id.iv_cancellation_agreement)
    ImageView mIvCancellationAgreement;
    @BindView(R.id.tv_cancellation_agreement)
    TextView mTvCancellationAgreement;
    @BindView(R.id.bt_confirm_cancellation)
    LoadingButton mBtConfirmCancellation;


    /**
     * Mirrors what the presenter last allowed; while false (during the countdown), typing in the
     * account field cannot re-enable the send button.
     */
    private boolean vertifyCodeEnabled = true;
    private AnimationDrawable loadingAnimation;


    /**
     * The four inputs to updateConfirmButton; the button is enabled only when the first three are
     * true and isCancelling is false.
     */
    private boolean hasAccount;
    private boolean hasVertifyCode;
    private boolean agreementChecked;
    private boolean isCancelling;


    public static CancellationAccountFragment newInstance() {
        return new CancellationAccountFragment();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.cancellation_account);
    }

    @Override
    protected boolean showToolBarDivider() {
        return true;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_cancellation_account;
    }

    @Override
    protected void initView(View rootView) {
        // Widens the suggestion dropdown to the window width with a transparent, flat background.
        mEtCompleteInput.setDropDownWidth(UIUtils.getWindowWidth(getContext()));
        mEtCompleteInput.setDropDownBackgroundResource(R.color.transparent);
        mEtCompleteInput.setElevation(0f);

        // 注销协议
        updateAgreementImage(false);


        // The loading image's drawable must be an AnimationDrawable or this cast throws; it is
        // started and stopped in setVertifyCodeLoadin.
        loadingAnimation = (AnimationDrawable) mIvVertifyLoading.getDrawable();
        bindEvents();
    }

    private void bindEvents() {
        RxTextView.textChanges(mEtCompleteInput)
                .compose(bindToLifecycle())
                .subscribe(this::onAccountInputChanged);

        RxTextView.textChanges(mEtLoginVertifyCode)
                .compose(bindToLifecycle())
                .subscribe(this::onVertifyCodeInputChanged);

        // throttleFirst lets only the first tap in each one-second window through, so a double tap
        // sends one request.
        RxView.clicks(mBtLoginSendVertifyCode)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::onSendVertifyCodeClick);

        RxView.clicks(mIvClear)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::onClearClick);

        RxView.clicks(mFlCancellationAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::onAgreementClick);

        RxView.clicks(mTvCancellationAgreement)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::onAgreementTextClick);

        RxView.clicks(mBtConfirmCancellation)
                .throttleFirst(1, TimeUnit.SECONDS)
                .compose(bindToLifecycle())
                .subscribe(this::onConfirmClick);


    }

    private void onAccountInputChanged(CharSequence s) {
        if (vertifyCodeEnabled) {// 只有当验证码按钮是可以点击的状态，才根据账号的输入状态设置验证码是否可以发送
            // Only an 11-character entry enables sending: "13800000000" enables it, "1380000000"
            // (10 characters) disables it.
            mBtLoginSendVertifyCode.setEnabled(s.length() == 11 ? true : false);
        }

        // Trimmed for hasAccount but not for the clear icon, so an entry of only spaces shows the
        // clear icon while the confirm button stays disabled.
        hasAccount = !TextUtils.isEmpty(s.toString().trim());
        updateConfirmButton();

        mIvClear.setVisibility(TextUtils.isEmpty(s.toString()) ? View.GONE : View.VISIBLE);

    }

    private void onVertifyCodeInputChanged(CharSequence s) {
        hasVertifyCode = !TextUtils.isEmpty(s.toString().trim());
        updateConfirmButton();
    }

    /**
     * The presenter validates the number and may reject it; focus moves to the code field either
     * way.
     */
    private void onSendVertifyCodeClick(Void v) {
        mPresenter.getVertifyCode(mEtCompleteInput.getText().toString().trim());
        mEtLoginVertifyCode.requestFocus();// 获取验证码后，开始输入验证码
    }

    private void onClearClick(Void v) {
        // Setting empty text fires the textChanges stream, so the clear icon hides and hasAccount
        // becomes false through onAccountInputChanged.
        mEtCompleteInput.setText("");
    }

    private void onAgreementClick(Void v) {
        // Toggles the flag and keeps the image and selected state in step with it.
        agreementChecked = !agreementChecked;
        mIvCancellationAgreement.setSelected(agreementChecked);
        updateAgreementImage(agreementChecked);
        updateConfirmButton();
    }

    private void onAgreementTextClick(Void v) {
        UserRuleActivity.startUserRuleActivity(getContext(), "注销协议", DataUtlis.getZhuXiaoData());
    }

    private void onConfirmClick(Void v) {
        // The account is trimmed but the code is passed as typed; the presenter's checks decide
        // whether a request is sent.
        mPresenter.confirmCancellation(mEtCompleteInput.getText().toString().trim(),
                mEtLoginVertifyCode.getText().toString());
    }

    private void updateAgreementImage(boolean isChecked) {
        // Called with false from initView to match agreementChecked's initial value.
        mIvCancellationAgreement.setImageResource(isChecked ? R.mipmap.cancellation_box_choose_now : R.mipmap.cancellation_box_choose_before);
    }

    private void updateConfirmButton() {
        if (hasAccount && hasVertifyCode && agreementChecked && !isCancelling) {
            mBtConfirmCancellation.setEnabled(true);
        } else {
            mBtConfirmCancellation.setEnabled(false);
        }
    }

    /**
     * Stores the flag as well as applying it, so onAccountInputChanged respects it.
     */
    @Override
    public void setVertifyCodeBtEnabled(boolean b) {
        vertifyCodeEnabled = b;
        mBtLoginSendVertifyCode.setEnabled(b);
    }

    @Override
    public void setVertifyCodeLoadin(boolean loading) {
        // The send button is made INVISIBLE rather than GONE so the row keeps its space while the
        // loading image shows.
        if (loading) {// 验证码发送中
            mIvVertifyLoading.setVisibility(View.VISIBLE);
            mBtLoginSendVertifyCode.setVisibility(View.INVISIBLE);
            loadingAnimation.start();
        } else {// 验证码没发送
            loadingAnimation.stop();
            mIvVertifyLoading.setVisibility(View.INVISIBLE);
            mBtLoginSendVertifyCode.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setVertifyCodeBtText(String text) {
        // The presenter's timer can call this after the views are unbound, when the field is null.
        if (mBtLoginSendVertifyCode != null) {
            mBtLoginSendVertifyCode.setText(text);
        }

    }

    @Override
    public void setLogining() {
        // Setting isCancelling keeps updateConfirmButton from re-enabling the button while the
        // request runs.
        isCancelling = true;
        mToolbarRight.setEnabled(false);
        mBtConfirmCancellation.handleAnimation(true);
        mBtConfirmCancellation.setEnabled(false);
    }

    @Override
    public void setLoginState(boolean isSuccess) {

        // On success the hosting activity is closed; on failure the busy state is undone so
        // another attempt can be made.
        if (isSuccess) {
            getActivity().finish();
        } else {
            isCancelling = false;
            mBtConfirmCancellation.handleAnimation(false);
            mToolbarRight.setEnabled(true);
            mFlPlaceholder.setVisibility(View.GONE);
            mBtConfirmCancellation.setEnabled(true);
        }

    }
}
