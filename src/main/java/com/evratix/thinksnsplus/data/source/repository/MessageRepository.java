package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;

import javax.inject.Inject;

/**
 * The message centre's repository: the notices of comments on my contents come from {@link PresenterDataSource}.
 */
public class MessageRepository extends PresenterDataSource {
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
        super(serviceManager);
    }
}
