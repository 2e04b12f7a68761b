/*
 * Connects DeptPhotosFragment's six annotated view fields to views in an inflated layout, then
 * clears them again. The constructor looks up each id in source and casts the view to the field's
 * type; unbind drops those references.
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

public class DeptPhotosFragment_ViewBinding implements Unbinder {
  private DeptPhotosFragment fragment;

  /**
   * Each lookup throws if the id is absent from source or the view has another type; the quoted
   * field name appears in that message.
   */
  public DeptPhotosFragment_ViewBinding(DeptPhotosFragment fragment, View source) {
    this.fragment = fragment;
    fragment.drawerLayout = Utils.findRequiredViewAsType(source, R.id.dept_all_drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    fragment.refreshLayout = Utils.findRequiredViewAsType(source, R.id.dept_all_refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.dept_all_recyclerview, "field 'recyclerView'", RecyclerView.class);
    fragment.emptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'emptyView'", LinearLayout.class);
    fragment.drawerContentPage = Utils.findRequiredViewAsType(source, R.id.rl_filtrate, "field 'drawerContentPage'", RelativeLayout.class);
    fragment.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DeptPhotosFragment fragment = this.fragment;
    // Because this.fragment is cleared first, a second unbind throws instead of running again.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.drawerLayout = null;
    fragment.refreshLayout = null;
    fragment.recyclerView = null;
    fragment.emptyView = null;
    fragment.drawerContentPage = null;
    fragment.pageCover = null;
  }
}
