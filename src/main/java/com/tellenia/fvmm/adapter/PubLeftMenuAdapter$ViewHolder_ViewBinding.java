/*
 * Connects a PubLeftMenuAdapter.ViewHolder to its row's flag view and text view by id, and unbind
 * clears both. A second unbind throws because the target is already null.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class PubLeftMenuAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PubLeftMenuAdapter.ViewHolder target;

  @UiThread
  public PubLeftMenuAdapter$ViewHolder_ViewBinding(PubLeftMenuAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The flag is looked up as a plain View with no cast, since the holder only changes its
    // visibility.
    target.leftFlag = Utils.findRequiredView(source, R.id.item_pub_left_flag, "field 'leftFlag'");
    target.leftMenuText = Utils.findRequiredViewAsType(source, R.id.item_pub_left_text, "field 'leftMenuText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PubLeftMenuAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftFlag = null;
    target.leftMenuText = null;
  }
}
