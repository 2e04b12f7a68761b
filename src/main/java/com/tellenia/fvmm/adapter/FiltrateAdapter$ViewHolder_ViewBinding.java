/*
 * Binds the list row holder's text view from an inflated row and releases it again. The
 * constructor looks the view up by id and type, and unbind clears the reference.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class FiltrateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FiltrateAdapter.ViewHolder holder;

  public FiltrateAdapter$ViewHolder_ViewBinding(FiltrateAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvFiltrateContentItem = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_content_item, "field 'tvFiltrateContentItem'", TextView.class);
  }

  @Override
  public void unbind() {
    FiltrateAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the field first means a second unbind call throws instead of repeating.
    this.holder = null;

    holder.tvFiltrateContentItem = null;
  }
}
