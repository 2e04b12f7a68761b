/*
 * Connects a PlugDataFragment to eight views of its layout and sets those fields back to null in
 * unbind. The views are two TextViews, three ImageViews, a RecyclerView with its
 * TwinklingRefreshLayout, and an empty-state LinearLayout.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class PlugDataFragment_ViewBinding implements Unbinder {
  private PlugDataFragment target;

  /**
   * Each lookup requires the id to exist under source with the stated class. A failure throws with
   * the quoted field name in the message and leaves earlier fields assigned.
   */
  public PlugDataFragment_ViewBinding(PlugDataFragment target, View source) {
    this.target = target;

    target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PlugDataFragment target = this.target;
    // Guards against a second unbind; by then target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set by the constructor is reset here, so the fragment keeps no views of a
    // torn-down layout.
    target.tvTotalData = null;
    target.tvSort = null;
    target.ivAdd = null;
    target.ivFiltrate = null;
    target.rvRefresh = null;
    target.refreshLayout = null;
    target.ivRefreshView = null;
    target.llEmptyView = null;
  }
}
