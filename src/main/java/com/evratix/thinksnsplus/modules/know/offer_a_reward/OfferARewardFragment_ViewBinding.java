/*
 * Binds the offer-a-reward fragment's view fields to views in the inflated layout, and clears them
 * again. The constructor looks up each id in source and casts the view to the field's type. unbind
 * sets the same six fields to null and can succeed only once.
 */
package com.evratix.thinksnsplus.modules.know.offer_a_reward;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import com.evratix.baseproject.widget.recycleview.MaxRecyclerView;
import com.evratix.thinksnsplus.widget.UserInfoInroduceInputView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class OfferARewardFragment_ViewBinding implements Unbinder {
  private OfferARewardFragment target;

  @UiThread
  public OfferARewardFragment_ViewBinding(OfferARewardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from source or the view has another type.
    // The quoted field name is used in that error.
    target.rv_reward_amount = Utils.findRequiredViewAsType(source, R.id.rv_reward_amount, "field 'rv_reward_amount'", MaxRecyclerView.class);
    target.et_word_content = Utils.findRequiredViewAsType(source, R.id.et_word_content, "field 'et_word_content'", UserInfoInroduceInputView.class);
    target.tv_word_number = Utils.findRequiredViewAsType(source, R.id.tv_word_number, "field 'tv_word_number'", TextView.class);
    target.tv_bottom_hint = Utils.findRequiredViewAsType(source, R.id.tv_bottom_hint, "field 'tv_bottom_hint'", TextView.class);
    target.tvRewardAgreement = Utils.findRequiredViewAsType(source, R.id.tv_reward_agreement, "field 'tvRewardAgreement'", TextView.class);
    target.bt_pay_and_ask_questions = Utils.findRequiredViewAsType(source, R.id.bt_pay_and_ask_questions, "field 'bt_pay_and_ask_questions'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OfferARewardFragment target = this.target;
    // A second unbind call fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is dropped before the fields are nulled, so afterwards the binding keeps no reference
    // to the fragment.
    this.target = null;

    target.rv_reward_amount = null;
    target.et_word_content = null;
    target.tv_word_number = null;
    target.tv_bottom_hint = null;
    target.tvRewardAgreement = null;
    target.bt_pay_and_ask_questions = null;
  }
}
