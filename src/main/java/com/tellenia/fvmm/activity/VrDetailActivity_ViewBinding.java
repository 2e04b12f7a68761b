/*
 * Connects each @BindView field of VrDetailActivity to its view and later releases those fields.
 * The constructor looks up every id in the given source view and assigns the result to the
 * matching activity field. unbind nulls the same fields and drops the target, so each instance can
 * unbind only once.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

/**
 * Implements ButterKnife's Unbinder, so calling unbind on this instance clears the bindings made
 * in its constructor.
 */
public class VrDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private VrDetailActivity target;

  /**
   * Each lookup is a required one: a missing id, or a view of another class, makes it fail with a
   * message built from the "field '…'" string.
   */
  public VrDetailActivity_ViewBinding(VrDetailActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.llVrBottomOne = Utils.findRequiredViewAsType(source, R.id.ll_vr_bottom_one, "field 'llVrBottomOne'", LinearLayout.class);
    target.llVrBottomTwo = Utils.findRequiredViewAsType(source, R.id.ll_vr_bottom_two, "field 'llVrBottomTwo'", LinearLayout.class);
    target.llVrDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_vr_detail_bottom, "field 'llVrDetailBottom'", LinearLayout.class);
    target.tvVrDetailOne = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_one, "field 'tvVrDetailOne'", TextView.class);
    target.tvVrDetailTwo = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_two, "field 'tvVrDetailTwo'", TextView.class);
    target.tvVrDetailThree = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_three, "field 'tvVrDetailThree'", TextView.class);
    target.tvVrDetailFour = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_four, "field 'tvVrDetailFour'", TextView.class);
    target.tvVrDetailFive = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_five, "field 'tvVrDetailFive'", TextView.class);
    target.tvVrDetailSix = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_six, "field 'tvVrDetailSix'", TextView.class);
    target.tvVrDetailSeven = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_seven, "field 'tvVrDetailSeven'", TextView.class);
    target.tvVrDetailEight = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_eight, "field 'tvVrDetailEight'", TextView.class);
    target.tvVrDetailNine = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_nine, "field 'tvVrDetailNine'", TextView.class);
    target.tvVrDetailTen = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_ten, "field 'tvVrDetailTen'", TextView.class);
    // This is the only untyped lookup, because vDivider is declared as a plain View.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvVrDetailLook = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_look, "field 'tvVrDetailLook'", TextView.class);
    target.tvVrDetailMini = Utils.findRequiredViewAsType(source, R.id.tv_vr_detail_mini, "field 'tvVrDetailMini'", TextView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local first so its fields can still be cleared after this.target
    // is set to null.
    VrDetailActivity target = this.target;
    // A second unbind call fails here rather than clearing an activity twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, the activity no longer references its views, and any later use of these fields
    // sees null.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.llVrBottomOne = null;
    target.llVrBottomTwo = null;
    target.llVrDetailBottom = null;
    target.tvVrDetailOne = null;
    target.tvVrDetailTwo = null;
    target.tvVrDetailThree = null;
    target.tvVrDetailFour = null;
    target.tvVrDetailFive = null;
    target.tvVrDetailSix = null;
    target.tvVrDetailSeven = null;
    target.tvVrDetailEight = null;
    target.tvVrDetailNine = null;
    target.tvVrDetailTen = null;
    target.vDivider = null;
    target.tvVrDetailLook = null;
    target.tvVrDetailMini = null;
  }
}
