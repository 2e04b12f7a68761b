/*
 * Looks up every view field of CardPagerAdapter in a given page view, assigns them, and clears
 * them all on unbind. CardPagerAdapter creates one of these per page through ButterKnife.bind, so
 * each construction overwrites the same adapter fields with the newest page's views. Once unbind
 * has run, the object is spent and a second call throws.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class CardPagerAdapter_ViewBinding implements Unbinder {
  /**
   * Held only so that unbind can reach the adapter; null after unbind.
   */
  private CardPagerAdapter target;

  @UiThread
  public CardPagerAdapter_ViewBinding(CardPagerAdapter target, View source) {
    this.target = target;

    // Each lookup fails with an exception naming the field when the id is missing from source or
    // the view isn't of the requested class, so the page layout must contain all these ids with
    // matching types.
    target.ivCaseIndexTwoOneItem = Utils.findRequiredViewAsType(source, R.id.iv_case_index_two_one_item, "field 'ivCaseIndexTwoOneItem'", MyImageView.class);
    target.tvCaseIndexTwoOneItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_one_item, "field 'tvCaseIndexTwoOneItem'", TextView.class);
    target.tvCaseIndexTwoTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_two_item, "field 'tvCaseIndexTwoTwoItem'", TextView.class);
    target.tvCaseIndexTwoThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_three_item, "field 'tvCaseIndexTwoThreeItem'", TextView.class);
    target.tvCaseIndexTwoFourItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_four_item, "field 'tvCaseIndexTwoFourItem'", TextView.class);
    target.tvCaseIndexTwoFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_five_item, "field 'tvCaseIndexTwoFiveItem'", TextView.class);
    target.tvCaseIndexTwoSixItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_six_item, "field 'tvCaseIndexTwoSixItem'", TextView.class);
    target.ivClientInfoProjectPic = Utils.findRequiredViewAsType(source, R.id.iv_client_info_project_pic, "field 'ivClientInfoProjectPic'", MyImageView.class);
    target.tvClientInfoProjectOne = Utils.findRequiredViewAsType(source, R.id.tv_client_info_project_one, "field 'tvClientInfoProjectOne'", TextView.class);
    target.tvClientInfoProjectTwo = Utils.findRequiredViewAsType(source, R.id.tv_client_info_project_two, "field 'tvClientInfoProjectTwo'", TextView.class);
    target.tvClientInfoProjectThree = Utils.findRequiredViewAsType(source, R.id.tv_client_info_project_three, "field 'tvClientInfoProjectThree'", TextView.class);
    target.tvClientInfoProjectFive = Utils.findRequiredViewAsType(source, R.id.tv_client_info_project_five, "field 'tvClientInfoProjectFive'", TextView.class);
    target.tvClientInfoProjectSix = Utils.findRequiredViewAsType(source, R.id.tv_client_info_project_six, "field 'tvClientInfoProjectSix'", TextView.class);
    target.tvClientInfoProjectSeven = Utils.findRequiredViewAsType(source, R.id.tv_client_info_project_seven, "field 'tvClientInfoProjectSeven'", TextView.class);
    target.tvClientInfoProjectEight = Utils.findRequiredViewAsType(source, R.id.tv_client_info_project_eight, "field 'tvClientInfoProjectEight'", TextView.class);
    target.tvClientInfoProjectNine = Utils.findRequiredViewAsType(source, R.id.tv_client_info_project_nine, "field 'tvClientInfoProjectNine'", TextView.class);
    target.llProjectCardRecordOne = Utils.findRequiredViewAsType(source, R.id.ll_project_card_record_one, "field 'llProjectCardRecordOne'", LinearLayout.class);
    target.cardView = Utils.findRequiredViewAsType(source, R.id.cardView, "field 'cardView'", CardView.class);
    target.ivListAction = Utils.findRequiredViewAsType(source, R.id.iv_list_action, "field 'ivListAction'", ImageView.class);
    // The last four fields drive the project and report visibility swaps in
    // CardPagerAdapter.instantiateItem.
    target.llCaseIndex = Utils.findRequiredViewAsType(source, R.id.ll_case_index, "field 'llCaseIndex'", LinearLayout.class);
    target.tvNoProject = Utils.findRequiredViewAsType(source, R.id.tv_no_project, "field 'tvNoProject'", TextView.class);
    target.tvNoReport = Utils.findRequiredViewAsType(source, R.id.tv_no_report, "field 'tvNoReport'", TextView.class);
    target.llInfoCardReport = Utils.findRequiredViewAsType(source, R.id.ll_info_card_report, "field 'llInfoCardReport'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local before this.target is nulled so the fields can still be cleared; a
    // repeated call finds null and throws.
    CardPagerAdapter target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the adapter's references to the old page's views, so they can be
    // garbage collected if nothing else holds them.
    target.ivCaseIndexTwoOneItem = null;
    target.tvCaseIndexTwoOneItem = null;
    target.tvCaseIndexTwoTwoItem = null;
    target.tvCaseIndexTwoThreeItem = null;
    target.tvCaseIndexTwoFourItem = null;
    target.tvCaseIndexTwoFiveItem = null;
    target.tvCaseIndexTwoSixItem = null;
    target.ivClientInfoProjectPic = null;
    target.tvClientInfoProjectOne = null;
    target.tvClientInfoProjectTwo = null;
    target.tvClientInfoProjectThree = null;
    target.tvClientInfoProjectFive = null;
    target.tvClientInfoProjectSix = null;
    target.tvClientInfoProjectSeven = null;
    target.tvClientInfoProjectEight = null;
    target.tvClientInfoProjectNine = null;
    target.llProjectCardRecordOne = null;
    target.cardView = null;
    target.ivListAction = null;
    target.llCaseIndex = null;
    target.tvNoProject = null;
    target.tvNoReport = null;
    target.llInfoCardReport = null;
  }
}
