/*
 * Assigns ColumnFragment's grid and edit label from views found by id in the given root, and
 * clears both on unbind so the fragment stops holding them.
 */
package com.evratix.thinksnsplus.modules.home.column;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.handygridview.HandyGridView;
import com.evratix.thinksnsplus.R;

public class ColumnFragment_ViewBinding implements Unbinder {
  private ColumnFragment target;

  @UiThread
  public ColumnFragment_ViewBinding(ColumnFragment target, View source) {
    this.target = target;

    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_tips, "field 'mGridView'", HandyGridView.class);
    target.mTvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'mTvEdit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ColumnFragment target = this.target;
    // A second unbind fails fast because the first one nulled the target; the local copy lets the
    // fields still be cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
    target.mTvEdit = null;
  }
}
