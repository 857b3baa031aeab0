/*
 * Binds the recyclerView field of CurriculumCatalogFragment to the view with id recyclerView in
 * the given root, and releases it again in unbind.
 */
package com.evratix.thinksnsplus.modules.curriculum;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class CurriculumCatalogFragment_ViewBinding implements Unbinder {
  private CurriculumCatalogFragment target;

  @UiThread
  public CurriculumCatalogFragment_ViewBinding(CurriculumCatalogFragment target, View source) {
    this.target = target;

    // Fails with an error naming the field if the root has no view with this id or that view is
    // not a RecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CurriculumCatalogFragment target = this.target;
    // Clearing target first makes a second unbind call fail here instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
