/*
 * Converts files to and from Base64. encodeBase64File reads a whole file into a Base64 string.
 * decoderBase64File decodes Base64 into a timestamp-named .png under TSPlusPhotoView in a cache
 * directory chosen by getPhoneRootPath, then passes the file to FileUtils to add it to the photo
 * album.
 */
package com.evratix.thinksnsplus.utils;

import android.content.Context;
import android.os.Environment;
import android.util.Base64;

import com.evratix.common.utils.FileUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class FileBase64 {
    /*****
     * base64 encode
     ***/
    public static String encodeBase64File(String path) throws Exception {
        File file = new File(path);
        FileInputStream inputFile = new FileInputStream(file);
        // The buffer is sized from the file length, so the whole file sits in memory at once.
        byte[] buffer = new byte[(int) file.length()];
        inputFile.read(buffer);
        inputFile.close();
        // DEFAULT output contains line breaks; decoderBase64File decodes with the same flag.
        return Base64.encodeToString(buffer, Base64.DEFAULT);
    }

    /*********
     * base64 decode
     **************/
    public static void decoderBase64File(Context ctx, String base64Code) throws Exception {
        byte[] buffer = Base64.decode(base64Code, Base64.DEFAULT);

        // The name comes from the current millisecond, so two saves within the same millisecond
        // write to one file.
        String fileName = System.currentTimeMillis() + ".png";
        String fullPath = getPhoneRootPath(ctx) + "/TSPlusPhotoView/" + fileName;
        File file = new File(getPhoneRootPath(ctx) + "/TSPlusPhotoView/");
        // mkdirs creates the folder and any missing parents on first use.
        if (!file.exists()) {
            file.mkdirs();
        }
        FileOutputStream out = new FileOutputStream(fullPath);
        // The file is written and closed before the album insert reads it.
        out.write(buffer);
        out.close();
        FileUtils.insertPhotoToAlbumAndRefresh(ctx, new File(fullPath));
    }

    private static String getPhoneRootPath(Context mContext) {
        // The external cache is used when storage is mounted or not removable; otherwise the
        // internal cache directory is used.
        if (Environment.getExternalStorageState().equals
                (Environment.MEDIA_MOUNTED) || !Environment.isExternalStorageRemovable
                ()) {
            // 获取SD卡根目录
            return mContext.getExternalCacheDir().getPath();
        } else {
            // 获取apk包下的cache目录
            return mContext.getCacheDir().getPath();
        }
    }
}
