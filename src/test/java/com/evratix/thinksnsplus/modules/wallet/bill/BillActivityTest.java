/*
 * Signs in, opens the bill list for the income type and collects the titles of the laid-out rows.
 * It checks that only this user's income bills appear, and in newest-first order.
 */
package com.evratix.thinksnsplus.modules.wallet.bill;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class BillActivityTest {

    /** The bill list of one type shows only the signed-in user's bills of that type, newest first. */
    @Test
    public void incomeBillsListed() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BillActivity.class)
                .putExtra(BillFragment.BILL_TYPE, "income");
        BillActivity activity = Robolectric.buildActivity(BillActivity.class, intent).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        TestBackend.await(() -> list.getAdapter().getItemCount() > 0);

        // Rows exist as children only after measure and layout, and rows without tv_bill_title are
        // skipped.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.tv_bill_title);
            if (title != null) rows.add(title.getText().toString());
        }
        // Exactly these two titles must appear, in this order; a bill of another type or another
        // user would add a row and break the equality.
        assertEquals(List.of("回答被采纳", "充值"), rows);
    }
}
