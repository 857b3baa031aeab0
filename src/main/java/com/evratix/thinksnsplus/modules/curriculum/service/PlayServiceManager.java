/*
 * Keeps one process-wide manager, created lazily on the first getInstance through the holder
 * class. It stores the PlayService that registered itself in onCreate, and holds null before that.
 */
package com.evratix.thinksnsplus.modules.curriculum.service;

import android.annotation.SuppressLint;

public class PlayServiceManager {

    private static class InstanceHolder {
        @SuppressLint("StaticFieldLeak")
        private static final PlayServiceManager INSTANCE = new PlayServiceManager();
    }

    public static PlayServiceManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    private PlayService service;

    public PlayService getService() {
        return service;
    }

    public void setService(PlayService service) {
        this.service = service;
    }
}
