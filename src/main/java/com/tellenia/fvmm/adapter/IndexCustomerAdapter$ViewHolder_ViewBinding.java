/*
 * Looks up the eight views of an IndexCustomerAdapter row by id into the ViewHolder's fields, and
 * clears them on unbind. Each lookup throws if the id is missing or holds another view type. A
 * second unbind throws, because the first one nulls the stored target.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class IndexCustomerAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind; this is what detects a repeated unbind.
   */
  private IndexCustomerAdapter.ViewHolder target;

  public IndexCustomerAdapter$ViewHolder_ViewBinding(IndexCustomerAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivIndexHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_index_head_item, "field 'ivIndexHeadItem'", MyImageView.class);
    target.tvIndexOneItem = Utils.findRequiredViewAsType(source, R.id.tv_index_one_item, "field 'tvIndexOneItem'", TextView.class);
    target.tvIndexTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_index_two_item, "field 'tvIndexTwoItem'", TextView.class);
    target.tvIndexThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_index_three_item, "field 'tvIndexThreeItem'", TextView.class);
    target.ivIndexCallItem = Utils.findRequiredViewAsType(source, R.id.iv_index_call_item, "field 'ivIndexCallItem'", ImageView.class);
    target.ivIndexWxItem = Utils.findRequiredViewAsType(source, R.id.iv_index_wx_item, "field 'ivIndexWxItem'", ImageView.class);
    target.tvIndexFourItem = Utils.findRequiredViewAsType(source, R.id.tv_index_four_item, "field 'tvIndexFourItem'", TextView.class);
    target.tvIndexFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_index_five_item, "field 'tvIndexFiveItem'", TextView.class);
  }

  @Override
  public void unbind() {
    IndexCustomerAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops the holder's references to the row's views, so any use of these fields afterwards hits
    // null.
    target.ivIndexHeadItem = null;
    target.tvIndexOneItem = null;
    target.tvIndexTwoItem = null;
    target.tvIndexThreeItem = null;
    target.ivIndexCallItem = null;
    target.ivIndexWxItem = null;
    target.tvIndexFourItem = null;
    target.tvIndexFiveItem = null;
  }
}
