/*
 * Signs in as 小明, opens the pin screen for post 1 of type dynamic, enters an amount of 10 and 3
 * days, and presses the pin button. It then expects exactly one pinned_feed order in the store,
 * for target 1 and still unpaid.
 */
package com.evratix.thinksnsplus.modules.wallet.sticktop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.R;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StickTopActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
        TestBackend.login("小明");
    }

    /** Amount and days make a pin order for the post, which stays unpaid. */
    @Test
    public void pinMakesUnpaidOrder() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), StickTopActivity.class)
                .putExtra(StickTopFragment.TYPE, "dynamic").putExtra(StickTopFragment.PARENT_ID, 1L);
        StickTopActivity activity = Robolectric.buildActivity(StickTopActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.et_top_amount)).setText("10");
        ((EditText) activity.findViewById(R.id.et_top_day)).setText("3");
        activity.findViewById(R.id.bt_top).performClick();
        // Waiting for the activity to finish lets the order request complete before the store is
        // read.
        TestBackend.await(activity::isFinishing);

        List<JsonObject> orders = TestBackend.store().where("orders", o -> "pinned_feed".equals(o.get("target_type").getAsString()));
        // A single matching order shows that one press makes one order.
        assertEquals(1, orders.size());
        assertEquals(1L, orders.get(0).get("target_id").getAsLong());
        assertEquals("unpaid", orders.get(0).get("status").getAsString());
        assertTrue(activity.isFinishing());
    }
}
