/*
 * File helpers for the app's own storage. They choose a cache directory, delete a directory tree,
 * save and read JPEG bitmaps by name under the files directory, and pass an image file to the
 * gallery. saveBitmapToFile and readImgFromFile pair up through the same fileName relative to
 * getFilesDir.
 */
package com.evratix.common.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;

public class FileUtils {

    /**
     * The app's cache directory: the external one when asked for and present, else the internal one.
     */
    public static File getCacheFile(Context context, boolean isExternal) {
        // getExternalCacheDir returns null when external storage is not available, and the
        // internal cache is used then.
        File dir = isExternal ? context.getExternalCacheDir() : null;
        return dir != null ? dir : context.getCacheDir();
    }

    public static String getCacheFilePath(Context context) {
        // Always the internal cache, because isExternal is false.
        return getCacheFile(context, false).getAbsolutePath();
    }

    public static boolean deleteDir(File dir) {
        // A null or missing path counts as already deleted.
        if (dir == null || !dir.exists()) {
            return true;
        }
        // listFiles returns null for a plain file or on an I/O error. Only the path itself is then
        // deleted, so single files can be removed too.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isDirectory()) {
                    // The results of nested deletes are not checked. The returned value reflects
                    // only the last dir.delete, which fails if anything inside remained.
                    deleteDir(file);
                } else {
                    file.delete();
                }
            }
        }
        return dir.delete();
    }

    /**
     * Saves the bitmap as a JPEG under the app's files directory.
     */
    public static boolean saveBitmapToFile(Context context, Bitmap bitmap, String fileName) {
        if (bitmap == null) {
            return false;
        }
        try (FileOutputStream out = new FileOutputStream(new File(context.getFilesDir(), fileName))) {
            // The stream is closed by try-with-resources, and any I/O failure returns false.
            return bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Reads back what saveBitmapToFile saved; null when there is none.
     */
    public static Bitmap readImgFromFile(Context context, String fileName) {
        File file = new File(context.getFilesDir(), fileName);
        // decodeFile can still return null when the file exists but cannot be decoded as an image.
        return file.exists() ? BitmapFactory.decodeFile(file.getAbsolutePath()) : null;
    }

    public static void insertPhotoToAlbumAndRefresh(Context context, File file) {
        try {
            // A failed insert is only logged, and the scan broadcast below is still sent.
            MediaStore.Images.Media.insertImage(context.getContentResolver(), file.getAbsolutePath(), file.getName(), null);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Asks the media scanner to index the file at its original path.
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }
}
