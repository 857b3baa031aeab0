/*
 * Holds one lesson's text, media and image links, free flag and playback state, all set by the
 * constructor. Only playing can change afterwards, through setPlaying; times, progress and
 * duration have no getters in this class.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * A lesson in the course audio play list.
 */
public class AudioBean {

    private String id;
    private String description;
    private String name;
    private String media;
    private String times;
    private String image;
    /**
     * An int flag passed through unchanged; this class gives its values no meaning.
     */
    private int free;
    private int progress;
    private int duration;
    private boolean playing;

    public String getId() {
        return id;
    }

    public String getDescription() {
        return description;
    }

    public String getName() {
        return name;
    }

    public String getMedia() {
        return media;
    }

    public String getImage() {
        return image;
    }

    public int getFree() {
        return free;
    }

    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    public AudioBean(String id, String description, String name, String media, String times, String image, int free,
                     int progress, int duration, boolean playing) {
        this.id = id;
        this.description = description;
        this.name = name;
        this.media = media;
        this.times = times;
        this.image = image;
        this.free = free;
        this.progress = progress;
        this.duration = duration;
        this.playing = playing;
    }
}
