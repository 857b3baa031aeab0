/*
 * Hosts one fragment in fl_fragment_container of activity_ts, then builds the screen's component.
 * onCreate first reuses a fragment the fragment manager already holds there, as after a
 * recreation, and asks getFragment() for a new one only when none is found.
 */
package com.evratix.baseproject.base;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.R;
import com.evratix.common.base.BaseActivity;

/**
 * An activity that hosts one fragment, the screen's view, and builds the screen's component
 * once the fragment is there.
 */
public abstract class TSActivity<P, F extends Fragment> extends BaseActivity<P> {

    protected F mContanierFragment;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ts);
        mContanierFragment = (F) getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        if (mContanierFragment == null) {
            mContanierFragment = (F) getFragment();
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_fragment_container, mContanierFragment)
                    .commit();
        }
        // Runs last, so mContanierFragment is already set when the component is built.
        componentInject();
    }

    protected abstract Fragment getFragment();

    protected abstract void componentInject();
}
