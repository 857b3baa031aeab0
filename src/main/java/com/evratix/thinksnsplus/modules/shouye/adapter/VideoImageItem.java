/*
 * Renders "outside_video" feed entries, but only when the item was built with enabled set to true.
 * The cover URL, video name and view count are read from the entry's target object. To do this,
 * the target is serialised with Gson and re-parsed as a JsonObject. The right-hand category label
 * is hidden on every bind.
 */
package com.evratix.thinksnsplus.modules.shouye.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evratix.baseproject.utils.AmountUtil;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 首页视频模式
 */
public abstract class VideoImageItem extends DynamicListBaseItem<DynamicDetailBeanV2> {

    /**
     * When false, isForViewType rejects every entry, so this delegate never claims a row.
     */
    private boolean enabled = false;
    public VideoImageItem(Context context, boolean enabled) {
        super(context);
        this.context = context;
        this.enabled = enabled;
    }

    @Override
    public boolean isForViewType(DynamicDetailBeanV2 bean, int position) {
        return "outside_video".equals(bean.getTarget_type())&&enabled;
    }

    private Context context;

    @Override
    public void convert(ViewHolder holder, DynamicDetailBeanV2 dynamicDetailBeanV2, DynamicDetailBeanV2 preItem, int position, int payload) {


        Gson gson = new Gson();
        // A null target serialises to "null", which skips cover loading below.
        String payWatchDataStr = gson.toJson(dynamicDetailBeanV2.getTarget());


        if (!TextUtils.isEmpty(payWatchDataStr) && !"null".equals(payWatchDataStr)) {

            JsonObject datajson = gson.fromJson(payWatchDataStr, JsonObject.class);
            String imgviewurl = datajson.get("v_cover").getAsString();

            // Loads the cover into siv_0 with a corner radius of 0.
            ImageUtils.loadRoundedCornersImageDefault(context, (ImageView) holder.getView(R.id.siv_0), imgviewurl, 0);
        }
        if (dynamicDetailBeanV2.getTarget() != null) {

            // The target is serialised and parsed a second time here, independently of the cover
            // step above.
            JsonObject targetbean  = gson.fromJson(gson.toJson(dynamicDetailBeanV2.getTarget()) , JsonObject.class);

            String videoname = targetbean.get("v_name").getAsString();
            String videopv = targetbean.get("v_num").getAsString();

            holder.setText(R.id.tv_feed_content, videoname);
            // Any exception thrown while building this text, including from formatting v_num with
            // AmountUtil.DeleteRMBZero, falls back to the username alone.
            try {

                holder.setText(R.id.tv_bottom_left_name, dynamicDetailBeanV2.getUserInfoBean().getUsername() + "  " + AmountUtil.DeleteRMBZero(videopv)+ context.getResources().getString(R.string.string_read));

            } catch (Exception e) {

                holder.setText(R.id.tv_bottom_left_name, dynamicDetailBeanV2.getUserInfoBean().getUsername() );


            }


        }
        // Hidden even when a target is present; video rows never show a category.
        holder.setVisible(R.id.tv_bottom_right_name, View.GONE);



    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_video_img;
    }


}
