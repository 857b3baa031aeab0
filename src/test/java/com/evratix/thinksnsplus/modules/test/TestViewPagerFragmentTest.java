/*
 * Hosts the tag grid fragment in a bare FragmentActivity and clicks its three controls in turn,
 * checking the grid's mode and adapter count after each click. Each click builds on the one before
 * it, so the order of the clicks matters.
 */
package com.evratix.thinksnsplus.modules.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.evratix.thinksnsplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class TestViewPagerFragmentTest {

    /** The tag grid switches to drag mode, grows by an added tag and recovers its tags. */
    @Test
    public void tagGridModesAddAndRecover() {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        TestViewPagerFragment fragment = new TestViewPagerFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Idling the main looper runs any work the fragment posted during setup before its views
        // are clicked.
        shadowOf(Looper.getMainLooper()).idle();

        fragment.changeModeTv.performClick();
        assertFalse(fragment.mGridView.isNoneMode());
        fragment.addTagTv.performClick();
        // One added tag takes the grid from six to seven entries.
        assertEquals(7, fragment.mGridView.getAdapter().getCount());
        fragment.recoveryTagTv.performClick();
        // Recover brings the count back to six and the mode label back to its none-mode text.
        assertEquals(6, fragment.mGridView.getAdapter().getCount());
        assertEquals(host.getString(R.string.test_mode_none), fragment.changeModeTv.getText().toString());
    }
}
