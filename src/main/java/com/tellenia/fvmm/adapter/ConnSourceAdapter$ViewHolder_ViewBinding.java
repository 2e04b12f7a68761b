/*
 * Resolves the three views of a ConnSourceAdapter.ViewHolder row by id into its fields and nulls
 * them on unbind. It holds the target only until then, so a repeated unbind is caught.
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

public class ConnSourceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ConnSourceAdapter.ViewHolder target;

  @UiThread
  public ConnSourceAdapter$ViewHolder_ViewBinding(ConnSourceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id, or a view of another type, makes the lookup throw with the quoted field name
    // in the message, so the layout and the holder must stay in step.
    target.tvConnTypeItem = Utils.findRequiredViewAsType(source, R.id.tv_conn_type_item, "field 'tvConnTypeItem'", TextView.class);
    target.ivConnHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_conn_head_item, "field 'ivConnHeadItem'", MyImageView.class);
    target.tvConnNameItem = Utils.findRequiredViewAsType(source, R.id.tv_conn_name_item, "field 'tvConnNameItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConnSourceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvConnTypeItem = null;
    target.ivConnHeadItem = null;
    target.tvConnNameItem = null;
  }
}
