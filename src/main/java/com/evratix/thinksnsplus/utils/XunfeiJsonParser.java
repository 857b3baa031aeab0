package com.evratix.thinksnsplus.utils;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the dictation result JSON of the speech service.
 */
public class XunfeiJsonParser {

    /**
     * The words of a result {"ws":[{"cw":[{"w":"..."}]}, ...]}, the first candidate of each.
     */
    public static String parseIatResult(String json) {
        StringBuilder ret = new StringBuilder();
        try {
            JSONArray words = new JSONObject(json).getJSONArray("ws");
            for (int i = 0; i < words.length(); i++) {
                JSONArray items = words.getJSONObject(i).getJSONArray("cw");
                ret.append(items.getJSONObject(0).getString("w"));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ret.toString();
    }
}
