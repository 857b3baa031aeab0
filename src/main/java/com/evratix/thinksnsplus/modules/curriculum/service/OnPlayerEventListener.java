/*
 * Callbacks PlayService pushes to its single registered listener: track change, start, pause,
 * progress, buffering percent and advance.
 */
package com.evratix.thinksnsplus.modules.curriculum.service;

import com.evratix.thinksnsplus.data.beans.AudioBean;

public interface OnPlayerEventListener {

    void onChange(int position, AudioBean music);

    void onPlayerStart();

    void onPlayerPause();

    void onUpdateProgress(int progress, int max);

    void onBufferingUpdate(int percent);

    void onNextUpdate();
}
