/*
 * Connects the settings screen's view fields to the views of an inflated layout, and later clears
 * them. The constructor finds each view by its resource id inside the given root and writes it
 * straight into the target's fields, so those fields must be reachable from this package and not
 * private. unbind detaches the target and sets the same fields to null, and it can run only once
 * for each binding.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.suke.widget.SwitchButton;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class HomePageSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind runs; a null value afterwards marks the binding as already
   * cleared.
   */
  private HomePageSettingActivity activity;

  /**
   * The source root must already contain every id used below. A missing id, or a view of the wrong
   * type, stops construction with an exception that names the quoted field, so the constructor
   * never returns with the fields only partly bound.
   */
  public HomePageSettingActivity_ViewBinding(HomePageSettingActivity target, View source) {
    this.activity = target;

    // Title bar views are bound first. The quoted strings are used only to describe the field in
    // the error raised when a lookup fails.
    target.ivTitleBarBack =
        Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'",
            ImageView.class);
    target.tvTitleBarTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'",
            TextView.class);
    target.ivTitleBarRight =
        Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'",
            ImageView.class);
    target.tvTitleBarRight =
        Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'",
            TextView.class);
    // This lookup has no type check, because the field only needs a plain View.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar =
        Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'",
            RelativeLayout.class);
    // The switch buttons come from a third-party widget library. The cast succeeds only if the
    // layout declares that widget type or a subclass of it.
    target.sbHomepageSettingOne =
        Utils.findRequiredViewAsType(source, R.id.sb_homepage_setting_one, "field 'sbHomepageSettingOne'",
            SwitchButton.class);
    target.sbHomepageSettingTwo =
        Utils.findRequiredViewAsType(source, R.id.sb_homepage_setting_two, "field 'sbHomepageSettingTwo'",
            SwitchButton.class);
    target.rbHomepageSettingOne =
        Utils.findRequiredViewAsType(source, R.id.rb_homepage_setting_one, "field 'rbHomepageSettingOne'",
            RadioButton.class);
    target.rbHomepageSettingTwo =
        Utils.findRequiredViewAsType(source, R.id.rb_homepage_setting_two, "field 'rbHomepageSettingTwo'",
            RadioButton.class);
    target.rgHomepageSettingOne =
        Utils.findRequiredViewAsType(source, R.id.rg_homepage_setting_one, "field 'rgHomepageSettingOne'",
            RadioGroup.class);
    // This is a swipe-capable recycler view from a third-party library; the project list bound
    // further down uses the same type.
    target.rvHomepageSettingAtlas =
        Utils.findRequiredViewAsType(source, R.id.rv_homepage_setting_atlas, "field 'rvHomepageSettingAtlas'",
            SwipeRecyclerView.class);
    target.llHomepageSettingAtlas =
        Utils.findRequiredViewAsType(source, R.id.ll_homepage_setting_atlas, "field 'llHomepageSettingAtlas'",
            LinearLayout.class);
    target.sbHomepageSettingThree =
        Utils.findRequiredViewAsType(source, R.id.sb_homepage_setting_three, "field 'sbHomepageSettingThree'",
            SwitchButton.class);
    target.sbHomepageSettingFour =
        Utils.findRequiredViewAsType(source, R.id.sb_homepage_setting_four, "field 'sbHomepageSettingFour'",
            SwitchButton.class);
    target.rbHomepageSettingThree =
        Utils.findRequiredViewAsType(source, R.id.rb_homepage_setting_three, "field 'rbHomepageSettingThree'",
            RadioButton.class);
    target.rbHomepageSettingFour =
        Utils.findRequiredViewAsType(source, R.id.rb_homepage_setting_four, "field 'rbHomepageSettingFour'",
            RadioButton.class);
    target.rgHomepageSettingTwo =
        Utils.findRequiredViewAsType(source, R.id.rg_homepage_setting_two, "field 'rgHomepageSettingTwo'",
            RadioGroup.class);
    target.rvHomepageSettingProject =
        Utils.findRequiredViewAsType(source, R.id.rv_homepage_setting_project, "field 'rvHomepageSettingProject'",
            SwipeRecyclerView.class);
    target.llHomepageSettingProject =
        Utils.findRequiredViewAsType(source, R.id.ll_homepage_setting_project, "field 'llHomepageSettingProject'",
            LinearLayout.class);
  }

  /**
   * Releases the view references held in the target, so they no longer keep the layout reachable
   * through it.
   */
  @Override
  public void unbind() {
    HomePageSettingActivity target = this.activity;
    // A second call finds the stored target already null and throws, rather than silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are reset, so this binding stops pointing at the
    // screen even if a later step fails.
    this.activity = null;

    // Resets the same 20 fields that the constructor assigns. Any field added there needs a
    // matching line here, or it keeps holding its view after unbind.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.sbHomepageSettingOne = null;
    target.sbHomepageSettingTwo = null;
    target.rbHomepageSettingOne = null;
    target.rbHomepageSettingTwo = null;
    target.rgHomepageSettingOne = null;
    target.rvHomepageSettingAtlas = null;
    target.llHomepageSettingAtlas = null;
    target.sbHomepageSettingThree = null;
    target.sbHomepageSettingFour = null;
    target.rbHomepageSettingThree = null;
    target.rbHomepageSettingFour = null;
    target.rgHomepageSettingTwo = null;
    target.rvHomepageSettingProject = null;
    target.llHomepageSettingProject = null;
  }
}
