/*
 * Connects an article-list row's view holder to the views inside its inflated item layout, and
 * later releases them. The constructor looks up twenty-eight views in the source view by resource
 * id, casts each one to the field's declared type, and stores it directly in the holder's
 * package-visible fields. It also keeps the holder so that unbind can reach it. unbind may run
 * only once: it drops the stored holder first, then sets each of those fields back to null, and a
 * second call throws.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class MyArticleListAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. It becomes null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private MyArticleListAdapter.MyViewHolder target;

  /**
   * Each lookup throws if its id is missing from source or the view found there has another class.
   * A layout change that removes or retypes one of these views therefore fails here, when the
   * holder is built, rather than later when a row is bound.
   */
  public MyArticleListAdapter$MyViewHolder_ViewBinding(MyArticleListAdapter.MyViewHolder target,
      View source) {
    this.target = target;

    // The quoted text only describes the field, for the error message ButterKnife raises when the
    // lookup fails. Keep it naming the matching holder field so that message points to the right
    // place.
    target.ivMyArticleHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_my_article_head_item, "field 'ivMyArticleHeadItem'", MyImageView.class);
    target.tvMyArticleNameItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_name_item, "field 'tvMyArticleNameItem'", TextView.class);
    target.tvMyArticleTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_time_item, "field 'tvMyArticleTimeItem'", TextView.class);
    target.tvMyArticleSignItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_sign_item, "field 'tvMyArticleSignItem'", TextView.class);
    target.ivMyArticlePicItem = Utils.findRequiredViewAsType(source, R.id.iv_my_article_pic_item, "field 'ivMyArticlePicItem'", MyImageView.class);
    target.tvArticleClassifyItem = Utils.findRequiredViewAsType(source, R.id.tv_article_classify_item, "field 'tvArticleClassifyItem'", TextView.class);
    target.tvMyArticleTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_title_item, "field 'tvMyArticleTitleItem'", TextView.class);
    target.tvMyArticleReadItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_read_item, "field 'tvMyArticleReadItem'", TextView.class);
    target.tvMyArticleShareItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_share_item, "field 'tvMyArticleShareItem'", TextView.class);
    target.tvMyArticlePraiseItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_praise_item, "field 'tvMyArticlePraiseItem'", TextView.class);
    target.tvMyArticleReadTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_read_time_item, "field 'tvMyArticleReadTimeItem'", TextView.class);
    target.tvMyArticlePlugOneItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_plug_one_item, "field 'tvMyArticlePlugOneItem'", TextView.class);
    target.tvMyArticlePlugThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_plug_three_item, "field 'tvMyArticlePlugThreeItem'", TextView.class);
    target.tvMyArticlePlugTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_plug_two_item, "field 'tvMyArticlePlugTwoItem'", TextView.class);
    target.tvMyArticlePlugSixItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_plug_six_item, "field 'tvMyArticlePlugSixItem'", TextView.class);
    target.tvMyArticlePlugSevenItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_plug_seven_item, "field 'tvMyArticlePlugSevenItem'", TextView.class);
    target.tvMyArticlePlugEightItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_plug_eight_item, "field 'tvMyArticlePlugEightItem'", TextView.class);
    target.tvMyArticlePlugNineItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_plug_nine_item, "field 'tvMyArticlePlugNineItem'", TextView.class);
    // The divider field is a plain View, so the untyped lookup is used and no class check applies.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    target.tvMyArticlePlugItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_plug_item, "field 'tvMyArticlePlugItem'", TextView.class);
    target.tvMyArticleVenationItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_venation_item, "field 'tvMyArticleVenationItem'", TextView.class);
    target.tvMyArticleDeleteItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_delete_item, "field 'tvMyArticleDeleteItem'", TextView.class);
    target.tvMyArticlePosterItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_poster_item, "field 'tvMyArticlePosterItem'", TextView.class);
    target.tvMyArticleEditItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_edit_item, "field 'tvMyArticleEditItem'", TextView.class);
    target.tvMyArticleMoveItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_move_item, "field 'tvMyArticleMoveItem'", TextView.class);
    target.tvMyArticleRecallItem = Utils.findRequiredViewAsType(source, R.id.tv_my_article_recall_item, "field 'tvMyArticleRecallItem'", TextView.class);
    target.llArticleBottom = Utils.findRequiredViewAsType(source, R.id.ll_article_bottom, "field 'llArticleBottom'", LinearLayout.class);
    // The lookup is checked against LinearLayout, the type the holder declares for this field. The
    // layout's view with this id must be a LinearLayout or a subclass, and changing only one side
    // makes the cast check fail.
    target.ivMyArticleRootItem = Utils.findRequiredViewAsType(source, R.id.iv_my_article_root_item, "field 'ivMyArticleRootItem'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // The holder is copied to a local and the field is cleared before any view is nulled, so a
    // repeated call sees null and throws instead of clearing twice.
    MyArticleListAdapter.MyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the holder keeps no view references, and any later access to these
    // fields from holder code gets null. Run unbind only once the holder is no longer bound to a
    // row.
    target.ivMyArticleHeadItem = null;
    target.tvMyArticleNameItem = null;
    target.tvMyArticleTimeItem = null;
    target.tvMyArticleSignItem = null;
    target.ivMyArticlePicItem = null;
    target.tvArticleClassifyItem = null;
    target.tvMyArticleTitleItem = null;
    target.tvMyArticleReadItem = null;
    target.tvMyArticleShareItem = null;
    target.tvMyArticlePraiseItem = null;
    target.tvMyArticleReadTimeItem = null;
    target.tvMyArticlePlugOneItem = null;
    target.tvMyArticlePlugThreeItem = null;
    target.tvMyArticlePlugTwoItem = null;
    target.tvMyArticlePlugSixItem = null;
    target.tvMyArticlePlugSevenItem = null;
    target.tvMyArticlePlugEightItem = null;
    target.tvMyArticlePlugNineItem = null;
    target.vDivider = null;
    target.tvMyArticlePlugItem = null;
    target.tvMyArticleVenationItem = null;
    target.tvMyArticleDeleteItem = null;
    target.tvMyArticlePosterItem = null;
    target.tvMyArticleEditItem = null;
    target.tvMyArticleMoveItem = null;
    target.tvMyArticleRecallItem = null;
    target.llArticleBottom = null;
    target.ivMyArticleRootItem = null;
  }
}
