/*
 * Builds a popup from a layout resource, taking sizes, focus, outside-touch, background and
 * animation from a Builder, and shows it centred or at the bottom of a parent view. Showing sets
 * the activity window's alpha to the builder value. The dismiss listener set in the constructor
 * puts it back to 1.0, so any way of dismissing restores the activity's look.
 */
package com.evratix.common.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * A PopupWindow made by a Builder: it inflates contentViewId, dims the activity by
 * backgroundAlpha while shown and shows over parentView (the activity's content by default).
 */
public class CustomPopupWindow extends PopupWindow {

    protected View mContentView;
    protected View mParentView;
    protected Activity mActivity;
    protected float mAlpha;

    protected CustomPopupWindow(Builder builder) {
        mActivity = builder.activity;
        mParentView = builder.parentView;
        mAlpha = builder.alpha;
        // The layout is inflated with a null root, so its root layout params are not applied, and
        // the window size comes only from setWidth and setHeight.
        mContentView = LayoutInflater.from(mActivity).inflate(builder.contentViewId, null);
        setContentView(mContentView);
        // A width or height of 0 means unset. With isWrap false and width 0 the popup gets
        // MATCH_PARENT, while width 300 gives 300 pixels.
        int defaultSize = builder.isWrap ? ViewGroup.LayoutParams.WRAP_CONTENT : ViewGroup.LayoutParams.MATCH_PARENT;
        setWidth(builder.width != 0 ? builder.width : defaultSize);
        setHeight(builder.height != 0 ? builder.height : defaultSize);
        setFocusable(builder.isFocus);
        setOutsideTouchable(builder.isOutsideTouch);
        setBackgroundDrawable(builder.backgroundDrawable);
        if (builder.animationStyle != 0) {
            setAnimationStyle(builder.animationStyle);
        }
        // Replacing this listener through setOnDismissListener would stop the alpha from being
        // restored.
        setOnDismissListener(() -> setWindowAlpha(1.0f));
    }

    private View parent() {
        // Falls back to the activity's content view when no parent was given, and showAtLocation
        // attaches the popup to that view's window.
        return mParentView != null ? mParentView : mActivity.findViewById(android.R.id.content);
    }

    public void show() {
        // Dims before showing. With backgroundAlpha 0.5 the activity window is drawn half
        // transparent until dismiss.
        setWindowAlpha(mAlpha);
        showAtLocation(parent(), Gravity.CENTER, 0, 0);
    }

    public void showParentViewBotton() {
        setWindowAlpha(mAlpha);
        showAtLocation(parent(), Gravity.BOTTOM, 0, 0);
    }

    public void hide() {
        dismiss();
    }

    /**
     * Reads, changes and writes back the whole attribute set, since the window picks up changes
     * only through setAttributes.
     */
    protected void setWindowAlpha(float alpha) {
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }

    public static class Builder {
        protected int contentViewId;
        protected boolean isWrap;
        private Activity activity;
        private View parentView;
        private int width;
        private int height;
        private float alpha = 1.0f;
        private boolean isFocus = true;
        private boolean isOutsideTouch = true;
        private Drawable backgroundDrawable = new ColorDrawable(0x00000000);
        private int animationStyle;

        public Builder with(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder parentView(View parentView) {
            this.parentView = parentView;
            return this;
        }

        public Builder width(int width) {
            this.width = width;
            return this;
        }

        public Builder height(int height) {
            this.height = height;
            return this;
        }

        public Builder backgroundAlpha(float alpha) {
            this.alpha = alpha;
            return this;
        }

        public Builder isFocus(boolean isFocus) {
            this.isFocus = isFocus;
            return this;
        }

        public Builder isOutsideTouch(boolean isOutsideTouch) {
            this.isOutsideTouch = isOutsideTouch;
            return this;
        }

        public Builder backgroundDrawable(Drawable backgroundDrawable) {
            this.backgroundDrawable = backgroundDrawable;
            return this;
        }

        public Builder animationStyle(int animationStyle) {
            this.animationStyle = animationStyle;
            return this;
        }

        public CustomPopupWindow build() {
            return new CustomPopupWindow(this);
        }
    }
}
