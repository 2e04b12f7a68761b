/*
 * Connects a TaskEffectFormAdapter.ViewHolder's annotated fields to the views of one inflated item
 * and later disconnects them. The constructor looks up every view by its id inside the item view,
 * checks its type and stores it in the matching holder field. ButterKnife.bind in the holder's
 * constructor creates this binding, so all fields are filled before the holder registers its click
 * listeners. unbind sets every one of those fields back to null, and it may run only once per
 * binding.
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

public class TaskEffectFormAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding fills. unbind sets it to null, and that null is how a
   * second unbind call recognises that the bindings are already cleared.
   */
  private TaskEffectFormAdapter.ViewHolder target;

  /**
   * Runs once per created holder. Each lookup searches the item view for an id, so the item layout
   * must contain every id listed here. That includes containers such as llTaskEffectDataSix or
   * llTaskEffectDataTwelve, which the holder never sets in bindData.
   */
  public TaskEffectFormAdapter$ViewHolder_ViewBinding(TaskEffectFormAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws IllegalStateException when the id is absent or the view
    // has another type, and the message names the field from the quoted description. Here the view
    // must be a MyImageView; most of the other lookups expect TextView, ImageView or LinearLayout.
    target.ivTaskEffectDataPicItem = Utils.findRequiredViewAsType(source, R.id.iv_task_effect_data_pic_item, "field 'ivTaskEffectDataPicItem'", MyImageView.class);
    target.tvTaskEffectDataOneItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_one_item, "field 'tvTaskEffectDataOneItem'", TextView.class);
    target.ivTaskEffectDataOneItem = Utils.findRequiredViewAsType(source, R.id.iv_task_effect_data_one_item, "field 'ivTaskEffectDataOneItem'", ImageView.class);
    target.ivTaskEffectDataTwoItem = Utils.findRequiredViewAsType(source, R.id.iv_task_effect_data_two_item, "field 'ivTaskEffectDataTwoItem'", ImageView.class);
    target.ivTaskEffectDataThreeItem = Utils.findRequiredViewAsType(source, R.id.iv_task_effect_data_three_item, "field 'ivTaskEffectDataThreeItem'", ImageView.class);
    target.tvTaskEffectDataTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_two_item, "field 'tvTaskEffectDataTwoItem'", TextView.class);
    target.tvTaskEffectDataTelItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_tel_item, "field 'tvTaskEffectDataTelItem'", TextView.class);
    target.tvTaskEffectDataThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_three_item, "field 'tvTaskEffectDataThreeItem'", TextView.class);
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
    // The lookups are independent of each other, so this form-link lookup placed between the ten
    // and eleven groups changes nothing; the layout only has to contain the id.
    target.tvFormTaskEffectItem = Utils.findRequiredViewAsType(source, R.id.tv_form_task_effect_item, "field 'tvFormTaskEffectItem'", TextView.class);
    target.tvTaskEffectDataElevenOneItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_eleven_one_item, "field 'tvTaskEffectDataElevenOneItem'", TextView.class);
    target.tvTaskEffectDataElevenTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_eleven_two_item, "field 'tvTaskEffectDataElevenTwoItem'", TextView.class);
    target.llTaskEffectDataEleven = Utils.findRequiredViewAsType(source, R.id.ll_task_effect_data_eleven, "field 'llTaskEffectDataEleven'", LinearLayout.class);
    target.tvTaskEffectDataTwelveOneItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_twelve_one_item, "field 'tvTaskEffectDataTwelveOneItem'", TextView.class);
    target.tvTaskEffectDataTwelveTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_task_effect_data_twelve_two_item, "field 'tvTaskEffectDataTwelveTwoItem'", TextView.class);
    target.llTaskEffectDataTwelve = Utils.findRequiredViewAsType(source, R.id.ll_task_effect_data_twelve, "field 'llTaskEffectDataTwelve'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the holder into a local so the field can be cleared first while the view fields are
    // still reachable through the local.
    TaskEffectFormAdapter.ViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the view fields so that any later unbind call takes the exception path above.
    this.target = null;

    // Releasing each view reference lets the holder outlive its item views without keeping them in
    // memory. After this point bindData or any click handler would hit null fields, so unbind must
    // come only after the holder is no longer used.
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
