/*
 * Opens the industry detail screen for industry "2" and waits until the header title reads 消费 and
 * the essence flipper has children. It then checks the flipper's two entries, checks that the
 * pager opens on index 1, and checks that the list on that tab holds one post with id 4. Finally
 * it taps the first flipper entry and expects the video detail screen to start.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.shouye.ShouYeListFragment;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HangYeBaDetailActivityTest {

    /** An industry's header, its essence flipper and its video tab hold only its own posts. */
    @Test
    public void industryDetailShowsItsFeeds() throws Exception {
        TestBackend.start();
        // The screen reads the industry from the "id" extra as a String, and "2" is the industry
        // whose title the wait below expects to be 消费.
        Intent started = new Intent(RuntimeEnvironment.getApplication(), HangYeBaDetailActivity.class).putExtra("id", "2");
        HangYeBaDetailActivity activity = Robolectric.buildActivity(HangYeBaDetailActivity.class, started).setup().get();
        TextView title = activity.findViewById(R.id.tv_title);
        ViewFlipper flipper = activity.findViewById(R.id.viewFlipper);
        ViewPager pager = activity.findViewById(R.id.vp_fragment);
        // Both conditions are needed, because waiting on the title alone would not ensure the
        // flipper has children before the counts below read it.
        TestBackend.await(() -> "消费".contentEquals(title.getText()) && flipper.getChildCount() > 0);

        assertEquals(2, flipper.getChildCount());
        assertEquals("消费龙头年报解读", ((TextView) flipper.getChildAt(0)).getText().toString());
        // The pager starts on index 1, which is the tab instantiated below as the video list, not
        // on index 0.
        assertEquals(1, pager.getCurrentItem());
        // For a FragmentPagerAdapter, instantiateItem hands back the fragment already attached at
        // that position, so its view and list data are the ones on screen.
        ShouYeListFragment videos = (ShouYeListFragment) pager.getAdapter().instantiateItem(pager, 1);
        RecyclerView list = videos.getView().findViewById(R.id.rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        assertEquals(1, videos.getListDatas().size());
        assertEquals(4L, (long) videos.getListDatas().get(0).getId());

        // The started Intent is taken from the activity's shadow, which records started activities
        // instead of launching them.
        flipper.getChildAt(0).performClick();
        Intent video = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
    }
}
