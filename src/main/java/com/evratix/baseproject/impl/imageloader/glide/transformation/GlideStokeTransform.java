/*
 * Adds a solid border along the bitmap's edges for Glide. The border is drawn on a mutable
 * ARGB_8888 copy of the source, so the result keeps the source's size, and its stroke lies wholly
 * inside the image.
 */
package com.evratix.baseproject.impl.imageloader.glide.transformation;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Draws a border of borderWidth pixels in borderColor round the bitmap.
 */
public class GlideStokeTransform extends BitmapTransformation {

    /**
     * The stroke width in pixels; half of it lies on each side of the drawn path.
     */
    private final int borderWidth;
    private final int borderColor;

    public GlideStokeTransform(Context context, int borderWidth, int borderColor) {
        super(context);
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
    }

    /**
     * The source may be immutable and a Canvas needs a mutable bitmap, so the border is drawn on a
     * copy.
     */
    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        Bitmap bitmap = toTransform.copy(Bitmap.Config.ARGB_8888, true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(borderWidth);
        paint.setColor(borderColor);
        // A stroke is centred on its path, so the rectangle is inset by half the width. For
        // borderWidth 6 on a 100x100 bitmap, the rect runs 3..97 and the stroke covers 0..6 and
        // 94..100, with nothing clipped.
        float half = borderWidth / 2f;
        new Canvas(bitmap).drawRect(half, half, bitmap.getWidth() - half, bitmap.getHeight() - half, paint);
        return bitmap;
    }

    /**
     * Glide keys cached transformed images by this id, so both border settings are part of it; two
     * borders differing in width or colour get separate cache entries.
     */
    @Override
    public String getId() {
        return "GlideStokeTransform(borderWidth=" + borderWidth + ", borderColor=" + borderColor + ")";
    }
}
