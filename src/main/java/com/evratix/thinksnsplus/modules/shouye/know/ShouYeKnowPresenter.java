/*
 * Loads the question list and the header adverts for the home question page and pushes the results
 * to its view. requestNetData and getAdvList each keep their own subscription and cancel the
 * previous one before starting, so only the latest request of each kind reaches the view. Adverts
 * take two network steps: the advert list first, then a call by advert ids whose image addresses
 * are copied onto the first list before it reaches the view. The cache path answers with an empty
 * list, and an event bus message can ask the view to refresh.
 */
package com.evratix.thinksnsplus.modules.shouye.know;

import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.base.fordownload.BasePresenterForDownload;
import com.evratix.thinksnsplus.data.beans.EventKnowHomeBean;
import com.evratix.thinksnsplus.data.beans.KnowListBean;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.KnowRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;
import org.simple.eventbus.Subscriber;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShouYeKnowPresenter extends BasePresenterForDownload<ShouYeKnowContract.View> implements ShouYeKnowContract.Presenter {


    @Inject
    protected KnowRepository knowRepository;

    @Inject
    ServiceManager remoteRepository;

    /**
     * Current list request, replaced on each requestNetData call; advSubscription plays the same
     * role for adverts.
     */
    private Subscription subscription;
    private Subscription advSubscription;

    @Inject
    public ShouYeKnowPresenter(ShouYeKnowContract.View rootView) {
        super(rootView);
    }

    @Override
    protected boolean isCacheEnabled() {
        return true;
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<KnowListBean> pData, boolean isLoadMore) {
        // Returns true for any input and stores nothing.
        return true;
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // Cancelling the earlier request keeps a slow older page from arriving after a newer one.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        subscription = knowRepository.getKnowList(maxId)
                .subscribe(
                        new ResponseSubscriber<List<KnowListBean>>() {
                            @Override
                            protected void onSuccess(List<KnowListBean> data) {
                                mRootView.onNetResponseSuccess(data, isLoadMore);
                            }

                            @Override
                            protected void onException(Throwable throwable) {
                                mRootView.onResponseError(throwable, isLoadMore);
                            }

                            @Override
                            protected void onFailure(String message, int code) {
                                // A server failure shows its message first, then reports the error
                                // with a null throwable.
                                mRootView.showMessage(message);
                                mRootView.onResponseError(null, isLoadMore);
                            }
                        });
        addSubscription(subscription);
    }

    @Override
    public void getAdvList() {
        if (advSubscription != null && !advSubscription.isUnsubscribed()) {
            advSubscription.unsubscribe();
        }

        // The advert list moves to io for the second request, and the merged list returns to the
        // main thread before it reaches the view.
        advSubscription = knowRepository.getKnowAdvList()
                .observeOn(Schedulers.io())
                .flatMap(this::loadAdvertImages)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new ResponseSubscriber<List<RealAdvertListBean>>() {
                            @Override
                            protected void onSuccess(List<RealAdvertListBean> data) {
                                // Null or empty data is treated like an error, so
                                // onAdvResponseSuccess only ever receives at least one advert.
                                if (data != null && data.size() > 0) {
                                    mRootView.onAdvResponseSuccess(data);
                                } else {
                                    mRootView.onAdvError();
                                }
                            }

                            @Override
                            protected void onException(Throwable throwable) {
                                mRootView.onAdvError();
                            }

                            @Override
                            protected void onFailure(String message, int code) {
                                mRootView.onAdvError();
                            }
                        });

        addSubscription(advSubscription);
    }

    /* 按广告位 id 拉取广告图片 */
    private Observable loadAdvertImages(final List originAdList) {
        List ids = new ArrayList<>();

        for (RealAdvertListBean ad : (List<RealAdvertListBean>) originAdList) {
            ids.add(ad.getId());
        }

        // Ids [3, 7] print as "[3, 7]", and stripping the brackets gives "3, 7", the space-id
        // string sent to getAllRealAdvert.
        String spaceIds = ids.toString().replace("[", "").replace("]", "");
        return remoteRepository.getCommonClient().getAllRealAdvert(spaceIds)
                .observeOn(Schedulers.io())
                .flatMap(serverImageList -> mergeAdvertImages(originAdList, serverImageList));
    }

    /* 用服务器数据更新数据视图的广告图片地址 */
    private static Observable mergeAdvertImages(final List originAdList, final List serverImageList) {
        // Each original advert takes the image address of every server entry whose space id
        // matches its id, so the last match wins and an advert with no match keeps its own. The
        // original list is changed in place and emitted as is.
        for (RealAdvertListBean ad : (List<RealAdvertListBean>) originAdList) {
            for (RealAdvertListBean adFromServer : (List<RealAdvertListBean>) serverImageList) {
                if (adFromServer.getSpace_id() == ad.getId()) {
                    // find match, just update image address
                    ad.getAdvertFormat().getImage().setImage(adFromServer.getAdvertFormat().getImage().getImage());
                }
            }
        }
        return Observable.just(originAdList);
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // The cache request always gets an empty list, so no cached items are supplied.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    // 收到事件后刷新列表
    @Subscriber(tag = "event_know_home")
    public void upDataKnowHome(EventKnowHomeBean pEventKnowHomeBean) {
        // Only an event whose type value is 1 starts a refresh; any other value is ignored.
        if (pEventKnowHomeBean.getIsUpDataKnowType() == 1) {
            mRootView.startRefrsh();
        }
    }
}
