/*
 * Fills the single text field of a StageByProjectListAdapter.ViewHolder from a row view and clears
 * it on unbind. Creation fails if the id is missing or is not a TextView. A second unbind throws
 * because the target is already null.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class StageByProjectListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private StageByProjectListAdapter.ViewHolder target;

  public StageByProjectListAdapter$ViewHolder_ViewBinding(
      StageByProjectListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvAmendStage = Utils.findRequiredViewAsType(source, R.id.tv_amend_stage, "field 'tvAmendStage'", TextView.class);
  }

  @Override
  public void unbind() {
    StageByProjectListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmendStage = null;
  }
}
