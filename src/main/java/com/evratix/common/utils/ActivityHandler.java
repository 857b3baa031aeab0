/*
 * Tracks the app's activities through lifecycle callbacks. Each created activity is appended to a
 * list and becomes current, a resumed one becomes current again, and a destroyed one is removed.
 * One shared instance holds this state, so the callbacks the application registers and the lookups
 * other code makes read the same list.
 */
package com.evratix.common.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the live activities; the application registers it with registerActivityLifecycleCallbacks.
 */
public class ActivityHandler implements Application.ActivityLifecycleCallbacks {

    /**
     * getInstance returns this one instance, so the registered callbacks and every caller share
     * one list.
     */
    private static final ActivityHandler INSTANCE = new ActivityHandler();

    private final List<Activity> mActivities = new ArrayList<>();
    private Activity mCurrentActivity;

    public static ActivityHandler getInstance() {
        return INSTANCE;
    }

    /**
     * Returns the first tracked activity whose class is exactly cls, since a subclass does not
     * match, or null when none is live.
     */
    public Activity getActivity(Class<?> cls) {
        for (Activity activity : mActivities) {
            if (activity.getClass().equals(cls)) {
                return activity;
            }
        }
        return null;
    }

    public void finishAllActivityEcepteCurrent() {
        // Loops over a copy, so that a removal through onActivityDestroyed cannot change the list
        // while it is being iterated. When no activity is current, every one is finished.
        for (Activity activity : new ArrayList<>(mActivities)) {
            if (activity != mCurrentActivity) {
                activity.finish();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // Kept in creation order, so the last element is the newest activity that is still alive.
        mActivities.add(activity);
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Coming back to an older activity makes it current again, even though it is not last in
        // the list.
        mCurrentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mActivities.remove(activity);
        // If the current activity goes away, the newest one still alive becomes current, or null
        // once the list is empty.
        if (mCurrentActivity == activity) {
            mCurrentActivity = mActivities.isEmpty() ? null : mActivities.get(mActivities.size() - 1);
        }
    }
}
