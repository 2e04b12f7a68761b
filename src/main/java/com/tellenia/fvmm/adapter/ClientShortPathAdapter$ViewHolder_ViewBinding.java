/*
 * Looks up the three row views of a ClientShortPathAdapter.ViewHolder by resource id and stores
 * them in its fields, then clears those fields on unbind. The kept target reference is what lets
 * unbind run only once.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class ClientShortPathAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ClientShortPathAdapter.ViewHolder target;

  @UiThread
  public ClientShortPathAdapter$ViewHolder_ViewBinding(ClientShortPathAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the source view has no view with this id or the view has another type,
    // and names the quoted field in the message.
    target.tvConnTypeItem = Utils.findRequiredViewAsType(source, R.id.tv_conn_type_item, "field 'tvConnTypeItem'", TextView.class);
    target.ivConnHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_conn_head_item, "field 'ivConnHeadItem'", MyImageView.class);
    target.tvConnNameItem = Utils.findRequiredViewAsType(source, R.id.tv_conn_name_item, "field 'tvConnNameItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ClientShortPathAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConnTypeItem = null;
    target.ivConnHeadItem = null;
    target.tvConnNameItem = null;
  }
}
