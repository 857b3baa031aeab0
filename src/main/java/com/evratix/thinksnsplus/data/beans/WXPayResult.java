package com.evratix.thinksnsplus.data.beans;

/**
 * The result code of a WeChat payment: 0 paid, -2 cancelled.
 */
public class WXPayResult {

    private int code;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }
}
