/*
 * Binds the frame_layout view of OneStepLoginFragment. The constructor finds R.id.frame_layout in
 * the source view and assigns it, failing if it is missing or not a FrameLayout; unbind clears
 * both the field and the target.
 */
package com.evratix.thinksnsplus.modules.login.one_step_login;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class OneStepLoginFragment_ViewBinding implements Unbinder {
  private OneStepLoginFragment target;

  @UiThread
  public OneStepLoginFragment_ViewBinding(OneStepLoginFragment target, View source) {
    this.target = target;

    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OneStepLoginFragment target = this.target;
    // A second unbind throws, since the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.frame_layout = null;
  }
}
