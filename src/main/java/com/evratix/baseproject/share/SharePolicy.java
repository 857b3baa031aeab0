/*
 * Declares the share operations callers use; ShareModule binds it to UmengSharePolicyImpl. Content
 * is supplied through setShareContent. A share either goes through the panel, which lists
 * platforms and extra in-app actions, or starts on one platform directly with its own listener.
 */
package com.evratix.baseproject.share;

import android.app.Activity;

import com.evratix.baseproject.impl.share.UmengSharePolicyImpl;

import java.util.List;

public interface SharePolicy {
    void setShareContent(ShareContent shareContent);

    /**
     * The share panel: the outside platforms, then the extra in-app actions.
     */
    void showShare(Activity activity, List<UmengSharePolicyImpl.ShareBean> extraData);

    /**
     * Each direct share reports through the listener passed to it.
     */
    void shareWechat(Activity activity, OnShareCallbackListener listener);

    void shareMoment(Activity activity, OnShareCallbackListener listener);

    void shareQQ(Activity activity, OnShareCallbackListener listener);

    void shareZone(Activity activity, OnShareCallbackListener listener);
}
