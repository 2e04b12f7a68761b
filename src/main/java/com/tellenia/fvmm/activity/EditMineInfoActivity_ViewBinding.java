/*
 * Attaches the views of an EditMineInfoActivity layout to that activity's view fields and later
 * detaches them. The constructor looks up each required view by resource id in the given source
 * view and assigns it to the matching field of the target. unbind then nulls every one of those
 * fields and drops the target reference. The two calls form a pair: bind once and unbind once,
 * because a second unbind fails.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

/**
 * Implements ButterKnife's Unbinder so the caller can keep this object and release the bindings
 * when the views are no longer needed.
 */
public class EditMineInfoActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind; a null value marks that the bindings were
     * already released.
     */
    private EditMineInfoActivity target;

    /**
     * Each lookup is required: if an id is absent from source, or the view found is not of the
     * stated class, the lookup fails with an exception whose message carries the quoted field
     * description, so layout ids and field types must stay in step.
     */
    public EditMineInfoActivity_ViewBinding(EditMineInfoActivity target, View source) {
        this.target = target;

        target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.ivEditMineInfoOne = Utils.findRequiredViewAsType(source, R.id.iv_edit_mine_info_one, "field 'ivEditMineInfoOne'", MyImageView.class);
        target.tvEditMineInfoOne = Utils.findRequiredViewAsType(source, R.id.tv_edit_mine_info_one, "field 'tvEditMineInfoOne'", TextView.class);
        target.tvEditMineInfoTwo = Utils.findRequiredViewAsType(source, R.id.tv_edit_mine_info_two, "field 'tvEditMineInfoTwo'", EditText.class);
        target.tvEditMineInfoThree = Utils.findRequiredViewAsType(source, R.id.tv_edit_mine_info_three, "field 'tvEditMineInfoThree'", TextView.class);
        target.tvEditMineInfoFour = Utils.findRequiredViewAsType(source, R.id.tv_edit_mine_info_four, "field 'tvEditMineInfoFour'", TextView.class);
        target.tvEditMineInfoFive = Utils.findRequiredViewAsType(source, R.id.tv_edit_mine_info_five, "field 'tvEditMineInfoFive'", EditText.class);
        target.tvEditMineInfoSix = Utils.findRequiredViewAsType(source, R.id.tv_edit_mine_info_six, "field 'tvEditMineInfoSix'", EditText.class);
        target.tvEditMineInfoSeven = Utils.findRequiredViewAsType(source, R.id.tv_edit_mine_info_seven, "field 'tvEditMineInfoSeven'", TextView.class);
        target.tvEditMineInfoNine = Utils.findRequiredViewAsType(source, R.id.tv_edit_mine_info_nine, "field 'tvEditMineInfoNine'", TextView.class);
        target.ivEditMineInfoTwo = Utils.findRequiredViewAsType(source, R.id.iv_edit_mine_info_two, "field 'ivEditMineInfoTwo'", MyImageView.class);
        target.tvEditMineInfoTen = Utils.findRequiredViewAsType(source, R.id.tv_edit_mine_info_ten, "field 'tvEditMineInfoTen'", TextView.class);
        // Bound with findRequiredView rather than the typed variant, so the field receives a plain
        // View and no class check is made.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.gvFiltrateLable = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_lable, "field 'gvFiltrateLable'", RecyclerView.class);
        target.tvEditMineInfoEleven = Utils.findRequiredViewAsType(source, R.id.tv_edit_mine_info_eleven, "field 'tvEditMineInfoEleven'", TextView.class);
    }

    @Override
    public void unbind() {
        EditMineInfoActivity target = this.target;
        // A second unbind finds target already null and throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference before nulling the fields means this binding no longer keeps the
        // activity reachable once unbind returns.
        this.target = null;

        target.ivTitleBarBack = null;
        target.tvTitleBarTitle = null;
        target.ivTitleBarRight = null;
        target.tvTitleBarRight = null;
        target.llTitleBar = null;
        target.ivEditMineInfoOne = null;
        target.tvEditMineInfoOne = null;
        target.tvEditMineInfoTwo = null;
        target.tvEditMineInfoThree = null;
        target.tvEditMineInfoFour = null;
        target.tvEditMineInfoFive = null;
        target.tvEditMineInfoSix = null;
        target.tvEditMineInfoSeven = null;
        target.tvEditMineInfoNine = null;
        target.ivEditMineInfoTwo = null;
        target.tvEditMineInfoTen = null;
        target.vDivider = null;
        target.gvFiltrateLable = null;
        target.tvEditMineInfoEleven = null;
    }
}
