/*
 * Shows one image in the picture viewer and, when asked, zooms it in from the on-screen rectangle
 * it was tapped at. newInstance stores the image, the start rectangle and the animate flag in the
 * arguments. initView reads them back, loads the image with Glide and, once the view is laid out,
 * runs animateIn. Tapping the image closes the hosting activity.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.evratix.baseproject.base.TSFragment;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.R;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;

/**
 * 图片浏览的一页：显示一张图，需要时从点击的位置放大进入
 */
public class PhotoViewPictureFragment extends TSFragment<Object> {
    private static final String BUNDLE_IMAGE = "image";
    private static final String BUNDLE_RECT = "rect";
    private static final String BUNDLE_ANIMATE_IN = "animate_in";

    ImageView ivAnimation;

    /**
     * rect may be null; in that case the zoom never runs, even when animateIn is true.
     */
    public static PhotoViewPictureFragment newInstance(ImageBean imageBean, AnimationRectBean rect, boolean animateIn) {
        PhotoViewPictureFragment fragment = new PhotoViewPictureFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(BUNDLE_IMAGE, imageBean);
        bundle.putParcelable(BUNDLE_RECT, rect);
        bundle.putBoolean(BUNDLE_ANIMATE_IN, animateIn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getBodyLayoutId() {
        return R.layout.fragment_photo_view_picture;
    }

    @Override
    protected boolean showToolbar() {
        return false;
    }

    @Override
    protected void initView(View rootView) {
        ImageBean imageBean = (ImageBean) getArguments().getSerializable(BUNDLE_IMAGE);
        Glide.with(mContext).load(imageBean.getImgUrl()).placeholder(R.drawable.shape_default_image).into(ivAnimation);
        ivAnimation.setOnClickListener(v -> mActivity.finish());
        AnimationRectBean rect = getArguments().getParcelable(BUNDLE_RECT);
        if (getArguments().getBoolean(BUNDLE_ANIMATE_IN) && rect != null) {
            // Posted so it runs after layout: before that the view's width and height are still 0,
            // and animateIn would return without animating.
            ivAnimation.post(() -> animateIn(rect.getImageViewEntireRect()));
        }
    }

    private void animateIn(Rect from) {
        // A zero-size view would divide by zero in the scales below, and a zero-width start
        // rectangle has nothing to zoom from.
        if (ivAnimation.getWidth() == 0 || ivAnimation.getHeight() == 0 || from.width() == 0) {
            return;
        }
        int[] location = new int[2];
        ivAnimation.getLocationOnScreen(location);
        ivAnimation.setPivotX(0);
        ivAnimation.setPivotY(0);
        // With the pivot at the top-left corner, the scale and translation together place the view
        // exactly over the start rectangle. For example, a 1080x1920 view at screen (0,0) and a
        // 270x480 rectangle at (100,200) give scale 0.25 and translation (100,200); the animation
        // then returns both to identity over 300 ms.
        ivAnimation.setScaleX((float) from.width() / ivAnimation.getWidth());
        ivAnimation.setScaleY((float) from.height() / ivAnimation.getHeight());
        ivAnimation.setTranslationX(from.left - location[0]);
        ivAnimation.setTranslationY(from.top - location[1]);
        ivAnimation.animate().scaleX(1).scaleY(1).translationX(0).translationY(0).setDuration(300).start();
    }
}
