/*
 * Signs in, opens the tag editor, waits for its six tags, taps the second one and saves from the
 * toolbar. It then reads the saved tag back from the user record in the TestBackend store.
 */
package com.evratix.thinksnsplus.modules.usertag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class EditUserTagActivityTest {

    /** The signed-in user chooses a tag from the list and saves; the stand-in keeps it as the user's tag. */
    @Test
    public void chosenTagIsSaved() throws Exception {
        Store store = TestBackend.start();
        TestBackend.login("13800000001");
        EditUserTagActivity activity = Robolectric.buildActivity(EditUserTagActivity.class).setup().get();
        RecyclerView tags = activity.findViewById(R.id.rv_tags);
        TestBackend.await(() -> tags.getAdapter().getItemCount() == 6);
        // Without a measure and layout no view holders exist, and findViewHolderForAdapterPosition
        // would return null for position 1.
        tags.measure(0, 0);
        tags.layout(0, 0, 480, 800);
        tags.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The toolbar's right-hand text is the save action, and the activity finishes once it is
        // done.
        activity.findViewById(R.id.tv_toolbar_right).performClick();
        TestBackend.await(activity::isFinishing);

        assertTrue(activity.isFinishing());
        // The tag at adapter position 1 is expected as the first entry of the user's tags array,
        // under tagName.
        assertEquals("短线交易", store.find("users", 1).get().getAsJsonArray("tags").get(0).getAsJsonObject().get("tagName").getAsString());
    }
}
