package com.evratix.thinksnsplus.base;

import android.content.Context;

import com.evratix.common.base.BaseApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The application: builds the app graph and answers who is logged in from the stored login
 * (the AuthBean JSON saved under {@link #SHAREPREFERENCE_AUTH} / {@link #KEY_AUTH_BEAN}).
 */
public class AppApplication extends BaseApplication {
    public static final String SHAREPREFERENCE_AUTH = "ts_auth";
    public static final String KEY_AUTH_BEAN = "authbean";

    @Override
    public void onCreate() {
        super.onCreate();
        AppComponentHolder.setAppComponent(DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build());
    }

    private static JsonObject getAuth() {
        Context context = getContext();
        String json = context == null ? null
                : context.getSharedPreferences(SHAREPREFERENCE_AUTH, Context.MODE_PRIVATE).getString(KEY_AUTH_BEAN, null);
        return json == null ? null : JsonParser.parseString(json).getAsJsonObject();
    }

    /** The logged-in user's id, -1 for a guest. */
    public static long getMyUserId() {
        JsonObject auth = getAuth();
        return auth == null || !auth.has("user_id") ? -1 : auth.get("user_id").getAsLong();
    }

    public static long getCurrentUserId() {
        return getMyUserId();
    }

    public static long getMyUserIdWithdefault() {
        return getMyUserId();
    }

    /** The login token, null for a guest. */
    public static String getToken() {
        JsonObject auth = getAuth();
        return auth == null || !auth.has("token") ? null : auth.get("token").getAsString();
    }

    public static String getMyToken() {
        return getToken();
    }

    public static String getAuthToken() {
        return getToken();
    }

    public static String getAuthorizationHeader() {
        String token = getToken();
        return token == null ? null : "Bearer " + token;
    }

    public static String getUserParam() {
        long userId = getMyUserId();
        return userId == -1 ? "" : String.valueOf(userId);
    }

    public static class AppComponentHolder {
        private static AppComponent sAppComponent;

        public static void setAppComponent(AppComponent appComponent) {
            sAppComponent = appComponent;
        }

        public static AppComponent getAppComponent() {
            return sAppComponent;
        }
    }
}
