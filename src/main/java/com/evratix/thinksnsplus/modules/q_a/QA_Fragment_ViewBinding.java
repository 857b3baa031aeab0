/*
 * Binds nine views from the fragment's layout onto its fields by id and expected type when
 * constructed, and sets those same fields back to null on unbind. The constructor needs a view
 * tree that contains every id, and unbind may be called only once for each binding.
 */
package com.evratix.thinksnsplus.modules.q_a;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class QA_Fragment_ViewBinding implements Unbinder {
    private QA_Fragment target;

    @UiThread
    public QA_Fragment_ViewBinding(QA_Fragment target, View source) {
        this.target = target;

        target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
        target.mRbQa = Utils.findRequiredViewAsType(source, R.id.rb_qa, "field 'mRbQa'", RadioButton.class);
        target.mRbTopic = Utils.findRequiredViewAsType(source, R.id.rb_topic, "field 'mRbTopic'", RadioButton.class);
        target.mRgQaType = Utils.findRequiredViewAsType(source, R.id.rg_qa_type, "field 'mRgQaType'", RadioGroup.class);
        target.mIvSerach = Utils.findRequiredViewAsType(source, R.id.iv_serach, "field 'mIvSerach'", ImageView.class);
        target.mRlToolbarContainer = Utils.findRequiredViewAsType(source, R.id.rl_toolbar_container, "field 'mRlToolbarContainer'", RelativeLayout.class);
        target.mQaFragmentContainer = Utils.findRequiredViewAsType(source, R.id.qa_fragment_container, "field 'mQaFragmentContainer'", FrameLayout.class);
        target.mLlToolbarContainerParent = Utils.findRequiredViewAsType(source, R.id.ll_toolbar_container_parent, "field 'mLlToolbarContainerParent'", LinearLayout.class);
        target.mBtnSendDynamic = Utils.findRequiredViewAsType(source, R.id.btn_send_dynamic, "field 'mBtnSendDynamic'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copies the target to a local and clears the member before nulling the fields, so a
        // second unbind call throws instead of running again.
        QA_Fragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling every field bound in the constructor stops the fragment from holding references
        // to the old view tree.
        target.mIvBack = null;
        target.mRbQa = null;
        target.mRbTopic = null;
        target.mRgQaType = null;
        target.mIvSerach = null;
        target.mRlToolbarContainer = null;
        target.mQaFragmentContainer = null;
        target.mLlToolbarContainerParent = null;
        target.mBtnSendDynamic = null;
    }
}
