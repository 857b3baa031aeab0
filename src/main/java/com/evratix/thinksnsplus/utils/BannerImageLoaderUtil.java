/*
 * Loads banner images into ImageViews for the banner library through Glide, with a default shape
 * as both placeholder and error image. The Object overload treats the path as a string to load and
 * caches the source on disk. The String overload reads the file into bytes and loads those, or
 * leaves the view untouched if the file can't be read.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.youth.banner.loader.ImageLoader;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;

public class BannerImageLoaderUtil extends ImageLoader {
    private static final long serialVersionUID = 4346287432534848693L;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load((String) path)
                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                .dontAnimate()
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image)
                .into(new GlideDrawableImageViewTarget(imageView, 0));
    }

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        byte[] data = ConvertUtils.file2Bytes(path);
        // When file2Bytes returns null, the method returns before Glide runs, so not even the
        // placeholder is shown.
        if (data == null) return;
        Glide.with(context)
                .load(data)
                .dontAnimate()
                .placeholder(R.drawable.shape_default_image)
                .error(R.drawable.shape_default_image)
                .into(new GlideDrawableImageViewTarget(imageView, 0));
    }
}
