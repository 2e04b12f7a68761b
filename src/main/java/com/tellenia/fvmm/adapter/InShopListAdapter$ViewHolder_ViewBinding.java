/*
 * Holds the view lookups for one InShopListAdapter.ViewHolder. The constructor finds each child of
 * the item view by id and stores it in the holder's matching field, and unbind nulls those fields
 * again. Unbind may run only once for each binding object.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class InShopListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private InShopListAdapter.ViewHolder target;

  /**
   * Each lookup throws an exception naming the field when the id is absent from the source view or
   * that view has another type, so the layout must contain all eleven ids.
   */
  public InShopListAdapter$ViewHolder_ViewBinding(InShopListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivClientListHead = Utils.findRequiredViewAsType(source, R.id.iv_client_list_head, "field 'ivClientListHead'", MyImageView.class);
    target.tvClientListAllocation = Utils.findRequiredViewAsType(source, R.id.tv_client_list_allocation, "field 'tvClientListAllocation'", TextView.class);
    target.tvClientListTwo = Utils.findRequiredViewAsType(source, R.id.tv_client_list_two, "field 'tvClientListTwo'", TextView.class);
    target.ivClientListOne = Utils.findRequiredViewAsType(source, R.id.iv_client_list_one, "field 'ivClientListOne'", ImageView.class);
    target.ivClientListTwo = Utils.findRequiredViewAsType(source, R.id.iv_client_list_two, "field 'ivClientListTwo'", ImageView.class);
    target.tvClientInfoTwo = Utils.findRequiredViewAsType(source, R.id.tv_client_info_two, "field 'tvClientInfoTwo'", TextView.class);
    target.tvClientInfoThree = Utils.findRequiredViewAsType(source, R.id.tv_client_info_three, "field 'tvClientInfoThree'", TextView.class);
    target.tvClientListThree = Utils.findRequiredViewAsType(source, R.id.tv_client_list_three, "field 'tvClientListThree'", TextView.class);
    target.tvClientListFour = Utils.findRequiredViewAsType(source, R.id.tv_client_list_four, "field 'tvClientListFour'", TextView.class);
    target.flClientAttentionStyle = Utils.findRequiredViewAsType(source, R.id.fl_client_attention_style, "field 'flClientAttentionStyle'", FlowLayout.class);
    target.tvClientListRecord = Utils.findRequiredViewAsType(source, R.id.tv_client_list_record, "field 'tvClientListRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    InShopListAdapter.ViewHolder target = this.target;
    // A second unbind call finds a null target here and throws, so callers must unbind exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the holder's references to the item's views.
    target.ivClientListHead = null;
    target.tvClientListAllocation = null;
    target.tvClientListTwo = null;
    target.ivClientListOne = null;
    target.ivClientListTwo = null;
    target.tvClientInfoTwo = null;
    target.tvClientInfoThree = null;
    target.tvClientListThree = null;
    target.tvClientListFour = null;
    target.flClientAttentionStyle = null;
    target.tvClientListRecord = null;
  }
}
