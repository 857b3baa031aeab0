/*
 * Checks that the home tab pager builds its tabs from the banner_str order in GuidePrefs and
 * follows a new order after the main screen is paused and resumed. titles walks the tab strip's
 * view tree and joins the text of its TextViews, and page returns the adapter's fragment at an
 * index. The test also checks that a guest cannot stay on the follow tab and that the search and
 * column-edit buttons start their screens.
 */
package com.evratix.thinksnsplus.modules.home.shouye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.guide.start.prefs.GuidePrefs;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.column.ColumnActivity;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.shouye.ShouYeListFragment;
import com.evratix.thinksnsplus.modules.shouye.video.VideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShouYeFragmentTest {

    /** The home pager builds its tabs from the saved banner_str order, keeps a guest off the follow tab, opens search and the column editor, and takes a new saved order (a column deleted) on resume. */
    @Test
    public void tabsFollowSavedOrder() throws Exception {
        TestBackend.start();
        Application app = RuntimeEnvironment.getApplication();
        // Eight names give eight tabs, with 视频 at index 2, which is why page 2 must be a
        // VideoFragment.
        GuidePrefs.putString(app, "banner_str", "关注##热门##视频##股查查##行业##问答##精选##最新");
        ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager homePager = home.get().findViewById(R.id.vp_home);
        ShouYeFragment pager = (ShouYeFragment) ((FragmentPagerAdapter) homePager.getAdapter()).getItem(0);
        ViewPager tabs = pager.getView().findViewById(R.id.vp_fragment);
        assertEquals("关注 热门 视频 股查查 行业 问答 精选 最新", titles(pager));
        assertTrue(page(tabs, 2) instanceof VideoFragment);
        // The pager opens on index 1, 热门, not on 关注 at index 0.
        assertEquals(1, tabs.getCurrentItem());

        // Moving a guest to tab 0 is undone, leaving tab 1, and the login action is started
        // instead.
        tabs.setCurrentItem(0);
        assertEquals(1, tabs.getCurrentItem());
        assertTrue(shadowOf(app).getNextStartedActivity().getAction().endsWith(".intent.action.OneStepLogin"));
        pager.getView().findViewById(R.id.tv_search).performClick();
        assertEquals(SearchContainerActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        pager.getView().findViewById(R.id.fl_banner_edit).performClick();
        assertEquals(ColumnActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        // The new order swaps 股查查 and 视频 and drops 最新, so the tab count falls from 8 to 7 and 视频
        // moves to index 3.
        GuidePrefs.putString(app, "banner_str", "关注##热门##股查查##视频##行业##问答##精选");
        // Pause then resume is the step this test uses to make the pager read banner_str again.
        home.pause().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("关注 热门 股查查 视频 行业 问答 精选", titles(pager));
        assertEquals(7, tabs.getAdapter().getCount());
        assertTrue(page(tabs, 3) instanceof VideoFragment);
        tabs.setCurrentItem(3);
        shadowOf(Looper.getMainLooper()).idle();
        // The fragment the rebuilt adapter returns for index 3 must be one the child fragment
        // manager holds, not a detached copy.
        assertTrue(pager.getChildFragmentManager().getFragments().contains(page(tabs, 3)));
    }

    /**
     * Returns whatever the adapter's getItem gives for index i. Callers check only its type or
     * whether it is among the attached fragments.
     */
    private static Object page(ViewPager tabs, int i) {
        return ((FragmentPagerAdapter) tabs.getAdapter()).getItem(i);
    }

    /**
     * Names are joined with single spaces, so the expected strings list tab names separated by one
     * space.
     */
    private static String titles(ShouYeFragment pager) {
        ViewGroup bar = pager.getView().findViewById(R.id.tsv_toolbar);
        List<String> names = new ArrayList<>();
        collect(bar, names);
        return String.join(" ", names);
    }

    /**
     * Walks the tree depth-first in child order, so names come out in view-tree order.
     * tv_toolbar_left is skipped, so its text never enters the result.
     */
    private static void collect(View v, List<String> names) {
        if (v instanceof TextView && v.getId() != R.id.tv_toolbar_left) names.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), names);
    }
}
