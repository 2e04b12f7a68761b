/*
 * Connects each view field of a RecommendContentProjectAdapter.ViewHolder to the matching child of
 * its item layout, and empties those fields on unbind. The constructor looks up all fifteen fields
 * at once through ButterKnife's Utils. If an id is missing from the layout, or its view has the
 * wrong type, the lookup fails there and the error text names the field. The stored holder
 * reference records whether the bindings are still live, so a second unbind is refused.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class RecommendContentProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecommendContentProjectAdapter.ViewHolder holder;

  /**
   * Has to finish before the holder uses any view: the ViewHolder constructor attaches click
   * listeners to llRecommendContentAdd and cbRecommendContent right after binding.
   */
  public RecommendContentProjectAdapter$ViewHolder_ViewBinding(
      RecommendContentProjectAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // The cover view is checked against the project's own MyImageView type, because bind calls
    // setImageUrl on it.
    holder.ivRecommendContentOneItem = Utils.findRequiredViewAsType(source, R.id.iv_recommend_content_one_item, "field 'ivRecommendContentOneItem'", MyImageView.class);
    holder.tvRecommendContentOneItem = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content_one_item, "field 'tvRecommendContentOneItem'", TextView.class);
    holder.tvRecommendContentTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content_two_item, "field 'tvRecommendContentTwoItem'", TextView.class);
    holder.tvRecommendContentThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content_three_item, "field 'tvRecommendContentThreeItem'", TextView.class);
    holder.tvRecommendContentFourItem = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content_four_item, "field 'tvRecommendContentFourItem'", TextView.class);
    holder.tvRecommendContentFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content_five_item, "field 'tvRecommendContentFiveItem'", TextView.class);
    holder.tvRecommendContentSixItem = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content_six_item, "field 'tvRecommendContentSixItem'", TextView.class);
    holder.llRecommendContentBottom = Utils.findRequiredViewAsType(source, R.id.ll_recommend_content_bottom, "field 'llRecommendContentBottom'", LinearLayout.class);
    holder.llRecommendContentRoot = Utils.findRequiredViewAsType(source, R.id.ll_recommend_content_root, "field 'llRecommendContentRoot'", LinearLayout.class);
    holder.cbRecommendContent = Utils.findRequiredViewAsType(source, R.id.cb_recommend_content, "field 'cbRecommendContent'", ImageView.class);
    // vDivider is declared as a plain View, so it is looked up without a type cast.
    holder.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    holder.tvRecommendContentOne = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content_one, "field 'tvRecommendContentOne'", TextView.class);
    holder.tvRecommendContentTwo = Utils.findRequiredViewAsType(source, R.id.tv_recommend_content_two, "field 'tvRecommendContentTwo'", TextView.class);
    holder.llRecommendContentAdd = Utils.findRequiredViewAsType(source, R.id.ll_recommend_content_add, "field 'llRecommendContentAdd'", LinearLayout.class);
    holder.itemRecommendContentOne = Utils.findRequiredViewAsType(source, R.id.item_recommend_content_one, "field 'itemRecommendContentOne'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    RecommendContentProjectAdapter.ViewHolder holder = this.holder;
    // A second unbind throws instead of doing nothing, because the first call has already nulled
    // holder.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // The binding drops the holder reference before clearing the fields, which marks this binding
    // as used up.
    this.holder = null;

    // After this point every bound field reads null, so a bind or click still running on this
    // holder would fail.
    holder.ivRecommendContentOneItem = null;
    holder.tvRecommendContentOneItem = null;
    holder.tvRecommendContentTwoItem = null;
    holder.tvRecommendContentThreeItem = null;
    holder.tvRecommendContentFourItem = null;
    holder.tvRecommendContentFiveItem = null;
    holder.tvRecommendContentSixItem = null;
    holder.llRecommendContentBottom = null;
    holder.llRecommendContentRoot = null;
    holder.cbRecommendContent = null;
    holder.vDivider = null;
    holder.tvRecommendContentOne = null;
    holder.tvRecommendContentTwo = null;
    holder.llRecommendContentAdd = null;
    holder.itemRecommendContentOne = null;
  }
}
