/*
 * Binds the views of a RelationMapFragment's layout to the fragment's fields, and later clears
 * them. The constructor looks up each view by id inside the given root view and stores it on the
 * fragment. unbind then nulls those same fields and drops the fragment reference, so it can be
 * called only once per binding.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class RelationMapFragment_ViewBinding implements Unbinder {
  private RelationMapFragment target;

  /**
   * Each lookup is required: ButterKnife's findRequired helpers throw if source has no view with
   * that id or the view is of another class, and the quoted field name goes into that error.
   * source must already be the inflated layout that holds every id listed here.
   */
  public RelationMapFragment_ViewBinding(RelationMapFragment target, View source) {
    this.target = target;

    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
    target.etRelevanceMapSearch = Utils.findRequiredViewAsType(source, R.id.et_relevance_map_search, "field 'etRelevanceMapSearch'", EditText.class);
    target.tvRelevanceMapSearch = Utils.findRequiredViewAsType(source, R.id.tv_relevance_map_search, "field 'tvRelevanceMapSearch'", TextView.class);
    target.llRelevanceMapSearch = Utils.findRequiredViewAsType(source, R.id.ll_relevance_map_search, "field 'llRelevanceMapSearch'", LinearLayout.class);
    target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.wbMap = Utils.findRequiredViewAsType(source, R.id.wb_map, "field 'wbMap'", BridgeWebView.class);
    target.llRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ll_refresh_layout, "field 'llRefreshLayout'", LinearLayout.class);
    // vDivider is fetched as a plain View, so only its existence is checked, with no class check.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.dlLayout = Utils.findRequiredViewAsType(source, R.id.relation_dl_layout, "field 'dlLayout'", DrawerLayout.class);
    target.filtratePage = Utils.findRequiredViewAsType(source, R.id.rl_filtrate, "field 'filtratePage'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    RelationMapFragment target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // Nulls each field the constructor set, so the fragment keeps no views after unbinding. This
    // list has to stay in step with the constructor when a binding is added or removed.
    target.tbLayout = null;
    target.etRelevanceMapSearch = null;
    target.tvRelevanceMapSearch = null;
    target.llRelevanceMapSearch = null;
    target.rvRefresh = null;
    target.ivRefreshView = null;
    target.llEmptyView = null;
    target.refreshLayout = null;
    target.wbMap = null;
    target.llRefreshLayout = null;
    target.vDivider = null;
    target.dlLayout = null;
    target.filtratePage = null;
  }
}
