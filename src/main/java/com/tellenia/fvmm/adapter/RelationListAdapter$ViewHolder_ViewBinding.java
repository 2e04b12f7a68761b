/*
 * Binds the icon and five text views of a RelationListAdapter.ViewHolder to their ids in the item
 * view, checking each view's type, and nulls them again in unbind. The quoted string names the
 * field when a lookup fails. unbind may run only once, since it clears target and throws when
 * target is already null.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class RelationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RelationListAdapter.ViewHolder target;

  public RelationListAdapter$ViewHolder_ViewBinding(RelationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Text views are bound only under the ids one, two, four, six and eight; nothing else in the
    // item layout is reached through this holder.
    target.ivRelationIcon = Utils.findRequiredViewAsType(source, R.id.iv_relation_icon, "field 'ivRelationIcon'", ImageView.class);
    target.tvRelationOneItem = Utils.findRequiredViewAsType(source, R.id.tv_relation_one_item, "field 'tvRelationOneItem'", TextView.class);
    target.tvRelationTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_relation_two_item, "field 'tvRelationTwoItem'", TextView.class);
    target.tvRelationFourItem = Utils.findRequiredViewAsType(source, R.id.tv_relation_four_item, "field 'tvRelationFourItem'", TextView.class);
    target.tvRelationSixItem = Utils.findRequiredViewAsType(source, R.id.tv_relation_six_item, "field 'tvRelationSixItem'", TextView.class);
    target.tvRelationEightItem = Utils.findRequiredViewAsType(source, R.id.tv_relation_eight_item, "field 'tvRelationEightItem'", TextView.class);
  }

  @Override
  public void unbind() {
    RelationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRelationIcon = null;
    target.tvRelationOneItem = null;
    target.tvRelationTwoItem = null;
    target.tvRelationFourItem = null;
    target.tvRelationSixItem = null;
    target.tvRelationEightItem = null;
  }
}
