/*
 * Holds the login state in SharedPreferences and carries many injected local and factory sources.
 * The auth bean is saved as JSON under AppApplication.KEY_AUTH_BEAN and cleared by removing that
 * key. A third-party sign-in sits under its own key in the same file. Reads go through
 * AppApplication.getCurrentLoginAuth, while writes use the preferences file returned by
 * authPreferences(). All the @Inject fields are set after construction by a members injector. The
 * preference methods do not read them, so they work even before injection.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.source.local.AdLocalSource;
import com.evratix.thinksnsplus.data.source.local.AdLocalSourceHolder;
import com.evratix.thinksnsplus.data.source.local.ApiFactory;
import com.evratix.thinksnsplus.data.source.local.AppRemoteFactory;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ArticleLocalSource;
import com.evratix.thinksnsplus.data.source.local.CategorySourceFactory;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.CommentSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigLocalSource;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ContactFactory;
import com.evratix.thinksnsplus.data.source.local.DatabaseLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.FeedSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupFactory;
import com.evratix.thinksnsplus.data.source.local.MessageLocalSource;
import com.evratix.thinksnsplus.data.source.local.NotificationFactory;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.OperationSourceFactory;
import com.evratix.thinksnsplus.data.source.local.ReportFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.google.gson.Gson;

import javax.inject.Inject;

public class UserRepository implements AppRepository {
    /**
     * Filled by field injection after the constructor; authPreferences() takes its context from
     * AppApplication instead.
     */
    @Inject
    Application mContext;
    @Inject
    ApplicationFactory mApplicationFactory;
    @Inject
    DraftLocalSource mDraftLocalSource;
    @Inject
    CommentLocalSource mCommentLocalSource;
    @Inject
    ReportFactory mReportFactory;
    @Inject
    FeedSourceFactory mFeedSourceFactory;
    @Inject
    ChatSourceFactory mChatSourceFactory;
    @Inject
    CommentSourceFactory mCommentSourceFactory;
    @Inject
    AppRemoteFactory mAppRemoteFactory;
    @Inject
    DatabaseLocalSource mDatabaseLocalSource;
    @Inject
    NotificationLocalSource mNotificationLocalSource;
    @Inject
    ContactFactory mContactFactory;
    @Inject
    GroupFactory mGroupFactory;
    @Inject
    ConfigSourceFactory mConfigSourceFactory;
    @Inject
    NotificationFactory mNotificationFactory;
    @Inject
    ArticleLocalSource mArticleLocalSource;
    @Inject
    OperationSourceFactory mOperationSourceFactory;
    @Inject
    AdLocalSourceHolder mAdLocalSourceHolder;
    @Inject
    AdLocalSource mAdLocalSource;
    @Inject
    ApiFactory mApiFactory;
    @Inject
    MessageLocalSource mMessageLocalSource;
    @Inject
    CategorySourceFactory mCategorySourceFactory;
    @Inject
    ConfigLocalSource mConfigLocalSource;

    @Inject
    public UserRepository(ServiceManager serviceManager) {
    }

    /**
     * The stored login, null for a guest.
     */
    public AuthBean getAuthBean() {
        // The result comes from AppApplication, not from the preferences this class writes, so
        // saveAuthBean and this getter meet only through that shared storage.
        return AppApplication.getCurrentLoginAuth();
    }

    public boolean isLogin() {
        // True whenever a stored login is present; its content is not checked.
        return getAuthBean() != null;
    }

    /** Keeps the login where AppApplication reads it. */
    public void saveAuthBean(AuthBean authBean) {
        // A new Gson serializes the bean into JSON. apply() updates the in-memory preferences at
        // once and writes to disk in the background, so a read right after this already sees the
        // new value.
        authPreferences().edit().putString(AppApplication.KEY_AUTH_BEAN, new Gson().toJson(authBean)).apply();
    }

    public void clearAuthBean() {
        // Removes only the auth key; the third-party entry stays until clearThridAuth() is called
        // as well.
        authPreferences().edit().remove(AppApplication.KEY_AUTH_BEAN).apply();
    }

    /** Forgets a third-party sign-in kept beside the login. */
    public void clearThridAuth() {
        // Like the other writers, uses apply(), so the removal is visible at once and reaches disk
        // asynchronously.
        authPreferences().edit().remove(KEY_THRID_AUTH).apply();
    }

    /**
     * Key of the third-party entry inside the same auth preferences file.
     */
    private static final String KEY_THRID_AUTH = "thridinfobean";

    private SharedPreferences authPreferences() {
        // Opens the file named AppApplication.SHAREPREFERENCE_AUTH in MODE_PRIVATE, so only this
        // app can read it; each call fetches the SharedPreferences again.
        return AppApplication.getContext().getSharedPreferences(AppApplication.SHAREPREFERENCE_AUTH, Context.MODE_PRIVATE);
    }
}
