/*
 * Connects PhotoPicDialog's view fields to the views in its inflated layout, and can later clear
 * them. The constructor looks up each id in source, checks that it exists and has the expected
 * type, and stores it in the matching package-visible field. unbind sets those fields back to null
 * and may run only once.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class PhotoPicDialog_ViewBinding implements Unbinder {
  private PhotoPicDialog target;

  @UiThread
  public PhotoPicDialog_ViewBinding(PhotoPicDialog target, View source) {
    this.target = target;

    // If an id is missing or the view has another type, findRequiredViewAsType fails here, naming
    // the field in its message.
    target.dialogPhotoViewpager = Utils.findRequiredViewAsType(source, R.id.dialog_photo_viewpager, "field 'dialogPhotoViewpager'", HackyViewPager.class);
    target.ivDialogClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
    target.llPhotoOneItem = Utils.findRequiredViewAsType(source, R.id.ll_photo_one_item, "field 'llPhotoOneItem'", LinearLayout.class);
    target.llPhotoTwoItem = Utils.findRequiredViewAsType(source, R.id.ll_photo_two_item, "field 'llPhotoTwoItem'", LinearLayout.class);
    target.llPhotoThreeItem = Utils.findRequiredViewAsType(source, R.id.ll_photo_three_item, "field 'llPhotoThreeItem'", LinearLayout.class);
    target.llPhotoFourItem = Utils.findRequiredViewAsType(source, R.id.ll_photo_four_item, "field 'llPhotoFourItem'", LinearLayout.class);
    target.llPicBottom = Utils.findRequiredViewAsType(source, R.id.ll_pic_bottom, "field 'llPicBottom'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PhotoPicDialog target = this.target;
    // A second unbind fails fast instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // checkVisibleBtns and setPageCurrent test these fields for null, so they do nothing once the
    // fields are cleared.
    target.dialogPhotoViewpager = null;
    target.ivDialogClose = null;
    target.llPhotoOneItem = null;
    target.llPhotoTwoItem = null;
    target.llPhotoThreeItem = null;
    target.llPhotoFourItem = null;
    target.llPicBottom = null;
  }
}
