package com.evratix.thinksnsplus.modules.settings.cancellation_account;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * @Describe 注销
 */

public interface CancellationAccountContract {


    /**
     * Calls that change the send-code button, its loading animation and the confirm button's
     * progress state.
     */
    interface View extends IBaseView<Presenter> {

        /**
         * 验证码按钮能否点击
         *
         * @param enabled true 可点击，反之
         */
        void setVertifyCodeBtEnabled(boolean enabled);

        /**
         * 设置验证码发送中动画 loading
         *
         * @param loading true loading，反之
         */
        void setVertifyCodeLoadin(boolean loading);

        /**
         * 设置验证码发送按钮显示的内容
         *
         * @param text 要显示的内容
         */
        void setVertifyCodeBtText(String text);

        /**
         * 正在执行注销操作
         */
        void setLogining();


        /**
         * 设置注销结果后的操作
         *
         * @param isSuccess true,注销成功，反之
         */
        void setLoginState(boolean isSuccess);
    }


    /**
     * Sends the code, stops the countdown and submits the cancellation; the view's buttons are
     * driven from here.
     */
    interface Presenter extends IBasePresenter {

        /**
         * 获取验证码
         */
        void getVertifyCode(String phoneNum);


        /**
         * 停止验证码计时器
         */
        void closeTimer();

        /**
         * 注销
         *
         * @param phoneNum curPhoneNum
         * @param vertify  vertifyCode
         */
        void confirmCancellation(String phoneNum, String vertify);
    }
}
