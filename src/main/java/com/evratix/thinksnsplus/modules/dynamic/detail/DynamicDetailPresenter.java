package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Loads one post and its comments, likes it and comments on it.
 */
@FragmentScoped
public class DynamicDetailPresenter extends BasePresenter<DynamicDetailContract.View<DynamicDetailContract.Presenter>>
        implements DynamicDetailContract.Presenter {

    @Inject
    BaseDynamicRepository mBaseDynamicRepository;

    @Inject
    public DynamicDetailPresenter(DynamicDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCurrentDynamicDetail(long feed_id, int topFlag) {
        addSubscrebe(mBaseDynamicRepository.getDynamicDetailBeanV2(feed_id)
                .subscribe(new ResponseSubscriber<DynamicDetailBeanV2>() {
                    @Override
                    protected void onSuccess(DynamicDetailBeanV2 data) {
                        mRootView.initDynamicDetial(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        addSubscrebe(mBaseDynamicRepository.getDynamicCommentListV2(mRootView.getSourceId(), isLoadMore ? maxId : null)
                .subscribe(new ResponseSubscriber<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public void handleLike(boolean isLiked, Long feed_id, DynamicDetailBeanV2 dynamicToolBean) {
        if (handleTouristControl()) {
            return;
        }
        mBaseDynamicRepository.handleLike(isLiked, dynamicToolBean);
        mRootView.initDynamicDetial(dynamicToolBean);
    }

    @Override
    public void sendCommentV2(long replyToUserId, String commentContent) {
        if (handleTouristControl()) {
            return;
        }
        addSubscrebe(mBaseDynamicRepository.sendDynamicComment(mRootView.getSourceId(), commentContent,
                replyToUserId == 0 ? null : replyToUserId)
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.startRefrsh();
                    }
                }));
    }
}
