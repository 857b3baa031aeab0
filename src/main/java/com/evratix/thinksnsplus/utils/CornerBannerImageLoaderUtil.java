/*
 * Loads banner images through Glide as bitmaps with all four corners rounded, and shows a default
 * shape on error. There is no placeholder while loading. The Object overload loads the path as a
 * string. The String overload reads the file into bytes first and leaves the view as it is if that
 * fails.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.youth.banner.loader.ImageLoader;
import com.evratix.baseproject.impl.imageloader.glide.transformation.RoundedCornersTransformation;
import com.evratix.common.utils.ConvertUtils;
import com.evratix.thinksnsplus.R;

public class CornerBannerImageLoaderUtil extends ImageLoader {
    private static final long serialVersionUID = 4346287432534848693L;

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        Glide.with(context)
                .load((String) path)
                .asBitmap()
                .transform(new RoundedCornersTransformation(context, 20, 0, RoundedCornersTransformation.CornerType.ALL))
                .error(R.drawable.shape_default_image)
                .into(imageView);
    }

    @Override
    public void displayImage(Context context, String path, ImageView imageView) {
        byte[] data = ConvertUtils.file2Bytes(path);
        // An unreadable file ends the call here, with no error image set.
        if (data == null) return;
        Glide.with(context)
                .load(data)
                .asBitmap()
                .transform(new RoundedCornersTransformation(context, 20, 0, RoundedCornersTransformation.CornerType.ALL))
                .error(R.drawable.shape_default_image)
                .into(imageView);
    }
}
