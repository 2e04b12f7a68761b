/*
 * Looks up each view of a case-list row by resource id and stores it in the matching field of a
 * CaseProjectAdapter.ViewHolder, then clears those fields again on unbind. ButterKnife.bind in the
 * holder's constructor creates this binder with the holder as target and the inflated row as
 * source, so all fields are set before that constructor goes on to attach click listeners. The
 * binder keeps the holder in target until unbind, which nulls both that reference and every view
 * field it set, so unbind works only once.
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

public class CaseProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the holder whose fields were filled; it becomes null once unbind has run, and that is
   * how a second unbind is detected.
   */
  private CaseProjectAdapter.ViewHolder target;

  /**
   * Every lookup runs in the constructor, so a row layout lacking any of these ids fails when the
   * holder is created rather than later when a field is read.
   */
  public CaseProjectAdapter$ViewHolder_ViewBinding(CaseProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each findRequiredViewAsType call finds the id within source and casts it to the given class.
    // The quoted text names the field in the exception thrown when the view is absent or of
    // another type. This first lookup asks for MyImageView, so the layout must use that view class
    // here, not a plain ImageView.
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
    // vDivider uses findRequiredView with no type because the field is declared as plain View, so
    // any view class under this id is accepted.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.caseIndexBottomOneItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_item, "field 'caseIndexBottomOneItem'", TextView.class);
    target.caseIndexBottomTwoItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_two_item, "field 'caseIndexBottomTwoItem'", TextView.class);
    target.caseIndexBottomSixItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_six_item, "field 'caseIndexBottomSixItem'", TextView.class);
    target.caseIndexBottomThreeItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_three_item, "field 'caseIndexBottomThreeItem'", TextView.class);
    target.caseIndexBottomFourItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_four_item, "field 'caseIndexBottomFourItem'", TextView.class);
    target.caseIndexBottomFiveItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_five_item, "field 'caseIndexBottomFiveItem'", TextView.class);
    target.ivCaseIndexBottomCollect = Utils.findRequiredViewAsType(source, R.id.iv_case_index_bottom_collect, "field 'ivCaseIndexBottomCollect'", ImageView.class);
    target.llCaseIndexBottom = Utils.findRequiredViewAsType(source, R.id.ll_case_index_bottom, "field 'llCaseIndexBottom'", LinearLayout.class);
    // The lookups are independent of one another, so their order does not matter. There is one per
    // @BindView field of the holder, 24 in all.
    target.llCaseIndex = Utils.findRequiredViewAsType(source, R.id.ll_case_index, "field 'llCaseIndex'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copied to a local so the target field can be cleared before the view fields are nulled.
    CaseProjectAdapter.ViewHolder target = this.target;
    // Guards against a second unbind: after the first call target is null, so calling again throws
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls each view field so the holder no longer references the row's views; this list mirrors
    // the constructor's assignments one for one.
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
    target.caseIndexBottomSixItem = null;
    target.caseIndexBottomThreeItem = null;
    target.caseIndexBottomFourItem = null;
    target.caseIndexBottomFiveItem = null;
    target.ivCaseIndexBottomCollect = null;
    target.llCaseIndexBottom = null;
    target.llCaseIndex = null;
  }
}
