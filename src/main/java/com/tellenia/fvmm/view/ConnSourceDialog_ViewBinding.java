/*
 * Looks up the close icon, the horizontal list and the item container of a ConnSourceDialog by id
 * in the inflated view and assigns them. It fails with the field name if any view is absent or of
 * another type. unbind nulls the three fields and rejects a repeat call with
 * IllegalStateException.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ConnSourceDialog_ViewBinding implements Unbinder {
  private ConnSourceDialog target;

  public ConnSourceDialog_ViewBinding(ConnSourceDialog target, View source) {
    this.target = target;

    target.ivDialogCancle = Utils.findRequiredViewAsType(source, R.id.iv_dialog_cancle, "field 'ivDialogCancle'", ImageView.class);
    target.rvConnSource = Utils.findRequiredViewAsType(source, R.id.rv_conn_source, "field 'rvConnSource'", RecyclerView.class);
    target.rlConnItem = Utils.findRequiredViewAsType(source, R.id.rl_conn_item, "field 'rlConnItem'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ConnSourceDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivDialogCancle = null;
    target.rvConnSource = null;
    target.rlConnItem = null;
  }
}
