/*
 * Loads the current user's comment notices from the message repository one page at a time and
 * passes each page to the list view. requestNetData registers its subscription through
 * addSubscrebe. Each outcome goes back to the view with the caller's isLoadMore flag, so the view
 * knows which page the result belongs to. Nothing is cached locally: the cache path reports a null
 * list, and the insert hook stores nothing.
 */
package com.evratix.thinksnsplus.modules.home.message.notifacationlist;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.MessageCommentBean;
import com.evratix.thinksnsplus.data.source.repository.MessageRepository;
import com.evratix.thinksnsplus.data.source.repository.NotificationRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * The notices of the message centre: comments others left on my contents, newest first.
 */
@FragmentScoped
public class NotificationPresenter extends BasePresenter<NotificationContract.View> implements NotificationContract.Presenter {

    @Inject
    MessageRepository messageRepository;

    @Inject
    NotificationRepository notificationRepository;

    @Inject
    public NotificationPresenter(NotificationContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The page starts at the caller's maxId and asks for TSListFragment.DEFAULT_PAGE_SIZE
        // items. The user id is read from AppApplication each time a request is made.
        addSubscrebe(messageRepository.getCommentList(AppApplication.getMyUserId(), maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new ResponseSubscriber<List<MessageCommentBean>>() {
                    @Override
                    protected void onSuccess(List<MessageCommentBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure answered by the server shows its message first, then reports
                        // the error with a null throwable, because this path has none.
                        mRootView.showMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // An exception passes its throwable on without showing a message.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Always answers with a null list, so no cached rows come before the network result.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<MessageCommentBean> data, boolean isLoadMore) {
        // Nothing is stored; every call returns false.
        return false;
    }
}
