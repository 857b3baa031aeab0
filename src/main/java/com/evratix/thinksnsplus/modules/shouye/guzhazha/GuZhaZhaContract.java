/*
 * Pairs a view, which is told of a PayWakeUpBean result and of payment success, with a presenter
 * whose get_wake_up takes four order strings.
 */
package com.evratix.thinksnsplus.modules.shouye.guzhazha;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.guchacha.PayWakeUpBean;

public class GuZhaZhaContract {
    interface View extends IBaseView<GuZhaZhaPresenter> {
        void get_wake_up_result(PayWakeUpBean wakeUpBean);
        void pay_success_callback();
    }

    interface GuZhaZhaPresenter extends IBasePresenter {
        void get_wake_up(String orderPayId, String out_trade_no, String trade_type, String total_monery);
    }
}
