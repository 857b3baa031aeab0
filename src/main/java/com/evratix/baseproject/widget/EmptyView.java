/*
 * Shows a single grey placeholder text centred in the frame. Both constructors build it the same
 * way, so it works from code and from XML.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The placeholder a list shows when it has nothing.
 */
public class EmptyView extends FrameLayout {

    public EmptyView(Context context) {
        this(context, null);
    }

    public EmptyView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TextView tip = new TextView(context);
        tip.setText("暂无内容");
        tip.setTextColor(0xFF999999);
        // Centred by the child's layout gravity, the text stays in the middle whatever size the
        // frame takes.
        addView(tip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }
}
