/*
 * Opens the full-screen image browser and hosts the gallery fragment. The images, the starting
 * index and the on-screen rectangles of the thumbnails are passed through as intent extras.
 * componentInject builds the gallery component with the container fragment as the presenter's
 * view.
 */
package com.evratix.thinksnsplus.modules.gallery;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.evratix.baseproject.base.TSActivity;
import com.evratix.baseproject.impl.photoselector.ImageBean;
import com.evratix.thinksnsplus.base.AppApplication;
import com.evratix.thinksnsplus.data.beans.AnimationRectBean;

import java.util.ArrayList;

/**
 * 图片浏览：全屏左右滑动查看图片
 */
public class GalleryActivity extends TSActivity<GalleryPresenter, GalleryFragment> {
    public static final String BUNDLE_IMAGS = "imgs";
    public static final String BUNDLE_IMAGS_POSITON = "imgs_posiiton";
    public static final String BUNDLE_ANIMATION_RECT = "animation_rect";

    /**
     * index picks the first page shown. The two lists line up by position, and the fragment copes
     * with a null or shorter rectangle list.
     */
    public static void startToGallery(Activity context, int index, ArrayList<ImageBean> imageBeans, ArrayList<AnimationRectBean> animationRectBeans) {
        Intent intent = new Intent(context, GalleryActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt(BUNDLE_IMAGS_POSITON, index);
        bundle.putSerializable(BUNDLE_IMAGS, imageBeans);
        bundle.putParcelableArrayList(BUNDLE_ANIMATION_RECT, animationRectBeans);
        intent.putExtras(bundle);
        context.startActivity(intent);
        // Turns off the default window transition for this launch; it is called right after
        // startActivity, as overridePendingTransition requires.
        context.overridePendingTransition(0, 0);
    }

    @Override
    protected Fragment getFragment() {
        // The intent's extras bundle becomes the fragment's arguments unchanged.
        return GalleryFragment.newInstance(getIntent().getExtras());
    }

    @Override
    protected void componentInject() {
        // The container fragment serves as the presenter's view through GalleryModule.
        DaggerGalleryComponent.builder()
                .appComponent(AppApplication.AppComponentHolder.getAppComponent())
                .galleryModule(new GalleryModule(mContanierFragment))
                .build()
                .inject(this);
    }
}
