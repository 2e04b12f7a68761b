/*
 * Links the two text fields of a HistoricalNoticeAdapter row holder to their views by id, and
 * nulls them in unbind. It is single use, so a second unbind throws.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class HistoricalNoticeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HistoricalNoticeAdapter.ViewHolder holder;

  public HistoricalNoticeAdapter$ViewHolder_ViewBinding(HistoricalNoticeAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // A missing id or a view of another type makes the lookup throw, naming the quoted field.
    holder.historicalTitle = Utils.findRequiredViewAsType(source, R.id.historical_title, "field 'historicalTitle'", TextView.class);
    holder.historicalTime = Utils.findRequiredViewAsType(source, R.id.historical_time, "field 'historicalTime'", TextView.class);
  }

  @Override
  public void unbind() {
    HistoricalNoticeAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.historicalTitle = null;
    holder.historicalTime = null;
  }
}
