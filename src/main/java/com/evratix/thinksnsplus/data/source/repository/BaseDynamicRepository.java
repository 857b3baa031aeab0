package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.StockBean;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.StockClient;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Feeds and stocks over {@link DynamicClient} and {@link StockClient}; every request runs on io and
 * answers on the main thread.
 */
public class BaseDynamicRepository {
    @Inject
    UserInfoRepository mUserInfoRepository;
    @Inject
    Application mContext;
    @Inject
    ChatSourceFactory mChatSourceFactory;
    @Inject
    DraftLocalSource mDraftLocalSource;
    @Inject
    CommentLocalSource mCommentLocalSource;

    private final DynamicClient mDynamicClient;
    private final StockClient mStockClient;

    @Inject
    public BaseDynamicRepository(ServiceManager serviceManager) {
        mDynamicClient = serviceManager.getDynamicClient();
        mStockClient = serviceManager.getStockClient();
    }

    private static <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<List<DynamicDetailBeanV2>> getDynamicListV2(String type, Long after, String keyword, Long userId,
                                                                  boolean isLoadMore, String screen, String id) {
        return getDynamicListV2(type, after, keyword, userId, isLoadMore, screen, id, null, null);
    }

    /**
     * One page of the feed list of the given type, filtered by keyword, user and industry when set.
     */
    public Observable<List<DynamicDetailBeanV2>> getDynamicListV2(String type, Long after, String keyword, Long userId,
                                                                  boolean isLoadMore, String screen, String id,
                                                                  String industry, Integer page) {
        return io(mDynamicClient.getDynamicListV2(type, after, keyword, userId, industry, page,
                TSListFragment.DEFAULT_PAGE_SIZE));
    }

    /**
     * Caches the list under its type, where {@link DynamicCacheSource#getDynamicsByType} reads it back.
     */
    public void updateOrInsertDynamicV2(List<DynamicDetailBeanV2> dynamics, String type) {
        new DynamicCacheSource(mContext).insertOrReplace(dynamics, type);
    }

    /**
     * Takes back the collections of the comma-separated feed ids, or with type "all" every collection
     * of the logged-in user.
     */
    public Observable<String> deleteCollection(String type, String ids) {
        Observable<Long> feedIds = "all".equals(type)
                ? mDynamicClient.getDynamicListV2("collections", null, null, AppApplication.getMyUserId(), null, null, null)
                        .flatMap(Observable::from).map(DynamicDetailBeanV2::getId)
                : Observable.from(ids.split(",")).map(Long::valueOf);
        return io(feedIds.flatMap(mDynamicClient::cancelCollectDynamic).toList().map(results -> type));
    }

    /**
     * limit and after travel as the strings the callers give; null leaves them out.
     */
    public Observable<List<StockBean>> getStockList(String keyword, String limit, String after) {
        return io(mStockClient.getStockList(keyword, after == null ? null : Long.valueOf(after),
                limit == null ? null : Integer.valueOf(limit)));
    }

    public Observable<List<StockBean>> getPremiumHot() {
        return io(mStockClient.getPremiumHot(null));
    }

    public Observable<List<StockBean>> getFreeStockList(String limit) {
        return io(mStockClient.getFreeStockList(limit));
    }

    public Observable<List<StockBean>> getPremiumHistory(String limit) {
        return io(mStockClient.getPremiumHistory(limit));
    }

    public Observable<String> deletePremiumHistory(String id) {
        return io(mStockClient.deletePremiumHistory(id).map(result -> id));
    }
}
