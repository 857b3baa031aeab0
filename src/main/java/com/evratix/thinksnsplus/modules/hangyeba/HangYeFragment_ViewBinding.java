/*
 * Connects HangYeFragment's status bar placeholder field to its view in the layout, and clears the
 * field again on unbind.
 */
package com.evratix.thinksnsplus.modules.hangyeba;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class HangYeFragment_ViewBinding implements Unbinder {
    private HangYeFragment target;

    @UiThread
    public HangYeFragment_ViewBinding(HangYeFragment target, View source) {
        this.target = target;

        target.mStatusBarPlaceholder = Utils.findRequiredView(source, R.id.v_status_bar_placeholder, "field 'mStatusBarPlaceholder'");
    }

    @Override
    @CallSuper
    public void unbind() {
        HangYeFragment target = this.target;
        // A second unbind throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mStatusBarPlaceholder = null;
    }
}
