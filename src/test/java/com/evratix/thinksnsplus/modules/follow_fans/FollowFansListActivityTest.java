/*
 * Opens the follow list of user 1, viewed as that same signed-in user, against a fresh test
 * backend. It waits for the list to fill and checks that it holds a single row for the followed
 * user. Clicking that row's follow box must delete the follows record from user 1 to user 2 in the
 * store, which the test waits for and then asserts.
 */
package com.evratix.thinksnsplus.modules.follow_fans;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowFansListActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("小明");
    }

    /** A user's follow list shows whom they follow; the row's box takes the follow back. */
    @Test
    public void followListShowsFollowedUserAndUnfollows() throws Exception {
        // PAGE_TYPE selects the follow list instead of the fans list; PAGE_DATA is the id of the
        // user whose list is shown.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowFansListActivity.class)
                .putExtra(FollowFansListFragment.PAGE_TYPE, FollowFansListFragment.FOLLOW_FRAGMENT_PAGE)
                .putExtra(FollowFansListFragment.PAGE_DATA, 1L);
        FollowFansListActivity activity = Robolectric.buildActivity(FollowFansListActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);

        // Measuring and laying out creates the row views that the name lookup and click below
        // need.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("李分析师", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_user_follow).performClick();
        // Waits for the record to vanish; await returns after about 10 s without failing, so the
        // assertFalse below is what reports an unfollow that never landed.
        TestBackend.await(() -> TestBackend.store().where("follows", f -> f.get("user_id").getAsLong() == 1
                && f.get("target_id").getAsLong() == 2).isEmpty());
        assertFalse(TestBackend.store().where("follows", f -> f.get("user_id").getAsLong() == 1
                && f.get("target_id").getAsLong() == 2).iterator().hasNext());
    }
}
