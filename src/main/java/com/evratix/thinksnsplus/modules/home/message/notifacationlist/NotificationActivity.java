/*
 * Activity that hosts NotificationListFragment and builds the notification component with that
 * fragment, cast to the contract view, as the module's view before injecting the activity itself.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.thinksnsplus.base.AppApplication;

public class NotificationActivity extends TSActivity {

    @Override
    protected Fragment getFragment() {
        return NotificationListFragment.newInstance();
    }

    @Override
    protected void componentInject() {
        DaggerNotificationComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .notificationModule(new NotificationModule((NotificationContract.View) mContanierFragment))
                .build()
                .inject(this);
    }
}
