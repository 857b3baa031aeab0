/*
 * Tests the search summary inside SearchContainerActivity: the history list, the free stocks,
 * following a user and opening a stock. The helpers lay out a list to get its first row, read a
 * history item from the adapter and count rows. The second test fills the history by posting a
 * Bundle that holds a StockBean on the simple EventBus with the tag "event_add_search_list" and
 * then idling the main looper. It checks the ordering, the removal of an entry and the cap of
 * eight.
 */
package com.evratix.thinksnsplus.modules.search.typelist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.data.beans.StockBean;
import com.evratix.thinksnsplus.modules.search.container.SearchContainerActivity;
import com.evratix.thinksnsplus.modules.shouye.guzhazha.GuZhaZhaActivity;
import com.google.gson.Gson;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.simple.eventbus.EventBus;

@RunWith(RobolectricTestRunner.class)
public class SearchSumFragmentTest {

    /**
     * Measures and lays out the list at 1080 by 1920 so its first row view exists, then returns
     * that row, which is null if the list is empty.
     */
    private static View row(Activity activity, int list) {
        RecyclerView rv = activity.findViewById(list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        return rv.getChildAt(0);
    }

    /**
     * Reads the StockBean at a position from the history adapter, which is cast to
     * MultiItemTypeAdapter to reach getItem.
     */
    private static StockBean stock(Activity activity, int position) {
        return (StockBean) ((MultiItemTypeAdapter) ((RecyclerView) activity.findViewById(R.id.rv_history)).getAdapter()).getItem(position);
    }

    private static int count(Activity activity, int list) {
        return ((RecyclerView) activity.findViewById(list)).getAdapter().getItemCount();
    }

    /** The summary shows the paid-stock history and free stocks, deletes history, follows a user and opens a stock's report. */
    @Test
    public void historyFreeStocksFollowAndOpen() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001");
        Activity activity = Robolectric.buildActivity(SearchContainerActivity.class).setup().get();
        // With a login, the history and the free stocks both load from the backend, and the seeded
        // paid stock comes first in the history.
        TestBackend.await(() -> count(activity, R.id.rv_history) > 0 && count(activity, R.id.rv_free_stock) > 0);
        assertEquals("示例消费", stock(activity, 0).getStkname());
        assertTrue(activity.findViewById(R.id.ll_history).isShown());
        assertEquals(2, count(activity, R.id.rv_free_stock));

        // The delete icon is clicked first and then the first row's close button, after which the
        // store's premium_history list must be empty.
        activity.findViewById(R.id.icon_delete).performClick();
        row(activity, R.id.rv_history).findViewById(R.id.tv_close).performClick();
        TestBackend.await(() -> TestBackend.store().list("premium_history").isEmpty());
        assertTrue(TestBackend.store().list("premium_history").isEmpty());

        EditText box = activity.findViewById(R.id.et_search_container);
        box.setText("王");
        // The keyword 王 must bring up a user row, and the follow is then expected from user 1 to
        // user 3.
        TestBackend.await(() -> count(activity, R.id.rv_user) > 0);
        row(activity, R.id.rv_user).findViewById(R.id.iv_user_follow).performClick();
        TestBackend.await(() -> !TestBackend.store().where("follows", f -> f.get("user_id").getAsLong() == 1
                && f.get("target_id").getAsLong() == 3).isEmpty());
        // Exactly one follow of user 3 exists, so the click added one record and no duplicate.
        assertEquals(1, TestBackend.store().where("follows", f -> f.get("target_id").getAsLong() == 3).size());

        box.setText("医药");
        TestBackend.await(() -> count(activity, R.id.rv_guchacha) > 0);
        row(activity, R.id.rv_guchacha).performClick();
        // Clicking a stock result starts GuZhaZhaActivity.
        assertEquals(GuZhaZhaActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The history moves a stock seen again to the front, drops it when opened among the free stocks, and keeps the newest eight. */
    @Test
    public void historyDropsDuplicatesAndKeepsEight() throws Exception {
        // No one logs in here, so the history starts empty and only the posted events fill it.
        TestBackend.start();
        Activity activity = Robolectric.buildActivity(SearchContainerActivity.class).setup().get();
        TestBackend.await(() -> count(activity, R.id.rv_free_stock) > 0);
        // Posting 600001, 600002 and 600001 again leaves two entries with 600001 first, because a
        // repeated stock moves to the front instead of being added twice.
        for (String code : new String[]{"600001", "600002", "600001"}) {
            post(code);
        }
        assertEquals(2, count(activity, R.id.rv_history));
        assertEquals("600001", stock(activity, 0).getStkcode());
        // Clicking the first free stock takes one entry out of the history and leaves one.
        row(activity, R.id.rv_free_stock).performClick();
        assertEquals(1, count(activity, R.id.rv_history));

        // Codes 700001 to 700008 go in on top of the one entry left, nine entries in all, but only
        // eight are kept.
        for (int i = 1; i <= 8; i++) {
            post("70000" + i);
        }
        assertEquals(8, count(activity, R.id.rv_history));
        // The newest comes first, with 700008 at index 0 and 700001 at index 7, so the oldest
        // entry was the one dropped.
        assertEquals("700008", stock(activity, 0).getStkcode());
        assertEquals("700001", stock(activity, 7).getStkcode());
    }

    private static void post(String code) {
        // Only the stock code is set, and the Bundle key is StockBean's simple class name.
        StockBean stock = new Gson().fromJson("{stkcode:'" + code + "'}", StockBean.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable(StockBean.class.getSimpleName(), stock);
        EventBus.getDefault().post(bundle, "event_add_search_list");
        // Idling the main looper runs any work the post queued there, so the history is updated
        // before the count is read.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
