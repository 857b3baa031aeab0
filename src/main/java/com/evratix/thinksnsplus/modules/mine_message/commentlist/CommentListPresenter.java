/*
 * Fetches the current user's received comments from ChatRepository a page at a time and reports
 * each outcome to the list view. requestNetData sends the user id, the maxId cursor and the
 * default page size, and registers the subscription through addSubscrebe. Success, server failure
 * and exception callbacks each pass back the caller's isLoadMore flag unchanged. The cache path
 * reports no cached rows and insertOrUpdateData stores nothing, so every row comes from the
 * network.
 */
package com.evratix.thinksnsplus.modules.mine_message.commentlist;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.MessageCommentBean;
import com.evratix.thinksnsplus.data.source.repository.ChatRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads the comments my contents received, a page at a time from the last row's id.
 */
@FragmentScoped
public class CommentListPresenter extends BasePresenter<CommentListContract.View> implements CommentListContract.Presenter {

    @Inject
    ChatRepository chatRepository;

    @Inject
    UserRepository userRepository;

    @Inject
    public CommentListPresenter(CommentListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        addSubscrebe(chatRepository.getCommentList(AppApplication.getMyUserId(), maxId, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new ResponseSubscriber<List<MessageCommentBean>>() {
                    @Override
                    protected void onSuccess(List<MessageCommentBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure shows its message text and then reports an error with a
                        // null throwable. An exception, below, reports only the throwable and
                        // shows no message.
                        mRootView.showMessage(message);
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
        // Passing null tells the view there is no cached page, for first loads and load-more
        // alike.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<MessageCommentBean> data, boolean isLoadMore) {
        // Returning false reports that no rows were saved locally.
        return false;
    }
}
