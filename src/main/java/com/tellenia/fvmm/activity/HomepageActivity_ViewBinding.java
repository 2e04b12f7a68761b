/*
 * Binds the 24 view fields of the home page screen to views inside an inflated layout, and clears
 * them again later. ButterKnife.bind on that screen finds this class by its name and runs the
 * constructor. The constructor finds each view by id within the source root, checks its type and
 * assigns it to the matching field. unbind releases the screen, sets each of those fields to null,
 * and can be called only once.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class HomepageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound screen until unbind runs; null afterwards means the bindings are already
   * cleared.
   */
  private HomepageActivity activity;

  /**
   * Every id below must exist in the source root with the expected type. Otherwise construction
   * stops with an exception that names the quoted field, so the screen is never left with only
   * some fields bound.
   */
  public HomepageActivity_ViewBinding(HomepageActivity target, View source) {
    this.activity = target;

    // The four statistic text views are bound first; the screen fills them from the page content.
    target.tvMyHomeReadItem =
        Utils.findRequiredViewAsType(source, R.id.tv_my_home_read_item, "field 'tvMyHomeReadItem'",
            TextView.class);
    target.tvMyHomeShareItem =
        Utils.findRequiredViewAsType(source, R.id.tv_my_home_share_item, "field 'tvMyHomeShareItem'",
            TextView.class);
    target.tvMyHomePraiseItem =
        Utils.findRequiredViewAsType(source, R.id.tv_my_home_praise_item, "field 'tvMyHomePraiseItem'",
            TextView.class);
    target.tvMyHomeReadTimeItem =
        Utils.findRequiredViewAsType(source, R.id.tv_my_home_read_time_item, "field 'tvMyHomeReadTimeItem'",
            TextView.class);
    target.tvMyHomeRelative =
        Utils.findRequiredViewAsType(source, R.id.tv_my_home_relative, "field 'tvMyHomeRelative'",
            TextView.class);
    target.tvMyHomeShare =
        Utils.findRequiredViewAsType(source, R.id.tv_my_home_share, "field 'tvMyHomeShare'",
            TextView.class);
    target.tvMyHomeEdit =
        Utils.findRequiredViewAsType(source, R.id.tv_my_home_edit, "field 'tvMyHomeEdit'",
            TextView.class);
    target.tvMyHomeSetting =
        Utils.findRequiredViewAsType(source, R.id.tv_my_home_setting, "field 'tvMyHomeSetting'",
            TextView.class);
    // The avatar view is a custom image view type, so the cast fails if the layout declares a
    // plain image view.
    target.ivHomepageHead =
        Utils.findRequiredViewAsType(source, R.id.iv_homepage_head, "field 'ivHomepageHead'",
            MyImageView.class);
    target.tvHomepageOne =
        Utils.findRequiredViewAsType(source, R.id.tv_homepage_one, "field 'tvHomepageOne'",
            TextView.class);
    target.tvHomepageTwo =
        Utils.findRequiredViewAsType(source, R.id.tv_homepage_two, "field 'tvHomepageTwo'",
            TextView.class);
    target.tvHomepageThree =
        Utils.findRequiredViewAsType(source, R.id.tv_homepage_three, "field 'tvHomepageThree'",
            TextView.class);
    target.tvHomepageFour =
        Utils.findRequiredViewAsType(source, R.id.tv_homepage_four, "field 'tvHomepageFour'",
            TextView.class);
    target.tvHomepageFive =
        Utils.findRequiredViewAsType(source, R.id.tv_homepage_five, "field 'tvHomepageFive'",
            TextView.class);
    target.tvHomepageSix =
        Utils.findRequiredViewAsType(source, R.id.tv_homepage_six, "field 'tvHomepageSix'",
            TextView.class);
    target.rvHomepage =
        Utils.findRequiredViewAsType(source, R.id.rv_homepage, "field 'rvHomepage'",
            RecyclerView.class);
    target.tvHomepageSeven =
        Utils.findRequiredViewAsType(source, R.id.tv_homepage_seven, "field 'tvHomepageSeven'",
            TextView.class);
    target.rvHomepage1 =
        Utils.findRequiredViewAsType(source, R.id.rv_homepage_1, "field 'rvHomepage1'",
            RecyclerView.class);
    // The screen attaches its scroll listener to this scroll view to fade the top background in.
    target.svHome =
        Utils.findRequiredViewAsType(source, R.id.sv_home, "field 'svHome'",
            NestedScrollView.class);
    // Bound as a plain View with no type check, because the screen only sets its alpha.
    target.vIndexTopBg = Utils.findRequiredView(source, R.id.v_index_top_bg, "field 'vIndexTopBg'");
    target.ivTitleBarBack =
        Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'",
            ImageView.class);
    target.tvTitleBarTitle =
        Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'",
            TextView.class);
    // Also bound without a type check; the screen only changes its background colour.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar =
        Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'",
            RelativeLayout.class);
  }

  /**
   * Drops the view references held by the screen, so they no longer keep the layout reachable
   * through it.
   */
  @Override
  public void unbind() {
    HomepageActivity target = this.activity;
    // A second call finds the stored target already null and throws instead of clearing anything.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared first, so the binding lets go of the screen before its fields are
    // reset.
    this.activity = null;

    // Resets exactly the 24 fields the constructor assigned. Any field added there needs a
    // matching line here, or it keeps its view after unbind.
    target.tvMyHomeReadItem = null;
    target.tvMyHomeShareItem = null;
    target.tvMyHomePraiseItem = null;
    target.tvMyHomeReadTimeItem = null;
    target.tvMyHomeRelative = null;
    target.tvMyHomeShare = null;
    target.tvMyHomeEdit = null;
    target.tvMyHomeSetting = null;
    target.ivHomepageHead = null;
    target.tvHomepageOne = null;
    target.tvHomepageTwo = null;
    target.tvHomepageThree = null;
    target.tvHomepageFour = null;
    target.tvHomepageFive = null;
    target.tvHomepageSix = null;
    target.rvHomepage = null;
    target.tvHomepageSeven = null;
    target.rvHomepage1 = null;
    target.svHome = null;
    target.vIndexTopBg = null;
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.vDivider = null;
    target.llTitleBar = null;
  }
}
