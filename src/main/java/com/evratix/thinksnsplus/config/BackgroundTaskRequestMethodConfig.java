package com.evratix.thinksnsplus.config;

/**
 * The kinds of request a background task makes.
 */
public enum BackgroundTaskRequestMethodConfig {
    SEND_CLASS_HIT,
    GET_IM_INFO
}
