/*
 * Turns timestamps and millisecond counts into display strings using the default locale. The
 * relative form compares the parsed time with the device clock and calendar.
 */
package com.evratix.common.utils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {

    private static final String PATTERN = "yyyy-MM-dd HH:mm:ss";

    /**
     * "刚刚", "N分钟前", "N小时前" (today), "昨天 HH:mm", "MM-dd" (this year) or "yyyy-MM-dd" for a
     * "yyyy-MM-dd HH:mm:ss" time; the input as it is when it can't be read.
     */
    public static String getTimeFriendlyNormal(String time) {
        Date date;
        try {
            // Creates a new formatter on each call, because SimpleDateFormat is not thread-safe.
            // Null or text in another format ends in the catch.
            date = new SimpleDateFormat(PATTERN, Locale.getDefault()).parse(time);
        } catch (Exception e) {
            return time;
        }
        // A time in the future gives a negative value and so takes the first branch.
        long diff = System.currentTimeMillis() - date.getTime();
        Calendar now = Calendar.getInstance();
        Calendar then = Calendar.getInstance();
        then.setTime(date);
        boolean sameYear = now.get(Calendar.YEAR) == then.get(Calendar.YEAR);
        // This only counts when the years match. Going from Dec 31 to Jan 1 crosses a year, so it
        // gives a full date instead of "昨天".
        int dayDiff = now.get(Calendar.DAY_OF_YEAR) - then.get(Calendar.DAY_OF_YEAR);
        if (diff < 60 * 1000L) {
            return "刚刚";
        } else if (diff < 60 * 60 * 1000L) {
            // Whole minutes are counted first: 23:50 yesterday seen at 00:10 is still "20分钟前" and
            // does not reach "昨天".
            return diff / (60 * 1000L) + "分钟前";
        } else if (sameYear && dayDiff == 0) {
            // Truncated: a time of 09:30 seen at 15:00 is 5.5 hours, shown as "5小时前".
            return diff / (60 * 60 * 1000L) + "小时前";
        } else if (sameYear && dayDiff == 1) {
            return "昨天 " + new SimpleDateFormat("HH:mm", Locale.getDefault()).format(date);
        } else if (sameYear) {
            return new SimpleDateFormat("MM-dd", Locale.getDefault()).format(date);
        }
        return new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(date);
    }

    public static String getTimeFriendlyMyNormal(String time) {
        return getTimeFriendlyNormal(time);
    }

    /**
     * A play position in milliseconds as "mm:ss".
     */
    public static String millis2StringPostition(int millis) {
        // Integer division drops partial seconds, so 125999 ms is 125 s, shown as "02:05". Minutes
        // have no limit at 59, so one hour shows as "60:00".
        int seconds = millis / 1000;
        return String.format(Locale.getDefault(), "%02d:%02d", seconds / 60, seconds % 60);
    }

    public static String millis2StringDuration(int millis) {
        return millis2StringPostition(millis);
    }
}
