/*
 * Binds the notification settings screen's twelve views from its layout into the activity's
 * fields, and releases them again. The constructor resolves each id under the given root view, and
 * unbind nulls the same twelve fields. The activity is held in target only between those two
 * calls.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.suke.widget.SwitchButton;

public class MessageSettingActivity_ViewBinding implements Unbinder {
  private MessageSettingActivity target;

  /**
   * Lookups run in the order written. The first missing or wrongly typed view throws an exception
   * naming the quoted field, and every field after it stays unbound.
   */
  public MessageSettingActivity_ViewBinding(MessageSettingActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // The divider field is a plain View, so it is found without a type cast.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.sbMessageSettingOne = Utils.findRequiredViewAsType(source, R.id.sb_message_setting_one, "field 'sbMessageSettingOne'", SwitchButton.class);
    target.sbMessageSettingTwo = Utils.findRequiredViewAsType(source, R.id.sb_message_setting_two, "field 'sbMessageSettingTwo'", SwitchButton.class);
    target.sbMessageSettingThree = Utils.findRequiredViewAsType(source, R.id.sb_message_setting_three, "field 'sbMessageSettingThree'", SwitchButton.class);
    target.sbMessageSettingFour = Utils.findRequiredViewAsType(source, R.id.sb_message_setting_four, "field 'sbMessageSettingFour'", SwitchButton.class);
    target.sbMessageSettingFive = Utils.findRequiredViewAsType(source, R.id.sb_message_setting_five, "field 'sbMessageSettingFive'", SwitchButton.class);
    target.tvMessageSettingOne = Utils.findRequiredViewAsType(source, R.id.tv_message_setting_one, "field 'tvMessageSettingOne'", TextView.class);
  }

  @Override
  public void unbind() {
    MessageSettingActivity target = this.target;
    // Clearing target before the fields makes a second unbind throw IllegalStateException rather
    // than repeat the work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.sbMessageSettingOne = null;
    target.sbMessageSettingTwo = null;
    target.sbMessageSettingThree = null;
    target.sbMessageSettingFour = null;
    target.sbMessageSettingFive = null;
    target.tvMessageSettingOne = null;
  }
}
