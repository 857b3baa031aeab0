// Plain stand-in for the inline video player view (a renderer): it shows the cover and the title,
// and a tap reports the start to its listener; it plays nothing.
package com.evratix.thinksnsplus.modules.shortvideo.helper;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * A frame holding a full-size cover image with a title pinned to the bottom. Taps anywhere on the
 * frame go to the registered listener, if there is one.
 */
public class ZhiyiVideoView extends FrameLayout {
    /**
     * Public so callers can put the cover image into it directly; nothing in this view sets the
     * image itself.
     */
    public final ImageView thumbImageView;
    private final TextView titleTextView;
    private OnStartVideoClickListener onStartVideoClickListener;

    public ZhiyiVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbImageView = new ImageView(context);
        addView(thumbImageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        titleTextView = new TextView(context);
        addView(titleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        // A tap before any listener is set does nothing.
        setOnClickListener(v -> {
            if (onStartVideoClickListener != null) {
                onStartVideoClickListener.onStartVideoClick();
            }
        });
    }

    /**
     * Joins the objects' string forms with two spaces, so ("Cat", 3) gives "Cat  3". The separator
     * is skipped while the text is still empty, so ("", "b") gives "b", and no objects give an
     * empty title.
     */
    public void setUp(String url, int screen, Object... objects) {
        StringBuilder title = new StringBuilder();
        for (Object object : objects) {
            title.append(title.length() == 0 ? "" : "  ").append(object);
        }
        titleTextView.setText(title);
    }

    public void setOnStartVideoClickListener(OnStartVideoClickListener listener) {
        onStartVideoClickListener = listener;
    }

    public interface OnStartVideoClickListener {
        void onStartVideoClick();
    }
}
