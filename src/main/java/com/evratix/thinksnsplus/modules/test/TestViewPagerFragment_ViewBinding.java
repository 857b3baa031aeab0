/*
 * Binds the views of a TestViewPagerFragment from an inflated layout into its fields, and later
 * clears them. The constructor looks up each required view by id in the source view and assigns it
 * with the expected type. unbind nulls the same six fields so the fragment no longer holds the
 * views, and it can succeed only once per binding.
 */
package com.evratix.thinksnsplus.modules.test;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.handygridview.HandyGridView;
import com.evratix.thinksnsplus.R;

public class TestViewPagerFragment_ViewBinding implements Unbinder {
  private TestViewPagerFragment target;

  @UiThread
  public TestViewPagerFragment_ViewBinding(TestViewPagerFragment target, View source) {
    this.target = target;

    // The quoted string names the field in the error raised when the id is absent or the view has
    // another type.
    target.enableSelectorTv = Utils.findRequiredViewAsType(source, R.id.text_enable_selector, "field 'enableSelectorTv'", TextView.class);
    target.changeModeTv = Utils.findRequiredViewAsType(source, R.id.text_change_mode, "field 'changeModeTv'", TextView.class);
    target.addTagTv = Utils.findRequiredViewAsType(source, R.id.text_add_tag, "field 'addTagTv'", TextView.class);
    target.recoveryTagTv = Utils.findRequiredViewAsType(source, R.id.text_recovery_tag, "field 'recoveryTagTv'", Button.class);
    target.outLayout = Utils.findRequiredViewAsType(source, R.id.out_layout, "field 'outLayout'", ViewGroup.class);
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_tips, "field 'mGridView'", HandyGridView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestViewPagerFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields, so any later unbind call on this binding hits
    // the check above.
    this.target = null;

    target.enableSelectorTv = null;
    target.changeModeTv = null;
    target.addTagTv = null;
    target.recoveryTagTv = null;
    target.outLayout = null;
    target.mGridView = null;
  }
}
