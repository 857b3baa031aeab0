/*
 * Binds RewardFragment's four view fields to views found by id under the given root view; unbind
 * clears them again.
 */
package com.evratix.thinksnsplus.modules.know.reward;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.evratix.thinksnsplus.R;

public class RewardFragment_ViewBinding implements Unbinder {
  private RewardFragment target;

  @UiThread
  public RewardFragment_ViewBinding(RewardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and the
    // quoted field name appears in that message.
    target.mTvRewardUser = Utils.findRequiredViewAsType(source, R.id.tv_reward_user, "field 'mTvRewardUser'", TextView.class);
    target.mRvRewardAmount = Utils.findRequiredViewAsType(source, R.id.rv_reward_amount, "field 'mRvRewardAmount'", RecyclerView.class);
    target.mRvPayType = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'mRvPayType'", RecyclerView.class);
    target.mBtPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'mBtPay'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RewardFragment target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields leaves the fragment holding no views after unbind.
    target.mTvRewardUser = null;
    target.mRvRewardAmount = null;
    target.mRvPayType = null;
    target.mBtPay = null;
  }
}
