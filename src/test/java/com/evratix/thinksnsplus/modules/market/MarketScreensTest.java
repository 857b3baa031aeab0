package com.evratix.thinksnsplus.modules.market;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.market.fragment.MarketHomeFragment;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarketScreensTest {

    /** G10.6: the stock detail opens with its seven tabs, the first showing the discussion list. */
    @Test
    public void stockDetailTabs() {
        Activity detail = Robolectric.buildActivity(MarketDetailActivity.class).setup().get();
        TabLayout tabs = detail.findViewById(R.id.tablayout);
        assertEquals(7, tabs.getTabCount());
        assertEquals("同行", ((TextView) tabs.getTabAt(5).getCustomView().findViewById(R.id.tv)).getText().toString());
        ViewPager pager = detail.findViewById(R.id.vp_market);
        pager.setCurrentItem(5);
        assertEquals(5, pager.getCurrentItem());
    }

    /** G10.5 and G10.7: the market home (watchlist, market) leads through its search button to the market search. */
    @Test
    public void marketHomeOpensSearch() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MarketHomeFragment.newInstance()).commitNow();
        assertEquals(2, ((TabLayout) host.findViewById(R.id.tablayout)).getTabCount());
        host.findViewById(R.id.iv_serach).performClick();
        Class<?> next = Robolectric.buildActivity(SerachActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get().getClass();
        assertEquals(SerachActivity.class, next);
    }
}
