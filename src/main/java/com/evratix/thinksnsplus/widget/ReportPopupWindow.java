/*
 * Shows a report-reason picker as a popup anchored to the bottom of the screen. Builder collects
 * the activity, anchor view, size, dim level, outside-touch flag and reason list, and build()
 * hands them to the constructor. The constructor then inflates the layout and wires a RecyclerView
 * whose rows show each reason's title. show() dims the activity window before displaying the
 * popup, and the dismiss listener restores full opacity. Tapping a row passes its title to the
 * registered OnItemClickListener and closes the popup.
 */
package com.evratix.thinksnsplus.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.ReportReasonBean;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.List;

public class ReportPopupWindow extends PopupWindow {
    private View mParentView;                                //PopupWindow显示时依附的父布局
    private View mContentView;                               //PopupWindow显示的View
    private float mAlpha = 0.8f;                             //窗口的背景（蒙盖层）透明度，范围 0.0（完全透明）——1.0（完全不透明）
    private boolean isShowUpArrow = true;                    //是否显示箭头
    protected boolean isOutsideTouch;                        //是否允许外部点击
    private Drawable mBackgroundDrawable = new ColorDrawable(Color.TRANSPARENT);                    //PopupWindow的背景
    private LinearLayout ll_container;
    private RecyclerView mRecyclerView;
    private List<ReportReasonBean> dataList;

    private Activity mActivity;                              //Context

    private int mWidth;                                      //popwindow的宽
    private int mHeight;                                     //popwindow的高

    /**
     * Runs no initView, so no content view is inflated and every field keeps its default.
     */
    public ReportPopupWindow() {
    }

    /**
     * The builder must carry a non-null activity, because initView inflates the layout and builds
     * the list through it.
     */
    public ReportPopupWindow(Builder builder) {
        mActivity = builder.mActivity;
        this.mActivity = builder.mActivity;
        this.mParentView = builder.mParentView;
        this.mAlpha = builder.mAlpha;
        this.isOutsideTouch = builder.isOutsideTouch;
        this.mWidth = builder.mWidth;
        this.mHeight = builder.mHeight;
        this.dataList = builder.dataList;
        initView();
    }

    private void initView() {
        initLayout();
        // A size of 0 means unset. Width falls back to MATCH_PARENT and height to WRAP_CONTENT, so
        // width(600) gives 600 pixels while the default fills the screen width.
        if (mWidth != 0) {
            setWidth(mWidth);
        } else {
            setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        }
        if (mHeight != 0) {
            setHeight(mHeight);
        } else {
            setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        setFocusable(true);
        setOutsideTouchable(isOutsideTouch);
        setContentView(mContentView);
        // The transparent window background lets only ll_container's rounded white shape show.
        setBackgroundDrawable(mBackgroundDrawable);

        // Undoes show(): alpha 1 restores the activity window's opacity and clears its dim flag,
        // whether the popup closes from a row tap or from outside.
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                setWindowAlpha(1f);
            }
        });

         ll_container= mContentView.findViewById(R.id.ll_container);

        // setCornerRadius takes pixels, so the corners stay 10 px on every screen density.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(10);
        drawable.setColor(Color.WHITE);
        ll_container.setBackground(drawable);


        mRecyclerView=mContentView.findViewById(R.id.mRecyclerView);
        mRecyclerView .setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter binds the builder's list reference as given, so the rows reflect that list
        // when they are bound.
        mRecyclerView.setAdapter(new CommonAdapter<ReportReasonBean>(mActivity,R.layout.adapter_report,dataList) {
            @Override
            protected void convert(ViewHolder holder, final ReportReasonBean reportReasonBean, int position) {
                 holder.setText(R.id.tv_title,reportReasonBean.getTitle());
                 // The listener is read at tap time, so one set after build() still works. With no
                 // listener, a tap neither reports a title nor dismisses the popup.
                 holder.itemView.setOnClickListener(v -> {
                     if (onItemClickListener!=null) {
                         onItemClickListener.onClick(reportReasonBean.getTitle());
                         dismiss();
                     }
                 });
            }
        });

    }

    private void initLayout() {
        mContentView = LayoutInflater.from(mActivity).inflate(R.layout.pop_report_layout, null);

    }

    /**
     * Package-private; the row click handlers read it directly.
     */
    OnItemClickListener onItemClickListener;

    public OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onClick(String des);
    }

    public void show() {
        // Dimming happens before showing, and the dismiss listener reverses it.
        setWindowAlpha(mAlpha);
        // Anchored to the bottom with no offset; the activity's decor view stands in when no parent view
        // was given.
        showAtLocation(mParentView == null ? mActivity.getWindow().getDecorView() : mParentView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * 设置窗口的透明度
     */
    private void setWindowAlpha(float alpha) {
        // Values outside 0 to 1 are ignored without error. For example, alpha(1.5f) leaves the
        // window as it is while the popup still opens.
        if (alpha < 0.0f || alpha > 1.0f) {
            return;
        }
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        // Only exactly 1.0 clears FLAG_DIM_BEHIND. Any lower value sets it, together with the
        // alpha, on the activity's own window.
        if (alpha == 1.0f) {
            mActivity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            mActivity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        // The changed attributes take effect only once they are written back to the window.
        mActivity.getWindow().setAttributes(params);
    }

    /**
     * Defaults are size 0 (resolved in initView), dim alpha 0.8 and outside touch off. An unset
     * parentView makes show() anchor to the activity's decor view.
     */
    public static final class Builder {
        private int mWidth = 0;
        protected boolean isOutsideTouch = false;
        private int mHeight = 0;
        private View mParentView;
        private Activity mActivity;
        private float mAlpha = 0.8f;
        private List<ReportReasonBean> dataList;

        public Builder with(Activity activity) {
            this.mActivity = activity;
            return this;
        }

        public Builder width(int width) {
            this.mWidth = width;
            return this;
        }

        public Builder height(int height) {
            this.mHeight = height;
            return this;
        }

        public Builder isOutsideTouch(boolean val) {
            this.isOutsideTouch = val;
            return this;
        }


        public Builder parentView(View parentView) {
            this.mParentView = parentView;
            return this;
        }

        public Builder alpha(float alpha) {
            this.mAlpha = alpha;
            return this;
        }

        public Builder withDataList(List<ReportReasonBean> dataList) {
            this.dataList = dataList;
            return this;
        }

        /**
         * Each call creates a new popup that inflates its own layout from the values gathered so
         * far.
         */
        public ReportPopupWindow build() {
            return new ReportPopupWindow(this);
        }
    }
}
