/*
 * Renders feed items that have no media target, with a target type of "customize" or null, when
 * they are not pinned. It shows the title, an optional essence icon, a category name and the
 * author's username. It implements ItemViewDelegate directly instead of extending
 * DynamicListBaseItem. An optional flag appends the hit count with a read suffix after the
 * username.
 */
package com.evratix.thinksnsplus.modules.shouye.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.utils.TextViewImageSpanUtil;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

public class TextItem implements ItemViewDelegate {
    private Context context;
    /**
     * False unless the two-argument constructor is used, so by default only the username is shown.
     */
    private boolean showHits;

    public TextItem(Context context) {
        this.context = context;
    }

    public TextItem(Context context, boolean showHits) {
        this.context = context;
        this.showHits = showHits;
    }

    public boolean isTextItem(DynamicDetailBeanV2 item, int position) {
        // A null target type counts as text, so this delegate also takes items with no type at
        // all, as long as is_pinned does not print as "1".
        return ("customize".equals(item.getTarget_type()) || item.getTarget_type() == null) && !"1".equals("" + item.getIs_pinned());
    }

    public void bindText(ViewHolder holder, DynamicDetailBeanV2 item, DynamicDetailBeanV2 preItem, int position, int realPos) {
        //标题
        if("1".equals(item.getIs_essence())){
            TextViewImageSpanUtil.leftImage(holder.getTextView(R.id.tv_feed_content),item.getFeed_content(), context.getDrawable(R.mipmap.icon_jingxuan));
        } else {
            holder.setText(R.id.tv_feed_content, item.getFeed_content());
        }

        Gson gson = new Gson();
        String json = gson.toJson(item.getType());
        // A null type is written as "null" and hides the category. An empty name also hides it, so
        // recycled rows never show a stale label.
        if (!TextUtils.isEmpty(json) && !"null".equals(json)) {
            JsonObject jsonObject = gson.fromJson(json, JsonObject.class);
            String type_name = jsonObject.get("name").getAsString();
            if (!TextUtils.isEmpty(type_name)) {
                holder.setVisible(R.id.tv_bottom_right_name, View.VISIBLE);
                holder.setText(R.id.tv_bottom_right_name, type_name);
            } else {
                holder.setVisible(R.id.tv_bottom_right_name, View.GONE);
            }
        } else {
            holder.setVisible(R.id.tv_bottom_right_name, View.GONE);
        }
        if (showHits) {
            // For example, username "amy" with hits "12" shows "amy  12" followed by string_read.
            // Empty hits give "amy" plus two trailing spaces.
            holder.setText(R.id.tv_bottom_left_name, item.getUserInfoBean().getUsername() + "  " + (TextUtils.isEmpty(item.getHits()) ? "" : item.getHits() + context.getResources().getString(R.string.string_read)));
        } else {
            holder.setText(R.id.tv_bottom_left_name, item.getUserInfoBean().getUsername());
        }

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_text;
    }

    @Override
    public void convert(ViewHolder holder, Object item, Object preItem, int position, int realPos) {
        bindText(holder, (DynamicDetailBeanV2)item, (DynamicDetailBeanV2)preItem, position, realPos);
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return isTextItem((DynamicDetailBeanV2)item, position);
    }
}
