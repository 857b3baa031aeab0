/*
 * Hosts the notification settings screen by supplying a new NotifySettingFragment and injecting
 * nothing itself.
 */
package com.evratix.thinksnsplus.modules.settings.notify;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;

public class NotifySettingActivity extends TSActivity
{
    @Override
    protected Fragment getFragment()
    {
        return NotifySettingFragment.newInstance();
    }

    @Override
    protected void componentInject()
    {
    }
}
