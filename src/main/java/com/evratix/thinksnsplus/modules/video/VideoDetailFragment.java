/*
 * Shows one video post: a header with the author and recommended videos, a player built from the
 * post's target JSON, a bottom bar for comment, like, collect and share, and the post's comments
 * in a list below the header. initData hands the parcelled post, or a "source_id" from the
 * arguments, to the presenter. The presenter calls back initDynamicDetial, which either asks for
 * more data through getDetailAll or goes straight to allDataReady, and that binds the header,
 * player, counters and comments. The fields dynamicDetail and orientationUtils are shared by the
 * click handlers, the player callbacks and the lifecycle methods. The flags videoStarted and
 * paused decide whether a rotation is passed on to the player.
 */
package com.evratix.thinksnsplus.modules.video;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.listener.LockClickListener;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.zhiyi.rxdownload3.core.Status;
import com.evratix.baseproject.base.TSListFragment;
import com.evratix.baseproject.impl.share.UmengSharePolicyImpl.ShareBean;
import com.evratix.baseproject.share.Share;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.DeviceUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.common.utils.log.LogUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.DynamicDetailPayNote;
import com.evratix.thinksnsplus.data.beans.DynamicDigListBean;
import com.evratix.thinksnsplus.data.beans.RewardsListBean;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.data.beans.VideoRecommendBean;
import com.evratix.thinksnsplus.data.beans.VideoRecommendedVideoBean;
import com.evratix.thinksnsplus.i.OnUserInfoClickListener;
import com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailContract;
import com.evratix.thinksnsplus.modules.dynamic.detail.adapter.DynamicDetailCommentItem;
import com.evratix.thinksnsplus.widget.DynamicCommentEmptyItem;
import com.evratix.thinksnsplus.widget.video.CurriculumDetailsVideo;
import com.zhy.adapter.recyclerview.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 视频详情
 */
