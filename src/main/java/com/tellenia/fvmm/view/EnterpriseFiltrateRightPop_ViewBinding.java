/*
 * Connects the fields of an EnterpriseFiltrateRightPop to the views of its inflated layout, and
 * later lets them go. The constructor looks up each view id under source, checks the view's class
 * and writes it into the matching package-visible field of target. unbind nulls those same fields
 * and drops target. It must follow construction and can succeed only once, because a second call
 * finds target already null and throws.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class EnterpriseFiltrateRightPop_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value here is what marks the binding as
   * already released.
   */
  private EnterpriseFiltrateRightPop target;

  public EnterpriseFiltrateRightPop_ViewBinding(EnterpriseFiltrateRightPop target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the quoted field when the id is absent
    // under source or the view is not of the given class, so a layout change breaks binding at
    // once rather than leaving a null field.
    target.tvEnterpriseFiltrateReset = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_filtrate_reset, "field 'tvEnterpriseFiltrateReset'", TextView.class);
    target.tvEnterpriseFiltrateSure = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_filtrate_sure, "field 'tvEnterpriseFiltrateSure'", TextView.class);
    target.llEnterpriseFiltrateBottom = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_filtrate_bottom, "field 'llEnterpriseFiltrateBottom'", LinearLayout.class);
    target.tvEnterpriseFiltrateAccountSign = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_filtrate_account_sign, "field 'tvEnterpriseFiltrateAccountSign'", TextView.class);
    target.etEnterpriseFiltrateAccount = Utils.findRequiredViewAsType(source, R.id.et_enterprise_filtrate_account, "field 'etEnterpriseFiltrateAccount'", EditText.class);
    target.etFiltrateLable = Utils.findRequiredViewAsType(source, R.id.et_filtrate_lable, "field 'etFiltrateLable'", TextView.class);
    target.tvFiltrateEnterpriseArticle = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_enterprise_article, "field 'tvFiltrateEnterpriseArticle'", TextView.class);
    target.tvFiltrateOriginalArticle = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_original_article, "field 'tvFiltrateOriginalArticle'", TextView.class);
    // The layout must declare this id as a GridViewApplyToScrollView; a plain GridView there fails
    // the type check.
    target.gvFiltrateAction = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_action, "field 'gvFiltrateAction'", GridViewApplyToScrollView.class);
    target.llEnterpriseArticleRight = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_article_right, "field 'llEnterpriseArticleRight'", RelativeLayout.class);
    target.rvLableArticleListOne = Utils.findRequiredViewAsType(source, R.id.rv_lable_article_list_one, "field 'rvLableArticleListOne'", RecyclerView.class);
    target.rvLableArticleListTwo = Utils.findRequiredViewAsType(source, R.id.rv_lable_article_list_two, "field 'rvLableArticleListTwo'", RecyclerView.class);
    target.rvLableArticleListThree = Utils.findRequiredViewAsType(source, R.id.rv_lable_article_list_three, "field 'rvLableArticleListThree'", RecyclerView.class);
    target.llEnterpriseFiltrate3link = Utils.findRequiredViewAsType(source, R.id.ll_enterprise_filtrate_3link, "field 'llEnterpriseFiltrate3link'", LinearLayout.class);
    target.tvLablePickerCancel = Utils.findRequiredViewAsType(source, R.id.tv_lable_picker_cancel, "field 'tvLablePickerCancel'", TextView.class);
    target.tvLablePickerSure = Utils.findRequiredViewAsType(source, R.id.tv_lable_picker_sure, "field 'tvLablePickerSure'", TextView.class);
  }

  @Override
  public void unbind() {
    EnterpriseFiltrateRightPop target = this.target;
    // Guards against a second unbind, which would otherwise null fields that may by then belong to
    // a fresh binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so even if nulling stopped partway, this binding no
    // longer holds the popup.
    this.target = null;

    // Nulling lets the views be garbage-collected while the popup object lives on; this list must
    // stay field-for-field in step with the constructor when a binding is added or removed.
    target.tvEnterpriseFiltrateReset = null;
    target.tvEnterpriseFiltrateSure = null;
    target.llEnterpriseFiltrateBottom = null;
    target.tvEnterpriseFiltrateAccountSign = null;
    target.etEnterpriseFiltrateAccount = null;
    target.etFiltrateLable = null;
    target.tvFiltrateEnterpriseArticle = null;
    target.tvFiltrateOriginalArticle = null;
    target.gvFiltrateAction = null;
    target.llEnterpriseArticleRight = null;
    target.rvLableArticleListOne = null;
    target.rvLableArticleListTwo = null;
    target.rvLableArticleListThree = null;
    target.llEnterpriseFiltrate3link = null;
    target.tvLablePickerCancel = null;
    target.tvLablePickerSure = null;
  }
}
