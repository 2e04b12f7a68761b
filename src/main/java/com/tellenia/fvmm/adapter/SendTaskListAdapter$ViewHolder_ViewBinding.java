/*
 * Connects each view field of a SendTaskListAdapter.ViewHolder to the view with the matching id
 * inside one inflated row, and later clears those fields again. The constructor looks up every id
 * in source and casts the view to the field's declared type, so a row layout that lacks one of the
 * ids, or uses a view of another class, fails while the binding is built. unbind() nulls the same
 * fields and can succeed only once per binding. The holder's fields are assigned directly from
 * here, so they must stay visible to this package under these exact names.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class SendTaskListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind() sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private SendTaskListAdapter.ViewHolder target;

  /**
   * Binds every holder field from source in one pass. The quoted text passed with each lookup
   * names the field in the error raised when the id is missing or the view has the wrong class.
   */
  public SendTaskListAdapter$ViewHolder_ViewBinding(SendTaskListAdapter.ViewHolder target,
      View source) {
    // Stored before the lookups so that unbind can later reach the same holder.
    this.target = target;

    // The head view is cast to MyImageView, so the layout must use that class (or a subclass) for
    // this id, not a plain image view.
    target.tvSendTaskHeadItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_head_item, "field 'tvSendTaskHeadItem'", MyImageView.class);
    target.tvSendTaskOneItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_one_item, "field 'tvSendTaskOneItem'", TextView.class);
    target.tvSendTaskTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_two_item, "field 'tvSendTaskTwoItem'", TextView.class);
    target.tvSendTaskFourItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_four_item, "field 'tvSendTaskFourItem'", TextView.class);
    target.tvSendTaskStatusItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_status_item, "field 'tvSendTaskStatusItem'", TextView.class);
    target.tvSendTaskThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_three_item, "field 'tvSendTaskThreeItem'", TextView.class);
    target.tvSendTaskFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_five_item, "field 'tvSendTaskFiveItem'", TextView.class);
    target.tvSendTaskSixItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_six_item, "field 'tvSendTaskSixItem'", TextView.class);
    target.tvSendTaskSevenItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_seven_item, "field 'tvSendTaskSevenItem'", TextView.class);
    target.tvSendTaskSevenSignItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_seven_sign_item, "field 'tvSendTaskSevenSignItem'", TextView.class);
    target.tvSendTaskEightItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_eight_item, "field 'tvSendTaskEightItem'", TextView.class);
    target.tvSendTaskEightSignItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_eight_sign_item, "field 'tvSendTaskEightSignItem'", TextView.class);
    target.tvSendTaskNineItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_nine_item, "field 'tvSendTaskNineItem'", TextView.class);
    target.tvSendTaskNineSignItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_nine_sign_item, "field 'tvSendTaskNineSignItem'", TextView.class);
    target.tvSendTaskExtraOneItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_extra_one_item, "field 'tvSendTaskExtraOneItem'", TextView.class);
    target.tvSendTaskExtraOneSignItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_extra_one_sign_item, "field 'tvSendTaskExtraOneSignItem'", TextView.class);
    target.tvSendTaskExtraTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_extra_two_item, "field 'tvSendTaskExtraTwoItem'", TextView.class);
    target.tvSendTaskExtraTwoSignItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_extra_two_sign_item, "field 'tvSendTaskExtraTwoSignItem'", TextView.class);
    target.tvSendTaskExtraThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_extra_three_item, "field 'tvSendTaskExtraThreeItem'", TextView.class);
    target.tvSendTaskExtraThreeSignItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_extra_three_sign_item, "field 'tvSendTaskExtraThreeSignItem'", TextView.class);
    target.tvSendTaskExtraMiniItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_extra_mini_item, "field 'tvSendTaskExtraMiniItem'", TextView.class);
    target.tvSendTaskExtraMiniSignItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_extra_mini_sign_item, "field 'tvSendTaskExtraMiniSignItem'", TextView.class);
    target.tvSendTaskTenItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_ten_item, "field 'tvSendTaskTenItem'", TextView.class);
    target.tvSendTaskElevenItem = Utils.findRequiredViewAsType(source, R.id.tv_send_task_eleven_item, "field 'tvSendTaskElevenItem'", TextView.class);
    // Both progress views, including tvSendTaskComplete despite its tv prefix, are looked up as
    // ProgressBar, so the layout must supply ProgressBar views for these two ids.
    target.pbSendTaskExecute = Utils.findRequiredViewAsType(source, R.id.pb_send_task_execute, "field 'pbSendTaskExecute'", ProgressBar.class);
    target.tvSendTaskExecuteNum = Utils.findRequiredViewAsType(source, R.id.tv_send_task_execute_num, "field 'tvSendTaskExecuteNum'", TextView.class);
    target.tvSendTaskComplete = Utils.findRequiredViewAsType(source, R.id.tv_send_task_complete, "field 'tvSendTaskComplete'", ProgressBar.class);
    target.tvSendTaskCompleteNum = Utils.findRequiredViewAsType(source, R.id.tv_send_task_complete_num, "field 'tvSendTaskCompleteNum'", TextView.class);
    target.tvSendBottomThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_send_bottom_three_item, "field 'tvSendBottomThreeItem'", TextView.class);
    target.tvSendBottomOneItem = Utils.findRequiredViewAsType(source, R.id.tv_send_bottom_one_item, "field 'tvSendBottomOneItem'", TextView.class);
    target.tvSendBottomFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_send_bottom_five_item, "field 'tvSendBottomFiveItem'", TextView.class);
    target.tvSendBottomSixItem = Utils.findRequiredViewAsType(source, R.id.tv_send_bottom_six_item, "field 'tvSendBottomSixItem'", TextView.class);
    target.tvSendBottomSevenItem = Utils.findRequiredViewAsType(source, R.id.tv_send_bottom_seven_item, "field 'tvSendBottomSevenItem'", TextView.class);
    target.tvSendBottomTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_send_bottom_two_item, "field 'tvSendBottomTwoItem'", TextView.class);
    target.tvSendBottomFourItem = Utils.findRequiredViewAsType(source, R.id.tv_send_bottom_four_item, "field 'tvSendBottomFourItem'", TextView.class);
  }

  /**
   * Releases the holder's hold on its views; it may run only once for each binding.
   */
  @Override
  public void unbind() {
    SendTaskListAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so callers must not unbind the same
    // binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first marks this binding as used even though the holder's fields are
    // cleared after it.
    this.target = null;

    // Nulls each field assigned in the constructor, in the same order; a field added to the
    // constructor needs a matching line here or its view stays referenced.
    target.tvSendTaskHeadItem = null;
    target.tvSendTaskOneItem = null;
    target.tvSendTaskTwoItem = null;
    target.tvSendTaskFourItem = null;
    target.tvSendTaskStatusItem = null;
    target.tvSendTaskThreeItem = null;
    target.tvSendTaskFiveItem = null;
    target.tvSendTaskSixItem = null;
    target.tvSendTaskSevenItem = null;
    target.tvSendTaskSevenSignItem = null;
    target.tvSendTaskEightItem = null;
    target.tvSendTaskEightSignItem = null;
    target.tvSendTaskNineItem = null;
    target.tvSendTaskNineSignItem = null;
    target.tvSendTaskExtraOneItem = null;
    target.tvSendTaskExtraOneSignItem = null;
    target.tvSendTaskExtraTwoItem = null;
    target.tvSendTaskExtraTwoSignItem = null;
    target.tvSendTaskExtraThreeItem = null;
    target.tvSendTaskExtraThreeSignItem = null;
    target.tvSendTaskExtraMiniItem = null;
    target.tvSendTaskExtraMiniSignItem = null;
    target.tvSendTaskTenItem = null;
    target.tvSendTaskElevenItem = null;
    target.pbSendTaskExecute = null;
    target.tvSendTaskExecuteNum = null;
    target.tvSendTaskComplete = null;
    target.tvSendTaskCompleteNum = null;
    target.tvSendBottomThreeItem = null;
    target.tvSendBottomOneItem = null;
    target.tvSendBottomFiveItem = null;
    target.tvSendBottomSixItem = null;
    target.tvSendBottomSevenItem = null;
    target.tvSendBottomTwoItem = null;
    target.tvSendBottomFourItem = null;
  }
}
