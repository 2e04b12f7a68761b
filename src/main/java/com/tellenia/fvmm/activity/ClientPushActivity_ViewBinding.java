/*
 * Connects a ClientPushActivity to its layout's views by id, then clears them. The constructor
 * resolves and type-checks each view in the source and stores it in the activity. unbind() nulls
 * the same fields and can succeed only once.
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

/**
 * Held as an Unbinder by the owner, which calls unbind() once the views are no longer needed.
 */
public class ClientPushActivity_ViewBinding implements Unbinder {
  private ClientPushActivity target;

  /**
   * Expects source to already contain the inflated layout. A missing id or a mismatched view class
   * throws, leaving the fields after it unset.
   */
  public ClientPushActivity_ViewBinding(ClientPushActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    // The field name contentLay differs from its id manager_content_lay, so lookups follow the id,
    // not the name.
    target.contentLay = Utils.findRequiredViewAsType(source, R.id.manager_content_lay, "field 'contentLay'", LinearLayout.class);
    // pageCover is bound to permission_page_cover and must be a LinearLayout in the layout.
    target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
  }

  /**
   * Releases the activity's view references. The fields it nulls must stay in step with those the
   * constructor assigns.
   */
  @Override
  public void unbind() {
    ClientPushActivity target = this.target;
    // Guards against a repeated call: target is nulled just below, so a second unbind() throws
    // this exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.tvTotalData = null;
    target.tvSort = null;
    target.ivAdd = null;
    target.ivFiltrate = null;
    target.rvRefresh = null;
    target.refreshLayout = null;
    target.ivRefreshView = null;
    target.llEmptyView = null;
    target.contentLay = null;
    target.pageCover = null;
  }
}
