// Working stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh): holds its content child and calls the
// refresh listener on autoRefresh or a pull down at the content's top, the load-more listener when a content list is
// scrolled to its last row (no header art).
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Refresh runs the listener after the delay and then counts as in progress, refusing further
 * autoRefresh calls, until finishRefresh clears the flag; load more likewise stays blocked until
 * finishLoadMore.
 */
public class SmartRefreshLayout extends FrameLayout implements RefreshLayout {
    private boolean mEnableRefresh = true;
    private boolean mEnableLoadMore = true;
    private boolean mRefreshing;
    private boolean mLoading;
    private OnRefreshLoadMoreListener mListener;
    private final Runnable mRefresh = () -> {
        if (mListener != null) {
            mListener.onRefresh(this);
        }
    };
    private float mDownY;

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public RefreshLayout setEnableRefresh(boolean enabled) {
        mEnableRefresh = enabled;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        mEnableLoadMore = enabled;
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        mListener = listener;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        mRefreshing = false;
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        mLoading = false;
        return this;
    }

    @Override
    public boolean autoRefresh() {
        return autoRefresh(0);
    }

    @Override
    public boolean autoRefresh(int delayed) {
        if (!mEnableRefresh || mRefreshing) {
            return false;
        }
        mRefreshing = true;
        postDelayed(mRefresh, delayed);
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mRefresh);
        super.onDetachedFromWindow();
    }

    /** A content list scrolled (down, or off its top) to its last row loads more. */
    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Only a RecyclerView as first child gets load more here, while the library handles other
        // scrollable content and finds it among header and footer children.
        if (getChildAt(0) instanceof RecyclerView) {
            ((RecyclerView) getChildAt(0)).addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView list, int dx, int dy) {
                    int last = list.getAdapter() == null ? -1 : list.getAdapter().getItemCount() - 1;
                    if (mEnableLoadMore && !mLoading && last >= 0 && list.findViewHolderForAdapterPosition(last) != null
                            && (dy > 0 || list.canScrollVertically(-1))) {
                        mLoading = true;
                        if (mListener != null) {
                            mListener.onLoadMore(SmartRefreshLayout.this);
                        }
                    }
                }
            });
        }
    }

    /** Takes a downward drag while the content is at its top. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            mDownY = ev.getY();
        }
        return ev.getActionMasked() == MotionEvent.ACTION_MOVE && isPullDown(ev);
    }

    /** The drag released refreshes. */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP && isPullDown(ev)) {
            autoRefresh();
        }
        return mEnableRefresh;
    }

    private boolean isPullDown(MotionEvent ev) {
        View content = getChildAt(0);
        return mEnableRefresh && ev.getY() - mDownY > ViewConfiguration.get(getContext()).getScaledTouchSlop()
                && (content == null || !content.canScrollVertically(-1));
    }
}
