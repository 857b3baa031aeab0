/*
 * Wraps a single ImageView in a FrameLayout and sizes it to fill the frame. The view sets no image
 * itself, so callers load pictures into the view that getIvAvatar returns.
 */
package com.evratix.baseproject.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * A user's head picture: one image view filling the frame, loaded by ImageUtils.
 */
public class UserAvatarView extends FrameLayout {

    private final ImageView mIvAvatar;

    public UserAvatarView(Context context) {
        this(context, null);
    }

    public UserAvatarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mIvAvatar = new ImageView(context);
        // Covers the whole frame with no gaps, cropping whatever overflows while keeping the
        // image's aspect ratio.
        mIvAvatar.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(mIvAvatar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public ImageView getIvAvatar() {
        return mIvAvatar;
    }
}
