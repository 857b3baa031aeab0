package com.evratix.thinksnsplus.modules.home.column;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;

import androidx.core.content.ContextCompat;

import com.hyphenate.util.DensityUtil;
import com.evratix.baseproject.widget.TagView;
import com.evratix.baseproject.widget.handygridview.scrollrunner.OnItemMovedListener;
import com.evratix.thinksnsplus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * use to manager item views, inflate gridcell to GridView
 */
public class ColumnAdapter extends BaseAdapter implements TagView.OnTagDeleteListener, OnItemMovedListener {
    /**
     * The adapter keeps its own list. The constructor and setItems copy into it, so the caller's
     * list is never changed.
     */
    private List<String> items = new ArrayList<>();
    private Context context;
    private boolean deleteMode = false;
    private GridView gridView;


    @Override
    public Object getItem(int i) {
        return  getItemAt(i);
    }

    public ColumnAdapter(Context context, List<String> items) {
        this.context = context;
        this.items.addAll(items);
    }

    /**
     * support dynamic items,  do not use constant item count
     * @param itemList add dataset
     */
    public void setItems(List<String> itemList) {
        items.clear();
        items.addAll(itemList);
        this.notifyDataSetChanged(); /* remind to update */
    }

    /**
     * enable/disable delete mode and show/hide delete-view
     *
     * @param enabled true-enable delete mode, false-disable delete mode
     */
    public void setDeleteMode(boolean enabled) {
        this.deleteMode = enabled;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    public String getItemAt(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * The first two positions are fixed. They never show a delete icon, and their text is greyed
     * while in delete mode.
     */
    @Override
    public boolean isFixed(int position) {
        return (position == 0 || position == 1);
    }

    /**
     * use to inflate cell view, or customize cell view
     */
    @Override
    public View getView(int position, View itemView, ViewGroup gridView) {
        // Keeps the first parent seen so that onDelete can turn a tag view back into an index.
        if (this.gridView == null)
            this.gridView = (GridView) gridView; /* cast to GridView */
        final TagView itemTagView;
        View convertView = itemView;
        if (convertView == null) {
            convertView = itemTagView = new TagView(context);
            itemTagView.setMaxLines(1);
            itemTagView.setHeight(DensityUtil.dip2px(context,40));
            // The background is looked up by name at runtime. If no "s_grid_item" drawable exists,
            // id is 0 and getDrawable throws.
            final int id = context.getResources().getIdentifier("s_grid_item", "drawable", context.getPackageName());
            itemTagView.setBackgroundDrawable(context.getResources().getDrawable(id));
            itemTagView.setGravity(Gravity.CENTER);
        } else {
            itemTagView = (TagView) convertView;
        }
        if(!isFixed(position)) {
            /* here show/hide delete-view depends on 'deleteMode'*/
            itemTagView.showDeleteIcon(deleteMode);
            itemTagView.setTextColor(ContextCompat.getColor(context, R.color.text_666666));
        }else {
            itemTagView.showDeleteIcon(false);
            itemTagView.setTextColor(ContextCompat.getColor(context, deleteMode? R.color.text_999999 : R.color.text_666666));
        }
        itemTagView.setText(getItemAt(position));
        return convertView;
    }

    /**
     * @param from move from position
     * @param to   move to position
     */
    @Override
    public void onItemMoved(int from, int to) {
        // Removes first and then inserts, so "to" is an index in the shortened list. Example:
        // [A,B,C], moving 0 to 2, gives [B,C,A]. No redraw is requested here.
        String fromItem = items.remove(from);
        items.add(to, fromItem);
    }

    /**
     * use to Trigger the on delete event
     *
     * @param v The view trigger this event
     */
    @Override
    public void onDelete(View v) {
        // indexOfChild counts only visible children. It returns -1 for a non-child, and both -1
        // and 0 return early. Other values are offset by the first visible position: child 3 with
        // first visible 4 removes item 7.
        int position = gridView.indexOfChild(v);
        if (position <= 0)
            return;

        position += gridView.getFirstVisiblePosition();
        items.remove(position);
        notifyDataSetChanged();
    }

    /**
     * get items
     *
     * @return items
     */
    public List<String> getItems() {
        // Returns the live list, not a copy. The fragment reads it when saving the order.
        return items;
    }
}
