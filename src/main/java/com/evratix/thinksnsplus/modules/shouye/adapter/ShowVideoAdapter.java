/*
 * Binds each feed entry in a video list to a row with an inline player, author info, a follow box
 * and a share button. convert passes each item to bindVideo. bindVideo serialises the entry's
 * target with Gson to read the video name, play count, cover and video URL, then configures the
 * SampleCoverVideo through a GSYVideoOptionBuilder using TAG and the row position. Follow, share
 * and avatar taps go to a single OnVideoClickListener field, which has to be set through
 * setVideoClickListener before those taps reach the host. The fullscreen button is handled inside
 * the adapter.
 */
package com.evratix.thinksnsplus.modules.shouye.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.google.gson.JsonObject;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.evratix.baseproject.utils.AmountUtil;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.evratix.thinksnsplus.widget.video.SampleCoverVideo;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

/**
 * @describe 视频播放列表适配器
 */

public class ShowVideoAdapter extends CommonAdapter {
    /**
     * Play tag that bindVideo passes through setPlayTag to every player it builds, so all of this
     * list's players share one tag.
     */
    public static final String TAG = "ShowVideoAdapter";

    /**
     * Callbacks through which the adapter hands follow, avatar and share taps to the host.
     */
    public interface OnVideoClickListener {
        void handleFollow(UserInfoBean userInfoBean);
        public void getDynamicDetailBean(Long dynamicId);
        public void onHeadpicClick(UserInfoBean userInfo);
        public void onShareClick(String share_text, DynamicDetailBeanV2 dynamicListBeanV2);
    }

    /**
     * Null until setVideoClickListener is called; every click handler checks it for null first, so
     * taps do nothing without it.
     */
    private OnVideoClickListener videoClickListener;

    /**
     * convert casts items in datas to DynamicDetailBeanV2, so the list must hold only that type or
     * binding throws ClassCastException.
     */
    public ShowVideoAdapter(Context context, int layoutId, List datas) {
        super(context, layoutId, datas);
    }

