/*
 * Binds the six views StageByProjectActivity uses, namely the title bar parts and the stage
 * RecyclerView, from its inflated layout, and nulls them on unbind. A lookup throws if its id is
 * missing or the view has another class, and unbind throws if it runs a second time.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class StageByProjectActivity_ViewBinding implements Unbinder {
  private StageByProjectActivity target;

  public StageByProjectActivity_ViewBinding(StageByProjectActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // Bound as a RelativeLayout. The activity's cast to LinearLayout.LayoutParams concerns this
    // view's parent, not the view itself.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.rvAmendStage = Utils.findRequiredViewAsType(source, R.id.rv_amend_stage, "field 'rvAmendStage'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    StageByProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // After this, the null check above rejects any repeat unbind.
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.rvAmendStage = null;
  }
}
