/*
 * Binds and releases the fragment's search field for ButterKnife: the constructor finds the view
 * by id in the source view and assigns it to the fragment, and unbind clears it.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.edittext.DeleteEditText;
import com.evratix.thinksnsplus.R;

public class FollowFansListFragment_ViewBinding implements Unbinder {
  private FollowFansListFragment target;

  @UiThread
  public FollowFansListFragment_ViewBinding(FollowFansListFragment target, View source) {
    this.target = target;

    target.mFragmentInfoSearchEdittext = Utils.findRequiredViewAsType(source, R.id.fragment_info_search_edittext, "field 'mFragmentInfoSearchEdittext'", DeleteEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FollowFansListFragment target = this.target;
    // Because target is nulled on the first call, any second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mFragmentInfoSearchEdittext = null;
  }
}
