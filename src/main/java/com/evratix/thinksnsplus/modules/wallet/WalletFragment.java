/*
 * Shows the wallet balance and opens BillActivity from the bill button; initData asks the
 * presenter for the wallet, which calls back updateWallet.
 */
package com.evratix.thinksnsplus.modules.wallet;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.WalletBean;
import com.evratix.thinksnsplus.modules.wallet.bill.BillActivity;

/**
 * 钱包: the balance, and the way on to the bills.
 */
public class WalletFragment extends TSFragment<WalletContract.Presenter> implements WalletContract.View {
    private TextView mTvBalance;

    public static WalletFragment newInstance() {
        return new WalletFragment();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_wallet;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.wallet);
    }

    @Override
    protected void initView(View rootView) {
        // mTvBalance is only assigned here, so updateWallet relies on initView having run first.
        mTvBalance = rootView.findViewById(R.id.tv_balance);
        rootView.findViewById(R.id.bt_bill).setOnClickListener(v -> startActivity(new Intent(getActivity(), BillActivity.class)));
    }

    @Override
    protected void initData() {
        mPresenter.requestWallet();
    }

    @Override
    public void updateWallet(WalletBean wallet) {
        // The balance is divided by 100.0 and printed as a double: 1234 shows as 12.34 and 1200 as
        // 12.0, with no fixed two decimals.
        mTvBalance.setText(String.valueOf(wallet.getBalance() / 100.0));
    }
}
