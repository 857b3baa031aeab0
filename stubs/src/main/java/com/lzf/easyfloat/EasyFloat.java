// Working stand-in for EasyFloat (com.lzf.easyfloat): adds the float layout over the given activity's content,
// keyed by tag.
package com.lzf.easyfloat;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnInvokeView;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the library, whose app float is its own WindowManager overlay that outlives any one
 * activity, this stub adds the view inside the given activity's content, so it goes away with that
 * activity; FLOATS maps each tag to its view for dismissing and the shown check.
 */
public class EasyFloat {
    private static final Map<String, View> FLOATS = new HashMap<>();

    public static Builder with(Activity activity) {
        return new Builder(activity);
    }

    public static void dismissAppFloat(String tag) {
        View view = FLOATS.remove(tag);
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    public static boolean appFloatIsShow(String tag) {
        View view = FLOATS.get(tag);
        return view != null && view.getParent() != null && view.getVisibility() == View.VISIBLE;
    }

    public static class Builder {
        private final Activity mActivity;
        private String mTag;
        private int mGravity;
        private int mOffsetX;
        private int mOffsetY;
        private int mLayoutId;
        private OnInvokeView mInvokeView;

        Builder(Activity activity) {
            mActivity = activity;
        }

        /** Side, show pattern and dragging: the float stays where it is put over the activity here. */
        public Builder setSidePattern(SidePattern sidePattern) {
            return this;
        }

        public Builder setShowPattern(ShowPattern showPattern) {
            return this;
        }

        public Builder setTag(String tag) {
            mTag = tag;
            return this;
        }

        public Builder setDragEnable(boolean dragEnable) {
            return this;
        }

        public Builder setGravity(int gravity, int offsetX, int offsetY) {
            mGravity = gravity;
            mOffsetX = offsetX;
            mOffsetY = offsetY;
            return this;
        }

        public Builder setLayout(int layoutId, OnInvokeView invokeView) {
            mLayoutId = layoutId;
            mInvokeView = invokeView;
            return this;
        }

        public void show() {
            dismissAppFloat(mTag);
            ViewGroup content = mActivity.findViewById(android.R.id.content);
            View view = LayoutInflater.from(mActivity).inflate(mLayoutId, content, false);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, mGravity);
            params.leftMargin = mOffsetX;
            params.topMargin = mOffsetY;
            view.setLayoutParams(params);
            if (mInvokeView != null) {
                mInvokeView.invoke(view);
            }
            content.addView(view);
            FLOATS.put(mTag, view);
        }
    }
}
