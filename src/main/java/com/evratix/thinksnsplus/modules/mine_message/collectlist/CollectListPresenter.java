/*
 * Loads a page of "collections" dynamics from the repository, puts locally saved comments in front
 * of each item's server comments, writes the page to the database and hands it to the view; it
 * also deletes a collection. The list request lives in one stored Subscription, which each new
 * list request cancels first. Both requests report through ResponseSubscriber's three outcomes
 * (success, server failure and exception) on the main thread.
 */
package com.evratix.thinksnsplus.modules.mine_message.collectlist;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.AuthBean;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@FragmentScoped
public class CollectListPresenter extends BasePresenter<CollectListContract.View> implements CollectListContract.Presenter {

    /**
     * Source of the list, its database write and the delete request. It is set by field injection
     * after the constructor has run, so it is still null inside the constructor.
     */
    @Inject
    BaseDynamicRepository dynamicRepository;

    /**
     * Read only in initUserInfo, where it supplies the stored auth bean.
     */
    @Inject
    UserRepository authRepository;

    /**
     * Null until initUserInfo runs, and still null after it if no auth bean is stored.
     */
    private AuthBean authBean;


    /**
     * Holds only the latest list request, so requestNetData can cancel it before starting another.
     */
    private Subscription subscription;

    private int pageSize = 10;

    /**
     * Read in mapComments to look up the comments saved on this device by feed mark.
     */
    protected ChatSourceFactory dataSource;

    @Inject
    public CollectListPresenter(CollectListContract.View rootView ,  ChatSourceFactory dataSource) {
        super(rootView);
        this.dataSource = dataSource;
    }

    /**
     * isLoadMore is passed to the repository and echoed back in every view callback.
     */
    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // Cancelling first means a slower earlier page can't reach the view after a newer one.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // authBean is read here and is only set in initUserInfo; without it the request names no
        // user. The first observeOn moves mapComments onto the io scheduler because
        // it reads local comments. The second observeOn returns the results to the main thread
        // before they reach the view.
        subscription = dynamicRepository.getDynamicListV2("collections",maxId,null, authBean == null ? null : authBean.getUser_id(),isLoadMore,null,null)
                .observeOn(Schedulers.io())
                .map(this::mapComments)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<DynamicDetailBeanV2>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBeanV2> data) {
                        rootView.onNetResponseSuccess(data, isLoadMore);
                    }


                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure shows its message and then reports a null throwable,
                        // while an exception below reports the throwable and shows no message.
                        rootView.showMessage(message);
                        rootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.onResponseError(throwable, isLoadMore);
                    }
                });
        addSubscrebe(subscription);
    }


    /**
     * Runs on the io scheduler. It writes the cache first, then puts locally saved comments
     * ahead of the server comments for each dynamic.
     */
    private List<DynamicDetailBeanV2> mapComments(List<DynamicDetailBeanV2> data) {
        persistDynamics(data);

        // A new list holding the same bean objects, so the comment changes made through data in
        // the loop show up in what is returned.
        ArrayList<DynamicDetailBeanV2> beanList = new ArrayList<>(data);
        // 本地保存的评论排在服务器返回的评论之前
        for (int i = 0; i < data.size(); i++) {
            data.get(i).handleData();

            // The returned list is extended in place, so it has to be mutable.
            List<DynamicCommentBean> list = dataSource.getLocalCommentsByFeedMark(data.get(i).getFeed_mark());
            // Example: local [L1, L2] and server [S1, S2, S3] leave the bean with [L1, L2, S1, S2,
            // S3], and an empty local list leaves the server comments untouched.
            if (!list.isEmpty()) {
                list.addAll(data.get(i).getComments());
                // Clearing and refilling keeps the bean's own comments list object instead of
                // swapping in the local list.
                data.get(i).getComments().clear();
                data.get(i).getComments().addAll(list);
            }
        }
        return beanList;
    }

    /**
     * Writes the page to the database on the calling thread, before its comment lists are merged,
     * and only prints errors. The list is still shown if the write fails.
     */
    protected void persistDynamics(@NotNull List<DynamicDetailBeanV2> data) {
        Observable.just(data)
                .subscribe(dynamicDetailBeanV2s -> updateDynamicCache(data,dynamicDetailBeanV2s), Throwable::printStackTrace);
    }


    /**
     * 更新数据库的动态信息
     *
     * @param data 本次数据源
     * @param cacheList 观察者发出的同一列表，未使用
     */
    private void updateDynamicCache(List<DynamicDetailBeanV2> data,
                                    List<DynamicDetailBeanV2> cacheList) {
        dynamicRepository.updateOrInsertDynamicV2(data,"collections");
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // Hands the view a null list at once; nothing is read from the database here.
        rootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    protected boolean isCacheEnabled() {
        return true;
    }

    @Override
    public boolean insertOrUpdateData(@NotNull List<DynamicDetailBeanV2> data, boolean isLoadMore) {
        // Writes nothing and returns false, because the write for this screen happens in
        // persistDynamics.
        return false;
    }

    /**
     * The view always gets a non-null UserInfoBean: the stored user, or an empty bean when there
     * is no auth bean or it carries no user.
     */
    @Override
    public void initUserInfo() {
        UserInfoBean userInfoBean = null;
        authBean = authRepository.getAuthBean();
        if( authBean != null ) {
            userInfoBean = authBean.getUser();
        }

        if( userInfoBean == null ) {
            userInfoBean = new UserInfoBean();
        }
        rootView.initUserInfo(userInfoBean);
    }

    /**
     * The loading indicator is hidden in each of the three outcomes, and on success only after the
     * view has been told. A second delete doesn't cancel one still running.
     */
    @Override
    public void collect_delete(String type, String model_id){
        rootView.showCenterLoading("");
        addSubscrebe(dynamicRepository.deleteCollection(type,model_id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<String>() {
                    @Override
                    protected void onSuccess(String data) {
                        rootView.collect_delete_success();
                        rootView.hideCenterLoading();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        rootView.showMessage(message);
                        rootView.hideCenterLoading();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        rootView.showMessage(throwable.getMessage());
                        rootView.hideCenterLoading();
                    }
                }));
    }

}
