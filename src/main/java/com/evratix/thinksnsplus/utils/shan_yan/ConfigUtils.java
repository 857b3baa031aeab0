/*
 * Builds the settings for a one-tap phone-number login screen, in two variants, using the ShanYan
 * SDK's UI config builder. Each method loads its drawables from resources and creates its extra
 * views with RelativeLayout params sized through dp2px. It then chains the builder setters and
 * returns the built config. Nothing is stored between calls, so every call creates new views bound
 * to the given context. getCJSConfig handles taps on its extra views itself, while getUiConfig
 * forwards taps on its "other login" text to the caller's listener and also starts a loading
 * animation before returning.
 */
package com.evratix.thinksnsplus.utils.shan_yan;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.chuanglan.shanyan_sdk.listener.ShanYanCustomInterface;
import com.chuanglan.shanyan_sdk.tool.ShanYanUIConfig;
import com.evratix.baseproject.config.ApiConfig;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.common.utils.UIUtils;
import com.evratix.thinksnsplus.R;

/**
 * Has no fields; both factories are static and stateless, so they can be called repeatedly and
 * each call returns a config built from fresh drawables and views.
 */
public class ConfigUtils {
    /**
     * 获取认证配置
     */
    public static ShanYanUIConfig getCJSConfig(Context context) {
        // 自定义授权界面弹窗
        GradientDrawable drawableDialog = new GradientDrawable();
        // A plain white fill, passed to setAuthBGImgPath below as the screen background.
        drawableDialog.setColor(Color.parseColor("#ffffff"));
        // logo图片
        Drawable drawable_confirm = context.getResources().getDrawable(R.mipmap.icon);
        // 登录按钮的图标
        Drawable loginbtn = context.getResources().getDrawable(R.drawable.shape_button_corner_normal_solid_big);
        // 授权页面checkbox未勾选下的图片
        Drawable unSelect = context.getResources().getDrawable(R.mipmap.protocol_checkbox_normal);
        // 授权页面checkbox勾选下的图片
        Drawable isSelect = context.getResources().getDrawable(R.mipmap.protocol_checkbox_checked);

        TextView textView_sm = new TextView(context);
        textView_sm.setText("其他方式登录");
        textView_sm.setTextColor(0xff3A404C);
        // Sizes in sp follow the user's font-size setting.
        textView_sm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Margins in LayoutParams are pixels, so dp2px converts first; for example, 420dp at
        // density 2.0 becomes 840px, which keeps the position the same on screens of different
        // density.
        layoutParams.setMargins(0, ConvertUtils.dp2px(context, 420), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView_sm.setLayoutParams(layoutParams);

        //添加自定义控件
        Button buttonOrientation = new Button(context);
        // The image is set as the background, so the fixed 20dp width and height below replace
        // WRAP_CONTENT and scale it into a square.
        buttonOrientation.setBackgroundResource(R.mipmap.topbar_close);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 15dp top and right margin combined with ALIGN_PARENT_RIGHT puts the button near the
        // top-right corner.
        layoutParams2.setMargins(0, ConvertUtils.dp2px(context, 15), ConvertUtils.dp2px(context, 15), 0);
        layoutParams2.width = ConvertUtils.dp2px(context, 20);
        layoutParams2.height = ConvertUtils.dp2px(context, 20);
        layoutParams2.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        buttonOrientation.setLayoutParams(layoutParams2);

        TextView textView = new TextView(context);
        textView.setText("使用该手机号登录");
        textView.setTextColor(0xffffffff);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        RelativeLayout.LayoutParams layoutParams3 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A 20dp left and 170dp top margin with ALIGN_PARENT_LEFT places this label at the upper
        // left.
        layoutParams3.setMargins(ConvertUtils.dp2px(context, 20), ConvertUtils.dp2px(context, 170), 0, 0);
        layoutParams3.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        textView.setLayoutParams(layoutParams3);

        // Colours such as 0xff080808 are ARGB ints with alpha 0xff, so they are fully opaque. The
        // width argument is window width in dp minus 40, e.g. 360 gives 320.
        return new ShanYanUIConfig.Builder()
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("")
                .setNavTextColor(0xff080808)
                .setNavReturnImgHidden(true)
                .setAuthBGImgPath(drawableDialog)
                .setLogoImgPath(drawable_confirm)
                .setLogoWidth(140)
                .setLogoHeight(70)
                .setLogoOffsetY(230)
                .setLogoHidden(false)
                .setLogoOffsetX(20)
                .setNumberColor(0xffffffff)
                .setNumFieldOffsetY(200)
                .setNumFieldWidth(110)
                .setNumberSize(18)
                .setNumFieldHeight(20)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xff492C5A)
                .setLogBtnImgPath(loginbtn)
                .setLogBtnOffsetY(350)
                .setLogBtnTextSize(15)
                .setLogBtnHeight(45)
                .setLogBtnWidth((int) (UIUtils.getWindowWidth(context) / context.getResources().getDisplayMetrics().density) - 40)
                .setAppPrivacyOne("用户自定义协议条款", "https://www.253.com")
                .setAppPrivacyTwo("用户服务条款", "https://www.253.com")
                .setAppPrivacyColor(0xffffffff, 0xff0085D0)
                .setPrivacyOffsetBottomY(30)
                .setUncheckedImgPath(unSelect)
                .setCheckedImgPath(isSelect)
                .setSloganTextColor(0xff999999)
                .setSloganOffsetY(320)
                .setSloganOffsetX(20)
                .addCustomView(buttonOrientation, true, false, new ShanYanCustomInterface() {
                    // Tapping the close button only shows a short toast; the handler does nothing
                    // else.
                    @Override
                    public void onClick(Context context, View view) {
                        Toast.makeText(context, "退出页面", Toast.LENGTH_SHORT).show();
                    }
                })
                .addCustomView(textView, false, false, new ShanYanCustomInterface() {
                    // Taps on this label are ignored.
                    @Override
                    public void onClick(Context context, View view) {
                    }
                })
                .build();
    }

