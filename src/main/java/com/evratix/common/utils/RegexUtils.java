/*
 * Static string helpers. Validators check a whole string against fixed patterns and return false
 * for null. A random name generator builds names from letters and digits. Replacement helpers
 * return an empty string for null input.
 */
package com.evratix.common.utils;

import java.util.Random;
import java.util.regex.Pattern;

public class RegexUtils {

    /**
     * Eleven digits, starting with 1 followed by a digit from 3 to 9. Pattern.matches requires the
     * entire input to match.
     */
    private static final String REGEX_MOBILE_EXACT = "^1[3-9]\\d{9}$";
    private static final String REGEX_EMAIL = "^\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*$";
    /**
     * Checks the shape only, with no calendar check: month 01 to 12, a day number up to 31, and a
     * final digit or X.
     */
    private static final String REGEX_ID_CARD18 = "^[1-9]\\d{5}[1-9]\\d{3}((0\\d)|(1[0-2]))(([0|1|2]\\d)|3[0-1])\\d{3}([0-9Xx])$";

    public static boolean isMobileExact(CharSequence input) {
        // Null is rejected before matching; the other two validators do the same.
        return input != null && Pattern.matches(REGEX_MOBILE_EXACT, input);
    }

    public static boolean isEmail(CharSequence input) {
        return input != null && Pattern.matches(REGEX_EMAIL, input);
    }

    public static boolean isIDCard18(CharSequence input) {
        return input != null && Pattern.matches(REGEX_ID_CARD18, input);
    }

    /**
     * A random name of the given length: letters and digits, or digits only.
     */
    public static String getRandomUserName(int length, boolean withLetters) {
        String chars = withLetters ? "abcdefghijklmnopqrstuvwxyz0123456789" : "0123456789";
        // Uses a new Random on each call. A length of 0 or less gives an empty string.
        Random random = new Random();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < length; i++) {
            sb.append(chars.charAt(random.nextInt(chars.length())));
        }
        return sb.toString();
    }

    public static String replaceAllLines(String input) {
        // Removes every carriage return and line feed, so "a\r\nb" becomes "ab".
        return input == null ? "" : input.replaceAll("[\\r\\n]", "");
    }

    public static String getReplaceAll(String input, String regex, String replacement) {
        // The regex is compiled on each call. The replacement follows Matcher rules, so "$" and
        // backslash in it have special meaning.
        return input == null ? "" : Pattern.compile(regex).matcher(input).replaceAll(replacement);
    }

    /**
     * Image markers matching regex become "[图片]".
     */
    public static String replaceImageId(String regex, String input) {
        return getReplaceAll(input, regex, "[图片]");
    }
}
