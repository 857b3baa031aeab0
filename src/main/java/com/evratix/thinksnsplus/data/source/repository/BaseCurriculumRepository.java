/*
 * Implements the course repository by forwarding each call to CurriculumClient and wrapping the
 * result with io(), so requests subscribe on io and deliver on the main thread. The list calls
 * send TSListFragment.DEFAULT_PAGE_SIZE as the page size, and the two pay calls send no channel.
 * classHit alone subscribes here, drops its outcome and only prints errors.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.data.beans.ClassIndexBean;
import com.evratix.thinksnsplus.data.beans.WXPayInfo;
import com.evratix.thinksnsplus.data.source.remote.CurriculumClient;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.repository.i.ICurriculumRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Courses over {@link CurriculumClient}; every call runs on io and answers on the main thread.
 */
public class BaseCurriculumRepository implements ICurriculumRepository {
    /**
     * Filled by field injection after the constructor runs, so it is still null inside the
     * constructor.
     */
    @Inject
    Application mContext;

    private final CurriculumClient mCurriculumClient;

    @Inject
    public BaseCurriculumRepository(ServiceManager serviceManager) {
        mCurriculumClient = serviceManager.getCurriculumClient();
    }

    /**
     * Used by every method that returns an Observable: subscribeOn puts the request on io threads,
     * and observeOn moves results and errors to the Android main thread.
     */
    private static <T> Observable<T> io(Observable<T> observable) {
        return observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<ClassIndexBean>> classIndex(Long maxId) {
        return io(mCurriculumClient.classIndex(TSListFragment.DEFAULT_PAGE_SIZE, maxId));
    }

    @Override
    public Observable<List<ClassIndexBean>> classHave(Long id) {
        return io(mCurriculumClient.classHave(TSListFragment.DEFAULT_PAGE_SIZE, id));
    }

    /**
     * The callers pass (class id, pay type); no caller names a channel, so none is sent.
     */
    @Override
    public Observable<WXPayInfo> wxClassPay(String pay_password, String id) {
        return io(mCurriculumClient.wxClassPay(pay_password, null, id));
    }

    @Override
    public Observable<String> aliPayClassPay(String pay_password, String id) {
        return io(mCurriculumClient.aliPayClassPay(pay_password, null, id));
    }

    @Override
    public Observable<ClassIndexBean> classShow(String id) {
        return io(mCurriculumClient.classShow(id));
    }

    @Override
    public Observable<List<ClassIndexBean>> classChapters(String id) {
        return io(mCurriculumClient.classChapters(id));
    }

    @Override
    public void classHit(String id) {
        // Subscribing here starts the request at once on io; the result is ignored and errors are
        // only printed, so callers get neither a result nor an error.
        mCurriculumClient.classHit(id).subscribeOn(Schedulers.io()).subscribe(result -> { }, Throwable::printStackTrace);
    }
}
