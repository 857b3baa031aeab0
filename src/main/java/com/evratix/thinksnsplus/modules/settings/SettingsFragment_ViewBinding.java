/*
 * Binds the settings fragment's view fields to views found by id under a given root, and clears
 * them again on unbind. The constructor runs on the UI thread and looks up every field in one
 * pass. unbind may then be called only once, after which the binding holds no reference to the
 * fragment.
 */
package com.evratix.thinksnsplus.modules.settings;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;

public final class SettingsFragment_ViewBinding implements Unbinder {
    /**
     * Stays non-null while the views are bound. unbind sets it to null, which is how a second
     * unbind call is detected.
     */
    private SettingsFragment target;

    @UiThread
    public SettingsFragment_ViewBinding(SettingsFragment target, View source) {
        this.target = target;

        // Each lookup throws at once if its id is missing under source or the view is not of the
        // stated class, and the exception names the quoted field. A layout lacking any of these
        // ids therefore cannot be bound.
        target.mBtBlackList = Utils.findRequiredViewAsType(source, R.id.bt_blacklis, "field 'mBtBlackList'", CombinationButton.class);
        target.mBtLoginOut = Utils.findRequiredViewAsType(source, R.id.bt_login_out, "field 'mBtLoginOut'", LoadingButton.class);
        target.mBtSetVertify = Utils.findRequiredViewAsType(source, R.id.bt_set_vertify, "field 'mBtSetVertify'", CombinationButton.class);
        target.mBtChangePassword = Utils.findRequiredViewAsType(source, R.id.bt_change_password, "field 'mBtChangePassword'", CombinationButton.class);
        target.mBtCleanCache = Utils.findRequiredViewAsType(source, R.id.bt_clean_cache, "field 'mBtCleanCache'", CombinationButton.class);
        target.mBtAboutUs = Utils.findRequiredViewAsType(source, R.id.bt_about_us, "field 'mBtAboutUs'", CombinationButton.class);
        target.mBtAccountManager = Utils.findRequiredViewAsType(source, R.id.bt_account_manager, "field 'mBtAccountManager'", CombinationButton.class);
        target.mBtFeedBack = Utils.findRequiredViewAsType(source, R.id.bt_feedbak, "field 'mBtFeedBack'", CombinationButton.class);
        target.mBtCheckVersion = Utils.findRequiredViewAsType(source, R.id.bt_check_version, "field 'mBtCheckVersion'", CombinationButton.class);
        target.mRbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'mRbOne'", RadioButton.class);
        target.mRbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'mRbTwo'", RadioButton.class);
        target.mRbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'mRbThree'", RadioButton.class);
        target.mRbDaysGroup = Utils.findRequiredViewAsType(source, R.id.rb_days_group, "field 'mRbDaysGroup'", RadioGroup.class);
        target.mTvChooseTip = Utils.findRequiredViewAsType(source, R.id.tv_choose_tip, "field 'mTvChooseTip'", TextView.class);
        target.mBtMessageManager = Utils.findRequiredViewAsType(source, R.id.bt_message_manager, "field 'mBtMessageManager'", CombinationButton.class);
        target.mBtCancellationAccount = Utils.findRequiredViewAsType(source, R.id.bt_cancellation_account, "field 'mBtCancellationAccount'", CombinationButton.class);
        // This field is looked up without a type check, so any View under that id is accepted.
        target.mViewBtCancellationAccount = Utils.findRequiredView(source, R.id.view_bt_cancellation_account_line, "field 'mViewBtCancellationAccount'");
        target.mBtTermsOfAgreement = Utils.findRequiredViewAsType(source, R.id.bt_terms_of_agreement, "field 'mBtTermsOfAgreement'", CombinationButton.class);
    }

    @Override
    public void unbind() {
        SettingsFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The binding drops its reference before clearing the fields, so the lines below use only
        // the local copy.
        this.target = null;

        // Every field set in the constructor is nulled here, so the fragment keeps no views after
        // unbind. Any field added to the constructor needs a matching line here.
        target.mBtBlackList = null;
        target.mBtLoginOut = null;
        target.mBtSetVertify = null;
        target.mBtChangePassword = null;
        target.mBtCleanCache = null;
        target.mBtAboutUs = null;
        target.mBtAccountManager = null;
        target.mBtFeedBack = null;
        target.mBtCheckVersion = null;
        target.mRbOne = null;
        target.mRbTwo = null;
        target.mRbThree = null;
        target.mRbDaysGroup = null;
        target.mTvChooseTip = null;
        target.mBtMessageManager = null;
        target.mBtCancellationAccount = null;
        target.mViewBtCancellationAccount = null;
        target.mBtTermsOfAgreement = null;
    }
}
