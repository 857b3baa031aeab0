package com.evratix.thinksnsplus.base;

import android.content.Intent;

import com.evratix.common.mvp.i.IBaseView;
import com.evratix.thinksnsplus.data.beans.SystemConfigBean;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.GroupDao;
import com.evratix.thinksnsplus.data.source.local.NotificationLocalSource;
import com.evratix.thinksnsplus.data.source.local.RecommendLocalSource;
import com.evratix.thinksnsplus.data.source.local.TopicDao;
import com.evratix.thinksnsplus.data.source.repository.CommentRepository;
import com.evratix.thinksnsplus.data.source.repository.SystemRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository2;

/**
 * The app's presenter: the common presenter plus the visitor check the screens make before an
 * action that needs a login.
 */
public abstract class BasePresenter<V extends IBaseView> extends com.evratix.common.mvp.BasePresenter<V> {

    protected UserRepository mAuthRepository;
    protected UserRepository2 mUserRepository2;
    protected ConfigSourceFactory mConfigSourceFactory;
    protected RecommendLocalSource mRecommendLocalSource;
    protected NotificationLocalSource mNotificationLocalSource;
    protected CommentRepository mCommentRepository;
    protected SystemRepository mSystemRepository;
    protected TopicDao mTopicRepository;
    protected GroupDao mGroupRepository;
    protected UserInfoRepository mUserInfoRepository;

    public BasePresenter(V rootView) {
        super(rootView);
    }

    public boolean isLogin() {
        return AppApplication.getMyUserId() != -1;
    }

    /**
     * True for a visitor (no user logged in): the one-step login screen opens and the action stops.
     */
    public boolean handleTouristControl() {
        if (isLogin()) {
            return false;
        }
        Intent intent = new Intent(mContext.getPackageName() + ".intent.action.OneStepLogin");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.setType("text/plain");
        intent.putExtra("bundle_tourist_login", true);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(mContext.getPackageManager()) != null) {
            mContext.startActivity(intent);
        }
        return true;
    }

    /**
     * Whether the list keeps its pages in the local cache.
     */
    protected boolean isCacheEnabled() {
        return false;
    }

    /**
     * The system settings; no source serves them, so they carry no register settings.
     */
    public SystemConfigBean getSystemConfigBean() {
        return new SystemConfigBean();
    }
}
