/*
 * Holds what a share carries: a title, a text, a link, and an image given either as a string or as
 * an in-memory bitmap. Callers fill it and pass it to SharePolicy.setShareContent.
 */
package com.evratix.baseproject.share;

import android.graphics.Bitmap;

public class ShareContent {
    private String title;
    private String content;
    private String url;
    /**
     * The image as a string, next to the bitmap below; both may be set.
     */
    private String image;
    private Bitmap bitmap;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
