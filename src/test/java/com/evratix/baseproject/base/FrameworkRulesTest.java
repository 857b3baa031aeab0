package com.evratix.baseproject.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.data.beans.MyLikeBean;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListActivity;
import com.evratix.thinksnsplus.modules.follow_fans.FollowFansListFragment;
import com.evratix.thinksnsplus.modules.mine_message.likedlist.LikedListActivity;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The rules the screens rest on: list paging and empty state, the tourist gate, the presenter's clean-up. */
@RunWith(RobolectricTestRunner.class)
public class FrameworkRulesTest {

    private Store store;

    @Before
    public void setUp() throws Exception {
        store = TestBackend.start();
    }

    @SuppressWarnings("unchecked")
    private static TSListFragment<?, MyLikeBean> list(FragmentActivity activity) {
        return (TSListFragment<?, MyLikeBean>) activity.getSupportFragmentManager().findFragmentById(R.id.fl_fragment_container);
    }

    private void addLikes(int n) {
        for (int i = 0; i < n; i++) {
            JsonObject like = new JsonObject();
            like.addProperty("user_id", 2);
            like.addProperty("target_type", "feed");
            like.addProperty("target_id", 1);
            like.addProperty("target_user", 1);
            store.add("likes", like);
        }
    }

    /** Refresh (a pull down at the top) loads page one, load more (a swipe to the last row) asks for the rows after the last one's max id, an empty answer shows the empty view. */
    @Test
    public void likedListPagesByMaxIdAndShowsEmpty() throws Exception {
        addLikes(20); // with the seeded one, 21 likes (ids 2..22) on my contents
        TestBackend.login("13800000001");
        TSListFragment<?, MyLikeBean> list = list(Robolectric.buildActivity(LikedListActivity.class).setup().get());
        TestBackend.await(() -> !list.getListDatas().isEmpty());
        assertEquals(TSListFragment.DEFAULT_PAGE_SIZE, list.getListDatas().size());
        assertEquals(22L, (long) list.getListDatas().get(0).getMaxId());
        assertEquals(View.GONE, list.mEmptyView.getVisibility());

        RecyclerView rv = list.getView().findViewById(R.id.rv_list);
        rv.scrollBy(0, 100000); // swiped up to the last row
        TestBackend.await(() -> list.getListDatas().size() > TSListFragment.DEFAULT_PAGE_SIZE);
        assertEquals(21, list.getListDatas().size());
        assertEquals(2L, (long) list.getListDatas().get(20).getMaxId());

        store.remove("likes", l -> true);
        rv.scrollToPosition(0);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis(); // pulled down at the top
        list.mRefreshlayout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
        list.mRefreshlayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 400, 0));
        list.mRefreshlayout.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 400, 0));
        TestBackend.await(() -> list.getListDatas().isEmpty());
        assertEquals(View.VISIBLE, list.mEmptyView.getVisibility());
    }

    /** A guest's follow tap is stopped and opens the one-step login; once logged in the tap follows. */
    @Test
    public void touristGateOnFollow() throws Exception {
        Application app = RuntimeEnvironment.getApplication();

        Intent intent = new Intent(app, FollowFansListActivity.class)
                .putExtra(FollowFansListFragment.PAGE_TYPE, FollowFansListFragment.FANS_FRAGMENT_PAGE)
                .putExtra(FollowFansListFragment.PAGE_DATA, 2L);
        FragmentActivity activity = Robolectric.buildActivity(FollowFansListActivity.class, intent).setup().get();
        TestBackend.await(() -> !list(activity).getListDatas().isEmpty());
        RecyclerView rv = activity.findViewById(R.id.rv_list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        View follow = rv.getChildAt(0).findViewById(R.id.iv_user_follow); // 小明, who follows user 2

        follow.performClick();
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(app.getPackageName() + ".intent.action.OneStepLogin", login.getAction());
        assertTrue(login.getBooleanExtra("bundle_tourist_login", false));

        TestBackend.login("13800000003");
        follow.performClick();
        TestBackend.await(() -> !store.where("follows", f -> f.get("user_id").getAsLong() == 3).isEmpty());
        assertFalse(store.where("follows", f -> f.get("user_id").getAsLong() == 3 && f.get("target_id").getAsLong() == 1).isEmpty());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** A list answer that comes back after the screen is gone never reaches it: the presenter unsubscribed. */
    @Test
    public void presenterUnsubscribesWhenScreenIsDestroyed() throws Exception {
        TestBackend.login("13800000001");
        ActivityController<LikedListActivity> screen = Robolectric.buildActivity(LikedListActivity.class).setup();
        TSListFragment<?, MyLikeBean> list = list(screen.get());
        TestBackend.await(() -> !list.getListDatas().isEmpty());
        int shown = list.getListDatas().size();

        addLikes(1);
        list.onRefresh(list.mRefreshlayout); // the request is on its way
        screen.pause().stop().destroy();
        Thread.sleep(1000);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(shown, list.getListDatas().size());
    }
}
