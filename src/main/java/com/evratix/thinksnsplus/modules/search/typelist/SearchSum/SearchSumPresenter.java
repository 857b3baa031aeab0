/*
 * Runs the search summary requests for its View. Each fetch method asks BaseDynamicRepository or
 * UserInfoRepository for data, subscribes with a ResponseSubscriber, and registers the
 * Subscription through addSubscrebe. Successful results go to the matching View callback, and
 * failures and exceptions show a snackbar message. The video and news paths copy the returned list
 * and call handleData on every bean on an io thread before switching to the main thread. Follow
 * and unfollow call handleFollow and then immediately tell the View which row to refresh.
 */
package com.evratix.thinksnsplus.modules.search.typelist.SearchSum;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.StockBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchSumPresenter extends BasePresenter<SearchSumContract.View>
        implements SearchSumContract.Presenter {

    /**
     * Source for the stock, video, news, free stock and premium history requests, including the
     * delete.
     */
    protected BaseDynamicRepository repository;

    /**
     * Source for user search and follow handling.
     */
    protected UserInfoRepository dbRepository;

    /**
     * rootView is handed to BasePresenter, and the callbacks below reach it through the inherited
     * mRootView.
     */
    @Inject
    public SearchSumPresenter(SearchSumContract.View rootView, BaseDynamicRepository repository, UserInfoRepository dbRepository) {
        super(rootView);
        this.repository = repository;
        this.dbRepository = dbRepository;
    }

    @Override
    public void getStockList(String key) {

        // The request is subscribed on an io thread and results are observed on the main thread,
        // so the View callbacks run on the UI thread.
        Subscription subscription = repository.getStockList(key, "3", null)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<StockBean>>() {
                    @Override
                    protected void onSuccess(List<StockBean> data) {
                        mRootView.getStockListSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        // getMessage() can be null for an exception without a message, in which
                        // case null reaches the snackbar call.
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                });
        // Registers the subscription with the base presenter.
        addSubscrebe(subscription);

    }

    @Override
    public void getVideoList() {
        // Long.parseLong("0") is simply 0L. There is no subscribeOn here, so the repository's
        // Observable decides where the request itself runs. observeOn(io) moves only the copy and
        // handleData steps onto an io thread, and the second observeOn brings results back to the
        // main thread.
        Subscription subscription = repository.getDynamicListV2("video", Long.parseLong("0"), mRootView.getKeyWord(), null
                , false, null, null, null, 0)
                .observeOn(Schedulers.io())
                .map(SearchSumPresenter::copyList)
                .flatMap(SearchSumPresenter::prepareVideoList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<DynamicDetailBeanV2>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBeanV2> data) {
                        mRootView.getVideoListSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Shallow copy: the new list holds the same bean references, so handleData still acts on the
     * beans the repository returned. For example, a two-bean list yields a new two-element list
     * containing those same two objects.
     */
    private static List copyList(List list) {
        return new ArrayList(list);
    }

    /**
     * Calls handleData on every bean and then emits the same list once, so inside flatMap this
     * behaves like a map returning the list. The raw cast assumes every element is a
     * DynamicDetailBeanV2; any other element raises a ClassCastException in the loop.
     */
    private static Observable prepareVideoList(List list) {
        for (DynamicDetailBeanV2 data : (List<DynamicDetailBeanV2>) list) {
            data.handleData();
        }
        return Observable.just(list);
    }

    @Override
    public void getInfoList() {
        // Same pipeline as getVideoList, but with the "news" type and getInfoListSuccess as the
        // target.
        Subscription subscription = repository.getDynamicListV2("news", Long.parseLong("0"), mRootView.getKeyWord(), null
                , false, null, null, null, 0)
                .observeOn(Schedulers.io())
                .map(SearchSumPresenter::copyInfoList)
                .flatMap(SearchSumPresenter::prepareInfoList)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<DynamicDetailBeanV2>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBeanV2> data) {
                        mRootView.getInfoListSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }

    /**
     * Same shallow copy as copyList, used by the news pipeline.
     */
    private static List copyInfoList(List list) {
        return new ArrayList(list);
    }

    private static Observable prepareInfoList(List list) {
        for (DynamicDetailBeanV2 data : (List<DynamicDetailBeanV2>) list) {
            data.handleData();
        }
        return Observable.just(list);
    }

    @Override
    public void getUserList() {
        // User search using the View's keyword and TSListFragment.DEFAULT_PAGE_SIZE. No schedulers
        // are set here, so threading is whatever the repository's Observable uses.
        Subscription subscription = dbRepository.searchUserInfo(null, mRootView.getKeyWord(), 0, null, TSListFragment.DEFAULT_PAGE_SIZE)
                .subscribe(new ResponseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mRootView.getUserListSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // Base failure handling runs first, then the snackbar. The stock, video
                        // and news subscribers skip this super call.
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void getFreeStock() {
        // Free stock list. The literal is passed through unchanged, and no schedulers are applied
        // here.
        Subscription subscription = repository.getFreeStockList("8")
                .subscribe(new ResponseSubscriber<List<StockBean>>() {
                    @Override
                    protected void onSuccess(List<StockBean> data) {
                        mRootView.getFreeStockSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void premiun_history() {
        // Premium history; results go to premiun_history_success, with the same failure handling
        // as getFreeStock.
        Subscription subscription = repository.getPremiumHistory("8")
                .subscribe(new ResponseSubscriber<List<StockBean>>() {
                    @Override
                    protected void onSuccess(List<StockBean> data) {
                        mRootView.premiun_history_success(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void premiun_delhistory(String id) {
        // Deletes one premium record by id. The success hook is empty, so the View hears back only
        // on failure or exception.
        Subscription subscription = repository.deletePremiumHistory(id)
                .subscribe(new ResponseSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        super.onFailure(message, code);
                        mRootView.showSnackErrorMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                });
        addSubscrebe(subscription);
    }

    @Override
    public void followUser(int position, UserInfoBean userInfoBean) {
        // Unlike the fetch methods, nothing is subscribed or registered here. The View is told to
        // refresh the row as soon as handleFollow returns.
        dbRepository.handleFollow(userInfoBean);
        mRootView.upDateFollowFansState(position);
    }

    @Override
    public void cancleFollowUser(int position, UserInfoBean userInfoBean) {
        // Makes the same handleFollow call as followUser with the same arguments, so any
        // difference between following and unfollowing is left to that method.
        dbRepository.handleFollow(userInfoBean);
        mRootView.upDateFollowFansState(position);
    }

    @Override
    public void unSubscribe() {
        // Only delegates to BasePresenter.
        super.unSubscribe();
    }
}
