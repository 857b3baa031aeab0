package com.evratix.common.utils;

import android.graphics.BitmapFactory;

public class DrawableProvider {

    /**
     * Reads only the bounds (outWidth/outHeight) of the image file.
     */
    public static BitmapFactory.Options getPicsWHByFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        return options;
    }
}
