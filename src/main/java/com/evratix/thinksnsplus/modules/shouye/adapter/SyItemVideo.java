/*
 * Binds "outside_video" feed items to an inline video player with a cover, title, play count,
 * author avatar and name, a follow toggle and a share button. It does this only when constructed
 * with enabled set to true. Player fields come from the target object, which is round-tripped
 * through Gson into a JsonObject and read by the keys v_name, v_num, v_cover and v_video. User
 * actions are passed to an OnVideoClickListener attached with setOnVideoClickListener. Each
 * handler checks for a null listener and skips the callback when none is set.
 */
package com.evratix.thinksnsplus.modules.shouye.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.utils.AmountUtil;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.modules.shortvideo.helper.ZhiyiVideoView;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class SyItemVideo extends DynamicListBaseItem {
    private Context context;
    /**
     * Optional and set after construction. Handlers read it at click time, so a listener set after
     * binding still receives later events.
     */
    private OnVideoClickListener listener;
    /**
     * Unlike the other video rows, the pinned flag is not checked, so with enabled set to true
     * pinned outside_video items are claimed too.
     */
    private boolean enabled = false;

    public SyItemVideo(Context context, boolean enabled) {
        super(context);
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public boolean isForDynamicViewType(DynamicDetailBeanV2 item, int position) {
        return "outside_video".equals(item.getTarget_type()) && enabled;
    }

    @Override
    public void convertDynamic(ViewHolder holder, DynamicDetailBeanV2 item, DynamicDetailBeanV2 preItem, int position, int realPos) {
        // These empty defaults are what the player and Glide receive when the target serialises to
        // "null".
        String cover_url = "", video_url = "", v_name = "", views = "";
        Gson gson = new Gson();
        String json = gson.toJson(item.getTarget());
        if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
            JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
            // All four keys must be present as primitives, because getAsString is called on each
            // value directly.
            v_name = jsonObject.get("v_name").getAsString();
            views = jsonObject.get("v_num").getAsString();
            cover_url = jsonObject.get("v_cover").getAsString();
            video_url = jsonObject.get("v_video").getAsString();

        }


        // The player's thumbImageView is the Glide target, and the cover is decoded at a fixed 788
        // by 440 pixels.
        ZhiyiVideoView videoplayer = holder.getView(R.id.videoplayer);
        //封面图
        Glide.with(context)
                .load(cover_url)
                .override(788, 440).
                placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image).error(R.drawable.shape_default_image)
                .into(videoplayer.thumbImageView);
        // If AmountUtil.DeleteRMBZero throws on the count, the raw v_num text is used instead, so
        // a malformed count still shows followed by the play suffix.
        try {
            videoplayer.setUp(video_url, 0, v_name, AmountUtil.DeleteRMBZero(views) + " 次播放");
        } catch (Exception e) {
            videoplayer.setUp(video_url, 0, v_name, views + " 次播放");
        }

        // Starting playback reports the item id to the listener. Any exception thrown by the
        // listener is caught and dropped, so it never reaches the player.
        videoplayer.setOnStartVideoClickListener(new ZhiyiVideoView.OnStartVideoClickListener() {
            @Override
            public void onStartVideoClick() {
                //item点击事件
                try {
                    if (listener != null) {
                        listener.getDynamicDetailBeanV2(item.getId());
                    }
                } catch (Exception e) {

                }


            }

        });


        //关注相关
        final CheckBox iv_user_follow = holder.getView(R.id.iv_user_follow);
        // Without user info the avatar is hidden and its click listener cleared, so a recycled row
        // cannot open the previous author.
        if (item.getUserInfoBean() != null) {
            holder.getView(R.id.iv_headpic).setVisibility(View.VISIBLE);
            ImageUtils.loadCircleUserHeadPic(item.getUserInfoBean(), (UserAvatarView) holder.getView(R.id.iv_headpic));
            setupHeadpicClick(holder.getView(R.id.iv_headpic),item);
            holder.setText(R.id.tv_name, item.getUserInfoBean().getName());
            // The checkbox state and its label are both taken from the bean's follower flag, so
            // they always agree after a bind.
            if (item.getUserInfoBean().getFollower()) {
                iv_user_follow.setChecked(true);
                iv_user_follow.setText(context.getString(R.string.followed));
            } else {
                iv_user_follow.setChecked(false);
                iv_user_follow.setText(context.getString(R.string.add_follow));
            }
        } else {
            iv_user_follow.setChecked(false);
            iv_user_follow.setText(context.getString(R.string.add_follow));
            holder.setText(R.id.tv_name, "");
            holder.getView(R.id.iv_headpic).setVisibility(View.INVISIBLE);
            holder.getView(R.id.iv_headpic).setOnClickListener(null);
        }


        //分享相关
        String shareCover = cover_url;
        // throttleFirst passes the first tap in each one-second window and drops the rest. Each
        // bind subscribes anew, and since a view holds one click listener, only the latest
        // subscription receives taps.
        RxView.clicks(holder.getView(R.id.fl_share))
                .throttleFirst(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(aVoid -> {
                    onShareClicked(shareCover, item, aVoid);

                });

        //关注点击
        iv_user_follow.setOnClickListener(v -> onFollowClicked(item,iv_user_follow,v));


    }

    private void onShareClicked(String cover_url, DynamicDetailBeanV2 item, Void click) {
        if (listener != null) {
            listener.onShareClick(cover_url, item);
        }
    }

    /**
     * Does nothing without user info. With no listener the box keeps its automatic toggle, because
     * setChecked is skipped.
     */
    private void onFollowClicked(DynamicDetailBeanV2 item, CheckBox iv_user_follow, View v) {
        if(item.getUserInfoBean() == null){
            return;
        }
        if (listener != null) {
            // The box shows whatever getFollower returns right after handleFollow. If the listener
            // updates the bean later, the old state stays until the next bind.
            listener.handleFollow(item.getUserInfoBean());
            iv_user_follow.setChecked(item.getUserInfoBean().getFollower());
            if (item.getUserInfoBean().getFollower()) {
                iv_user_follow.setText(context.getString(R.string.followed));
            } else {
                iv_user_follow.setText(context.getString(R.string.add_follow));
            }
        }
    }

    /**
     * Same one-second throttle as the share button, so rapid taps on the avatar open the profile
     * once.
     */
    private void setupHeadpicClick(View view, DynamicDetailBeanV2 item) {
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    onHeadpicClicked(item, aVoid);

                });
    }

    private void onHeadpicClicked(DynamicDetailBeanV2 item, Void click) {
        if (listener != null) {
            listener.onHeadpicClick(item.getUserInfoBean());
        }
    }

    public OnVideoClickListener getOnVideoClickListener() {
        return listener;
    }

    /**
     * Returns this so it can be chained straight after the constructor when the adapter registers
     * the delegate.
     */
    public SyItemVideo setOnVideoClickListener(OnVideoClickListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_video;
    }

    /**
     * Callbacks for the player start, follow, share and avatar taps. Each receives data from the
     * bound item.
     */
    public interface OnVideoClickListener {
        /**
         * Receives the bound item's id when its video starts playing.
         */
        void getDynamicDetailBeanV2(Long id);

        void handleFollow(UserInfoBean userInfoBean);

        void onShareClick(String cover_url, DynamicDetailBeanV2 dynamicDetailBeanV2);

        void onHeadpicClick(UserInfoBean userInfoBean);
    }

    @Override
    public void convert(ViewHolder holder, Object item, Object preItem, int position, int realPos) {
        convertDynamic(holder, (DynamicDetailBeanV2)item, (DynamicDetailBeanV2)preItem, position, realPos);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isForDynamicViewType((DynamicDetailBeanV2)item, position);
    }
}
