/*
 * Binds the two agreement buttons of TermsOfAgreementFragment to their layout views and clears
 * them on unbind. The constructor looks each button up by id and fails with an exception naming
 * the field if it is missing or is not a CombinationButton. unbind nulls both fields and the
 * fragment reference.
 */
package com.evratix.thinksnsplus.modules.settings.terms_of_agreement;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.CombinationButton;
import com.evratix.thinksnsplus.R;

public class TermsOfAgreementFragment_ViewBinding implements Unbinder {
  private TermsOfAgreementFragment target;

  @UiThread
  public TermsOfAgreementFragment_ViewBinding(TermsOfAgreementFragment target, View source) {
    this.target = target;

    target.mBtServiceAgreement = Utils.findRequiredViewAsType(source, R.id.bt_service_agreement, "field 'mBtServiceAgreement'", CombinationButton.class);
    target.mBtPrivacyPolicy = Utils.findRequiredViewAsType(source, R.id.bt_privacy_policy, "field 'mBtPrivacyPolicy'", CombinationButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TermsOfAgreementFragment target = this.target;
    // Guards against a second unbind; the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtServiceAgreement = null;
    target.mBtPrivacyPolicy = null;
  }
}
