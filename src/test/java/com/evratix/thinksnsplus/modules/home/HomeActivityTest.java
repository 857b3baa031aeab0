package com.evratix.thinksnsplus.modules.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.widget.NoPullViewPager;
import com.evratix.stub.backend.BackendServer;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.market_h5.MarketH5Fragment;
import com.evratix.thinksnsplus.modules.mine_message.MineMessageTestSupport;
import com.evratix.thinksnsplus.modules.q_a.QA_Fragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

import java.io.IOException;
import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    /** The pages talk to the stand-in at ApiConfig's domain (fixed once per test JVM). */
    @BeforeClass
    public static void startBackend() throws Exception {
        MineMessageTestSupport.domain();
        try {
            BackendServer.seeded().start(URI.create(ApiConfig.APP_DOMAIN).getPort());
        } catch (IOException alreadyServing) {
            // a seeded stand-in started by an earlier test answers there
        }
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
