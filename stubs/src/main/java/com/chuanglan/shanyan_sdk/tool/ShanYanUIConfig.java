// Plain stand-in for the Chuanglan one-step login SDK (com.chuanglan.shanyan_sdk), a sign-in service: the auth
// page look; there is no auth page here, so the builder keeps only the context of the custom views (the SDK reads
// the device through it).
package com.chuanglan.shanyan_sdk.tool;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;

public class ShanYanUIConfig {
    public final Context context;

    ShanYanUIConfig(Context context) {
        this.context = context;
    }

    public static class Builder {
        private Context context;

        public Builder setNavColor(int value) { return this; }
        public Builder setNavText(String value) { return this; }
        public Builder setNavTextColor(int value) { return this; }
        public Builder setNavReturnImgPath(Drawable value) { return this; }
        public Builder setNavReturnImgHidden(boolean value) { return this; }
        public Builder setAuthBGImgPath(Drawable value) { return this; }
        public Builder setLogoImgPath(Drawable value) { return this; }
        public Builder setLogoWidth(int value) { return this; }
        public Builder setLogoHeight(int value) { return this; }
        public Builder setLogoOffsetY(int value) { return this; }
        public Builder setLogoOffsetX(int value) { return this; }
        public Builder setLogoHidden(boolean value) { return this; }
        public Builder setNumberColor(int value) { return this; }
        public Builder setNumFieldOffsetY(int value) { return this; }
        public Builder setNumFieldWidth(int value) { return this; }
        public Builder setNumFieldHeight(int value) { return this; }
        public Builder setNumberSize(int value) { return this; }
        public Builder setLogBtnText(String value) { return this; }
        public Builder setLogBtnTextColor(int value) { return this; }
        public Builder setLogBtnImgPath(Drawable value) { return this; }
        public Builder setLogBtnOffsetY(int value) { return this; }
        public Builder setLogBtnTextSize(int value) { return this; }
        public Builder setLogBtnHeight(int value) { return this; }
        public Builder setLogBtnWidth(int value) { return this; }
        public Builder setPrivacyOffsetY(int value) { return this; }
        public Builder setPrivacyOffsetBottomY(int value) { return this; }
        public Builder setUncheckedImgPath(Drawable value) { return this; }
        public Builder setCheckedImgPath(Drawable value) { return this; }
        public Builder setPrivacyState(boolean value) { return this; }
        public Builder setSloganTextColor(int value) { return this; }
        public Builder setSloganOffsetY(int value) { return this; }
        public Builder setSloganOffsetX(int value) { return this; }
        public Builder setSloganTextSize(int value) { return this; }
        public Builder setLoadingView(View value) { return this; }
        public Builder setAppPrivacyOne(String name, String url) { return this; }
        public Builder setAppPrivacyTwo(String name, String url) { return this; }
        public Builder setAppPrivacyColor(int baseColor, int clauseColor) { return this; }
        /**
         * Only the view's context is kept. The view itself, isFinish, type and the listener are
         * all dropped, so no custom view is shown and its ShanYanCustomInterface is never called.
         * This differs from the SDK, which places the view on its auth page and reports clicks on
         * it.
         */
        public Builder addCustomView(View view, boolean isFinish, boolean type, ShanYanCustomInterface listener) {
            context = view.getContext();
            return this;
        }

        public ShanYanUIConfig build() {
            return new ShanYanUIConfig(context);
        }
    }
}
