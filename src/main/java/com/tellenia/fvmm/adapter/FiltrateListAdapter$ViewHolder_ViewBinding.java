/*
 * Connects a filter-group row holder to its grid and title views, and clears both references on
 * unbind. gvTest comes from gv_lable as a MyGridview and tvTxt from tv_txt. A missing or wrongly
 * typed view fails when the row is bound.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyGridview;

public class FiltrateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FiltrateListAdapter.ViewHolder holder;

  public FiltrateListAdapter$ViewHolder_ViewBinding(FiltrateListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.gvTest = Utils.findRequiredViewAsType(source, R.id.gv_lable, "field 'gvTest'", MyGridview.class);
    holder.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    FiltrateListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this field before the views means any second unbind call throws above.
    this.holder = null;

    holder.gvTest = null;
    holder.tvTxt = null;
  }
}
