/*
 * Attaches the title text and the child grid of a PubSortListAdapter.ViewHolder by id, and unbind
 * clears both fields. A second unbind throws, because the first call nulls the target reference.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyGridview;

public class PubSortListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PubSortListAdapter.ViewHolder target;

  public PubSortListAdapter$ViewHolder_ViewBinding(PubSortListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type.
    target.sort2Title = Utils.findRequiredViewAsType(source, R.id.item_pub_sort2_title, "field 'sort2Title'", TextView.class);
    target.sort3Gridview = Utils.findRequiredViewAsType(source, R.id.item_pub_sort3_list, "field 'sort3Gridview'", MyGridview.class);
  }

  @Override
  public void unbind() {
    PubSortListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sort2Title = null;
    target.sort3Gridview = null;
  }
}
