package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * A user's certification: its type ("user" for a personal one) and description.
 */
public class VerifiedBean implements Serializable {

    private String type;
    private String description;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
