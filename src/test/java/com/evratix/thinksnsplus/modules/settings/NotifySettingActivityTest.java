/*
 * Checks that a notification switch keeps its state across two separate launches of
 * NotifySettingActivity. The like switch starts on and is clicked off, and then the first instance
 * is destroyed. A new instance must show it off while the comment switch stays on. No backend is
 * started.
 */
package com.evratix.thinksnsplus.modules.settings;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.modules.settings.notify.NotifySettingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotifySettingActivityTest {

    /** A switch turned off stays off when the screen is opened again. */
    @Test
    public void switchPersistsAcrossRestart() {
        ActivityController<NotifySettingActivity> first = Robolectric.buildActivity(NotifySettingActivity.class).setup();
        CompoundButton liked = first.get().findViewById(R.id.bt_message_liked);
        assertTrue(liked.isChecked());
        // performClick sends the tap through the switch's click handling, as a user tap would.
        liked.performClick();
        // The first instance goes through pause, stop and destroy before the second is built, so
        // the two never share views.
        first.pause().stop().destroy();

        NotifySettingActivity again = Robolectric.buildActivity(NotifySettingActivity.class).setup().get();
        assertFalse(((CompoundButton) again.findViewById(R.id.bt_message_liked)).isChecked());
        // The comment switch was never touched and stays at its starting on state, so only the
        // clicked switch changed.
        assertTrue(((CompoundButton) again.findViewById(R.id.bt_message_comment)).isChecked());
    }
}
