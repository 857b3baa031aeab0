/*
 * Drives the survey screen end to end against the TestBackend server. It waits for the eight
 * option rows, taps two options by their labels, posts them, and then checks both the user record
 * in the store and the screen that starts next. The click helper lays the RecyclerView out by
 * hand, so that rows exist as children before it searches them.
 */
package com.evratix.thinksnsplus.modules.survey;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.stub.backend.Store;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.findsomeone.recom.FindSomeOneListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SurveyActivityTest {

    /** The questions load from the stand-in through the survey component; the chosen answers are posted and kept. */
    @Test
    public void answersAreLoadedChosenAndKept() throws Exception {
        Store store = TestBackend.start();
        TestBackend.login("13800000001");
        SurveyActivity activity = Robolectric.buildActivity(SurveyActivity.class).setup().visible().get();
        RecyclerView list = activity.findViewById(R.id.rv_tag_class);
        // All eight rows must be in the adapter before any tap, because the click helper only
        // searches rows that are already bound.
        TestBackend.await(() -> list.getAdapter().getItemCount() == 8);

        click(list, "1年以下");
        click(list, "消费");
        // The post button is expected to be enabled only once options are chosen, so it is checked
        // before it is pressed.
        assertTrue(activity.findViewById(R.id.bt_post_survey).isEnabled());
        activity.findViewById(R.id.bt_post_survey).performClick();
        TestBackend.await(activity::isFinishing);

        // The two chosen labels are stored joined by a bar, in the user 1 record that the login
        // above reads back.
        assertEquals("1年以下|消费", store.find("users", 1).get().get("survey_answers").getAsString());
        assertEquals(FindSomeOneListActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    private static void click(RecyclerView list, String option) {
        // Robolectric does not lay out views by itself, so measuring and a 1080x1920 layout make
        // the visible rows real children.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView label = list.getChildAt(i).findViewById(R.id.label);
            if (label != null && option.contentEquals(label.getText())) {
                label.performClick();
                return;
            }
        }
        // This is reached when no laid-out row carries the label, for example an option that falls
        // below the 1920-pixel window.
        throw new AssertionError(option + " not shown");
    }
}
