package com.evratix.thinksnsplus.modules.follow_fans;

import static org.junit.Assert.assertEquals;
import org.robolectric.RobolectricTestRunner;
import org.junit.runner.RunWith;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.stub.backend.BackendServer;
import com.evratix.thinksnsplus.R;

import com.evratix.thinksnsplus.TestBackend;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FollowFansListActivityTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = startBackend();
        login(RuntimeEnvironment.getApplication(), System.getProperty("app.api.domain"), "小明", "123456");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A fresh seeded stand-in on the port of ApiConfig's domain (fixed once per test JVM).
     */
    public static BackendServer startBackend() throws Exception {
        TestBackend.start();
        return TestBackend.server();
    }

    /** Signs in over the stand-in and stores the answer where the app keeps its login. */
    public static void login(Context context, String domain, String name, String password) throws Exception {
        TestBackend.login(name);
    }

    public static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    /** G7.7: a user's follow list shows whom they follow; the row's box takes the follow back. */
    @Test
    public void followListShowsFollowedUserAndUnfollows() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FollowFansListActivity.class)
                .putExtra(FollowFansListFragment.PAGE_TYPE, FollowFansListFragment.FOLLOW_FRAGMENT_PAGE)
                .putExtra(FollowFansListFragment.PAGE_DATA, 1L);
        FollowFansListActivity activity = Robolectric.buildActivity(FollowFansListActivity.class, intent).setup().get();
        settle();

        RecyclerView list = activity.findViewById(R.id.rv_list);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("李分析师", ((TextView) list.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_user_follow).performClick();
        settle();
        assertFalse(server.store().where("follows", f -> f.get("user_id").getAsLong() == 1
                && f.get("target_id").getAsLong() == 2).iterator().hasNext());
    }
}
