/*
 * Shows the settings screen and forwards its actions. initView wires clicks that open the
 * notification, terms and account-cancellation screens, or that call the presenter to clear the
 * cache or log out. initData asks for the cache size, which comes back through setCacheDirSize.
 * After logout the presenter calls loginOutSuccess, which closes the other activities and moves to
 * login.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.content.Intent;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.common.utils.ActivityHandler;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.login.LoginActivity;
import com.evratix.thinksnsplus.modules.settings.cancellation_account.CancellationAccountActivity;
import com.evratix.thinksnsplus.modules.settings.notify.NotifySettingActivity;
import com.evratix.thinksnsplus.modules.settings.terms_of_agreement.TermsOfAgreementActivity;

/**
 * The settings hub: notification switches, cache size and clearing, logout.
 */
public class SettingsFragment extends TSFragment<SettingsContract.Presenter> implements SettingsContract.View {

    @BindView(R.id.bt_blacklis)
    CombinationButton mBtBlackList;
    @BindView(R.id.bt_login_out)
    LoadingButton mBtLoginOut;
    @BindView(R.id.bt_set_vertify)
    CombinationButton mBtSetVertify;
    @BindView(R.id.bt_change_password)
    CombinationButton mBtChangePassword;
    @BindView(R.id.bt_clean_cache)
    CombinationButton mBtCleanCache;
    @BindView(R.id.bt_about_us)
    CombinationButton mBtAboutUs;
    @BindView(R.id.bt_account_manager)
    CombinationButton mBtAccountManager;
    @BindView(R.id.bt_feedbak)
    CombinationButton mBtFeedBack;
    @BindView(R.id.bt_check_version)
    CombinationButton mBtCheckVersion;
    @BindView(R.id.rb_one)
    RadioButton mRbOne;
    @BindView(R.id.rb_two)
    RadioButton mRbTwo;
    @BindView(R.id.rb_three)
    RadioButton mRbThree;
    @BindView(R.id.rb_days_group)
    RadioGroup mRbDaysGroup;
    @BindView(R.id.tv_choose_tip)
    TextView mTvChooseTip;
    @BindView(R.id.bt_message_manager)
    CombinationButton mBtMessageManager;
    @BindView(R.id.bt_cancellation_account)
    CombinationButton mBtCancellationAccount;
    @BindView(R.id.view_bt_cancellation_account_line)
    View mViewBtCancellationAccount;
    @BindView(R.id.bt_terms_of_agreement)
    CombinationButton mBtTermsOfAgreement;

    @Override
    protected void initView(View rootView) {
        mBtMessageManager.setOnClickListener(v -> startActivity(new Intent(getActivity(), NotifySettingActivity.class)));
        // Clearing runs through the presenter, which then reports the new size back to
        // setCacheDirSize.
        mBtCleanCache.setOnClickListener(v -> mPresenter.cleanCache());
        mBtLoginOut.setOnClickListener(v -> mPresenter.loginOut());
        mBtTermsOfAgreement.setOnClickListener(v -> startActivity(new Intent(getActivity(), TermsOfAgreementActivity.class)));
        mBtCancellationAccount.setOnClickListener(v -> startActivity(new Intent(getActivity(), CancellationAccountActivity.class)));
    }

    @Override
    protected void initData() {
        // Asked once when data is set up; the label keeps that value until a clear reports a new
        // one.
        mPresenter.getDirCacheSize();
    }

    @Override
    public void setCacheDirSize(String size) {
        // The label is the clean_cache text, a space and the formatted size; for example, a size
        // of "2.5 MB" is appended after that text.
        mBtCleanCache.setText(getString(R.string.clean_cache) + " " + size);
    }

    @Override
    public void loginOutSuccess() {
        // Other activities are closed first, and login is started before this one finishes, so the
        // app still has a screen to show.
        ActivityHandler.getInstance().finishAllActivityEcepteCurrent();
        startActivity(new Intent(getActivity(), LoginActivity.class));
        getActivity().finish();
    }

    @Override
    protected String setCenterTitle() {
        // Title shown in the center of the toolbar.
        return getString(R.string.setting);
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_settings;
    }
}
