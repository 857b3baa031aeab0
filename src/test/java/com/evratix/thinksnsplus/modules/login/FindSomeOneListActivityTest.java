/*
 * Signs the seeded account in, opens the recommended-user list and waits for TestBackend's first
 * rows. It then taps the first row's follow button and checks that the label flips. follow lays
 * the list out again on each call before reading row 0, and waitFor pairs TestBackend.await with
 * an assertion.
 */
package com.evratix.thinksnsplus.modules.login;

import static org.junit.Assert.assertEquals;
import org.robolectric.RobolectricTestRunner;
import org.junit.runner.RunWith;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.findsomeone.recom.FindSomeOneListActivity;

import com.evratix.thinksnsplus.TestBackend;

import org.junit.Test;
import org.robolectric.Robolectric;

@RunWith(RobolectricTestRunner.class)
public class FindSomeOneListActivityTest {

    /** After sign-up the user list loads from the stand-in and a row's button follows (or unfollows) that user. */
    @Test
    public void listsUsersAndFollows() throws Exception {
        TestBackend.start();
        TestBackend.login("13800000001");

        FindSomeOneListActivity activity = Robolectric.buildActivity(FindSomeOneListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.rv_list);
        // Waits for at least one item before reading a row, since getChildAt(0) needs one.
        waitFor(() -> list.getAdapter().getItemCount() > 0);
        String before = follow(list).getText().toString();
        follow(list).performClick();
        // Waiting for any change of text covers both follow and unfollow, whichever state the
        // seeded data starts in.
        waitFor(() -> !before.contentEquals(follow(list).getText()));
        // The expected label is the opposite of the start: followed becomes add_follow, and any
        // other label becomes followed.
        assertEquals(activity.getString(before.equals(activity.getString(R.string.followed)) ? R.string.add_follow : R.string.followed),
                follow(list).getText().toString());
    }

    /**
     * Measures and lays out on every call, so the returned view reflects the row as currently
     * bound.
     */
    static TextView follow(RecyclerView list) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.getChildAt(0).findViewById(R.id.tv_follow);
    }

    static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        TestBackend.await(done);
        assertTrue(done.getAsBoolean());
    }
}
