/*
 * Connects ten views of the client-info form layout to WriteClientInfoActivity's fields and nulls
 * them all in unbind. ButterKnife.bind in the activity reaches this constructor, so the fields are
 * filled as soon as that call returns.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class WriteClientInfoActivity_ViewBinding implements Unbinder {
  private WriteClientInfoActivity target;

  public WriteClientInfoActivity_ViewBinding(WriteClientInfoActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // vDivider is a plain View, so it uses the lookup without a type cast.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tvTypeInRecordOne = Utils.findRequiredViewAsType(source, R.id.tv_type_in_record_one, "field 'tvTypeInRecordOne'", EditText.class);
    target.tvTypeInRecordTwo = Utils.findRequiredViewAsType(source, R.id.tv_type_in_record_two, "field 'tvTypeInRecordTwo'", EditText.class);
    target.tvTypeInRecordSix = Utils.findRequiredViewAsType(source, R.id.tv_type_in_record_six, "field 'tvTypeInRecordSix'", TextView.class);
    // Every lookup throws if its id is missing or its view is of another type, so the layout must
    // contain all ten ids.
    target.tvTypeInRecordThree = Utils.findRequiredViewAsType(source, R.id.tv_type_in_record_three, "field 'tvTypeInRecordThree'", TextView.class);
  }

  /**
   * Releases the target once: the first call clears this binding and the ten fields, and a second
   * call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    WriteClientInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.tvTypeInRecordOne = null;
    target.tvTypeInRecordTwo = null;
    target.tvTypeInRecordSix = null;
    target.tvTypeInRecordThree = null;
  }
}
