/*
 * Connects a single-choice group row holder to its grid and title views, and clears both on
 * unbind. gvTest is looked up from gv_lable as a MyGridview and tvTxt from tv_txt. A missing view
 * or one of the wrong type fails as soon as the row is bound.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyGridview;

public class FiltrateRadioListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FiltrateRadioListAdapter.ViewHolder holder;

  public FiltrateRadioListAdapter$ViewHolder_ViewBinding(FiltrateRadioListAdapter.ViewHolder holder,
      View source) {
    this.holder = holder;

    holder.gvTest = Utils.findRequiredViewAsType(source, R.id.gv_lable, "field 'gvTest'", MyGridview.class);
    holder.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
  }

  @Override
  public void unbind() {
    FiltrateRadioListAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the field before the views makes a repeated unbind throw rather than clear again.
    this.holder = null;

    holder.gvTest = null;
    holder.tvTxt = null;
  }
}
