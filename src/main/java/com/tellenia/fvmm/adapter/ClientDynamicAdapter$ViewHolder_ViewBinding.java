/*
 * Looks up each view of a ClientDynamicAdapter row by its resource id and stores it in the
 * matching ViewHolder field, then clears those fields again on unbind. The constructor does every
 * lookup at once. unbind may run only once: it nulls the stored target first, so a second call
 * finds null and throws.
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

public class ClientDynamicAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding fills; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ClientDynamicAdapter.ViewHolder target;

  public ClientDynamicAdapter$ViewHolder_ViewBinding(ClientDynamicAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the row view for the id and casts the result to the given class. A
    // missing id or a wrong view type makes the call throw, and the quoted field name appears in
    // that error. The avatar is looked up as MyImageView so that bind can call setImageUrl on it.
    target.ivClientDynamicOneItem = Utils.findRequiredViewAsType(source, R.id.iv_client_dynamic_one_item, "field 'ivClientDynamicOneItem'", MyImageView.class);
    target.tvClientDynamicOneItem = Utils.findRequiredViewAsType(source, R.id.tv_client_dynamic_one_item, "field 'tvClientDynamicOneItem'", TextView.class);
    target.ivClientDynamicTwoItem = Utils.findRequiredViewAsType(source, R.id.iv_client_dynamic_two_item, "field 'ivClientDynamicTwoItem'", ImageView.class);
    target.ivClientDynamicThreeItem = Utils.findRequiredViewAsType(source, R.id.iv_client_dynamic_three_item, "field 'ivClientDynamicThreeItem'", ImageView.class);
    target.ivClientDynamicFourItem = Utils.findRequiredViewAsType(source, R.id.iv_client_dynamic_four_item, "field 'ivClientDynamicFourItem'", ImageView.class);
    target.tvClientDynamicOneOneItem = Utils.findRequiredViewAsType(source, R.id.tv_client_dynamic_one_one_item, "field 'tvClientDynamicOneOneItem'", TextView.class);
    target.tvClientDynamicOneTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_client_dynamic_one_two_item, "field 'tvClientDynamicOneTwoItem'", TextView.class);
    target.llClientDynamicOne = Utils.findRequiredViewAsType(source, R.id.ll_client_dynamic_one, "field 'llClientDynamicOne'", LinearLayout.class);
    target.tvClientDynamicTwoOneItem = Utils.findRequiredViewAsType(source, R.id.tv_client_dynamic_two_one_item, "field 'tvClientDynamicTwoOneItem'", TextView.class);
    target.tvClientDynamicTwoTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_client_dynamic_two_two_item, "field 'tvClientDynamicTwoTwoItem'", TextView.class);
    target.llClientDynamicTwo = Utils.findRequiredViewAsType(source, R.id.ll_client_dynamic_two, "field 'llClientDynamicTwo'", LinearLayout.class);
    target.tvClientDynamicThreeOneItem = Utils.findRequiredViewAsType(source, R.id.tv_client_dynamic_three_one_item, "field 'tvClientDynamicThreeOneItem'", TextView.class);
    target.tvClientDynamicThreeTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_client_dynamic_three_two_item, "field 'tvClientDynamicThreeTwoItem'", TextView.class);
    target.llClientDynamicThree = Utils.findRequiredViewAsType(source, R.id.ll_client_dynamic_three, "field 'llClientDynamicThree'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClientDynamicAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran, so the call fails here instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that the binding itself no longer holds the holder.
    this.target = null;

    // Nulling every field drops the holder's references to the row's views, so any later use of
    // these fields hits null.
    target.ivClientDynamicOneItem = null;
    target.tvClientDynamicOneItem = null;
    target.ivClientDynamicTwoItem = null;
    target.ivClientDynamicThreeItem = null;
    target.ivClientDynamicFourItem = null;
    target.tvClientDynamicOneOneItem = null;
    target.tvClientDynamicOneTwoItem = null;
    target.llClientDynamicOne = null;
    target.tvClientDynamicTwoOneItem = null;
    target.tvClientDynamicTwoTwoItem = null;
    target.llClientDynamicTwo = null;
    target.tvClientDynamicThreeOneItem = null;
    target.tvClientDynamicThreeTwoItem = null;
    target.llClientDynamicThree = null;
  }
}
