// Working stand-in for the base-rvadapter fork (com.zhy): one item type of a MultiItemTypeAdapter.
package com.zhy.adapter.recyclerview.base;

public interface ItemViewDelegate<T> {

    int getItemViewLayoutId();

    boolean isForViewType(T item, int position);

    /** This fork also hands over the item before this one and the data count. */
    void convert(ViewHolder holder, T t, T lastT, int position, int itemCounts);
}
