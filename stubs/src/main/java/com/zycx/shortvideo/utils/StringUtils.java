// Working stand-in for the short-video module's helper com.zycx.shortvideo.utils.StringUtils.
package com.zycx.shortvideo.utils;

public class StringUtils {

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() == 0;
    }
}
