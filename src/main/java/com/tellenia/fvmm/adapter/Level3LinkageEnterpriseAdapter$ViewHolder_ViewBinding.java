/*
 * Binds the single text view of an enterprise label row into a
 * Level3LinkageEnterpriseAdapter.ViewHolder and clears it again on unbind.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class Level3LinkageEnterpriseAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Level3LinkageEnterpriseAdapter.ViewHolder target;

  @UiThread
  public Level3LinkageEnterpriseAdapter$ViewHolder_ViewBinding(
      Level3LinkageEnterpriseAdapter.ViewHolder target, View source) {
    this.target = target;

    // Throws, naming the field, if the row has no such id or the view is not a TextView.
    target.tvLableItem = Utils.findRequiredViewAsType(source, R.id.tv_lable_item, "field 'tvLableItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Level3LinkageEnterpriseAdapter.ViewHolder target = this.target;
    // A second unbind throws here instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLableItem = null;
  }
}
