/*
 * Hosts the industry list fragment and injects its presenter. It does this by building a list
 * component from the shared app component and a module that wraps the container fragment as the
 * list view.
 */
package com.evratix.thinksnsplus.modules.hangyeba.listpage;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class HangYeListActivity extends TSActivity {

  @Override
  protected Fragment getFragment() {

    return createFragment();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

  }

  @Override
  protected void componentInject() {
		// mContanierFragment must implement HangYeListContract.View, or this cast throws
		// ClassCastException.
		DaggerHangYeListComponent.builder().appComponent(AppApplication.AppComponentHolder.getAppComponent())
				.module(new HangYeListModule((HangYeListContract.View)mContanierFragment))
				.build().inject(this);
  }

	protected HangYeListFragment createFragment() {
		return HangYeListFragment.newInstance();
	}
}
