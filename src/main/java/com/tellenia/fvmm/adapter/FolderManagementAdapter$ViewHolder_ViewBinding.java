/*
 * Binds the folder item view holder's four view fields to the views with matching ids in the item
 * layout, and sets them back to null in unbind. The constructor does the lookups; unbind clears
 * the target and its fields.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class FolderManagementAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are filled; it stays set until unbind, and null means the bindings were
   * already cleared.
   */
  private FolderManagementAdapter.ViewHolder target;

  public FolderManagementAdapter$ViewHolder_ViewBinding(FolderManagementAdapter.ViewHolder target, View source) {
    this.target = target;

    // A required lookup fails when the id is missing or the view has another type, instead of
    // leaving the field null; the quoted text names the field in that error.
    target.ivFolderImgItem = Utils.findRequiredViewAsType(source, R.id.iv_folder_img_item, "field 'ivFolderImgItem'", ImageView.class);
    target.tvFolderNameItem = Utils.findRequiredViewAsType(source, R.id.tv_folder_name_item, "field 'tvFolderNameItem'", TextView.class);
    target.ivFolderDeleteItem = Utils.findRequiredViewAsType(source, R.id.iv_folder_delete_item, "field 'ivFolderDeleteItem'", ImageView.class);
    target.rlFolderManagement = Utils.findRequiredViewAsType(source, R.id.rl_folder_management, "field 'rlFolderManagement'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    FolderManagementAdapter.ViewHolder target = this.target;
    // A second unbind call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before its fields, so any later unbind hits the check above.
    this.target = null;

    target.ivFolderImgItem = null;
    target.tvFolderNameItem = null;
    target.ivFolderDeleteItem = null;
    target.rlFolderManagement = null;
  }
}
