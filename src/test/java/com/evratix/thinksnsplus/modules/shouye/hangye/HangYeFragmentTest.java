/*
 * Checks the industry tab, tab 3. Its hangyeRv grid shows two hot industries above a video list.
 * Tapping an industry, the more icon and a video each start the expected activity, with its id
 * extra where one applies.
 */
package com.evratix.thinksnsplus.modules.shouye.hangye;

import static com.evratix.thinksnsplus.modules.shouye.ShouYeListFragmentTest.row;
import static com.evratix.thinksnsplus.modules.shouye.ShouYeListFragmentTest.tab;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.hangyeba.detail.HangYeBaDetailActivity;
import com.evratix.thinksnsplus.modules.hangyeba.listpage.HangYeListActivity;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HangYeFragmentTest {

    /** The industry tab shows the hot industries over the video feed; an industry, "more" and a video open their screens. */
    @Test
    public void industryTabShowsHotIndustriesAndVideos() throws Exception {
        TestBackend.start();
        HangYeFragment tv = tab(3);
        RecyclerView grid = tv.getView().findViewById(R.id.hangyeRv);
        // Finding one industry first waits for the grid to load, so the item count read next is
        // the loaded count, 2.
        row(grid, "消费");
        assertEquals(2, grid.getAdapter().getItemCount());
        row(grid, "新能源").performClick();
        Intent industry = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(HangYeBaDetailActivity.class.getName(), industry.getComponent().getClassName());
        // The industry id is a String extra, while the video below passes a long source_id.
        assertEquals("1", industry.getStringExtra("id"));

        tv.getView().findViewById(R.id.iv_more_hangye).performClick();
        assertEquals(HangYeListActivity.class.getName(), shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());

        // row with a Fragment searches the tab's rv_list, which is the video list, not the
        // industry grid.
        row(tv, "消费龙头年报解读").performClick();
        Intent video = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        // With a default of 0, a missing extra fails the comparison with 4.
        assertEquals(4L, video.getLongExtra("source_id", 0));
        assertEquals(1, tv.getListDatas().size());
    }
}
