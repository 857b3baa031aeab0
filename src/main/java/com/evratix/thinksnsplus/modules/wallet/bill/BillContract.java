/*
 * MVP contract for the bill list: the view shows pages of WalletChargesBean, supplies the bill
 * category that BillPresenter passes to the charges request, and exposes its header-and-footer
 * adapter.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import com.evratix.baseproject.base.ITSListPresenter;
import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.data.beans.WalletChargesBean;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

public interface BillContract {
    interface View extends ITSListView<WalletChargesBean, Presenter> {
        /**
         * 账单分类
         */
        String getBillType();

        HeaderAndFooterWrapper getTSAdapter();

    }

    interface Presenter extends ITSListPresenter<WalletChargesBean> {
    }
}
