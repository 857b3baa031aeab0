/*
 * Binds the withdrawals list view and presenter to WithdrawalsListBean items; neither adds methods
 * to the base list contracts.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;

public interface WithdrawalsDetailConstract {
    interface View extends ITSListView<WithdrawalsListBean, Presenter> {
    }

    interface Presenter extends ITSListPresenter<WithdrawalsListBean> {
    }
}
