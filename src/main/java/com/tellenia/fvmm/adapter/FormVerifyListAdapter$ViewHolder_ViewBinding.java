/*
 * Fills the ten view fields of a FormVerifyListAdapter row holder from a row view, and nulls them
 * again in unbind. ButterKnife.bind in the holder's constructor finds this class by its name and
 * runs its constructor. The ids here must therefore match the item_verify layout, and the assigned
 * fields must match the holder.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class FormVerifyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null means the bindings are already gone.
   */
  private FormVerifyListAdapter.ViewHolder holder;

  public FormVerifyListAdapter$ViewHolder_ViewBinding(FormVerifyListAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Each lookup throws if the id is absent from source or its view is of another type; the
    // quoted field text is used only in that error message.
    holder.tvVerifyOneItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_one_item, "field 'tvVerifyOneItem'", TextView.class);
    holder.tvVerifyTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_two_item, "field 'tvVerifyTwoItem'", TextView.class);
    holder.tvVerifyFourItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_four_item, "field 'tvVerifyFourItem'", TextView.class);
    holder.tvVerifyFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_five_item, "field 'tvVerifyFiveItem'", TextView.class);
    holder.tvVerifySixItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_six_item, "field 'tvVerifySixItem'", TextView.class);
    holder.tvVerifySevenSignItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_seven_sign_item, "field 'tvVerifySevenSignItem'", TextView.class);
    holder.tvVerifySevenItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_seven_item, "field 'tvVerifySevenItem'", TextView.class);
    holder.llVerifySeven = Utils.findRequiredViewAsType(source, R.id.ll_verify_seven, "field 'llVerifySeven'", LinearLayout.class);
    holder.tvVerifyEightItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_eight_item, "field 'tvVerifyEightItem'", TextView.class);
    holder.tvVerifyNineItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_nine_item, "field 'tvVerifyNineItem'", TextView.class);
  }

  @Override
  public void unbind() {
    FormVerifyListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing the reference before the fields makes a second unbind call throw above instead of
    // repeating the work.
    this.holder = null;

    holder.tvVerifyOneItem = null;
    holder.tvVerifyTwoItem = null;
    holder.tvVerifyFourItem = null;
    holder.tvVerifyFiveItem = null;
    holder.tvVerifySixItem = null;
    holder.tvVerifySevenSignItem = null;
    holder.tvVerifySevenItem = null;
    holder.llVerifySeven = null;
    holder.tvVerifyEightItem = null;
    holder.tvVerifyNineItem = null;
  }
}
