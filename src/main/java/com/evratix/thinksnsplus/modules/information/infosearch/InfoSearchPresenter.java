/*
 * Runs keyword searches over one feed type and hands each page to a list view. searchInfo passes
 * the type and keyword to the repository and registers the subscription through addSubscrebe.
 * Results and errors go back to the view together with the caller's isLoadMore flag.
 */
package com.evratix.thinksnsplus.modules.information.infosearch;

import com.evratix.baseproject.base.ITSListView;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import java.util.List;

/**
 * Searches the feed of one type ("news" for articles, "video") by keyword, a page at a time.
 */
public class InfoSearchPresenter extends BasePresenter<ITSListView<DynamicDetailBeanV2, Object>> {

    /**
     * The repository is supplied by the creator through the constructor rather than injected.
     */
    private final BaseDynamicRepository mRepository;

    public InfoSearchPresenter(ITSListView<DynamicDetailBeanV2, Object> rootView, BaseDynamicRepository repository) {
        super(rootView);
        mRepository = repository;
    }

    public void searchInfo(String type, String keyword, Long maxId, boolean isLoadMore) {
        // maxId is sent only for a load-more; a fresh search sends null. For example,
        // searchInfo("video", "cat", 120L, false) ignores the 120.
        addSubscrebe(mRepository.getDynamicListV2(type, isLoadMore ? maxId : null, keyword, null, isLoadMore, null, null)
                .subscribe(new ResponseSubscriber<List<DynamicDetailBeanV2>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBeanV2> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure shows the server message in a snackbar, then reports an error
                        // with no throwable.
                        mRootView.showSnackErrorMessage(message);
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // An exception goes to the view without a snackbar.
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }
}
