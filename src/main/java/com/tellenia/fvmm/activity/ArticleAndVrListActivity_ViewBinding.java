/*
 * Connects an ArticleAndVrListActivity's view fields to views in its inflated layout and later
 * releases them. The constructor looks up each view by ID under the given root and assigns it to
 * the activity's fields. unbind clears the same fields and the stored target, so a second unbind
 * throws.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;

public class ArticleAndVrListActivity_ViewBinding implements Unbinder {
  /**
   * Held only so unbind knows which activity to clear, and null once unbound.
   */
  private ArticleAndVrListActivity target;

  public ArticleAndVrListActivity_ViewBinding(ArticleAndVrListActivity target, View source) {
    this.target = target;

    // Each lookup throws if the ID is missing or the view has a different type, and the quoted
    // field name appears in the error message.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
    target.rvArticle = Utils.findRequiredViewAsType(source, R.id.rv_article, "field 'rvArticle'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ArticleAndVrListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated call hit the check above.
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.tbLayout = null;
    target.rvArticle = null;
  }
}
