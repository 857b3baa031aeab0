package com.evratix.thinksnsplus.utils;

import com.evratix.baseproject.config.ApiConfig;

public class TSShareUtils {

    /**
     * A share path of the site ("/appShare#/...") as a full address.
     */
    public static String convert2ShareUrl(String path) {
        return ApiConfig.APP_DOMAIN + (path.startsWith("/") ? path.substring(1) : path);
    }
}
