/*
 * Extends RecyclerView so that each touch move decides whether the parent may intercept the
 * gesture. The decision uses the total drag since the last finger-down. Mostly vertical drags keep
 * the gesture in this list while it can still scroll that way. Horizontal drags, and vertical
 * drags past the top or bottom edge, are released to the parent. Events are always passed on to
 * the normal RecyclerView handling.
 */
package com.evratix.thinksnsplus.modules.market.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public class NoConflictRecyclerView extends RecyclerView {

    /**
     * Raw screen coordinates of the most recent ACTION_DOWN. Raw values are used so the measured
     * distance is unaffected by this view's own scrolling.
     */
    private float lastDownX;
    private float lastDownY;

    public NoConflictRecyclerView(Context context) {
        super(context);
    }

    public NoConflictRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public NoConflictRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getAction()){
            case MotionEvent.ACTION_DOWN:
                lastDownX = ev.getRawX();
                lastDownY = ev.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                float currentX = ev.getRawX();
                float currentY = ev.getRawY();

                // Distances are taken from the down point, not the previous move. For example,
                // down at (100,200) then a move to (110,250) gives dx 10 and dy 50. That counts as
                // vertical, and dy > 0 means the finger moves down. If canScrollVertically(-1) is
                // false, the list is already at its top and the parent is allowed to intercept.
                float distanceX = currentX - lastDownX;
                float distanceY = currentY - lastDownY;

                if(Math.abs(distanceY) > Math.abs(distanceX)){
                    // 说明用户在上下滑动。父控件不要拦截
                    // 要向上滑动，且到顶部，父控件要拦截
                    // 要向下滑动，且到底部，父控件要拦截
                    if(distanceY > 0 && !canScrollVertically(-1)){
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }else if(distanceY < 0 && !canScrollVertically(1)){
                        getParent().requestDisallowInterceptTouchEvent(false);
                    }else{
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                }else{
                    // 说明用户在左右滑动，父控件要拦截
                    getParent().requestDisallowInterceptTouchEvent(false);
                }
                break;
            case MotionEvent.ACTION_UP:
                break;
        }

        // This view only changes the parent's permission to intercept. It never consumes events
        // itself.
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onScrollChanged(int left, int top, int oldLeft, int oldTop) {
        super.onScrollChanged(left, top, oldLeft, oldTop);
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);

    }


}
