/*
 * Binds the three text views of a RecordAdapter.ViewHolder by looking each id up in the item view
 * and checking its type, and clears them again in unbind. A missing or mistyped view makes the
 * lookup fail, and the quoted field name is used in its message.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class RecordAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecordAdapter.ViewHolder target;

  public RecordAdapter$ViewHolder_ViewBinding(RecordAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvRecordListOneItem = Utils.findRequiredViewAsType(source, R.id.tv_record_list_one_item, "field 'tvRecordListOneItem'", TextView.class);
    target.tvRecordListTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_record_list_two_item, "field 'tvRecordListTwoItem'", TextView.class);
    target.tvRecordListThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_record_list_three_item, "field 'tvRecordListThreeItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RecordAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvRecordListOneItem = null;
    target.tvRecordListTwoItem = null;
    target.tvRecordListThreeItem = null;
  }
}
