/*
 * Tests the home screen's hot feed tab and supplies the helpers the other home-tab tests import.
 * tab starts HomeActivity, takes the first page of its outer pager, moves the inner pager to the
 * given index and returns the fragment shown. row lays a RecyclerView out at a fixed size until a
 * child holds the text. The tests combine these with TestBackend's Store to check paging, the
 * offline cache, opening rows, collecting, following and the course strip.
 */
package com.evratix.thinksnsplus.modules.shouye;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.stub.backend.Store;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.modules.curriculum.CurriculumDetailsActivity;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.shouye.ShouYeFragment;
import com.evratix.thinksnsplus.modules.information.infodetails.InfoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ShouYeListFragmentTest {

    /** The page on home pager tab n, after the main screen starts. */
    @SuppressWarnings("unchecked")
    public static <F extends Fragment> F tab(int n) {
        // Each call builds a new HomeActivity, so two calls in one test return fragments from
        // separate activities.
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Idling the main looper runs posted work so the pagers and their fragments exist before
        // they are looked up.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager home = activity.findViewById(R.id.vp_home);
        // The cast relies on position 0 of the outer pager holding the ShouYeFragment.
        ShouYeFragment pager = (ShouYeFragment) ((FragmentPagerAdapter) home.getAdapter()).getItem(0);
        ViewPager tabs = pager.getView().findViewById(R.id.vp_fragment);
        tabs.setCurrentItem(n);
        shadowOf(Looper.getMainLooper()).idle();
        // The unchecked cast lets callers assign the result to their own fragment type. A wrong
        // index surfaces as a ClassCastException at the caller's assignment.
        return (F) pager.getCurrentFragment();
    }

    /** The laid-out row (or header) of the fragment's list that shows this text. */
    public static View row(Fragment list, String text) throws Exception {
        return row((RecyclerView) list.getView().findViewById(R.id.rv_list), text);
    }

    /** The laid-out row of this list that shows the text. */
    public static View row(RecyclerView rv, String text) throws Exception {
        // found holds the result. Once a match is found, its row is inserted at index 0 ahead of
        // the matching text views, so found.get(0) is the row itself rather than a TextView.
        ArrayList<View> found = new ArrayList<>();
        TestBackend.await(() -> {
            // Each check measures and lays out at 1080 by 20000 pixels. That tall height makes the
            // list bind many rows at once, so rows far down the feed can be found without
            // scrolling.
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
            rv.layout(0, 0, 1080, 20000);
            // The loop stops at the first child holding the text, so when rows repeat the topmost
            // one is returned.
            for (int i = 0; i < rv.getChildCount() && found.isEmpty(); i++) {
                rv.getChildAt(i).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
                if (!found.isEmpty()) found.add(0, rv.getChildAt(i));
            }
            return !found.isEmpty();
        });
        assertFalse("no row shows " + text, found.isEmpty());
        shadowOf(Looper.getMainLooper()).idle();
        return found.get(0);
    }

    /** The hot tab lists the recommend feed under the banner and hot stocks, refreshes and loads more, opens a news row, collects through a video card's share panel and follows an author. */
    @Test
    public void hotFeedPagesOpensCollectsFollows() throws Exception {
        Store store = TestBackend.start();
        TestBackend.login("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        ShouYeListFragment hot = tab(1);
        // Tab 1 is the hot tab, identified by its recommend dynamic type.
        assertEquals("recommend", hot.getDynamicType());
        assertNotNull(row(hot, "行业研究专题"));
        assertNotNull(row(hot, "示例能源"));
        // The first page of the recommend feed is expected to hold 15 items.
        TestBackend.await(() -> hot.getListDatas().size() == 15);
        assertEquals("市场早评第12期", hot.getListDatas().get(0).getFeed_content());

        SmartRefreshLayout refresh = hot.getView().findViewById(R.id.refreshlayout);
        // onLoadMore is called directly with the tab's refresh layout instead of a swipe. The next
        // page adds 2 items, making 17, with the last at index 16.
        hot.onLoadMore(refresh);
        TestBackend.await(() -> hot.getListDatas().size() == 17);
        assertEquals("本周新能源板块回顾", hot.getListDatas().get(16).getFeed_content());
        // A refresh replaces rather than appends: the list drops back to the 15 first-page items.
        hot.onRefresh(refresh);
        TestBackend.await(() -> hot.getListDatas().size() == 15);
        assertEquals("市场早评第12期", hot.getListDatas().get(0).getFeed_content());

        // Loads the second page again, so the row searched for next is back in the list.
        hot.onLoadMore(refresh);
        row(hot, "本周新能源板块回顾").performClick();
        Intent info = shadowOf(app).getNextStartedActivity();
        assertEquals(InfoDetailsActivity.class.getName(), info.getComponent().getClassName());
        assertEquals(1L, info.getBundleExtra("info").getLong("source_id"));

        // the video card's share opens the panel once its cover, served by the backend, has loaded
        row(hot, "储能行业十分钟看懂").findViewById(R.id.fl_share).performClick();
        TestBackend.await(() -> shadowOf(app).getLatestPopupWindow() != null);
        PopupWindow panel = shadowOf(app).getLatestPopupWindow();
        ArrayList<View> collect = new ArrayList<>();
        panel.getContentView().findViewsWithText(collect, "收藏", View.FIND_VIEWS_WITH_TEXT);
        collect.get(0).performClick();
        // Waits on the collect for target 3, then checks that user 1 has exactly one collect row.
        TestBackend.await(() -> !store.where("collects", c -> c.get("target_id").getAsLong() == 3).isEmpty());
        assertEquals(1, store.where("collects", c -> c.get("user_id").getAsLong() == 1).size());

        // The follow button on the same card must add exactly one follows row from user 1 to user
        // 3.
        row(hot, "储能行业十分钟看懂").findViewById(R.id.iv_user_follow).performClick();
        TestBackend.await(() -> !store.where("follows", f -> f.get("target_id").getAsLong() == 3).isEmpty());
        assertEquals(1, store.where("follows", f -> f.get("user_id").getAsLong() == 1 && f.get("target_id").getAsLong() == 3).size());
    }

    /** The recommend tab shows the rows it cached in the local database when the backend is down. */
    @Test
    public void recommendTabShowsCacheWhenBackendDown() throws Exception {
        TestBackend.start();
        ShouYeListFragment hot = tab(1);
        DynamicCacheSource cache = new DynamicCacheSource(RuntimeEnvironment.getApplication());
        // Waits until the first load has written the 15 recommend items to the local
        // DynamicCacheSource, so stopping the server afterwards leaves a full cache behind.
        TestBackend.await(() -> cache.getDynamicsByType("recommend").size() == 15);
        TestBackend.server().stop();

        // A second tab call builds a fresh HomeActivity and fragment. With the server stopped, it
        // can only get its rows from the cache.
        ShouYeListFragment again = tab(1);
        assertNotNull(row(again, "市场早评第12期"));
        assertEquals(15, again.getListDatas().size());
    }

    /** The course strip of the hot feed lists its courses; a course opens its detail, the strip title the main screen's course page. */
    @Test
    public void courseStripOpensCourseAndCoursePage() throws Exception {
        TestBackend.start();
        ShouYeListFragment hot = tab(1);
        View strip = row(hot, "推荐课程");
        // course collects the views showing the course title. The parent of the first one is
        // clicked as the course item.
        ArrayList<View> course = new ArrayList<>();
        strip.findViewsWithText(course, "财报入门", View.FIND_VIEWS_WITH_TEXT);
        ((View) course.get(0).getParent()).performClick();
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(CurriculumDetailsActivity.class.getName(), open.getComponent().getClassName());
        assertEquals("1", open.getStringExtra("id"));

        // findViewsWithText appends to course, so after this second search the strip title is the
        // last element.
        strip.findViewsWithText(course, "推荐课程", View.FIND_VIEWS_WITH_TEXT);
        course.get(course.size() - 1).performClick();
        ViewPager home = hot.getActivity().findViewById(R.id.vp_home);
        // Tapping the strip title moves the main screen's outer pager to page 1 rather than
        // starting an activity.
        assertEquals(1, home.getCurrentItem());
    }
}
