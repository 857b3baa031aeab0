/*
 * Fills ShouYeFragment's four view fields with views found by id under a given root, and later
 * clears them. The constructor throws when a required view is missing or has the wrong type.
 * unbind nulls the fields and may run only once.
 */
package com.evratix.thinksnsplus.modules.home.shouye;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ShouYeFragment_ViewBinding implements Unbinder {
  private ShouYeFragment target;

  @UiThread
  public ShouYeFragment_ViewBinding(ShouYeFragment target, View source) {
    this.target = target;

    // Held as a plain View, so no type check is made on the placeholder.
    target.mStatusBarPlaceholder = Utils.findRequiredView(source, R.id.v_status_bar_placeholder, "field 'mStatusBarPlaceholder'");
    target.ivShouyeLogo = Utils.findRequiredViewAsType(source, R.id.iv_shouye_logo, "field 'ivShouyeLogo'", ImageView.class);
    target.tv_search = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tv_search'", TextView.class);
    target.fl_banner_edit = Utils.findRequiredViewAsType(source, R.id.fl_banner_edit, "field 'fl_banner_edit'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouYeFragment target = this.target;
    // A second unbind finds target already null, because the first call cleared it, and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mStatusBarPlaceholder = null;
    target.ivShouyeLogo = null;
    target.tv_search = null;
    target.fl_banner_edit = null;
  }
}
