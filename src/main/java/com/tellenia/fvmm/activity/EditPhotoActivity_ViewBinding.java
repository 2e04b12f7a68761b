/*
 * Binds EditPhotoActivity's view fields to views in an inflated layout and releases them again,
 * following ButterKnife's Unbinder contract. The constructor looks up each id inside source and
 * assigns the result to the matching field on the target. unbind clears the same fields and drops
 * the target reference, so it works only once.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class EditPhotoActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It becomes null after unbind, which is how a second
   * unbind is detected.
   */
  private EditPhotoActivity target;

  /**
   * Each findRequiredViewAsType throws when the id is missing from source or the view has another
   * type, and the quoted field name goes into that error. The layout must therefore contain all
   * sixteen ids. A failure stops the remaining lookups and leaves earlier fields already set.
   */
  public EditPhotoActivity_ViewBinding(EditPhotoActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    // The view found under this id must be a MyImageView, not a plain ImageView, or the typed
    // lookup fails.
    target.ivEditPhotoPic = Utils.findRequiredViewAsType(source, R.id.iv_edit_photo_pic, "field 'ivEditPhotoPic'", MyImageView.class);
    target.tvEditPhotoOne = Utils.findRequiredViewAsType(source, R.id.tv_edit_photo_one, "field 'tvEditPhotoOne'", TextView.class);
    target.etEditPhotoTwo = Utils.findRequiredViewAsType(source, R.id.et_edit_photo_two, "field 'etEditPhotoTwo'", EditText.class);
    target.etEditPhotoThree = Utils.findRequiredViewAsType(source, R.id.et_edit_photo_three, "field 'etEditPhotoThree'", EditText.class);
    target.tvEditPhotoFour = Utils.findRequiredViewAsType(source, R.id.tv_edit_photo_four, "field 'tvEditPhotoFour'", TextView.class);
    target.tvEditPhotoFive = Utils.findRequiredViewAsType(source, R.id.tv_edit_photo_five, "field 'tvEditPhotoFive'", TextView.class);
    target.tvEditPhotoSix = Utils.findRequiredViewAsType(source, R.id.tv_edit_photo_six, "field 'tvEditPhotoSix'", TextView.class);
    target.tvEditPhotoEight = Utils.findRequiredViewAsType(source, R.id.tv_edit_photo_eight, "field 'tvEditPhotoEight'", TextView.class);
    target.tvEditPhotoNine = Utils.findRequiredViewAsType(source, R.id.tv_edit_photo_nine, "field 'tvEditPhotoNine'", TextView.class);
    target.tvEditPhotoTen = Utils.findRequiredViewAsType(source, R.id.tv_edit_photo_ten, "field 'tvEditPhotoTen'", TextView.class);
    target.rvEditPhotoLable = Utils.findRequiredViewAsType(source, R.id.rv_edit_photo_lable, "field 'rvEditPhotoLable'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // The reference is copied to a local before the field is cleared, so the nulling below still
    // reaches the activity.
    EditPhotoActivity target = this.target;
    // A second call throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field releases the views while the activity object may live on. Any field
    // added to the constructor needs a matching line here, and code that reads these fields after
    // unbind sees null.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.ivEditPhotoPic = null;
    target.tvEditPhotoOne = null;
    target.etEditPhotoTwo = null;
    target.etEditPhotoThree = null;
    target.tvEditPhotoFour = null;
    target.tvEditPhotoFive = null;
    target.tvEditPhotoSix = null;
    target.tvEditPhotoEight = null;
    target.tvEditPhotoNine = null;
    target.tvEditPhotoTen = null;
    target.rvEditPhotoLable = null;
  }
}
