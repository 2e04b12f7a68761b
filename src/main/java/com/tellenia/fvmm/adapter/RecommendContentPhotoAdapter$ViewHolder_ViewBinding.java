/*
 * Connects each view field of a RecommendContentPhotoAdapter.ViewHolder to the matching child of
 * its item layout, and empties those fields again on unbind. The constructor does every lookup at
 * once through ButterKnife's Utils. If a listed id is missing from the layout, or its view has the
 * wrong type, the lookup fails there and the error text names the field. A holder can be unbound
 * only once, because the stored holder reference doubles as the marker for whether bindings are
 * still live.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class RecommendContentPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendContentPhotoAdapter.ViewHolder holder;

  /**
   * Has to finish before the holder uses any view: the ViewHolder constructor attaches listeners
   * to llRelevanceContentAdd, cbRelevanceContent and gvPhoto right after binding.
   */
  public RecommendContentPhotoAdapter$ViewHolder_ViewBinding(
      RecommendContentPhotoAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvPhotoName = Utils.findRequiredViewAsType(source, R.id.tv_photo_name, "field 'tvPhotoName'", TextView.class);
    holder.cbRelevanceContent = Utils.findRequiredViewAsType(source, R.id.cb_relevance_content, "field 'cbRelevanceContent'", ImageView.class);
    holder.llRelevanceContent = Utils.findRequiredViewAsType(source, R.id.ll_relevance_content, "field 'llRelevanceContent'", LinearLayout.class);
    holder.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", RecyclerView.class);
    // vDivider is declared as a plain View, so it is looked up without a type check.
    holder.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    holder.tvRelevanceContentOne = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_one, "field 'tvRelevanceContentOne'", TextView.class);
    holder.tvRelevanceContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_two, "field 'tvRelevanceContentTwo'", TextView.class);
    holder.llRelevanceContentAdd = Utils.findRequiredViewAsType(source, R.id.ll_relevance_content_add, "field 'llRelevanceContentAdd'", LinearLayout.class);
    holder.itemRelevanceContentTwo = Utils.findRequiredViewAsType(source, R.id.item_relevance_content_two, "field 'itemRelevanceContentTwo'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendContentPhotoAdapter.ViewHolder holder = this.holder;
    // A second unbind throws, because the first one has already nulled holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // After this point every bound field reads null, so any bind or listener still running on this
    // holder would fail.
    holder.tvPhotoName = null;
    holder.cbRelevanceContent = null;
    holder.llRelevanceContent = null;
    holder.gvPhoto = null;
    holder.vDivider = null;
    holder.tvRelevanceContentOne = null;
    holder.tvRelevanceContentTwo = null;
    holder.llRelevanceContentAdd = null;
    holder.itemRelevanceContentTwo = null;
  }
}
