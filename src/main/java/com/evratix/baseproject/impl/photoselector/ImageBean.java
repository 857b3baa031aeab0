/*
 * A serializable bean describing one image by its address, size and toll. PhotoSelectorImpl fills
 * only imgUrl, so for a picked photo the other fields keep their defaults of null or zero.
 */
package com.evratix.baseproject.impl.photoselector;

import java.io.Serializable;

/**
 * An image picked or shown: its address (path or URL), size and paid state.
 */
public class ImageBean implements Serializable {
    private String imgUrl;
    /**
     * Toll is Serializable too, which lets a bean holding one serialize whole.
     */
    private Toll toll;
    private int dynamicPosition;
    private long feed_id;
    /**
     * Width and height are doubles, and for a freshly picked photo they stay 0.
     */
    private double width;
    private double height;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public Toll getToll() {
        return toll;
    }

    public void setToll(Toll toll) {
        this.toll = toll;
    }

    public int getDynamicPosition() {
        return dynamicPosition;
    }

    public void setDynamicPosition(int dynamicPosition) {
        this.dynamicPosition = dynamicPosition;
    }

    public long getFeed_id() {
        return feed_id;
    }

    public void setFeed_id(long feed_id) {
        this.feed_id = feed_id;
    }

    public double getWidth() {
        return width;
    }

    public void setWidth(double width) {
        this.width = width;
    }

    public double getHeight() {
        return height;
    }

    public void setHeight(double height) {
        this.height = height;
    }
}
