/*
 * Connects SurveyFragment's three @BindView fields to their views. The constructor looks up each
 * id in the source view and assigns it, failing if one is missing or of the wrong type. unbind
 * nulls those fields and drops the target, so a binding can be cleared only once.
 */
package com.evratix.thinksnsplus.modules.survey;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.thinksnsplus.R;

public class SurveyFragment_ViewBinding implements Unbinder {
    private SurveyFragment target;

    @UiThread
    public SurveyFragment_ViewBinding(SurveyFragment target, View source) {
        this.target = target;

        target.mTvChoosedTagTip = Utils.findRequiredViewAsType(source, R.id.tv_choosed_tag_tip, "field 'mTvChoosedTagTip'", TextView.class);
        target.mRvTagClass = Utils.findRequiredViewAsType(source, R.id.rv_tag_class, "field 'mRvTagClass'", RecyclerView.class);
        target.mBtPostSurvey = Utils.findRequiredViewAsType(source, R.id.bt_post_survey, "field 'mBtPostSurvey'", LoadingButton.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SurveyFragment target = this.target;
        // The target is cleared on the first call, so any later call fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTvChoosedTagTip = null;
        target.mRvTagClass = null;
        target.mBtPostSurvey = null;
    }
}
