/*
 * Reuses the login layout with the button relabelled. A click sends the bundled third-party info,
 * the trimmed account and the untrimmed password to the presenter. setLogining disables the
 * button. setLoginState re-enables it and, on success, opens HomeActivity and finishes this
 * screen.
 */
package com.evratix.thinksnsplus.modules.third_platform.bind;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ThridInfoBean;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

/**
 * Binds the third-party sign-in handed in under {@link #BUNDLE_THIRD_INFO} to an existing account (account and password).
 */
public class BindOldAccountFragment extends TSFragment<BindOldAccountContract.Presenter> implements BindOldAccountContract.View {

    public static final String BUNDLE_THIRD_INFO = "bundle_third_info";
    private EditText mEtAccount;
    private EditText mEtPassword;
    private Button mBtBind;

    /**
     * The bundle should carry a ThridInfoBean under BUNDLE_THIRD_INFO. It is read only on click: a
     * null bundle makes that click throw, and a missing key passes null.
     */
    public static BindOldAccountFragment newInstance(Bundle bundle) {
        BindOldAccountFragment fragment = new BindOldAccountFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        mEtAccount = rootView.findViewById(R.id.et_login_phone);
        mEtPassword = rootView.findViewById(R.id.et_login_password);
        mBtBind = rootView.findViewById(R.id.bt_login_login);
        mBtBind.setText(R.string.bind_old_account);
        // Only the account is trimmed, so spaces inside a password are kept.
        mBtBind.setOnClickListener(v -> mPresenter.bindAccount((ThridInfoBean) getArguments().getSerializable(BUNDLE_THIRD_INFO),
                mEtAccount.getText().toString().trim(), mEtPassword.getText().toString()));
    }

    @Override
    public void setLogining() {
        mBtBind.setEnabled(false);
    }

    @Override
    public void setLoginState(boolean isSuccess) {
        // The button is re-enabled on both outcomes so a failed attempt can be retried.
        mBtBind.setEnabled(true);
        if (isSuccess) {
            startActivity(new Intent(getActivity(), HomeActivity.class));
            getActivity().finish();
        }
    }

    @Override
    public void showErrorTips(String message) {
        showSnackErrorMessage(message);
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.bind_old_account);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_login;
    }
}
