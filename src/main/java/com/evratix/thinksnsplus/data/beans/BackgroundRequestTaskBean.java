/*
 * Pairs one BackgroundTaskRequestMethodConfig value with a parameter map for a background call;
 * both can be replaced through setters.
 */
package com.evratix.thinksnsplus.data.beans;

import com.evratix.thinksnsplus.config.BackgroundTaskRequestMethodConfig;

import java.util.HashMap;

/**
 * A request for the background task service: what to call and with which parameters.
 */
public class BackgroundRequestTaskBean {

    private BackgroundTaskRequestMethodConfig methodType;
    private HashMap<String, Object> params;

    public BackgroundTaskRequestMethodConfig getMethodType() {
        return methodType;
    }

    public void setMethodType(BackgroundTaskRequestMethodConfig methodType) {
        this.methodType = methodType;
    }

    /**
     * Returns the stored map itself, so a caller's changes show in the bean; it is null until
     * setParams, including after the one-argument constructor.
     */
    public HashMap<String, Object> getParams() {
        return params;
    }

    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public BackgroundRequestTaskBean() {
    }

    public BackgroundRequestTaskBean(BackgroundTaskRequestMethodConfig methodType) {
        this.methodType = methodType;
    }
}
