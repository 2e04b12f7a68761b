/*
 * Connects PhotoLableDialog's @BindView fields to views in the inflated layout and clears them
 * again on unbind. ButterKnife.bind in the dialog's constructor leads here.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class PhotoLableDialog_ViewBinding implements Unbinder {
  private PhotoLableDialog target;

  public PhotoLableDialog_ViewBinding(PhotoLableDialog target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // mismatched layout fails as soon as the dialog is built.
    target.tvLableSub = Utils.findRequiredViewAsType(source, R.id.tv_lable_sub, "field 'tvLableSub'", TextView.class);
    target.rvLableDialog = Utils.findRequiredViewAsType(source, R.id.rv_lable_dialog, "field 'rvLableDialog'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    target.ivDialogCancle = Utils.findRequiredViewAsType(source, R.id.iv_dialog_cancle, "field 'ivDialogCancle'", ImageView.class);
  }

  @Override
  public void unbind() {
    PhotoLableDialog target = this.target;
    // A second unbind throws because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLableSub = null;
    target.rvLableDialog = null;
    target.btnSubmit = null;
    target.ivDialogCancle = null;
  }
}
