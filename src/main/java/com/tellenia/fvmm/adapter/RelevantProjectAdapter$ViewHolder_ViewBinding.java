/*
 * Wires and unwires the nine view fields of RelevantProjectAdapter.ViewHolder. The constructor
 * looks up each view by id inside the inflated row and stores it on the holder. unbind later sets
 * the same fields back to null and drops the holder reference, so it can succeed only once per
 * binding.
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

public class RelevantProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled here. It is null after unbind, which is how a second unbind is
   * detected.
   */
  private RelevantProjectAdapter.ViewHolder target;

  public RelevantProjectAdapter$ViewHolder_ViewBinding(RelevantProjectAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws with the quoted field name if the row lacks the id or the view is not of
    // the requested class, so the row must contain all nine ids with these types.
    target.ivRelevanceProjectOneItem = Utils.findRequiredViewAsType(source, R.id.iv_relevance_project_one_item, "field 'ivRelevanceProjectOneItem'", MyImageView.class);
    target.tvRelevanceProjectOneItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_project_one_item, "field 'tvRelevanceProjectOneItem'", TextView.class);
    target.tvRelevanceProjectFourItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_project_four_item, "field 'tvRelevanceProjectFourItem'", TextView.class);
    target.tvRelevanceProjectFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_project_five_item, "field 'tvRelevanceProjectFiveItem'", TextView.class);
    target.tvRelevanceProjectSixItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_project_six_item, "field 'tvRelevanceProjectSixItem'", TextView.class);
    target.llRelevanceProjectBottom = Utils.findRequiredViewAsType(source, R.id.ll_relevance_project_bottom, "field 'llRelevanceProjectBottom'", LinearLayout.class);
    target.cbRelevanceProject = Utils.findRequiredViewAsType(source, R.id.cb_relevance_project, "field 'cbRelevanceProject'", ImageView.class);
    target.llRelevanceProjectRoot = Utils.findRequiredViewAsType(source, R.id.ll_relevance_project_root, "field 'llRelevanceProjectRoot'", LinearLayout.class);
    target.itemRelevanceProjectOne = Utils.findRequiredViewAsType(source, R.id.item_relevance_project_one, "field 'itemRelevanceProjectOne'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is cleared before the fields, so a repeated call hits the null check and
    // throws instead of clearing again.
    RelevantProjectAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRelevanceProjectOneItem = null;
    target.tvRelevanceProjectOneItem = null;
    target.tvRelevanceProjectFourItem = null;
    target.tvRelevanceProjectFiveItem = null;
    target.tvRelevanceProjectSixItem = null;
    target.llRelevanceProjectBottom = null;
    target.cbRelevanceProject = null;
    target.llRelevanceProjectRoot = null;
    target.itemRelevanceProjectOne = null;
  }
}
