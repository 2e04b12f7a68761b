/*
 * Connects the views of one photo-list row to the fields of a PubPhotosAdapter.ViewHolder, and
 * later releases them. The constructor looks up each view by id in the row's layout and stores it
 * in the holder. unbind then sets every one of those fields back to null. The two must run in that
 * order, and unbind can succeed only once per binding.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class PubPhotosAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled. It becomes null once unbind has run, which is how a second
   * unbind is detected.
   */
  private PubPhotosAdapter.ViewHolder target;

  public PubPhotosAdapter$ViewHolder_ViewBinding(PubPhotosAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup searches source for the id and throws if the view is absent or has a different
    // type. The quoted string names the field in that error.
    target.tvPhotoName = Utils.findRequiredViewAsType(source, R.id.pub_photo_name, "field 'tvPhotoName'", TextView.class);
    target.tvPhotoEmpty = Utils.findRequiredViewAsType(source, R.id.pub_photo_empty, "field 'tvPhotoEmpty'", TextView.class);
    target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.pub_photos_rec, "field 'gvPhoto'", RecyclerView.class);
    target.caseIndexBottomOneOneItem = Utils.findRequiredViewAsType(source, R.id.pub_index_bottom_one_one_item, "field 'caseIndexBottomOneOneItem'", TextView.class);
    target.caseIndexBottomOneTwoItem = Utils.findRequiredViewAsType(source, R.id.pub_index_bottom_one_two_item, "field 'caseIndexBottomOneTwoItem'", TextView.class);
    target.caseIndexBottomOneThreeItem = Utils.findRequiredViewAsType(source, R.id.pub_index_bottom_one_three_item, "field 'caseIndexBottomOneThreeItem'", TextView.class);
    target.caseIndexBottomOneFourItem = Utils.findRequiredViewAsType(source, R.id.pub_index_bottom_one_four_item, "field 'caseIndexBottomOneFourItem'", TextView.class);
    target.caseIndexBottomOneItem = Utils.findRequiredViewAsType(source, R.id.pub_index_bottom_one_item, "field 'caseIndexBottomOneItem'", TextView.class);
    target.caseIndexBottomTwoItem = Utils.findRequiredViewAsType(source, R.id.pub_index_bottom_two_item, "field 'caseIndexBottomTwoItem'", TextView.class);
    target.caseIndexBottomSixItem = Utils.findRequiredViewAsType(source, R.id.pub_index_bottom_six_item, "field 'caseIndexBottomSixItem'", TextView.class);
    target.caseIndexBottomFourItem = Utils.findRequiredViewAsType(source, R.id.pub_index_bottom_four_item, "field 'caseIndexBottomFourItem'", TextView.class);
    target.tvPhotoFrom = Utils.findRequiredViewAsType(source, R.id.pub_photo_from, "field 'tvPhotoFrom'", TextView.class);
  }

  @Override
  public void unbind() {
    PubPhotosAdapter.ViewHolder target = this.target;
    // A second call finds target already null and fails here instead of clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references means the holder no longer keeps the row's views reachable.
    target.tvPhotoName = null;
    target.tvPhotoEmpty = null;
    target.gvPhoto = null;
    target.caseIndexBottomOneOneItem = null;
    target.caseIndexBottomOneTwoItem = null;
    target.caseIndexBottomOneThreeItem = null;
    target.caseIndexBottomOneFourItem = null;
    target.caseIndexBottomOneItem = null;
    target.caseIndexBottomTwoItem = null;
    target.caseIndexBottomSixItem = null;
    target.caseIndexBottomFourItem = null;
    target.tvPhotoFrom = null;
  }
}
