/*
 * Connects a BottomDialogAdapter.ViewHolder to its row view: the constructor finds the item
 * TextView and the divider view and stores them in the holder, and unbind clears both after
 * dropping the holder.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class BottomDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BottomDialogAdapter.ViewHolder holder;

  public BottomDialogAdapter$ViewHolder_ViewBinding(BottomDialogAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.tvBottomDialogItem = Utils.findRequiredViewAsType(source, R.id.tv_bottom_dialog_item, "field 'tvBottomDialogItem'", TextView.class);
    // The divider is taken as a plain View with no cast; the adapter only changes its visibility.
    holder.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    BottomDialogAdapter.ViewHolder holder = this.holder;
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvBottomDialogItem = null;
    holder.vDivider = null;
  }
}
