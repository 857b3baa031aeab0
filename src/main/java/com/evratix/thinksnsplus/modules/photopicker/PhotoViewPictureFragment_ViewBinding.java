/*
 * Looks up the fragment's animation ImageView in the given view tree when constructed and sets
 * that field back to null on unbind, which may run only once for each binding.
 */
package com.evratix.thinksnsplus.modules.photopicker;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class PhotoViewPictureFragment_ViewBinding implements Unbinder {
    private PhotoViewPictureFragment target;

    @UiThread
    public PhotoViewPictureFragment_ViewBinding(PhotoViewPictureFragment target, View source) {
        this.target = target;

        // Fails with an exception naming the field if source holds no ImageView with this id.
        target.ivAnimation = Utils.findRequiredViewAsType(source, R.id.iv_animation, "field 'ivAnimation'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoViewPictureFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivAnimation = null;
    }
}
