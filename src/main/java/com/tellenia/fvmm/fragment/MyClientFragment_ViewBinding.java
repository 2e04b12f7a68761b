/*
 * Connects a MyClientFragment to the views of its layout and later lets go of them. The
 * constructor finds nineteen views by resource id in the source view, including a
 * DrawerLayout-free title bar row, a RecyclerView, a TwinklingRefreshLayout and a page cover, and
 * writes each one into a field of the fragment. unbind writes null back into the same nineteen
 * fields. The stored target lets unbind succeed only once.
 */
package com.tellenia.fvmm.fragment;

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

public class MyClientFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind and is null afterwards, which is how unbind detects a repeated
   * call.
   */
  private MyClientFragment target;

  /**
   * Views are resolved in the order listed. The first missing id, or the first view of the wrong
   * class, throws with the quoted field name in its message, and any fields already set stay in
   * place.
   */
  public MyClientFragment_ViewBinding(MyClientFragment target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    // This lookup has no class argument, unlike the others. Only the presence of the divider is
    // checked, and the result is a plain View.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    target.tvClientPushNumber = Utils.findRequiredViewAsType(source, R.id.tv_client_push_number, "field 'tvClientPushNumber'", TextView.class);
    target.tvClientPush = Utils.findRequiredViewAsType(source, R.id.tv_client_push, "field 'tvClientPush'", TextView.class);
    target.llClientPush = Utils.findRequiredViewAsType(source, R.id.ll_client_push, "field 'llClientPush'", LinearLayout.class);
    target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.llRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ll_refresh_layout, "field 'llRefreshLayout'", LinearLayout.class);
    // This id is written in camel case while the others use underscores; it must match the layout
    // exactly as written.
    target.contentLay = Utils.findRequiredViewAsType(source, R.id.contentLay, "field 'contentLay'", LinearLayout.class);
    // pageCover is filled from the permission_page_cover id, not from an id of the same name.
    target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyClientFragment target = this.target;
    // Throws on a second call instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field keeps the fragment from holding the old views after they are torn down.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.tvTotalData = null;
    target.tvSort = null;
    target.ivAdd = null;
    target.ivFiltrate = null;
    target.tvClientPushNumber = null;
    target.tvClientPush = null;
    target.llClientPush = null;
    target.rvRefresh = null;
    target.ivRefreshView = null;
    target.llEmptyView = null;
    target.refreshLayout = null;
    target.llRefreshLayout = null;
    target.contentLay = null;
    target.pageCover = null;
  }
}
