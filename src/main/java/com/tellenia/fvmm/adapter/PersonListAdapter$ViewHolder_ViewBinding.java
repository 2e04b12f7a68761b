/*
 * Fills the select icon, name text and arrow icon fields of PersonListAdapter.ViewHolder from one
 * person row and clears them in unbind; the holder's ButterKnife.bind call runs this constructor
 * before the holder attaches its three click listeners.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class PersonListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PersonListAdapter.ViewHolder target;

  public PersonListAdapter$ViewHolder_ViewBinding(PersonListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivPersonSelect = Utils.findRequiredViewAsType(source, R.id.iv_person_select, "field 'ivPersonSelect'", ImageView.class);
    target.tvPersonName = Utils.findRequiredViewAsType(source, R.id.tv_person_name, "field 'tvPersonName'", TextView.class);
    // A missing or mistyped view for any of these ids makes the lookup throw, naming the field, at
    // the moment the row is created.
    target.ivListRightArraw = Utils.findRequiredViewAsType(source, R.id.iv_list_right_arraw, "field 'ivListRightArraw'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPersonSelect = null;
    target.tvPersonName = null;
    target.ivListRightArraw = null;
  }
}
