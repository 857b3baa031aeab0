/*
 * Reaches the course pager as page 1 of the main screen and checks its child tabs. A guest sees a
 * course by its text on the hot tab, and a guest who selects the purchased tab stays on tab 0. A
 * signed-in user with a purchase row sees that course on the purchased tab. TestBackend must be
 * started, and logged in where needed, before coursePager runs, because the activity is set up
 * inside it.
 */
package com.evratix.thinksnsplus.modules.home.curriculum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.curriculum.hot.CurriculumHotFragment;
import com.evratix.thinksnsplus.modules.curriculum.purchased.CurriculumPurchasedFragment;
import com.google.gson.JsonParser;
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CurriculumFragmentTest {

    /** Page 1 of the main screen is the course pager; its hot tab lists the stand-in's courses, the purchased tab sends a guest back. */
    @Test
    public void coursePageShowsHotCourses() throws Exception {
        TestBackend.start();
        CurriculumFragment courses = coursePager();
        assertTrue(shows(courses, CurriculumHotFragment.class, "财报入门").isShown());

        courses.selectPage(1);
        shadowOf(Looper.getMainLooper()).idle();
        // A guest's switch to tab 1 does not take effect, so the current item stays at 0.
        assertEquals(0, ((ViewPager) courses.getView().findViewById(R.id.vp_fragment)).getCurrentItem());
    }

    /** A signed-in user who bought a course finds it on the purchased tab. */
    @Test
    public void purchasedTabListsBoughtCourse() throws Exception {
        // The added row ties user_id 1 to class 2, which the purchased tab is expected to list
        // after the login below.
        TestBackend.start().add("purchases", JsonParser.parseString("{\"user_id\":1,\"target_type\":\"class\",\"target_id\":2}").getAsJsonObject());
        TestBackend.login("13800000001");
        CurriculumFragment courses = coursePager();
        // No idle follows selectPage here, because shows waits for the text itself.
        courses.selectPage(1);
        assertTrue(shows(courses, CurriculumPurchasedFragment.class, "行业研究方法").isShown());
    }

    /**
     * Builds a fresh main screen, switches HomeFragment to page 1 and returns the fragment at the
     * pager's current index. The cast throws if that page is not a CurriculumFragment.
     */
    private static CurriculumFragment coursePager() {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        home.selectPage(1);
        ViewPager homePager = activity.findViewById(R.id.vp_home);
        return (CurriculumFragment) ((FragmentPagerAdapter) homePager.getAdapter()).getItem(homePager.getCurrentItem());
    }

    /**
     * Takes the first child fragment of the given class, waits until its view holds a view whose
     * text contains the string, and returns the first match. findFirst().get() throws if no
     * fragment of that class is attached.
     */
    private static View shows(CurriculumFragment courses, Class<?> tab, String text) throws Exception {
        View page = courses.getChildFragmentManager().getFragments().stream().filter(tab::isInstance).findFirst().get().getView();
        ArrayList<View> found = new ArrayList<>();
        TestBackend.await(() -> {
            // FIND_VIEWS_WITH_TEXT matches views whose text contains the given string, ignoring
            // case.
            page.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        return found.get(0);
    }
}
