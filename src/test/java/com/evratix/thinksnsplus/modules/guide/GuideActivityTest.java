/*
 * Checks the launch path that the manifest declares. The application must be AppApplication, and
 * the activity that resolves the launcher intent for this package is built with that intent.
 * Clicking its second guide text must start HomeActivity and finish the guide. The class is found
 * by name through the package manager, so the test follows whatever activity the manifest marks as
 * launcher.
 */
package com.evratix.thinksnsplus.modules.guide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.modules.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GuideActivityTest {

    /** The manifest's launcher is the guide; its second text leads on to the main screen. */
    @Test
    public void guideTextTwoLeadsToHome() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof AppApplication);
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        String name = RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(launcher, 0).activityInfo.name;
        Activity guide = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), launcher).setup().get();
        // Runs posted main-looper work so the guide is ready before the click.
        shadowOf(Looper.getMainLooper()).idle();

        guide.findViewById(R.id.guide_text_two).performClick();

        // Robolectric records started activities instead of launching them; the next one recorded
        // must be HomeActivity.
        assertEquals(HomeActivity.class.getName(),
                shadowOf(guide).getNextStartedActivity().getComponent().getClassName());
        assertTrue(guide.isFinishing());
    }
}
