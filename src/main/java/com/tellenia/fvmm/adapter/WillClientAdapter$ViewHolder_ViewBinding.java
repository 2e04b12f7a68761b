/*
 * ButterKnife binding for WillClientAdapter.ViewHolder. It finds nine row views by id and assigns
 * them, with type checks, to the holder's annotated fields: the avatar, the sex icon, the phone
 * text and six other text lines. unbind nulls every field and refuses a second call.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class WillClientAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WillClientAdapter.ViewHolder target;

  public WillClientAdapter$ViewHolder_ViewBinding(WillClientAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view is not of the
    // requested class. The quoted field name only labels that error. The order matches the
    // holder's field declarations.
    target.ivIntentionItem = Utils.findRequiredViewAsType(source, R.id.iv_intention_item, "field 'ivIntentionItem'", MyImageView.class);
    target.tvIntentionOneItem = Utils.findRequiredViewAsType(source, R.id.tv_intention_one_item, "field 'tvIntentionOneItem'", TextView.class);
    target.tvIntentionTelItem = Utils.findRequiredViewAsType(source, R.id.tv_intention_tel_item, "field 'tvIntentionTelItem'", TextView.class);
    target.tvIntentionTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_intention_two_item, "field 'tvIntentionTwoItem'", TextView.class);
    target.tvIntentionSixItem = Utils.findRequiredViewAsType(source, R.id.tv_intention_six_item, "field 'tvIntentionSixItem'", TextView.class);
    target.ivSexItem = Utils.findRequiredViewAsType(source, R.id.iv_sex_item, "field 'ivSexItem'", ImageView.class);
    target.tvIntentionThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_intention_three_item, "field 'tvIntentionThreeItem'", TextView.class);
    target.tvIntentionFourItem = Utils.findRequiredViewAsType(source, R.id.tv_intention_four_item, "field 'tvIntentionFourItem'", TextView.class);
    target.tvIntentionFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_intention_five_item, "field 'tvIntentionFiveItem'", TextView.class);
  }

  @Override
  public void unbind() {
    WillClientAdapter.ViewHolder target = this.target;
    // The first unbind clears the target, so a repeated unbind throws instead of nulling fields a
    // second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields releases the views held by the holder.
    target.ivIntentionItem = null;
    target.tvIntentionOneItem = null;
    target.tvIntentionTelItem = null;
    target.tvIntentionTwoItem = null;
    target.tvIntentionSixItem = null;
    target.ivSexItem = null;
    target.tvIntentionThreeItem = null;
    target.tvIntentionFourItem = null;
    target.tvIntentionFiveItem = null;
  }
}
