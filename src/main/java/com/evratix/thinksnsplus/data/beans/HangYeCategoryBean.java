/*
 * Holds one industry category's id, name and phone icon; the class never assigns its fields, so
 * they keep Java defaults (0 and null) unless filled from outside.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * An industry category of the industry bar.
 */
public class HangYeCategoryBean {

    private int id;
    private String type_name;
    private String type_phone_icon;

    public int getId() {
        return id;
    }

    public String getType_name() {
        return type_name;
    }

    public String getType_phone_icon() {
        return type_phone_icon;
    }
}
