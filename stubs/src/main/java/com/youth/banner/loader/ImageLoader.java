// Working stand-in for the youth banner 1.4.x (com.youth.banner): an image loader for ImageView pages; the fork
// the app uses also has a displayImage for a local file path.
package com.youth.banner.loader;

import android.content.Context;
import android.widget.ImageView;

public abstract class ImageLoader implements ImageLoaderInterface<ImageView> {

    public abstract void displayImage(Context context, String path, ImageView imageView);

    @Override
    public ImageView createImageView(Context context) {
        ImageView imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return imageView;
    }
}
