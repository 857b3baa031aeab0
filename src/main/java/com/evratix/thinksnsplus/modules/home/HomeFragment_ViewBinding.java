/*
 * Binds HomeFragment's bottom-bar and pager views by id into its fields and routes clicks on nine
 * of them to the fragment's single onClick. The constructor does all lookups and listener setup at
 * once, and unbind reverses it, only once. The view fields here let unbind reach the click
 * targets, seven of which the fragment does not keep.
 */
package com.evratix.thinksnsplus.modules.home;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.evratix.common.widget.NoPullViewPager;
import com.evratix.thinksnsplus.R;

public class HomeFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private HomeFragment target;

  /**
   * Holds a clicked view so unbind can remove its listener later; the other view fields below do
   * the same.
   */
  private View viewIvMikePhone;

  private View viewFlAdd;

  private View viewLlHome;

  private View viewLlFind;

  private View viewLlMessage;

  private View viewLlMine;

  private View viewLlDynamic;

  private View viewLlMarket;

  private View viewLlQiuzhi;

  /**
   * Each required lookup throws IllegalStateException, quoting the given field or method string,
   * when the id is missing or the view has another class, so a layout mismatch fails here rather
   * than later as a null field.
   */
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    this.target = target;

    View view;
    target.mIvHome = Utils.findRequiredViewAsType(source, R.id.iv_home, "field 'mIvHome'", ImageView.class);
    target.mTvHome = Utils.findRequiredViewAsType(source, R.id.tv_home, "field 'mTvHome'", TextView.class);
    target.mIvFind = Utils.findRequiredViewAsType(source, R.id.iv_find, "field 'mIvFind'", ImageView.class);
    target.mTvFind = Utils.findRequiredViewAsType(source, R.id.tv_find, "field 'mTvFind'", TextView.class);
    target.mIvMessage = Utils.findRequiredViewAsType(source, R.id.iv_message, "field 'mIvMessage'", ImageView.class);
    target.mVMessageTip = Utils.findRequiredView(source, R.id.v_message_tip, "field 'mVMessageTip'");
    target.mTvMessage = Utils.findRequiredViewAsType(source, R.id.tv_message, "field 'mTvMessage'", TextView.class);
    target.mIvMine = Utils.findRequiredViewAsType(source, R.id.iv_mine, "field 'mIvMine'", ImageView.class);
    target.mVMineTip = Utils.findRequiredView(source, R.id.v_mine_tip, "field 'mVMineTip'");
    target.mTvMine = Utils.findRequiredViewAsType(source, R.id.tv_mine, "field 'mTvMine'", TextView.class);
    target.mVpHome = Utils.findRequiredViewAsType(source, R.id.vp_home, "field 'mVpHome'", NoPullViewPager.class);
    target.iv_dynamic = Utils.findRequiredViewAsType(source, R.id.iv_dynamic, "field 'iv_dynamic'", ImageView.class);
    target.tv_dynamic = Utils.findRequiredViewAsType(source, R.id.tv_dynamic, "field 'tv_dynamic'", TextView.class);
    target.mIvMarket = Utils.findRequiredViewAsType(source, R.id.iv_market, "field 'mIvMarket'", ImageView.class);
    target.mTvMarket = Utils.findRequiredViewAsType(source, R.id.tv_market, "field 'mTvMarket'", TextView.class);
    target.iv_qiuzhi = Utils.findRequiredViewAsType(source, R.id.iv_qiuzhi, "field 'iv_qiuzhi'", ImageView.class);
    target.tv_qiuzhi = Utils.findRequiredViewAsType(source, R.id.tv_qiuzhi, "field 'tv_qiuzhi'", TextView.class);
    // Looked up once as a plain View, so the same instance is both cast into the fragment field
    // and given the click listener.
    view = Utils.findRequiredView(source, R.id.iv_mike_phone, "field 'iv_mike_phone' and method 'onClick'");
    target.iv_mike_phone = Utils.castView(view, R.id.iv_mike_phone, "field 'iv_mike_phone'", ImageView.class);
    viewIvMikePhone = view;
    // Forwards to target.onClick with the clicked view, so onClick must tell the nine sources
    // apart by the view it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.v_dynamic_tip = Utils.findRequiredView(source, R.id.v_dynamic_tip, "field 'v_dynamic_tip'");
    view = Utils.findRequiredView(source, R.id.fl_add, "field 'mFlAdd' and method 'onClick'");
    target.mFlAdd = Utils.castView(view, R.id.fl_add, "field 'mFlAdd'", FrameLayout.class);
    viewFlAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mLlBottomContainer = Utils.findRequiredViewAsType(source, R.id.ll_bottom_container, "field 'mLlBottomContainer'", LinearLayout.class);
    // The ll_ containers are bound only for clicks; the fragment gets no field for them, and only
    // these fields keep them for unbind.
    view = Utils.findRequiredView(source, R.id.ll_home, "method 'onClick'");
    viewLlHome = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_find, "method 'onClick'");
    viewLlFind = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_message, "method 'onClick'");
    viewLlMessage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_mine, "method 'onClick'");
    viewLlMine = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_dynamic, "method 'onClick'");
    viewLlDynamic = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_market, "method 'onClick'");
    viewLlMarket = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_qiuzhi, "method 'onClick'");
    viewLlQiuzhi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  /**
   * A subclass overriding unbind must call this. Clearing this.target first makes a second call
   * throw instead of running the cleanup again.
   */
  @Override
  @CallSuper
  public void unbind() {
    HomeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the fragment's references to the views so the fragment does not keep a discarded view
    // hierarchy alive.
    target.mIvHome = null;
    target.mTvHome = null;
    target.mIvFind = null;
    target.mTvFind = null;
    target.mIvMessage = null;
    target.mVMessageTip = null;
    target.mTvMessage = null;
    target.mIvMine = null;
    target.mVMineTip = null;
    target.mTvMine = null;
    target.mVpHome = null;
    target.iv_dynamic = null;
    target.tv_dynamic = null;
    target.mIvMarket = null;
    target.mTvMarket = null;
    target.iv_qiuzhi = null;
    target.tv_qiuzhi = null;
    target.iv_mike_phone = null;
    target.v_dynamic_tip = null;
    target.mFlAdd = null;
    target.mLlBottomContainer = null;

    // The listeners capture the constructor's target parameter, not this.target, so removing them
    // is what cuts the views' link back to the fragment.
    viewIvMikePhone.setOnClickListener(null);
    viewIvMikePhone = null;
    viewFlAdd.setOnClickListener(null);
    viewFlAdd = null;
    viewLlHome.setOnClickListener(null);
    viewLlHome = null;
    viewLlFind.setOnClickListener(null);
    viewLlFind = null;
    viewLlMessage.setOnClickListener(null);
    viewLlMessage = null;
    viewLlMine.setOnClickListener(null);
    viewLlMine = null;
    viewLlDynamic.setOnClickListener(null);
    viewLlDynamic = null;
    viewLlMarket.setOnClickListener(null);
    viewLlMarket = null;
    viewLlQiuzhi.setOnClickListener(null);
    viewLlQiuzhi = null;
  }
}
