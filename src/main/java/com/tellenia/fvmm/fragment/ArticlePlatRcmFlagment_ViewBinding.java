/*
 * Assigns the fragment's six bound view fields by looking up each id in the inflated root view,
 * and clears them again on unbind; ButterKnife.bind in the fragment creates this object and
 * returns it as the Unbinder.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class ArticlePlatRcmFlagment_ViewBinding implements Unbinder {
  private ArticlePlatRcmFlagment target;

  @UiThread
  public ArticlePlatRcmFlagment_ViewBinding(ArticlePlatRcmFlagment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has the wrong type; the
    // quoted field name goes into that error message.
    target.dlLayout = Utils.findRequiredViewAsType(source, R.id.plat_dl_layout, "field 'dlLayout'", DrawerLayout.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
    target.drawerContentPage = Utils.findRequiredView(source, R.id.plat_filtrate, "field 'drawerContentPage'");
    target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ArticlePlatRcmFlagment target = this.target;
    // A second unbind throws, since the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.dlLayout = null;
    target.llEmptyView = null;
    target.refreshLayout = null;
    target.rvRefresh = null;
    target.drawerContentPage = null;
    target.pageCover = null;
  }
}
