/*
 * Assigns each of VerifyFragment's bound view fields and later clears them. ButterKnife.bind in
 * VerifyFragment.onCreateView constructs this class, and the result is kept as that fragment's
 * unbinder. The constructor finds each id in the inflated view and stores it, cast to the field's
 * type. unbind nulls the same ten fields.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class VerifyFragment_ViewBinding implements Unbinder {
  private VerifyFragment target;

  /**
   * findRequiredViewAsType fails with an exception when an id is missing from the layout or has
   * another view type. The quoted field name is used in that message.
   */
  @UiThread
  public VerifyFragment_ViewBinding(VerifyFragment target, View source) {
    this.target = target;

    target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
    target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
    target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
    target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.contentLay = Utils.findRequiredViewAsType(source, R.id.verify_content_lay, "field 'contentLay'", LinearLayout.class);
    target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);

  }

  /**
   * Works only once: the target reference is cleared first, so a second call throws
   * IllegalStateException. Nulling the fields drops the fragment's references to the destroyed
   * views while the fragment itself may live on.
   */
  @Override
  public void unbind() {
    VerifyFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
