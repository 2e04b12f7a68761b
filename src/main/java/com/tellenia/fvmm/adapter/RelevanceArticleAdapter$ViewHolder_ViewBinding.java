/*
 * Looks up the four views of an article row by id and stores them in
 * RelevanceArticleAdapter.ViewHolder, then sets them back to null on unbind. A missing or wrongly
 * typed view fails at construction, and a second unbind throws.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class RelevanceArticleAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RelevanceArticleAdapter.ViewHolder target;

    public RelevanceArticleAdapter$ViewHolder_ViewBinding(RelevanceArticleAdapter.ViewHolder target,
            View source) {
        this.target = target;

        // The quoted text names the field in the error raised if the lookup fails.
        target.ivCheckedItem = Utils.findRequiredViewAsType(source, R.id.iv_checked_item, "field 'ivCheckedItem'", ImageView.class);
        target.ivArticlePicItem = Utils.findRequiredViewAsType(source, R.id.iv_article_pic_item, "field 'ivArticlePicItem'", MyImageView.class);
        target.tvArticleMoveTitleItem = Utils.findRequiredViewAsType(source, R.id.tv_article_move_title_item, "field 'tvArticleMoveTitleItem'", TextView.class);
        target.tvArticleMoveTimeItem = Utils.findRequiredViewAsType(source, R.id.tv_article_move_time_item, "field 'tvArticleMoveTimeItem'", TextView.class);
    }

    @Override
    public void unbind() {
        RelevanceArticleAdapter.ViewHolder target = this.target;
        // A repeated unbind throws rather than doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the holder keeps no reference to the row's views.
        target.ivCheckedItem = null;
        target.ivArticlePicItem = null;
        target.tvArticleMoveTitleItem = null;
        target.tvArticleMoveTimeItem = null;
    }
}
