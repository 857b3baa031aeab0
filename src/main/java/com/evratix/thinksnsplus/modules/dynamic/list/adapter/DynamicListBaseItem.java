/*
 * Base delegate for rows of the post list: the multi-type adapter asks isForViewType whether a row
 * fits and convert to fill it, and both calls pass down through isItemType/bindView to
 * isForDynamicViewType/convertDynamic, so a subclass may override at any of the three levels. The
 * base level matches nothing and binds nothing, so a subclass that overrides none of them never
 * claims a row. Subclasses also tune the four-cell menu through the icon, index and visibility
 * hooks, and fill picture slots with initImageView.
 */
package com.evratix.thinksnsplus.modules.dynamic.list.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.DynamicDetailBeanV2;
import com.evratix.thinksnsplus.utils.ImageUtils;
import com.zhy.adapter.recyclerview.base.ItemViewDelegate;
import com.zhy.adapter.recyclerview.base.ViewHolder;

/**
 * @Describe 动态列表的条目基类。子类可覆写 isForViewType/convert，或 isItemType/bindView，
 * 或 isForDynamicViewType/convertDynamic，三种写法依次转交；isForDynamic/bindItem 与最后一种同义。
 */
public abstract class DynamicListBaseItem<T> implements ItemViewDelegate<T> {
    protected Context mContext;
    protected OnMenuItemClickListener onMenuItemClickListener;

    public DynamicListBaseItem(Context context) {
        mContext = context;
    }

    @Override
    public boolean isForViewType(T item, int position) {
        // Casts the adapter's item to DynamicDetailBeanV2; a list holding any other type fails
        // here with ClassCastException.
        return isItemType((DynamicDetailBeanV2) item, position);
    }

    @Override
    public void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts) {
        // Both the item and the one before it are cast; the fifth argument passes through
        // unchanged and is named realPos further down.
        bindView(holder, (DynamicDetailBeanV2) t, (DynamicDetailBeanV2) lastT, position, itemCounts);
    }

    public boolean isItemType(DynamicDetailBeanV2 item, int position) {
        return isForDynamicViewType(item, position);
    }

    public void bindView(ViewHolder holder, DynamicDetailBeanV2 item, DynamicDetailBeanV2 preItem, int position, int realPos) {
        convertDynamic(holder, item, preItem, position, realPos);
    }

    public boolean isForDynamicViewType(DynamicDetailBeanV2 item, int position) {
        // Default is false so that a delegate claims only the rows its subclass accepts.
        return false;
    }

    public void convertDynamic(ViewHolder holder, DynamicDetailBeanV2 item, DynamicDetailBeanV2 preItem, int position, int realPos) {
    }

    public boolean isForDynamic(DynamicDetailBeanV2 item, int position) {
        return isForDynamicViewType(item, position);
    }

    public void bindItem(ViewHolder holder, DynamicDetailBeanV2 item, DynamicDetailBeanV2 preItem, int position, int realPos) {
        convertDynamic(holder, item, preItem, position, realPos);
    }

    /**
     * 菜单四格的图标：点赞、评论、浏览、更多
     */
    protected int[] getMenuImageResourceIds() {
        return new int[]{R.mipmap.detail_icon_like, R.mipmap.home_ico_comment_normal, R.mipmap.home_ico_eye_normal,
                R.mipmap.topbar_more_black};
    }

    protected int getMenuIndex() {
        return 0;
    }

    protected int getDiggItemVisibility() {
        return View.VISIBLE;
    }

    protected int getCommentItemVisibility() {
        return View.VISIBLE;
    }

    protected int getLastItemVisibility() {
        return View.VISIBLE;
    }

    /**
     * 第 position 张配图显示到 imageView；没有这张图则不显示
     */
    protected void initImageView(ViewHolder holder, ImageView imageView, DynamicDetailBeanV2 dynamicBean, int position, int part) {
        // Position is zero-based: with two images, position 1 loads the second and position 2
        // hides the view, as does a null image list.
        if (dynamicBean.getImages() == null || dynamicBean.getImages().size() <= position) {
            imageView.setVisibility(View.GONE);
            return;
        }
        imageView.setVisibility(View.VISIBLE);
        ImageUtils.loadImageDefault(imageView, dynamicBean.getImages().get(position).getImgUrl());
    }

    public interface OnMenuItemClickListener {
        void onMenuItemClick(View view, int dataPosition, int viewPosition);
    }

    public interface OnImageClickListener {
        void onImageClick(ViewHolder holder, DynamicDetailBeanV2 dynamicBean, int position);
    }
}
