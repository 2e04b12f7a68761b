/*
 * Attaches InShopActivity's view fields to views in an inflated layout and detaches them,
 * following ButterKnife's Unbinder contract. The constructor resolves twenty-seven ids inside
 * source. These cover the title bar, a refreshable list with its empty and cover views, and a
 * drawer of filter controls. unbind nulls the same fields and forgets the target, so it can run
 * only once.
 */
package com.tellenia.fvmm.activity;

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

import com.tellenia.fvmm.R;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

public class InShopActivity_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeated unbind detectable.
   */
  private InShopActivity target;

  /**
   * Each required lookup throws when its id is absent from source. The first failure stops the
   * rest and leaves the fields assigned before it set, so the layout must provide every id listed
   * here.
   */
  public InShopActivity_ViewBinding(InShopActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvInShopOne = Utils.findRequiredViewAsType(source, R.id.tv_in_shop_one, "field 'tvInShopOne'", TextView.class);
    target.ivInShopOne = Utils.findRequiredViewAsType(source, R.id.iv_in_shop_one, "field 'ivInShopOne'", ImageView.class);
    target.ivInShopTwo = Utils.findRequiredViewAsType(source, R.id.iv_in_shop_two, "field 'ivInShopTwo'", ImageView.class);
    // This is the only untyped lookup. Any kind of View satisfies it, and no cast is checked.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.llRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ll_refresh_layout, "field 'llRefreshLayout'", LinearLayout.class);
    // The drawer and the filter controls below are looked up in the same source tree as the list,
    // so they must all be inflated into one hierarchy.
    target.dlLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'dlLayout'", DrawerLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llFiltrateBottom = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_bottom, "field 'llFiltrateBottom'", LinearLayout.class);
    target.gvFiltrateLable = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_lable, "field 'gvFiltrateLable'", RecyclerView.class);
    target.etFiltrateSearch = Utils.findRequiredViewAsType(source, R.id.et_filtrate_search, "field 'etFiltrateSearch'", EditText.class);
    target.llFiltrateTime = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_time, "field 'llFiltrateTime'", LinearLayout.class);
    target.tvFiltrateTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_start, "field 'tvFiltrateTimeStart'", TextView.class);
    target.tvFiltrateTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_end, "field 'tvFiltrateTimeEnd'", TextView.class);
    target.rlFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_filtrate, "field 'rlFiltrate'", RelativeLayout.class);
    // The id decides which view is bound, not the field name. Here contentLay takes
    // in_shop_content_lay, and pageCover below takes permission_page_cover.
    target.contentLay = Utils.findRequiredViewAsType(source, R.id.in_shop_content_lay, "field 'contentLay'", LinearLayout.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tvFiltrateTime = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time, "field 'tvFiltrateTime'", TextView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local first so the fields can still be cleared after
    // this.target is nulled.
    InShopActivity target = this.target;
    // A second call throws instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // These nullings mirror the constructor field for field. A field bound above but not cleared
    // here would keep its view referenced after unbind, and code that reads these fields after
    // unbind gets null.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvInShopOne = null;
    target.ivInShopOne = null;
    target.ivInShopTwo = null;
    target.vDivider = null;
    target.refreshLayout = null;
    target.rvRefresh = null;
    target.ivRefreshView = null;
    target.llRefreshLayout = null;
    target.dlLayout = null;
    target.tvReset = null;
    target.tvSure = null;
    target.llFiltrateBottom = null;
    target.gvFiltrateLable = null;
    target.etFiltrateSearch = null;
    target.llFiltrateTime = null;
    target.tvFiltrateTimeStart = null;
    target.tvFiltrateTimeEnd = null;
    target.rlFiltrate = null;
    target.contentLay = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.tvFiltrateTime = null;
    target.llEmptyView = null;
    target.pageCover = null;
  }
}