    /**
     * The caller's listener is attached to the "other login" text, so taps on it go back to the
     * caller. The animated loading view is created here and already running when the config is
     * returned.
     */
    public static ShanYanUIConfig getUiConfig(Context context, final ShanYanCustomInterface listener) {
        // 返回按钮图标
        Drawable closeDrawable = context.getResources().getDrawable(R.mipmap.topbar_close);
        // logo图片
        Drawable logoDrawable = context.getResources().getDrawable(R.mipmap.one_step_login_icon);
        //登录按钮图片
        Drawable loginbtnDrawable = context.getResources().getDrawable(R.drawable.shape_button_corner_normal_solid_big);
        // 授权页面checkbox未勾选下的图片
        Drawable unSelect = context.getResources().getDrawable(R.mipmap.protocol_checkbox_normal);
        // 授权页面checkbox勾选下的图片
        Drawable isSelect = context.getResources().getDrawable(R.mipmap.protocol_checkbox_checked);
        // 其他方式登录按钮
        TextView textView_sm = new TextView(context);
        textView_sm.setText("其他方式登录  >");
        textView_sm.setTextColor(0xff999999);
        textView_sm.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // With a 330dp top margin and CENTER_HORIZONTAL, the text is centred below the login
        // button area.
        layoutParams.setMargins(0, ConvertUtils.dp2px(context, 330), 0, 0);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        textView_sm.setLayoutParams(layoutParams);
        // 自定义loading view
        RelativeLayout relativeLayout = new RelativeLayout(context);
        // MATCH_PARENT makes the loading overlay cover the whole screen, with the spinner centred
        // in it by CENTER_IN_PARENT.
        RelativeLayout.LayoutParams layoutParams1 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        relativeLayout.setLayoutParams(layoutParams1);
        ImageView imageView = new ImageView(context);
        RelativeLayout.LayoutParams layoutParams2 = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams2.addRule(RelativeLayout.CENTER_IN_PARENT);
        // frame_loading_grey must be a frame-animation drawable. If it is not, the cast below
        // throws ClassCastException instead of returning null.
        imageView.setImageResource(R.drawable.frame_loading_grey);
        imageView.setLayoutParams(layoutParams2);
        relativeLayout.addView(imageView);

        AnimationDrawable animationDrawable = (AnimationDrawable) imageView.getDrawable();
        // getDrawable() returns null only when no image was set, so this guard fails fast with a
        // clear message.
        if (animationDrawable == null) {
            throw new IllegalArgumentException("load animation not be null");
        }
        // start() is called only when the animation is not already playing, so an animation that
        // is running is not restarted.
        if (!animationDrawable.isRunning()) {
            animationDrawable.start();
        }

        // Unlike getCJSConfig, no login button width is set here, and the privacy text is placed
        // with a top offset instead of a bottom one. The first link appends "api/v2/userAgreement"
        // to ApiConfig.APP_DOMAIN with no separator, so the URL is correct only if the domain ends
        // in "/".
        return new ShanYanUIConfig.Builder()
                .setNavColor(Color.parseColor("#ffffff"))
                .setNavText("免密登录")
                .setNavTextColor(0xff080808)
                .setNavReturnImgPath(closeDrawable)
                .setLogoImgPath(logoDrawable)
                .setLogoWidth(70)
                .setLogoHeight(70)
                .setLogoOffsetY(50)
                .setLogoHidden(false)
                .setNumberColor(0xff333333)
                .setNumFieldOffsetY(140)
                .setNumberSize(14)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(0xffffffff)
                .setLogBtnImgPath(loginbtnDrawable)
                .setLogBtnOffsetY(270)
                .setLogBtnTextSize(15)
                .setLogBtnHeight(45)
                .setAppPrivacyOne("用户服务协议", ApiConfig.APP_DOMAIN + "api/v2/userAgreement")
                .setAppPrivacyTwo("示例应用隐私政策", "https://www.sample-app.example/protect.html")
                .setAppPrivacyColor(0xff666666, Color.parseColor("#ef3433"))
                .setPrivacyOffsetY(370)
                .setUncheckedImgPath(unSelect)
                .setCheckedImgPath(isSelect)
                .setPrivacyState(false)
                .setLoadingView(relativeLayout)
                .setSloganTextSize(11)
                .setSloganTextColor(0xff999999)
                .setSloganOffsetY(175)
                .addCustomView(textView_sm, false, false, listener)
                .build();

    }
}
