/*
 * Adds drag-to-reorder and custom drawing to a GridView. Outside TOUCH mode, touches get normal
 * grid handling. In TOUCH mode, DOWN captures the item under the finger and MOVE shifts it by
 * translation. When the finger crosses a movable item, MOVE asks the adapter, if it implements
 * OnItemMovedListener, to move the data and then refreshes; UP or CANCEL snaps the item back.
 * dragView, dragPosition and downX/downY carry the drag between events, and an optional IDrawer
 * paints either under the children or over them.
 */
package com.evratix.baseproject.widget.handygridview;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;

import com.evratix.baseproject.widget.handygridview.listener.IDrawer;
import com.evratix.baseproject.widget.handygridview.listener.OnItemCapturedListener;
import com.evratix.baseproject.widget.handygridview.scrollrunner.OnItemMovedListener;

/**
 * A GridView whose items can be dragged to a new place in TOUCH mode. The adapter, when it is an
 * OnItemMovedListener, moves its data; fixed positions neither move nor take a dragged item.
 */
public class HandyGridView extends GridView {

    public enum MODE {
        NONE, TOUCH
    }

    private MODE mode = MODE.NONE;
    private OnItemCapturedListener onItemCapturedListener;
    private IDrawer drawer;
    private boolean drawOverChildren;
    private boolean autoOptimize = true;
    private int scrollSpeed;
    /**
     * The captured item's position and view; INVALID_POSITION together with a null view means no
     * drag is running.
     */
    private int dragPosition = INVALID_POSITION;
    private View dragView;
    /**
     * Touch point that the item's translation is measured from; it is shifted at each swap so the
     * item stays under the finger.
     */
    private float downX, downY;

    public HandyGridView(Context context) {
        super(context);
    }

    public HandyGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMode(MODE mode) {
        this.mode = mode;
    }

    public boolean isNoneMode() {
        return mode == MODE.NONE;
    }

    public void setAutoOptimize(boolean autoOptimize) {
        this.autoOptimize = autoOptimize;
    }

    public void setScrollSpeed(int scrollSpeed) {
        this.scrollSpeed = scrollSpeed;
    }

    public void setOnItemCapturedListener(OnItemCapturedListener listener) {
        this.onItemCapturedListener = listener;
    }

    /**
     * setWillNotDraw(false) makes sure onDraw runs, so a drawer placed under the children gets
     * called; invalidate repaints with the new drawer.
     */
    public void setDrawer(IDrawer drawer, boolean drawOverChildren) {
        this.drawer = drawer;
        this.drawOverChildren = drawOverChildren;
        setWillNotDraw(false);
        invalidate();
    }

    /**
     * Yields null when the adapter does not implement the interface; items can then still be
     * captured and dragged but are never swapped.
     */
    private OnItemMovedListener movedListener() {
        return getAdapter() instanceof OnItemMovedListener ? (OnItemMovedListener) getAdapter() : null;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (drawer != null && !drawOverChildren) {
            // Saving and restoring around the drawer keeps any transform or clip it sets from
            // leaking into later drawing.
            int save = canvas.save();
            drawer.onDraw(canvas, getWidth(), getHeight());
            canvas.restoreToCount(save);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Drawing after super.dispatchDraw puts the drawer's output above all children.
        super.dispatchDraw(canvas);
        if (drawer != null && drawOverChildren) {
            int save = canvas.save();
            drawer.onDraw(canvas, getWidth(), getHeight());
            canvas.restoreToCount(save);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mode != MODE.TOUCH) {
            return super.onTouchEvent(ev);
        }
        OnItemMovedListener listener = movedListener();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                downY = ev.getY();
                // pointToPosition gives INVALID_POSITION off any item. Such a touch, or one on a
                // fixed item, captures nothing but is still consumed.
                int position = pointToPosition((int) downX, (int) downY);
                if (position != INVALID_POSITION && (listener == null || !listener.isFixed(position))) {
                    dragPosition = position;
                    // getChildAt takes an index among visible children; for example, adapter
                    // position 12 with 8 first visible is child 4.
                    dragView = getChildAt(position - getFirstVisiblePosition());
                    if (onItemCapturedListener != null) {
                        onItemCapturedListener.onItemCaptured(dragView, dragPosition);
                    }
                }
                // Returning true in TOUCH mode keeps the following MOVE and UP events coming here,
                // and keeps GridView from scrolling.
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragView == null) {
                    return true;
                }
                int target = pointToPosition((int) ev.getX(), (int) ev.getY());
                // A swap needs a different, non-fixed item under the finger and an adapter that
                // handles moves. The data moves first, then notifyDataSetChanged rebinds the
                // children.
                if (target != INVALID_POSITION && target != dragPosition && listener != null && !listener.isFixed(target)) {
                    listener.onItemMoved(dragPosition, target);
                    ((BaseAdapter) getAdapter()).notifyDataSetChanged();
                    View moved = getChildAt(target - getFirstVisiblePosition());
                    dragView.setTranslationX(0);
                    dragView.setTranslationY(0);
                    if (onItemCapturedListener != null) {
                        onItemCapturedListener.onItemReleased(dragView, dragPosition);
                        onItemCapturedListener.onItemCaptured(moved, target);
                    }
                    // Shifting the reference point by the gap between the slots keeps the new view
                    // under the finger. Old left 0, new left 200 and downX 50 give downX 250, so a
                    // finger at x 260 translates the view by 10, to 210.
                    downX += moved.getLeft() - dragView.getLeft();
                    downY += moved.getTop() - dragView.getTop();
                    dragView = moved;
                    dragPosition = target;
                }
                dragView.setTranslationX(ev.getX() - downX);
                dragView.setTranslationY(ev.getY() - downY);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Only a captured item is reset and reported, but the drag state is cleared either
                // way so the next DOWN starts fresh.
                if (dragView != null) {
                    dragView.setTranslationX(0);
                    dragView.setTranslationY(0);
                    if (onItemCapturedListener != null) {
                        onItemCapturedListener.onItemReleased(dragView, dragPosition);
                    }
                }
                dragView = null;
                dragPosition = INVALID_POSITION;
                return true;
            default:
                return true;
        }
    }
}
