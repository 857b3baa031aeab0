/*
 * Shows the tipping form for one answer: the name of the person being tipped, a three-column grid
 * of amounts and a one-column list of pay types. initView builds the adapters around two lists
 * that the presenter later fills. initData asks the presenter for the types. The pay button sends
 * the selected amount and pay type back to the presenter.
 */
package com.evratix.thinksnsplus.modules.know.reward;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.know.adapter.RewardAmountAdapter;
import com.evratix.thinksnsplus.modules.know.adapter.RewardPayAdapter;

import java.util.ArrayList;
import java.util.List;

import butterknife.BindView;

public class RewardFragment extends TSFragment<RewardContract.Presenter> implements RewardContract.View {
    /**
     * Argument keys shared with RewardActivity.start, which writes them into the intent whose
     * extras become these arguments.
     */
    static final String ANSWER_ID = "answer_id";
    static final String USER = "user";
    static final String TEXT = "text";

    @BindView(R.id.tv_reward_user)
    TextView mTvRewardUser;
    @BindView(R.id.rv_reward_amount)
    RecyclerView mRvRewardAmount;
    @BindView(R.id.recyclerView)
    RecyclerView mRvPayType;
    @BindView(R.id.bt_pay)
    Button mBtPay;

    /**
     * The adapters are built on these same list objects, so filling a list and calling
     * notifyDataSetChanged is how new items reach the screen. Being final, they stay the lists the
     * adapters hold.
     */
    private final ArrayList<String> mAmounts = new ArrayList<>();
    private final ArrayList<String> mPayTypes = new ArrayList<>();
    private RewardAmountAdapter mAmountAdapter;
    private RewardPayAdapter mPayAdapter;

    public static RewardFragment newInstance(Bundle bundle) {
        RewardFragment fragment = new RewardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_reward;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.qa_reward);
    }

    @Override
    protected void initView(View rootView) {
        UserInfoBean user = (UserInfoBean) getArguments().getSerializable(USER);
        // Falls back to the TEXT argument when no user was passed.
        mTvRewardUser.setText(user == null ? getArguments().getString(TEXT) : user.getName());
        mAmountAdapter = new RewardAmountAdapter(getContext(), R.layout.adapter_offer_a_reward_amount, mAmounts);
        mRvRewardAmount.setLayoutManager(new GridLayoutManager(getContext(), 3));
        mRvRewardAmount.setAdapter(mAmountAdapter);
        mPayAdapter = new RewardPayAdapter(getContext(), R.layout.adapter_pay_a_reward, mPayTypes);
        mRvPayType.setLayoutManager(new GridLayoutManager(getContext(), 1));
        mRvPayType.setAdapter(mPayAdapter);
        mBtPay.setOnClickListener(v -> {
            // Ignores taps until both lists have items, so get() below is never called on an empty
            // list.
            if (!mAmounts.isEmpty() && !mPayTypes.isEmpty()) {
                // Sends the strings at the positions each adapter reports as selected.
                mPresenter.reward(mAmounts.get(mAmountAdapter.getSelectedIndex()), mPayTypes.get(mPayAdapter.getSelectedIndex()));
            }
        });
    }

    @Override
    protected void initData() {
        // Both lists start empty and fill in once the presenter's loads arrive.
        mPresenter.getRewardTypes();
    }

    @Override
    public long getAnswerId() {
        // Reads the id that RewardActivity.start stored under ANSWER_ID.
        return getArguments().getLong(ANSWER_ID);
    }

    @Override
    public void setRewardTypes(List<String> amounts) {
        // Appends rather than replaces, so every call adds to what is already shown.
        mAmounts.addAll(amounts);
        mAmountAdapter.notifyDataSetChanged();
    }

    @Override
    public void setPayTypes(List<String> payTypes) {
        mPayTypes.addAll(payTypes);
        mPayAdapter.notifyDataSetChanged();
    }
}
