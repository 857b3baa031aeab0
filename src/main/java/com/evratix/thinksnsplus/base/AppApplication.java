/*
 * Sets up the application-wide dependency graph at start and answers login questions by reading
 * the stored AuthBean on every call, with no cached copy. Every getter below falls back to a guest
 * answer when nothing is stored.
 */
package com.evratix.thinksnsplus.base;

import android.content.Context;

import com.evratix.common.base.BaseApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.google.gson.Gson;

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
        // Kept in a static holder so code without a context can reach the graph. It stays null
        // until this onCreate has run.
        AppComponentHolder.setAppComponent(DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .build());
    }

    /** The stored login, null for a guest. */
    public static AuthBean getCurrentLoginAuth() {
        // When getContext() returns null or the key is absent, the login counts as absent and null
        // is returned.
        String json = getContext() == null ? null
                : getContext().getSharedPreferences(SHAREPREFERENCE_AUTH, Context.MODE_PRIVATE).getString(KEY_AUTH_BEAN, null);
        return json == null ? null : new Gson().fromJson(json, AuthBean.class);
    }

    public static AuthBean getLoginAuth() {
        return getCurrentLoginAuth();
    }

    public static UserInfoBean getCurrentUser() {
        AuthBean auth = getCurrentLoginAuth();
        return auth == null ? null : auth.getUser();
    }

    /** The logged-in user's id, -1 for a guest. */
    public static long getMyUserId() {
        AuthBean auth = getCurrentLoginAuth();
        // -1 is the guest marker that other checks compare against, such as isLogin in the
        // presenters.
        return auth == null ? -1 : auth.getUser_id();
    }

    public static long getCurrentUserId() {
        return getMyUserId();
    }

    public static long getMyUserIdWithdefault() {
        return getMyUserId();
    }

    /** The login token, null for a guest. */
    public static String getToken() {
        AuthBean auth = getCurrentLoginAuth();
        return auth == null ? null : auth.getToken();
    }

    public static String getMyToken() {
        return getToken();
    }

    public static String getAuthToken() {
        return getToken();
    }

    public static String getAuthorizationHeader() {
        String token = getToken();
        // A stored token abc gives the header value "Bearer abc". A guest gets null, not an empty
        // header.
        return token == null ? null : "Bearer " + token;
    }

    public static String getUserParam() {
        long userId = getMyUserId();
        // A guest gives an empty string, and user 42 gives "42".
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
