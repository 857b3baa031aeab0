package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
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
    /**
     * Likes or takes back the like of the feed and sets the bean's state and count at once; the
     * request runs in the background.
     */
    public void handleLike(boolean isLiked, DynamicDetailBeanV2 dynamic) {
        dynamic.setHas_digg(isLiked);
        dynamic.setFeed_digg_count(dynamic.getFeed_digg_count() + (isLiked ? 1 : -1));
        (isLiked ? mDynamicClient.likeDynamic(dynamic.getId()) : mDynamicClient.cancelLikeDynamic(dynamic.getId()))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, Throwable::printStackTrace);
    }

    /**
     * Reports a finished share of the resource; the request runs in the background.
     */
    public void reportShare(String type, String id, String platform) {
        mDynamicClient.reportShare(type, id, platform)
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, Throwable::printStackTrace);
    }

    /**
     * Collects the feed or takes the collection back, flipping the bean's state at once.
     */
    public void handleCollect(DynamicDetailBeanV2 dynamic) {
        boolean collect = !dynamic.getHas_collect();
        dynamic.setHas_collect(collect);
        (collect ? mDynamicClient.collectDynamic(dynamic.getId()) : mDynamicClient.cancelCollectDynamic(dynamic.getId()))
                .subscribeOn(Schedulers.io())
                .subscribe(result -> { }, Throwable::printStackTrace);
    }

    public Observable<DynamicDetailBeanV2> getDynamicDetailBeanV2(long feedId) {
        return io(mDynamicClient.getDynamicDetailBeanV2(feedId));
    }

    public Observable<List<DynamicCommentBean>> getDynamicCommentListV2(long feedId, Long after) {
        return io(mDynamicClient.getDynamicCommentListV2(feedId, after, TSListFragment.DEFAULT_PAGE_SIZE));
    }

    public Observable<Object> sendDynamicComment(long feedId, String body, Long replyUser) {
        return io(mDynamicClient.sendDynamicComment(feedId, body, replyUser));
    }

    public Observable<Object> deleteDynamic(long feedId) {
        return io(mDynamicClient.deleteDynamic(feedId));
    }

    public Observable<Object> deleteDynamicComment(long feedId, long commentId) {
        return io(mDynamicClient.deleteDynamicComment(feedId, commentId));
    }

    /**
     * type "dynamic" pins a feed.
     */
    public Observable<Object> stickTop(String type, long id, long amount, int day) {
        return io(mDynamicClient.stickTop("dynamic".equals(type) ? "feeds" : type, id, amount, day));
    }
}
