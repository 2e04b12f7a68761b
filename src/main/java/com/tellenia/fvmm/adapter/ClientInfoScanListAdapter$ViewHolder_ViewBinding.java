/*
 * Binds a ClientInfoScanListAdapter.ViewHolder to the two TextViews of its row by id; unbind later
 * nulls them so the holder keeps no view references.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ClientInfoScanListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientInfoScanListAdapter.ViewHolder target;

  public ClientInfoScanListAdapter$ViewHolder_ViewBinding(
      ClientInfoScanListAdapter.ViewHolder target, View source) {
    this.target = target;

    // An id that is missing or is not a TextView fails here with an error naming the field.
    target.tvClientScanOneItem = Utils.findRequiredViewAsType(source, R.id.tv_client_scan_one_item, "field 'tvClientScanOneItem'", TextView.class);
    target.tvClientScanTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_client_scan_two_item, "field 'tvClientScanTwoItem'", TextView.class);
  }

  @Override
  public void unbind() {
    ClientInfoScanListAdapter.ViewHolder target = this.target;
    // A second unbind call throws, since target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClientScanOneItem = null;
    target.tvClientScanTwoItem = null;
  }
}
