/*
 * Looks up five views in a source view by resource id and stores them in a dialog's fields, then
 * clears those fields once when unbind is called.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ShortcutPhotoLableDialog_ViewBinding implements Unbinder {
  /**
   * Holds the dialog until unbind; null afterwards marks the bindings as cleared.
   */
  private ShortcutPhotoLableDialog target;

  /**
   * Each lookup throws if its id is absent from source, so every view must exist in the inflated
   * layout.
   */
  public ShortcutPhotoLableDialog_ViewBinding(ShortcutPhotoLableDialog target, View source) {
    this.target = target;

    target.ivDialogCancle = Utils.findRequiredViewAsType(source, R.id.iv_dialog_cancle, "field 'ivDialogCancle'", ImageView.class);
    target.tvLableSub = Utils.findRequiredViewAsType(source, R.id.tv_lable_sub, "field 'tvLableSub'", TextView.class);
    target.rvLableDialog = Utils.findRequiredViewAsType(source, R.id.rv_lable_dialog, "field 'rvLableDialog'", RecyclerView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", TextView.class);
    target.btnSubmit1 = Utils.findRequiredViewAsType(source, R.id.btn_submit_1, "field 'btnSubmit1'", TextView.class);
  }

  @Override
  public void unbind() {
    ShortcutPhotoLableDialog target = this.target;
    // A second unbind call fails here instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogCancle = null;
    target.tvLableSub = null;
    target.rvLableDialog = null;
    target.btnSubmit = null;
    target.btnSubmit1 = null;
  }
}
