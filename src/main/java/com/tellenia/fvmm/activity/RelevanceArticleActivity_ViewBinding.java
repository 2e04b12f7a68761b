/*
 * Connects RelevanceArticleActivity's six view fields to the views with matching ids in its
 * layout, and clears them on unbind. Each lookup casts the view to the field's type and throws an
 * exception naming the field when the view is absent or of the wrong type. unbind nulls every
 * field and detaches the target, so calling it twice throws IllegalStateException.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class RelevanceArticleActivity_ViewBinding implements Unbinder {
    private RelevanceArticleActivity target;

    public RelevanceArticleActivity_ViewBinding(RelevanceArticleActivity target, View source) {
        this.target = target;

        target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.rvRelevance = Utils.findRequiredViewAsType(source, R.id.rv_relevance, "field 'rvRelevance'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RelevanceArticleActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Detaching the target before clearing the fields is what makes a repeated unbind fail the
        // null check above.
        this.target = null;

        target.ivTitleBarBack = null;
        target.tvTitleBarTitle = null;
        target.ivTitleBarRight = null;
        target.tvTitleBarRight = null;
        target.llTitleBar = null;
        target.rvRelevance = null;
    }
}
