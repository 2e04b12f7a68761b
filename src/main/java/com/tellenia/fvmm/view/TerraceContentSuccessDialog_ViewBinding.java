/*
 * ButterKnife binding for TerraceContentSuccessDialog. It finds its three bound TextViews by id in
 * a source view and assigns them to the target's fields, and unbind clears them once.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class TerraceContentSuccessDialog_ViewBinding implements Unbinder {
    private TerraceContentSuccessDialog target;

    public TerraceContentSuccessDialog_ViewBinding(TerraceContentSuccessDialog target) {
        // Uses the target view itself as the source of the id lookups.
        this(target, target);
    }

    public TerraceContentSuccessDialog_ViewBinding(TerraceContentSuccessDialog target, View source) {
        // Each lookup fails with a message naming the field if the id is missing or is not a
        // TextView.
        this.target = target;

        target.tvArticlePublish = Utils.findRequiredViewAsType(source, R.id.tv_article_publish, "field 'tvArticlePublish'", TextView.class);
        target.tvDialogTerraceLeft = Utils.findRequiredViewAsType(source, R.id.tv_dialog_terrace_left, "field 'tvDialogTerraceLeft'", TextView.class);
        target.tvDialogTerraceRight = Utils.findRequiredViewAsType(source, R.id.tv_dialog_terrace_right, "field 'tvDialogTerraceRight'", TextView.class);
    }

    @Override
    public void unbind() {
        TerraceContentSuccessDialog target = this.target;
        // target is cleared first, so calling unbind again throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvArticlePublish = null;
        target.tvDialogTerraceLeft = null;
        target.tvDialogTerraceRight = null;
    }
}
