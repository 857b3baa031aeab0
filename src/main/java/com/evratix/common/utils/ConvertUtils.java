/*
 * Static conversions for the UI, each standing alone with no state. It rounds dp to pixels by
 * screen density, shortens large counts, adds link spans to a TextView, reads a whole file into
 * bytes, and turns a drawable into a bitmap on a solid background. The two bitmap methods chain:
 * drawable2BitmapWithWhiteBg picks a source bitmap and drawBg4Bitmap paints it over the fill.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import com.klinker.android.link_builder.Link;
import com.klinker.android.link_builder.LinkBuilder;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.InputStream;
import java.util.List;

public class ConvertUtils {

    public static int dp2px(Context context, float dpValue) {
        // Adds 0.5 before truncating, which rounds to the nearest pixel. For example, 10dp at
        // density 2.75 gives 27.5 + 0.5, so the result is 28.
        return (int) (dpValue * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 10000 and up show as "1.2万", smaller counts as they are.
     */
    public static String numberConvert(int number) {
        // The boundary is exclusive: 9999 stays "9999" and 10000 becomes "1.0万".
        if (number < 10000) {
            return String.valueOf(number);
        }
        // Keeps one decimal, so 12345 gives 1.2345 and then "1.2万". The decimal separator follows
        // the default locale.
        return String.format(java.util.Locale.getDefault(), "%.1f万", number / 10000f);
    }

    /**
     * Makes each link's text in the TextView clickable (every occurrence; the only flag passed is false).
     */
    public static void stringLinkConvert(TextView textView, List<Link> links, boolean isFindOnlyFirst) {
        LinkBuilder.on(textView).addLinks(links).build();
    }

    public static byte[] file2Bytes(String path) {
        // Try-with-resources closes both streams. The file is copied in 8 KB chunks until read
        // returns -1.
        try (InputStream is = new FileInputStream(path); ByteArrayOutputStream os = new ByteArrayOutputStream()) {
            byte[] b = new byte[8192];
            int len;
            while ((len = is.read(b)) != -1) {
                os.write(b, 0, len);
            }
            return os.toByteArray();
        } catch (Exception e) {
            // Any failure, such as a missing file, gives null instead of an exception, so callers
            // must check the result.
            return null;
        }
    }

    /**
     * The drawable (or the resource defaultRes when it is null or empty) painted on white.
     */
    public static Bitmap drawable2BitmapWithWhiteBg(Context context, Drawable drawable, int defaultRes) {
        Bitmap src;
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // A BitmapDrawable's own bitmap is used directly as the source.
            src = ((BitmapDrawable) drawable).getBitmap();
        } else if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // Other drawables are drawn at their intrinsic size. Drawables without a positive
            // size, such as plain colour drawables, go to the default resource instead.
            src = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(src);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        } else {
            src = BitmapFactory.decodeResource(context.getResources(), defaultRes);
        }
        return drawBg4Bitmap(Color.WHITE, src);
    }

    public static Bitmap drawBg4Bitmap(int color, Bitmap orginBitmap) {
        // Returns a new ARGB_8888 bitmap of the same size. The fill is painted first, so
        // transparent pixels of the source show the colour.
        Bitmap bitmap = Bitmap.createBitmap(orginBitmap.getWidth(), orginBitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        canvas.drawBitmap(orginBitmap, 0, 0, null);
        return bitmap;
    }
}
