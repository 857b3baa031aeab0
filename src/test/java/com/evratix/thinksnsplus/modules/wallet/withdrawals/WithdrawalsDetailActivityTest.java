/*
 * Reads the amounts of the signed-in user's withdrawals from a freshly built list screen. The
 * second test loads once, stops the server, and expects the same two amounts again, so the first
 * load must come before the stop.
 */
package com.evratix.thinksnsplus.modules.wallet.withdrawals;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.wallet.withdrawals.list_detail.WithdrawalsDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WithdrawalsDetailActivityTest {

    @Before
    public void signIn() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001");
    }

    /** The signed-in user's withdrawals show, newest first. */
    @Test
    public void withdrawalsListed() throws Exception {
        // There are two withdrawals, 10.0 and 30.0, and newest-first order puts 10.0 on top.
        assertEquals(List.of("10.0", "30.0"), amounts());
    }

    /** With the stand-in down, the list comes back from the greenDAO cache the last load filled. */
    @Test
    public void cachedWhenBackendDown() throws Exception {
        // This first load fills the local cache that the second screen falls back on.
        amounts();
        // The server is stopped only after a load, so the cache already holds the rows the second
        // screen has to show.
        TestBackend.server().stop();
        assertEquals(List.of("10.0", "30.0"), amounts());
    }

    /**
     * Each call builds a new activity, so the second call shares no adapter with the first and
     * shows only what that screen loads.
     */
    private static List<String> amounts() throws Exception {
        WithdrawalsDetailActivity activity = Robolectric.buildActivity(WithdrawalsDetailActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView amount = list.getChildAt(i).findViewById(R.id.tv_withdrawals_amount);
            if (amount != null) rows.add(amount.getText().toString());
        }
        return rows;
    }
}
