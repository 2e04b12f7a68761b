/*
 * Connects a BottomSelectDialogAdapter.ViewHolder to the views in its row layout: the constructor
 * looks up the text view and divider by id and stores them in the holder's fields, and unbind
 * clears them again, after which this object can't be used.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class BottomSelectDialogAdapter$ViewHolder_ViewBinding implements Unbinder {
  private BottomSelectDialogAdapter.ViewHolder target;

  @UiThread
  public BottomSelectDialogAdapter$ViewHolder_ViewBinding(BottomSelectDialogAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvBottomDialogItem = Utils.findRequiredViewAsType(source, R.id.tv_bottom_dialog_item, "field 'tvBottomDialogItem'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BottomSelectDialogAdapter.ViewHolder target = this.target;
    // A second unbind call fails here, since the first one nulls target before clearing the
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBottomDialogItem = null;
    target.vDivider = null;
  }
}
