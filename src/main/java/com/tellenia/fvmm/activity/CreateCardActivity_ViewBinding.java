/*
 * Assigns each @BindView field of CreateCardActivity to its view looked up in a source view, and
 * clears those fields again on unbind. The constructor fills every field; unbind nulls the same
 * set of fields and detaches the target. ButterKnife.bind(this) in the activity resolves this
 * class by its name and calls the constructor after the layout is set.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class CreateCardActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; a null value marks the bindings as already
   * cleared.
   */
  private CreateCardActivity target;

  /**
   * Each lookup is required: a view missing from the layout, or of a different type, makes binding
   * fail at once. The quoted field name only labels that error message.
   */
  public CreateCardActivity_ViewBinding(CreateCardActivity target, View source) {
    this.target = target;

    // The ids here must match the @BindView ids on the activity fields; a changed id in one place
    // but not the other breaks binding.
    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.ivCreateCardHead = Utils.findRequiredViewAsType(source, R.id.iv_create_card_head, "field 'ivCreateCardHead'", MyImageView.class);
    target.etCreateCardName = Utils.findRequiredViewAsType(source, R.id.et_create_card_name, "field 'etCreateCardName'", EditText.class);
    target.etCreateCardPhone = Utils.findRequiredViewAsType(source, R.id.et_create_card_phone, "field 'etCreateCardPhone'", EditText.class);
    target.etCreateCardCompanyName = Utils.findRequiredViewAsType(source, R.id.et_create_card_company_name, "field 'etCreateCardCompanyName'", EditText.class);
    target.etCreateCardCompanyPosition = Utils.findRequiredViewAsType(source, R.id.et_create_card_company_position, "field 'etCreateCardCompanyPosition'", EditText.class);
    target.etCreateCardMail = Utils.findRequiredViewAsType(source, R.id.et_create_card_mail, "field 'etCreateCardMail'", EditText.class);
    // The QR code and background tiles are cast to MyImageView, so the layout must use that type
    // for those ids.
    target.ivCreateCardWx = Utils.findRequiredViewAsType(source, R.id.iv_create_card_wx, "field 'ivCreateCardWx'", MyImageView.class);
    target.etCreateCardAddress = Utils.findRequiredViewAsType(source, R.id.et_create_card_address, "field 'etCreateCardAddress'", EditText.class);
    target.ivCreateCardOne = Utils.findRequiredViewAsType(source, R.id.iv_create_card_one, "field 'ivCreateCardOne'", MyImageView.class);
    target.ivCreateCardTwo = Utils.findRequiredViewAsType(source, R.id.iv_create_card_two, "field 'ivCreateCardTwo'", MyImageView.class);
    target.ivCreateCardThree = Utils.findRequiredViewAsType(source, R.id.iv_create_card_three, "field 'ivCreateCardThree'", MyImageView.class);
    target.ivCreateCardFour = Utils.findRequiredViewAsType(source, R.id.iv_create_card_four, "field 'ivCreateCardFour'", MyImageView.class);
    target.ivCreateCardOneSelect = Utils.findRequiredViewAsType(source, R.id.iv_create_card_one_select, "field 'ivCreateCardOneSelect'", ImageView.class);
    target.ivCreateCardTwoSelect = Utils.findRequiredViewAsType(source, R.id.iv_create_card_two_select, "field 'ivCreateCardTwoSelect'", ImageView.class);
    target.ivCreateCardThreeSelect = Utils.findRequiredViewAsType(source, R.id.iv_create_card_three_select, "field 'ivCreateCardThreeSelect'", ImageView.class);
    target.ivCreateCardFourSelect = Utils.findRequiredViewAsType(source, R.id.iv_create_card_four_select, "field 'ivCreateCardFourSelect'", ImageView.class);
    target.etCreateCardMobail = Utils.findRequiredViewAsType(source, R.id.et_create_card_mobail, "field 'etCreateCardMobail'", EditText.class);
    target.ivCreateCardDel = Utils.findRequiredViewAsType(source, R.id.iv_create_card_del, "field 'ivCreateCardDel'", ImageView.class);
  }

  /**
   * Unbinding can be done once only; a second call throws IllegalStateException.
   */
  @Override
  public void unbind() {
    CreateCardActivity target = this.target;
    // A null target means unbind already ran.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is nulled before its fields, so a repeated call fails at the guard above instead
    // of clearing fields again.
    this.target = null;

    // Nulling every view field drops the activity's references to its views; any handler that
    // touches a field after this will get null.
    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.llTitleBar = null;
    target.ivCreateCardHead = null;
    target.etCreateCardName = null;
    target.etCreateCardPhone = null;
    target.etCreateCardCompanyName = null;
    target.etCreateCardCompanyPosition = null;
    target.etCreateCardMail = null;
    target.ivCreateCardWx = null;
    target.etCreateCardAddress = null;
    target.ivCreateCardOne = null;
    target.ivCreateCardTwo = null;
    target.ivCreateCardThree = null;
    target.ivCreateCardFour = null;
    target.ivCreateCardOneSelect = null;
    target.ivCreateCardTwoSelect = null;
    target.ivCreateCardThreeSelect = null;
    target.ivCreateCardFourSelect = null;
    target.etCreateCardMobail = null;
    target.ivCreateCardDel = null;
  }
}
