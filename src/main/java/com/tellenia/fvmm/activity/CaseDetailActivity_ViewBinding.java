/*
 * Binds the case detail screen's views into CaseDetailActivity's fields and clears them again. The
 * constructor looks up each view by id under the given root and casts it to the field's type.
 * unbind nulls the same fields once and drops the target, so a second call fails.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class CaseDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null marks the bindings as released.
   */
  private CaseDetailActivity target;

  /**
   * Each lookup is required: a missing id or a view of another type makes Utils throw, with the
   * quoted field name in the message.
   */
  public CaseDetailActivity_ViewBinding(CaseDetailActivity target, View source) {
    this.target = target;

    // Fields are written straight onto the target, so they must not be private in
    // CaseDetailActivity.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.llCaseDetailInfo = Utils.findRequiredViewAsType(source, R.id.ll_case_detail_info, "field 'llCaseDetailInfo'", LinearLayout.class);
    target.tvCaseDetailOne = Utils.findRequiredViewAsType(source, R.id.tv_case_detail_one, "field 'tvCaseDetailOne'", TextView.class);
    target.tvCaseDetailTwo = Utils.findRequiredViewAsType(source, R.id.tv_case_detail_two, "field 'tvCaseDetailTwo'", TextView.class);
    target.tvCaseDetailThree = Utils.findRequiredViewAsType(source, R.id.tv_case_detail_three, "field 'tvCaseDetailThree'", TextView.class);
    target.tvCaseDetailFour = Utils.findRequiredViewAsType(source, R.id.tv_case_detail_four, "field 'tvCaseDetailFour'", TextView.class);
    target.tvCaseDetailFive = Utils.findRequiredViewAsType(source, R.id.tv_case_detail_five, "field 'tvCaseDetailFive'", TextView.class);
    target.tvCaseDetailSix = Utils.findRequiredViewAsType(source, R.id.tv_case_detail_six, "field 'tvCaseDetailSix'", TextView.class);
    // vDivider is kept as a plain View, so no cast is done for it.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.vbCaseDetail = Utils.findRequiredViewAsType(source, R.id.vb_case_detail, "field 'vbCaseDetail'", WebView.class);
    target.llCaseDetailBottom = Utils.findRequiredViewAsType(source, R.id.ll_case_detail_bottom, "field 'llCaseDetailBottom'", LinearLayout.class);
    target.llCaseBottomOne = Utils.findRequiredViewAsType(source, R.id.ll_case_bottom_one, "field 'llCaseBottomOne'", LinearLayout.class);
    target.llCaseBottomTwo = Utils.findRequiredViewAsType(source, R.id.ll_case_bottom_two, "field 'llCaseBottomTwo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CaseDetailActivity target = this.target;
    // A second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so the binding holds no reference to
    // the activity afterwards.
    this.target = null;

    // Every field set in the constructor is nulled here; a field added to one list must be added
    // to the other.
    target.llTitleBar = null;
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.tvTitleBarRight = null;
    target.ivTitleBarRight = null;
    target.llCaseDetailInfo = null;
    target.tvCaseDetailOne = null;
    target.tvCaseDetailTwo = null;
    target.tvCaseDetailThree = null;
    target.tvCaseDetailFour = null;
    target.tvCaseDetailFive = null;
    target.tvCaseDetailSix = null;
    target.vDivider = null;
    target.vbCaseDetail = null;
    target.llCaseDetailBottom = null;
    target.llCaseBottomOne = null;
    target.llCaseBottomTwo = null;
  }
}
