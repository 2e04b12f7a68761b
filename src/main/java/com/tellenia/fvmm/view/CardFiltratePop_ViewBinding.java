/*
 * Looks up the filter panel's views by ID in the given layout, assigns them to the panel's fields,
 * and clears them again on unbind.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class CardFiltratePop_ViewBinding implements Unbinder {
    private CardFiltratePop target;

    public CardFiltratePop_ViewBinding(CardFiltratePop target, View source) {
        this.target = target;

        // Each lookup throws if the ID is missing or the view has another type, naming the field
        // in the message.
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.llFiltrateBottom = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_bottom, "field 'llFiltrateBottom'", LinearLayout.class);
        target.etFiltrateAccount = Utils.findRequiredViewAsType(source, R.id.et_filtrate_account, "field 'etFiltrateAccount'", TextView.class);
        target.llMyArticleRight = Utils.findRequiredViewAsType(source, R.id.ll_my_article_right, "field 'llMyArticleRight'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        CardFiltratePop target = this.target;
        // A second unbind throws, since the first one already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields lets the views be released even while the panel object is still
        // referenced.
        target.tvReset = null;
        target.tvSure = null;
        target.llFiltrateBottom = null;
        target.etFiltrateAccount = null;
        target.llMyArticleRight = null;
    }
}
