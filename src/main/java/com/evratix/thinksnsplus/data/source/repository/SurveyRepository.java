/*
 * Fetches survey tags and submits answers through a StockClient that is taken from ServiceManager
 * once, at construction. mContext is filled later by SurveyRepository_MembersInjector, so the
 * field is still null inside the constructor.
 */
package com.evratix.thinksnsplus.data.source.repository;

import android.app.Application;

import com.evratix.thinksnsplus.data.beans.SurveyBean;
import com.evratix.thinksnsplus.data.beans.UpdateSurveyTaskParams;
import com.evratix.thinksnsplus.data.source.remote.ServiceManager;
import com.evratix.thinksnsplus.data.source.remote.StockClient;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The registration survey over {@link StockClient}; every request runs on io and answers on the main thread.
 */
public class SurveyRepository {
    /**
     * Set by field injection after construction; the two request methods do not read it.
     */
    @Inject
    Application mContext;

    private final StockClient mStockClient;

    @Inject
    public SurveyRepository(ServiceManager serviceManager) {
        mStockClient = serviceManager.getStockClient();
    }

    public Observable<List<SurveyBean>> getSurveyTags() {
        return mStockClient.getSurveyTags().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> updateSurveyTask(UpdateSurveyTaskParams params) {
        // Only params.getAnswers() goes to the server. A null params throws NullPointerException
        // right away on the caller's thread, before any subscription happens.
        return mStockClient.updateSurveyTask(params.getAnswers()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
