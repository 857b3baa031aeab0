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
import com.evratix.thinksnsplus.modules.home.HomeActivity;
import com.evratix.thinksnsplus.modules.home.HomeFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CurriculumFragmentTest {

    /** G5.6: page 1 of the main screen is the course pager; its hot tab lists the stand-in's courses, the purchased tab sends a guest back. */
    @Test
    public void coursePageShowsHotCourses() throws Exception {
        TestBackend.start();
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        HomeFragment home = (HomeFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
        home.selectPage(1);
        ViewPager homePager = activity.findViewById(R.id.vp_home);
        CurriculumFragment courses = (CurriculumFragment) ((FragmentPagerAdapter) homePager.getAdapter()).getItem(homePager.getCurrentItem());
        View hot = courses.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CurriculumHotFragment).findFirst().get().getView();
        ArrayList<View> found = new ArrayList<>();
        TestBackend.await(() -> {
            hot.findViewsWithText(found, "财报入门", View.FIND_VIEWS_WITH_TEXT);
            return !found.isEmpty();
        });
        assertTrue(found.get(0).isShown());

        courses.selectPage(1);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ((ViewPager) courses.getView().findViewById(R.id.vp_fragment)).getCurrentItem());
    }
}
