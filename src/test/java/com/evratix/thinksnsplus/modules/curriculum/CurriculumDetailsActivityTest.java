/*
 * Opens the course detail screen for two seeded courses against a fresh test backend. For the free
 * course the test gives every media source a 60-second length and builds the playback service that
 * the screen asked to start. It waits for the title and the two-chapter catalog, clicks the first
 * chapter, and checks that the service plays it. For the paid course it clicks the second chapter
 * and checks the buy-first toast. The local await adds an assert, so a wait that runs out fails at
 * that step.
 */
package com.evratix.thinksnsplus.modules.curriculum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.TestBackend;
import com.evratix.thinksnsplus.modules.curriculum.service.PlayService;
import com.evratix.thinksnsplus.modules.curriculum.service.PlayServiceManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class CurriculumDetailsActivityTest {
    @Before
    public void setUp() throws Exception {
        TestBackend.start();
    }

    /**
     * TestBackend.await just returns after about 10 s; rechecking here turns a timeout into a
     * failure at the wait instead of a confusing one later.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        TestBackend.await(done);
        assertTrue(done.getAsBoolean());
    }

    /** A free audio course opens with intro and chapters; a chapter plays through PlayService. */
    @Test
    public void freeAudioChapterPlays() throws Exception {
        // MediaInfo(60000, 0) gives every data source a 60000 ms duration and no preparation
        // delay; the last assert reads that 60000 back.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // Grants the overlay permission in Robolectric's settings, so any canDrawOverlays check
        // made by the screen passes.
        org.robolectric.shadows.ShadowSettings.setCanDrawOverlays(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailsActivity.class).putExtra("id", "1");
        CurriculumDetailsActivity activity = Robolectric.buildActivity(CurriculumDetailsActivity.class, intent).setup().get();
        // the host creates the service the screen started, as the manifest declares it
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        // Robolectric records a started service but does not create it, so the class declared in
        // the manifest for that intent is looked up and built with the same intent.
        String declared = RuntimeEnvironment.getApplication().getPackageManager().resolveService(started, 0).serviceInfo.name;
        PlayService service = (PlayService) Robolectric.buildService(Class.forName(declared).asSubclass(Service.class), started).create().get();
        await(() -> "财报入门".equals(((TextView) activity.findViewById(R.id.tv_title)).getText().toString()));
        // The catalog sits in a child fragment of the screen's first fragment and is found by
        // type, not by position.
        RecyclerView catalog = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CurriculumCatalogFragment).findFirst().get().getView().findViewById(R.id.recyclerView);
        await(() -> catalog.getAdapter() != null && catalog.getAdapter().getItemCount() == 2);
        catalog.measure(0, 0);
        catalog.layout(0, 0, 1080, 1200);
        // Row 0 is the free chapter; the catalog was laid out first so that the row view exists.
        catalog.getChildAt(0).performClick();
        // The manager's service must report playing before the pause button's visibility and the
        // service's index are checked.
        await(() -> PlayServiceManager.getInstance().getService().isPlaying());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_pause).getVisibility());
        assertEquals(0, service.getCurrentIndex());
        // Index 1 of the progress info holds the 60000 ms length set at the top of the test.
        assertEquals(60000, service.getProgressInfo()[1]);
    }

    /** A paid chapter of a course not bought is refused with the buy-first hint. */
    @Test
    public void paidChapterRefusedUntilBought() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CurriculumDetailsActivity.class).putExtra("id", "2");
        CurriculumDetailsActivity activity = Robolectric.buildActivity(CurriculumDetailsActivity.class, intent).setup().get();
        RecyclerView catalog = activity.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof CurriculumCatalogFragment).findFirst().get().getView().findViewById(R.id.recyclerView);
        await(() -> catalog.getAdapter() != null && catalog.getAdapter().getItemCount() == 2);
        catalog.measure(0, 0);
        catalog.layout(0, 0, 1080, 1200);
        // Row 1 is the paid chapter of a course not bought; the toast is read without a wait, so
        // the refusal must happen within the click.
        catalog.getChildAt(1).performClick();
        assertEquals(activity.getString(R.string.curriculum_tips_purchase_course), ShadowToast.getTextOfLatestToast());
    }
}
