/*
 * Looks up the five text views of a touch-record row by resource id, failing if any is absent or
 * of the wrong type, and nulls them again on unbind. The target is cleared before the fields, so
 * unbind can succeed only once and a second call throws instead of running twice.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class TouchClientActionListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TouchClientActionListAdapter.ViewHolder target;

  public TouchClientActionListAdapter$ViewHolder_ViewBinding(
      TouchClientActionListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup names its field in the description string, so a missing view in the layout is
    // reported by field name.
    target.tvTouchClientActionOneItem = Utils.findRequiredViewAsType(source, R.id.tv_touch_client_action_one_item, "field 'tvTouchClientActionOneItem'", TextView.class);
    target.tvTouchClientActionTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_touch_client_action_two_item, "field 'tvTouchClientActionTwoItem'", TextView.class);
    target.tvTouchClientActionThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_touch_client_action_three_item, "field 'tvTouchClientActionThreeItem'", TextView.class);
    target.tvTouchClientActionFourItem = Utils.findRequiredViewAsType(source, R.id.tv_touch_client_action_four_item, "field 'tvTouchClientActionFourItem'", TextView.class);
    target.tvTouchClientActionFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_touch_client_action_five_item, "field 'tvTouchClientActionFiveItem'", TextView.class);
  }

  @Override
  public void unbind() {
    TouchClientActionListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields marks the binding as released even if a later line
    // fails.
    this.target = null;

    target.tvTouchClientActionOneItem = null;
    target.tvTouchClientActionTwoItem = null;
    target.tvTouchClientActionThreeItem = null;
    target.tvTouchClientActionFourItem = null;
    target.tvTouchClientActionFiveItem = null;
  }
}
