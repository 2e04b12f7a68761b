/*
 * Connects a TerraceArticleListAdapter.ViewHolder to the views of its row. The constructor finds
 * five views by resource id inside the source view and stores them in the holder's fields, and
 * unbind sets those same fields back to null. ButterKnife.bind in the holder's constructor creates
 * this object, so the lookups run once per inflated row.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class TerraceArticleListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. Unbind sets it to null, which is how a second unbind call is
     * detected.
     */
    private TerraceArticleListAdapter.ViewHolder target;

    public TerraceArticleListAdapter$ViewHolder_ViewBinding(TerraceArticleListAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the row layout or the found view is not of
        // the given class. A layout change must keep these five ids and their types.
        target.ivTerraceArticlePic = Utils.findRequiredViewAsType(source, R.id.iv_terrace_article_pic, "field 'ivTerraceArticlePic'", MyImageView.class);
        target.tvTerraceArticleOne = Utils.findRequiredViewAsType(source, R.id.tv_terrace_article_one, "field 'tvTerraceArticleOne'", TextView.class);
        target.tvTerraceArticleTwo = Utils.findRequiredViewAsType(source, R.id.tv_terrace_article_two, "field 'tvTerraceArticleTwo'", TextView.class);
        target.tvTerraceArticleThree = Utils.findRequiredViewAsType(source, R.id.tv_terrace_article_three, "field 'tvTerraceArticleThree'", TextView.class);
        target.tvTerraceArticleFour = Utils.findRequiredViewAsType(source, R.id.tv_terrace_article_four, "field 'tvTerraceArticleFour'", TextView.class);
    }

    @Override
    public void unbind() {
        TerraceArticleListAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that any later unbind call fails the check above.
        this.target = null;

        target.ivTerraceArticlePic = null;
        target.tvTerraceArticleOne = null;
        target.tvTerraceArticleTwo = null;
        target.tvTerraceArticleThree = null;
        target.tvTerraceArticleFour = null;
    }
}
