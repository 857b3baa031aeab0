/*
 * Binds the cancellation fragment's view fields from a root view and clears them again on unbind.
 * The constructor looks each id up in the given source view and assigns it to the matching field,
 * and unbind nulls every field and drops the target.
 */
package com.evratix.thinksnsplus.modules.settings.cancellation_account;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;

public class CancellationAccountFragment_ViewBinding implements Unbinder {
  private CancellationAccountFragment target;

  /**
   * Butter Knife's findRequiredView calls throw if an id is missing from the layout, and the typed
   * variants also check the view's class, so a layout change that removes or retypes a view fails
   * here rather than at first use.
   */
  @UiThread
  public CancellationAccountFragment_ViewBinding(CancellationAccountFragment target,
      View source) {
    this.target = target;

    target.mFlPlaceholder = Utils.findRequiredView(source, R.id.fl_placeholder, "field 'mFlPlaceholder'");
    target.mEtCompleteInput = Utils.findRequiredViewAsType(source, R.id.et_complete_input, "field 'mEtCompleteInput'", AppCompatAutoCompleteTextView.class);
    target.mIvClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'mIvClear'", ImageView.class);
    target.mEtLoginVertifyCode = Utils.findRequiredViewAsType(source, R.id.et_login_vertify_code, "field 'mEtLoginVertifyCode'", EditText.class);
    target.mBtLoginSendVertifyCode = Utils.findRequiredViewAsType(source, R.id.bt_login_send_vertify_code, "field 'mBtLoginSendVertifyCode'", TextView.class);
    target.mIvVertifyLoading = Utils.findRequiredViewAsType(source, R.id.iv_vertify_loading, "field 'mIvVertifyLoading'", ImageView.class);
    target.mFlCancellationAgreement = Utils.findRequiredViewAsType(source, R.id.fl_cancellation_agreement, "field 'mFlCancellationAgreement'", FrameLayout.class);
    target.mIvCancellationAgreement = Utils.findRequiredViewAsType(source, R.id.iv_cancellation_agreement, "field 'mIvCancellationAgreement'", ImageView.class);
    target.mTvCancellationAgreement = Utils.findRequiredViewAsType(source, R.id.tv_cancellation_agreement, "field 'mTvCancellationAgreement'", TextView.class);
    target.mBtConfirmCancellation = Utils.findRequiredViewAsType(source, R.id.bt_confirm_cancellation, "field 'mBtConfirmCancellation'", LoadingButton.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CancellationAccountFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding no longer holds the
    // fragment.
    this.target = null;

    // Nulling each field keeps the fragment from holding views after unbinding; later calls that
    // touch these fields without a null check will throw.
    target.mFlPlaceholder = null;
    target.mEtCompleteInput = null;
    target.mIvClear = null;
    target.mEtLoginVertifyCode = null;
    target.mBtLoginSendVertifyCode = null;
    target.mIvVertifyLoading = null;
    target.mFlCancellationAgreement = null;
    target.mIvCancellationAgreement = null;
    target.mTvCancellationAgreement = null;
    target.mBtConfirmCancellation = null;
  }
}
