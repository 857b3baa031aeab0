package com.evratix.thinksnsplus.modules.personal_center.list;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.DataSourceBase;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.List;

/**
 * A user's feed list: its pages, like, collect and follow. Sharing, paid notes, resending and
 * adverts belong to screens that are not part of this list.
 */
public class PersonalDynamicBasePresenter<V extends PersonalDynamicContract.View<P>, P extends PersonalDynamicContract.Presenter>
        extends BasePresenter<V> implements PersonalDynamicContract.Presenter {

    protected BaseDynamicRepository mBaseDynamicRepository;

    public PersonalDynamicBasePresenter(V rootView, DataSourceBase dataSourceBase, DraftLocalSource draftLocalSource,
                                        ChatSourceFactory chatSourceFactory, DynamicCacheSource dynamicCacheSource,
                                        CommentLocalSource commentLocalSource, BaseDynamicRepository baseDynamicRepository) {
        super(rootView);
        mBaseDynamicRepository = baseDynamicRepository;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        addSubscrebe(mBaseDynamicRepository.getDynamicListV2(mRootView.getDynamicType(), isLoadMore ? maxId : null,
                mRootView.getKeyWord(), mRootView.getUserId(), isLoadMore, null, null)
                .subscribe(new ResponseSubscriber<List<DynamicDetailBeanV2>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBeanV2> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showMessage(message);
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
    public boolean insertOrUpdateData(List<DynamicDetailBeanV2> data, boolean isLoadMore) {
        return false;
    }

    @Override
    public int getCurrenPosiotnInDataList(long dynamic_id) {
        List<DynamicDetailBeanV2> list = mRootView.getListDatas();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getId() != null && list.get(i).getId() == dynamic_id) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void handleFollow(UserInfoBean userInfoBean) {
        if (handleTouristControl()) {
            return;
        }
        mUserInfoRepository.handleFollow(userInfoBean);
    }

    @Override
    public void handleLike(boolean isCancle, Long feed_mark, int positom) {
        if (handleTouristControl()) {
            return;
        }
        DynamicDetailBeanV2 dynamic = mRootView.getListDatas().get(positom);
        mBaseDynamicRepository.handleLike(!isCancle, dynamic);
        ((TSListFragment) mRootView).refreshData();
    }

    @Override
    public void handleCollect(DynamicDetailBeanV2 dynamicDetailBean) {
        if (handleTouristControl()) {
            return;
        }
        mBaseDynamicRepository.handleCollect(dynamicDetailBean);
    }

    @Override
    public void sendCommentV2(int replyTo, long dynamicId, String comment) {
    }

    @Override
    public void deleteCommentV2(DynamicDetailBeanV2 dynamicDetailBean, int position, long commentId, int commentPosition) {
    }

    @Override
    public void shareDynamic(DynamicDetailBeanV2 dynamic, Bitmap bmp) {
    }

    @Override
    public void shareDynamic(DynamicDetailBeanV2 dynamic, Bitmap bmp, SHARE_MEDIA platform) {
    }

    @Override
    public void shareDynamic(DynamicDetailBeanV2 dynamic, Bitmap bmp, List<UmengSharePolicyImpl.ShareBean> data) {
    }

    @Override
    public void payNote(int position, int amount, int note, boolean isPayByBalance, String password) {
    }

    @Override
    public void deleteDynamic(DynamicDetailBeanV2 dynamicDetailBean, int position) {
    }

    @Override
    public void checkNote(int position) {
    }

    @Override
    public void reSendDynamic(int position) {
    }

    @Override
    public List<RealAdvertListBean> getListAdvert() {
        return null;
    }

    @Override
    public List<RealAdvertListBean> getBannerAdvert() {
        return null;
    }

    @Override
    public List<RealAdvertListBean> getBannerAdvert_Shouye() {
        return null;
    }

    @Override
    public void canclePay() {
    }

    @Override
    public void reSendComment(DynamicCommentBean dynamicCommentBean, long dynamicId) {
    }

    @Override
    public void handleViewCount(Long feedid, int position) {
    }
}
