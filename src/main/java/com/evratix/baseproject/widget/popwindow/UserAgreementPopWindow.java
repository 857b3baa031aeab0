/*
 * Shows a user-agreement popup whose body text carries two tappable links and whose two buttons
 * report agree or close to a single listener. The builder stores that listener, and build fixes
 * the layout. The constructor copies the listener and then calls initView, which sets the font,
 * turns two string resources into links and wires the buttons. The listener may stay null, because
 * every callback checks for it before calling.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.klinker.android.link_builder.Link;
import com.evratix.baseproject.R;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.widget.popwindow.CustomPopupWindow;

import java.util.ArrayList;
import java.util.List;

public class UserAgreementPopWindow extends CustomPopupWindow {

    /**
     * Set only from the builder in the constructor, before initView reads it.
     */
    private OnUserAgreementPopWindowListener listener;

    /**
     * One method per tappable target: the two links, the agree button and the disagree button,
     * which reports onCloseClick.
     */
    public interface OnUserAgreementPopWindowListener {
        void onUserRuleClick();

        void onTouziZhenceClick();

        void onAgreeClick();

        void onCloseClick();
    }

    public static CBuilder builder() {
        return new CBuilder();
    }

    /**
     * The listener is copied before initView so the links receive it. Reversing these lines would
     * hand null to setAgreementLinks, and the links would then ignore taps.
     */
    private UserAgreementPopWindow(CBuilder builder) {
        super(builder);
        this.listener = builder.listener;
        initView();
    }

    protected void initView() {

        // Loaded from the app's assets on each construction. Content and title share the same
        // Typeface instance.
        Typeface typeface = Typeface.createFromAsset(mActivity.getAssets(), "fonts/GB2312.ttf");
        TextView tv_content = (TextView) mContentView.findViewById(R.id.tv_content);
        tv_content.setTypeface(typeface);

        TextView tv_title = (TextView) mContentView.findViewById(R.id.tv_title);
        tv_title.setTypeface(typeface);
        // Fake bold thickens the strokes through the paint, which gives a bold look even when the
        // font has no bold face.
        tv_title.getPaint().setFakeBoldText(true);

        // Looks up tv_content again; it is the same view that got the typeface above.
        setAgreementLinks((TextView) mContentView.findViewById(R.id.tv_content), mActivity, listener);

        mContentView.findViewById(R.id.tv_agree_and_use).setOnClickListener(v -> {
            if (listener != null) {
                listener.onAgreeClick();
            }
        });

        // Disagreeing is reported as onCloseClick, since there is no separate disagree callback.
        mContentView.findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            if (listener != null) {
                listener.onCloseClick();
            }
        });
    }

    /**
     * Both links use the theme color, no underline and a fully transparent highlight color; they
     * differ only in text and callback. Any exception while building or applying them is caught,
     * so initView still goes on to wire the buttons.
     */
    private void setAgreementLinks(TextView tv, Context context, OnUserAgreementPopWindowListener listener) {
        try {
            List<Link> links = new ArrayList<>();

            // The link text comes from a string resource, and the click lambda checks the listener
            // on every tap.
            Link llFindTeacher = new Link(context.getString(R.string.app_user_rule))
                    .setTextColor(ContextCompat.getColor(context, R.color.themeColor))
                    .setTextColorOfHighlightedLink(Color.parseColor("#00000000"))
                    .setOnClickListener((clickedText, linkMetadata) -> {
                        if (listener != null) {
                            listener.onUserRuleClick();
                        }
                    })
                    .setUnderlined(false);
            links.add(llFindTeacher);
            Link llEnrollTeacher = new Link(context.getString(R.string.app_touzi_zhence))
                    .setTextColor(ContextCompat.getColor(context, R.color.themeColor))
                    .setTextColorOfHighlightedLink(Color.parseColor("#00000000"))
                    .setUnderlined(false)
                    .setOnClickListener((clickedText, linkMetadata) -> {
                        if (listener != null) {
                            listener.onTouziZhenceClick();
                        }
                    });

            links.add(llEnrollTeacher);
            ConvertUtils.stringLinkConvert(tv, links, false);
        } catch (Exception e) {
        }


    }


    /**
     * The overrides only return CBuilder, so base setters can chain with
     * buildOnUserAgreementPopWindowListener in any order.
     */
    public static final class CBuilder extends CustomPopupWindow.Builder {

        private OnUserAgreementPopWindowListener listener;

        public CBuilder buildOnUserAgreementPopWindowListener(OnUserAgreementPopWindowListener listener) {
            this.listener = listener;
            return this;
        }

        @Override
        public CBuilder backgroundAlpha(float alpha) {
            super.backgroundAlpha(alpha);
            return this;
        }

        @Override
        public CBuilder width(int width) {
            super.width(width);
            return this;
        }

        @Override
        public CBuilder height(int height) {
            super.height(height);
            return this;
        }


        @Override
        public CBuilder with(Activity mActivity) {
            super.with(mActivity);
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
        public CBuilder backgroundDrawable(Drawable backgroundDrawable) {
            super.backgroundDrawable(backgroundDrawable);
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
        public UserAgreementPopWindow build() {
            // Layout and isWrap are fixed here and replace any earlier values. Here isWrap is
            // false, unlike the centered popup.
            this.contentViewId = R.layout.ppw_for_user_agreement;
            this.isWrap = false;
            return new UserAgreementPopWindow(this);
        }
    }


}
