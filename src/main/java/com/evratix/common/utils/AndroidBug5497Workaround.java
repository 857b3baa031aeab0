/*
 * Watches global layout changes on the first child of an activity's content frame. While the
 * keyboard covers more than a quarter of the root view, it sets that child's height to the bottom
 * of the visible frame. Otherwise it gives the child the full root height. Only a change in that
 * visible bottom leads to a new height and a new layout request.
 */
package com.evratix.common.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Shrinks the content of a full-screen activity to the space above the soft keyboard.
 */
public class AndroidBug5497Workaround {

    /**
     * Must be called after the content view is set, because the content frame needs a child. The
     * new instance stays reachable through its layout listener, so the result need not be kept.
     */
    public static void assistActivity(Activity activity) {
        new AndroidBug5497Workaround(activity);
    }

    private final View mChildOfContent;
    private final FrameLayout.LayoutParams frameLayoutParams;
    private int usableHeightPrevious;

    private AndroidBug5497Workaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(this::possiblyResizeChildOfContent);
        // The cast holds because the child sits directly inside the FrameLayout content view.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    private void possiblyResizeChildOfContent() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // r.bottom is the bottom edge of the visible frame, not its height. It marks how far the
        // content can reach before the keyboard starts.
        int usableHeightNow = r.bottom;
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // For example, with a root of 1920 and a visible bottom of 1100, the difference is
            // 820, more than 480, so the height becomes 1100. With a bottom of 1800 the difference
            // is 120, so the height stays at 1920.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // This is stored only after resizing, so later layout passes with the same bottom do
            // nothing and the requestLayout above does not repeat.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
