/*
 * Builds the course payment popup from ppw_for_curriculum_pay. CBuilder gathers a content text, a
 * RecyclerView adapter and one listener; build() fixes the layout and isWrap before constructing.
 * The constructor puts the text into the content view and shows the caller's adapter in a vertical
 * list. It also wires the confirm view to onPay and the close view to onClicked.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.evratix.baseproject.R;
import com.evratix.common.widget.popwindow.CustomPopupWindow;

/**
 * The course pay sheet: a title, the pay types (the caller's adapter), a pay button (onPay) and a
 * close button (onClicked).
 */
public class CurriculumPayPopupWindow extends CustomPopupWindow {

    /**
     * One listener serves both buttons: onPay comes from this interface and onClicked is inherited
     * from the center popup listener.
     */
    public interface PayPopWindowItemClickListener extends OrdinaryCustomPopupWindow.CenterPopWindowItemClickListener {
        void onPay();
    }

    public static CBuilder builder() {
        return new CBuilder();
    }

    private CurriculumPayPopupWindow(CBuilder builder) {
        super(builder);
        ((TextView) mContentView.findViewById(R.id.ppw_pay_content)).setText(builder.contentStr);
        // A LinearLayoutManager built this way lays rows out vertically; if no adapter was given,
        // the list stays empty.
        RecyclerView list = (RecyclerView) mContentView.findViewById(R.id.ppw_pay_list);
        list.setLayoutManager(new LinearLayoutManager(mActivity));
        list.setAdapter(builder.adapter);
        // Copied to a local so that both lambdas capture the listener rather than the builder; it
        // is null-checked on every tap.
        PayPopWindowItemClickListener listener = builder.listener;
        mContentView.findViewById(R.id.ppw_pay_confirm).setOnClickListener(v -> {
            if (listener != null) {
                listener.onPay();
            }
        });
        // The close view only reports onClicked; nothing here dismisses the window.
        mContentView.findViewById(R.id.ppw_pay_close).setOnClickListener(v -> {
            if (listener != null) {
                listener.onClicked();
            }
        });
    }

    /**
     * Overrides return CBuilder, so inherited setters, including animationStyle and parentView,
     * chain with the pay-specific ones.
     */
    public static final class CBuilder extends CustomPopupWindow.Builder {
        private String contentStr;
        private RecyclerView.Adapter<?> adapter;
        private PayPopWindowItemClickListener listener;

        public CBuilder contentStr(String contentStr) {
            this.contentStr = contentStr;
            return this;
        }

        public CBuilder adapter(RecyclerView.Adapter<?> adapter) {
            this.adapter = adapter;
            return this;
        }

        public CBuilder setListener(PayPopWindowItemClickListener listener) {
            this.listener = listener;
            return this;
        }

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
        public CBuilder animationStyle(int animationStyle) {
            super.animationStyle(animationStyle);
            return this;
        }

        @Override
        public CBuilder parentView(View parentView) {
            super.parentView(parentView);
            return this;
        }

        @Override
        public CurriculumPayPopupWindow build() {
            // The layout and isWrap are fixed here, not by the caller, right before the builder is
            // handed to the constructor.
            this.contentViewId = R.layout.ppw_for_curriculum_pay;
            this.isWrap = false;
            return new CurriculumPayPopupWindow(this);
        }
    }
}
