/*
 * Connects a PubArticleAdapter.ViewHolder to the views of one inflated article row. The
 * constructor looks up each view by its id inside the given row and stores it in the matching
 * holder field. unbind later drops all of those references. The constructor has to run before any
 * holder field is read. unbind can succeed only once per instance, because a second call finds no
 * target and throws.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class PubArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. It is set by the constructor and set to null by unbind,
   * and that null is how a repeated unbind is detected.
   */
  private PubArticleAdapter.ViewHolder target;

  @UiThread
  public PubArticleAdapter$ViewHolder_ViewBinding(PubArticleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in source and the view there to be of the named class. If
    // either fails, the quoted field name goes into the error, so a layout missing one of these
    // ids fails at construction rather than later in bind.
    target.ivMyArticleHeadItem = Utils.findRequiredViewAsType(source, R.id.pub_article_head_item, "field 'ivMyArticleHeadItem'", MyImageView.class);
    target.tvMyArticleNameItem = Utils.findRequiredViewAsType(source, R.id.pub_article_name_item, "field 'tvMyArticleNameItem'", TextView.class);
    target.tvMyArticleTimeItem = Utils.findRequiredViewAsType(source, R.id.pub_article_time_item, "field 'tvMyArticleTimeItem'", TextView.class);
    target.ivMyArticlePicItem = Utils.findRequiredViewAsType(source, R.id.pub_article_pic_item, "field 'ivMyArticlePicItem'", MyImageView.class);
    target.tvMyArticleTitleItem = Utils.findRequiredViewAsType(source, R.id.pub_article_title_item, "field 'tvMyArticleTitleItem'", TextView.class);
    target.tvMyArticleReadItem = Utils.findRequiredViewAsType(source, R.id.pub_article_read_item, "field 'tvMyArticleReadItem'", TextView.class);
    target.tvMyArticleShareItem = Utils.findRequiredViewAsType(source, R.id.pub_article_share_item, "field 'tvMyArticleShareItem'", TextView.class);
    target.tvMyArticlePraiseItem = Utils.findRequiredViewAsType(source, R.id.pub_article_praise_item, "field 'tvMyArticlePraiseItem'", TextView.class);
    target.tvMyArticleReadTimeItem = Utils.findRequiredViewAsType(source, R.id.pub_article_read_time_item, "field 'tvMyArticleReadTimeItem'", TextView.class);

      // These seven badge views are only shown or hidden by the holder, one per detail child type.
      // Their ids must still be present in the layout even when the badges start hidden, or the
      // lookup fails.
      target.tvMyArticlePlugOneItem = Utils.findRequiredViewAsType(source, R.id.pub_article_plug_one_item, "field 'tvMyArticlePlugOneItem'", TextView.class);
      target.tvMyArticlePlugThreeItem = Utils.findRequiredViewAsType(source, R.id.pub_article_plug_three_item, "field 'tvMyArticlePlugThreeItem'", TextView.class);
      target.tvMyArticlePlugTwoItem = Utils.findRequiredViewAsType(source, R.id.pub_article_plug_two_item, "field 'tvMyArticlePlugTwoItem'", TextView.class);
      target.tvMyArticlePlugSixItem = Utils.findRequiredViewAsType(source, R.id.pub_article_plug_six_item, "field 'tvMyArticlePlugSixItem'", TextView.class);
      target.tvMyArticlePlugSevenItem = Utils.findRequiredViewAsType(source, R.id.pub_article_plug_seven_item, "field 'tvMyArticlePlugSevenItem'", TextView.class);
      target.tvMyArticlePlugEightItem = Utils.findRequiredViewAsType(source, R.id.pub_article_plug_eight_item, "field 'tvMyArticlePlugEightItem'", TextView.class);
      target.tvMyArticlePlugNineItem = Utils.findRequiredViewAsType(source, R.id.pub_article_plug_nine_item, "field 'tvMyArticlePlugNineItem'", TextView.class);

    // Four of these views, pub_article_plug_item, mini_item, venation_item and share_btn, plus
    // pub_article_poster_item, get click handling in the holder's constructor. That constructor
    // relies on the fields being non-null by then.
    target.tvMyArticlePlugItem = Utils.findRequiredViewAsType(source, R.id.pub_article_plug_item, "field 'tvMyArticlePlugItem'", TextView.class);
    target.tvMyArticleMiniAppItem = Utils.findRequiredViewAsType(source, R.id.pub_article_mini_item, "field 'tvMyArticleMiniAppItem'", TextView.class);
    target.tvMyArticleVenationItem = Utils.findRequiredViewAsType(source, R.id.pub_article_venation_item, "field 'tvMyArticleVenationItem'", TextView.class);
    target.tvMyArticlePosterItem = Utils.findRequiredViewAsType(source, R.id.pub_article_poster_item, "field 'tvMyArticlePosterItem'", TextView.class);
    target.tvMyArticleShareBtn = Utils.findRequiredViewAsType(source, R.id.pub_article_share_btn, "field 'tvMyArticleShareBtn'", TextView.class);
    target.tvArticleFrom = Utils.findRequiredViewAsType(source, R.id.pub_article_from, "field 'tvArticleFrom'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local and the field is nulled before the views are cleared. A
    // second call therefore hits the null check and throws instead of repeating the work.
    PubArticleAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every view field to null drops the holder's references to the row's views. From here
    // on, any read of these fields on the holder sees null, so nothing should bind data to a
    // holder after it is unbound.
    target.ivMyArticleHeadItem = null;
    target.tvMyArticleNameItem = null;
    target.tvMyArticleTimeItem = null;
    target.ivMyArticlePicItem = null;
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
      target.tvMyArticlePlugItem = null;
    target.tvMyArticleMiniAppItem = null;
    target.tvMyArticleVenationItem = null;
    target.tvMyArticlePosterItem = null;
    target.tvMyArticleShareBtn = null;
      target.tvArticleFrom = null;
  }
}
