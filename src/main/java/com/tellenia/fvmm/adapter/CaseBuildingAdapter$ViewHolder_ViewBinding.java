/*
 * Binds each field of CaseBuildingAdapter.ViewHolder to its view in the row layout by resource id,
 * and later releases those references. The constructor looks up every id inside the given source
 * view and stores the result on the target holder, checking the view's class where the field has a
 * specific type. unbind clears the target first and then nulls every holder field. A second unbind
 * call throws. The fields assigned here must match the @BindView fields declared in
 * CaseBuildingAdapter.ViewHolder, because each lookup writes straight into one of those fields.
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

public class CaseBuildingAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. It becomes null after unbind, which is how a repeated unbind call is
   * detected.
   */
  private CaseBuildingAdapter.ViewHolder target;

  /**
   * The lookups run in order against source, the row's inflated view. If an id is absent or its
   * view has another class, ButterKnife throws, and the third argument is the field description
   * used in that error. Fields assigned before the failing lookup keep their values.
   */
  public CaseBuildingAdapter$ViewHolder_ViewBinding(CaseBuildingAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivCaseIndexTwoOneItem = Utils.findRequiredViewAsType(source, R.id.iv_case_index_two_one_item, "field 'ivCaseIndexTwoOneItem'", MyImageView.class);
    target.tvCaseIndexTwoOneItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_one_item, "field 'tvCaseIndexTwoOneItem'", TextView.class);
    target.ivListAction = Utils.findRequiredViewAsType(source, R.id.iv_list_action, "field 'ivListAction'", ImageView.class);
    target.tvCaseIndexTwoTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_two_item, "field 'tvCaseIndexTwoTwoItem'", TextView.class);
    target.tvCaseIndexTwoThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_three_item, "field 'tvCaseIndexTwoThreeItem'", TextView.class);
    target.tvCaseIndexTwoFourItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_four_item, "field 'tvCaseIndexTwoFourItem'", TextView.class);
    target.tvCaseIndexTwoFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_five_item, "field 'tvCaseIndexTwoFiveItem'", TextView.class);
    target.tvCaseIndexTwoSixItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_six_item, "field 'tvCaseIndexTwoSixItem'", TextView.class);
    target.caseIndexBottomOneOneItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_one_item, "field 'caseIndexBottomOneOneItem'", TextView.class);
    target.caseIndexBottomOneTwoItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_two_item, "field 'caseIndexBottomOneTwoItem'", TextView.class);
    target.caseIndexBottomOneThreeItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_three_item, "field 'caseIndexBottomOneThreeItem'", TextView.class);
    target.caseIndexBottomOneFourItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_four_item, "field 'caseIndexBottomOneFourItem'", TextView.class);
    target.caseIndexBottomOneFiveItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_five_item, "field 'caseIndexBottomOneFiveItem'", TextView.class);
    target.caseIndexBottomOneSixItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_six_item, "field 'caseIndexBottomOneSixItem'", TextView.class);
    // vDivider is looked up without a type argument because the holder declares it as a plain
    // View, so any view class is accepted.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.caseIndexBottomOneItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_item, "field 'caseIndexBottomOneItem'", TextView.class);
    target.caseIndexBottomTwoItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_two_item, "field 'caseIndexBottomTwoItem'", TextView.class);
    target.caseIndexBottomThreeItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_three_item, "field 'caseIndexBottomThreeItem'", TextView.class);
    target.caseIndexBottomFourItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_four_item, "field 'caseIndexBottomFourItem'", TextView.class);
    target.caseIndexBottomFiveItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_five_item, "field 'caseIndexBottomFiveItem'", TextView.class);
    target.ivCaseIndexBottomCollect = Utils.findRequiredViewAsType(source, R.id.iv_case_index_bottom_collect, "field 'ivCaseIndexBottomCollect'", ImageView.class);
    target.llCaseIndexBottom = Utils.findRequiredViewAsType(source, R.id.ll_case_index_bottom, "field 'llCaseIndexBottom'", LinearLayout.class);
    target.llCaseIndex = Utils.findRequiredViewAsType(source, R.id.ll_case_index, "field 'llCaseIndex'", LinearLayout.class);
    target.caseIndexBottomSixItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_six_item, "field 'caseIndexBottomSixItem'", TextView.class);
  }

  /**
   * Must be called at most once per binding. Calling it again hits the null check below and throws
   * IllegalStateException.
   */
  @Override
  public void unbind() {
    // Reading the target into a local first lets this.target be cleared before any field is
    // touched, so the binding is marked spent even while the fields are being released.
    CaseBuildingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row views. Code that reads these
    // fields after unbind gets null, so the holder must not be used for display afterwards.
    target.ivCaseIndexTwoOneItem = null;
    target.tvCaseIndexTwoOneItem = null;
    target.ivListAction = null;
    target.tvCaseIndexTwoTwoItem = null;
    target.tvCaseIndexTwoThreeItem = null;
    target.tvCaseIndexTwoFourItem = null;
    target.tvCaseIndexTwoFiveItem = null;
    target.tvCaseIndexTwoSixItem = null;
    target.caseIndexBottomOneOneItem = null;
    target.caseIndexBottomOneTwoItem = null;
    target.caseIndexBottomOneThreeItem = null;
    target.caseIndexBottomOneFourItem = null;
    target.caseIndexBottomOneFiveItem = null;
    target.caseIndexBottomOneSixItem = null;
    target.vDivider = null;
    target.caseIndexBottomOneItem = null;
    target.caseIndexBottomTwoItem = null;
    target.caseIndexBottomThreeItem = null;
    target.caseIndexBottomFourItem = null;
    target.caseIndexBottomFiveItem = null;
    target.ivCaseIndexBottomCollect = null;
    target.llCaseIndexBottom = null;
    target.llCaseIndex = null;
    target.caseIndexBottomSixItem = null;
  }
}
