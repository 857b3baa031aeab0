package com.evratix.thinksnsplus.modules.usertag;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class EditUserTagActivity extends TSActivity {
    @Override
    protected Fragment getFragment() {
        return EditUserTagFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
    }
}
