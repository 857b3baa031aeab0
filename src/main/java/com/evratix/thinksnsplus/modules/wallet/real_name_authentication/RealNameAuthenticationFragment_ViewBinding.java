/*
 * Binds the views of RealNameAuthenticationFragment and releases them again. The constructor looks
 * up six typed views and two clickable rows by id and stores them in the fragment's fields. unbind
 * sets all of them back to null and detaches the two click listeners.
 */
package com.evratix.thinksnsplus.modules.wallet.real_name_authentication;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.baseproject.widget.button.LoadingButton;
import com.evratix.baseproject.widget.edittext.InfoInputEditText;
import com.evratix.thinksnsplus.R;

public final class RealNameAuthenticationFragment_ViewBinding implements Unbinder {
  private RealNameAuthenticationFragment target;

  /**
   * Kept apart from the fragment's fields so that unbind can still reach the rows to remove their
   * listeners.
   */
  private View viewRlIdCard;
  private View viewRlIdCardBack;

  @UiThread
  public RealNameAuthenticationFragment_ViewBinding(final RealNameAuthenticationFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type, and the
    // quoted text names the field in that error.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvName'", InfoInputEditText.class);
    target.mTvIdCard = Utils.findRequiredViewAsType(source, R.id.tv_id_card, "field 'mTvIdCard'", InfoInputEditText.class);
    target.mBtToSend = Utils.findRequiredViewAsType(source, R.id.bt_to_send, "field 'mBtToSend'", LoadingButton.class);
    target.ivIdCard = Utils.findRequiredViewAsType(source, R.id.iv_id_card, "field 'ivIdCard'", ImageView.class);
    target.iv_id_card_back = Utils.findRequiredViewAsType(source, R.id.iv_id_card_back, "field 'iv_id_card_back'", ImageView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", InfoInputEditText.class);
    view = Utils.findRequiredView(source, R.id.rl_id_card, "field 'rl_id_card' and method 'onClick'");
    target.rl_id_card = view;
    viewRlIdCard = view;
    // Both rows forward to the same target.onClick, so the fragment tells them apart by the view
    // it receives; the debouncing base class drops taps repeated in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_id_card_back, "field 'rl_id_card_back' and method 'onClick'");
    target.rl_id_card_back = view;
    viewRlIdCardBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    RealNameAuthenticationFragment target = this.target;
    // A second unbind throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvName = null;
    target.mTvIdCard = null;
    target.mBtToSend = null;
    target.ivIdCard = null;
    target.iv_id_card_back = null;
    target.tv_phone = null;
    target.rl_id_card = null;
    target.rl_id_card_back = null;

    viewRlIdCard.setOnClickListener(null);
    viewRlIdCard = null;
    viewRlIdCardBack.setOnClickListener(null);
    viewRlIdCardBack = null;
  }
}
