// Plain stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer), a video renderer: the screen lock button callback.
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {
    void onClick(View view, boolean lock);
}
