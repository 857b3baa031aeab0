/*
 * Builds a horizontal row of four equal slots, each a LinearLayout with an icon and a count text.
 * All three arrays share the index, so position 0..3 addresses one slot throughout and any other
 * position throws ArrayIndexOutOfBoundsException. Callers set icons, texts with checked state,
 * visibility and a click listener, and a tap reports the slot's position. The last slot is aligned
 * to the end of the row, and its right padding can be set.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * The menu row under a list item: four slots (like, comment, views, more), each an icon and a
 * count; a checked slot shows its icon selected and its count in the theme colour.
 */
public class DynamicListMenuView extends LinearLayout {

    public interface OnItemClickListener {
        void onItemClick(ViewGroup parent, View v, int position);
    }

    /**
     * The slot count; every position argument must be below it.
     */
    private static final int ITEM_COUNT = 4;
    private final LinearLayout[] items = new LinearLayout[ITEM_COUNT];
    private final ImageView[] icons = new ImageView[ITEM_COUNT];
    private final TextView[] texts = new TextView[ITEM_COUNT];
    /**
     * Read at click time, so a listener set after construction still receives taps.
     */
    private OnItemClickListener onItemClickListener;

    public DynamicListMenuView(Context context) {
        this(context, null);
    }

    public DynamicListMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        for (int i = 0; i < ITEM_COUNT; i++) {
            // A final copy of i for the lambda, so each slot reports its own index.
            final int position = i;
            LinearLayout item = new LinearLayout(context);
            item.setGravity(Gravity.CENTER_VERTICAL);
            icons[i] = new ImageView(context);
            texts[i] = new TextView(context);
            // Unchecked grey, the same colour setItemTextAndStatus uses for false.
            texts[i].setTextColor(0xFF999999);
            texts[i].setTextSize(12);
            // 4 dp gap between icon and text, converted to pixels at the screen density.
            texts[i].setPadding((int) (4 * getResources().getDisplayMetrics().density), 0, 0, 0);
            item.addView(icons[i]);
            item.addView(texts[i]);
            item.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // The whole row is passed as parent and the tapped slot as v.
                    onItemClickListener.onItemClick(this, v, position);
                }
            });
            items[i] = item;
            // Zero width with weight 1 splits the row into four equal columns.
            addView(item, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        }
        // Set after the loop, so only the last slot sits at its column's end.
        items[ITEM_COUNT - 1].setGravity(Gravity.CENTER_VERTICAL | Gravity.END);
    }

    public void setImageNormalResourceIds(int[] resourceIds) {
        // null keeps the default icons (the question-details rows pass none)
        for (int i = 0; resourceIds != null && i < ITEM_COUNT && i < resourceIds.length; i++) {
            icons[i].setImageResource(resourceIds[i]);
        }
    }

    public void setItemTextAndStatus(String text, boolean checked, int position) {
        texts[position].setText(text);
        // A checked slot shows its count in red and an unchecked one in grey.
        texts[position].setTextColor(checked ? 0xFFEF2C2B : 0xFF999999);
        // Selected state lets a selector drawable on the icon switch to its checked image.
        icons[position].setSelected(checked);
    }

    public void setItemPositionVisiable(int position, int visibility) {
        // GONE drops a slot from the weighted layout so the rest widen, while INVISIBLE keeps its
        // space.
        items[position].setVisibility(visibility);
    }

    public void setItemOnClick(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setMoreButtonRightPadding(int padding) {
        // Only the right padding is set; the other three sides become 0.
        items[ITEM_COUNT - 1].setPadding(0, 0, padding, 0);
    }
}
