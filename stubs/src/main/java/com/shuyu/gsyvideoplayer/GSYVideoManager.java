// Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), a video renderer: keeps which player plays and
// which one is fullscreen; nothing is decoded.
package com.shuyu.gsyvideoplayer;

import android.content.Context;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

/**
 * Records which player started last and which went fullscreen; unlike the library's manager it
 * owns no media player, so pause, resume and release only pass on to the recorded player view.
 */
public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYBaseVideoPlayer mPlayer;
    private GSYBaseVideoPlayer mFullPlayer;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public int getPlayPosition() {
        return mPlayer == null ? -1 : mPlayer.getPlayPosition();
    }

    public String getPlayTag() {
        return mPlayer == null ? "" : mPlayer.getPlayTag();
    }

    public void setPlayer(GSYBaseVideoPlayer player) {
        mPlayer = player;
    }

    public void setFullPlayer(GSYBaseVideoPlayer player) {
        mFullPlayer = player;
    }

    /** Leaves fullscreen if a player is in it; true when it did. */
    public static boolean backFromWindowFull(Context context) {
        GSYBaseVideoPlayer full = INSTANCE.mFullPlayer;
        if (full == null) {
            return false;
        }
        INSTANCE.mFullPlayer = null;
        full.quitWindowFullscreen();
        return true;
    }

    public static void releaseAllVideos() {
        if (INSTANCE.mPlayer != null) {
            INSTANCE.mPlayer.release();
        }
        INSTANCE.mPlayer = null;
        INSTANCE.mFullPlayer = null;
    }

    public static void onPause() {
        if (INSTANCE.mPlayer != null) {
            INSTANCE.mPlayer.onVideoPause();
        }
    }

    public static void onResume(boolean seek) {
        if (INSTANCE.mPlayer != null) {
            INSTANCE.mPlayer.onVideoResume(seek);
        }
    }
}
