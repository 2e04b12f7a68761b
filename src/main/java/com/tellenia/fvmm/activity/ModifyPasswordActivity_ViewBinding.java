/*
 * Connects ModifyPasswordActivity's ten view fields to its layout and sends clicks on three of
 * them to the activity's onClick. Each clickable view is kept in view2, view3 or view4, so unbind
 * can remove its listener. unbind nulls the fields first, then detaches and drops those three
 * views. Every lookup is required, so a missing or wrongly typed view fails during construction.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  private ModifyPasswordActivity target;
  private View view2;
  private View view3;
  private View view4;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    target.etNewPwd = Utils.findRequiredViewAsType(source, R.id.et_new_pwd, "field 'etNewPwd'", EditText.class);
    target.etModifyPwdAgain = Utils.findRequiredViewAsType(source, R.id.et_modify_pwd_again, "field 'etModifyPwdAgain'", EditText.class);
    // The view is fetched once so the same instance is cast into the field and also given the
    // listener; the description names both field and method for the failure message.
    view = Utils.findRequiredView(source, R.id.tv_modify_next_1, "field 'tvModifyNext1' and method 'onClick'");
    target.tvModifyNext1 = Utils.castView(view, R.id.tv_modify_next_1, "field 'tvModifyNext1'", TextView.class);
    view2 = view;
    // The debouncing listener ignores repeated clicks and forwards the view to the activity's
    // single onClick, which switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llModifyPwd = Utils.findRequiredViewAsType(source, R.id.ll_modify_pwd, "field 'llModifyPwd'", LinearLayout.class);
    target.etModifyPhone = Utils.findRequiredViewAsType(source, R.id.et_modify_phone, "field 'etModifyPhone'", EditText.class);
    target.etVerifyCode = Utils.findRequiredViewAsType(source, R.id.et_verify_code, "field 'etVerifyCode'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_verify_getCode, "field 'tvVerifyGetCode' and method 'onClick'");
    target.tvVerifyGetCode = Utils.castView(view, R.id.tv_verify_getCode, "field 'tvVerifyGetCode'", TextView.class);
    view3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVerifyCodeBg = Utils.findRequiredViewAsType(source, R.id.ll_verify_code_bg, "field 'llVerifyCodeBg'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_modify_next, "field 'tvModifyNext' and method 'onClick'");
    target.tvModifyNext = Utils.castView(view, R.id.tv_modify_next, "field 'tvModifyNext'", TextView.class);
    view4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llVerifyPhone = Utils.findRequiredViewAsType(source, R.id.ll_verify_phone, "field 'llVerifyPhone'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind throws, since the first already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNewPwd = null;
    target.etModifyPwdAgain = null;
    target.tvModifyNext1 = null;
    target.llModifyPwd = null;
    target.etModifyPhone = null;
    target.etVerifyCode = null;
    target.tvVerifyGetCode = null;
    target.llVerifyCodeBg = null;
    target.tvModifyNext = null;
    target.llVerifyPhone = null;

    // Removing the listeners stops the views holding anonymous listeners that capture the
    // activity, and nulling the references lets the views go.
    view2.setOnClickListener(null);
    view2 = null;
    view3.setOnClickListener(null);
    view3 = null;
    view4.setOnClickListener(null);
    view4 = null;
  }
}
