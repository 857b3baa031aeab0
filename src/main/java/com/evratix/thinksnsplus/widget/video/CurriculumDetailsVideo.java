/*
 * A StandardGSYVideoPlayer subclass with only the two constructors, so layouts can name it
 * directly.
 */
package com.evratix.thinksnsplus.widget.video;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * The player of the course and video detail screens.
 */
public class CurriculumDetailsVideo extends StandardGSYVideoPlayer {

    public CurriculumDetailsVideo(Context context) {
        super(context);
    }

    public CurriculumDetailsVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
