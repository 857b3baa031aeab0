/*
 * Builds a popup with two action rows and a bottom row from the ppw_for_action layout. CBuilder
 * collects each row's text and click listener; build() fixes the layout and isWrap before
 * constructing. The constructor then looks up the three rows in mContentView after super(builder)
 * and fills them. A row with null or empty text is hidden, and a row without a listener shows but
 * does nothing on tap. show() delegates to showParentViewBotton.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.evratix.baseproject.R;
import com.evratix.common.widget.popwindow.CustomPopupWindow;

/**
 * A bottom sheet of two actions and a bottom (cancel) button; an action without text stays hidden.
 */
public class ActionPopupWindow extends CustomPopupWindow {

    /**
     * Callback for one row. It takes no arguments, so a caller tells the rows apart by which
     * listener it passes.
     */
    public interface ActionPopupWindowItemClickListener {
        void onItemClicked();
    }

    /**
     * The returned builder is configured by chaining and finished with build().
     */
    public static CBuilder builder() {
        return new CBuilder();
    }

    private ActionPopupWindow(CBuilder builder) {
        super(builder);
        // The three ids are looked up in the layout that build() sets, so they must exist in
        // ppw_for_action.
        initItem(R.id.ppw_action_item1, builder.item1Str, builder.item1ClickListener);
        initItem(R.id.ppw_action_item2, builder.item2Str, builder.item2ClickListener);
        initItem(R.id.ppw_action_bottom, builder.bottomStr, builder.bottomClickListener);
    }

    private void initItem(int viewId, String str, ActionPopupWindowItemClickListener listener) {
        TextView textView = (TextView) mContentView.findViewById(viewId);
        // TextUtils.isEmpty treats null and an empty string alike, so an unset row is GONE and
        // takes no space.
        textView.setVisibility(TextUtils.isEmpty(str) ? View.GONE : View.VISIBLE);
        textView.setText(str);
        // The listener is captured once and null-checked on each tap, so a row without one is
        // clickable but silent.
        textView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClicked();
            }
        });
    }

    @Override
    public void show() {
        showParentViewBotton();
    }

    public static final class CBuilder extends CustomPopupWindow.Builder {
        private String item1Str, item2Str, bottomStr;
        private ActionPopupWindowItemClickListener item1ClickListener, item2ClickListener, bottomClickListener;

        public CBuilder item1Str(String item1Str) {
            this.item1Str = item1Str;
            return this;
        }

        public CBuilder item2Str(String item2Str) {
            this.item2Str = item2Str;
            return this;
        }

        public CBuilder bottomStr(String bottomStr) {
            this.bottomStr = bottomStr;
            return this;
        }

        public CBuilder item1ClickListener(ActionPopupWindowItemClickListener listener) {
            this.item1ClickListener = listener;
            return this;
        }

        public CBuilder item2ClickListener(ActionPopupWindowItemClickListener listener) {
            this.item2ClickListener = listener;
            return this;
        }

        public CBuilder bottomClickListener(ActionPopupWindowItemClickListener listener) {
            this.bottomClickListener = listener;
            return this;
        }

        /**
         * Each override calls the parent setter and returns this as CBuilder, so a chain can still
         * reach the row setters after an inherited call.
         */
        @Override
        public CBuilder with(Activity activity) {
            super.with(activity);
            return this;
        }

        @Override
        public CBuilder isOutsideTouch(boolean isOutsideTouch) {
            super.isOutsideTouch(isOutsideTouch);
            return this;
        }

        @Override
        public CBuilder isFocus(boolean isFocus) {
            super.isFocus(isFocus);
            return this;
        }

        @Override
        public CBuilder backgroundAlpha(float alpha) {
            super.backgroundAlpha(alpha);
            return this;
        }

        @Override
        public ActionPopupWindow build() {
            // The layout and isWrap are set here rather than by the caller, just before the
            // builder is passed on to the constructor.
            this.contentViewId = R.layout.ppw_for_action;
            this.isWrap = false;
            return new ActionPopupWindow(this);
        }
    }
}
