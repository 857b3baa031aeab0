/*
 * Reads the signed-in user's unread-followings state through the UserInfoClient taken from
 * ServiceManager at construction. mContext is set afterwards by
 * UserFollowingsRepository_MembersInjector.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.UserFollowingsRedBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class UserFollowingsRepository {
    @Inject
    Application mContext;

    private final UserInfoClient mUserInfoClient;

    @Inject
    public UserFollowingsRepository(ServiceManager serviceManager) {
        mUserInfoClient = serviceManager.getUserInfoClient();
    }

    public Observable<UserFollowingsRedBean> getUserFollowingsUnred() {
        // subscribeOn moves the network call onto the io scheduler, and observeOn delivers its
        // result on the main thread, where UI code can use it directly.
        return mUserInfoClient.getUserFollowingsUnred()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
