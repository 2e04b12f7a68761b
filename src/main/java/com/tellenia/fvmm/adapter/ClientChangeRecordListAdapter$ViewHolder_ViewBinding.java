/*
 * Binds a ClientChangeRecordListAdapter.ViewHolder to the five TextViews in its row layout, and
 * later releases them. The constructor looks up each view by id in source and stores it in the
 * holder's matching field. unbind drops the link and nulls those same fields, so it can succeed
 * only once per binding.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ClientChangeRecordListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; unbind sets this to null, which marks the bindings as
   * cleared.
   */
  private ClientChangeRecordListAdapter.ViewHolder target;

  public ClientChangeRecordListAdapter$ViewHolder_ViewBinding(
      ClientChangeRecordListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the quoted field if the id is absent from source or
    // is not a TextView, so removing one of these ids from the layout breaks holder creation.
    target.tvTouchClientActionOneItem = Utils.findRequiredViewAsType(source, R.id.tv_touch_client_action_one_item, "field 'tvTouchClientActionOneItem'", TextView.class);
    target.tvTouchClientActionTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_touch_client_action_two_item, "field 'tvTouchClientActionTwoItem'", TextView.class);
    target.tvTouchClientActionThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_touch_client_action_three_item, "field 'tvTouchClientActionThreeItem'", TextView.class);
    target.tvTouchClientActionFourItem = Utils.findRequiredViewAsType(source, R.id.tv_touch_client_action_four_item, "field 'tvTouchClientActionFourItem'", TextView.class);
    target.tvTouchClientActionFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_touch_client_action_five_item, "field 'tvTouchClientActionFiveItem'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientChangeRecordListAdapter.ViewHolder target = this.target;
    // A second unbind call lands here, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTouchClientActionOneItem = null;
    target.tvTouchClientActionTwoItem = null;
    target.tvTouchClientActionThreeItem = null;
    target.tvTouchClientActionFourItem = null;
    target.tvTouchClientActionFiveItem = null;
  }
}
