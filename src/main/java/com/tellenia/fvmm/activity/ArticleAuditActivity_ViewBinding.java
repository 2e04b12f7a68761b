/*
 * Connects an ArticleAuditActivity's view fields to views in its inflated layout and releases them
 * on unbind. The constructor fills each field by looking up its ID under the given root. unbind
 * nulls the same fields and the stored target, and a second call throws because the target is
 * already gone.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ArticleAuditActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind, which uses it to find the fields to clear.
   */
  private ArticleAuditActivity target;

  public ArticleAuditActivity_ViewBinding(ArticleAuditActivity target, View source) {
    this.target = target;

    // Each typed lookup throws if its ID is absent or the view has another type, and it names the
    // field in the message.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // The divider field is a plain View, so this lookup skips the type check but still throws if
    // the ID is absent.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.ivAuditImage = Utils.findRequiredViewAsType(source, R.id.iv_audit_image, "field 'ivAuditImage'", ImageView.class);
    target.tvAuditHint = Utils.findRequiredViewAsType(source, R.id.tv_audit_hint, "field 'tvAuditHint'", TextView.class);
    target.tvAuditHint1 = Utils.findRequiredViewAsType(source, R.id.tv_audit_hint_1, "field 'tvAuditHint1'", TextView.class);
    target.tvAuditHint2 = Utils.findRequiredViewAsType(source, R.id.tv_audit_hint_2, "field 'tvAuditHint2'", TextView.class);
    target.tvAuditBack = Utils.findRequiredViewAsType(source, R.id.tv_audit_back, "field 'tvAuditBack'", TextView.class);
  }

  @Override
  public void unbind() {
    ArticleAuditActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.ivAuditImage = null;
    target.tvAuditHint = null;
    target.tvAuditHint1 = null;
    target.tvAuditHint2 = null;
    target.tvAuditBack = null;
  }
}
