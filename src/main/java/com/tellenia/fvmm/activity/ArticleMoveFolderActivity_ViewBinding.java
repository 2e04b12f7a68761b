/*
 * Connects the activity's view fields to its layout: the constructor looks up each view by id in
 * the source view and assigns it to the matching field on the target, and unbind clears those
 * fields again. The lookups use ButterKnife's required variants, so a view missing from the layout
 * fails the binding instead of leaving a null field.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class ArticleMoveFolderActivity_ViewBinding implements Unbinder {
  private ArticleMoveFolderActivity target;

  /**
   * Each lookup passes a description of its field so that a failed lookup can name it; vDivider
   * uses the untyped lookup because its field is a plain View.
   */
  public ArticleMoveFolderActivity_ViewBinding(ArticleMoveFolderActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tvArticleMoveDirectory = Utils.findRequiredViewAsType(source, R.id.tv_article_move_directory, "field 'tvArticleMoveDirectory'", TextView.class);
    target.tvArticleMoveMove = Utils.findRequiredViewAsType(source, R.id.tv_article_move_move, "field 'tvArticleMoveMove'", TextView.class);
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.llRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ll_refresh_layout, "field 'llRefreshLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticleMoveFolderActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first releases the activity reference before its view fields are set to null
    // one by one.
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.tvArticleMoveDirectory = null;
    target.tvArticleMoveMove = null;
    target.vDivider = null;
    target.rvRefresh = null;
    target.ivRefreshView = null;
    target.llEmptyView = null;
    target.refreshLayout = null;
    target.llRefreshLayout = null;
  }
}
