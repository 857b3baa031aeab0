// Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), a video renderer: the picture scale types.
package com.shuyu.gsyvideoplayer.utils;

public class GSYVideoType {
    public static final int SCREEN_TYPE_DEFAULT = 0;
    public static final int SCREEN_MATCH_FULL = -4;

    /** There is no picture here to scale. */
    public static void setShowType(int type) {
    }
}
