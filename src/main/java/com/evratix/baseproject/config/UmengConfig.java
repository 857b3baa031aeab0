package com.evratix.baseproject.config;

public class UmengConfig {

    /**
     * The WeChat open platform app id payments are made under (none is registered for this build).
     */
    public static final String WEIXIN_APPID = "wx0000000000000000";
}
