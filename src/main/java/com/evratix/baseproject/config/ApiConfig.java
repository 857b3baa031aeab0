package com.evratix.baseproject.config;

/**
 * Addresses of the backend and its web pages. All come from one setting, the system property
 * {@code app.api.domain}, read once; by default the backend stand-in on the loopback address.
 */
public class ApiConfig {
    public static final String APP_DOMAIN = System.getProperty("app.api.domain", "http://127.0.0.1:8080/");

    public static final String GU_ZHAZHA = APP_DOMAIN + "h5/guzhazha/index.html";
    public static final String VIDEOUNDER = APP_DOMAIN + "h5/guzhazha/videounder.html";
    public static final String REPORT = APP_DOMAIN + "h5/guzhazha/report.html?stkcode=";
    public static final String ZIXUAN_DOMAIN = APP_DOMAIN + "h5/zixuan";
    public static final String HANGQING_DOMAIN = APP_DOMAIN + "h5/hangqing";
    public static final String WEB_PATH_VIDEO_DETAIL = APP_DOMAIN + "h5/video/%s";
    public static final String WEB_PATH_USER_VIDEO_DETAIL = APP_DOMAIN + "h5/user-video/%s";
}
