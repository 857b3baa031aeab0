/*
 * Binds InfoSoundService through SoundDetailActivityTest.serve and drives it through
 * MusicInterface calls, checking the play status and position as the main looper is idled.
 * Preparing only turns into playing after the looper runs, so an idle call comes between a request
 * and its check.
 */
package com.evratix.thinksnsplus.service.soundservice;

import static org.junit.Assert.assertEquals;

import com.evratix.thinksnsplus.modules.sound.MusicInterface;
import com.evratix.thinksnsplus.modules.sound.SoundDetailActivityTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class InfoSoundServiceTest {

    /** Bound by the host with a URL, the service plays, pauses, resumes, seeks and takes a new URL. */
    @Test
    public void boundServicePlaysAndSeeks() {
        MusicInterface player = (MusicInterface) SoundDetailActivityTest.serve(InfoSoundService.class);
        player.play();
        assertEquals(InfoSoundService.STATUS_PREPARING, player.getPlayStatus());
        ShadowLooper.idleMainLooper();
        assertEquals(InfoSoundService.STATUS_PLAYING, player.getPlayStatus());
        // 125300 is the duration the player reports for the served audio.
        assertEquals(125300, player.getSbDuration());
        player.pausePlay();
        assertEquals(InfoSoundService.STATUS_PAUSED, player.getPlayStatus());
        player.continuePlay();
        player.seekTo(30000);
        // The seek takes effect only after the looper runs, so the position is checked after
        // idling.
        ShadowLooper.idleMainLooper();
        assertEquals(30000, player.getSbCurrentPosition());
        player.upUrlPlay(SoundDetailActivityTest.URL);
        // A new URL sends the player back to preparing.
        assertEquals(InfoSoundService.STATUS_PREPARING, player.getPlayStatus());
    }
}
