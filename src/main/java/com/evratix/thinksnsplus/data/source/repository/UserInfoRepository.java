package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;
import android.text.TextUtils;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.UserTagBean;
import com.evratix.thinksnsplus.data.beans.ZhuXiaoStatusBean;
import com.evratix.thinksnsplus.data.source.local.ApplicationFactory;
import com.evratix.thinksnsplus.data.source.local.ConfigSourceFactory;
import com.evratix.thinksnsplus.data.source.remote.HangYeClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.UserInfoClient;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Users over {@link UserInfoClient}; every request runs on io and answers on the main thread.
 */
public class UserInfoRepository {
    @Inject
    ConfigSourceFactory mConfigSourceFactory;
    @Inject
    ApplicationFactory mApplicationFactory;
    @Inject
    UserRepository mUserRepository;
    @Inject
    Application mContext;
    @Inject
    DynamicRepositoryHolderFactory mDynamicRepositoryHolderFactory;

    private final UserInfoClient mUserInfoClient;
    private final HangYeClient mHangYeClient;

    @Inject
    public UserInfoRepository(ServiceManager serviceManager) {
        mUserInfoClient = serviceManager.getUserInfoClient();
        mHangYeClient = serviceManager.getHangYeClient();
    }

    private static <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Follows or unfollows the user and flips the bean's follow state at once; the request itself
     * runs in the background.
     */
    public void handleFollow(UserInfoBean userInfoBean) {
        boolean follow = !userInfoBean.isFollower();
        userInfoBean.setFollower(follow);
        (follow ? mUserInfoClient.followUser(userInfoBean.getUser_id()) : mUserInfoClient.cancelFollowUser(userInfoBean.getUser_id()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> { }, throwable -> {
                    throwable.printStackTrace();
                    userInfoBean.setFollower(!follow);
                });
    }

    public Observable<List<UserInfoBean>> getFollowListFromNet(long userId, int after) {
        return io(mUserInfoClient.getUserFollowingList(userId, (long) after, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    public Observable<Object> sendLetter(long userId, Letter letter) {
        return io(mUserInfoClient.sendLetter(userId, letter.getType(), letter.getId(), letter.getName(), letter.getContent()));
    }

    public Observable<List<UserInfoBean>> getFansListFromNet(long userId, int after) {
        return io(mUserInfoClient.getUserFollowerList(userId, (long) after, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    /**
     * The popular users in the given order ("rand" for a random pick); the callers' second argument
     * names the count the backend already answers with.
     */
    public Observable<List<UserInfoBean>> getRecommendUserInfo(String order, String count) {
        return io(mHangYeClient.getRecommendUser(order));
    }

    public Observable<List<UserInfoBean>> searchUserInfo(String userIds, String keyword, Integer after, String order, Integer limit) {
        return io(mUserInfoClient.searchUserInfo(keyword, after == null ? null : after.longValue(), limit));
    }

    /**
     * The users with this phone number; the list is raw because the caller falls back to a raw list on error.
     */
    public Observable<List> getUsersByPhone(String phone) {
        return io(mUserInfoClient.getUsersByPhone(phone).map(users -> (List) users));
    }

    public Observable<ZhuXiaoStatusBean> getAuthZhuXiao(String phone, String code) {
        return io(mUserInfoClient.cancelAccount(phone, code));
    }

    public Observable<List<UserTagBean>> getAllTags() {
        return io(mUserInfoClient.getAllTags());
    }

    /** The signed-in user's tags, none when the user has none. */
    public Observable<List<UserTagBean>> getUserTags() {
        return io(mUserInfoClient.getCurrentLoginUserInfo()
                .map(user -> user.getTags() == null ? new ArrayList<UserTagBean>() : user.getTags()));
    }

    public Observable<Object> updateUserTags(List<UserTagBean> tags) {
        List<String> names = new ArrayList<>();
        for (UserTagBean tag : tags) {
            names.add(tag.getTagName());
        }
        return io(mUserInfoClient.updateUserTags(TextUtils.join(",", names)));
    }
}
