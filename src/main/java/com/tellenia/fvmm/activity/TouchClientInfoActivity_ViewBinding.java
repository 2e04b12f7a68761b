/*
 * Connects TouchClientInfoActivity's @BindView fields to views in its layout and later clears
 * them. The constructor looks up each id under source and assigns the result to the matching
 * field, cast to that field's type; the quoted third argument names the field in the error the
 * lookup raises when a required view is missing. unbind nulls every field and the stored target,
 * so a second call throws because the target is already gone.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class TouchClientInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held only between construction and unbind; null marks that the bindings were already
     * cleared.
     */
    private TouchClientInfoActivity target;

    public TouchClientInfoActivity_ViewBinding(TouchClientInfoActivity target, View source) {
        this.target = target;
        // Every lookup is required: a missing id or a view of another type fails here during
        // binding, rather than later at first use.
        target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        // vDivider is declared as a plain View, so the untyped lookup is used and no cast is
        // needed.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.ivClientInfoHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_client_info_head_item, "field 'ivClientInfoHeadItem'", MyImageView.class);
        target.tvClientInfoOne = Utils.findRequiredViewAsType(source, R.id.tv_client_info_one, "field 'tvClientInfoOne'", TextView.class);
        target.ivClientDynamicTwoItem = Utils.findRequiredViewAsType(source, R.id.iv_client_dynamic_two_item, "field 'ivClientDynamicTwoItem'", ImageView.class);
        target.ivClientDynamicThreeItem = Utils.findRequiredViewAsType(source, R.id.iv_client_dynamic_three_item, "field 'ivClientDynamicThreeItem'", ImageView.class);
        target.tvClientInfoFour = Utils.findRequiredViewAsType(source, R.id.tv_client_info_four, "field 'tvClientInfoFour'", TextView.class);
        target.tvClientInfoFive = Utils.findRequiredViewAsType(source, R.id.tv_client_info_five, "field 'tvClientInfoFive'", TextView.class);
        target.flClientInfoAttentionStyle = Utils.findRequiredViewAsType(source, R.id.fl_client_info_attention_style, "field 'flClientInfoAttentionStyle'", FlowLayout.class);
        target.tvClientInfoPath = Utils.findRequiredViewAsType(source, R.id.tv_client_info_path, "field 'tvClientInfoPath'", TextView.class);
        target.rvShortPath = Utils.findRequiredViewAsType(source, R.id.rv_short_path, "field 'rvShortPath'", RecyclerView.class);
        target.tvNoRecord = Utils.findRequiredViewAsType(source, R.id.tv_no_record, "field 'tvNoRecord'", TextView.class);
        target.rvClientInfoRecord = Utils.findRequiredViewAsType(source, R.id.rv_client_info_record, "field 'rvClientInfoRecord'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.copyBtn = Utils.findRequiredViewAsType(source, R.id.touch_info_copy_btn, "field 'copyBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target has
        // been reset.
        TouchClientInfoActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Each field assigned in the constructor is cleared here, so a new @BindView field needs a
        // matching line in both places.
        target.ivTitleBarBack = null;
        target.tvTitleBarTitle = null;
        target.ivTitleBarRight = null;
        target.tvTitleBarRight = null;
        target.vDivider = null;
        target.llTitleBar = null;
        target.ivClientInfoHeadItem = null;
        target.tvClientInfoOne = null;
        target.ivClientDynamicTwoItem = null;
        target.ivClientDynamicThreeItem = null;
        target.tvClientInfoFour = null;
        target.tvClientInfoFive = null;
        target.flClientInfoAttentionStyle = null;
        target.tvClientInfoPath = null;
        target.rvShortPath = null;
        target.tvNoRecord = null;
        target.rvClientInfoRecord = null;
        target.refreshLayout = null;
        target.copyBtn = null;
    }
}
