/*
 * Presenter for the home list screen: it loads feed lists from the repository, prepares each item
 * and hands the list to the view, and keeps recommended feeds in a local cache that is read back
 * on a first load. It also turns the share-menu action chosen for the item held in
 * dynamicDetailBean into a screen launch or a clipboard copy. It fetches follow lists, recommended
 * users, premium hot stock entries and industry categories as well. Most list chains map on an IO
 * thread and deliver on the Android main thread, and each chain except the cache write is passed
 * to addSubscription.
 */
package com.evratix.thinksnsplus.modules.shouye;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.share.Share;
import com.evratix.common.base.BaseFragment;
import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.HangYeCategoryBean;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.data.beans.StockBean;
import com.evratix.thinksnsplus.data.beans.UserFollowingsRedBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.report.ReportResourceBean;
import com.evratix.thinksnsplus.data.source.local.ChatSourceFactory;
import com.evratix.thinksnsplus.data.source.local.CommentLocalSource;
import com.evratix.thinksnsplus.data.source.local.DataSourceBase;
import com.evratix.thinksnsplus.data.source.local.DraftLocalSource;
import com.evratix.thinksnsplus.data.source.local.DynamicCacheSource;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;
import com.evratix.thinksnsplus.data.source.repository.HangYeRepository;
import com.evratix.thinksnsplus.data.source.repository.UserFollowingsRepository;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.evratix.thinksnsplus.modules.chat.private_letter.ChooseFriendActivity;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicListPresenter;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;
import com.evratix.thinksnsplus.modules.report.ReportActivity;
import com.evratix.thinksnsplus.modules.report.ReportType;
import com.evratix.thinksnsplus.modules.wallet.sticktop.StickTopFragment;
import com.evratix.thinksnsplus.utils.ImageUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.jetbrains.annotations.NotNull;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Fragment-scoped. The base dependencies come through the constructor, while the three repository
 * fields below are filled by member injection only after construction.
 */
