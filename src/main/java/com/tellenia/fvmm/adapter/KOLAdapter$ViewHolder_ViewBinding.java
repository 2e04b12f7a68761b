/*
 * Wires the views of one KOL list row into the fields of a KOLAdapter.ViewHolder and clears them
 * again. The constructor looks up seven views in the row by id and casts each one to its field's
 * type. unbind drops the holder and nulls the same seven fields, and it may be called only once.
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
import com.tellenia.fvmm.view.MyImageView;

public class KOLAdapter$ViewHolder_ViewBinding implements Unbinder {
  private KOLAdapter.ViewHolder target;

  @UiThread
  public KOLAdapter$ViewHolder_ViewBinding(KOLAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the row lacks the id or the view has
    // another type, so a layout mismatch fails as soon as the row is created.
    target.ivKolItem = Utils.findRequiredViewAsType(source, R.id.iv_kol_item, "field 'ivKolItem'", MyImageView.class);
    target.tvKolOneItem = Utils.findRequiredViewAsType(source, R.id.tv_kol_one_item, "field 'tvKolOneItem'", TextView.class);
    target.tvKolTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_kol_two_item, "field 'tvKolTwoItem'", TextView.class);
    target.tvKolThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_kol_three_item, "field 'tvKolThreeItem'", TextView.class);
    target.ivKolSexItem = Utils.findRequiredViewAsType(source, R.id.iv_kol_sex_item, "field 'ivKolSexItem'", ImageView.class);
    target.tvKolFourItem = Utils.findRequiredViewAsType(source, R.id.tv_kol_four_item, "field 'tvKolFourItem'", TextView.class);
    target.tvKolFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_kol_five_item, "field 'tvKolFiveItem'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    KOLAdapter.ViewHolder target = this.target;
    // A second unbind throws here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivKolItem = null;
    target.tvKolOneItem = null;
    target.tvKolTwoItem = null;
    target.tvKolThreeItem = null;
    target.ivKolSexItem = null;
    target.tvKolFourItem = null;
    target.tvKolFiveItem = null;
  }
}
