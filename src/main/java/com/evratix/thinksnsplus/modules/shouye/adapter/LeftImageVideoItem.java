/*
 * Renders "video" feed items that are not pinned in a left-image row: a rounded cover, a title, a
 * description, a category label and the author's username. The target and type objects are
 * serialised with Gson and parsed back into a JsonObject so single fields such as v_cover and name
 * can be read by key. The title is built in one of three ways. It gets keyword highlighting when
 * ISearchParams supplies a keyword, the essence icon when is_essence is "1", and plain text
 * otherwise. Constructor flags decide whether the bottom container shows and whether search
 * highlighting is active.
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
import com.evratix.thinksnsplus.i.ISearchParams;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.utils.TextViewImageSpanUtil;
import com.evratix.thinksnsplus.utils.string_color.StringFormatUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class LeftImageVideoItem extends DynamicListBaseItem {
    private Context context;
    /**
     * Set only by the three-argument constructor; while it is null, titles are never
     * keyword-highlighted.
     */
    private ISearchParams searchParams;
    /**
     * Overwritten on every highlighted bind, so it only holds the formatter for the most recent
     * row.
     */
    private StringFormatUtil formatter;
    /**
     * Defaults to true, so only the two- and three-argument constructors can hide the bottom
     * container.
     */
    private boolean showBottomContainer = true;

    public LeftImageVideoItem(Context context) {
        super(context);
        this.context = context;
    }

    public LeftImageVideoItem(Context context, boolean showBottomContainer) {
        super(context);
        this.context = context;
        this.showBottomContainer = showBottomContainer;
    }

    public LeftImageVideoItem(Context context, boolean showBottomContainer, ISearchParams searchParams) {
        super(context);
        this.context = context;
        this.showBottomContainer = showBottomContainer;
        this.searchParams = searchParams;
    }


    @Override
    public boolean isForDynamicViewType(DynamicDetailBeanV2 item, int position) {
        // Concatenating with "" turns any is_pinned value into text, so a null becomes "null" and
        // counts as not pinned; only a value that prints as "1" excludes the item.
        return "video".equals(item.getTarget_type()) && !"1".equals("" + item.getIs_pinned());
    }

    @Override
    public void convertDynamic(ViewHolder holder, DynamicDetailBeanV2 item, DynamicDetailBeanV2 preItem, int position, int realPos) {
        String cover_url = "";
        Gson gson = new Gson();
        // Gson writes a null target as the text "null", which the check below skips, leaving
        // cover_url empty and the image view untouched.
        String json = gson.toJson(item.getTarget());
        if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
            JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
            // getAsString is called straight on the v_cover value, so the target must carry that
            // key as a primitive.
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

        //标题
        if (searchParams != null && !TextUtils.isEmpty(searchParams.getKeyWord())) {
            // Highlighting takes precedence over the essence icon: a search result never gets the
            // icon, even when is_essence is "1".
            formatter = new StringFormatUtil(holder.itemView.getContext(), item.getFeed_content(), searchParams.getKeyWord(), R.color.colorAccent).fillColor();
            CharSequence content_str = formatter.getResult();
            holder.setText(R.id.tv_feed_content, content_str);
        } else if("1".equals(item.getIs_essence())){
            // Essence items pass R.mipmap.icon_jingxuan to TextViewImageSpanUtil.leftImage
            // together with the content, instead of setting plain text.
            TextViewImageSpanUtil.leftImage(holder.getTextView(R.id.tv_feed_content),item.getFeed_content(), context.getDrawable(R.mipmap.icon_jingxuan));
        } else {
            holder.setText(R.id.tv_feed_content, item.getFeed_content());
        }
        //副标题
        holder.setText(R.id.tv_feed_description, item.getFeed_description());
        // Set to visible on every bind, so a recycled holder never keeps a hidden state from
        // another item type.
        holder.setVisible(R.id.iv_foreground_icon, View.VISIBLE);

        //底部类型
        String type_yes = gson.toJson(item.getType());
        // Both branches set the label's visibility. A missing type or an empty name hides it, so a
        // recycled row never shows the previous item's category.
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
        //底部昵称
        holder.setText(R.id.tv_bottom_left_name, item.getUserInfoBean().getUsername());
        // Uses the constructor flag. For example, new LeftImageVideoItem(ctx, false) hides the
        // username and category area for every row.
        holder.setVisible(R.id.rl_bottom_container, showBottomContainer ? View.VISIBLE : View.GONE);

        // A tap on the cover is re-dispatched as a click on the whole row, so the row's own click
        // handler serves both.
        holder.getView(R.id.siv_0).setOnClickListener(v-> performItemClick(holder, v));

    }

    /**
     * Static because it needs nothing from the instance, only the holder whose itemView is
     * clicked.
     */
    private static void performItemClick(ViewHolder holder, View v) {
        holder.itemView.performClick();
    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_left_img;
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
