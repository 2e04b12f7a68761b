/*
 * Looks up the four @BindView views of NewReportTemplateRecommendAdapter.ViewHolder in a row view,
 * stores them in the holder, and clears them in unbind. Each lookup fails at once if its id is
 * missing from the layout or has another type. unbind may be called only once per binding.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class NewReportTemplateRecommendAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder. It is null after unbind, so a second unbind throws.
   */
  private NewReportTemplateRecommendAdapter.ViewHolder target;

  @UiThread
  public NewReportTemplateRecommendAdapter$ViewHolder_ViewBinding(
      NewReportTemplateRecommendAdapter.ViewHolder target, View source) {
    this.target = target;

    target.itemTemplateRecommendPic = Utils.findRequiredViewAsType(source, R.id.item_template_recommend_pic, "field 'itemTemplateRecommendPic'", MyImageView.class);
    target.itemTemplateRecommendStyle = Utils.findRequiredViewAsType(source, R.id.item_template_recommend_style, "field 'itemTemplateRecommendStyle'", TextView.class);
    target.itemTemplateRecommendDel = Utils.findRequiredViewAsType(source, R.id.item_template_recommend_del, "field 'itemTemplateRecommendDel'", ImageView.class);
    target.itemTemplateRecommendAdd = Utils.findRequiredViewAsType(source, R.id.item_template_recommend_add, "field 'itemTemplateRecommendAdd'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewReportTemplateRecommendAdapter.ViewHolder target = this.target;
    // Repeat calls are rejected here before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulled so the row views are no longer referenced through the holder.
    target.itemTemplateRecommendPic = null;
    target.itemTemplateRecommendStyle = null;
    target.itemTemplateRecommendDel = null;
    target.itemTemplateRecommendAdd = null;
  }
}