public class VideoDetailFragment extends TSListFragment<DynamicDetailContract.Presenter, DynamicCommentBean>
        implements DynamicDetailContract.View, MultiItemTypeAdapter.OnItemClickListener {

    /**
     * Argument key for a boolean; initData stores it in lookCommentMore, and it defaults to false
     * when absent.
     */
    public static final String LOOK_COMMENT_MORE_KEY = "look_comment_more";
    /**
     * Argument key for a parcelled DynamicDetailBeanV2; when the bundle lacks it, initData loads
     * the post by the "source_id" long instead.
     */
    public static final String DYNAMIC_DETAIL_DATA_KEY = "dynamic_detail_data";

    /**
     * 视频详情头部
     */
    private VideoDetailHeaderView headerView;
    /**
     * 课程详情 View
     */
    private CurriculumDetailsVideo videoPlayer;
    /**
     * 屏幕旋转
     */
    private OrientationUtils orientationUtils;

    /**
     * 动态详情数据
     */
    private DynamicDetailBeanV2 dynamicDetail;
    /**
     * 未评论背景View
     */
    private LinearLayout bottomContainer;
    /**
     * 去评论
     */
    private TextView commentText;
    /**
     * 去评论Icon
     */
    private ImageView commentIcon;
    /**
     * 点赞Icon
     */
    private ImageView likeIcon;
    /**
     * 收藏Icon
     */
    private ImageView collectIcon;
    /**
     * 分享Icon
     */
    private View transferView;
    /**
     * 评论数量
     */
    private TextView commentCountText;
    /**
     * 点赞数量
     */
    private TextView likeCountText;

    /**
     * 标题栏Left
     */
    private TextView toolbarLeftText;
    /**
     * 返回Icon
     */
    private ImageView backIcon;
    /**
     * 跳转到评论模式
     */
    private boolean lookCommentMore = false;
    /**
     * 评论回复的用户 id
     */
    private long replyToUserId = 0;
    /**
     * Pixel sizes set in initView; for example a 1080x1920 window with a 60 px status bar, a 132
     * px toolbar and a 1 px divider gives playerWidth 1080 and playerHeight 1727.
     */
    private int windowWidth, playerHeight, playerWidth;
    /**
     * Replaced in onCreate and again in initData by the "dynamic_type" argument; it is passed to
     * the header view and to the recommendation request.
     */
    private String dynamicType = "empty";
    /**
     * videoStarted turns true at the first onPrepared and stays true; paused follows onPause and
     * onResume; onConfigurationChanged acts only when started and not paused.
     */
    private boolean videoStarted = false, paused = false;//视频是否开始播放过/是否暂停

    /**
     * @return 视频详情页
     */
    public static VideoDetailFragment newInstance(Bundle bundle) {
        // The bundle should carry the keys read in onCreate and initData, because onCreate reads
        // "dynamic_type" from the arguments without a null check.
        VideoDetailFragment videoDetailFragment = new VideoDetailFragment();
        videoDetailFragment.setArguments(bundle);
        return videoDetailFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() must be non-null here or this line throws a NullPointerException;
        // newInstance always sets a bundle.
        dynamicType = getArguments().getString("dynamic_type");
        getArguments();
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_video_details;
    }

    @Override
    protected void initView(View rootView) {
        // super.initView runs first because initHeader uses mHeaderAndFooterWrapper and mRvList
        // from the base list fragment.
        super.initView(rootView);
        initHeader();

        this.bottomContainer = rootView.findViewById(R.id.ll_bottom_container);
        this.commentText = rootView.findViewById(R.id.tv_comment);
        this.commentIcon = rootView.findViewById(R.id.iv_comment);
        this.likeIcon = rootView.findViewById(R.id.iv_like);
        this.collectIcon = rootView.findViewById(R.id.iv_corrent);
        this.transferView = rootView.findViewById(R.id.iv_transfer);
        this.toolbarLeftText = rootView.findViewById(R.id.tv_toolbar_left);
        this.backIcon = rootView.findViewById(R.id.iv_back);
        this.commentCountText = rootView.findViewById(R.id.tv_comment_count);
        this.likeCountText = rootView.findViewById(R.id.tv_like_count);
        this.videoPlayer = rootView.findViewById(R.id.videoplayer);

        commentText.setOnClickListener(this::onCommentClick);
        commentIcon.setOnClickListener(this::onCommentIconClick);
        likeIcon.setOnClickListener(this::onLikeClick);
        collectIcon.setOnClickListener(this::onCollectClick);
        transferView.setOnClickListener(this::onShareClick);
        toolbarLeftText.setOnClickListener(this::onToolbarLeftClick);
        backIcon.setOnClickListener(this::onBackClick);
        // mActivity is the host activity kept by the base class; window sizes come from it, not
        // from the root view.
        playerWidth = UIUtils.getWindowWidth(mActivity);
        windowWidth = UIUtils.getWindowWidth(mActivity);
        // Player height is the window height minus the status bar, the toolbar height and one
        // divider line, all in pixels.
        playerHeight = UIUtils.getWindowHeight(mActivity) - DeviceUtils.getStatuBarHeight(mActivity)
                - mActivity.getResources().getDimensionPixelOffset(R.dimen.toolbar_height)
                - mActivity.getResources().getDimensionPixelOffset(R.dimen.divider_line);
        playerWidth = windowWidth;
    }

    private void onCommentClick(View view) {
        // handleTouristControl returns true when the presenter has taken over the tap, and the
        // comment action is then dropped.
        if(mPresenter.handleTouristControl()) {
            return;
        }
        // Resetting to 0 makes the next send a top-level comment instead of a reply to a user
        // picked earlier in replyToComment.
        replyToUserId = 0;
        mIlvComment.setEtContentHint(getString(R.string.default_input_hint));
        showCommentInput();
    }

    private void onCommentIconClick(View view) {
        scrollToComments();
    }

    private void onLikeClick(View view) {
        // The like, collect and comment actions all pass through the same tourist check before
        // reaching the presenter.
        if (mPresenter.handleTouristControl()) {
            return;
        }
        // Sends the opposite of the current digg flag, so a post that is already liked asks the
        // presenter to unlike it.
        mPresenter.handleLike(!dynamicDetail.isHas_digg(), dynamicDetail.getId(), dynamicDetail);
    }

    private void onCollectClick(View view) {
        if(mPresenter.handleTouristControl()) {
            return;
        }
        mPresenter.handleCollect(dynamicDetail);
    }

    private void onShareClick(View view) {
        shareCurrentDynamic();
    }

    /**
     * The toolbar text and the back icon both just finish the host activity.
     */
    private void onToolbarLeftClick(View view) {
        getActivity().finish();
    }

    private void onBackClick(View view) {
        getActivity().finish();
    }

    /**
     * 分享当前动态
     */
    void shareCurrentDynamic() {
        // Sharing needs a loaded post with a target; otherwise the tap does nothing.
        if (dynamicDetail != null && dynamicDetail.getTarget() != null) {
            final Gson gson = new Gson();
            // The target is serialised with Gson and read back as a JsonObject, so any target type
            // works as long as it serialises to an object with a "v_cover" string.
            final String coverUrl = gson.fromJson(gson.toJson(
                    dynamicDetail.getTarget()), JsonObject.class).get("v_cover").getAsString();
            // The share request is made only inside onResourceReady, so sharing waits for the
            // cover bitmap, and this target makes no share call if the load fails.
            Glide.with(getContext()).load(coverUrl).asBitmap().into(new SimpleTarget() {
                @Override
                public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                    shareBitmap((Bitmap) resource, glideAnimation);
                }

                public void shareBitmap(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    final List<ShareBean> shareBeans = createShareBeans();
                    // The presenter gets the current post, the decoded cover and the two menu
                    // entries from createShareBeans.
                    mPresenter.shareDynamic(getCurrentDynamic(), resource, shareBeans);
                }
            });
        }
    }

    @NonNull
    private List<ShareBean> createShareBeans() {
        // Only copy and forward entries are offered, and they are added to the list copy first,
        // then forward.
        ShareBean forward = new ShareBean(R.mipmap.detail_share_forwarding, getString(R.string
                .share_forward), Share.FORWARD);
        ShareBean copy = new ShareBean(R.mipmap.detail_share_copy, getString(R.string.share_copy),
                Share.COPY);
        List<ShareBean> shareBeans = new ArrayList<>();
        shareBeans.add(copy);
        shareBeans.add(forward);
        return shareBeans;
    }

    private void initHeader() {
        // dynamicType must already be set, which onCreate does, because the header is built with
        // it.
        headerView = new VideoDetailHeaderView(getContext(), dynamicType);
        headerView.setOnFollowClickListener(
                new VideoDetailHeaderView.OnFollowClickListener() {
                    @Override
                    public void onFollowClick(UserInfoBean user, boolean isFollow) {
                        // The follow state passed to the callback is ignored; the presenter
                        // decides what to do with the user.
                        mPresenter.handleFollowUser(user);
                    }
                });
        mHeaderAndFooterWrapper.addHeaderView(headerView.getView()); // 添加头部
        View footView = new View(getContext());
        // The footer is a 1 px tall placeholder as wide as the list.
        footView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        mHeaderAndFooterWrapper.addFootView(footView); // 底部占位
        // The list shows the header wrapper rather than the bare adapter, so adapter positions are
        // shifted by the header count; replyToComment undoes that shift.
        mRvList.setAdapter(mHeaderAndFooterWrapper);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    @Override
    protected void initData() {

        Bundle bundle = getArguments();
        // With no arguments nothing is requested, and the screen stays on its loading state.
        if (bundle != null) {
            lookCommentMore = bundle.getBoolean(LOOK_COMMENT_MORE_KEY);
            dynamicDetail = bundle.getParcelable(DYNAMIC_DETAIL_DATA_KEY);
            dynamicType = bundle.getString("dynamic_type");
            if (dynamicDetail == null) {
                // Without a parcelled post the id comes from "source_id" and top is 0; both
                // branches lead back to initDynamicDetial.
                mPresenter.getCurrentDynamicDetail(bundle.getLong("source_id"), 0);
            } else {
                mPresenter.getCurrentDynamicDetail(dynamicDetail.getId(), dynamicDetail.getTop());
            }
        }
    }

    @Override
    protected RecyclerView.Adapter getAdapter() {
        // Both delegates read the shared mListDatas, so bindDetail only has to refill that list
        // and notify the wrapper.
        MultiItemTypeAdapter mMultiItemTypeAdapter = new MultiItemTypeAdapter<>(getContext(), mListDatas);
        mMultiItemTypeAdapter.addItemViewDelegate(new DynamicDetailCommentItem());
        mMultiItemTypeAdapter.addItemViewDelegate(new DynamicCommentEmptyItem());
        mMultiItemTypeAdapter.setOnItemClickListener(this);
        return mMultiItemTypeAdapter;
    }

    @Override
    public void initDynamicDetial(DynamicDetailBeanV2 dynamicDetail) {
        this.dynamicDetail = dynamicDetail;

        if (this.dynamicDetail.getHas_collect()) {
            Drawable drawable = ContextCompat.getDrawable(getContext(),
                    R.mipmap.detail_icon_correct_red);
            collectIcon.setImageDrawable(drawable);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(),
                    R.mipmap.detail_icon_correct);
            collectIcon.setImageDrawable(drawable);
        }
        // A null digg-user list is taken to mean the bean is incomplete, so full data is
        // requested; otherwise it is bound at once through allDataReady.
        if (this.dynamicDetail.getDigUserInfoList() == null) {
            mPresenter.getDetailAll(this.dynamicDetail.getId(), DEFAULT_PAGE_MAX_ID, this.dynamicDetail.getUser_id() + "", this.dynamicDetail.getTop());
        } else {
            allDataReady();
        }

        ((com.evratix.thinksnsplus.modules.dynamic.detail.DynamicDetailPresenter) mPresenter).requestRecommendList(dynamicDetail.getVideoid(), 6, dynamicType);
    }

    @Override
    public void setLike(boolean isLiked) {
        // The red like icon marks liked; this is the same choice bindDetail makes from isHas_digg.
        if (isLiked) {
            Drawable drawable = ContextCompat.getDrawable(getContext(),
                    R.mipmap.detail_icon_like_red);
            likeIcon.setImageDrawable(drawable);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(),
                    R.mipmap.detail_icon_like);
            likeIcon.setImageDrawable(drawable);
        }
    }

    @Override
    public void setCollect(boolean isCollected) {
        // Same red or plain icon choice as in initDynamicDetial, driven by the flag passed in.
        if (isCollected) {
            Drawable drawable = ContextCompat.getDrawable(getContext(),
                    R.mipmap.detail_icon_correct_red);
            collectIcon.setImageDrawable(drawable);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(),
                    R.mipmap.detail_icon_correct);
            collectIcon.setImageDrawable(drawable);
        }
    }

    /**
     * The reward, digg-avatar, download, follow-state, updateDynamic and updateReward callbacks do
     * nothing on this screen.
     */
    @Override
    public void setRewardListBeans(List<RewardsListBean> rewardListBeans) {

    }

    @Override
    public void setDigHeadIcon(List<DynamicDigListBean> diggInfoBeans) {

    }

    @Override
    public DynamicDetailBeanV2 getCurrentDynamic() {
        return this.dynamicDetail;
    }

    @Override
    public void updateDownloadStatus(Status task, String status) {

    }

    @Override
    public void upDateFollowFansState(UserInfoBean followFasn) {

    }

    @Override
    public void updateDynamic(DynamicDetailBeanV2 dynamicDetailBeanV2) {
    }

    @Override
    public void updateReward() {
    }

    @Override
    public void updateCommentCountAndDig() {
        // Visibility is set both ways, so a counter hidden at 0 comes back showing, for example,
        // "1" once a comment is added.
        if (dynamicDetail.getFeed_comment_count() != 0) {
            commentCountText.setVisibility(View.VISIBLE);
            commentCountText.setText("" + dynamicDetail.getFeed_comment_count());
        } else {
            commentCountText.setVisibility(View.GONE);
        }

        if (dynamicDetail.getFeed_digg_count() != 0) {
            likeCountText.setVisibility(View.VISIBLE);
            likeCountText.setText("" + dynamicDetail.getFeed_digg_count());
        } else {
            likeCountText.setVisibility(View.GONE);
        }
    }

    @Override
    public void allDataReady() {
        // Order matters: the loading view is hidden, the views are bound from dynamicDetail, and
        // only then is the presenter told the data is ready.
        closeLoadingView();
        bindDetail();
        mPresenter.allDataReady();
    }

    private void bindDetail() {
        // The header and the counters are bound even when there is no target; the player is set up
        // only when a target exists.
        headerView.bind(dynamicDetail);

        final Gson gson = new Gson();
        if (dynamicDetail.getTarget() != null) {
            JsonObject jsonObject = gson.fromJson(gson.toJson(
                    dynamicDetail.getTarget()), JsonObject.class);
            // Both keys must be present in the target JSON: a missing key makes get return null,
            // and getAsString then throws.
            final String videoUrl = jsonObject.get("v_video").getAsString();
            final String coverUrl = jsonObject.get("v_cover").getAsString();
            LogUtils.e("播放连接：" + videoUrl);

            // One ImageView is used for the cover; it is handed both to the player and to the
            // option builder.
            ImageView imageView = new ImageView(getContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            // The cover is shown at a fixed override size, with the default shape used as
            // placeholder and on error, and cached on disk.
            Glide.with(getContext()).load(coverUrl).override(788, 440)
                    .placeholder(R.drawable.shape_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.shape_default_image)
                    .error(R.drawable.shape_default_image).into(imageView);

            //设置封面
            videoPlayer.setThumbImageView(imageView);
            videoPlayer.getTitleTextView().setVisibility(View.GONE);
            videoPlayer.getBackButton().setVisibility(View.GONE);

            //外部辅助的旋转，帮助全屏
            orientationUtils = new OrientationUtils(getActivity(), videoPlayer);
            //初始化不打开外部的旋转
            orientationUtils.setEnable(false);

            // The builder settings apply to videoPlayer only when build(videoPlayer) is called at
            // the end of the chain.
            GSYVideoOptionBuilder gsyVideoOption = new GSYVideoOptionBuilder();
            gsyVideoOption.setThumbImageView(imageView)
                    .setIsTouchWiget(true)
                    .setRotateViewAuto(true)
                    .setLockLand(false)
                    .setAutoFullWithSize(false)
                    .setShowFullAnimation(false)
                    //设置锁屏
                    .setNeedLockFull(true)
                    .setUrl(videoUrl)
                    //设置边播放边缓存
                    .setCacheWithPlay(true)

                    .setVideoTitle("")
                    .setVideoAllCallBack(new GSYSampleCallBack() {
                        @Override
                        public void onPrepared(String url, Object... objects) {
                            // Rotation stays off until the first frame is prepared, so turning the
                            // device cannot open fullscreen before playback starts.
                            super.onPrepared(url, objects);
                            //开始播放了才能旋转和全屏
                            orientationUtils.setEnable(true);
                            videoStarted = true;
                            // The show type is set to -4 each time playback is prepared or
                            // fullscreen is left, and to 0 while fullscreen.
                            GSYVideoType.setShowType(-4);
                        }

                        @Override
                        public void onQuitFullscreen(String url, Object... objects) {
                            super.onQuitFullscreen(url, objects);
                            //回到竖屏
                            if (orientationUtils != null) {
                                // orientationUtils is checked for null here and in the lock
                                // listener before it is used.
                                orientationUtils.backToProtVideo();
                            }
                            GSYVideoType.setShowType(-4);
                        }

                        @Override
                        public void onEnterFullscreen(String url, Object... objects) {
                            super.onEnterFullscreen(url, objects);
                            GSYVideoType.setShowType(0);
                        }
                    })
                    .setLockClickListener(new LockClickListener() {
                        @Override
                        public void onClick(View view, boolean lock) {
                            if (orientationUtils != null) {
                                // Locking the screen stops rotation from being followed, and
                                // unlocking turns it on again.
                                orientationUtils.setEnable(!lock);
                            }
                        }
                    })

                    .build(videoPlayer);

            // The default fullscreen button action is replaced so the orientation is changed
            // before the fullscreen window opens.
            videoPlayer.getFullscreenButton().setOnClickListener(this::onFullscreenClick);

            //设置返回按键功能
            videoPlayer.setBackFromFullScreenListener(this::onBackFromFullscreen);

            //开始自动播放
            videoPlayer.startPlayLogic();
            // Playback starts automatically as soon as the post is bound, with no tap needed.
            videoPlayer.setVisibility(View.VISIBLE);
        }

        // Counters at 0 are hidden; nonzero counts are written as plain numbers.
        if (dynamicDetail.getFeed_comment_count() != 0) {
            commentCountText.setText("" + dynamicDetail.getFeed_comment_count());
        } else {
            commentCountText.setVisibility(View.GONE);
        }

        if (dynamicDetail.getFeed_digg_count() != 0) {
            likeCountText.setText("" + dynamicDetail.getFeed_digg_count());
        } else {
            likeCountText.setVisibility(View.GONE);
        }

        // The like icon starts from the post's own digg flag; later changes arrive through
        // setLike.
        if (dynamicDetail.isHas_digg()) {
            Drawable drawable = ContextCompat.getDrawable(getContext(),
                    R.mipmap.detail_icon_like_red);
            likeIcon.setImageDrawable(drawable);
        } else {
            Drawable drawable = ContextCompat.getDrawable(getContext(),
                    R.mipmap.detail_icon_like);
            likeIcon.setImageDrawable(drawable);
        }

        // 设置评论列表数据
        mListDatas.clear();
        // The comment list is replaced, not appended, so a second bind does not duplicate
        // comments; getComments must not return null.
        mListDatas.addAll(dynamicDetail.getComments());
        // mMaxId is recomputed from the new list so the base class can page on from the last
        // loaded comment.
        mMaxId = getMaxId(mListDatas);
        mHeaderAndFooterWrapper.notifyDataSetChanged();
    }

    /**
     * Reached only through the button wired in bindDetail, after orientationUtils has been created
     * there.
     */
    private void onFullscreenClick(View view) {
        //直接横屏
        orientationUtils.resolveByClick();

        //第一个true是否需要隐藏actionbar，第二个true是否需要隐藏statusbar
        videoPlayer.startWindowFullscreen(getActivity(), true, true);
    }

    private void onBackFromFullscreen(View view) {
        // Back from the fullscreen window goes through the activity's back handling.
        getActivity().onBackPressed();
    }

    /**
     * Error, deletion, back, arguments, finish and pay-note callbacks are no-ops here; backPressed
     * reports false and getArgumentsBundle returns null.
     */
    @Override
    public void loadAllError() {

    }

    @Override
    public void dynamicHasBeDeleted() {

    }

    public void clearState() {

    }

    @Override
    public boolean backPressed() {
        return false;
    }

    @Override
    public Bundle getArgumentsBundle() {
        return null;
    }

    @Override
    public void finish() {

    }

    @Override
    public void handleError(DynamicDetailPayNote dynamicDetailPayNote) {

    }


    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        // Rotation is passed to the player only while a started video is not paused, with both
        // trues hiding the action bar and the status bar.
        super.onConfigurationChanged(newConfig);
        //如果旋转了就全屏
        if (videoStarted && !paused) {
            videoPlayer.onConfigurationChanged(getActivity(), newConfig, orientationUtils, true, true);
        }
    }

    @Override
    public void getRecommendListSuccess(VideoRecommendBean videoRecommendBeanList) {
        // This overload passes the news list of the wrapper straight to the header.
        if (videoRecommendBeanList != null) {
            headerView.setRecommendList(videoRecommendBeanList.getNews());
        }
    }

    @Override
    public void getRecommendListSuccess(List<VideoRecommendedVideoBean> mVideoRecommendBeanList) {
        // A null or empty list leaves the header's current recommendations as they are.
        if (mVideoRecommendBeanList != null && mVideoRecommendBeanList.size() > 0) {
            List<VideoRecommendBean.NewsBean> videoRecommendBeanList = new ArrayList<>();
            VideoRecommendBean.NewsBean newsBean;
            for (VideoRecommendedVideoBean recommendedVideo : mVideoRecommendBeanList) {
                newsBean = new VideoRecommendBean.NewsBean();
                // Each recommended video is mapped field by field: feed id to id, v_name_code to
                // title, cover to imageTwo, introduction to subject and v_num to hits.
                newsBean.setId(recommendedVideo.getFeed_id());
                newsBean.setTitle(recommendedVideo.getV_name_code());
                newsBean.setImageTwo(recommendedVideo.getV_cover());
                newsBean.setSubject(recommendedVideo.getV_introduce());
                newsBean.setHits(recommendedVideo.getV_num());
                videoRecommendBeanList.add(newsBean);
            }
            headerView.setRecommendList(videoRecommendBeanList);
        }

    }

    /**
     * 滚动到评论
     * */
    private void scrollToComments() {
        // Posting waits for the pending layout pass so getCommentTop is current. The offset
        // scrolls adapter position 0, the header, up past the comment top plus 40 dp; for example
        // a 900 px comment top at density 3 gives an offset of -1020 px.
        mRvList.post(this::scrollToCommentsWithOffset);
    }

    /**
     * 滚动到评论列表
     * */
    private void scrollToCommentsWithOffset() {
        ((LinearLayoutManager)layoutManager).scrollToPositionWithOffset(0, -(headerView.getCommentTop() +
                ConvertUtils.dp2px(getContext(), 40)));
    }

    /**
     * 还原 Header
     * */
    private void resetHeader() {
        // Called after each send so the header shows its comment section again.
        headerView.showComment();
    }

    public void showCommentInput() {
        // INVISIBLE rather than GONE keeps the bottom bar's space in the layout while the input
        // view is shown over it.
        bottomContainer.setVisibility(View.INVISIBLE);
        mIlvComment.setVisibility(View.VISIBLE);
        mIlvComment.setSendButtonVisiable(true);
        // Focus is requested before the keyboard is opened on the same edit text.
        mIlvComment.getFocus();
        DeviceUtils.showSoftKeyboard(getActivity(), mIlvComment.getEtContent());
    }

    @Override
    public void onSendClick(View v, String text) {
        // The keyboard is hidden and the input view closed before sending; the bottom bar comes
        // back right after.
        DeviceUtils.hideSoftKeyboard(getContext(), v);
        mIlvComment.setVisibility(View.GONE);
        // replyToUserId is still the value set by the last reply or comment tap, with 0 meaning a
        // top-level comment.
        mPresenter.sendCommentV2(replyToUserId, text);
        bottomContainer.setVisibility(View.VISIBLE);
        scrollToComments();
        resetHeader();
    }

    @Override
    public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        replyToComment(position);
    }

    /**
     * 回复评论
     */
    private void replyToComment(int viewHolderPosition) {
        // Turns the wrapper position into a list index; with one header, view position 1 is list
        // index 0.
        int position = viewHolderPosition - mHeaderAndFooterWrapper.getHeadersCount();
        DynamicCommentBean data = mListDatas.get(position);
        // A null list entry is ignored and no input is shown.
        if (data == null) {
            return;
        }

        // 判断合法性
        if (TextUtils.isEmpty(data.getComment_content()) || data.getUser_id() == AppApplication.getMyUserId()) {
            return;
        }

        replyToUserId = (int) data.getUser_id();

        showCommentInput();

        // 动态更改评论框 hint
        String hintHolder = getString(R.string.default_input_hint);
        // The hint names the commenter when the comment's reply_to_user_id differs from the post
        // id; otherwise the default hint is kept.
        String replyStr = data.getReply_to_user_id() != dynamicDetail.getId()
                ? getString(R.string.reply, data.getCommentUser().getName()) : hintHolder;
        mIlvComment.setEtContentHint(replyStr);
    }

    @Override
    public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        // Long presses are consumed with no action.
        return true;
    }

    /**
     * Base-class switches: these turn on the mIlvComment input view, hide the toolbar and its
     * divider, use centred loading and set the empty-state image.
     */
    @Override
    protected boolean setUseInputCommentView() {
        return true;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected boolean showToolBarDivider() {
        return false;
    }

    @Override
    protected boolean setUseCenterLoading() {
        return true;
    }

    @Override
    protected int setEmptView() {
        return R.mipmap.img_default_nobody;
    }

    @Override
    public void onPause() {
        super.onPause();
        if (videoPlayer != null) {
            // getCurrentPlayer is used so the fullscreen window's player is paused when it is the
            // one showing.
            videoPlayer.getCurrentPlayer().onVideoPause();
        }
        // Marking the screen as paused stops onConfigurationChanged from passing rotations on
        // until onResume.
        paused = true;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().onVideoResume(false);
        }
        paused = false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The current player is released, and the orientation listener too when bindDetail created
        // one; with no target there is no listener.
        if (videoPlayer != null) {
            videoPlayer.getCurrentPlayer().release();
        }
        if (orientationUtils != null) {
            orientationUtils.releaseListener();
        }
    }

    /**
     * @return 是否已由播放器处理返回
     */
    public boolean handleFullScreenBack() {
        // Portrait is restored first whatever the result; the return value is GSYVideoManager.backFromWindowFull's result for
        // this activity.
        if (orientationUtils != null) {
            // Portrait is restored before asking the manager, even when it then reports that no
            // fullscreen window was closed.
            orientationUtils.backToProtVideo();
        }
        if (GSYVideoManager.backFromWindowFull((Context) getActivity())) {
            return true;
        }
        return false;
    }


    /**
     * 用户信息点击
     */
    class VideoDetailUserInfoClickListener implements OnUserInfoClickListener {

        /**
         * Clicks on user info do nothing here.
         */
        @Override
        public void onUserInfoClick(UserInfoBean userInfoBean) {

        }
    }

}
