package com.evratix.thinksnsplus.data.beans;

import java.io.Serializable;

/**
 * The signed-in account: its user id, user and token.
 */
public class AuthBean implements Serializable {

    private long user_id;
    private UserInfoBean user;
    private String token;

    public long getUser_id() {
        return user_id;
    }

    public UserInfoBean getUser() {
        return user;
    }

    public String getToken() {
        return token;
    }
}
