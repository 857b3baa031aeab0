/*
 * Binds the fragment's five view fields by looking up their ids in the source view. unbind later
 * clears them and detaches the fragment.
 */
package com.evratix.thinksnsplus.modules.market_h5;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class MarketH5Fragment_ViewBinding implements Unbinder {
  private MarketH5Fragment target;

  @UiThread
  public MarketH5Fragment_ViewBinding(MarketH5Fragment target, View source) {
    this.target = target;

    // A required lookup throws, naming the field, when the id is absent, so a layout missing any
    // of these views fails at bind time. The AsType variants also cast to the declared widget
    // class.
    target.mStatusBarPlaceholder = Utils.findRequiredView(source, R.id.v_status_bar_placeholder, "field 'mStatusBarPlaceholder'");
    target.fl_top = Utils.findRequiredView(source, R.id.fl_top, "field 'fl_top'");
    target.tv_toolbar_left2 = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left2, "field 'tv_toolbar_left2'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.iv_search_icon = Utils.findRequiredViewAsType(source, R.id.iv_search_icon, "field 'iv_search_icon'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarketH5Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call hits the check above and
    // throws.
    this.target = null;

    // After unbind, fl_top is null, so MarketH5Fragment.handleBackPressed takes its false branch.
    target.mStatusBarPlaceholder = null;
    target.fl_top = null;
    target.tv_toolbar_left2 = null;
    target.tv_title = null;
    target.iv_search_icon = null;
  }
}
