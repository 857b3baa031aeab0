/*
 * Presenter for the choose-friend list: it loads pages of the signed-in user's follow list from
 * the network into the view and sends a letter to a chosen user, reporting each outcome back to
 * the view. It keeps no local cache, so list data comes only from the network.
 */
package com.evratix.thinksnsplus.modules.chat.private_letter;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;

import java.util.List;

import javax.inject.Inject;

@FragmentScoped
public class ChooseFriendPresenter extends BasePresenter<ChooseFriendContract.View> implements ChooseFriendContract.Presenter {

    @Inject
    public ChooseFriendPresenter(ChooseFriendContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // maxId is not used. Loading more passes the number of rows already in the list, so with
        // 20 rows shown the next request starts at 20, while a refresh starts at 0.
        addSubscrebe(mUserInfoRepository.getFollowListFromNet(AppApplication.getMyUserId(),
                isLoadMore ? mRootView.getListDatas().size() : 0)
                .subscribe(new ResponseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure reaches the view with a null throwable; only an
                        // exception passes the throwable on.
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // There is no cache: it reports null right away, so the list fills only from the network.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<UserInfoBean> data, boolean isLoadMore) {
        // Returning false stores nothing, in line with the empty cache above.
        return false;
    }

    @Override
    public void sendLetter(UserInfoBean friend, Letter letter) {
        // Uses the friend's user id as the recipient. On success the view closes the screen, and
        // on failure it shows the server's message.
        addSubscrebe(mUserInfoRepository.sendLetter(friend.getUser_id(), letter)
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.sendLetterSuccess();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }
}
