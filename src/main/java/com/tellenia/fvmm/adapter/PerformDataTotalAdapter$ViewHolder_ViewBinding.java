/*
 * Finds the key text, value text and divider views in one totals row and stores them in
 * PerformDataTotalAdapter.ViewHolder; ButterKnife.bind in that holder's constructor runs this, and
 * unbind clears the same three fields.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class PerformDataTotalAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PerformDataTotalAdapter.ViewHolder target;

  public PerformDataTotalAdapter$ViewHolder_ViewBinding(PerformDataTotalAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvPerformTotalKeyItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_total_key_item, "field 'tvPerformTotalKeyItem'", TextView.class);
    target.tvPerformTotalValueItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_total_value_item, "field 'tvPerformTotalValueItem'", TextView.class);
    // The divider is fetched as a plain View, so unlike the two text lookups above no type check
    // is made on it.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
  }

  @Override
  public void unbind() {
    PerformDataTotalAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPerformTotalKeyItem = null;
    target.tvPerformTotalValueItem = null;
    target.vDivider = null;
  }
}
