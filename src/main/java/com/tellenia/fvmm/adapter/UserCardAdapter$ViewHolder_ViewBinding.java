/*
 * Looks up the eighteen views of one card row by resource id and stores each in the matching field
 * of a UserCardAdapter.ViewHolder, then clears those fields again when unbind is called. The
 * constructor does all the lookups at once and keeps the holder. unbind releases the holder and
 * nulls every field. unbind may be called only once per instance, because the holder reference it
 * relies on is reset on the first call.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class UserCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this instance fills; it stays non-null from construction until the first
   * unbind, and null there means the bindings are already cleared.
   */
  private UserCardAdapter.ViewHolder holder;

  /**
   * source must be the inflated row that contains every id below; each lookup fails if a view is
   * absent or of another type, and the quoted string names the field in that error.
   */
  public UserCardAdapter$ViewHolder_ViewBinding(UserCardAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    holder.tvCardTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_card_title_item, "field 'tvCardTitleItem'", TextView.class);
    holder.tvCardSignItem = Utils.findRequiredViewAsType(source, R.id.tv_card_sign_item, "field 'tvCardSignItem'", TextView.class);
    holder.tvCardSetItem = Utils.findRequiredViewAsType(source, R.id.tv_card_set_item, "field 'tvCardSetItem'", TextView.class);
    holder.tvCardPhoneItem = Utils.findRequiredViewAsType(source, R.id.tv_card_phone_item, "field 'tvCardPhoneItem'", TextView.class);
    holder.llCardPhoneItem = Utils.findRequiredViewAsType(source, R.id.ll_card_phone_item, "field 'llCardPhoneItem'", LinearLayout.class);
    holder.tvCardModelItem = Utils.findRequiredViewAsType(source, R.id.tv_card_model_item, "field 'tvCardModelItem'", TextView.class);
    holder.llCardModelItem = Utils.findRequiredViewAsType(source, R.id.ll_card_model_item, "field 'llCardModelItem'", LinearLayout.class);
    holder.tvCardMailItem = Utils.findRequiredViewAsType(source, R.id.tv_card_mail_item, "field 'tvCardMailItem'", TextView.class);
    holder.tvCardLocationItem = Utils.findRequiredViewAsType(source, R.id.tv_card_location_item, "field 'tvCardLocationItem'", TextView.class);
    holder.tvCardOneItem = Utils.findRequiredViewAsType(source, R.id.tv_card_one_item, "field 'tvCardOneItem'", TextView.class);
    holder.tvCardTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_card_two_item, "field 'tvCardTwoItem'", TextView.class);
    holder.tvCardThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_card_three_item, "field 'tvCardThreeItem'", TextView.class);
    holder.tvCardCapyItem = Utils.findRequiredViewAsType(source, R.id.tv_card_capy_item, "field 'tvCardCapyItem'", TextView.class);
    holder.tvCardEditItem = Utils.findRequiredViewAsType(source, R.id.tv_card_edit_item, "field 'tvCardEditItem'", TextView.class);
    holder.tvCardDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_card_delete_item, "field 'tvCardDeleteItem'", TextView.class);
    // The view at this id must be a MyImageView, since the lookup casts it to that class rather
    // than to a plain ImageView.
    holder.ivCardHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_card_head_item, "field 'ivCardHeadItem'", MyImageView.class);
    holder.tvCardNameItem = Utils.findRequiredViewAsType(source, R.id.tv_card_name_item, "field 'tvCardNameItem'", TextView.class);
    holder.tvCardPostionItem = Utils.findRequiredViewAsType(source, R.id.tv_card_postion_item, "field 'tvCardPostionItem'", TextView.class);
  }

  @Override
  public void unbind() {
    // Read into a local so the field can be reset first while the views are still cleared through
    // the local reference.
    UserCardAdapter.ViewHolder holder = this.holder;
    // A second unbind finds the field already null and throws here instead of silently doing
    // nothing.
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    // Nulling each reference lets the holder stop keeping the row's views reachable after unbind.
    holder.tvCardTitleItem = null;
    holder.tvCardSignItem = null;
    holder.tvCardSetItem = null;
    holder.tvCardPhoneItem = null;
    holder.llCardPhoneItem = null;
    holder.tvCardModelItem = null;
    holder.llCardModelItem = null;
    holder.tvCardMailItem = null;
    holder.tvCardLocationItem = null;
    holder.tvCardOneItem = null;
    holder.tvCardTwoItem = null;
    holder.tvCardThreeItem = null;
    holder.tvCardCapyItem = null;
    holder.tvCardEditItem = null;
    holder.tvCardDeleteItem = null;
    holder.ivCardHeadItem = null;
    holder.tvCardNameItem = null;
    holder.tvCardPostionItem = null;
  }
}