@FragmentScoped
public class ShouYeListPresenterImpl extends BaseDynamicListPresenter<ShouYeListContract.View, ShouYeListContract.ShouYeListPresenter>
        implements ShouYeListContract.ShouYeListPresenter {
    /**
     * Set by member injection, so it is still null inside the constructor. It serves follow lists,
     * follow actions and recommended users.
     */
    @Inject
    UserInfoRepository userInfoRepository;

    /**
     * Set by member injection; the source of industry categories.
     */
    @Inject
    HangYeRepository hangYeRepository;
    /**
     * Set by member injection; the source of the unread followings call.
     */
    @Inject
    UserFollowingsRepository userFollowingsRepository;

    /**
     * Holds the last list request started by requestNetData or requestDynamicTypeData. Both share
     * this one field, so a new requestNetData call also cancels a pending dynamic-type request.
     */
    private Subscription subscription;

    @Inject
    ShouYeListPresenterImpl(ShouYeListContract.View rootView, DataSourceBase mDataRepository, DraftLocalSource draftLocalSource, ChatSourceFactory chatSourceFactory, DynamicCacheSource dynamicCacheSource, CommentLocalSource commentLocalSource, BaseDynamicRepository baseDynamicRepository) {
        // Every argument goes straight to the base list presenter. Fields used below, such as
        // repository, dynamicCacheSource, mView and context, are inherited from that base.
        super(rootView, mDataRepository, draftLocalSource, chatSourceFactory, dynamicCacheSource, commentLocalSource, baseDynamicRepository);
    }

    @Override
    public void onStart(Share share) {
        // The base handling runs first for every action. The cases below then act on the feed item
        // currently held in dynamicDetailBean.
        super.onStart(share);
        // These flags and labels start fresh on each call and are filled only by the LETTER and
        // FORWARD cases.
        int is_image = 0;
        int is_video = 0;
        int is_letter = 0;
        String str = "";
        String type = "";
        switch (share) {
            case DELETE: {
                // When the tourist check returns true, the action stops here. Every case except
                // COPY starts with this check.
                if (handleTouristControl()) {
                    return;
                }
                if (dynamicDetailBean == null) {
                    return;
                }
                // Only a confirmation popup is shown here; nothing is deleted in this step.
                mView.showDeleteTipPopupWindow(dynamicDetailBean);

            }
            break;
            case COLLECT: {
                if (handleTouristControl()) {
                    return;
                }
                // handleCollect comes from the base presenter, and the bottom view is shown again
                // afterwards.
                handleCollect(dynamicDetailBean);
                mView.showBottomView(true);
            }
            break;
            case REPORT: {
                if (handleTouristControl()) {
                    return;
                }
                if (dynamicDetailBean == null) {
                    return;
                }
                String url = "";
                // Only the first image is used as the report thumbnail, sized by the
                // report_resource_img dimension for both width and height. Items without images
                // keep an empty URL.
                if (dynamicDetailBean.getImages() != null && !dynamicDetailBean.getImages().isEmpty()) {
                    url = ImageUtils.imagePathConvertV2(dynamicDetailBean.getImages().get(0).getFile(), context.getResources().getDimensionPixelOffset(R.dimen.report_resource_img),
                            context.getResources().getDimensionPixelOffset(R.dimen.report_resource_img),
                            100);
                }
                // The item id is passed as text, and the third field is left empty.
                ReportResourceBean reportResourceBean = new ReportResourceBean(dynamicDetailBean.getUserInfoBean(), String.valueOf(dynamicDetailBean.getId()), "", url, dynamicDetailBean.getFeed_content(), ReportType.DYNAMIC);
                // Content counts as viewable when the item has no paid node or its paid node is
                // already paid. An unpaid paid item therefore gets false.
                reportResourceBean.setDesCanlook(dynamicDetailBean.getPaid_node() == null || dynamicDetailBean.getPaid_node().isPaid());
                ReportActivity.startReportActivity(((BaseFragment)mView).getActivity(), reportResourceBean);
                mView.showBottomView(true);
            }
            break;
            case LETTER: {
                if (handleTouristControl()) {
                    return;
                }
                if (dynamicDetailBean == null) {
                    return;
                }
                // Images and video each set a flag, and the video check comes last, so it wins.
                // For example, an item with three images and a video is sent as dynamic_video with
                // the fixed video label. Only an item with neither keeps its friendly text.
                if (dynamicDetailBean.getImages() != null && dynamicDetailBean.getImages().size() > 0) {
                    is_image = 1;
                }
                if (dynamicDetailBean.getVideo() != null) {
                    is_video = 1;
                }
                if (is_image == 0 && is_video == 0) {
                    type = "dynamic_word";
                    str = dynamicDetailBean.getFriendlyContent();
                }
                if (is_image != 0) {
                    type = "dynamic_image";
                    str = "查看图片";
                }
                if (is_video != 0) {
                    type = "dynamic_video";
                    str = "查看视频";
                }
                // The letter carries the author's name, the label chosen above and the kind
                // dynamic, and it is handed to the friend picker screen.
                Letter letter = new Letter(dynamicDetailBean.getUserInfoBean().getName(), str, "dynamic");
                letter.setId(dynamicDetailBean.getId() + "");
                letter.setDynamic_type(type);
                letter.setTarget_type(dynamicDetailBean.getTarget_type());
                ChooseFriendActivity.startChooseFriendActivity(((BaseFragment)mView).getActivity(), letter);
            }
            break;
            case FORWARD: {
                if (handleTouristControl()) {
                    return;
                }
                if (dynamicDetailBean == null) {
                    return;
                }
                if (dynamicDetailBean.getImages() != null && dynamicDetailBean.getImages().size() > 0) {
                    is_image = 1;
                }
                if (dynamicDetailBean.getVideo() != null) {
                    is_video = 1;
                }
                // Unlike LETTER, forwarding also looks at the target type.
                if (dynamicDetailBean.getTarget_type() != null) {
                    is_letter = 1;
                }
                if (is_image == 0 && is_video == 0) {
                    type = "dynamic_word";
                    str = dynamicDetailBean.getFriendlyContent();
                }
                if (is_image != 0) {
                    type = "dynamic_image";
                    str = "查看图片";
                }
                if (is_video != 0) {
                    type = "dynamic_video";
                    str = "查看视频";
                }
                // A target type of video or outside_video forces the video type and label even
                // when getVideo is null. For example, an item with one image and target type
                // outside_video ends up as dynamic_video.
                if (is_letter != 0) {
                    if (dynamicDetailBean.getTarget_type().equals("video") || dynamicDetailBean.getTarget_type().equals("outside_video")) {
                        type = "dynamic_video";
                        str = "查看视频";
                    }
                }
                // This builds the same letter as LETTER but with the kind feeds. It is attached to
                // a new post data bean with belong 0 and type 1, and the send screen opens with
                // both.
                Letter letter = new Letter(dynamicDetailBean.getUserInfoBean().getName(), str, "feeds");
                letter.setId(dynamicDetailBean.getId() + "");
                letter.setDynamic_type(type);
                letter.setTarget_type(dynamicDetailBean.getTarget_type());
                SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
                sendDynamicDataBean.setDynamicBelong(0);
                sendDynamicDataBean.setDynamicType(1);
                SendDynamicActivity.startToSendDynamicActivity(((BaseFragment)mView).getActivity(), sendDynamicDataBean, letter);
            }
            break;
            case STICKTOP:{
                if (handleTouristControl()) {
                    return;
                }
                if (dynamicDetailBean == null) {
                    return;
                }
                // Opens the stick-top screen for this item under the kind dynamic.
                StickTopFragment.startStickTopActivity(((BaseFragment)mView).getActivity(), "dynamic", dynamicDetailBean.getId());
            }
            break;
            // The link is built from the item's target id and target type, not its own id; see
            // copyDynamicLink.
            case COPY:{
                // 复制动态的链接
                copyDynamicLink(dynamicDetailBean.getTarget_id(),dynamicDetailBean.getTarget_type());
            }
            break;
        }
    }

    @Override
    public void requestNetData(Long maxId, final boolean isLoadMore) {
        // The type empty returns an empty success at once, with no request. equals is called on
        // the constant, so a null type is handled here too.
        if ("empty".equals(mView.getDynamicType())) {
            mView.onNetResponseSuccess(new ArrayList<>(), isLoadMore);
            return;
        }
        // Any request still running is cancelled first, so a late response from an earlier page or
        // keyword cannot reach the view after a newer call.
        Subscription subscription1 = subscription;
        if (subscription1 != null && !subscription1.isUnsubscribed()) {
            subscription.unsubscribe();
        }

        // This check comes after the cancel, so an empty search keyword drops the pending search
        // and leaves the view with no callback at all.
        if (mView.getmOptions() == 1 && TextUtils.isEmpty(mView.getKeyWord())) {//搜索动态时，keyword 为空不发起请求
            return;
        }
        // Mapping and item preparation run on an IO thread, and results are delivered on the main
        // thread. Every outcome passes isLoadMore back, so the view knows which kind of load it
        // belongs to.
        subscription = repository.getDynamicListV2(mView.getDynamicType(), maxId, mView.getKeyWord(), mView.getUserId(), isLoadMore, null, null, mView.getIndustry(), mView.getPage())
                .observeOn(Schedulers.io())
                .map(dynamicDetailBeanV2s -> copyDynamicList(isLoadMore, dynamicDetailBeanV2s))
                .flatMap(ShouYeListPresenterImpl::prepareDynamicData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<DynamicDetailBeanV2>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBeanV2> data) {
                        mView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure with a message shows that message and then reports the error
                        // with a null throwable.
                        mView.showMessage(message);
                        mView.onResponseError(null, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.onResponseError(throwable, isLoadMore);
                    }
                });

        // The request is also passed to addSubscription, besides being kept in the field for
        // cancelling.
        addSubscription(subscription);
    }

    /**
     * Returns a shallow copy for the view: the list object is new, but the items are the same
     * objects. Only a first-page load passes the original list on to the cache, and the cache
     * stores it only for the recommend type.
     */
    private List<DynamicDetailBeanV2> copyDynamicList(boolean isLoadMore, List<DynamicDetailBeanV2> dynamicDetailBeanV2s) {
        List<DynamicDetailBeanV2> dynamicDetailBeanV2s1 = new ArrayList<>(dynamicDetailBeanV2s);
        if (!isLoadMore) {
            cacheRecommendDynamics(dynamicDetailBeanV2s);
        }
        return dynamicDetailBeanV2s1;
    }

    /**
     * Calls handleData on every item in place and emits the same list as one Observable value. An
     * empty list passes through unchanged.
     */
    private static Observable<List<DynamicDetailBeanV2>> prepareDynamicData(List<DynamicDetailBeanV2> dynamicDetailBeanV2s) {
        for (DynamicDetailBeanV2 dynamicDetailBeanV2 : dynamicDetailBeanV2s) {
            dynamicDetailBeanV2.handleData();
        }
        return Observable.just(dynamicDetailBeanV2s);
    }

    /**
     * Loads the feed list for a topic id used as the type. It starts from max id 0, with no
     * keyword or user, and never as load-more. It replaces the shared subscription without
     * cancelling the previous request.
     */
    public void requestDynamicTypeData(String topic_id) {
        subscription = repository.getDynamicListV2(topic_id, 0L, null, null,false, null, null)
                .observeOn(Schedulers.io())
                .map(ShouYeListPresenterImpl::copyList)
                .flatMap(ShouYeListPresenterImpl::prepareDynamicBeans)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<DynamicDetailBeanV2>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBeanV2> data) {
                        mView.onDynamicTypeSuccess(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A failure only shows the message, while an exception is reported as a
                        // first-page error.
                        mView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.onResponseError(throwable, false);
                    }
                });

        addSubscription(subscription);
    }

    /**
     * A shallow copy, like copyDynamicList but without the cache step.
     */
    private static List<DynamicDetailBeanV2> copyList(List<DynamicDetailBeanV2> dynamicDetailBeanV2s) {
        return new ArrayList<>(dynamicDetailBeanV2s);
    }

    /**
     * The same per-item preparation as prepareDynamicData.
     */
    private static Observable<List<DynamicDetailBeanV2>> prepareDynamicBeans(List<DynamicDetailBeanV2> dynamicDetailBeanV2s) {
        for (DynamicDetailBeanV2 dynamicDetailBeanV2 : dynamicDetailBeanV2s) {
            dynamicDetailBeanV2.handleData();
        }
        return Observable.just(dynamicDetailBeanV2s);
    }

    @Override
    public void getFollowUsers(Long max_id, boolean isLoadMore, long currentUserId) {
        // max_id must not be null, and it is narrowed to int before being sent. No thread switch
        // is made here, so callbacks arrive on whatever thread the repository chain uses.
        addSubscription(userInfoRepository.getFollowListFromNet(currentUserId, max_id.intValue())
                .subscribe(new ResponseSubscriber<List<UserInfoBean>>() {
                    @Override
                    protected void onSuccess(List<UserInfoBean> data) {
                        mView.getFollowUsersSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // The message is wrapped in a Throwable so the view gets it through its
                        // one error path.
                        Throwable throwable = new Throwable(message);
                        mView.onResponseError(throwable, isLoadMore);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        LogUtils.e(throwable, throwable.getMessage());
                        mView.onResponseError(throwable, isLoadMore);
                    }
                }));
    }

    @Override
    public void handleFollow(UserInfoBean userInfoBean) {
        // Fully delegated to the repository; the view is not notified here.
        userInfoRepository.handleFollow(userInfoBean);
    }

    @Override
    public void getRecommentUser(String key, String category) {
        // Every outcome hides the center loading indicator, so it never stays on after success,
        // failure or exception.
        addSubscription(userInfoRepository.getRecommendUserInfo(key, category).subscribe(new ResponseSubscriber<List<UserInfoBean>>() {
            @Override
            protected void onSuccess(List<UserInfoBean> data) {
                mView.getRecommentUser(data);
                mView.hideCenterLoading();
            }

            @Override
            protected void onFailure(String message, int code) {
                // The subscriber's default failure handling runs before the view is told.
                super.onFailure(message, code);
                mView.onResponseError(null, false);
                mView.hideCenterLoading();
            }

            @Override
            protected void onException(Throwable throwable) {
                mView.onResponseError(throwable, false);
                mView.hideCenterLoading();
            }
        }));
    }

    @Override
    public void requestCacheData(Long max_id, final boolean isLoadMore) {
        // Only the recommend type reads the local cache here, and any other type goes to the base
        // presenter. equals is called on the type, so the type must not be null.
        if (mView.getDynamicType().equals("recommend")) {
            // Recommended feeds are cached only from first-page loads, so a load-more gets no
            // cached data and no callback.
            if (isLoadMore) {
                return;
            }
            // The value 1 only starts the chain. The cache read runs on an IO thread, the result
            // returns on the main thread, and errors are printed.
            addSubscription(Observable.just(1)
                    .observeOn(Schedulers.io())
                    .map(integer -> loadCachedRecommendDynamics(isLoadMore, integer))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(dynamicBeans -> onCacheLoaded(isLoadMore, dynamicBeans), Throwable::printStackTrace));
        } else {
            super.requestCacheData(max_id, isLoadMore);
        }
    }

    /**
     * Reads the cached feeds stored under the current type and rebuilds each image's Glide URL
     * from its file, width, part value and the current token. It returns an empty list rather than
     * null when nothing is cached or when called for load-more. The Integer argument is ignored.
     */
    private List loadCachedRecommendDynamics(boolean isLoadMore, Integer integer) {
        List<DynamicDetailBeanV2> allData = null;
        if (!isLoadMore) {
            allData = dynamicCacheSource.getDynamicsByType(mView.getDynamicType());
            if (allData != null && allData.size() > 0) {
                for (DynamicDetailBeanV2 dynamic : allData) {
                    if (dynamic.getImages() != null && dynamic.getImages().size() > 0) {
                        for (DynamicDetailBeanV2.ImagesBean img : dynamic.getImages()) {
                            img.setGlideUrl(ImageUtils.imagePathConvertV2(true, img.getFile(), img.getWidth(), img.getWidth(), img.getPropPart(), AppApplication.getToken()));
                        }
                    }
                }
            }
        }
        if (allData == null) {
            allData = new ArrayList<>();
        }
        return allData;
    }

    private void onCacheLoaded(boolean isLoadMore, List allData) {
        mView.onCacheResponseSuccess(allData, isLoadMore);
    }

    @Override
    protected void cacheRecommendDynamics(@NotNull List<DynamicDetailBeanV2> data) {
        if (mView.getDynamicType().equals("recommend")) {
            Observable.just(data)
                    .observeOn(Schedulers.io())
                    .subscribe(dynamicBeansV2 -> updateRecommendDynamics(data, dynamicBeansV2),
                            Throwable::printStackTrace);
        }
    }

    private void updateRecommendDynamics(List data, List dynamicBeansV2) {
        // Updates or inserts the items under the current dynamic type.
        repository.updateOrInsertDynamicV2(data, mView.getDynamicType());
    }

    public void requestPremiumHot() {
        // Fetches premium hot stock entries on an IO thread and delivers them on the main thread.
        // A failure shows its message, and an exception shows a snack with the throwable's
        // message.
        addSubscription(repository.getPremiumHot()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<StockBean>>() {
                    @Override
                    protected void onSuccess(List<StockBean> data) {
                        mView.premiun_hot_success(data);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }

    /****** 行业 **/
    public void requestHangYeCategories(String type) {
        // The requested type is handed back with the result, so the view can tell which category
        // list arrived.
        addSubscription(hangYeRepository.getHangYeCategories(type)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ResponseSubscriber<List<HangYeCategoryBean>>() {
                    @Override
                    protected void onSuccess(List<HangYeCategoryBean> data) {
                        mView.getHangYeDataSuccess(data, type);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mView.showMessage(message);
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mView.showSnackErrorMessage(throwable.getMessage());
                    }
                }));
    }


    /****** 动态详情 **/
    @Override
    public void getDynamicDetailBeanV2(Long feed_id) {
        addSubscription(repository.getDynamicDetailBeanV2(feed_id)
                .subscribe(new Subscriber<DynamicDetailBeanV2>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onNext(DynamicDetailBeanV2 dynamicDetailBeanV2) {
                        handleDetail(dynamicDetailBeanV2);
                    }

                    public void handleDetail(DynamicDetailBeanV2 dynamicDetailBeanV2) {

                    }
                }));
    }
    /**
     * 复制动态的链接
     * @param outSideVideoId 链接id
     */
    public void copyDynamicLink(String outSideVideoId,String targetType){
        // Uses the application context, so the copy does not depend on the fragment's activity.
        Context context = AppApplication.getContext();
        AppApplication.getContext();
        ClipboardManager clipboard = (ClipboardManager)
                context.getSystemService(Context.CLIPBOARD_SERVICE);
        // If the clipboard service is unavailable, nothing is copied and no message is shown.
        if (clipboard != null) {
            ClipData clipData = clipboard.getPrimaryClip();
            // outside_video selects the user-video path, and any other target type, null included,
            // selects the video path. The id is passed as the format argument.
            String textContent = String.format("outside_video".equals(targetType)?ApiConfig.WEB_PATH_USER_VIDEO_DETAIL:ApiConfig.WEB_PATH_VIDEO_DETAIL,outSideVideoId);
            ClipData wait_for_save_data = ClipData.newPlainText("Label", textContent);
            clipboard.setPrimaryClip(wait_for_save_data);
            // The success message is shown only after the clip has been set.
            mView.showSnackSuccessMessage(AppApplication.getContext().getString(R.string.message_copy_success));
        }
    }

    @Override
    public void getUserFollowingsUnred() {
        // No thread switch is made here, and errors are only printed.
        addSubscription(userFollowingsRepository.getUserFollowingsUnred()
                .subscribe(ShouYeListPresenterImpl::onUnreadFollowings, ShouYeListPresenterImpl::logError));
    }

    private static void logError(Throwable throwable) {
        throwable.printStackTrace();
    }

    private static void onUnreadFollowings(UserFollowingsRedBean userFollowingsRedBean) {
    }

    @Override
    public void getReports() {
    }
}
