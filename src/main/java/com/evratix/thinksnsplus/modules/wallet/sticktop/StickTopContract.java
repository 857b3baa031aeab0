package com.evratix.thinksnsplus.modules.wallet.sticktop;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

/**
 * 申请置顶: amount and days for a post; the request answers with a payment order.
 */
public interface StickTopContract {

    interface View extends IBaseView<Presenter> {
        void topSuccess();
    }

    interface Presenter extends IBasePresenter {
        void stickTop(String type, long id, long amount, int day);
    }
}
