/*
 * Lets ButterKnife.bind(this) in VerifyActivity fill its seven @BindView fields from the inflated
 * layout. Binding fails at once if an id is missing or has the wrong widget type. unbind nulls the
 * same fields and may run only once.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;

public class VerifyActivity_ViewBinding implements Unbinder {
    private VerifyActivity target;

    public VerifyActivity_ViewBinding(VerifyActivity target, View source) {
        this.target = target;

        target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        // ll_title_bar is cast to RelativeLayout here, while VerifyActivity casts its layout
        // params to LinearLayout.LayoutParams, so the title bar's own parent must be a
        // LinearLayout.
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
        target.vpVerify = Utils.findRequiredViewAsType(source, R.id.vp_verify, "field 'vpVerify'", ViewPager.class);
    }

    @Override
    public void unbind() {
        VerifyActivity target = this.target;
        // Nulling target before clearing the fields makes a repeated unbind throw
        // IllegalStateException instead of quietly doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivTitleBarBack = null;
        target.tvTitleBarTitle = null;
        target.ivTitleBarRight = null;
        target.tvTitleBarRight = null;
        target.llTitleBar = null;
        target.tbLayout = null;
        target.vpVerify = null;
    }
}
