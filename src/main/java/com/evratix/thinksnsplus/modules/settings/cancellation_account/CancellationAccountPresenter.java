/*
 * Runs the cancellation flow for the fragment. getVertifyCode validates the phone number, looks
 * the user up to choose the member or non-member code endpoint, then starts a 60-second countdown
 * that re-enables the send button on finish. confirmCancellation validates account and code, puts
 * the view into its busy state and sends the request; on success it stops the countdown and tells
 * the view to close. The countdown timer is built during field initialisation from
 * countDownMillis, so that field must be declared above it to hold 60000 rather than 0.
 */
package com.evratix.thinksnsplus.modules.settings.cancellation_account;

import android.os.CountDownTimer;
import android.text.TextUtils;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.RegexUtils;
import com.evratix.rxerrorhandler.functions.RetryWithInterceptDelay;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.ZhuXiaoStatusBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.VertifyCodeRepository;

import java.util.List;

import javax.inject.Inject;

import retrofit2.HttpException;

import rx.Observable;
import rx.Subscription;

/**
 * @Describe 注销功能逻辑
 */
@FragmentScoped
public class CancellationAccountPresenter extends BasePresenter<CancellationAccountContract.View>
        implements CancellationAccountContract.Presenter {

    /**
     * One-second tick; with COUNTDOWN_MS this gives a 60-step countdown.
     */
    public static final int MILLIS_PER_SECOND = 1000;                 // 间隔时间
    public static final int COUNTDOWN_MS = 60000;  // 倒数总时间

    private static final String USER_PREFIX = "用户";
    @Inject
    UserInfoRepository accountRepository;
    @Inject
    VertifyCodeRepository vertifyRepository;
    // 获取验证码后的倒数计时
    private int countDownMillis = COUNTDOWN_MS;
    private String userName = "";

    private boolean nonMember = false; // 是否是新用户

    /**
     * 验证码发送计时器
     */
    CountDownTimer countDownTimer = new CountDownTimer(countDownMillis, MILLIS_PER_SECOND) {

        @Override
        public void onTick(long millisUntilFinished) {
            // Shows whole seconds left: at 59500 ms, 59500 / 1000 = 59, followed by the seconds
            // string.
            mRootView.setVertifyCodeBtText((millisUntilFinished / MILLIS_PER_SECOND) +
                    mContext.getString(R.string.seconds));
        }

        @Override
        public void onFinish() {
            // Re-enables sending and restores the button label once the countdown ends.
            mRootView.setVertifyCodeBtEnabled(true);
            mRootView.setVertifyCodeBtText(mContext.getString(R.string.send_vertify_code));
        }
    };


    @Inject
    public CancellationAccountPresenter(CancellationAccountContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVertifyCode(String phoneNum) {
        // Invalid numbers stop here after a message, leaving the button state untouched.
        if (isPhoneInvalid(phoneNum)) {
            return;
        }
        // Disabling first also blocks the account field from re-enabling the button while the
        // request runs.
        mRootView.setVertifyCodeBtEnabled(false);
        mRootView.setVertifyCodeLoadin(true);
        userName = USER_PREFIX + RegexUtils.getRandomUserName(6, true);

        Observable vertifyCodeObservable = accountRepository.getUsersByPhone(phoneNum)
                .retryWhen(new RetryWithInterceptDelay(3, 5) {
                    @Override
                    protected boolean extraReTryCondition(Throwable throwable) {
                        // Returning false for HTTP 404 keeps a not-found lookup out of the retry
                        // condition.
                        return !(throwable instanceof HttpException
                                && ((HttpException) throwable).code() == 404);
                    }
                })
                .onErrorReturn(CancellationAccountPresenter::emptyListOnError)
                .flatMap(memberInfos -> requestVertifyCode(phoneNum, memberInfos));

        addSubscrebe(vertifyCodeObservable
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.hideLoading();
                        // The countdown starts only after a successful send; failures re-enable
                        // the button straight away.
                        countDownTimer.start();
                        mRootView.setVertifyCodeLoadin(false);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.setVertifyCodeBtEnabled(true);
                        mRootView.setVertifyCodeLoadin(false);
                    }

                    @Override
                    protected void onException(Throwable e) {
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.setVertifyCodeBtEnabled(true);
                        mRootView.setVertifyCodeLoadin(false);
                    }
                }));
    }

    /**
     * 请求验证码，根据是否是新用户来选择请求指定接口
     *
     * @param phoneNum
     * @param memberInfos
     * @return requestVertifyCode
     */
    private Observable requestVertifyCode(String phoneNum, List memberInfos) {
        // A null or empty list selects the non-member endpoint; any entry selects the member one.
        if (memberInfos != null && !memberInfos.isEmpty()) {
            return vertifyRepository.getMemberVertifyCode(phoneNum);
        } else {
            nonMember = true;
            return vertifyRepository.getNonMemberVertifyCode(phoneNum);
        }
    }

    @Override
    public void closeTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void confirmCancellation(String phoneNum, String code) {
        // 判断输入的是手机号还是邮箱地址
        if (!TextUtils.isEmpty(code) && !RegexUtils.isMobileExact(phoneNum) && !RegexUtils.isEmail(phoneNum)) {
            mRootView.showMessage(mContext.getString(R.string.phone_number_toast_hint));
            return;
        }
        // 验证码不能为空
        if (TextUtils.isEmpty(code)) {
            return;
        }

        // 前面是手机号或邮箱，以下是code
        if (!TextUtils.isEmpty(code) && isVertifyCodeTooShort(code)) {
            return;
        }

        mRootView.setLogining();

        Subscription subscribe = accountRepository.getAuthZhuXiao(phoneNum, code)
                .subscribe(new ResponseSubscriber<ZhuXiaoStatusBean>() {
                    @Override
                    protected void onSuccess(ZhuXiaoStatusBean authBean) {
                        mRootView.showMessage(authBean.getMessage());
                        // Stops the countdown so its callbacks do not reach the view after it
                        // closes.
                        closeTimer();
                        mRootView.setLoginState(true);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.setLoginState(false);
                        mRootView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable e) {
                        mRootView.showMessage(mContext.getString(R.string.err_net_not_work));
                        mRootView.setLoginState(false);
                    }
                });
        addSubscrebe(subscribe);

    }


    /**
     * 验证码长度太短
     *
     * @param code
     * @return
     */
    private boolean isVertifyCodeTooShort(String code) {
        // For example, a minimum of 4 rejects "123" and accepts "1234".
        if (code.length() < mContext.getResources().getInteger(R.integer.vertiry_code_min_lenght)) {
            mRootView.showMessage(mContext.getString(R.string.vertify_code_input_hint));
            return true;
        }
        return false;
    }

    /**
     * 检查手机号合法性
     *
     * @param phoneNum
     * @return
     */
    private boolean isPhoneInvalid(String phoneNum) {
        if (!RegexUtils.isMobileExact(phoneNum)) {
            mRootView.showMessage(mContext.getString(R.string.phone_number_toast_hint));
            return true;
        }
        return false;
    }

    /**
     * 出错时返回 null，按新用户处理
     *
     * @param e
     * @return
     */
    private static List emptyListOnError(Throwable e) {
        // Null stands for "no members found", so an error sends the non-member code.
        return null;
    }

}
