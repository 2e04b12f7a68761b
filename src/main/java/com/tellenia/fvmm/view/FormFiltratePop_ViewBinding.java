/*
 * Binds FormFiltratePop's six annotated view fields to the views of its inflated layout by id and
 * class, and unbind releases them. ButterKnife.bind(this, view) in the popup's init locates and
 * constructs this class by its name. Every lookup is required, so a missing or mistyped id fails
 * at bind time; unbind nulls the same six fields and may run only once.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class FormFiltratePop_ViewBinding implements Unbinder {
  private FormFiltratePop target;

  public FormFiltratePop_ViewBinding(FormFiltratePop target, View source) {
    this.target = target;

    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llFiltrateBottom = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_bottom, "field 'llFiltrateBottom'", LinearLayout.class);
    // The layout must use GridViewApplyToScrollView for this id, or the class check fails.
    target.gvFiltrateOne = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_one, "field 'gvFiltrateOne'", GridViewApplyToScrollView.class);
    target.etFiltrateAccount = Utils.findRequiredViewAsType(source, R.id.et_filtrate_account, "field 'etFiltrateAccount'", TextView.class);
    target.llFiltrateRight = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_right, "field 'llFiltrateRight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FormFiltratePop target = this.target;
    // A second unbind throws here, because the first one left target null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReset = null;
    target.tvSure = null;
    target.llFiltrateBottom = null;
    target.gvFiltrateOne = null;
    target.etFiltrateAccount = null;
    target.llFiltrateRight = null;
  }
}
