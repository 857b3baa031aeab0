package com.evratix.thinksnsplus.widget;

import android.text.TextUtils;

import com.evratix.thinksnsplus.data.beans.DynamicCommentBean;

/**
 * The empty view shown in a comment list for the placeholder comment without content.
 */
public class DynamicCommentEmptyItem extends EmptyItem {

    @Override
    public boolean isForViewType(Object item, int position) {
        return item instanceof DynamicCommentBean && TextUtils.isEmpty(((DynamicCommentBean) item).getComment_content());
    }
}
