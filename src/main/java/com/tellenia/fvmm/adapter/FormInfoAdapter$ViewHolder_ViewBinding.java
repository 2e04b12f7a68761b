/*
 * Binds the form row holder's key and value text views by id, and sets both back to null in
 * unbind.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class FormInfoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FormInfoAdapter.ViewHolder target;

  public FormInfoAdapter$ViewHolder_ViewBinding(FormInfoAdapter.ViewHolder target, View source) {
    this.target = target;

    // The lookup fails when the id is missing or the view is not a TextView.
    target.tvFormKeyItem = Utils.findRequiredViewAsType(source, R.id.tv_form_key_item, "field 'tvFormKeyItem'", TextView.class);
    target.tvFormValueItem = Utils.findRequiredViewAsType(source, R.id.tv_form_value_item, "field 'tvFormValueItem'", TextView.class);
  }

  @Override
  public void unbind() {
    FormInfoAdapter.ViewHolder target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so later calls reach the check above.
    this.target = null;

    target.tvFormKeyItem = null;
    target.tvFormValueItem = null;
  }
}
