/*
 * Connects the views of a PhotoScanDetailActivity to its annotated fields by id, looking them up
 * under a given root view, and clears those fields again on unbind. The constructor must run
 * before the activity touches any of these fields. unbind may run only once, because the first
 * call clears the target reference.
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

import com.tellenia.fvmm.R;

public class PhotoScanDetailActivity_ViewBinding implements Unbinder {
  private PhotoScanDetailActivity target;

  public PhotoScanDetailActivity_ViewBinding(PhotoScanDetailActivity target, View source) {
    this.target = target;

    // Each lookup is a required one: a missing id or a view of another type makes the lookup fail
    // instead of assigning null, and the description string names the field in that failure.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // vDivider is a plain View, so only its presence is checked, not its class.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tvAtlasName = Utils.findRequiredViewAsType(source, R.id.tv_atlas_name, "field 'tvAtlasName'", TextView.class);
    target.tvAtlasDoc = Utils.findRequiredViewAsType(source, R.id.tv_atlas_doc, "field 'tvAtlasDoc'", TextView.class);
    target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PhotoScanDetailActivity target = this.target;
    // A second unbind call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields drops the activity's references to the view tree.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.tvAtlasName = null;
    target.tvAtlasDoc = null;
    target.rvRefresh = null;
    target.ivRefreshView = null;
    target.llEmptyView = null;
  }
}
