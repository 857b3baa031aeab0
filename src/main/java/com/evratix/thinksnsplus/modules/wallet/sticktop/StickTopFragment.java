/*
 * Collects an amount and a number of days for the item named by the starting extras, then asks the
 * presenter to request the pin. On success it reports the order as unpaid and closes the screen.
 * The extras keyed by TYPE and PARENT_ID become the fragment's arguments through StickTopActivity,
 * and the button handler reads them back from there.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

/**
 * 申请置顶: the amount and the days for the post; the order made stays unpaid until paid.
 */
public class StickTopFragment extends TSFragment<StickTopContract.Presenter> implements StickTopContract.View {
    /**
     * These extra keys are shared by startStickTopActivity and the argument reads in the click
     * handler, so changing only one side loses the value.
     */
    public static final String TYPE = "type";
    public static final String PARENT_ID = "parent_id";

    private EditText mEtAmount;
    private EditText mEtDay;

    /**
     * A null parentId is read back by Bundle.getLong as 0.
     */
    public static void startStickTopActivity(Activity activity, String type, Long parentId) {
        Intent intent = new Intent(activity, StickTopActivity.class);
        intent.putExtra(TYPE, type);
        intent.putExtra(PARENT_ID, parentId);
        activity.startActivity(intent);
    }

    public static StickTopFragment newInstance(Bundle bundle) {
        StickTopFragment fragment = new StickTopFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_stick_top;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.stick_top_title);
    }

    @Override
    protected void initView(View rootView) {
        mEtAmount = rootView.findViewById(R.id.et_top_amount);
        mEtDay = rootView.findViewById(R.id.et_top_day);
        rootView.findViewById(R.id.bt_top).setOnClickListener(v -> {
            // Empty fields are refused before parsing, so an empty string never reaches
            // Long.parseLong.
            if (TextUtils.isEmpty(mEtAmount.getText()) || TextUtils.isEmpty(mEtDay.getText())) {
                showSnackErrorMessage(getString(R.string.stick_top_input));
                return;
            }
            // Non-numeric text, or a value beyond the long or int range such as "99999999999"
            // days, throws NumberFormatException and shows the same prompt instead of sending a
            // request.
            try {
                mPresenter.stickTop(getArguments().getString(TYPE), getArguments().getLong(PARENT_ID),
                        Long.parseLong(mEtAmount.getText().toString()), Integer.parseInt(mEtDay.getText().toString()));
            } catch (NumberFormatException e) {
                showSnackErrorMessage(getString(R.string.stick_top_input));
            }
        });
    }

    @Override
    public void topSuccess() {
        // The message is shown before finish because the screen goes away right after it.
        showSnackSuccessMessage(getString(R.string.stick_top_unpaid));
        getActivity().finish();
    }
}
