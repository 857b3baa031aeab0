package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

public class MessageRepository {
    @Inject
    Application mContext;
    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    ConfigSourceFactory mConfigSourceFactory;
    @Inject
    CommentRepository mCommentRepository;

    @Inject
    public MessageRepository(ServiceManager serviceManager) {
    }
}
