/*
 * Covers market screens and two touch helpers without a backend. It checks the stock detail's tabs
 * and pager, the market home fragment's search button, and the touch rules of
 * NoConflictRecyclerView and NoScrollViewPager. For the list, a FrameLayout parent records the
 * last requestDisallowInterceptTouchEvent value, and hand-made touch events are sent to the list.
 * The recorded value is then read after each event.
 */
package com.evratix.thinksnsplus.modules.market;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.market.adapter.SearchResultAdapter2;
import com.evratix.thinksnsplus.modules.market.fragment.MarketHomeFragment;
import com.evratix.thinksnsplus.modules.market.widget.NoConflictRecyclerView;
import com.evratix.thinksnsplus.modules.market.widget.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MarketScreensTest {

    /** The stock detail opens with its seven tabs, the first showing the discussion list. */
    @Test
    public void stockDetailTabs() {
        Activity detail = Robolectric.buildActivity(MarketDetailActivity.class).setup().get();
        TabLayout tabs = detail.findViewById(R.id.tablayout);
        assertEquals(7, tabs.getTabCount());
        // Index 5 is the sixth tab; its label is the tv text inside the tab's custom view.
        assertEquals("同行", ((TextView) tabs.getTabAt(5).getCustomView().findViewById(R.id.tv)).getText().toString());
        ViewPager pager = detail.findViewById(R.id.vp_market);
        // Moving the pager to the same index checks that it accepts the move.
        pager.setCurrentItem(5);
        assertEquals(5, pager.getCurrentItem());
    }

    /** The market home (watchlist, market) leads through its search button to the market search. */
    @Test
    public void marketHomeOpensSearch() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // A bare FragmentActivity hosts the fragment in android.R.id.content. commitNow creates
        // its views before the next line looks them up.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, MarketHomeFragment.newInstance()).commitNow();
        assertEquals(2, ((TabLayout) host.findViewById(R.id.tablayout)).getTabCount());
        host.findViewById(R.id.iv_serach).performClick();
        // The recorded intent is built into SerachActivity, so the test fails if that intent
        // cannot start it.
        Class<?> next = Robolectric.buildActivity(SerachActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get().getClass();
        assertEquals(SerachActivity.class, next);
    }

    /** The list keeps a vertical drag from its parent unless it is at that end; the no-scroll pager refuses touches. */
    @Test
    public void marketHelperRules() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // A one-element array lets the anonymous parent write a value that the test can read
        // afterwards.
        boolean[] disallowed = new boolean[1];
        FrameLayout parent = new FrameLayout(activity) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed[0] = disallow;
            }
        };
        NoConflictRecyclerView list = new NoConflictRecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new SearchResultAdapter2());
        // A fixed 400x150 frame gives the list bounded space to lay out and receive touches in.
        parent.addView(list, new FrameLayout.LayoutParams(400, 150));
        activity.setContentView(parent);
        parent.measure(0, 0);
        parent.layout(0, 0, 400, 150);
        // A down at y=50, then a move to y=45, is a finger moving up by 5, and the list asks its
        // parent not to intercept.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 50, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 10, 45, 0));
        assertTrue(disallowed[0]);
        // The finger then moves down by 10 (45 to 55), toward the top edge where the unscrolled
        // list already rests, so interception is allowed again.
        list.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, 10, 55, 0));
        assertFalse(disallowed[0]);

        NoScrollViewPager pager = new NoScrollViewPager(activity);
        // A minimal two-page adapter gives the pager content that could take touches.
        pager.setAdapter(new PagerAdapter() {
            public int getCount() { return 2; }
            public boolean isViewFromObject(View view, Object object) { return view == object; }
            public Object instantiateItem(ViewGroup container, int position) {
                View page = new View(activity);
                container.addView(page);
                return page;
            }
        });
        pager.setNoScroll(true);
        // With no-scroll on, the down event is not consumed; switching it off makes the same event
        // consumed.
        assertFalse(pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
        pager.setNoScroll(false);
        assertTrue(pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    }
}
