package com.evratix.thinksnsplus.data.beans;

/**
 * The state of an account cancellation request.
 */
public class ZhuXiaoStatusBean {

    private String message;

    public String getMessage() {
        return message;
    }
}
