/*
 * Looks up the image, title and permission cover views of a MainIndexGridViewTwoAdapter cell by id
 * into the holder's fields, and nulls them again on unbind.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class MainIndexGridViewTwoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MainIndexGridViewTwoAdapter.ViewHolder target;

  public MainIndexGridViewTwoAdapter$ViewHolder_ViewBinding(MainIndexGridViewTwoAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivMainIndexTwo = Utils.findRequiredViewAsType(source, R.id.iv_main_index_two, "field 'ivMainIndexTwo'", ImageView.class);
    target.tvMainIndexTwo = Utils.findRequiredViewAsType(source, R.id.tv_main_index_two, "field 'tvMainIndexTwo'", TextView.class);
    // The cover view must be a LinearLayout in the layout, because the holder field is declared
    // with that type and the lookup checks it.
    target.coverView = Utils.findRequiredViewAsType(source, R.id.permission_cover, "field 'coverView'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MainIndexGridViewTwoAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so each binding can be cleared only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivMainIndexTwo = null;
    target.tvMainIndexTwo = null;
    target.coverView = null;
  }
}
