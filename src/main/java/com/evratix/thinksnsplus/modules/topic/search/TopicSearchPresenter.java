/*
 * Requests one page of topics matching a keyword on the io scheduler and reports to the list view
 * on the main thread. Success delivers the page. A server failure shows its message and then
 * signals an error with no throwable. An exception signals the error with its throwable.
 */
package com.evratix.thinksnsplus.modules.topic.search;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.TopicListBean;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Searches topics by keyword, a page at a time.
 */
public class TopicSearchPresenter extends BasePresenter<ITSListView<TopicListBean, Object>> {

    private final DynamicClient mClient;

    public TopicSearchPresenter(ITSListView<TopicListBean, Object> rootView, DynamicClient client) {
        super(rootView);
        mClient = client;
    }

    public void searchTopic(String keyword, Long maxId, boolean isLoadMore) {
        // maxId is sent only when loading more, so ("cat", 42L, false) sends null with
        // DEFAULT_PAGE_SIZE and a stale maxId from an earlier list is ignored.
        addSubscrebe(mClient.searchTopics(keyword, isLoadMore ? maxId : null, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<TopicListBean>>() {
                    @Override
                    protected void onSuccess(List<TopicListBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // Unlike onFailure, nothing is shown here, so any message is left to the
                        // view's onResponseError.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }
}
