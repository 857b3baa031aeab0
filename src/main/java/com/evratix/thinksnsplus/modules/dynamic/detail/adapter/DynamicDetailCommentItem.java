/*
 * Renders a comment row in the detail list through the multi-type adapter. Rows whose comment text
 * is null or empty are not claimed by this delegate; the rest show the writer's name and the text.
 */
package com.evratix.thinksnsplus.modules.dynamic.detail.adapter;

import android.text.TextUtils;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A comment row of a detail page: the writer and the text.
 */
public class DynamicDetailCommentItem implements ItemViewDelegate<DynamicCommentBean> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.item_dynamic_detail_comment;
    }

    @Override
    public boolean isForViewType(DynamicCommentBean item, int position) {
        // TextUtils.isEmpty treats both null and "" as empty, so blank comments never reach
        // convert here.
        return !TextUtils.isEmpty(item.getComment_content());
    }

    @Override
    public void convert(ViewHolder holder, DynamicCommentBean comment, DynamicCommentBean lastT, int position, int itemCounts) {
        // A comment with no writer shows an empty name rather than throwing.
        holder.setText(R.id.tv_name, comment.getCommentUser() == null ? "" : comment.getCommentUser().getName());
        holder.setText(R.id.tv_content, comment.getComment_content());
    }
}
