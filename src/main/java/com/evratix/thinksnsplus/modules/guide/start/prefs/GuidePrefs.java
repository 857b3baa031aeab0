/*
 * Static helpers that read and write strings and booleans in one private preferences file named by
 * NAME; each call fetches the file again through prefs(), so callers pass any Context and keep no
 * handle.
 */
package com.evratix.thinksnsplus.modules.guide.start.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * @Describe 引导与首页栏目等的本地设置
 */
public class GuidePrefs {
    private static final String NAME = "guide_prefs";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    public static void putString(Context context, String key, String value) {
        // apply() updates the in-memory values at once and writes to disk in the background,
        // reporting no result.
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }
}
