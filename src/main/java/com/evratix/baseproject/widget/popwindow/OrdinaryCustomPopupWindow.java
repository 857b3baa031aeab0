/*
 * Builds a centered dialog-style popup with a title, a content line and up to two tappable items,
 * all set through a fluent builder. The builder collects texts, color resource ids, hide flags and
 * two item listeners. Its build method fixes the layout and passes itself to the private
 * constructor, which copies those values and then fills the views. Each text view is filled only
 * when its text is non-empty, so an unset text leaves that view exactly as the layout declares it.
 */
package com.evratix.baseproject.widget.popwindow;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.evratix.baseproject.R;
import com.evratix.common.widget.popwindow.CustomPopupWindow;

/**
 * @Describe  普通的
 */
public class OrdinaryCustomPopupWindow extends CustomPopupWindow {
     /**
      * Shared callback shape for the clickable items. The subtypes below add no methods; they only
      * give the builder a separate, typed slot for each item, so a listener must be created as the
      * subtype that matches its item.
      */
     public interface CenterPopWindowItemClickListener {
          void onClicked();
     }

     /*
      * 如果item 多于2 按需求自己定义
      * */
     public interface CenterPopWindowItem1ClickListener extends CenterPopWindowItemClickListener {
     }

     public interface CenterPopWindowItem2ClickListener extends CenterPopWindowItemClickListener {
     }

     /**
      * Copied from the builder. A null or empty string makes initTextView skip the matching view
      * entirely.
      */
     private String titleStr, contentStr, item1Str, item1StrTwo;
     /**
      * These are color resource ids, not color values. 0, the default when never set, keeps the
      * layout's own text color.
      */
     private int titleColor, contentColor, item1Color, item1ColorTwo;
     /**
      * A hide flag takes effect only when the matching item text is non-empty. False, the default,
      * makes the item visible.
      */
     private boolean isItem1Gone;
     private boolean isItem1TwoGone;
     private CenterPopWindowItem1ClickListener mCenterPopWindowItem1ClickListener;
     private CenterPopWindowItem2ClickListener mCenterPopWindowItem2ClickListener;

     public static CBuilder builder() {
          return new CBuilder();
     }

     /**
      * The fields must be copied before initView runs, because initView reads them. Calling it
      * earlier would see null texts and skip every view.
      */
     private OrdinaryCustomPopupWindow(CBuilder builder) {
          super(builder);
          this.titleStr = builder.titleStr;
          this.contentStr = builder.contentStr;
          this.item1Str = builder.item1Str;
          this.item1StrTwo = builder.item1StrTwo;

          this.titleColor = builder.titleColor;
          this.contentColor = builder.contentColor;
          this.item1Color = builder.item1Color;
          this.item1ColorTwo = builder.item1ColorTwo;

          this.isItem1Gone = builder.isItem1Gone;
          this.isItem1TwoGone = builder.isItem1TwoGone;

          this.mCenterPopWindowItem1ClickListener = builder.mCenterPopWindowItem1ClickListener;
          this.mCenterPopWindowItem2ClickListener = builder.mCenterPopWindowItem2ClickListener;
          initView();
     }

     /**
      * Title and content get a null listener, so they receive a click handler that does nothing on
      * tap. Only the two items forward taps to their listeners.
      */
     protected void initView() {
          // 标题
          initTextView(titleStr, titleColor, R.id.ppw_center_title, null);
          // 内容
          initTextView(contentStr, contentColor, R.id.ppw_center_content, null);
          //item1
          initTextView(item1Str, item1Color, R.id.ppw_center_item, mCenterPopWindowItem1ClickListener, isItem1Gone);
          // item2
          initTextView(item1StrTwo, item1ColorTwo, R.id.ppw_center_item_two, mCenterPopWindowItem2ClickListener, isItem1TwoGone);

     }


