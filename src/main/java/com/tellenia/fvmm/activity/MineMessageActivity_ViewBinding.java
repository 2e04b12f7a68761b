package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.CommonTabLayout;
import com.tellenia.fvmm.view.SlideRecyclerView;

public class MineMessageActivity_ViewBinding implements Unbinder {
  private MineMessageActivity target;

  /**
   * Every lookup is a required one, so a layout missing any of these ids, or holding a view of
   * another type, fails here while the activity is still being created.
   */
  public MineMessageActivity_ViewBinding(MineMessageActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // vDivider is declared as a plain View, so no cast is needed.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.rvMineMessage = Utils.findRequiredViewAsType(source, R.id.rv_mine_message, "field 'rvMineMessage'", SlideRecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.tabLayoutMessage = Utils.findRequiredViewAsType(source, R.id.tabLayout_message, "field 'tabLayoutMessage'", CommonTabLayout.class);
  }

  @Override
  public void unbind() {
    MineMessageActivity target = this.target;
    // Calling unbind a second time throws, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, and any later callback that touches them
    // would fail.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.rvMineMessage = null;
    target.refreshLayout = null;
    target.ivRefreshView = null;
    target.llEmptyView = null;
    target.tabLayoutMessage = null;
  }
}
