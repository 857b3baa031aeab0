/*
 * Seeds fifteen more videos for industry 2, opens the related video list, and checks that the
 * first page holds 15 and that load more appends the rest. Load more runs once with the server
 * stopped and once after it is restarted on the port of ApiConfig.APP_DOMAIN. The test therefore
 * shows that a failed page does not block the next request.
 */
package com.evratix.thinksnsplus.modules.video.list;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.data.beans.VideoBean;
import com.evratix.thinksnsplus.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.net.URI;

@RunWith(RobolectricTestRunner.class)
public class RelativeVideoListActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        // i runs from 2 to 16, giving fifteen videos named 消费视频2 to 消费视频16, all under tid 2 and
        // feed 4.
        for (int i = 2; i <= 16; i++) {
            JsonObject v = new JsonObject();
            v.addProperty("tid", 2);
            v.addProperty("feed_id", 4);
            v.addProperty("v_name_code", "消费视频" + i);
            TestBackend.store().add("videos", v);
        }
    }

    /** An industry's videos page by 15; load more appends the next page, also when it failed once. */
    @Test
    @SuppressWarnings("unchecked")
    public void industryVideosPage() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RelativeVideoListActivity.class)
                .putExtra("source_id", "2.0").putExtra("type_name", "消费"); // the id as the video header reads it from JSON
        FragmentActivity activity = Robolectric.buildActivity(RelativeVideoListActivity.class, intent).setup().get();
        TSListFragment<?, VideoBean> fragment = (TSListFragment<?, VideoBean>) activity.getSupportFragmentManager()
                .findFragmentById(R.id.fl_fragment_container);
        TestBackend.await(() -> !fragment.getListDatas().isEmpty());
        // Fifteen is one full page; the 15 added here plus one video already in the store make 16,
        // which leaves a second page of one.
        assertEquals(15, fragment.getListDatas().size());
        // Index 0 is 消费视频16, the last one added, so the list is ordered newest first.
        assertEquals("消费视频16", fragment.getListDatas().get(0).getV_name_code());
        TestBackend.server().stop();
        // With the server stopped this load fails and a toast is shown, which the await below
        // waits for.
        fragment.onLoadMore(null);
        TestBackend.await(() -> ShadowToast.shownToastCount() > 0);
        // Restarting on the port taken from APP_DOMAIN puts the server back where the app sends
        // its requests.
        TestBackend.server().start(URI.create(ApiConfig.APP_DOMAIN).getPort());
        fragment.onLoadMore(null);
        TestBackend.await(() -> fragment.getListDatas().size() > 15);
        assertEquals(16, fragment.getListDatas().size());
        // The one appended row is 消费龙头, the older video the store held before setUp.
        assertEquals("消费龙头", fragment.getListDatas().get(15).getV_name_code());
    }
}
