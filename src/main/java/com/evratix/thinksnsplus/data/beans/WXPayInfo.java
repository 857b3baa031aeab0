/*
 * Holds the six string values of a WeChat pay order. There are getters only and no code here sets
 * the fields, so they are filled from outside, for example by deserialization, and each reads null
 * if absent.
 */
package com.evratix.thinksnsplus.data.beans;

/**
 * A WeChat pay order.
 */
public class WXPayInfo {

    private String partnerid;
    private String prepayid;
    private String packagestr;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackagestr() {
        return packagestr;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
