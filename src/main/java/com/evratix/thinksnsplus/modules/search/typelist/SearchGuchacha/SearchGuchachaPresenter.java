/*
 * Loads stock lists for the search screen. getStockList asks BaseDynamicRepository for an
 * observable, runs it on the IO scheduler, delivers results on the Android main thread and reports
 * either the list or the error to the view. The repository field is set by
 * SearchGuchachaPresenterMembersInjector after construction, so getStockList must not run before
 * injection. The subscription is registered through BasePresenter's addSubscription.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchGuchacha;

import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.StockBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchGuchachaPresenter extends BasePresenter<SearchGuchachaContract.View>
        implements SearchGuchachaContract.Presenter {
    @Inject
    BaseDynamicRepository repository;

    @Inject
    public SearchGuchachaPresenter(SearchGuchachaContract.View rootView) {
        super(rootView);

    }


    @Override
    public void getStockList(String type, String maxId) {
        // The middle argument is always null here; type and maxId are passed through unchanged.
        Observable<List<StockBean>> stockList = repository.getStockList(type, null, maxId);

        addSubscription(stockList
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<StockBean>>() {
                    @Override
                    protected void onSuccess(List<StockBean> data) {
                        // Every path (success, failure, exception) ends with refreshFinish, so the
                        // view always learns that the load finished.
                        mRootView.getStockListSuccess(data);
                        mRootView.refreshFinish();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                        mRootView.refreshFinish();
                    }

                    @Override
                    protected void onException(Throwable e) {
                        mRootView.showSnackErrorMessage(e.getMessage());
                        mRootView.refreshFinish();
                    }
                }));
    }
}
