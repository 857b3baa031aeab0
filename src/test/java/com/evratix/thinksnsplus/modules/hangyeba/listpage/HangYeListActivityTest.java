/*
 * Opens the industry list screen and waits until both grids have items. It then checks that the
 * hot grid holds two entries and the other grid one, 医药. Tapping that tile must start the detail
 * screen with the industry's id as a String extra.
 */
package com.evratix.thinksnsplus.modules.hangyeba.listpage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.hangyeba.detail.HangYeBaDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HangYeListActivityTest {

    /** Hot industries fill the first grid, the others the second; a tile opens its industry. */
    @Test
    public void twoGridsOpenTheIndustry() throws Exception {
        TestBackend.start();
        HangYeListActivity activity = Robolectric.buildActivity(HangYeListActivity.class).setup().get();
        RecyclerView hot = activity.findViewById(R.id.oneRecyclerView);
        RecyclerView other = activity.findViewById(R.id.twoRecyclerView);
        TestBackend.await(() -> hot.getAdapter().getItemCount() > 0 && other.getAdapter().getItemCount() > 0);

        assertEquals(2, hot.getAdapter().getItemCount());
        // RecyclerView creates its child views only after measure and layout, so without these
        // calls getChildCount below would be 0 even though the adapter has an item.
        other.measure(0, 0);
        other.layout(0, 0, 1080, 1920);
        assertEquals(1, other.getChildCount());
        assertEquals("医药", ((TextView) other.getChildAt(0).findViewById(R.id.tv_title)).getText().toString());
        other.getChildAt(0).performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(HangYeBaDetailActivity.class.getName(), detail.getComponent().getClassName());
        // The id travels as a String, the same form the detail test passes in its "id" extra.
        assertEquals("3", detail.getStringExtra("id"));
    }
}
