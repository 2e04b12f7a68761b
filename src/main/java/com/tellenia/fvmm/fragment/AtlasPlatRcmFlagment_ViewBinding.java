/*
 * Binds the fragment's six view fields to views found by id in the inflated layout, failing if any
 * is missing. unbind clears those fields and drops the target. A second unbind call throws,
 * because the target is already null.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class AtlasPlatRcmFlagment_ViewBinding implements Unbinder {

  private AtlasPlatRcmFlagment target;

  public AtlasPlatRcmFlagment_ViewBinding(AtlasPlatRcmFlagment target, View source) {
    this.target = target;

    target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh,
        "field 'rvRefresh'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout,
        "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view,
        "field 'llEmptyView'", LinearLayout.class);
    target.rlFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_filtrate,
        "field 'rlFiltrate'", RelativeLayout.class);
    target.dlLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout,
        "field 'dlLayout'", DrawerLayout.class);
    target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover,
        "field 'pageCover'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AtlasPlatRcmFlagment target = this.target;
    // The fragment guards this by nulling its unbinder after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvRefresh = null;
    target.refreshLayout = null;
    target.llEmptyView = null;
    target.rlFiltrate = null;
    target.dlLayout = null;
    target.pageCover = null;
  }
}
