/*
 * Implements SharePolicy with a bottom popup panel and direct share calls. showShare lists four
 * fixed platform entries followed by any caller extras. A tap dismisses the panel and goes through
 * share() with the listener set by setOnShareCallbackListener, while the shareX methods pass their
 * own listener. share() reports nothing without a listener. With one, it always calls onStart, and
 * for the four platform values it adds onError. In-app actions therefore see only onStart, and
 * onSuccess and onCancel are never called here.
 */
package com.evratix.baseproject.impl.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.evratix.baseproject.share.OnShareCallbackListener;
import com.evratix.baseproject.share.Share;
import com.evratix.baseproject.share.ShareContent;
import com.evratix.baseproject.share.SharePolicy;

import java.util.ArrayList;
import java.util.List;

/**
 * The share panel and the shares to outside platforms. No share platform is linked into this
 * build, so a platform share reports onStart and then onError; the in-app actions (copy, forward,
 * ...) report onStart, where their callers act.
 */
public class UmengSharePolicyImpl implements SharePolicy {

    /**
     * One panel row: an icon resource (0 for none), a label and the Share value its tap reports.
     */
    public static class ShareBean {
        private final int image;
        private final String text;
        private final Share share;

        public ShareBean(int image, String text, Share share) {
            this.image = image;
            this.text = text;
            this.share = share;
        }

        public int getImage() {
            return image;
        }

        public String getText() {
            return text;
        }

        public Share getShare() {
            return share;
        }
    }

    private final Activity mActivity;
    /**
     * Stored by setShareContent for the shares to come.
     */
    private ShareContent mShareContent;
    /**
     * Used only by panel taps, so it must be set before showShare for taps to report anything.
     */
    private OnShareCallbackListener mOnShareCallbackListener;

    public UmengSharePolicyImpl(Activity activity) {
        this.mActivity = activity;
    }

    public void setOnShareCallbackListener(OnShareCallbackListener listener) {
        this.mOnShareCallbackListener = listener;
    }

    @Override
    public void setShareContent(ShareContent shareContent) {
        this.mShareContent = shareContent;
    }

    @Override
    public void showShare(Activity activity, List<ShareBean> extraData) {
        // The four platform rows always come first, and extras follow in their given order; a null
        // extras list adds nothing.
        List<ShareBean> items = new ArrayList<>();
        items.add(new ShareBean(0, "微信", Share.WEIXIN));
        items.add(new ShareBean(0, "朋友圈", Share.WEIXIN_CIRCLE));
        items.add(new ShareBean(0, "QQ", Share.QQ));
        items.add(new ShareBean(0, "QQ空间", Share.QZONE));
        if (extraData != null) {
            items.addAll(extraData);
        }
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        // The true flag makes the popup focusable, so the back key dismisses it.
        PopupWindow popupWindow = new PopupWindow(panel, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // 14 dp converted to pixels, for example 28 px at density 2, used both around each row and
        // between icon and label.
        int padding = (int) (14 * activity.getResources().getDisplayMetrics().density);
        for (ShareBean bean : items) {
            TextView item = new TextView(activity);
            item.setText(bean.getText());
            item.setTextColor(0xFF333333);
            item.setPadding(padding, padding, padding, padding);
            // The built-in rows pass image 0, which leaves them without an icon.
            item.setCompoundDrawablesWithIntrinsicBounds(bean.getImage(), 0, 0, 0);
            item.setCompoundDrawablePadding(padding);
            // Each row captures its own bean. The panel is dismissed before the share starts, so
            // callbacks run with the popup gone.
            item.setOnClickListener(v -> {
                popupWindow.dismiss();
                share(bean.getShare(), mOnShareCallbackListener);
            });
            panel.addView(item);
        }
        // The cancel row only dismisses the panel and reports nothing to the listener.
        TextView cancel = new TextView(activity);
        cancel.setText("取消");
        cancel.setGravity(Gravity.CENTER);
        cancel.setPadding(padding, padding, padding, padding);
        cancel.setOnClickListener(v -> popupWindow.dismiss());
        panel.addView(cancel);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWindow.setOutsideTouchable(true);
        // Anchored to the decor view at the bottom with zero offsets, so the panel spans the
        // screen width along its lower edge.
        popupWindow.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void share(Share share, OnShareCallbackListener listener) {
        // With no listener a share does nothing at all, not even onStart.
        if (listener == null) {
            return;
        }
        // onStart is always called first, so callers acting on COPY, DELETE and the other in-app
        // actions do their work here.
        listener.onStart(share);
        // For platform targets an error follows onStart at once; for example, shareQQ yields
        // onStart(QQ) and then onError(QQ, ...).
        if (share == Share.WEIXIN || share == Share.WEIXIN_CIRCLE || share == Share.QQ || share == Share.QZONE) {
            listener.onError(share, new IllegalStateException("未安装分享平台"));
        }
    }

    /**
     * The four direct shares ignore their activity argument and use the given listener, not the
     * stored one.
     */
    @Override
    public void shareWechat(Activity activity, OnShareCallbackListener listener) {
        share(Share.WEIXIN, listener);
    }

    @Override
    public void shareMoment(Activity activity, OnShareCallbackListener listener) {
        share(Share.WEIXIN_CIRCLE, listener);
    }

    @Override
    public void shareQQ(Activity activity, OnShareCallbackListener listener) {
        share(Share.QQ, listener);
    }

    @Override
    public void shareZone(Activity activity, OnShareCallbackListener listener) {
        share(Share.QZONE, listener);
    }

    /**
     * Hands a platform's activity result on; there is no platform here.
     */
    public static void onActivityResult(int requestCode, int resultCode, Intent data, Activity activity) {
    }

    /**
     * Releases what the platforms held for the activity; there is nothing here.
     */
    public static void onDestroy(Activity activity) {
    }
}
