/*
 * Binds one post row in the video layout: the author avatar, name, time and text; a cover image
 * and play count read from the post's target object; and a like/comment/view menu. The adapter
 * calls convert, which hands its arguments unchanged to bindItem. Menu taps go through onMenuClick
 * to the inherited onMenuItemClickListener. The listener gets the row's layout position and the
 * tapped menu slot. isForViewType defers to isForDynamic, which accepts every item.
 */
package com.evratix.thinksnsplus.modules.personal_center.dynamic;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.jakewharton.rxbinding.view.RxView;
import com.evratix.baseproject.impl.imageloader.glide.transformation.RoundedCornersTransformation;
import com.evratix.baseproject.utils.AmountUtil;
import com.evratix.baseproject.widget.DynamicListMenuView;
import com.evratix.baseproject.widget.UserAvatarView;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.concurrent.TimeUnit;

public class VideoDynamicItemDelegate extends DynamicListBaseItem<DynamicDetailBeanV2> {
    /**
     * Glide uses this context when it loads the cover. It is the same context that is passed to
     * the base class.
     */
    private Context context;
    public VideoDynamicItemDelegate(Context context) {
        super(context);
        this.context=context;
    }

    @Override
    public void bindItem(ViewHolder holder, DynamicDetailBeanV2 dynamicBean, DynamicDetailBeanV2 dynamicDetailBeanV2, int layoutPosition, int position) {
        final Gson gson=new Gson();
        // Exceptions from loading the avatar or binding its click are swallowed, so the rest of
        // the row still binds.
        try {
            ImageUtils.loadCircleUserHeadPic(dynamicBean.getUserInfoBean(), (UserAvatarView) holder.getView(R.id.iv_headpic));
            bindThrottledClick(holder.getView(R.id.iv_headpic),dynamicBean);
        }catch (Exception e){
            // avatar binding failures are ignored
        }
        holder.setText(R.id.tv_name,dynamicBean.getUserInfoBean().getName());
        holder.setText(R.id.tv_time,dynamicBean.getFriendlyTime());
        holder.setText(R.id.tv_feed_content,dynamicBean.getFeed_content());
        if(dynamicBean.getTarget()!=null){
            // The target is turned into JSON and parsed back as a JsonObject, so its keys can be
            // read whatever its runtime type. Gson writes a null as the text "null", and the check
            // below filters that out.
            String taget=gson.toJson(dynamicBean.getTarget());
            if(!TextUtils.isEmpty(taget)&&!"null".equals(taget)) {
                JsonObject targetjson = gson.fromJson(taget, JsonObject.class);
                // A missing "v_num" key gives "0". A missing "v_cover" key gives a null cover URL.
                String v_num=targetjson.has("v_num")?targetjson.get("v_num").getAsString():"0";
                String v_cover=targetjson.has("v_cover")?targetjson.get("v_cover").getAsString():null;
                // Loads the cover into siv_0 with 10-pixel rounded corners and zero margin on all
                // corners. shape_default_image is shown while it loads and if it fails.
                Glide.with(context).load(v_cover).diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL)).placeholder(R.drawable.shape_default_image).diskCacheStrategy(DiskCacheStrategy.ALL).error(R.drawable.shape_default_image).into(new GlideDrawableImageViewTarget((ImageView) holder.getView(R.id.siv_0), 0));
                try {
                    // If DeleteRMBZero throws, the raw v_num text is shown with the same
                    // play-count suffix.
                    v_num= AmountUtil.DeleteRMBZero(v_num);
                    holder.setText(R.id.tv_statistics,v_num+" 次播放");
                }catch (Exception e){
                    holder.setText(R.id.tv_statistics,v_num+" 次播放");
                }
            }
        }

        // The menu is made visible on every row, but it is filled in only when the post has a
        // positive user id.
        holder.setVisible(R.id.dlmv_menu, View.VISIBLE);

        if (dynamicBean.getUser_id() > 0) {
            DynamicListMenuView menuView = (DynamicListMenuView) holder.getView(R.id.dlmv_menu);
            menuView.setImageNormalResourceIds(getMenuImageResourceIds());

            // Slot 0 shows the like count and is checked when has_digg is true. Slot 1 shows the
            // comment count and is never checked. Slot 2 shows the view count, with 0 raised to 1:
            // a count of 0 is passed to numberConvert as 1.
            menuView.setItemTextAndStatus(
                    ConvertUtils.numberConvert(dynamicBean.getFeed_digg_count()),
                    dynamicBean.isHas_digg(), 0);
            menuView.setItemTextAndStatus(
                    ConvertUtils.numberConvert(dynamicBean.getFeed_comment_count()),
                    false, 1);
            menuView.setItemTextAndStatus(
                    ConvertUtils.numberConvert(dynamicBean.getFeed_view_count() == 0 ? 1 : dynamicBean.getFeed_view_count()),
                    false, 2);

            // Slots 0 to 3 take their visibility from the base-class getters.
            menuView.setItemPositionVisiable(0, getDiggItemVisibility());
            menuView.setItemPositionVisiable(1, getCommentItemVisibility());
            menuView.setItemPositionVisiable(2, getMenuIndex());
            menuView.setItemPositionVisiable(3, getLastItemVisibility());

            // 处理 menu
            menuView.setItemOnClick((parent, view, position1) ->
                    onMenuClick(layoutPosition, parent, view, position1));
        }
    }

    /**
     * Arguments pass through in order: the adapter's position becomes bindItem's layoutPosition,
     * and progress becomes its position.
     */
    @Override public void convert(ViewHolder holder, DynamicDetailBeanV2 t, DynamicDetailBeanV2 dynamicListAdvert, int position, int progress) {
        bindItem(holder, t, dynamicListAdvert, position, progress);
    }

    @Override public boolean isForViewType(DynamicDetailBeanV2 item, int position) {
        return isForDynamic(item, position);
    }


    /**
     * position is the row's layout position, captured when the row was bound. position1 is the
     * menu slot. Nothing happens when no listener is set.
     */
    private  void onMenuClick(int position,ViewGroup parent, View view, int position1){
        if(onMenuItemClickListener!=null)
            onMenuItemClickListener.onMenuItemClick(view,position,position1);
    }

    /**
     * throttleFirst lets the first click through and drops any further clicks in the following
     * second.
     */
    private  void bindThrottledClick(View view, DynamicDetailBeanV2 data) {
        RxView.clicks(view)
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(aVoid -> onClickThrottled(aVoid));
    }


    private static void onClickThrottled(Void aVoid) {
        // avatar clicks are only throttled, nothing else happens
    }

    /**
     * Always true, so this delegate claims every item it is offered.
     */
    @Override
    public boolean isForDynamic(DynamicDetailBeanV2 dynamicBean, int position) {
        return true;
    }
    @Override
    protected int getMenuIndex() {
        // Returns 8, which bindItem passes as the visibility value for menu slot 2.
        return 8;
    }


    @Override
    public int getItemViewLayoutId() {
        return R.layout.personal_center_video_item_view;
    }
}
