/*
 * Binds and releases the fragment's three views: the constructor finds tv_clean, tv_delete and
 * ll_bottom by id in the source view and casts them, and unbind sets all three back to null.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class CollectListFragment_ViewBinding implements Unbinder {
  private CollectListFragment fragment;

  @UiThread
  public CollectListFragment_ViewBinding(CollectListFragment fragment, View source) {
    this.fragment = fragment;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // define all three with these types.
    fragment.tv_clean = Utils.findRequiredViewAsType(source, R.id.tv_clean, "field 'tv_clean'", TextView.class);
    fragment.tv_delete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    fragment.ll_bottom = Utils.findRequiredViewAsType(source, R.id.ll_bottom, "field 'll_bottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CollectListFragment fragment = this.fragment;
    // A second unbind throws, because the first call drops the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.tv_clean = null;
    fragment.tv_delete = null;
    fragment.ll_bottom = null;
  }
}