    /**
     * Rebinds the player, author block, follow box and share button of one possibly recycled row
     * from the given entry.
     */
    protected void bindVideo(ViewHolder holder, final DynamicDetailBeanV2 dynamicListBeanV2, final int position) {
        String data = "";
        String v_name, v_num, v_cover, v_video;
        com.google.gson.Gson gson = new com.google.gson.Gson();

        // Gson serialises a null target as the text "null", so the check below treats that text
        // the same as an empty result.
        data = gson.toJson(dynamicListBeanV2.getTarget());
        if (!TextUtils.isEmpty(data) && !"null".equals(data)) {
            // Parsing the JSON again gives key-based access to the four fields whatever concrete
            // type getTarget returns.
            JsonObject jsonObject = gson.fromJson(data, JsonObject.class);
            v_name = jsonObject.get("v_name").getAsString();
            v_num = jsonObject.get("v_num").getAsString();
            v_cover = jsonObject.get("v_cover").getAsString();
            v_video = jsonObject.get("v_video").getAsString();
        } else {
            // Without a target all four values become empty strings, so the rest of the binding
            // still runs.
            v_name = v_num = v_cover = v_video = "";
        }
        String v_num_text;
        // The count is formatted by AmountUtil.DeleteRMBZero; if that throws, the raw count is
        // used, so the label ends with the plays suffix either way.
        try {
            v_num_text = AmountUtil.DeleteRMBZero(v_num) + " 次播放";
        } catch (Exception e) {
            v_num_text = v_num + " 次播放";
        }


        final SampleCoverVideo videoPlayer = holder.getView(R.id.videoplayer);
        //增加封面
        videoPlayer.loadCoverImage(v_video, v_cover, R.drawable.shape_default_image, v_name, v_num_text);

        //播放参数设置
        new com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder()
                .setIsTouchWiget(false)
                .setUrl(v_video)
                .setVideoTitle(v_name)
                .setCacheWithPlay(true)
                .setRotateViewAuto(false)
                .setLockLand(true)
                .setPlayTag(TAG)
                .setMapHeadData(new HashMap<String, String>() {
                    {
                        // Single fixed header entry handed to the player through setMapHeadData.
                        put("ee", "33");
                    }
                })
                .setShowFullAnimation(true)
                .setNeedLockFull(true)
                .setPlayPosition(position)
                .setVideoAllCallBack(new com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack() {
                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Show type -4 is applied on prepare only while the row plays inline; in
                        // fullscreen the type set by onEnterFullscreen is kept.
                        if (!videoPlayer.isIfCurrentIsFullscreen())
                            GSYVideoType.setShowType(-4);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        // Leaving fullscreen restores the same show type that onPrepared uses for
                        // inline playback.
                        GSYVideoType.setShowType(-4);
                    }

                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // Writes the first extra callback argument onto the fullscreen player's
                        // title view, because the inline title view is hidden further down.
                        videoPlayer.getCurrentPlayer().getTitleTextView().setText((String) objects[0]);
                        // Show type 0 applies while fullscreen; onQuitFullscreen switches it back
                        // to -4.
                        GSYVideoType.setShowType(0);
                    }
                }).build(videoPlayer);

        //隐藏title
        videoPlayer.getTitleTextView().setVisibility(View.GONE);
        //隐藏返回键
        videoPlayer.getBackButton().setVisibility(View.GONE);
        //设置全屏按键功能
        videoPlayer.getFullscreenButton().setOnClickListener(v -> onFullscreenClick(videoPlayer, v));
        //防止错位设置
        holder.itemView.setTag(holder);

        // The follow box is set in every branch below, so its checked state and label never carry
        // over from a recycled row.
        CheckBox iv_user_follow = (CheckBox) holder.getView(R.id.iv_user_follow);
        if (dynamicListBeanV2.getUserInfoBean() != null) {
            ImageUtils.loadCircleUserHeadPic(dynamicListBeanV2.getUserInfoBean(), (UserAvatarView) holder.getView(R.id.iv_headpic));
            bindHeadpicClick(holder.getView(R.id.iv_headpic), dynamicListBeanV2);
            holder.setText(R.id.tv_name, dynamicListBeanV2.getUserInfoBean().getName());

            // getFollower true gives a checked box with the followed label; false gives an
            // unchecked box with the add follow label.
            if (dynamicListBeanV2.getUserInfoBean().getFollower()) {
                iv_user_follow.setChecked(true);
                iv_user_follow.setText(mContext.getString(R.string.followed));
            } else {
                iv_user_follow.setChecked(false);
                iv_user_follow.setText(mContext.getString(R.string.add_follow));
            }
        } else {
            // With no user info the name is blanked and the follow box reset, and the avatar is
            // neither loaded nor given a click handler.
            iv_user_follow.setChecked(false);
            iv_user_follow.setText(mContext.getString(R.string.add_follow));
            holder.setText(R.id.tv_name, "");
        }

        // The cover value is what onShareClick receives as its share text.
        final String share_content = v_cover;
        // throttleFirst lets the first tap through and drops further taps for one second, so a
        // quick double tap fires one share.
        com.jakewharton.rxbinding.view.RxView.clicks(holder
                .getView(R.id.fl_share))
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(
                        AndroidSchedulers
                                .mainThread())
                .subscribeOn(AndroidSchedulers
                        .mainThread())
                .subscribe(aVoid -> onShareClicked(share_content, dynamicListBeanV2, aVoid));

        // Plain click listener, not throttled like the share and avatar taps.
        iv_user_follow.setOnClickListener(v -> onFollowClicked(dynamicListBeanV2, iv_user_follow, v));
    }

    //分享
    private void onShareClicked(String share_content,DynamicDetailBeanV2 dynamicListBeanV2, Void aVoid) {
        if (null != videoClickListener)
            videoClickListener.onShareClick(share_content,dynamicListBeanV2);
    }

    //关注
    private void onFollowClicked(DynamicDetailBeanV2 dynamicListBeanV2, CheckBox iv_user_follow, View v) {
        // After the user is handed to the listener, the box is re-synced from the bean's
        // getFollower. It then shows whatever follow state the bean holds once handleFollow
        // returns, not just the toggle the tap caused.
        if (dynamicListBeanV2.getUserInfoBean() != null && null != videoClickListener) {
            videoClickListener.handleFollow(dynamicListBeanV2.getUserInfoBean());
            iv_user_follow.setChecked(dynamicListBeanV2.getUserInfoBean().getFollower());
            iv_user_follow.setText(dynamicListBeanV2.getUserInfoBean().getFollower()
                    ? mContext.getString(R.string.followed) : mContext.getString(R.string.add_follow));
        }
    }

    private void onFullscreenClick(SampleCoverVideo videoPlayer, View v) {
        startFullscreen(videoPlayer);
    }

    private void startFullscreen(StandardGSYVideoPlayer video){
        //进入全屏
        video.startWindowFullscreen(mContext, true, true);
    }

    /**
     * Avatar taps are throttled to one per second and forwarded with the entry's user info.
     */
    private void bindHeadpicClick(View view, DynamicDetailBeanV2 dynamicBean) {
        com.jakewharton.rxbinding.view.RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onHeadpicClicked(dynamicBean, aVoid));
    }

    private void onHeadpicClicked(DynamicDetailBeanV2 dynamicListBeanV2, Void aVoid) {
        if (null != videoClickListener)
            videoClickListener.onHeadpicClick(dynamicListBeanV2.getUserInfoBean());
    }

    /**
     * The position passed in also becomes the player's play position in bindVideo.
     */
    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        bindVideo(viewHolder, (DynamicDetailBeanV2) item, position);
    }

    public OnVideoClickListener getVideoClickListener() {
        return videoClickListener;
    }

    /**
     * Returns the adapter so the call can be chained after construction.
     */
    public ShowVideoAdapter setVideoClickListener(OnVideoClickListener photoSelectedListener) {
        this.videoClickListener = photoSelectedListener;
        return this;
    }

}
