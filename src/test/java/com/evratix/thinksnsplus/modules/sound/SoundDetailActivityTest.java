/*
 * Tests audio playback under Robolectric, where no real service binding or streaming happens.
 * serve registers a media length for URL with ShadowMediaPlayer and builds the service directly.
 * It then registers the service's binder so a later bindService for that component receives it.
 * The test drives SoundDetailActivity's buttons and seek bar, then reads state back through the
 * same binder cast to MusicInterface.
 */
package com.evratix.thinksnsplus.modules.sound;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.os.IBinder;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evratix.thinksnsplus.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SoundDetailActivityTest {
    /**
     * ShadowMediaPlayer looks media info up by data source, so the URL given to the activity must
     * be this exact string.
     */
    public static final String URL = "http://127.0.0.1/storage/audio/1.mp3?sign=abc";

    /** The host's part: the media the device would stream, and the binder the system would hand over. */
    public static IBinder serve(Class<? extends android.app.Service> service) {
        // MediaInfo gets a duration of 125300 ms and a preparation delay of 0. 125300 ms is 125 s,
        // which the total label shows as 02:05.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(URL), new ShadowMediaPlayer.MediaInfo(125300, 0));
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, service).putExtra("soundUrl", URL);
        // The component is resolved from the manifest, so the name registered below matches the
        // one a bindService call resolves to.
        ServiceInfo declared = app.getPackageManager().resolveService(intent, 0).serviceInfo;
        IBinder binder = Robolectric.buildService(service, intent).create().get().onBind(intent);
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(declared.packageName, declared.name), binder);
        return binder;
    }

    /** The service gets the URL; play, pause, resume and seek change its state; the times show. */
    @Test
    public void playsPausesAndSeeks() throws Exception {
        MusicInterface player = (MusicInterface) serve(MusicService.class);
        SoundDetailActivity activity = Robolectric.buildActivity(SoundDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SoundDetailActivity.class)
                        .putExtra(SoundDetailActivity.EXTRA_SOUND_URL, URL)
                        .putExtra(SoundDetailActivity.EXTRA_TITLE, "电力行业解读")).setup().get();
        // Idling delivers the bind to the activity before the play button is used.
        ShadowLooper.idleMainLooper();
        activity.findViewById(R.id.iv_play).performClick();
        // Runs the play click's posted work before the status and the pause button are checked.
        ShadowLooper.idleMainLooper();
        assertEquals(MusicService.STATE_PLAYING, player.getPlayStatus());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.iv_pause).getVisibility());

        activity.findViewById(R.id.iv_pause).performClick();
        assertEquals(MusicService.STATE_PAUSED, player.getPlayStatus());
        activity.findViewById(R.id.iv_play).performClick();
        assertEquals(MusicService.STATE_PLAYING, player.getPlayStatus());

        SeekBar seekBar = activity.findViewById(R.id.sb);
        // Real time passes before the looper is idled, so the time labels have been filled when
        // they are read.
        Thread.sleep(600);
        ShadowLooper.idleMainLooper();
        assertEquals("02:05", ((TextView) activity.findViewById(R.id.tv_total)).getText().toString());
        // The progress is set, then onStopTrackingTouch is called as a finger release would. After
        // that, the service's position must be 60000 ms.
        seekBar.setProgress(60000);
        shadowOf(seekBar).getOnSeekBarChangeListener().onStopTrackingTouch(seekBar);
        ShadowLooper.idleMainLooper();
        assertEquals(60000, player.getSbCurrentPosition());
    }
}
