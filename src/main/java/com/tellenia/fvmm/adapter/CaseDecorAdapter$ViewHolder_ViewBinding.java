/*
 * Binds the item views of CaseDecorAdapter.ViewHolder by id and later clears them. The constructor
 * resolves every annotated field from the inflated item view, and unbind sets them all back to
 * null. ButterKnife.bind, called in the ViewHolder constructor, runs this constructor, so the
 * fields are filled before the ViewHolder attaches its click listeners. The only state is the
 * holder reference: it is non-null while bound, and unbind uses it to refuse a second call.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class CaseDecorAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Set once by the constructor and cleared by unbind; a null here is how unbind detects that
     * the bindings were already cleared.
     */
    private CaseDecorAdapter.ViewHolder holder;

    /**
     * Each lookup searches source for the id, and ButterKnife throws when a required view is
     * missing or has the wrong type. A layout change that drops or retypes one of these ids
     * therefore fails as soon as a holder is built, not later in bind.
     */
    public CaseDecorAdapter$ViewHolder_ViewBinding(CaseDecorAdapter.ViewHolder holder, View source) {
        this.holder = holder;

        // Cast to MyImageView, the custom class whose setImageUrl the adapter calls; a plain
        // ImageView under this id would fail the type check.
        holder.ivCaseIndexTwoOneItem = Utils.findRequiredViewAsType(source, R.id.iv_case_index_two_one_item, "field 'ivCaseIndexTwoOneItem'", MyImageView.class);
        holder.tvCaseIndexTwoOneItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_one_item, "field 'tvCaseIndexTwoOneItem'", TextView.class);
        holder.ivListAction = Utils.findRequiredViewAsType(source, R.id.iv_list_action, "field 'ivListAction'", ImageView.class);
        holder.tvCaseIndexTwoTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_two_item, "field 'tvCaseIndexTwoTwoItem'", TextView.class);
        holder.tvCaseIndexTwoThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_three_item, "field 'tvCaseIndexTwoThreeItem'", TextView.class);
        holder.tvCaseIndexTwoFourItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_four_item, "field 'tvCaseIndexTwoFourItem'", TextView.class);
        holder.tvCaseIndexTwoFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_five_item, "field 'tvCaseIndexTwoFiveItem'", TextView.class);
        holder.tvCaseIndexTwoSixItem = Utils.findRequiredViewAsType(source, R.id.tv_case_index_two_six_item, "field 'tvCaseIndexTwoSixItem'", TextView.class);
        holder.caseIndexBottomOneOneItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_one_item, "field 'caseIndexBottomOneOneItem'", TextView.class);
        holder.caseIndexBottomOneTwoItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_two_item, "field 'caseIndexBottomOneTwoItem'", TextView.class);
        holder.caseIndexBottomOneThreeItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_three_item, "field 'caseIndexBottomOneThreeItem'", TextView.class);
        holder.caseIndexBottomOneFourItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_four_item, "field 'caseIndexBottomOneFourItem'", TextView.class);
        holder.caseIndexBottomOneFiveItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_five_item, "field 'caseIndexBottomOneFiveItem'", TextView.class);
        holder.caseIndexBottomOneSixItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_six_item, "field 'caseIndexBottomOneSixItem'", TextView.class);
        // The field is a plain View, so the untyped lookup is used and no cast is checked.
        holder.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        holder.caseIndexBottomOneItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_item, "field 'caseIndexBottomOneItem'", TextView.class);
        holder.caseIndexBottomTwoItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_two_item, "field 'caseIndexBottomTwoItem'", TextView.class);
        holder.caseIndexBottomThreeItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_three_item, "field 'caseIndexBottomThreeItem'", TextView.class);
        holder.caseIndexBottomFourItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_four_item, "field 'caseIndexBottomFourItem'", TextView.class);
        holder.caseIndexBottomFiveItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_five_item, "field 'caseIndexBottomFiveItem'", TextView.class);
        holder.ivCaseIndexBottomCollect = Utils.findRequiredViewAsType(source, R.id.iv_case_index_bottom_collect, "field 'ivCaseIndexBottomCollect'", ImageView.class);
        holder.llCaseIndexBottom = Utils.findRequiredViewAsType(source, R.id.ll_case_index_bottom, "field 'llCaseIndexBottom'", LinearLayout.class);
        holder.llCaseIndex = Utils.findRequiredViewAsType(source, R.id.ll_case_index, "field 'llCaseIndex'", LinearLayout.class);
        holder.caseIndexBottomSixItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_six_item, "field 'caseIndexBottomSixItem'", TextView.class);
    }

    @Override
    public void unbind() {
        // Read into a local first so the field can be nulled before the views are released.
        CaseDecorAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Cleared before the views, so a later call sees null and throws instead of running again.
        this.holder = null;

        // Each bound field is nulled so the holder no longer refers to the item views after
        // unbinding.
        holder.ivCaseIndexTwoOneItem = null;
        holder.tvCaseIndexTwoOneItem = null;
        holder.ivListAction = null;
        holder.tvCaseIndexTwoTwoItem = null;
        holder.tvCaseIndexTwoThreeItem = null;
        holder.tvCaseIndexTwoFourItem = null;
        holder.tvCaseIndexTwoFiveItem = null;
        holder.tvCaseIndexTwoSixItem = null;
        holder.caseIndexBottomOneOneItem = null;
        holder.caseIndexBottomOneTwoItem = null;
        holder.caseIndexBottomOneThreeItem = null;
        holder.caseIndexBottomOneFourItem = null;
        holder.caseIndexBottomOneFiveItem = null;
        holder.caseIndexBottomOneSixItem = null;
        holder.vDivider = null;
        holder.caseIndexBottomOneItem = null;
        holder.caseIndexBottomTwoItem = null;
        holder.caseIndexBottomThreeItem = null;
        holder.caseIndexBottomFourItem = null;
        holder.caseIndexBottomFiveItem = null;
        holder.ivCaseIndexBottomCollect = null;
        holder.llCaseIndexBottom = null;
        holder.llCaseIndex = null;
        holder.caseIndexBottomSixItem = null;
    }
}
