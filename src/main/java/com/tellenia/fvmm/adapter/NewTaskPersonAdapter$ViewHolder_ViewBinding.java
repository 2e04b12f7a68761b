/*
 * Binds the name text and the delete icon of NewTaskPersonAdapter.ViewHolder from a row view, and
 * clears both in unbind. A missing or wrongly typed id fails the lookup at once.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class NewTaskPersonAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Null after unbind, which makes a repeat unbind throw.
   */
  private NewTaskPersonAdapter.ViewHolder target;

  @UiThread
  public NewTaskPersonAdapter$ViewHolder_ViewBinding(NewTaskPersonAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.itemTaskPersonName = Utils.findRequiredViewAsType(source, R.id.item_task_person_name, "field 'itemTaskPersonName'", TextView.class);
    target.ivTaskPersonDel = Utils.findRequiredViewAsType(source, R.id.iv_task_person_del, "field 'ivTaskPersonDel'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewTaskPersonAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops both view references held by the holder.
    target.itemTaskPersonName = null;
    target.ivTaskPersonDel = null;
  }
}
