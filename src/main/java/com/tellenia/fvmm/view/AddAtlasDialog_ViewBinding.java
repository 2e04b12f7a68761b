/*
 * Assigns each annotated view field of AddAtlasDialog by looking up its id in the inflated layout,
 * and fails with an error naming the field if a view is missing or has the wrong type. unbind sets
 * those fields back to null.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class AddAtlasDialog_ViewBinding implements Unbinder {
  private AddAtlasDialog target;

  public AddAtlasDialog_ViewBinding(AddAtlasDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType both finds and casts the view, so a layout without this id fails here
    // instead of later with a null field.
    target.tvGalleryTitle = Utils.findRequiredViewAsType(source, R.id.tv_gallery_title, "field 'tvGalleryTitle'", TextView.class);
    target.ivDialogClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
    target.etGalleryName = Utils.findRequiredViewAsType(source, R.id.et_gallery_name, "field 'etGalleryName'", EditText.class);
    target.etGalleryName1 = Utils.findRequiredViewAsType(source, R.id.et_gallery_name_1, "field 'etGalleryName1'", TextView.class);
    target.tvSelectProject = Utils.findRequiredViewAsType(source, R.id.add_atlas_pro, "field 'tvSelectProject'", TextView.class);
    target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
  }

  @Override
  public void unbind() {
    AddAtlasDialog target = this.target;
    // A second unbind throws; clearing target first drops this binding's reference to the dialog.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvGalleryTitle = null;
    target.ivDialogClose = null;
    target.etGalleryName = null;
    target.etGalleryName1 = null;
    target.tvSelectProject = null;
    target.btnSubmit = null;
  }
}
