/*
 * Playback controls and progress queries that MusicService's binder exposes to the bound detail
 * screen.
 */
package com.evratix.thinksnsplus.modules.sound;

public interface MusicInterface {

    void play();

    void pausePlay();

    void continuePlay();

    void seekTo(int progress);

    int getPlayStatus();

    void upUrl(String url);

    void upUrlPlay( String url);

    int getSbDuration();

    int getSbCurrentPosition();


}
