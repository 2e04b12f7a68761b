/*
 * Binds the single text view of a label row into a Level3LinkageAdapter.ViewHolder and clears it
 * on unbind; unbinding twice throws.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class Level3LinkageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private Level3LinkageAdapter.ViewHolder target;

  @UiThread
  public Level3LinkageAdapter$ViewHolder_ViewBinding(Level3LinkageAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Throws, naming the field, when the row lacks this id or the view is not a TextView.
    target.tvLableItem = Utils.findRequiredViewAsType(source, R.id.tv_lable_item, "field 'tvLableItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    Level3LinkageAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The holder reference is dropped before the field, so a repeat call sees null and throws.
    this.target = null;

    target.tvLableItem = null;
  }
}
