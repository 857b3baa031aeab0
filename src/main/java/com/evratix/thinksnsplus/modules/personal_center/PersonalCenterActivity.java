/*
 * Hosts the personal center screen by passing the launch intent's extras to
 * PersonalCenterFragment.newInstance. componentInject is empty, so this activity builds no Dagger
 * component.
 */
package com.evratix.thinksnsplus.modules.personal_center;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

/**
 * 个人中心: hosts PersonalCenterFragment with the launching intent's extras.
 */
public class PersonalCenterActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return PersonalCenterFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
    }
}
