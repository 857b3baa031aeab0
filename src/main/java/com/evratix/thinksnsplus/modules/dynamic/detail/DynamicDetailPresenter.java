/*
 * Serves the post-detail view. It fetches the post and pages of its comments from the post
 * repository, applies likes, collects and follows, posts comments, opens the share panel, and
 * builds recommended-video lists. Each network call is registered through addSubscrebe and answers
 * through the view's callbacks, so results arrive after the call returns. The repositories arrive
 * by field injection after construction, so they cannot be used inside the constructor. Several
 * actions first check handleTouristControl and stop when it returns true.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail;

import com.evratix.common.dagger.scope.FragmentScoped;
import com.evratix.thinksnsplus.base.BasePresenter;
import com.evratix.thinksnsplus.base.ResponseSubscriber;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.source.repository.BaseDynamicRepository;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.config.ApiConfig;
import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.Letter;
import com.evratix.thinksnsplus.data.beans.SendDynamicDataBean;
import com.evratix.thinksnsplus.modules.dynamic.list.BaseDynamicListPresenter;
import com.evratix.thinksnsplus.modules.dynamic.send.SendDynamicActivity;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.VideoRecommendedVideoBean;
import com.evratix.thinksnsplus.data.source.repository.UserInfoRepository;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Loads one post and its comments, likes it and comments on it.
 */
