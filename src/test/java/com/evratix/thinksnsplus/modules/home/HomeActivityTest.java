package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import org.robolectric.RobolectricTestRunner;
import org.junit.runner.RunWith;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

import com.evratix.common.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.market_h5.MarketH5Fragment;
import com.evratix.thinksnsplus.modules.q_a.QA_Fragment;

import com.evratix.thinksnsplus.TestBackend;

import org.junit.BeforeClass;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.simple.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @BeforeClass
    public static void startBackend() throws Exception {
        TestBackend.start();
    }

    /** G1.2: the main screen gets its presenter through HomeComponentImpl and switches pages by tab and by selectPage, and hides the bottom bar on the event. */
    @Test
    public void bottomBarFollowsEvent() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        assertNotNull(home.presenter);
        View bar = activity.findViewById(R.id.ll_bottom_container);
        assertEquals(View.VISIBLE, bar.getVisibility());

        NoPullViewPager pager = activity.findViewById(R.id.vp_home);
        activity.findViewById(R.id.ll_market).performClick();
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof MarketH5Fragment);
        home.selectPage(2);
        assertTrue(((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()) instanceof QA_Fragment);

        EventBus.getDefault().post(false, "event_home_bottom_visible");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, bar.getVisibility());
    }
}
