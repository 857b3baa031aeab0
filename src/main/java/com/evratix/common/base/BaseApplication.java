package com.evratix.common.base;

import android.app.Application;
import android.content.Context;

import com.evratix.common.utils.ActivityHandler;

/**
 * Keeps the application context for code that has no other way to reach it, and the live
 * activities in ActivityHandler.
 */
public class BaseApplication extends Application {
    private static Context sContext;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = this;
        registerActivityLifecycleCallbacks(ActivityHandler.getInstance());
    }

    public static Context getContext() {
        return sContext;
    }
}
