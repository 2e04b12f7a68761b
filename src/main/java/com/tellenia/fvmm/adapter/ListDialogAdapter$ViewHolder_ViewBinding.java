/*
 * Looks up the two views of a ListDialogAdapter row by id into the holder's fields, and clears
 * them again on unbind.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ListDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ListDialogAdapter.ViewHolder target;

  public ListDialogAdapter$ViewHolder_ViewBinding(ListDialogAdapter.ViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or has another view type; the quoted
    // field name goes into that error message.
    target.tvListDialogContextItem = Utils.findRequiredViewAsType(source, R.id.tv_list_dialog_context_item, "field 'tvListDialogContextItem'", TextView.class);
    target.ivListDialogType = Utils.findRequiredViewAsType(source, R.id.iv_list_dialog_type, "field 'ivListDialogType'", ImageView.class);
  }

  @Override
  public void unbind() {
    ListDialogAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw instead of quietly nulling the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvListDialogContextItem = null;
    target.ivListDialogType = null;
  }
}
