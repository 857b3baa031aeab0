/*
 * Takes a ServiceManager at construction without keeping it; its five fields are filled by
 * injection after the constructor returns, so none of them can be used inside it.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.local.SettingLocalSource;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class CommonRepository {
    @Inject
    Application mContext;
    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    ConfigSourceFactory mConfigSourceFactory;
    @Inject
    CommentRepository mCommentRepository;
    @Inject
    SettingLocalSource mSettingLocalSource;

    @Inject
    public CommonRepository(ServiceManager serviceManager) {
    }
}
