/*
 * Signs in, opens the wallet and waits for the balance text to fill. It then checks the shown
 * amount and that the bill button starts BillActivity.
 */
package com.evratix.thinksnsplus.modules.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.wallet.bill.BillActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WalletActivityTest {

    /** The signed-in user's balance shows, and the bill button leads to the bills. */
    @Test
    public void balanceShows() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001");
        WalletActivity activity = Robolectric.buildActivity(WalletActivity.class).setup().get();
        TextView balance = activity.findViewById(R.id.tv_balance);
        // The wait ends on the first non-empty text, so the assert sees the loaded balance rather
        // than a blank view.
        TestBackend.await(() -> balance.getText().length() > 0);
        assertEquals("128.0", balance.getText().toString());

        activity.findViewById(R.id.bt_bill).performClick();
        // Robolectric records started activities instead of launching them, so the next started
        // intent names the target screen.
        assertEquals(BillActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
