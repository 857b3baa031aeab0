/*
 * Binds the fragment's answer button from its root view at construction and nulls it in unbind(),
 * which may run only once per binding.
 */
package com.evratix.thinksnsplus.modules.know.problem_details;

import android.view.View;
import android.widget.Button;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class ProblemDetailsFragment_ViewBinding implements Unbinder {
  private ProblemDetailsFragment target;

  @UiThread
  public ProblemDetailsFragment_ViewBinding(ProblemDetailsFragment target, View source) {
    this.target = target;

    // Throws during binding if btn_answer is missing from the view or is not a Button.
    target.btn_answer = Utils.findRequiredViewAsType(source, R.id.btn_answer, "field 'btn_answer'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemDetailsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_answer = null;
  }
}
