/*
 * Plays one audio source at a time through a single MediaPlayer for bound clients. onBind stores
 * the first source from the "soundUrl" extra and returns a binder whose methods forward to the
 * service's playback methods. playStatus is the state those methods update and the binder reports.
 * startPlayback resets the player and prepares it asynchronously, so audio and the progress timer
 * start only in the prepared callback. onDestroy cancels the timer, then stops and releases the
 * player.
 */
package com.evratix.thinksnsplus.service.soundservice;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.IBinder;

import androidx.annotation.Nullable;

import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.modules.sound.MusicInterface;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class InfoSoundService extends Service {
    /**
     * These are the codes getPlayStatus returns, and STOPPED is the starting value.
     */
    public static int STATUS_PLAYING = 1;
    public static int STATUS_PAUSED = 2;
    public static int STATUS_STOPPED = 0;
    public static int STATUS_PREPARING = 3;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Only the intent that causes this call supplies the first URL; upUrl and upUrlPlay change
        // it later.
        soundUrl = intent.getStringExtra("soundUrl");
        return new SoundBinder();
    }

    /**
     * Each method delegates to the service method of the matching role, so clients never touch
     * mediaPlayer directly.
     */
    class SoundBinder extends Binder implements MusicInterface {
        @Override
        public void play() {
            startPlayback();
        }

        @Override
        public void pausePlay() {
            pausePlayback();
        }

        @Override
        public void continuePlay() {
            resumePlayback();
        }

        @Override
        public void seekTo(int i) {
            seekToPosition(i);
        }

        @Override
        public int getPlayStatus() {
            return playStatus;
        }

        @Override
        public void upUrl(String url) {
            setSoundUrl(url);
        }

        @Override
        public void upUrlPlay(String url) {
            setUrlAndPlay(url);
        }

        @Override
        public int getSbDuration() {
            return getDuration();
        }

        @Override
        public int getSbCurrentPosition() {
            return getCurrentPosition();
        }
    }

    /**
     * Created on the first prepared playback and cancelled only in onDestroy.
     */
    Timer timer;

    public void startProgressTimer() {
        // The null check stops repeated play calls from scheduling more than one timer.
        if (timer == null) {
            timer = new Timer();
            // Runs on the Timer's own thread every 500 ms, after a 5 ms delay.
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    mediaPlayer.getDuration();
                    mediaPlayer.getCurrentPosition();
                }
            }, 5, 500);
        }
    }

    private MediaPlayer mediaPlayer;
    private int playStatus = STATUS_STOPPED;
    private String soundUrl;

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        playStatus = STATUS_STOPPED;
        if (timer != null) {
            timer.cancel();
        }
        mediaPlayer.stop();
        mediaPlayer.release();
        mediaPlayer = null;
    }

    public void startPlayback() {
        try {
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
            LogUtils.i("isplay==" + mediaPlayer.isPlaying());
            // reset returns the player to idle, so setDataSource is accepted whatever state the
            // previous track left it in.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(soundUrl);
            // Preparation finishes later, and the status stays PREPARING until the listener fires.
            mediaPlayer.prepareAsync();
            playStatus = STATUS_PREPARING;
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    // The status becomes PLAYING only here, so a client polling during buffering
                    // sees PREPARING.
                    playStatus = STATUS_PLAYING;
                    mediaPlayer.start();
                    startProgressTimer();
                }
            });
        } catch (IOException e) {
            // An IOException from setDataSource comes before the status is set to PREPARING, so
            // the status is put back to STOPPED.
            playStatus = STATUS_STOPPED;
            e.printStackTrace();
        }
    }

    public void pausePlayback() {
        // Meant to be called while audio is playing; MediaPlayer only allows pause in started or
        // paused states.
        mediaPlayer.pause();
        playStatus = STATUS_PAUSED;
    }

    public void resumePlayback() {
        playStatus = STATUS_PLAYING;
        mediaPlayer.start();
    }

    public void setSoundUrl(String soundUrl) {
        // This only stores the URL; nothing sounds until play() resets the player and prepares it
        // with this URL.
        this.soundUrl = soundUrl;
    }

    public void setUrlAndPlay(String soundUrl) {
        // Stops the current track first; startPlayback then resets and prepares the new URL.
        mediaPlayer.stop();
        this.soundUrl = soundUrl;
        startPlayback();
    }

    public void seekToPosition(int msec) {
        // The position is in milliseconds, like getDuration and getCurrentPosition.
        mediaPlayer.seekTo(msec);
    }

    /**
     * 获取总进度
     */
    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    /**
     * 获取当前进度
     */
    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

}
