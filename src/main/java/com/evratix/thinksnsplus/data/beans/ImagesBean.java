package com.evratix.thinksnsplus.data.beans;

/**
 * An image of a question or an answer: its stored file id, path and "WxH" size.
 */
public class ImagesBean {

    private int file;
    private String path;
    private String size;

    public int getFile() {
        return file;
    }

    public String getPath() {
        return path;
    }

    public String getSize() {
        return size;
    }
}
