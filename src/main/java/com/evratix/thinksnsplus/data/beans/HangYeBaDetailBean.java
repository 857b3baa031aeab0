/*
 * Holds the name and PC banner of one industry page head, read only through getters, with no
 * setters.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * The head of one industry page.
 */
public class HangYeBaDetailBean {

    private String type_name;
    private String type_pc_banner;

    public String getType_name() {
        return type_name;
    }

    public String getType_pc_banner() {
        return type_pc_banner;
    }
}