@FragmentScoped
public class DynamicDetailPresenter extends BasePresenter<DynamicDetailContract.View>
        implements DynamicDetailContract.Presenter {

    @Inject
    BaseDynamicRepository mBaseDynamicRepository;

    @Inject
    UserInfoRepository mUserInfoRepository;

    @Inject
    public DynamicDetailPresenter(DynamicDetailContract.View rootView) {
        super(rootView);
    }

    @Override
    public void getCurrentDynamicDetail(long feed_id, int topFlag) {
        // On success the whole post goes to the view's header. A server-side failure shows its
        // message, while a thrown error shows the throwable's message as an error snack.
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
        // A refresh passes null as the cursor, so the first page is fetched, while load-more
        // passes maxId. For example, maxId 120 with isLoadMore true asks with cursor 120, while
        // the same call with isLoadMore false ignores the 120.
        addSubscrebe(mBaseDynamicRepository.getDynamicCommentListV2(mRootView.getSourceId(), isLoadMore ? maxId : null)
                .subscribe(new ResponseSubscriber<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> data) {
                        mRootView.onNetResponseSuccess(data, isLoadMore);
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        // A server failure has no throwable, so null is passed as the error.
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
        // Comments have no cache, so the view is told at once that the cache gave null, which
        // leaves the list to the network load.
        mRootView.onCacheResponseSuccess(null, isLoadMore);
    }

    @Override
    public boolean insertOrUpdateData(List<DynamicCommentBean> data, boolean isLoadMore) {
        // Nothing is stored, so this always returns false.
        return false;
    }

    @Override
    public void handleLike(boolean isLiked, Long feed_id, DynamicDetailBeanV2 dynamicToolBean) {
        // Returns early when handleTouristControl returns true, leaving the view unchanged.
        if (handleTouristControl()) {
            return;
        }
        // The view is updated right after the repository call without waiting for any server
        // answer. The header redraw below reads the same bean, so it shows whatever like state and
        // count that bean holds now.
        mBaseDynamicRepository.handleLike(isLiked, dynamicToolBean);
        mRootView.setLike(isLiked);
        mRootView.updateCommentCountAndDig();
        mRootView.initDynamicDetial(dynamicToolBean);
    }

    @Override
    public void sendCommentV2(long replyToUserId, String commentContent) {
        if (handleTouristControl()) {
            return;
        }
        // A reply id of 0 becomes null, so the request carries no reply target, and any other id
        // is sent as the reply-to user. Only success is handled here, and it refreshes the list so
        // the new comment appears.
        addSubscrebe(mBaseDynamicRepository.sendDynamicComment(mRootView.getSourceId(), commentContent,
                replyToUserId == 0 ? null : replyToUserId)
                .subscribe(new ResponseSubscriber<Object>() {
                    @Override
                    protected void onSuccess(Object data) {
                        mRootView.startRefrsh();
                    }
                }));
    }

    /**
     * The first page of comments goes into the bean; an empty digg list marks the bean complete.
     */
    @Override
    public void getDetailAll(Long feed_id, Long max_id, String user_id, int topFlag) {
        // The current post is read once, before the request. It must not be null, because its
        // comments are set on it when the answer arrives.
        DynamicDetailBeanV2 dynamic = mRootView.getCurrentDynamic();
        // The request always takes the first page for feed_id, using a null cursor.
        addSubscrebe(mBaseDynamicRepository.getDynamicCommentListV2(feed_id, null)
                .subscribe(new ResponseSubscriber<List<DynamicCommentBean>>() {
                    @Override
                    protected void onSuccess(List<DynamicCommentBean> data) {
                        dynamic.setComments(data);
                        // An empty like list is set rather than left as it was, and allDataReady
                        // follows only after both fields are set.
                        dynamic.setDigUserInfoList(new ArrayList<>());
                        mRootView.allDataReady();
                    }

                    @Override
                    protected void onFailure(String message, int code) {
                        mRootView.loadAllError();
                    }

                    @Override
                    protected void onException(Throwable throwable) {
                        mRootView.loadAllError();
                    }
                }));
    }

    @Override
    public void allDataReady() {
        // This only refreshes the counts and does not call the view's allDataReady.
        mRootView.updateCommentCountAndDig();
    }

    @Override
    public void handleCollect(DynamicDetailBeanV2 dynamicBean) {
        // The collect state shown is read from the bean after the repository call, so the view
        // reflects whatever the repository left there.
        mBaseDynamicRepository.handleCollect(dynamicBean);
        mRootView.setCollect(dynamicBean.getHas_collect());
    }

    @Override
    public void handleFollowUser(UserInfoBean userInfoBean) {
        if (handleTouristControl()) {
            return;
        }
        // The view is told right after the repository call, using the same bean.
        mUserInfoRepository.handleFollow(userInfoBean);
        mRootView.upDateFollowFansState(userInfoBean);
    }

    /**
     * The post list's share panel over the video: copy puts the video's page link on the clipboard,
     * forward opens the post editor with the video.
     */
    @Override
    public void shareDynamic(DynamicDetailBeanV2 dynamicBean, Bitmap bitmap, List<UmengSharePolicyImpl.ShareBean> data) {
        // The view must be a Fragment, since its host activity opens the share panel and, for
        // forward, starts the editor.
        Activity activity = ((Fragment) mRootView).getActivity();
        BaseDynamicListPresenter.showSharePanel(activity, dynamicBean, bitmap, data, new OnShareCallbackListener() {
            @Override
            public void onStart(Share share) {
                if (share == Share.COPY) {
                    // The link template depends on the target type: outside_video uses the
                    // user-video page and any other type uses the video page. The target id fills
                    // the template's placeholder.
                    String link = String.format("outside_video".equals(dynamicBean.getTarget_type())
                            ? ApiConfig.WEB_PATH_USER_VIDEO_DETAIL : ApiConfig.WEB_PATH_VIDEO_DETAIL, dynamicBean.getTarget_id());
                    ((ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE))
                            .setPrimaryClip(ClipData.newPlainText("Label", link));
                    mRootView.showSnackSuccessMessage(mContext.getString(R.string.message_copy_success));
                } else if (share == Share.FORWARD && !handleTouristControl()) {
                    Letter letter = new Letter(dynamicBean.getUserInfoBean().getName(), "查看视频", "feeds");
                    letter.setId(dynamicBean.getId() + "");
                    letter.setDynamic_type("dynamic_video");
                    letter.setTarget_type(dynamicBean.getTarget_type());
                    SendDynamicDataBean sendDynamicDataBean = new SendDynamicDataBean();
                    sendDynamicDataBean.setDynamicBelong(0);
                    sendDynamicDataBean.setDynamicType(1);
                    SendDynamicActivity.startToSendDynamicActivity(activity, sendDynamicDataBean, letter);
                }
            }

            // Only the start of a share is acted on, and success, error and cancel are ignored.
            @Override
            public void onSuccess(Share share) {
            }

            @Override
            public void onError(Share share, Throwable throwable) {
            }

            @Override
            public void onCancel(Share share) {
            }
        });
    }

    /**
     * The newest feeds of the type, other than this video, as recommended videos (their targets).
     */
    public void requestRecommendList(String videoid, int limit, String type) {
        Gson gson = new Gson();
        // A null type or the literal empty falls back to video. Only the type narrows the request,
        // because the other filters are null or false, so the result is the repository's default
        // listing for that type.
        addSubscrebe(mBaseDynamicRepository.getDynamicListV2("empty".equals(type) || type == null ? "video" : type,
                null, null, null, false, null, null)
                .subscribe(new ResponseSubscriber<List<DynamicDetailBeanV2>>() {
                    @Override
                    protected void onSuccess(List<DynamicDetailBeanV2> data) {
                        List<VideoRecommendedVideoBean> videos = new ArrayList<>();
                        for (DynamicDetailBeanV2 feed : data) {
                            // A feed is kept only if it has a target, the list is still under
                            // limit, and its video id differs from videoid. A null videoid becomes
                            // the text null through String.valueOf. For example, with limit 2 and
                            // feeds A, B and C, all with targets, where B's video id matches, A
                            // and C are kept. The loop keeps going after the list is full but adds
                            // nothing more.
                            if (feed.getTarget() != null && videos.size() < limit && !String.valueOf(videoid).equals(feed.getVideoid())) {
                                // Each target becomes a recommended video by writing it out as
                                // JSON and reading it back, so fields are matched by their JSON
                                // names and any the bean lacks are dropped.
                                videos.add(gson.fromJson(gson.toJson(feed.getTarget()), VideoRecommendedVideoBean.class));
                            }
                        }
                        // The list overload is used, and the list may be empty.
                        mRootView.getRecommendListSuccess(videos);
                    }
                }));
    }
}
