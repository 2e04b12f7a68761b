/*
 * Connects SendTaskFiltrateRightPop's annotated fields to views in its inflated layout and
 * releases them again. The constructor looks up each view by id and assigns it. unbind nulls the
 * same ten fields and can run only once per instance.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class SendTaskFiltrateRightPop_ViewBinding implements Unbinder {
  private SendTaskFiltrateRightPop target;

  /**
   * Called through ButterKnife.bind with the popup and its root view; every field must be set
   * before the popup's init code runs.
   */
  public SendTaskFiltrateRightPop_ViewBinding(SendTaskFiltrateRightPop target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or wrong view type fails here, with the quoted field
    // name in the error.
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llFiltrateBottom = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_bottom, "field 'llFiltrateBottom'", LinearLayout.class);
    target.tvFiltrateTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_start, "field 'tvFiltrateTimeStart'", TextView.class);
    target.tvFiltrateTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_end, "field 'tvFiltrateTimeEnd'", TextView.class);
    target.gvFiltrateOne = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_one, "field 'gvFiltrateOne'", GridViewApplyToScrollView.class);
    target.gvFiltrateTwo = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_two, "field 'gvFiltrateTwo'", GridViewApplyToScrollView.class);
    target.gvFiltrateThree = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_three, "field 'gvFiltrateThree'", GridViewApplyToScrollView.class);
    target.etFiltrateAccount = Utils.findRequiredViewAsType(source, R.id.et_filtrate_account, "field 'etFiltrateAccount'", TextView.class);
    target.llMyArticleRight = Utils.findRequiredViewAsType(source, R.id.ll_my_article_right, "field 'llMyArticleRight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SendTaskFiltrateRightPop target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so this binding no longer
    // holds the popup.
    this.target = null;

    target.tvReset = null;
    target.tvSure = null;
    target.llFiltrateBottom = null;
    target.tvFiltrateTimeStart = null;
    target.tvFiltrateTimeEnd = null;
    target.gvFiltrateOne = null;
    target.gvFiltrateTwo = null;
    target.gvFiltrateThree = null;
    target.etFiltrateAccount = null;
    target.llMyArticleRight = null;
  }
}
