/*
 * Binds the answer-details fragment's view fields to views found under a root view, and clears
 * them again. The constructor looks up each of the fifteen fields by resource id in source and
 * checks its type. unbind nulls the same fields exactly once, so the fragment no longer holds its
 * views. A second call to unbind throws.
 */
package com.evratix.thinksnsplus.modules.know.answer_details;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public final class AnswerDetailsFragment_ViewBinding implements Unbinder {
    /**
     * Set while the bindings are live; null after unbind, which marks the bindings as already
     * cleared.
     */
    private AnswerDetailsFragment target;

    @UiThread
    public AnswerDetailsFragment_ViewBinding(AnswerDetailsFragment target, View source) {
        this.target = target;

        // Each findRequiredViewAsType call throws an exception that names the field if the id is
        // absent under source or the view found has a different class. The layout must therefore
        // contain every id below, each with a matching view type.
        target.mCoordinatorLayout = Utils.findRequiredViewAsType(source, R.id.behavior_demo_coordinatorLayout, "field 'mCoordinatorLayout'", CoordinatorLayout.class);
        target.mLLBottomMenuContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_menu_container, "field 'mLLBottomMenuContainer'", ViewGroup.class);
        target.mTvToolbarCenter = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_center, "field 'mTvToolbarCenter'", TextView.class);
        target.mTvToolbarLeft = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_left, "field 'mTvToolbarLeft'", TextView.class);
        target.mTvToolbarRight = Utils.findRequiredViewAsType(source, R.id.tv_toolbar_right, "field 'mTvToolbarRight'", TextView.class);
        target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
        target.btnAnswerNext = Utils.findRequiredViewAsType(source, R.id.btn_answer_next, "field 'btnAnswerNext'", Button.class);
        target.ll_bottom_container = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'll_bottom_container'", LinearLayout.class);
        target.tv_comment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tv_comment'", TextView.class);
        target.iv_comment = Utils.findRequiredViewAsType(source, R.id.iv_comment, "field 'iv_comment'", ImageView.class);
        target.iv_like = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'iv_like'", ImageView.class);
        target.iv_corrent = Utils.findRequiredViewAsType(source, R.id.iv_corrent, "field 'iv_corrent'", ImageView.class);
        // iv_transfer is looked up without a type check, so any View with this id is accepted.
        target.iv_transfer = Utils.findRequiredView(source, R.id.iv_transfer, "field 'iv_transfer'");
        target.tv_comment_count = Utils.findRequiredViewAsType(source, R.id.tv_comment_count, "field 'tv_comment_count'", TextView.class);
        target.tv_like_count = Utils.findRequiredViewAsType(source, R.id.tv_like_count, "field 'tv_like_count'", TextView.class);
    }

    @Override
    public void unbind() {
        AnswerDetailsFragment target = this.target;
        // target is read into a local first, so the fields can still be cleared after the instance
        // field is nulled. A null here means unbind already ran.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Keep this list in step with the constructor so that every bound field is released. The
        // order of the assignments does not matter.
        target.mCoordinatorLayout = null;
        target.mLLBottomMenuContainer = null;
        target.mTvToolbarCenter = null;
        target.mTvToolbarLeft = null;
        target.mTvToolbarRight = null;
        target.mToolbar = null;
        target.btnAnswerNext = null;
        target.ll_bottom_container = null;
        target.tv_comment = null;
        target.iv_comment = null;
        target.iv_like = null;
        target.iv_corrent = null;
        target.iv_transfer = null;
        target.tv_comment_count = null;
        target.tv_like_count = null;
    }
}
