/*
 * Renders "outside_video" feed items that are not pinned as a single large cover with a title, a
 * category label and the author's username. The target is serialised with Gson and parsed back
 * into a JsonObject to read v_cover, which Glide loads with rounded corners. The type object is
 * read the same way for its name. A constructor flag can switch this delegate off entirely, so
 * another delegate can take these items.
 */
package com.evratix.thinksnsplus.modules.shouye.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evratix.baseproject.impl.imageloader.glide.transformation.RoundedCornersTransformation;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.utils.TextViewImageSpanUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class OneVideoItem extends DynamicListBaseItem {
    private Context context;
    /**
     * Defaults to false. When true, isForDynamicViewType returns false for every item, so this
     * delegate claims nothing.
     */
    private boolean excludeInline;

    public OneVideoItem(Context context) {
        super(context);
        this.context = context;
    }

    public OneVideoItem(Context context, boolean excludeInline) {
        super(context);
        this.context = context;
        this.excludeInline = excludeInline;
    }

    @Override
    public boolean isForDynamicViewType(DynamicDetailBeanV2 item, int position) {
        // All three conditions must hold. For example, an outside_video item with is_pinned 0
        // matches only while excludeInline is false.
        return "outside_video".equals(item.getTarget_type()) && !"1".equals("" + item.getIs_pinned()) && !excludeInline;
    }

    @Override
    public void convertDynamic(ViewHolder holder, DynamicDetailBeanV2 item, DynamicDetailBeanV2 preItem, int position, int realPos) {
        String cover_url = "";
        Gson gson = new Gson();
        String json = gson.toJson(item.getTarget());
        // A null target is written by Gson as "null" and skipped, so the cover then keeps whatever
        // the view already shows.
        if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
            JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
            // The target must contain v_cover as a primitive, because getAsString is called on it
            // directly.
            cover_url = jsonObject.get("v_cover").getAsString();
            //封面图
            Glide.with(context)
                    .load(cover_url)
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE).dontAnimate().bitmapTransform(new RoundedCornersTransformation(context, 10, 0, RoundedCornersTransformation.CornerType.ALL))
                    .placeholder(R.drawable.shape_default_image)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.shape_default_image)
                    .into(new GlideDrawableImageViewTarget(holder.getView(R.id.siv_0), 0));
        }

        // Essence items ("1") get R.mipmap.icon_jingxuan passed alongside the title, and all
        // others get plain text.
        if("1".equals(item.getIs_essence())){
            TextViewImageSpanUtil.leftImage(holder.getTextView(R.id.tv_feed_content),item.getFeed_content(), context.getDrawable(R.mipmap.icon_jingxuan));
        } else {
            holder.setText(R.id.tv_feed_content, item.getFeed_content());
        }
        //底部类型
        String type_yes = gson.toJson(item.getType());
        // Visibility is set in every branch, so recycled holders never keep a stale category
        // label.
        if (!TextUtils.isEmpty(type_yes) && !"null".equals(type_yes)) {
            JsonObject jsonObject2 = gson.fromJson(type_yes, JsonObject.class);
            String type_name = jsonObject2.get("name").getAsString();
            if (!TextUtils.isEmpty(type_name)) {
                holder.setVisible(R.id.tv_bottom_right_name, View.VISIBLE);
                holder.setText(R.id.tv_bottom_right_name, type_name);
            } else {
                holder.setVisible(R.id.tv_bottom_right_name, View.GONE);
            }
        } else {
            holder.setVisible(R.id.tv_bottom_right_name, View.GONE);
        }
        //底部用户名
        holder.setText(R.id.tv_bottom_left_name, item.getUserInfoBean().getUsername());

        // A cover tap is forwarded as a click on the row itself, so the row's click handler
        // decides what happens.
        holder.getView(R.id.siv_0).setOnClickListener(v-> performItemClick(holder, v));

    }

    /**
     * Static because it uses only the given holder.
     */
    private static void performItemClick(ViewHolder holder, View v) {
        holder.itemView.performClick();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_one_video;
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
