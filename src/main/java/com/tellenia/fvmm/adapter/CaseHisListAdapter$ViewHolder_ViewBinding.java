/*
 * Binds the five text views of a case-history row holder by looking each one up by id in the row
 * view and casting it to TextView, and clears them again on unbind. The constructor must run
 * before unbind, and unbind may run only once per binding.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class CaseHisListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CaseHisListAdapter.ViewHolder target;

  public CaseHisListAdapter$ViewHolder_ViewBinding(CaseHisListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the row view or the view is not a TextView,
    // naming the quoted field in the message.
    target.tvHisActionOneItem = Utils.findRequiredViewAsType(source, R.id.tv_his_action_one_item, "field 'tvHisActionOneItem'", TextView.class);
    target.tvHisActionTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_his_action_two_item, "field 'tvHisActionTwoItem'", TextView.class);
    target.tvHisActionThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_his_action_three_item, "field 'tvHisActionThreeItem'", TextView.class);
    target.tvHisActionFourItem = Utils.findRequiredViewAsType(source, R.id.tv_his_action_four_item, "field 'tvHisActionFourItem'", TextView.class);
    target.tvHisActionFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_his_action_five_item, "field 'tvHisActionFiveItem'", TextView.class);
  }

  @Override
  public void unbind() {
    CaseHisListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind call fails at the check above.
    this.target = null;

    target.tvHisActionOneItem = null;
    target.tvHisActionTwoItem = null;
    target.tvHisActionThreeItem = null;
    target.tvHisActionFourItem = null;
    target.tvHisActionFiveItem = null;
  }
}
