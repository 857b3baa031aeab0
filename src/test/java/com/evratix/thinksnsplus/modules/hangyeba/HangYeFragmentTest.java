/*
 * Hosts the industry tab in a bare activity as a signed-in user against a fresh test backend.
 * Before the tab loads, advert 1's image link is rewritten. showTab adds the tab, marks it visible
 * as a pager would, waits for both lists and lays them out. The test then follows user 3 from the
 * user list. It clicks the first banner page for the video screen, the more button for the
 * industry list screen, and the first industry, which must pass id "1".
 */
package com.evratix.thinksnsplus.modules.hangyeba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.modules.hangyeba.listpage.HangYeListActivity;
import com.evratix.thinksnsplus.modules.video.VideoDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HangYeFragmentTest {

    /** The industry tab shows the hot industries and the other users; a user's box follows them; a banner opens its link. */
    @Test
    public void hotIndustriesAndFollowARecommendedUser() throws Exception {
        Store store = TestBackend.start();
        TestBackend.login("13800000001");
        // Changed in the store before showTab so that the tab's advert fetch returns this link;
        // the asserts below expect it to open the video screen with source id 4.
        store.find("adverts", 1).get().getAsJsonObject("advertFormat").getAsJsonObject("image").addProperty("link", "video:4-消费");
        FragmentActivity host = showTab();
        RecyclerView industries = host.findViewById(R.id.oneRecyclerView);
        RecyclerView users = host.findViewById(R.id.hotRecyclerView);
        assertEquals(2, industries.getAdapter().getItemCount());
        assertEquals(2, users.getAdapter().getItemCount());
        // The row is found by its name text rather than by position, and only that row's follow
        // box is clicked.
        for (int i = 0; i < users.getChildCount(); i++) {
            if ("王老师".equals(((TextView) users.getChildAt(i).findViewById(R.id.tv_name)).getText().toString())) {
                users.getChildAt(i).findViewById(R.id.iv_user_follow).performClick();
            }
        }
        // Target 3 is the user whose row was clicked; the wait ends once the follow is stored.
        TestBackend.await(() -> !store.where("follows", f -> f.get("user_id").getAsLong() == 1
                && f.get("target_id").getAsLong() == 3).isEmpty());
        // await does not fail on timeout, so this assert is what reports a follow that never
        // reached the store.
        assertTrue(!store.where("follows", f -> f.get("user_id").getAsLong() == 1
                && f.get("target_id").getAsLong() == 3).isEmpty());

        // The banner's page views sit two levels below fl_headLayout, and child 0 is the first
        // page; these getChildAt calls depend on that nesting.
        ViewGroup pages = (ViewGroup) ((ViewGroup) ((ViewGroup) host.findViewById(R.id.fl_headLayout)).getChildAt(0)).getChildAt(0);
        pages.getChildAt(0).performClick();
        // Robolectric records the started activity, so its class and extras can be checked without
        // opening it.
        Intent video = shadowOf(host).getNextStartedActivity();
        assertEquals(VideoDetailsActivity.class.getName(), video.getComponent().getClassName());
        assertEquals(4L, video.getLongExtra("source_id", 0));
        host.findViewById(R.id.iv_more_hangye).performClick();
        assertEquals(HangYeListActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        industries.getChildAt(0).performClick();
        // The first industry row must pass id "1" to the screen it starts.
        assertEquals("1", shadowOf(host).getNextStartedActivity().getStringExtra("id"));
    }

    /** The tab hosted the way its code offers (newInstance), made visible as a pager would; waits for its lists. */
    private static FragmentActivity showTab() throws Exception {
        HangYeFragment tab = HangYeFragment.newInstance();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(R.id.fl_fragment_container);
        host.setContentView(container);
        host.getSupportFragmentManager().beginTransaction().add(R.id.fl_fragment_container, tab).commitNow();
        // The wait below expects both lists to fill once the tab is attached and marked visible.
        tab.setUserVisibleHint(true);
        RecyclerView industries = host.findViewById(R.id.oneRecyclerView);
        RecyclerView users = host.findViewById(R.id.hotRecyclerView);
        TestBackend.await(() -> industries.getAdapter().getItemCount() > 0 && users.getAdapter().getItemCount() > 0);
        // Both lists are laid out at 1080x1920 so that their row views exist for the lookups and
        // clicks in the test.
        for (RecyclerView list : new RecyclerView[]{industries, users}) {
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
        }
        // Runs work still posted to the main looper, such as banner setup, before the host is
        // handed back.
        shadowOf(Looper.getMainLooper()).idle();
        return host;
    }
}
