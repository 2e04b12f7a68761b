/*
 * Looks up the sixteen views of one performance row, one image and fifteen text views, by id and
 * stores them in the fields of PerformDataListAdapter.ViewHolder, then clears those same fields on
 * unbind. The holder's constructor gets this object through ButterKnife.bind, so every field is
 * filled before the constructor attaches its click listener to tvPerformListLookItem.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class PerformDataListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PerformDataListAdapter.ViewHolder target;

  public PerformDataListAdapter$ViewHolder_ViewBinding(PerformDataListAdapter.ViewHolder target,
      View source) {
    // target is kept only so that unbind can reach the same holder later.
    this.target = target;

    // Each lookup is required: if the row layout lacks the id or the view has another type,
    // ButterKnife throws an exception naming the field in the string, so a layout edit that drops
    // one of these ids fails when the row is created.
    target.ivPerformListRankingItem = Utils.findRequiredViewAsType(source, R.id.iv_perform_list_ranking_item, "field 'ivPerformListRankingItem'", ImageView.class);
    target.tvPerformListRankingItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_list_ranking_item, "field 'tvPerformListRankingItem'", TextView.class);
    // Field names follow the view ids one for one, and their order has no effect because each
    // lookup is independent of the others.
    target.tvPerformOneItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_one_item, "field 'tvPerformOneItem'", TextView.class);
    target.tvPerformTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_two_item, "field 'tvPerformTwoItem'", TextView.class);
    target.tvPerformThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_three_item, "field 'tvPerformThreeItem'", TextView.class);
    target.tvPerformFourItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_four_item, "field 'tvPerformFourItem'", TextView.class);
    target.tvPerformFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_five_item, "field 'tvPerformFiveItem'", TextView.class);
    target.tvPerformSixItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_six_item, "field 'tvPerformSixItem'", TextView.class);
    target.tvPerformSevenItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_seven_item, "field 'tvPerformSevenItem'", TextView.class);
    target.tvPerformEightItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_eight_item, "field 'tvPerformEightItem'", TextView.class);
    target.tvPerformExtraOneItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_extra_one_item, "field 'tvPerformExtraOneItem'", TextView.class);
    target.tvPerformExtraTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_extra_two_item, "field 'tvPerformExtraTwoItem'", TextView.class);
    target.tvPerformExtraThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_extra_three_item, "field 'tvPerformExtraThreeItem'", TextView.class);
    target.tvPerformNineItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_nine_item, "field 'tvPerformNineItem'", TextView.class);
    target.tvPerformListLookItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_list_look_item, "field 'tvPerformListLookItem'", TextView.class);
    target.tvPerformExtraMiniItem = Utils.findRequiredViewAsType(source, R.id.tv_perform_extra_mini_item, "field 'tvPerformExtraMiniItem'", TextView.class);
  }

  @Override
  public void unbind() {
    PerformDataListAdapter.ViewHolder target = this.target;
    // A second unbind sees null here and throws, because the first call cleared target before
    // clearing the views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The sixteen fields cleared here match one for one the sixteen set in the constructor, so the
    // holder no longer refers to the row's views afterwards.
    target.ivPerformListRankingItem = null;
    target.tvPerformListRankingItem = null;
    target.tvPerformOneItem = null;
    target.tvPerformTwoItem = null;
    target.tvPerformThreeItem = null;
    target.tvPerformFourItem = null;
    target.tvPerformFiveItem = null;
    target.tvPerformSixItem = null;
    target.tvPerformSevenItem = null;
    target.tvPerformEightItem = null;
    target.tvPerformExtraOneItem = null;
    target.tvPerformExtraTwoItem = null;
    target.tvPerformExtraThreeItem = null;
    target.tvPerformNineItem = null;
    target.tvPerformListLookItem = null;
    target.tvPerformExtraMiniItem = null;
  }
}
