/*
 * Connects the eleven views of a TaskFromListAdapter.ViewHolder to the children of its row layout
 * and releases them again. The constructor fetches each view by resource id from source, checks it
 * against the field's type and stores it in the holder. unbind() clears the same fields and the
 * holder reference. A null holder marks the binding as released, so a second unbind() throws.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class TaskFromListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind(), and null afterwards.
   */
  private TaskFromListAdapter.ViewHolder holder;

  public TaskFromListAdapter$ViewHolder_ViewBinding(TaskFromListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Throws while the holder is being created if the layout lacks this id or the view has a
    // different type, so layout ids and field types must stay in step.
    holder.ivCardPlugPicItem = Utils.findRequiredViewAsType(source, R.id.iv_card_plug_pic_item, "field 'ivCardPlugPicItem'", MyImageView.class);
    holder.tvFormUserOneItem = Utils.findRequiredViewAsType(source, R.id.tv_form_user_one_item, "field 'tvFormUserOneItem'", TextView.class);
    holder.ivFormUserOne = Utils.findRequiredViewAsType(source, R.id.iv_form_user_one, "field 'ivFormUserOne'", ImageView.class);
    holder.ivFormUserTwo = Utils.findRequiredViewAsType(source, R.id.iv_form_user_two, "field 'ivFormUserTwo'", ImageView.class);
    holder.tvFormUserTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_form_user_two_item, "field 'tvFormUserTwoItem'", TextView.class);
    holder.tvFormUserThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_form_user_three_item, "field 'tvFormUserThreeItem'", TextView.class);
    holder.tvFormUserFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_form_user_five_item, "field 'tvFormUserFiveItem'", TextView.class);
    holder.llCardPlugTwo = Utils.findRequiredViewAsType(source, R.id.ll_card_plug_two, "field 'llCardPlugTwo'", LinearLayout.class);
    holder.tvFormUserSixItem = Utils.findRequiredViewAsType(source, R.id.tv_form_user_six_item, "field 'tvFormUserSixItem'", TextView.class);
    holder.tvFormUserSevenItem = Utils.findRequiredViewAsType(source, R.id.tv_form_user_seven_item, "field 'tvFormUserSevenItem'", TextView.class);
    holder.tvFormUserEightItem = Utils.findRequiredViewAsType(source, R.id.tv_form_user_eight_item, "field 'tvFormUserEightItem'", TextView.class);
  }

  @Override
  public void unbind() {
    // Uses a local copy so the fields can still be cleared after the reference is dropped.
    TaskFromListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared before the fields, so a repeat call fails at the check above.
    this.holder = null;

    holder.ivCardPlugPicItem = null;
    holder.tvFormUserOneItem = null;
    holder.ivFormUserOne = null;
    holder.ivFormUserTwo = null;
    holder.tvFormUserTwoItem = null;
    holder.tvFormUserThreeItem = null;
    holder.tvFormUserFiveItem = null;
    holder.llCardPlugTwo = null;
    holder.tvFormUserSixItem = null;
    holder.tvFormUserSevenItem = null;
    holder.tvFormUserEightItem = null;
  }
}
