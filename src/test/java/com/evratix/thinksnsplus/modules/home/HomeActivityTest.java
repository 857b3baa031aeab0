package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.evratix.thinksnsplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** G1.2: the main screen gets its presenter through HomeComponentImpl and hides the bottom bar on the event. */
    @Test
    public void bottomBarFollowsEvent() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        assertNotNull(home.presenter);
        View bar = activity.findViewById(R.id.ll_bottom_container);
        assertEquals(View.VISIBLE, bar.getVisibility());

        EventBus.getDefault().post(false, "event_home_bottom_visible");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
    }
}
