package com.evratix.thinksnsplus.data.source.repository;

import com.evratix.thinksnsplus.data.beans.MessageCommentBean;
import com.evratix.thinksnsplus.data.beans.MyHistoryBean;
import com.evratix.thinksnsplus.data.beans.MyLikeBean;
import com.evratix.thinksnsplus.data.source.remote.MyMessageClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.i.IMyMessageRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * My comments, likes and history over {@link MyMessageClient}; every call runs on io and answers on the main thread.
 */
public class PresenterDataSource implements IMyMessageRepository {
    private final MyMessageClient mMyMessageClient;

    @Inject
    public PresenterDataSource(ServiceManager serviceManager) {
        mMyMessageClient = serviceManager.getMyMessageClient();
    }

    private static <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<MessageCommentBean>> getCommentList(long userId, long maxId, int limit) {
        return io(mMyMessageClient.getCommentList(userId, maxId, limit));
    }

    @Override
    public Observable<List<MyLikeBean>> getLikedList(long userId, long maxId, int limit) {
        return io(mMyMessageClient.getLikedList(userId, maxId, limit));
    }

    /**
     * The history endpoint knows the user from the token; maxId is the last row's id, 0 for the first page.
     */
    @Override
    public Observable<List<MyHistoryBean>> getHistoryList(long userId, long maxId, int limit) {
        return io(mMyMessageClient.getHistoryList(maxId, limit));
    }
}
