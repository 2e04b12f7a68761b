/*
 * Connects each view field of a ReceiveTaskAdapter.ViewHolder to its child view in the row layout,
 * and later clears those fields again. The constructor looks up each id under the given source
 * view and casts it to the field's type. unbind drops the stored holder and sets every field it
 * filled back to null. The calls must come in that order, and unbind works only once.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class ReceiveTaskAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder being bound until unbind sets it to null; that null is how a second unbind
   * call is detected.
   */
  private ReceiveTaskAdapter.ViewHolder target;

  /**
   * Each lookup is required. findRequiredViewAsType throws if the id is not found under source or
   * the view is not of the named class, and the quoted field name goes into that error message.
   * The row layout must therefore contain all twenty ids.
   */
  public ReceiveTaskAdapter$ViewHolder_ViewBinding(ReceiveTaskAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Only the head view is bound as MyImageView; the layout element with this id must be of that
    // class, or the cast check fails.
    target.tvReceiveTaskHeadItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_head_item, "field 'tvReceiveTaskHeadItem'", MyImageView.class);
    target.tvReceiveTaskOneItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_one_item, "field 'tvReceiveTaskOneItem'", TextView.class);
    target.tvReceiveTaskTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_two_item, "field 'tvReceiveTaskTwoItem'", TextView.class);
    target.tvReceiveTaskFourItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_four_item, "field 'tvReceiveTaskFourItem'", TextView.class);
    target.tvReceiveTaskStatusItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_status_item, "field 'tvReceiveTaskStatusItem'", TextView.class);
    target.tvReceiveTaskThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_three_item, "field 'tvReceiveTaskThreeItem'", TextView.class);
    target.tvReceiveTaskFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_five_item, "field 'tvReceiveTaskFiveItem'", TextView.class);
    target.tvReceiveTaskSixItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_six_item, "field 'tvReceiveTaskSixItem'", TextView.class);
    // The field name and the id differ here (Mini against extra_mini). A rename must keep both
    // sides matching the holder field and the R id.
    target.tvReceiveTaskMiniItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_extra_mini_item, "field 'tvReceiveTaskMiniItem'", TextView.class);
    target.tvReceiveTaskSevenItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_seven_item, "field 'tvReceiveTaskSevenItem'", TextView.class);
    target.tvReceiveTaskEightItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_eight_item, "field 'tvReceiveTaskEightItem'", TextView.class);
    target.tvReceiveTaskExtraOneItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_extra_one_item, "field 'tvReceiveTaskExtraOneItem'", TextView.class);
    target.tvReceiveTaskExtraTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_extra_two_item, "field 'tvReceiveTaskExtraTwoItem'", TextView.class);
    target.tvReceiveTaskExtraThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_extra_three_item, "field 'tvReceiveTaskExtraThreeItem'", TextView.class);
    target.tvReceiveTaskNineItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_nine_item, "field 'tvReceiveTaskNineItem'", TextView.class);
    target.tvReceiveTaskTenItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_task_ten_item, "field 'tvReceiveTaskTenItem'", TextView.class);
    target.tvReceiveBottomOneItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_bottom_one_item, "field 'tvReceiveBottomOneItem'", TextView.class);
    target.tvReceiveBottomThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_bottom_three_item, "field 'tvReceiveBottomThreeItem'", TextView.class);
    // The id has a capital F in Four and must match the R constant exactly.
    target.tvReceiveBottomFourItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_bottom_Four_item, "field 'tvReceiveBottomFourItem'", TextView.class);
    target.tvReceiveBottomTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_receive_bottom_two_item, "field 'tvReceiveBottomTwoItem'", TextView.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local before the field is cleared, so the rest of the method can
    // still reach it.
    ReceiveTaskAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before nulling the views makes any further unbind call throw at the check
    // above.
    this.target = null;

    // After this, every bound field in the holder is null, so any listener or bind call that
    // touches them would fail.
    target.tvReceiveTaskHeadItem = null;
    target.tvReceiveTaskOneItem = null;
    target.tvReceiveTaskTwoItem = null;
    target.tvReceiveTaskFourItem = null;
    target.tvReceiveTaskStatusItem = null;
    target.tvReceiveTaskThreeItem = null;
    target.tvReceiveTaskFiveItem = null;
    target.tvReceiveTaskSixItem = null;
    target.tvReceiveTaskMiniItem = null;
    target.tvReceiveTaskSevenItem = null;
    target.tvReceiveTaskEightItem = null;
    target.tvReceiveTaskExtraOneItem = null;
    target.tvReceiveTaskExtraTwoItem = null;
    target.tvReceiveTaskExtraThreeItem = null;
    target.tvReceiveTaskNineItem = null;
    target.tvReceiveTaskTenItem = null;
    target.tvReceiveBottomOneItem = null;
    target.tvReceiveBottomThreeItem = null;
    target.tvReceiveBottomFourItem = null;
    target.tvReceiveBottomTwoItem = null;
  }
}
