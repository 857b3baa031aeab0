/*
 * Reacts to audio-focus changes on behalf of a PlayService. A permanent loss pauses playback, or
 * stops it if the player is still preparing. A transient loss does the same and remembers it, so
 * regaining focus resumes through togglePlayPause. A duck halves the music stream volume and
 * restores it on regain. PlayService calls requestFocus before each start and abandonFocus on
 * destroy, and the system calls onAudioFocusChange on this object in between.
 */
package com.evratix.thinksnsplus.modules.curriculum.service;

import android.content.Context;
import android.media.AudioManager;

import androidx.annotation.NonNull;

/**
 * @description 音频焦点帮助类
 */
public class AudioFocusHelper implements AudioManager.OnAudioFocusChangeListener {

    private PlayService service;
    private AudioManager audioManager;
    /**
     * Set only by a transient loss while active; the next gain reads it to decide whether to
     * resume, then clears it.
     */
    private boolean pausedByFocusLoss;
    /**
     * Stream volume saved before ducking; 0 means no duck is pending.
     */
    private int savedVolume;

    public AudioFocusHelper(@NonNull PlayService service) {
        this.service = service;
        audioManager = (AudioManager) service.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean requestFocus() {
        return AudioManager.AUDIOFOCUS_REQUEST_GRANTED ==
                audioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                        AudioManager.AUDIOFOCUS_GAIN);
    }

    public void abandonFocus() {
        audioManager.abandonAudioFocus(this);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // togglePlayPause resumes from the paused state, or replays currentIndex if a
                // preparing player was stopped to idle.
                if (!isActive() && pausedByFocusLoss) {
                    service.togglePlayPause();
                }
                int volume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // Restores only if the volume is still exactly the halved value. Ducking from 9
                // set 4 (9 / 2), so a current 4 brings back 9; any other volume, for example one
                // the user changed, is left alone.
                if (savedVolume > 0 && volume == savedVolume / 2) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                }
                // Both are reset on every gain, so a second gain cannot resume or restore again.
                pausedByFocusLoss = false;
                savedVolume = 0;
                break;
            // Unlike a transient loss, this does not set pausedByFocusLoss, so a later gain does
            // not resume by itself.
            case AudioManager.AUDIOFOCUS_LOSS:
                if (isActive()) {
                    pauseIfPlaying();
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
                if (isActive()) {
                    pauseIfPlaying();
                    pausedByFocusLoss = true;
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
                int volume1 = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                // A current volume of 0 is never saved, so savedVolume stays 0 and the restore on
                // gain is skipped.
                if (isActive() && volume1 > 0) {
                    savedVolume = volume1;
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume / 2, AudioManager.FLAG_REMOVE_SOUND_AND_VIBRATE);
                }
                break;
        }
    }

    private boolean isActive() {
        return service.isPreparing() || service.isPlaying();
    }

    /**
     * A player still preparing is reset to idle rather than paused.
     */
    private void pauseIfPlaying() {
        if (service.isPreparing()) {
            service.stopPlayback();
        } else if (service.isPlaying()) {
            service.pausePlayback();
        }
    }

}
