/*
 * Fetches one page of videos for the list fragment and reports the result back through its view.
 * getVideoList runs the repository call on the IO scheduler and delivers results on the Android
 * main thread. Success goes to getVideoListSuccess, and both failure kinds go to
 * showSnackErrorMessage. The subscription is registered through addSubscription from
 * BasePresenter.
 */
package com.evratix.thinksnsplus.modules.video.list;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.VideoBean;
import com.evratix.thinksnsplus.data.source.repository.VideoRepository;

import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RelativeVideoListPresenter extends BasePresenter<RelativeVideoListContract.View> implements RelativeVideoListContract.Presenter{

    /**
     * Set by field injection after the constructor runs, so getVideoList relies on injection
     * having finished.
     */
    @Inject
    VideoRepository repository;

    @Inject
    public RelativeVideoListPresenter(RelativeVideoListContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getVideoList(String type_name,String pager) {
        // Both strings go to the repository unchanged; the fragment fills the first with its
        // source id and the second with its page number.
        Subscription subscription = repository.getVideoList(type_name, pager)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new ResponseSubscriber<List<VideoBean>>() {
                 @Override
                 protected void onSuccess(List<VideoBean> data) {
                     mRootView.getVideoListSuccess(data);
                 }

                @Override
                protected void onFailure(String message, int code) {
                    super.onFailure(message, code);
                    mRootView.showSnackErrorMessage(message);
                }

                @Override
                protected void onException(Throwable throwable) {
                    super.onException(throwable);
                    // getMessage() may return null, in which case the view receives null as its
                    // message.
                    mRootView.showSnackErrorMessage(throwable.getMessage());
                }
            });
        addSubscription(subscription);
    }

    @Override
    public void requestCacheData(Long max_id, boolean isLoadMore) {

    }

    @Override
    public void requestNetData(Long max_id, boolean isLoadMore) {

    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<VideoBean> data, boolean isLoadMore) {
        return false;
    }
}
