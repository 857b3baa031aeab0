/*
 * Binds the fragment's recycler view and pay button from its root view at construction, and clears
 * both references in unbind().
 */
package com.evratix.thinksnsplus.modules.know.pay_a_reward;

import android.view.View;
import android.widget.Button;
import com.evratix.baseproject.widget.recycleview.MaxRecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class PayARewardFragment_ViewBinding implements Unbinder {
  private PayARewardFragment target;

  @UiThread
  public PayARewardFragment_ViewBinding(PayARewardFragment target, View source) {
    this.target = target;

    // A lookup throws during binding if the id is missing from the view or is the wrong type. The
    // quoted field name appears in that error.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", MaxRecyclerView.class);
    target.bt_pay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'bt_pay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PayARewardFragment target = this.target;
    // A second unbind() throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
    target.bt_pay = null;
  }
}
