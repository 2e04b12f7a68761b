/*
 * Binds MainArticleActivity's eight annotated views from a root view by their ids and clears them
 * again on unbind. The constructor looks up each view as a required view cast to its field's type,
 * and unbind nulls the same fields.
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

public class MainArticleActivity_ViewBinding implements Unbinder {
  private MainArticleActivity target;

  /**
   * Each lookup throws if the id is absent under source. The quoted field name is used in that
   * error message.
   */
  public MainArticleActivity_ViewBinding(MainArticleActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // vDivider is typed as a plain View, so it is looked up without a cast.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
    target.vpArticle = Utils.findRequiredViewAsType(source, R.id.vp_article, "field 'vpArticle'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MainArticleActivity target = this.target;
    // A second unbind throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.tbLayout = null;
    target.vpArticle = null;
  }
}
