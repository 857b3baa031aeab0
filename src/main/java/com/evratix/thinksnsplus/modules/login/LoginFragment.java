/*
 * Reads the account and password and asks the presenter to log in. On a positive result it either
 * returns to the caller or opens the home screen. The button is disabled on each tap and enabled
 * again only in setLoginState, so only one request can be started at a time while the presenter's
 * answer is pending.
 */
package com.evratix.thinksnsplus.modules.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

/**
 * Account and password login; a tourist login returns RESULT_OK to the caller, otherwise home opens.
 */
public class LoginFragment extends TSFragment<LoginContract.Presenter> implements LoginContract.View {

    private static final String ARG_TOURIST_LOGIN = "param1";
    private boolean touristLogin;
    private EditText mEtAccount;
    private EditText mEtPassword;
    private Button mBtLogin;

    public static LoginFragment newInstance(boolean touristLogin) {
        LoginFragment fragment = new LoginFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_TOURIST_LOGIN, touristLogin);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // No arguments, or no flag, counts as a normal login.
        touristLogin = getArguments() != null && getArguments().getBoolean(ARG_TOURIST_LOGIN);
        mEtAccount = rootView.findViewById(R.id.et_login_phone);
        mEtPassword = rootView.findViewById(R.id.et_login_password);
        mBtLogin = rootView.findViewById(R.id.bt_login_login);
        mBtLogin.setOnClickListener(v -> {
            mBtLogin.setEnabled(false);
            // The account is trimmed but the password is sent as typed, so spaces in a password
            // are kept.
            mPresenter.login(mEtAccount.getText().toString().trim(), mEtPassword.getText().toString());
        });
    }

    @Override
    public void setLoginState(boolean isSuccess) {
        // Re-enabled first so that a failed attempt can be retried; on success the activity
        // finishes anyway.
        mBtLogin.setEnabled(true);
        if (!isSuccess) {
            return;
        }
        // A tourist login hands RESULT_OK to the activity that started this one. Otherwise home is
        // started before finish, so login leaves the back stack.
        if (touristLogin) {
            getActivity().setResult(Activity.RESULT_OK);
        } else {
            startActivity(new Intent(getActivity(), HomeActivity.class));
        }
        getActivity().finish();
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.login);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_login;
    }
}
