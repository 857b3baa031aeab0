package com.evratix.thinksnsplus.widget;

import com.evratix.thinksnsplus.R;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * A list row holding an EmptyView (R.id.comment_emptyview); subclasses say which items it stands for.
 */
public class EmptyItem implements ItemViewDelegate<Object> {

    @Override
    public int getItemViewLayoutId() {
        return R.layout.view_empty_item;
    }

    @Override
    public boolean isForViewType(Object item, int position) {
        return false;
    }

    @Override
    public void convert(ViewHolder holder, Object item, Object lastItem, int position, int itemCounts) {
    }
}
