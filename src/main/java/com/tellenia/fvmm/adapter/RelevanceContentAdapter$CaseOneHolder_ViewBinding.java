/*
 * Binds the nine view fields of RelevanceContentAdapter.CaseOneHolder to views found by ID inside
 * the holder's item view, and clears them again on unbind. The constructor fills every field at
 * once, so the holder can use them as soon as ButterKnife.bind returns. unbind nulls the target
 * reference and each field, and may be called only once per binding.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class RelevanceContentAdapter$CaseOneHolder_ViewBinding implements Unbinder {
    /**
     * Holder being bound; unbind sets it to null, which is how a second unbind call is detected.
     */
    private RelevanceContentAdapter.CaseOneHolder target;

    public RelevanceContentAdapter$CaseOneHolder_ViewBinding(final RelevanceContentAdapter.CaseOneHolder target, View source) {
        this.target = target;

        // Each lookup is required: findRequiredViewAsType fails when the ID is absent from the
        // layout or the view is not of the given class, and the quoted field name goes into that
        // failure message.
        target.ivRelevanceContentOneItem = Utils.findRequiredViewAsType(source, R.id.iv_relevance_content_one_item, "field 'ivRelevanceContentOneItem'", MyImageView.class);
        target.tvRelevanceContentOneItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_one_item, "field 'tvRelevanceContentOneItem'", TextView.class);
        target.tvRelevanceContentTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_two_item, "field 'tvRelevanceContentTwoItem'", TextView.class);
        target.tvRelevanceContentThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_three_item, "field 'tvRelevanceContentThreeItem'", TextView.class);
        target.tvRelevanceContentFourItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_four_item, "field 'tvRelevanceContentFourItem'", TextView.class);
        target.tvRelevanceContentFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_five_item, "field 'tvRelevanceContentFiveItem'", TextView.class);
        target.tvRelevanceContentSixItem = Utils.findRequiredViewAsType(source, R.id.tv_relevance_content_six_item, "field 'tvRelevanceContentSixItem'", TextView.class);
        target.llRelevanceContentBottom = Utils.findRequiredViewAsType(source, R.id.ll_relevance_content_bottom, "field 'llRelevanceContentBottom'", LinearLayout.class);
        target.llRelevanceContentRoot = Utils.findRequiredViewAsType(source, R.id.ll_relevance_content_root, "field 'llRelevanceContentRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RelevanceContentAdapter.CaseOneHolder target = this.target;
        // A second unbind throws here instead of clearing fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are nulled, so the binding no longer holds on
        // to the holder.
        this.target = null;

        target.ivRelevanceContentOneItem = null;
        target.tvRelevanceContentOneItem = null;
        target.tvRelevanceContentTwoItem = null;
        target.tvRelevanceContentThreeItem = null;
        target.tvRelevanceContentFourItem = null;
        target.tvRelevanceContentFiveItem = null;
        target.tvRelevanceContentSixItem = null;
        target.llRelevanceContentBottom = null;
        target.llRelevanceContentRoot = null;
    }
}
