/*
 * Connects an AmendStageAdapter.ViewHolder to its row view: the constructor looks up the
 * tv_amend_stage TextView in the source view and stores it in the holder, and unbind clears that
 * field again.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class AmendStageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AmendStageAdapter.ViewHolder holder;

  public AmendStageAdapter$ViewHolder_ViewBinding(AmendStageAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;
    holder.tvAmendStage = Utils.findRequiredViewAsType(source, R.id.tv_amend_stage, "field 'tvAmendStage'", TextView.class);
  }

  @Override
  public void unbind() {
    AmendStageAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the holder already null and throws, so each binding can be cleared
    // only once.
    if (holder == null) throw new IllegalStateException("Bindings already cleared.");
    this.holder = null;

    holder.tvAmendStage = null;
  }
}
