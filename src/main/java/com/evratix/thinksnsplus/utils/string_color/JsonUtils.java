/*
 * Reads a text asset into one string and returns an empty string when reading fails.
 */
package com.evratix.thinksnsplus.utils.string_color;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class JsonUtils {
    /**
     * readLine() drops line breaks, so lines are joined with no separator. For example,
     * "{\"a\":1," and "\"b\":2}" become "{\"a\":1,\"b\":2}".
     */
    public static String getJson(Context context, String fileName) {
        StringBuilder stringBuilder = new StringBuilder();
        //获取assets资源管理器
        AssetManager assetManager = context.getAssets();
        //通过管理器打开文件并读取
        try (BufferedReader bf = new BufferedReader(new InputStreamReader(
                assetManager.open(fileName)))) {
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // Clearing the partial text makes a failed read return "" rather than a half-read
            // file.
            stringBuilder.delete(0, stringBuilder.length());
        }
        return stringBuilder.toString().trim();
    }
}
