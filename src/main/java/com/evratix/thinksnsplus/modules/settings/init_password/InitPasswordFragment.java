/*
 * Shows the password form. The confirm button passes the field's text to the presenter, and the
 * success callback closes the hosting activity.
 */
package com.evratix.thinksnsplus.modules.settings.init_password;

import android.view.View;
import android.widget.EditText;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.thinksnsplus.R;

public class InitPasswordFragment extends TSFragment<InitPasswordContract.Presenter> implements InitPasswordContract.View {

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_init_password;
    }

    @Override
    protected String setCenterTitle() {
        return getString(R.string.init_password);
    }

    @Override
    protected void initView(View rootView) {
        EditText password = rootView.findViewById(R.id.et_init_password);
        // The text is read when the button is clicked, not when the listener is set. It is sent
        // untrimmed, so an empty field is still passed on.
        rootView.findViewById(R.id.bt_init_password_sure).setOnClickListener(v -> mPresenter.setPassword(password.getText().toString()));
    }

    @Override
    public void setPasswordSuccess() {
        getActivity().finish();
    }
}
