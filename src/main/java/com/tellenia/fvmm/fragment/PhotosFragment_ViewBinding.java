/*
 * Connects a PhotosFragment to eight views of its layout: a RecyclerView, a
 * TwinklingRefreshLayout, an empty-state LinearLayout, a DrawerLayout and a page cover, among
 * others. unbind clears those fields again and may succeed only once.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class PhotosFragment_ViewBinding implements Unbinder {
  private PhotosFragment target;

  /**
   * If any of the eight ids is absent from source, or belongs to a view of another class, the
   * constructor throws with the quoted field name in the message.
   */
  public PhotosFragment_ViewBinding(PhotosFragment target, View source) {
    this.target = target;

    target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.rlFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_filtrate, "field 'rlFiltrate'", RelativeLayout.class);
    target.dlLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'dlLayout'", DrawerLayout.class);
    // The pageCover field takes the view whose id is permission_page_cover.
    target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
    target.llRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ll_refresh_layout, "field 'llRefreshLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotosFragment target = this.target;
    // The target reference is the binding's only state; once it is null, any further call is
    // refused.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field the constructor set is cleared here, so the fragment keeps no views of a
    // discarded layout.
    target.rvRefresh = null;
    target.refreshLayout = null;
    target.ivRefreshView = null;
    target.llEmptyView = null;
    target.rlFiltrate = null;
    target.dlLayout = null;
    target.pageCover = null;
    target.llRefreshLayout = null;
  }
}
