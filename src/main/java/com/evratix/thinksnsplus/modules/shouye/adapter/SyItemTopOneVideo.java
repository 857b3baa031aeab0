/*
 * Binds a video row for "outside_video" entries that are not pinned. It claims them only when it
 * was built with compact false and topMode true, so the one-argument constructor never matches.
 * convert() reads the cover, name and play count from the target by turning it into a Gson
 * JsonObject. It shows the author's avatar, name and follow state. The share, avatar and follow
 * taps are passed to the OnVideoClickListener set through the chained setter.
 */
package com.evratix.thinksnsplus.modules.shouye.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.utils.AmountUtil;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.data.beans.UserInfoBean;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;

public class SyItemTopOneVideo extends DynamicListBaseItem<DynamicDetailBeanV2> {

    private Context context;
    private OnVideoClickListener videoClickListener;
    private boolean topMode = false;
    /**
     * Defaults to false and is only set by the three-argument constructor, as is topMode.
     */
    private boolean compact;

    public SyItemTopOneVideo(Context context) {
        super(context);
        this.context = context;
    }

    public SyItemTopOneVideo(Context context,boolean compact,boolean topMode) {
        super(context);
        this.context = context;
        this.compact = compact;
        this.topMode = topMode;
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_top_one_video;
    }

    @Override
    public boolean isForViewType(DynamicDetailBeanV2 dynamicBean, int position) {
        return "outside_video".equals(dynamicBean.getTarget_type()) && !"1".equals(""+dynamicBean.getIs_pinned()) && !compact && topMode;
    }

    @Override
    public void convert(ViewHolder holder, final DynamicDetailBeanV2 dynamicBean, DynamicDetailBeanV2 dynamicPreBean, final int position, int num) {

        Gson gson = new Gson();
        String v_cover = "";
        // Serializing and reparsing lets fields be read by key whatever class getTarget() returns.
        // A null target serializes to "null", so the cover stays "".
        String target = gson.toJson(dynamicBean.getTarget());
        if(!TextUtils.isEmpty(target) && !"null".equals(target)){
            JsonObject targetJson = gson.fromJson(target, JsonObject.class);
            // Expects a non-null "v_cover" key whenever the target exists, since get() on an
            // absent key returns null before getAsString().
            v_cover = targetJson.get("v_cover").getAsString();
        }
        ImageView coverIv = holder.getView(R.id.siv_0);
        ImageUtils.loadRoundedCornersImageDefault(context,coverIv,v_cover,20);

        // When there is no target, the title and count are cleared so a recycled row doesn't keep
        // the previous video's text.
        if (dynamicBean.getTarget() != null) {
            JsonObject targetJson = gson.fromJson(gson.toJson(dynamicBean.getTarget()), JsonObject.class);
            String v_name = targetJson.get("v_name").getAsString();
            String v_num = targetJson.get("v_num").getAsString();
            holder.setText(R.id.tv_title, v_name);
            // If the formatting call throws, the raw v_num string is shown with the same suffix.
            try {
                holder.setText(R.id.tv_statistics, AmountUtil.DeleteRMBZero(v_num) + " 次播放");
            } catch (Exception e) {
                holder.setText(R.id.tv_statistics, v_num + " 次播放");
            }
        } else {
            holder.setText(R.id.tv_title, "");
            holder.setText(R.id.tv_statistics, "");
        }


        final CheckBox followBox = holder.getView(R.id.iv_user_follow);
        if(dynamicBean.getUserInfoBean()!=null){
            holder.setVisible(R.id.iv_headpic, View.VISIBLE);
            ImageUtils.loadCircleUserHeadPic(dynamicBean.getUserInfoBean(), (UserAvatarView) holder.getView(R.id.iv_headpic));
            bindHeadpicClick(holder.getView(R.id.iv_headpic), dynamicBean);

            holder.setText(R.id.tv_name, dynamicBean.getUserInfoBean().getName());

            if(dynamicBean.getUserInfoBean().getFollower()){
                followBox.setChecked(true);
                followBox.setText(context.getString(R.string.followed));
            }else{
                followBox.setChecked(false);
                followBox.setText(context.getString(R.string.add_follow));
            }
        }else{
            // Every field is reset when there is no user, and the avatar's click listener is
            // removed, so stale data and taps from a recycled row don't remain.
            followBox.setChecked(false);
            followBox.setText(context.getString(R.string.add_follow));
            holder.setText(R.id.tv_name, "");
            holder.setVisible(R.id.iv_headpic, View.INVISIBLE);
            holder.getView(R.id.iv_headpic).setOnClickListener(null);
        }

        // The value handed to onShareClick is the cover string, which is "" when there is no
        // target.
        final String finalShareUrl = v_cover;
        // throttleFirst ignores further share taps within one second of the first. Each bind
        // subscribes again, and RxView sets the view's click listener, so the latest subscription
        // is the one that handles taps.
        RxView.clicks(holder.getView(R.id.fl_share)).throttleFirst(1, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribeOn(AndroidSchedulers.mainThread()).subscribe(aVoid -> {
            if(videoClickListener!=null){
                videoClickListener.onShareClick(finalShareUrl, dynamicBean);
            }
        });

        //关注
        followBox.setOnClickListener(v -> {
            // Nothing happens without both a user and a listener.
            if(dynamicBean.getUserInfoBean()!=null && videoClickListener!=null) {
                videoClickListener.handleFollow(dynamicBean.getUserInfoBean());
                // A CheckBox toggles itself when clicked, so it is reset from the bean's follower
                // flag after handleFollow. It only changes if the handler has already updated the
                // bean.
                followBox.setChecked(dynamicBean.getUserInfoBean().getFollower());
                followBox.setText(dynamicBean.getUserInfoBean().getFollower()?context.getString(R.string.followed):context.getString(R.string.add_follow));
            }
        });

    }

    /**
     * Taps are throttled to one per second, and the user is read from the bean when the tap
     * happens.
     */
    private void bindHeadpicClick(View headpic, final DynamicDetailBeanV2 dynamicBean) {
        RxView
                .clicks(headpic)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> {
                    if(videoClickListener!=null){
                        videoClickListener.onHeadpicClick(dynamicBean.getUserInfoBean());
                    }
                });
    }

    public OnVideoClickListener getVideoClickListener() {
        return videoClickListener;
    }

    /**
     * Returns this so the setter can be chained right after the constructor.
     */
    public SyItemTopOneVideo setVideoClickListener(OnVideoClickListener videoClickListener) {
        this.videoClickListener = videoClickListener;
        return this;
    }

    /**
     * The caller implements this to receive the share, avatar and follow taps from a bound row.
     */
    public static interface OnVideoClickListener{
        public void onShareClick(String cover, DynamicDetailBeanV2 dynamicBean);
        public void onHeadpicClick(UserInfoBean userInfoBean);
        public void handleFollow(UserInfoBean followFansBean);
    }

}
