/*
 * Loads one user's posts for the list view and acts on them. requestNetData pages posts from
 * BaseDynamicRepository by the view's type, keyword and user id. The like, collect, follow and
 * comment calls go to the repositories and then refresh the view or report errors through it.
 * Sharing, deleting a post and banner adverts go to a DynamicPresenter built on first use over the
 * same root view and sources, so the view must also implement DynamicContract.View. Nothing is
 * cached locally: cache requests report no rows and insertOrUpdateData stores nothing.
 */
package com.evratix.thinksnsplus.modules.personal_center.list;

import android.graphics.Bitmap;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.common.mvp.BasePresenter_MembersInjector;
import com.evratix.thinksnsplus.R;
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
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicContract;
import com.evratix.thinksnsplus.modules.dynamic.list.DynamicPresenter;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * A user's feed list: its pages, like, collect, follow and comments; the share panel and deleting are
 * the post list presenter's ({@link DynamicPresenter}), over this list's view. Paid notes stay unpaid.
 */
public class PersonalDynamicBasePresenter<V extends PersonalDynamicContract.View<P>, P extends PersonalDynamicContract.Presenter>
        extends BasePresenter<V> implements PersonalDynamicContract.Presenter {

    /**
     * Source of every network call in this presenter; also handed to the share presenter.
     */
    protected BaseDynamicRepository mBaseDynamicRepository;
    /**
     * These five sources are kept only to build the share presenter in sharePresenter().
     */
    private final DataSourceBase mDataSourceBase;
    private final DraftLocalSource mDraftLocalSource;
    private final ChatSourceFactory mChatSourceFactory;
    private final DynamicCacheSource mDynamicCacheSource;
    private final CommentLocalSource mCommentLocalSource;
    /**
     * Null until sharePresenter() first runs; onDestroy releases it only if it was built.
     */
    private DynamicPresenter mSharePresenter;

    public PersonalDynamicBasePresenter(V rootView, DataSourceBase dataSourceBase, DraftLocalSource draftLocalSource,
                                        ChatSourceFactory chatSourceFactory, DynamicCacheSource dynamicCacheSource,
                                        CommentLocalSource commentLocalSource, BaseDynamicRepository baseDynamicRepository) {
        super(rootView);
        mBaseDynamicRepository = baseDynamicRepository;
        mDataSourceBase = dataSourceBase;
        mDraftLocalSource = draftLocalSource;
        mChatSourceFactory = chatSourceFactory;
        mDynamicCacheSource = dynamicCacheSource;
        mCommentLocalSource = commentLocalSource;
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // A refresh drops maxId so the page starts from the newest post; only load-more passes it
        // on. handleData runs on each item before the view receives the list, so
        // onNetResponseSuccess gets prepared rows.
        addSubscrebe(mBaseDynamicRepository.getDynamicListV2(mRootView.getDynamicType(), isLoadMore ? maxId : null,
                mRootView.getKeyWord(), mRootView.getUserId(), isLoadMore, null, null)
                .doOnNext(data -> {
                    for (DynamicDetailBeanV2 dynamicDetailBeanV2 : data) {
                        dynamicDetailBeanV2.handleData();
                    }
                })
                .subscribe(new ResponseSubscriber<List<DynamicDetailBeanV2>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBeanV2> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server-side failure shows its message, then ends the load with a null
                        // throwable. An exception ends the load with the throwable and shows no
                        // message.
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
        // Reports null cached rows at once, so the list's rows come only from requestNetData.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBeanV2> data, boolean isLoadMore) {
        // Returning false means nothing was written; posts are not kept locally.
        return false;
    }

    @Override
    public int getCurrenPosiotnInDataList(long dynamic_id) {
        // Linear search by post id, returning the first matching index, or -1 when no row has that
        // id. Rows with a null id are skipped before the comparison, because the comparison
        // unboxes the Long and would throw on null.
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
        // When handleTouristControl() returns true, the follow is dropped. The same guard stands
        // in front of like, collect and sending a comment.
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
        // positom must be a valid index into the view's list, or get throws.
        DynamicDetailBeanV2 dynamic = mRootView.getListDatas().get(positom);
        // The repository receives the negation of isCancle. The row passes its current liked state
        // as isCancle, so a liked row (true) sends false and an unliked row sends true.
        // refreshData then redraws from the list data.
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
        if (handleTouristControl()) {
            return;
        }
        // A replyTo of 0 means a top-level comment and is sent as null. Any other value is sent as
        // the id being replied to, for example 7 as 7L. On success the whole list reloads so the
        // new comment shows.
        addSubscrebe(mBaseDynamicRepository.sendDynamicComment(dynamicId, comment, replyTo == 0 ? null : (long) replyTo)
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.startRefrsh();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    @Override
    public void deleteCommentV2(DynamicDetailBeanV2 dynamicDetailBean, int position, long commentId, int commentPosition) {
        addSubscrebe(mBaseDynamicRepository.deleteDynamicComment(dynamicDetailBean.getId(), commentId)
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        // The local row changes only after the server confirms. The comment at
                        // commentPosition is removed and the count drops by one (3 comments become
                        // 2), then refreshData redraws. commentPosition must still point to the
                        // same comment when the reply arrives.
                        dynamicDetailBean.getComments().remove(commentPosition);
                        dynamicDetailBean.setFeed_comment_count(dynamicDetailBean.getFeed_comment_count() - 1);
                        ((TSListFragment) mRootView).refreshData();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.showSnackErrorMessage(message);
                    }
                }));
    }

    /**
     * The share panel and its actions are the post list's: this list's view is also a post list view.
     */
    private DynamicPresenter sharePresenter() {
        // Built once and then reused. The cast works only because the root view also implements
        // DynamicContract.View, which PersonalDynamicFragment does.
        if (mSharePresenter == null) {
            mSharePresenter = new DynamicPresenter((DynamicContract.View) mRootView, mDataSourceBase, mDraftLocalSource,
                    mChatSourceFactory, mDynamicCacheSource, mCommentLocalSource, mBaseDynamicRepository);
            // This presenter is made with new rather than by the component, so the application
            // field that injection would fill is set by hand to this presenter's mContext.
            BasePresenter_MembersInjector.injectApplication(mSharePresenter, () -> mContext);
        }
        return mSharePresenter;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The share presenter exists only if a share, delete or banner call has run, so it is
        // destroyed only in that case, after this presenter's own teardown.
        if (mSharePresenter != null) {
            mSharePresenter.onDestroy();
        }
    }

    @Override
    public void shareDynamic(DynamicDetailBeanV2 dynamic, Bitmap bmp) {
        // Both shorter overloads end in the list overload with an empty action list.
        shareDynamic(dynamic, bmp, new ArrayList<>());
    }

    /**
     * No share platform is linked into this build: the panel opens with the in-app actions.
     */
    @Override
    public void shareDynamic(DynamicDetailBeanV2 dynamic, Bitmap bmp, SHARE_MEDIA platform) {
        shareDynamic(dynamic, bmp, new ArrayList<>());
    }

    @Override
    public void shareDynamic(DynamicDetailBeanV2 dynamic, Bitmap bmp, List<UmengSharePolicyImpl.ShareBean> data) {
        // The share presenter's panel shows the action list built by the caller, for example
        // DynamicFragment.shareBeans in the post row.
        sharePresenter().shareDynamic(dynamic, bmp, data);
    }

    /**
     * Paid notes stay unpaid here: no payment is made, the note stays locked.
     */
    @Override
    public void payNote(int position, int amount, int note, boolean isPayByBalance, String password) {
        mRootView.showSnackErrorMessage(mContext.getString(R.string.pay_note_unpaid));
    }

    @Override
    public void deleteDynamic(DynamicDetailBeanV2 dynamicDetailBean, int position) {
        // The post list presenter performs the delete for this list as well.
        sharePresenter().deleteDynamic(dynamicDetailBean);
    }

    /**
     * A post is sent at once to the server, so there is no unsent post to check.
     */
    @Override
    public void checkNote(int position) {
    }

    /**
     * A post is sent at once to the server, so there is no unsent post to resend: the list reloads.
     */
    @Override
    public void reSendDynamic(int position) {
        // The only action is a reload: the list is fetched again from the server.
        mRootView.startRefrsh();
    }

    @Override
    public List<RealAdvertListBean> getListAdvert() {
        // No adverts are mixed into this list; each call returns a fresh empty list.
        return new ArrayList<>();
    }

    @Override
    public List<RealAdvertListBean> getBannerAdvert() {
        // Both banner getters end at the share presenter, so asking for banners builds it if
        // needed.
        return getBannerAdvert_Shouye();
    }

    @Override
    public List<RealAdvertListBean> getBannerAdvert_Shouye() {
        return sharePresenter().getBannerAdvert_Shouye();
    }

    @Override
    public void canclePay() {
    }

    @Override
    public void reSendComment(DynamicCommentBean dynamicCommentBean, long dynamicId) {
        // Resends through sendCommentV2, so the same guard and reply rules apply: a
        // reply_to_user_id of 0 makes a top-level comment.
        sendCommentV2((int) dynamicCommentBean.getReply_to_user_id(), dynamicId, dynamicCommentBean.getComment_content());
    }

    /**
     * Reading the post counts a view on the server; the row takes the new count.
     */
    @Override
    public void handleViewCount(Long feedid, int position) {
        addSubscrebe(mBaseDynamicRepository.getDynamicDetailBeanV2(feedid)
                .subscribe(new ResponseSubscriber<DynamicDetailBeanV2>() {
                    @Override
                    protected void onSuccess(DynamicDetailBeanV2 data) {
                        // Only the view count is copied into the existing row at position, which
                        // must still hold that post when the reply arrives. The rest of the row is
                        // kept.
                        mRootView.getListDatas().get(position).setFeed_view_count(data.getFeed_view_count());
                        ((TSListFragment) mRootView).refreshData();
                    }
                }));
    }
}