     /**
      * Convenience overload that always shows the view when it has text.
      */
     protected void initTextView(String str, int color, int viewId, final CenterPopWindowItemClickListener listener) {

          initTextView(str, color, viewId, listener, false);
     }

     protected void initTextView(String str, int color, int viewId, final CenterPopWindowItemClickListener
             listener, boolean gone) {
          // Null or empty text skips the whole block, so visibility, text, color and click
          // handling all stay as in the layout, and the gone flag is ignored too. Example: with
          // item1Str unset and isItem1Gone(true), ppw_center_item keeps its layout state.
          if (!TextUtils.isEmpty(str)) {
               TextView textView = (TextView) mContentView.findViewById(viewId);
               textView.setVisibility(gone ? View.GONE : View.VISIBLE);
               textView.setText(str);
               // The int is resolved as a color resource through the activity, so it must be an
               // R.color id rather than a raw ARGB value.
               if (color != 0) {
                    textView.setTextColor(ContextCompat.getColor(mActivity, color));
               }
               // The null check runs on every tap, so a view can carry a click handler that has
               // nothing to call.
               textView.setOnClickListener(v -> {
                    if (null != listener) {
                         listener.onClicked();
                    }
               });

          }
     }

     /**
      * The overrides of the base setters only narrow the return type to CBuilder, so one chain can
      * mix base calls and popup-specific calls in any order.
      */
     public static final class CBuilder extends CustomPopupWindow.Builder {

          private String titleStr, contentStr, item1Str, item1StrTwo;
          private int titleColor, contentColor, item1Color, item1ColorTwo;
          private boolean isItem1Gone;
          private boolean isItem1TwoGone;
          private CenterPopWindowItem1ClickListener mCenterPopWindowItem1ClickListener;
          private CenterPopWindowItem2ClickListener mCenterPopWindowItem2ClickListener;

          public CBuilder buildCenterPopWindowItem1ClickListener(CenterPopWindowItem1ClickListener
                                                                         centerPopWindowItem1ClickListener) {
               this.mCenterPopWindowItem1ClickListener = centerPopWindowItem1ClickListener;
               return this;
          }

          public CBuilder buildCenterPopWindowItem2ClickListener( CenterPopWindowItem2ClickListener
                                                                          centerPopWindowItem2ClickListener) {
               this.mCenterPopWindowItem2ClickListener = centerPopWindowItem2ClickListener;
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

          public CBuilder item1Color(int item1Color) {
               this.item1Color = item1Color;
               return this;
          }

          public CBuilder item1ColorTwo(int item1ColorTwo) {
               this.item1ColorTwo = item1ColorTwo;
               return this;
          }

          public CBuilder titleColor(int titleColor) {
               this.titleColor = titleColor;
               return this;
          }

          public CBuilder contentColor(int contentColor) {
               this.contentColor = contentColor;
               return this;
          }

          public CBuilder titleStr(String titleStr) {
               this.titleStr = titleStr;
               return this;
          }

          public CBuilder contentStr(String contentStr) {
               this.contentStr = contentStr;
               return this;
          }

          public CBuilder item1Str(String item1Str) {
               this.item1Str = item1Str;
               return this;
          }

          public CBuilder item1StrTwo(String item1StrTwo) {
               this.item1StrTwo = item1StrTwo;
               return this;
          }

          /**
           * Both hide setters name their parameter item1Gone, but each one writes only its own
           * flag.
           */
          public CBuilder isItem1Gone(boolean item1Gone) {
               isItem1Gone = item1Gone;
               return this;
          }

          public CBuilder isItem1TwoGone(boolean item1Gone) {
               isItem1TwoGone = item1Gone;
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
          public OrdinaryCustomPopupWindow build() {
               // Layout and isWrap are set here and overwrite any earlier values, so callers
               // cannot pick another layout through this builder.
               this.contentViewId = R.layout.ppw_for_center_ordinary;
               this.isWrap = true;

               return new OrdinaryCustomPopupWindow(this);
          }
     }


}
