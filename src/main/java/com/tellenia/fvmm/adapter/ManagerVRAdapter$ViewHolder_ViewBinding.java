/*
 * Looks up the twelve views of a ManagerVRAdapter card by id, checking each against its declared
 * type, and stores them in the holder's fields. unbind clears the target and nulls all twelve
 * fields, after which the holder no longer references the card's views.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class ManagerVRAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ManagerVRAdapter.ViewHolder target;

  public ManagerVRAdapter$ViewHolder_ViewBinding(ManagerVRAdapter.ViewHolder target, View source) {
    this.target = target;

    // The image must be a MyImageView, the type whose setImageUrl the adapter calls; any other
    // view at that id fails the type check and throws.
    target.ivCaseIndexTwoOneItem = Utils.findRequiredViewAsType(source, R.id.iv_case_index_two_one_item, "field 'ivCaseIndexTwoOneItem'", MyImageView.class);
    target.tvCaseIndexTwoOneItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_one_item, "field 'tvCaseIndexTwoOneItem'", TextView.class);
    target.tvCaseIndexTwoTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_two_item, "field 'tvCaseIndexTwoTwoItem'", TextView.class);
    target.tvCaseIndexTwoFourItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_four_item, "field 'tvCaseIndexTwoFourItem'", TextView.class);
    target.tvCaseIndexTwoFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_five_item, "field 'tvCaseIndexTwoFiveItem'", TextView.class);
    target.tvCaseIndexTwoSixItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_six_item, "field 'tvCaseIndexTwoSixItem'", TextView.class);
    // The four counter views are looked up by ids from an article layout, so item_manager_vr must
    // define each of these ids or the binding throws.
    target.tvMyArticleReadItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_read_item, "field 'tvMyArticleReadItem'", TextView.class);
    target.tvMyArticleShareItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_share_item, "field 'tvMyArticleShareItem'", TextView.class);
    target.tvMyArticlePraiseItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_praise_item, "field 'tvMyArticlePraiseItem'", TextView.class);
    target.tvMyArticleReadTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_read_time_item, "field 'tvMyArticleReadTimeItem'", TextView.class);
    target.tvVrVenationItem = Utils.findRequiredViewAsType(source, R.id.tv_vr_venation_item, "field 'tvVrVenationItem'", TextView.class);
    // The root layout is bound as well, though the adapter sets its click listener on the inflated
    // view itself.
    target.llCaseIndex = Utils.findRequiredViewAsType(source, R.id.ll_case_index, "field 'llCaseIndex'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ManagerVRAdapter.ViewHolder target = this.target;
    // Clearing target before the fields makes a repeated unbind throw rather than run twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivCaseIndexTwoOneItem = null;
    target.tvCaseIndexTwoOneItem = null;
    target.tvCaseIndexTwoTwoItem = null;
    target.tvCaseIndexTwoFourItem = null;
    target.tvCaseIndexTwoFiveItem = null;
    target.tvCaseIndexTwoSixItem = null;
    target.tvMyArticleReadItem = null;
    target.tvMyArticleShareItem = null;
    target.tvMyArticlePraiseItem = null;
    target.tvMyArticleReadTimeItem = null;
    target.tvVrVenationItem = null;
    target.llCaseIndex = null;
  }
}
