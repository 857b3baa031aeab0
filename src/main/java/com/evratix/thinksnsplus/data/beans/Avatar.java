package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * An image of a user (avatar or cover), stored as JSON by ImageUrlListTypeConverter.
 */
public class Avatar implements Serializable {

    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
