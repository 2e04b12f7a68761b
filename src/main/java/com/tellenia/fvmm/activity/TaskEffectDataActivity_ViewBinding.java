/*
 * Binds the title bar, divider, tab strip and pager views of TaskEffectDataActivity's layout into
 * the activity's fields, and clears them again on unbind. The constructor and unbind must name the
 * same eight fields.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;

public class TaskEffectDataActivity_ViewBinding implements Unbinder {
  private TaskEffectDataActivity target;

  public TaskEffectDataActivity_ViewBinding(TaskEffectDataActivity target, View source) {
    this.target = target;

    // Lookups search inside source and fail with an error naming the field when an id is absent or
    // the view has the wrong class.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // vDivider is bound as a plain View, so unlike the other fields its class is not checked.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tabLayoutCommon = Utils.findRequiredViewAsType(source, R.id.tabLayout_common, "field 'tabLayoutCommon'", TabLayout.class);
    target.vpTaskEffect = Utils.findRequiredViewAsType(source, R.id.vp_task_effect, "field 'vpTaskEffect'", ViewPager.class);
  }

  @Override
  public void unbind() {
    TaskEffectDataActivity target = this.target;
    // target is read into a local, checked, then set to null, so a second unbind throws here
    // instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.tabLayoutCommon = null;
    target.vpTaskEffect = null;
  }
}
