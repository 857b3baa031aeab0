/*
 * Screen that hosts a two-tab notification fragment and passes the launching Intent's extras
 * through as that fragment's arguments.
 */
package com.evratix.thinksnsplus.modules.home.notify;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class NotifyActivity extends TSActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected Fragment getFragment() {
        return NotifyFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {

    }
}
