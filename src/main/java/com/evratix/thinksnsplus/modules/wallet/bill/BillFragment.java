/*
 * List screen of the user's bill entries: TSListFragment fills mListDatas, and the CommonAdapter
 * here draws each WalletChargesBean as a title and an amount. The presenter can read the bill type
 * through getBillType, which takes it from the hosting activity's intent.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.WalletChargesBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;
import com.zhy.adapter.recyclerview.wrapper.HeaderAndFooterWrapper;

/**
 * 账单: the user's bills, a page at a time; the type comes from the starting intent (none: all).
 */
public class BillFragment extends TSListFragment<BillContract.Presenter, WalletChargesBean> implements BillContract.View {
    /**
     * Intent extra key read by getBillType.
     */
    public static final String BILL_TYPE = "bill_type";

    public static BillFragment newInstance() {
        return new BillFragment();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.bill);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        return new CommonAdapter<WalletChargesBean>(getContext(), R.layout.item_bill, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, WalletChargesBean item, int position) {
                holder.setText(R.id.tv_bill_title, item.getTitle());
                // Amounts are stored in hundredths: 599 shows as 5.99 and 500 as 5.0.
                holder.setText(R.id.tv_bill_amount, String.valueOf(item.getAmount() / 100.0));
            }
        };
    }

    @Override
    public String getBillType() {
        // getStringExtra returns null when the extra was not set.
        return getActivity().getIntent().getStringExtra(BILL_TYPE);
    }

    @Override
    public HeaderAndFooterWrapper getTSAdapter() {
        return mHeaderAndFooterWrapper;
    }
}
