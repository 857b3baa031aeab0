/*
 * Extends the standard player with a centre-cropped cover image used as its thumbnail and a white
 * play-count label pinned at the bottom-left. loadCoverImage fills the cover, title and count
 * together.
 */
package com.evratix.thinksnsplus.widget.video;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * A list player that shows a cover picture, the title and the play count before playing.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    private final ImageView mCoverImage;
    private final TextView mPlayCount;

    public SampleCoverVideo(Context context) {
        this(context, null);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCoverImage = new ImageView(context);
        mCoverImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Handing the image to the player as its thumbnail lets the player show it before
        // playback.
        setThumbImageView(mCoverImage);
        mPlayCount = new TextView(context);
        mPlayCount.setTextColor(0xFFFFFFFF);
        addView(mPlayCount, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.START));
    }

    public void loadCoverImage(String videoUrl, String coverUrl, int defaultRes, String title, String playCount) {
        // The same resource serves as placeholder while loading and as fallback on failure, so the
        // cover never stays blank.
        Glide.with(getContext()).load(coverUrl).placeholder(defaultRes).error(defaultRes).into(mCoverImage);
        getTitleTextView().setText(title);
        mPlayCount.setText(playCount);
    }
}
