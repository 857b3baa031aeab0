/*
 * Lists withdrawal records with a CommonAdapter over the base class's mListDatas. Each row shows
 * the record's amount, its status text and its creation time.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.WithdrawalsListBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * 提现明细: the user's withdrawals, a page at a time; the cached list shows first.
 */
public class WithdrawalsDetailFragment extends TSListFragment<WithdrawalsDetailConstract.Presenter, WithdrawalsListBean>
        implements WithdrawalsDetailConstract.View {

    public static WithdrawalsDetailFragment newInstance() {
        return new WithdrawalsDetailFragment();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.withdrawals_detail);
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // The status labels are read once when the adapter is made, and each item's status is used
        // as an index into them, so it must lie between 0 and the array length minus one.
        String[] states = getResources().getStringArray(R.array.withdrawals_status);
        // The adapter shares mListDatas, so changes the base class makes to that list appear once
        // the adapter is notified.
        return new CommonAdapter<WithdrawalsListBean>(getContext(), R.layout.item_withdrawals_detail, mListDatas) {
            @Override
            protected void convert(ViewHolder holder, WithdrawalsListBean item, int position) {
                // The value is stored in hundredths: 1050 shows as 10.5 and 100 shows as 1.0.
                holder.setText(R.id.tv_withdrawals_amount, String.valueOf(item.getValue() / 100.0));
                holder.setText(R.id.tv_withdrawals_status, states[item.getStatus()]);
                holder.setText(R.id.tv_withdrawals_time, item.getCreated_at());
            }
        };
    }
}
