/*
 * Wires each view field of an EnterPriseArticleAdapter.ViewHolder to its view inside an inflated
 * row and later clears those fields again. The constructor looks up all 27 views under the given
 * source by resource id and writes them straight into the holder's package-visible fields. It must
 * therefore run after the row is inflated and before any of those fields is read. unbind()
 * reverses this once: it drops the holder reference and sets every field it filled back to null,
 * and a second call throws.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class EnterPriseArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields get filled; unbind() sets it to null, which is how a repeated unbind is
   * detected.
   */
  private EnterPriseArticleAdapter.ViewHolder target;

  /**
   * Each Utils.findRequiredViewAsType call finds the view by id under source and casts it to the
   * given class. If the id is absent or the view has another type, it throws an
   * IllegalStateException whose message carries the quoted field description. A layout that drops
   * or retypes one of these ids therefore fails here, when the holder is created, instead of later
   * with a NullPointerException.
   */
  public EnterPriseArticleAdapter$ViewHolder_ViewBinding(EnterPriseArticleAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivEnterpriseArticleHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_article_head_item, "field 'ivEnterpriseArticleHeadItem'", MyImageView.class);
    target.tvEnterpriseArticleNameItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_name_item, "field 'tvEnterpriseArticleNameItem'", TextView.class);
    target.tvEnterpriseArticleTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_time_item, "field 'tvEnterpriseArticleTimeItem'", TextView.class);
    target.tvEnterpriseArticleSignItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_sign_item, "field 'tvEnterpriseArticleSignItem'", TextView.class);
    // Both image slots are cast to the app's MyImageView, so the layout must declare that class at
    // these two ids for the cast to succeed.
    target.ivEnterpriseArticlePicItem = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_article_pic_item, "field 'ivEnterpriseArticlePicItem'", MyImageView.class);
    target.tvArticleClassifyItem = Utils.findRequiredViewAsType(source, R.id.tv_article_classify_item, "field 'tvArticleClassifyItem'", TextView.class);
    target.tvEnterpriseArticleTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_title_item, "field 'tvEnterpriseArticleTitleItem'", TextView.class);
    target.tvEnterpriseArticleReadItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_read_item, "field 'tvEnterpriseArticleReadItem'", TextView.class);
    target.tvEnterpriseArticleShareItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_share_item, "field 'tvEnterpriseArticleShareItem'", TextView.class);
    target.tvEnterpriseArticlePraiseItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_praise_item, "field 'tvEnterpriseArticlePraiseItem'", TextView.class);
    target.tvEnterpriseArticleReadTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_read_time_item, "field 'tvEnterpriseArticleReadTimeItem'", TextView.class);
    target.tvEnterpriseArticlePlugOneItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_plug_one_item, "field 'tvEnterpriseArticlePlugOneItem'", TextView.class);
    target.tvEnterpriseArticlePlugThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_plug_three_item, "field 'tvEnterpriseArticlePlugThreeItem'", TextView.class);
    target.tvEnterpriseArticlePlugTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_plug_two_item, "field 'tvEnterpriseArticlePlugTwoItem'", TextView.class);
    target.tvEnterpriseArticlePlugSixItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_plug_six_item, "field 'tvEnterpriseArticlePlugSixItem'", TextView.class);
    target.tvEnterpriseArticlePlugSevenItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_plug_seven_item, "field 'tvEnterpriseArticlePlugSevenItem'", TextView.class);
    target.tvEnterpriseArticlePlugEightItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_plug_eight_item, "field 'tvEnterpriseArticlePlugEightItem'", TextView.class);
    target.tvEnterpriseArticlePlugNineItem = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_plug_nine_item, "field 'tvEnterpriseArticlePlugNineItem'", TextView.class);
    // vDivider is declared as a plain View, so findRequiredView is used with no cast and any view
    // type at v_divider is accepted.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvEnterpriseArticleBottomOne = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_bottom_one, "field 'tvEnterpriseArticleBottomOne'", TextView.class);
    target.tvEnterpriseArticleBottomTwo = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_bottom_two, "field 'tvEnterpriseArticleBottomTwo'", TextView.class);
    target.tvEnterpriseArticleBottomThree = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_bottom_three, "field 'tvEnterpriseArticleBottomThree'", TextView.class);
    target.tvEnterpriseArticleBottomFour = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_bottom_four, "field 'tvEnterpriseArticleBottomFour'", TextView.class);
    target.tvEnterpriseArticleBottomFive = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_bottom_five, "field 'tvEnterpriseArticleBottomFive'", TextView.class);
    target.tvEnterpriseArticleBottomSix = Utils.findRequiredViewAsType(source, R.id.tv_enterprise_article_bottom_six, "field 'tvEnterpriseArticleBottomSix'", TextView.class);
    // The last two lookups both require a LinearLayout at their ids, whatever the field names
    // suggest.
    target.llArticleBottom = Utils.findRequiredViewAsType(source, R.id.ll_article_bottom, "field 'llArticleBottom'", LinearLayout.class);
    target.ivEnterpriseArticleRootItem = Utils.findRequiredViewAsType(source, R.id.iv_enterprise_article_root_item, "field 'ivEnterpriseArticleRootItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is read into a local and the field cleared before anything else, so the null
    // check acts as a once-only guard: a second unbind throws instead of silently doing nothing.
    EnterPriseArticleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the same 27 fields the constructor set, so the holder keeps no view references and
    // any later read of these fields yields null.
    target.ivEnterpriseArticleHeadItem = null;
    target.tvEnterpriseArticleNameItem = null;
    target.tvEnterpriseArticleTimeItem = null;
    target.tvEnterpriseArticleSignItem = null;
    target.ivEnterpriseArticlePicItem = null;
    target.tvArticleClassifyItem = null;
    target.tvEnterpriseArticleTitleItem = null;
    target.tvEnterpriseArticleReadItem = null;
    target.tvEnterpriseArticleShareItem = null;
    target.tvEnterpriseArticlePraiseItem = null;
    target.tvEnterpriseArticleReadTimeItem = null;
    target.tvEnterpriseArticlePlugOneItem = null;
    target.tvEnterpriseArticlePlugThreeItem = null;
    target.tvEnterpriseArticlePlugTwoItem = null;
    target.tvEnterpriseArticlePlugSixItem = null;
    target.tvEnterpriseArticlePlugSevenItem = null;
    target.tvEnterpriseArticlePlugEightItem = null;
    target.tvEnterpriseArticlePlugNineItem = null;
    target.vDivider = null;
    target.tvEnterpriseArticleBottomOne = null;
    target.tvEnterpriseArticleBottomTwo = null;
    target.tvEnterpriseArticleBottomThree = null;
    target.tvEnterpriseArticleBottomFour = null;
    target.tvEnterpriseArticleBottomFive = null;
    target.tvEnterpriseArticleBottomSix = null;
    target.llArticleBottom = null;
    target.ivEnterpriseArticleRootItem = null;
  }
}
