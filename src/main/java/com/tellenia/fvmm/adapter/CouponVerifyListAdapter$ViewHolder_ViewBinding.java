/*
 * Wires the coupon-verification row holder's view fields to views found by id in an inflated row,
 * and clears them again in unbind. The constructor must run on the row view before the holder
 * reads any field. unbind can run only once, since a second call finds the holder reference null
 * and throws.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class CouponVerifyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private CouponVerifyListAdapter.ViewHolder holder;

  public CouponVerifyListAdapter$ViewHolder_ViewBinding(CouponVerifyListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    // Utils.findRequiredViewAsType fails with an exception if the id is absent from source or the
    // view has another type; the quoted field name only labels that error.
    holder.tvVerifyOneItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_one_item, "field 'tvVerifyOneItem'", TextView.class);
    holder.tvVerifyTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_two_item, "field 'tvVerifyTwoItem'", TextView.class);
    holder.tvVerifyFourItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_four_item, "field 'tvVerifyFourItem'", TextView.class);
    holder.tvVerifyFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_five_item, "field 'tvVerifyFiveItem'", TextView.class);
    holder.tvVerifySixItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_six_item, "field 'tvVerifySixItem'", TextView.class);
    holder.tvVerifySevenSignItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_seven_sign_item, "field 'tvVerifySevenSignItem'", TextView.class);
    holder.tvVerifySevenItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_seven_item, "field 'tvVerifySevenItem'", TextView.class);
    // This id is looked up as a LinearLayout, so the layout's view with this id must be one.
    holder.llVerifySeven = Utils.findRequiredViewAsType(source, R.id.ll_verify_seven, "field 'llVerifySeven'", LinearLayout.class);
    holder.tvVerifyEightItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_eight_item, "field 'tvVerifyEightItem'", TextView.class);
  }

  @Override
  public void unbind() {
    CouponVerifyListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the stored holder before clearing the fields is what makes a repeat call hit the
    // throw above.
    this.holder = null;

    // Dropping the view references stops the holder from keeping the row's views reachable.
    holder.tvVerifyOneItem = null;
    holder.tvVerifyTwoItem = null;
    holder.tvVerifyFourItem = null;
    holder.tvVerifyFiveItem = null;
    holder.tvVerifySixItem = null;
    holder.tvVerifySevenSignItem = null;
    holder.tvVerifySevenItem = null;
    holder.llVerifySeven = null;
    holder.tvVerifyEightItem = null;
  }
}
