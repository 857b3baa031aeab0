package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * What the send-dynamic screen is opened for: where the dynamic belongs and its kind.
 */
public class SendDynamicDataBean implements Serializable {

    private int dynamicBelong;
    private int dynamicType;

    public int getDynamicBelong() {
        return dynamicBelong;
    }

    public void setDynamicBelong(int dynamicBelong) {
        this.dynamicBelong = dynamicBelong;
    }

    public int getDynamicType() {
        return dynamicType;
    }

    public void setDynamicType(int dynamicType) {
        this.dynamicType = dynamicType;
    }
}
