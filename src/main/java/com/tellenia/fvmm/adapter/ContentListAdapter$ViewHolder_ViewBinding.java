/*
 * Finds the single tv_amend_stage TextView for a ContentListAdapter.ViewHolder, stores it, and
 * clears it again on unbind. A second unbind throws because target is already null.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ContentListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ContentListAdapter.ViewHolder target;

  @UiThread
  public ContentListAdapter$ViewHolder_ViewBinding(ContentListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws if the layout has no view with this id or if that view is not a TextView.
    target.tvAmendStage = Utils.findRequiredViewAsType(source, R.id.tv_amend_stage, "field 'tvAmendStage'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContentListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAmendStage = null;
  }
}
