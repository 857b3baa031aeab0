/*
 * Looks up the fragment's six views by id and assigns them to its fields, and routes iv_back
 * clicks to the fragment's onClick. unbind() undoes both and may run only once.
 */
package com.evratix.thinksnsplus.modules.hangyeba.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class HangYeBaDetailFragment_ViewBinding implements Unbinder {
    private HangYeBaDetailFragment target;

    /**
     * Kept so that unbind can remove the click listener from the back button.
     */
    private View backView;

    @UiThread
    public HangYeBaDetailFragment_ViewBinding(final HangYeBaDetailFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws IllegalStateException if the id is missing from the layout
        // or the view has a different type, so a layout change that drops one of these ids fails
        // here.
        target.iv_icon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'iv_icon'", ImageView.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.viewFlipper, "field 'viewFlipper'", ViewFlipper.class);
        target.ll_hangye_head_bg = Utils.findRequiredViewAsType(source, R.id.ll_hangye_head_bg, "field 'll_hangye_head_bg'", LinearLayout.class);
        target.iv_hangye_head_bg = Utils.findRequiredViewAsType(source, R.id.iv_hangye_head_bg, "field 'iv_hangye_head_bg'", ImageView.class);
        target.ll_flipper = Utils.findRequiredViewAsType(source, R.id.ll_flipper, "field 'll_flipper'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.iv_back, "method 'onClick'");
        backView = view;
        // DebouncingOnClickListener filters quick repeated taps before calling the fragment's
        // onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        HangYeBaDetailFragment target = this.target;
        // A second unbind throws because target was set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields keeps the fragment from holding views from a destroyed layout.
        target.iv_icon = null;
        target.tv_title = null;
        target.viewFlipper = null;
        target.ll_hangye_head_bg = null;
        target.iv_hangye_head_bg = null;
        target.ll_flipper = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
