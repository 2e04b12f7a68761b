/*
 * Connects MyPerformanceActivity's annotated view fields to the views of its layout and later
 * releases them. The constructor looks up each view by id under the given root and casts it to the
 * field's type; unbind then nulls the same thirteen fields. One instance serves one bind and one
 * unbind, in that order.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;

public class MyPerformanceActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is null after unbind, which marks the bindings as cleared.
   */
  private MyPerformanceActivity target;

  /**
   * ButterKnife.bind(this) passes the activity's decor view as source. findRequiredViewAsType
   * throws IllegalStateException if an id is missing or the view has another type, naming the
   * field from the description string.
   */
  public MyPerformanceActivity_ViewBinding(MyPerformanceActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // This checks only that llTitleBar is a RelativeLayout; onCreate's cast of its layout params
    // to LinearLayout's depends on its parent, not on this type.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
    target.tvMyPerformanceOne = Utils.findRequiredViewAsType(source, R.id.tv_my_performance_one, "field 'tvMyPerformanceOne'", TextView.class);
    target.tvMyPerformanceTwo = Utils.findRequiredViewAsType(source, R.id.tv_my_performance_two, "field 'tvMyPerformanceTwo'", TextView.class);
    target.tvMyPerformanceThree = Utils.findRequiredViewAsType(source, R.id.tv_my_performance_three, "field 'tvMyPerformanceThree'", TextView.class);
    target.tvMyPerformanceFour = Utils.findRequiredViewAsType(source, R.id.tv_my_performance_four, "field 'tvMyPerformanceFour'", TextView.class);
    target.tvMyPerformanceFive = Utils.findRequiredViewAsType(source, R.id.tv_my_performance_five, "field 'tvMyPerformanceFive'", TextView.class);
    target.tvMyPerformanceSix = Utils.findRequiredViewAsType(source, R.id.tv_my_performance_six, "field 'tvMyPerformanceSix'", TextView.class);
    target.tvMyPerformanceSeven = Utils.findRequiredViewAsType(source, R.id.tv_my_performance_seven, "field 'tvMyPerformanceSeven'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPerformanceActivity target = this.target;
    // A second unbind fails here, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields stops the activity from holding on to its views once the bindings are
    // cleared.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.tbLayout = null;
    target.tvMyPerformanceOne = null;
    target.tvMyPerformanceTwo = null;
    target.tvMyPerformanceThree = null;
    target.tvMyPerformanceFour = null;
    target.tvMyPerformanceFive = null;
    target.tvMyPerformanceSix = null;
    target.tvMyPerformanceSeven = null;
  }
}
