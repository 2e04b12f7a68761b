/*
 * Binds FormInfoDialog's close icon, row container and list to views of the dialog layout, and
 * unbind nulls them again. All three lookups are required, so a missing id or wrong class fails
 * during the dialog's constructor; a second unbind throws because target is already null.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class FormInfoDialog_ViewBinding implements Unbinder {
  private FormInfoDialog target;

  public FormInfoDialog_ViewBinding(FormInfoDialog target, View source) {
    this.target = target;

    target.ivDialogCancle = Utils.findRequiredViewAsType(source, R.id.iv_dialog_cancle, "field 'ivDialogCancle'", ImageView.class);
    target.rlConnItem = Utils.findRequiredViewAsType(source, R.id.rl_conn_item, "field 'rlConnItem'", RelativeLayout.class);
    target.rvConnSource = Utils.findRequiredViewAsType(source, R.id.rv_conn_source, "field 'rvConnSource'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    FormInfoDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogCancle = null;
    target.rlConnItem = null;
    target.rvConnSource = null;
  }
}
