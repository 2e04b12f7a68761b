/*
 * Looks up every view that TaskEffectCouponAdapter.ViewHolder displays inside one inflated row and
 * stores each one in the holder's matching field. Later, unbind clears those fields again. The
 * constructor does all lookups in one pass against the source row view, so the holder is fully
 * wired before its own constructor goes on to attach click listeners. The only state is the target
 * reference, and unbind nulls it first, so a second call fails instead of quietly repeating the
 * work. Each lookup carries a description with the field name, so a missing or wrongly typed view
 * reports which field it was meant for.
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

public class TaskEffectCouponAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being populated. It is set once by the constructor and nulled by unbind, and that
   * null is how a repeated unbind is detected.
   */
  private TaskEffectCouponAdapter.ViewHolder target;

  /**
   * The source must be the inflated row for this holder. Every id below has to exist in it with a
   * compatible type, or ButterKnife's required lookup throws during construction and names the
   * field through the quoted description.
   */
  public TaskEffectCouponAdapter$ViewHolder_ViewBinding(TaskEffectCouponAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The avatar is looked up as MyImageView, not plain ImageView, because the holder's bind calls
    // setImageUrl on it.
    target.ivTaskEffectDataPicItem = Utils.findRequiredViewAsType(source, R.id.iv_task_effect_data_pic_item, "field 'ivTaskEffectDataPicItem'", MyImageView.class);
    target.tvTaskEffectDataOneItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_one_item, "field 'tvTaskEffectDataOneItem'", TextView.class);
    target.ivTaskEffectDataOneItem = Utils.findRequiredViewAsType(source, R.id.iv_task_effect_data_one_item, "field 'ivTaskEffectDataOneItem'", ImageView.class);
    target.ivTaskEffectDataTwoItem = Utils.findRequiredViewAsType(source, R.id.iv_task_effect_data_two_item, "field 'ivTaskEffectDataTwoItem'", ImageView.class);
    target.ivTaskEffectDataThreeItem = Utils.findRequiredViewAsType(source, R.id.iv_task_effect_data_three_item, "field 'ivTaskEffectDataThreeItem'", ImageView.class);
    target.tvTaskEffectDataTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_two_item, "field 'tvTaskEffectDataTwoItem'", TextView.class);
    target.tvTaskEffectDataTelItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_tel_item, "field 'tvTaskEffectDataTelItem'", TextView.class);
    target.tvTaskEffectDataThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_three_item, "field 'tvTaskEffectDataThreeItem'", TextView.class);
    // The LinearLayout containers for sections three through twelve are bound separately from
    // their text views. This lets bind show or hide a whole label and value pair in one call. Of
    // these containers, bind itself only touches four, eleven and twelve.
    target.llTaskEffectDataThree = Utils.findRequiredViewAsType(source, R.id.ll_task_effect_data_three, "field 'llTaskEffectDataThree'", LinearLayout.class);
    target.tvTaskEffectDataFourOneItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_four_one_item, "field 'tvTaskEffectDataFourOneItem'", TextView.class);
    target.tvTaskEffectDataFourTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_four_two_item, "field 'tvTaskEffectDataFourTwoItem'", TextView.class);
    target.llTaskEffectDataFour = Utils.findRequiredViewAsType(source, R.id.ll_task_effect_data_four, "field 'llTaskEffectDataFour'", LinearLayout.class);
    target.tvTaskEffectDataFiveOneItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_five_one_item, "field 'tvTaskEffectDataFiveOneItem'", TextView.class);
    target.tvTaskEffectDataFiveTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_five_two_item, "field 'tvTaskEffectDataFiveTwoItem'", TextView.class);
    target.llTaskEffectDataFive = Utils.findRequiredViewAsType(source, R.id.ll_task_effect_data_five, "field 'llTaskEffectDataFive'", LinearLayout.class);
    target.tvTaskEffectDataSixOneItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_six_one_item, "field 'tvTaskEffectDataSixOneItem'", TextView.class);
    target.tvTaskEffectDataSixTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_six_two_item, "field 'tvTaskEffectDataSixTwoItem'", TextView.class);
    target.llTaskEffectDataSix = Utils.findRequiredViewAsType(source, R.id.ll_task_effect_data_six, "field 'llTaskEffectDataSix'", LinearLayout.class);
    target.tvTaskEffectDataSevenOneItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_seven_one_item, "field 'tvTaskEffectDataSevenOneItem'", TextView.class);
    target.tvTaskEffectDataSevenTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_seven_two_item, "field 'tvTaskEffectDataSevenTwoItem'", TextView.class);
    target.llTaskEffectDataSeven = Utils.findRequiredViewAsType(source, R.id.ll_task_effect_data_seven, "field 'llTaskEffectDataSeven'", LinearLayout.class);
    target.tvTaskEffectDataEightOneItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_eight_one_item, "field 'tvTaskEffectDataEightOneItem'", TextView.class);
    target.tvTaskEffectDataEightTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_eight_two_item, "field 'tvTaskEffectDataEightTwoItem'", TextView.class);
    target.llTaskEffectDataEight = Utils.findRequiredViewAsType(source, R.id.ll_task_effect_data_eight, "field 'llTaskEffectDataEight'", LinearLayout.class);
    target.tvTaskEffectDataNineOneItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_nine_one_item, "field 'tvTaskEffectDataNineOneItem'", TextView.class);
    target.tvTaskEffectDataNineTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_nine_two_item, "field 'tvTaskEffectDataNineTwoItem'", TextView.class);
    target.llTaskEffectDataNine = Utils.findRequiredViewAsType(source, R.id.ll_task_effect_data_nine, "field 'llTaskEffectDataNine'", LinearLayout.class);
    target.tvTaskEffectDataTenOneItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_ten_one_item, "field 'tvTaskEffectDataTenOneItem'", TextView.class);
    target.tvTaskEffectDataTenTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_ten_two_item, "field 'tvTaskEffectDataTenTwoItem'", TextView.class);
    target.llTaskEffectDataTen = Utils.findRequiredViewAsType(source, R.id.ll_task_effect_data_ten, "field 'llTaskEffectDataTen'", LinearLayout.class);
    // tvFormTaskEffectItem is bound between sections ten and eleven, in the same field order the
    // holder declares.
    target.tvFormTaskEffectItem = Utils.findRequiredViewAsType(source, R.id.tv_form_task_effect_item, "field 'tvFormTaskEffectItem'", TextView.class);
    target.tvTaskEffectDataElevenOneItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_eleven_one_item, "field 'tvTaskEffectDataElevenOneItem'", TextView.class);
    target.tvTaskEffectDataElevenTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_eleven_two_item, "field 'tvTaskEffectDataElevenTwoItem'", TextView.class);
    target.llTaskEffectDataEleven = Utils.findRequiredViewAsType(source, R.id.ll_task_effect_data_eleven, "field 'llTaskEffectDataEleven'", LinearLayout.class);
    target.tvTaskEffectDataTwelveOneItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_twelve_one_item, "field 'tvTaskEffectDataTwelveOneItem'", TextView.class);
    target.tvTaskEffectDataTwelveTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_twelve_two_item, "field 'tvTaskEffectDataTwelveTwoItem'", TextView.class);
    target.llTaskEffectDataTwelve = Utils.findRequiredViewAsType(source, R.id.ll_task_effect_data_twelve, "field 'llTaskEffectDataTwelve'", LinearLayout.class);
  }

  /**
   * Drops every view reference the constructor set, so the holder no longer keeps the row's views
   * reachable through these fields.
   */
  @Override
  public void unbind() {
    TaskEffectCouponAdapter.ViewHolder target = this.target;
    // A second call finds target already null and throws, so a double unbind shows up instead of
    // passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as spent for the guard above.
    this.target = null;

    // This list must mirror the constructor field for field. A field added to the lookups but not
    // here keeps its view after unbind.
    target.ivTaskEffectDataPicItem = null;
    target.tvTaskEffectDataOneItem = null;
    target.ivTaskEffectDataOneItem = null;
    target.ivTaskEffectDataTwoItem = null;
    target.ivTaskEffectDataThreeItem = null;
    target.tvTaskEffectDataTwoItem = null;
    target.tvTaskEffectDataTelItem = null;
    target.tvTaskEffectDataThreeItem = null;
    target.llTaskEffectDataThree = null;
    target.tvTaskEffectDataFourOneItem = null;
    target.tvTaskEffectDataFourTwoItem = null;
    target.llTaskEffectDataFour = null;
    target.tvTaskEffectDataFiveOneItem = null;
    target.tvTaskEffectDataFiveTwoItem = null;
    target.llTaskEffectDataFive = null;
    target.tvTaskEffectDataSixOneItem = null;
    target.tvTaskEffectDataSixTwoItem = null;
    target.llTaskEffectDataSix = null;
    target.tvTaskEffectDataSevenOneItem = null;
    target.tvTaskEffectDataSevenTwoItem = null;
    target.llTaskEffectDataSeven = null;
    target.tvTaskEffectDataEightOneItem = null;
    target.tvTaskEffectDataEightTwoItem = null;
    target.llTaskEffectDataEight = null;
    target.tvTaskEffectDataNineOneItem = null;
    target.tvTaskEffectDataNineTwoItem = null;
    target.llTaskEffectDataNine = null;
    target.tvTaskEffectDataTenOneItem = null;
    target.tvTaskEffectDataTenTwoItem = null;
    target.llTaskEffectDataTen = null;
    target.tvFormTaskEffectItem = null;
    target.tvTaskEffectDataElevenOneItem = null;
    target.tvTaskEffectDataElevenTwoItem = null;
    target.llTaskEffectDataEleven = null;
    target.tvTaskEffectDataTwelveOneItem = null;
    target.tvTaskEffectDataTwelveTwoItem = null;
    target.llTaskEffectDataTwelve = null;
  }
}
