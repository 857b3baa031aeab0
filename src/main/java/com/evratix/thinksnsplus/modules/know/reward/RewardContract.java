/*
 * Pairs the reward screen's view and presenter. The view supplies the answer id and shows the
 * amount and pay-type lists; the presenter loads those lists and starts a payment.
 */
package com.evratix.thinksnsplus.modules.know.reward;

import com.evratix.common.mvp.i.IBasePresenter;
import com.evratix.common.mvp.i.IBaseView;

import java.util.List;

public interface RewardContract {
    interface View extends IBaseView<Presenter> {
        long getAnswerId();

        void setRewardTypes(List<String> amounts);

        void setPayTypes(List<String> payTypes);
    }

    interface Presenter extends IBasePresenter {
        void getRewardTypes();

        void reward(String amount, String payType);
    }
}
