/*
 * Looks up every view that UserFromListAdapter.ViewHolder marks with @BindView in an inflated row,
 * assigns each one to the holder's field, and releases those references again on unbind.
 * ButterKnife.bind(this, itemView) in the holder constructor creates an instance of this class, so
 * the row layout must contain all fifteen ids or the holder cannot be built. The target field is
 * the only state, and it records whether the bindings are still live.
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

public class UserFromListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. unbind sets this to null, which is how a second unbind call is detected.
   */
  private UserFromListAdapter.ViewHolder target;

  public UserFromListAdapter$ViewHolder_ViewBinding(UserFromListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist under source and the view to be of the given class, or
    // ButterKnife throws, and the quoted text names the field in that error. The head view is
    // looked up as MyImageView so the holder can call setImageUrl on it.
    target.ivRelativeDataHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_relative_data_head_item, "field 'ivRelativeDataHeadItem'", MyImageView.class);
    target.tvRelativeDataOneItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_one_item, "field 'tvRelativeDataOneItem'", TextView.class);
    target.tvRelativeDataTelItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_tel_item, "field 'tvRelativeDataTelItem'", TextView.class);
    target.tvRelativeDataTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_two_item, "field 'tvRelativeDataTwoItem'", TextView.class);
    target.tvRelativeDataThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_three_item, "field 'tvRelativeDataThreeItem'", TextView.class);
    target.ivRelativeDataSexItem = Utils.findRequiredViewAsType(source, R.id.iv_relative_data_sex_item, "field 'ivRelativeDataSexItem'", ImageView.class);
    target.tvRelativeDataFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_five_item, "field 'tvRelativeDataFiveItem'", TextView.class);
    target.tvRelativeDataSixItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_six_item, "field 'tvRelativeDataSixItem'", TextView.class);
    target.tvRelativeDataSevenItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_seven_item, "field 'tvRelativeDataSevenItem'", TextView.class);
    target.tvRelativeDataEightItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_eight_item, "field 'tvRelativeDataEightItem'", TextView.class);
    target.tvRelativeDataNineItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_nine_item, "field 'tvRelativeDataNineItem'", TextView.class);
    target.tvRelativeDataTenItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_ten_item, "field 'tvRelativeDataTenItem'", TextView.class);
    target.tvRelativeDataElevenItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_eleven_item, "field 'tvRelativeDataElevenItem'", TextView.class);
    target.tvRelativeDataTwelveItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_twelve_item, "field 'tvRelativeDataTwelveItem'", TextView.class);
    target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    UserFromListAdapter.ViewHolder target = this.target;
    // Unbinding twice is an error: the first call cleared target, so a repeat finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that this binding no longer holds the holder.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views, and any later use of
    // them, for example in bindData, would throw NullPointerException.
    target.ivRelativeDataHeadItem = null;
    target.tvRelativeDataOneItem = null;
    target.tvRelativeDataTelItem = null;
    target.tvRelativeDataTwoItem = null;
    target.tvRelativeDataThreeItem = null;
    target.ivRelativeDataSexItem = null;
    target.tvRelativeDataFiveItem = null;
    target.tvRelativeDataSixItem = null;
    target.tvRelativeDataSevenItem = null;
    target.tvRelativeDataEightItem = null;
    target.tvRelativeDataNineItem = null;
    target.tvRelativeDataTenItem = null;
    target.tvRelativeDataElevenItem = null;
    target.tvRelativeDataTwelveItem = null;
    target.llRoot = null;
  }
}
