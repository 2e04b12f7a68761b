/*
 * Connects ContentWithTypeActivity's bound fields to the views of its layout and releases them
 * again. The constructor looks up each id in source and assigns the matching field. unbind nulls
 * those same fields so the activity no longer refers to the views, and it may run only once per
 * instance.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ContentWithTypeActivity_ViewBinding implements Unbinder {
  private ContentWithTypeActivity target;

  public ContentWithTypeActivity_ViewBinding(ContentWithTypeActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field in the quoted string when the id is missing
    // or the view is of another type.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // vDivider is a plain View, so no type cast is needed.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.rvAmendStage = Utils.findRequiredViewAsType(source, R.id.rv_amend_stage, "field 'rvAmendStage'", RecyclerView.class);
    target.etProjectSearch = Utils.findRequiredViewAsType(source, R.id.et_project_search, "field 'etProjectSearch'", EditText.class);
    target.searchLayout = Utils.findRequiredViewAsType(source, R.id.search_lay, "field 'searchLayout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ContentWithTypeActivity target = this.target;
    // A second unbind throws, since target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.rvAmendStage = null;
    target.etProjectSearch = null;
    target.searchLayout = null;
  }
}
