/*
 * Connects each @BindView field of RelevanceContentActivity to its view in the inflated layout,
 * and clears the fields again on unbind. The constructor looks up all sixteen ids in source and
 * casts each view to its field's type. A missing id or a wrong view type makes the lookup throw,
 * so the layout must contain every one of these views. unbind nulls the same fields and may run
 * only once per binding.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class RelevanceContentActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null afterwards marks this binding as cleared.
   */
  private RelevanceContentActivity target;

  /**
   * Assigns the target's fields in place, so it must run after setContentView has inflated the
   * layout that source belongs to, as onCreate does before ButterKnife.bind.
   */
  public RelevanceContentActivity_ViewBinding(RelevanceContentActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // vDivider is declared as a plain View, so its lookup requests no cast.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.etRelevanceContentSearch = Utils.findRequiredViewAsType(source, R.id.et_relevance_content_search, "field 'etRelevanceContentSearch'", EditText.class);
    target.tvRelevanceContentStage = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_stage, "field 'tvRelevanceContentStage'", TextView.class);
    target.tvRelevanceContentSearch = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_search, "field 'tvRelevanceContentSearch'", TextView.class);
    target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.llRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ll_refresh_layout, "field 'llRefreshLayout'", LinearLayout.class);
    target.contentLay = Utils.findRequiredViewAsType(source, R.id.relevance_content_lay, "field 'contentLay'", LinearLayout.class);
    target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RelevanceContentActivity target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the activity's references to its views; any use of them after
    // this throws NullPointerException.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.etRelevanceContentSearch = null;
    target.tvRelevanceContentStage = null;
    target.tvRelevanceContentSearch = null;
    target.rvRefresh = null;
    target.ivRefreshView = null;
    target.llEmptyView = null;
    target.refreshLayout = null;
    target.llRefreshLayout = null;
    target.contentLay = null;
    target.pageCover = null;
  }
}
