/*
 * Renders pinned feed entries, those whose is_pinned reads as the text "1". The body is prefixed
 * with the localized "to top" label through TextViewImageSpanUtil. Beneath it sit the category
 * label, taken from the entry's type object, and the author line, which always includes hits.
 */
package com.evratix.thinksnsplus.modules.shouye.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.modules.dynamic.list.adapter.DynamicListBaseItem;
import com.evratix.thinksnsplus.utils.TextViewImageSpanUtil;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 首页一级 置顶
 */
public class TopViewItem extends DynamicListBaseItem<DynamicDetailBeanV2> {

    public TopViewItem(Context context) {
        super(context);
    }

    @Override
    public boolean isForViewType(DynamicDetailBeanV2 bean, int position) {
        // Concatenation makes numeric 1 and string "1" match alike; this is the complement of the
        // pinned exclusion in ThreeImageItem.
        return "1".equals(bean.getIs_pinned() + "");
    }

    @Override
    public void convert(ViewHolder holder, DynamicDetailBeanV2 dynamicDetailBeanV2, DynamicDetailBeanV2 preItem, int position, int payload) {

        // The label and content are joined with one space before the span helper formats them.
        TextViewImageSpanUtil.toTopText(holder.getTextView(R.id.tv_feed_content), mContext.getResources().getString(R.string.string_to_top) + " " + dynamicDetailBeanV2.getFeed_content());

        Gson gson = new Gson();
        // Gson writes a null type as "null", so that text is checked alongside emptiness before
        // reading "name".
        String payWatchDataStr = gson.toJson(dynamicDetailBeanV2.getType());
        if (!TextUtils.isEmpty(payWatchDataStr) && !"null".equals(payWatchDataStr)) {
            JsonObject datajson = gson.fromJson(payWatchDataStr, JsonObject.class);
            String name = datajson.get("name").getAsString();
            if (!TextUtils.isEmpty(name)) {
                holder.setVisible(R.id.tv_bottom_right_name, View.VISIBLE);
                holder.setText(R.id.tv_bottom_right_name, name);
            } else {
                holder.setVisible(R.id.tv_bottom_right_name, View.GONE);
            }
        } else {
            holder.setVisible(R.id.tv_bottom_right_name, View.GONE);
        }

        // Unlike ThreeImageItem there is no showHits switch; hits are appended whenever non-empty.
        holder.setText(R.id.tv_bottom_left_name, dynamicDetailBeanV2.getUserInfoBean().getUsername() + "  " + (TextUtils.isEmpty(dynamicDetailBeanV2.getHits()) ? "" : (dynamicDetailBeanV2.getHits() + mContext.getResources().getString(R.string.string_read))));

    }

    @Override
    public int getItemViewLayoutId() {
        return R.layout.sy_item_top_view;
    }


}
