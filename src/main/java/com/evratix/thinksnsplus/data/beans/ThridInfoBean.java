package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The third-party sign-in to bind to an existing account.
 */
public class ThridInfoBean implements Serializable {

    private String provider;
    private String access_token;

    public String getProvider() {
        return provider;
    }

    public String getAccess_token() {
        return access_token;
    }
}
