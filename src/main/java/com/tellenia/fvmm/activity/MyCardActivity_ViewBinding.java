/*
 * Connects MyCardActivity's view fields to the views inside a given root view, and later releases
 * them. The constructor looks up each id in source and assigns the matching field of target.
 * unbind nulls every field and drops the target, and it may be called only once. The ids and types
 * here must match both the layout and the field declarations in MyCardActivity.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class MyCardActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind, then null, which marks the bindings as cleared.
     */
    private MyCardActivity target;

    public MyCardActivity_ViewBinding(MyCardActivity target, View source) {
        this.target = target;

        // Each required lookup throws an exception naming the field when the id is missing from
        // source or the view has another type, so a layout change shows up at binding time rather
        // than at first use.
        target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        // vDivider is declared as a plain View, so the untyped lookup is used and no cast is
        // needed.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.ivCardHead = Utils.findRequiredViewAsType(source, R.id.iv_card_head, "field 'ivCardHead'", MyImageView.class);
        target.tvCardOne = Utils.findRequiredViewAsType(source, R.id.tv_card_one, "field 'tvCardOne'", TextView.class);
        target.ivCardEdit = Utils.findRequiredViewAsType(source, R.id.iv_card_edit, "field 'ivCardEdit'", ImageView.class);
        target.tvCardTwo = Utils.findRequiredViewAsType(source, R.id.tv_card_two, "field 'tvCardTwo'", TextView.class);
        target.tvCardThree = Utils.findRequiredViewAsType(source, R.id.tv_card_three, "field 'tvCardThree'", TextView.class);
        target.tvCardFour = Utils.findRequiredViewAsType(source, R.id.tv_card_four, "field 'tvCardFour'", TextView.class);
        target.ivCardWx = Utils.findRequiredViewAsType(source, R.id.iv_card_wx, "field 'ivCardWx'", ImageView.class);
        target.tvCardSix = Utils.findRequiredViewAsType(source, R.id.tv_card_six, "field 'tvCardSix'", TextView.class);
        target.llMyCard = Utils.findRequiredViewAsType(source, R.id.ll_my_card, "field 'llMyCard'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        MyCardActivity target = this.target;
        // A second unbind throws, because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field releases the activity's references into the view hierarchy.
        target.ivTitleBarBack = null;
        target.tvTitleBarTitle = null;
        target.ivTitleBarRight = null;
        target.tvTitleBarRight = null;
        target.vDivider = null;
        target.llTitleBar = null;
        target.ivCardHead = null;
        target.tvCardOne = null;
        target.ivCardEdit = null;
        target.tvCardTwo = null;
        target.tvCardThree = null;
        target.tvCardFour = null;
        target.ivCardWx = null;
        target.tvCardSix = null;
        target.llMyCard = null;
    }
}
