/*
 * Checks the follow tab for an account that follows nobody. Its recommend list shows suggested
 * users with signatures, and following one writes a follows row. A manual refresh then replaces
 * the suggestions with that user's single post. Uses tab and row from ShouYeListFragmentTest.
 */
package com.evratix.thinksnsplus.modules.shouye.follow;

import static com.evratix.thinksnsplus.modules.shouye.ShouYeListFragmentTest.row;
import static com.evratix.thinksnsplus.modules.shouye.ShouYeListFragmentTest.tab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FollowFragmentTest {

    /** A user who follows nobody gets recommended users on the follow tab; following one fills the tab with that user's posts. */
    @Test
    public void followRecommendedUserFillsFeed() throws Exception {
        Store store = TestBackend.start();
        // This account is the one that follows nobody in the backend's data, which is what makes
        // the recommend list appear.
        TestBackend.login("13800000003");
        FollowFragment follow = tab(0);
        RecyclerView recommend = follow.getView().findViewById(R.id.rv_recommend);
        TestBackend.await(() -> recommend.isShown());
        TextView intro = row(recommend, "小明").findViewById(R.id.tv_user_signature);
        assertTrue(intro.isShown());
        assertEquals("关注价值投资", intro.getText().toString());
        row(recommend, "李分析师").findViewById(R.id.iv_user_follow).performClick();
        // Idling the main looper runs any work the follow click posted before the store is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.await(() -> !store.where("follows", f -> f.get("user_id").getAsLong() == 3).isEmpty());
        assertEquals(2, store.where("follows", f -> f.get("user_id").getAsLong() == 3).get(0).get("target_id").getAsLong());

        // The feed is reloaded by calling onRefresh directly; the test does not rely on the follow
        // alone to refresh it.
        follow.onRefresh((SmartRefreshLayout) follow.getView().findViewById(R.id.refreshlayout));
        TestBackend.await(() -> follow.getListDatas().size() == 1);
        assertEquals("今天聊聊消费行业的估值", follow.getListDatas().get(0).getFeed_content());
        TestBackend.await(() -> !recommend.isShown());
        assertTrue(row(follow, "李分析师").isShown());
    }
}
