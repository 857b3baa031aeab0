/*
 * Plays one remote audio URL with a MediaPlayer inside an Android service and reports its
 * progress. A client binds with an intent carrying the "soundUrl" extra and gets a MusicBinder,
 * whose methods forward to the service's public methods. playStatus moves to preparing in
 * prepareAndPlay, to playing once the player is prepared, and to paused or playing on pause and
 * continue. After the first successful prepare, a timer pushes duration and position to
 * SoundDetailFragment's static progressHandler. onDestroy cancels that timer and releases the
 * player, leaving mediaPlayer null.
 */
package com.evratix.thinksnsplus.modules.sound;

import android.app.Service;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Message;

import androidx.annotation.Nullable;

import com.evratix.common.utils.log.LogUtils;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

public class MusicService extends Service {

    private MediaPlayer mediaPlayer;

    private Timer progressTimer;

    private String soundUrl;
    /**
     * Read by the client through the binder to decide whether a tap starts, resumes or is ignored.
     */
    private int playStatus = STATE_IDLE;

    /**
     * Values stored in playStatus; the fragment compares against them directly.
     */
    public static int STATE_IDLE = 0;
    public static int STATE_PLAYING = 1;
    public static int STATE_PAUSED = 2;
    public static int STATE_PREPARING = 3;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {

        // Takes the URL from the binding intent, so play() has a source even if upUrl is never
        // called.
        soundUrl = intent.getStringExtra("soundUrl");


        return new MusicBinder();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mediaPlayer = new MediaPlayer();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Reset first, so a timer tick that runs afterwards fails its state check and returns
        // early.
        playStatus = STATE_IDLE;
        if (progressTimer != null) {
            progressTimer.cancel();
        }
        // Uses the same lock as the timer task, so a tick never reads the player while it is being
        // stopped and released.
        synchronized (this) {
            mediaPlayer.stop();
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }


    public void prepareAndPlay() {
        try {
            // Covers a null player, which is the state onDestroy leaves behind.
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }

            LogUtils.i("isplay==" + mediaPlayer.isPlaying());
            synchronized (this) {
                playStatus = STATE_PREPARING;
            }
            // reset returns the player to its idle state, so setDataSource is accepted whether it
            // was playing, paused or stopped.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(soundUrl);
            //异步准备播放
            mediaPlayer.prepareAsync();
            playStatus = STATE_PREPARING;

            // When preparation finishes, playback starts and the progress timer is started;
            // startProgressTimer creates a timer only on its first call, so later plays reuse it.
            mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {

                    playStatus = STATE_PLAYING;
                    mediaPlayer.start();
                    // 启动进度条更新定时器
                    startProgressTimer();

                }
            });


        } catch (IOException e) {
            // A source that cannot be set leaves the state idle, so the fragment's next tap tries
            // play again instead of being ignored as preparing.
            playStatus = STATE_IDLE;
            e.printStackTrace();
        }

    }

    public void pausePlayer() {
        mediaPlayer.pause();
        playStatus = STATE_PAUSED;
    }

    public void continuePlayer() {
        playStatus = STATE_PLAYING;
        mediaPlayer.start();
    }

    public void setSoundUrl(String url) {
        soundUrl = url;
    }

    public void playUrl(String url) {
        // The URL is swapped before prepareAndPlay reads soundUrl; prepareAndPlay then resets the
        // stopped player.
        mediaPlayer.stop();
        soundUrl = url;
        prepareAndPlay();
    }

    public void seekPlayerTo(int progress) {

        mediaPlayer.seekTo(progress);
    }

    public int getDuration() {
        return mediaPlayer.getDuration();
    }

    public int getCurrentPosition() {
        return mediaPlayer.getCurrentPosition();
    }

    /**
     * Binder returned from onBind; each call forwards to the matching service method, and
     * getPlayStatus reads the shared field directly.
     */
    class MusicBinder extends Binder implements MusicInterface {

        @Override
        public void play() {
            prepareAndPlay();
        }

        @Override
        public void pausePlay() {
            pausePlayer();
        }

        @Override
        public void continuePlay() {
            continuePlayer();
        }

        @Override
        public void seekTo(int progress) {
            seekPlayerTo(progress);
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

            playUrl(url);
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
     * 启动进度条更新定时器
     */
    public void startProgressTimer() {
        // It keeps running across pauses and later plays until onDestroy cancels it.
        if (progressTimer == null) {
            progressTimer = new Timer();
            // First tick after 5 ms, then one every 500 ms.
            progressTimer.schedule(new TimerTask() {
                @Override
                public void run() {
                    synchronized (MusicService.this) {
                        // Skips ticks while idle or preparing, and after the player has been
                        // released.
                        if (mediaPlayer == null
                                || (playStatus != STATE_PLAYING && playStatus != STATE_PAUSED)) {
                            return;
                        }
                        int duration = mediaPlayer.getDuration(); // 获取歌曲总时长
                        int currentPosition = mediaPlayer.getCurrentPosition(); // 获取当前播放进度
                        // The fragment's static handler turns these millisecond values into the
                        // seek bar position and mm:ss labels.
                        Message message = SoundDetailFragment.progressHandler.obtainMessage();
                        Bundle bundle = new Bundle();
                        bundle.putInt("duration", duration);
                        bundle.putInt("currentPosition", currentPosition);
                        message.setData(bundle);
                        SoundDetailFragment.progressHandler.sendMessage(message); // 发送消息给Handler更新进度条
                    }
                }
            }, 5, 500); // 每隔500毫秒更新一次进度
        }
    }
}
