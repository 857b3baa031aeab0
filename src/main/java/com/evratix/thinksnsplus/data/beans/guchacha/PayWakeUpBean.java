/*
 * Holds the six string values of a WeChat pay order for a premium plan, readable only through
 * getters.
 */
package com.evratix.thinksnsplus.data.beans.guchacha;

import com.google.gson.annotations.SerializedName;

/**
 * A WeChat pay order for a premium stock plan.
 */
public class PayWakeUpBean {

    private String partnerid;
    private String prepayid;
    /**
     * package is a Java keyword, so the field is named packageX and Gson maps the JSON key package
     * onto it. Changing the annotation value would leave this field null.
     */
    @SerializedName("package")
    private String packageX;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getPackageX() {
        return packageX;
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
