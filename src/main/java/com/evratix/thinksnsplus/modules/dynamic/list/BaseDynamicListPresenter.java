/*
 * Shared presenter logic for post feeds: it shows the share panel and remembers that post, toggles
 * collect and like, deletes and reports posts, loads feed pages and reads the home banner adverts.
 * Network calls go through the repository or the app component's service clients, are registered
 * as subscriptions, and report results back to the view. The view is cast to Fragment for the
 * share panel and to TSListFragment for refreshing, so the view must be both for those calls to
 * work. The cache hooks return an empty list or false.
 */
package com.evratix.thinksnsplus.modules.dynamic.list;

import android.app.Activity;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.RealAdvertListBean;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.DataSourceBase;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.remote.DynamicClient;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.modules.report.ReportType;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @Describe 动态列表 presenter 的公共部分：分享面板、收藏、缓存与首页广告
 */
public abstract class BaseDynamicListPresenter<V extends DynamicContract.View<P>, P extends DynamicContract.Presenter>
        extends BasePresenter<V> implements DynamicContract.Presenter, OnShareCallbackListener {

    /**
     * Serves feed pages, likes and deletes.
     */
    protected BaseDynamicRepository repository;
    protected DynamicCacheSource dynamicCacheSource;
    /** 分享面板当前操作的动态 */
    protected DynamicDetailBeanV2 dynamicDetailBean;
    /**
     * Set together with dynamicDetailBean in shareDynamic, so both point at the same post.
     */
    protected DynamicDetailBeanV2 mCurrentDynamic;

    public BaseDynamicListPresenter(V rootView, DataSourceBase dataSourceBase, DraftLocalSource draftLocalSource,
                                    ChatSourceFactory chatSourceFactory, DynamicCacheSource dynamicCacheSource,
                                    CommentLocalSource commentLocalSource, BaseDynamicRepository baseDynamicRepository) {
        super(rootView);
        this.dynamicCacheSource = dynamicCacheSource;
        this.repository = baseDynamicRepository;
    }

    @Override
    public void shareDynamic(DynamicDetailBeanV2 dynamicBean, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> shareBeans) {
        // Stored before the panel opens because this presenter is the panel's listener, and the
        // callbacks carry only the Share, not the post.
        dynamicDetailBean = dynamicBean;
        mCurrentDynamic = dynamicBean;
        // The cast requires the view to be a Fragment, and the panel opens on its activity, so the
        // fragment must be attached.
        showSharePanel(((Fragment) mRootView).getActivity(), dynamicBean, bitmap, shareBeans, this);
    }

    /**
     * The share panel for a post, its extra choices after the platforms; the listener acts on the choice.
     */
    public static void showSharePanel(Activity activity, DynamicDetailBeanV2 dynamicBean, Bitmap bitmap,
                                      List<UmengSharePolicyImpl.ShareBean> shareBeans, OnShareCallbackListener listener) {
        // The title comes from the post's text and the content from its description; a null bitmap
        // is passed on as it is.
        ShareContent shareContent = new ShareContent();
        shareContent.setTitle(dynamicBean.getFeed_content());
        shareContent.setContent(dynamicBean.getFeed_description());
        shareContent.setBitmap(bitmap);
        UmengSharePolicyImpl sharePolicy = new UmengSharePolicyImpl(activity);
        sharePolicy.setShareContent(shareContent);
        sharePolicy.setOnShareCallbackListener(listener);
        // The given list supplies the extra choices, for example the five or four built by
        // DynamicFragment.shareBeans.
        sharePolicy.showShare(activity, shareBeans);
    }

    @Override
    public void onStart(Share share) {
    }

    @Override
    public void onSuccess(Share share) {
    }

    @Override
    public void onError(Share share, Throwable throwable) {
    }

    @Override
    public void onCancel(Share share) {
    }

    /**
     * 收藏或取消收藏
     */
    protected void handleCollect(DynamicDetailBeanV2 dynamicBean) {
        if (dynamicBean == null) {
            return;
        }
        // Optimistic update: the flag flips before the request, so the bean shows the new state
        // before the server answers; for example, has_collect false becomes true and
        // collectDynamic is called.
        boolean collect = !dynamicBean.isHas_collect();
        dynamicBean.setHas_collect(collect);
        DynamicClient client = AppApplication.AppComponentHolder.getAppComponent().serviceManager().getDynamicClient();
        addSubscription((collect ? client.collectDynamic(dynamicBean.getId()) : client.cancelCollectDynamic(dynamicBean.getId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                }, e -> {
                    // On failure the flag is set back, for example from true to false, and the
                    // error text is shown.
                    dynamicBean.setHas_collect(!collect);
                    mRootView.showSnackErrorMessage(e.getMessage());
                }));
    }

    /**
     * 点赞或取消点赞
     */
    public void handleLike(DynamicDetailBeanV2 dynamicBean) {
        // When handleTouristControl returns true, nothing is sent.
        if (handleTouristControl()) {
            return;
        }
        // The repository gets the opposite of the current digg flag, so a liked post is unliked
        // and the reverse; the list then refreshes to redraw it.
        repository.handleLike(!dynamicBean.isHas_digg(), dynamicBean);
        ((TSListFragment) mRootView).refreshData();
    }

    /**
     * 删除动态：服务器删除后从列表移除
     */
    public void deleteDynamic(DynamicDetailBeanV2 dynamicBean) {
        // Only after the server confirms is the bean removed from the view's list. List.remove
        // uses equals, so this relies on the list holding this bean or an equal one.
        addSubscrebe(repository.deleteDynamic(dynamicBean.getId())
                .subscribe(o -> {
                    mRootView.getListDatas().remove(dynamicBean);
                    ((TSListFragment) mRootView).refreshData();
                }, e -> mRootView.showSnackErrorMessage(e.getMessage())));
    }

    /**
     * 以所选原因举报动态
     */
    public void reportDynamic(DynamicDetailBeanV2 dynamicBean, String reason) {
        // The report type is the enum constant's name in lower case, and the post id is sent as a
        // string.
        addSubscrebe(AppApplication.AppComponentHolder.getAppComponent().serviceManager().getCommonClient()
                .report(ReportType.DYNAMIC.name().toLowerCase(), String.valueOf(dynamicBean.getId()), reason)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> mRootView.showSnackSuccessMessage(mContext.getString(R.string.report_success)),
                        e -> mRootView.showSnackErrorMessage(e.getMessage())));
    }

    /**
     * 首页广告位（在 io 线程上调用）
     */
    @Override
    public List<RealAdvertListBean> getBannerAdvert_Shouye() {
        return AppApplication.AppComponentHolder.getAppComponent().serviceManager().getHangYeClient()
                .getBannerAdvertise().toBlocking().first();
    }

    @Override
    public void requestNetData(Long maxId, boolean isLoadMore) {
        // The view supplies the feed type and the keyword, and maxId and isLoadMore pass through
        // for paging. Each bean's handleData runs in doOnNext, before the view receives the page.
        addSubscription(repository.getDynamicListV2(mRootView.getDynamicType(), maxId, mRootView.getKeyWord(), null, isLoadMore, null, null)
                .doOnNext(data -> {
                    for (DynamicDetailBeanV2 dynamicDetailBeanV2 : data) {
                        dynamicDetailBeanV2.handleData();
                    }
                })
                .subscribe(data -> mRootView.onNetResponseSuccess(data, isLoadMore),
                        e -> mRootView.onResponseError(e, isLoadMore)));
    }

    @Override
    public void requestCacheData(Long maxId, boolean isLoadMore) {
        // No cache is read: the view gets a fresh empty list with the same isLoadMore flag.
        mRootView.onCacheResponseSuccess(new ArrayList<>(), isLoadMore);
    }

    protected void cacheRecommendDynamics(List<DynamicDetailBeanV2> data) {
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicDetailBeanV2> data, boolean isLoadMore) {
        return false;
    }
}
