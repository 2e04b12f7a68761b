/*
 * Binds the activity's annotated view fields by looking up each id in the given root view and
 * casting the result to the field's type. unbind clears them again. The constructor fills the
 * eight fields, and unbind nulls the same eight and drops the target, so a second unbind throws.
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

public class HistoricalNoticeActivity_ViewBinding implements Unbinder {
  private HistoricalNoticeActivity target;

  public HistoricalNoticeActivity_ViewBinding(HistoricalNoticeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with the quoted field name in its message if the id is missing
    // or the view is of another type.
    target.titleBarLay = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'titleBarLay'", RelativeLayout.class);
    target.ivBackBtn = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivBackBtn'", ImageView.class);
    target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvBarTitle'", TextView.class);
    target.tvTimeSelector = Utils.findRequiredViewAsType(source, R.id.historical_time_selector, "field 'tvTimeSelector'", TextView.class);
    target.tvNoticeSelector = Utils.findRequiredViewAsType(source, R.id.historical_notice_selector, "field 'tvNoticeSelector'", TextView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'mRecyclerView'", RecyclerView.class);
    target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HistoricalNoticeActivity target = this.target;
    // The target is nulled below, so unbind succeeds only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.titleBarLay = null;
    target.ivBackBtn = null;
    target.tvBarTitle = null;
    target.tvTimeSelector = null;
    target.tvNoticeSelector = null;
    target.refreshLayout = null;
    target.mRecyclerView = null;
    target.mEmptyView = null;
  }
}
