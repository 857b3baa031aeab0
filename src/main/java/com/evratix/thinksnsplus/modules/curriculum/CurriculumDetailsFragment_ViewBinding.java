/*
 * Connects CurriculumDetailsFragment's fields to views found in the given root and routes clicks
 * from nine views to the fragment's onView method, then undoes all of it in unbind. Each lookup is
 * required, so a layout missing any listed id, or holding a view of another type, fails while
 * binding. The clicked views are also kept in this object's own fields, because several of them,
 * such as iv_back and the fifteen-second, previous and next frames, have no field on the fragment,
 * and unbind needs every one of them to remove its listener.
 */
package com.evratix.thinksnsplus.modules.curriculum;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.evratix.thinksnsplus.R;

public final class CurriculumDetailsFragment_ViewBinding implements Unbinder {
  private CurriculumDetailsFragment target;

  /**
   * Click sources held only so unbind can clear their listeners; set in the constructor and nulled
   * in unbind.
   */
  private View mIvMoreView;

  private View ivPlayView;

  private View ivPauseView;

  private View ivBackView;

  private View llFreeTrialView;

  private View flStartFifteenView;

  private View flPreviousView;

  private View flNextView;

  private View flEndFifteenView;

  @UiThread
  public CurriculumDetailsFragment_ViewBinding(final CurriculumDetailsFragment target,
      View source) {
    this.target = target;

    // Reused for each click source: found as a plain View, cast into the fragment field where
    // there is one, remembered in this object's field, then given a listener.
    View view;
    target.mDrawer = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'mDrawer'", DrawerLayout.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.circle_appbar_layout, "field 'mAppBarLayout'", AppBarLayout.class);
    target.mIvUserCenterTitle = Utils.findRequiredViewAsType(source, R.id.iv_user_center_title, "field 'mIvUserCenterTitle'", TextView.class);
    // The description names both the field and the method, so an error about this view mentions
    // both uses.
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'mIvMore' and method 'onView'");
    target.mIvMore = Utils.castView(view, R.id.iv_more, "field 'mIvMore'", ImageView.class);
    mIvMoreView = view;
    // DebouncingOnClickListener hands the click to doClick and drops repeat clicks that come in
    // quick succession, so a fast double tap calls onView once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every listener in this constructor calls the same onView with the tapped view, so that
        // view is the only thing telling onView which control was pressed.
        target.onView(clickedView);
      }
    });
    target.llBottomView = Utils.findRequiredViewAsType(source, R.id.ll_bottom_view, "field 'llBottomView'", LinearLayout.class);
    target.btPay = Utils.findRequiredViewAsType(source, R.id.bt_pay, "field 'btPay'", Button.class);
    target.rlCover = Utils.findRequiredViewAsType(source, R.id.rl_cover, "field 'rlCover'", RelativeLayout.class);
    target.ivImage = Utils.findRequiredViewAsType(source, R.id.iv_image, "field 'ivImage'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.sb = Utils.findRequiredViewAsType(source, R.id.sb, "field 'sb'", SeekBar.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.flAudio = Utils.findRequiredViewAsType(source, R.id.fl_audio, "field 'flAudio'", FrameLayout.class);
    // Play and pause are separate views, each with its own field and listener.
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onView'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_pause, "field 'ivPause' and method 'onView'");
    target.ivPause = Utils.castView(view, R.id.iv_pause, "field 'ivPause'", ImageView.class);
    ivPauseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onView(clickedView);
      }
    });
    target.tvFreeTrial = Utils.findRequiredViewAsType(source, R.id.tv_free_trial, "field 'tvFreeTrial'", TextView.class);
    target.ivFreeTrial = Utils.findRequiredViewAsType(source, R.id.iv_free_trial, "field 'ivFreeTrial'", ImageView.class);
    // Method-only binding: this view is stored here for unbind but not on the fragment.
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onView'");
    ivBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_free_trial, "method 'onView'");
    llFreeTrialView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_start_fifteen, "method 'onView'");
    flStartFifteenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_previous, "method 'onView'");
    flPreviousView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_next, "method 'onView'");
    flNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onView(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.fl_end_fifteen, "method 'onView'");
    flEndFifteenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onView(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    CurriculumDetailsFragment target = this.target;
    // Nulling target before clearing anything makes any later unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only the fragment's references are dropped; the views themselves are left as they are.
    target.mDrawer = null;
    target.mAppBarLayout = null;
    target.mIvUserCenterTitle = null;
    target.mIvMore = null;
    target.llBottomView = null;
    target.btPay = null;
    target.rlCover = null;
    target.ivImage = null;
    target.tvTitle = null;
    target.tvNumber = null;
    target.tvProgress = null;
    target.sb = null;
    target.tvTotal = null;
    target.flAudio = null;
    target.ivPlay = null;
    target.ivPause = null;
    target.tvFreeTrial = null;
    target.ivFreeTrial = null;

    // Each anonymous listener holds the fragment, so without this a view that is still alive would
    // keep calling onView on a fragment whose view fields are now null.
    mIvMoreView.setOnClickListener(null);
    mIvMoreView = null;
    ivPlayView.setOnClickListener(null);
    ivPlayView = null;
    ivPauseView.setOnClickListener(null);
    ivPauseView = null;
    ivBackView.setOnClickListener(null);
    ivBackView = null;
    llFreeTrialView.setOnClickListener(null);
    llFreeTrialView = null;
    flStartFifteenView.setOnClickListener(null);
    flStartFifteenView = null;
    flPreviousView.setOnClickListener(null);
    flPreviousView = null;
    flNextView.setOnClickListener(null);
    flNextView = null;
    flEndFifteenView.setOnClickListener(null);
    flEndFifteenView = null;
  }
}
