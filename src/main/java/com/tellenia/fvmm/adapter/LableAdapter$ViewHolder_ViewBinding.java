/*
 * Binds the grid and the title text of one label row into a LableAdapter.ViewHolder, and on unbind
 * clears both fields and the holder reference; a second unbind throws.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyGridview;

public class LableAdapter$ViewHolder_ViewBinding implements Unbinder {
  private LableAdapter.ViewHolder target;

  @UiThread
  public LableAdapter$ViewHolder_ViewBinding(LableAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if its id is missing from the row or the view has
    // another type.
    target.gvTest = Utils.findRequiredViewAsType(source, R.id.gv_lable, "field 'gvTest'", MyGridview.class);
    target.tvTxt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tvTxt'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LableAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.gvTest = null;
    target.tvTxt = null;
  }
}
