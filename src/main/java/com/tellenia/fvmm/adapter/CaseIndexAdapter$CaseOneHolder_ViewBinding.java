/*
 * Fills each view field of CaseIndexAdapter.CaseOneHolder from its inflated row, and later clears
 * those fields again. The constructor runs once per holder, when the holder calls
 * ButterKnife.bind. It looks up each required id in the row and casts the result to the field's
 * type, so all the holder's fields are set before its bindData first runs. unbind sets each of
 * those fields back to null and may be called only once.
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

/**
 * ButterKnife.bind finds this class by reflection, from the holder's binary class name plus the
 * _ViewBinding suffix, so this class name must change whenever the holder is renamed or moved.
 */
public class CaseIndexAdapter$CaseOneHolder_ViewBinding implements Unbinder {
    /**
     * The holder being bound; non-null from construction until unbind and null afterwards, which
     * is how a second unbind is detected.
     */
    private CaseIndexAdapter.CaseOneHolder holder;

    /**
     * Each lookup throws IllegalStateException if the id is missing from the row or the view found
     * has another type, and the message carries the quoted field description. A layout that drops
     * any of these ids therefore fails when the holder is created, not later during binding.
     */
    public CaseIndexAdapter$CaseOneHolder_ViewBinding(CaseIndexAdapter.CaseOneHolder casefourholder, View view) {
        this.holder = casefourholder;
        casefourholder.ivCaseIndexTwoOneItem = Utils.findRequiredViewAsType(view, R.id.iv_case_index_two_one_item, "field 'ivCaseIndexTwoOneItem'", MyImageView.class);
        casefourholder.tvCaseIndexTwoOneItem = Utils.findRequiredViewAsType(view, R.id.tv_case_index_two_one_item, "field 'tvCaseIndexTwoOneItem'", TextView.class);
        casefourholder.ivListAction = Utils.findRequiredViewAsType(view, R.id.iv_list_action, "field 'ivListAction'", ImageView.class);
        casefourholder.tvCaseIndexTwoTwoItem = Utils.findRequiredViewAsType(view, R.id.tv_case_index_two_two_item, "field 'tvCaseIndexTwoTwoItem'", TextView.class);
        casefourholder.tvCaseIndexTwoThreeItem = Utils.findRequiredViewAsType(view, R.id.tv_case_index_two_three_item, "field 'tvCaseIndexTwoThreeItem'", TextView.class);
        casefourholder.tvCaseIndexTwoFourItem = Utils.findRequiredViewAsType(view, R.id.tv_case_index_two_four_item, "field 'tvCaseIndexTwoFourItem'", TextView.class);
        casefourholder.tvCaseIndexTwoFiveItem = Utils.findRequiredViewAsType(view, R.id.tv_case_index_two_five_item, "field 'tvCaseIndexTwoFiveItem'", TextView.class);
        casefourholder.tvCaseIndexTwoSixItem = Utils.findRequiredViewAsType(view, R.id.tv_case_index_two_six_item, "field 'tvCaseIndexTwoSixItem'", TextView.class);
        // vDivider is declared as a plain View, so it needs only the lookup and no cast.
        casefourholder.vDivider = Utils.findRequiredView(view, R.id.v_divider, "field 'vDivider'");
        casefourholder.caseIndexBottomOneItem = Utils.findRequiredViewAsType(view, R.id.case_index_bottom_one_item, "field 'caseIndexBottomOneItem'", TextView.class);
        casefourholder.caseIndexBottomTwoItem = Utils.findRequiredViewAsType(view, R.id.case_index_bottom_two_item, "field 'caseIndexBottomTwoItem'", TextView.class);
        casefourholder.caseIndexBottomThreeItem = Utils.findRequiredViewAsType(view, R.id.case_index_bottom_three_item, "field 'caseIndexBottomThreeItem'", TextView.class);
        casefourholder.caseIndexBottomFourItem = Utils.findRequiredViewAsType(view, R.id.case_index_bottom_four_item, "field 'caseIndexBottomFourItem'", TextView.class);
        casefourholder.caseIndexBottomFiveItem = Utils.findRequiredViewAsType(view, R.id.case_index_bottom_five_item, "field 'caseIndexBottomFiveItem'", TextView.class);
        casefourholder.llCaseIndexBottom = Utils.findRequiredViewAsType(view, R.id.ll_case_index_bottom, "field 'llCaseIndexBottom'", LinearLayout.class);
        casefourholder.llCaseIndex = Utils.findRequiredViewAsType(view, R.id.ll_case_index, "field 'llCaseIndex'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The field is copied to a local and nulled before the views are cleared, so a second call
        // finds null and throws instead of clearing twice.
        CaseIndexAdapter.CaseOneHolder casefourholder = holder;
        if (casefourholder == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        holder = null;

        casefourholder.ivCaseIndexTwoOneItem = null;
        casefourholder.tvCaseIndexTwoOneItem = null;
        casefourholder.ivListAction = null;
        casefourholder.tvCaseIndexTwoTwoItem = null;
        casefourholder.tvCaseIndexTwoThreeItem = null;
        casefourholder.tvCaseIndexTwoFourItem = null;
        casefourholder.tvCaseIndexTwoFiveItem = null;
        casefourholder.tvCaseIndexTwoSixItem = null;
        casefourholder.vDivider = null;
        casefourholder.caseIndexBottomOneItem = null;
        casefourholder.caseIndexBottomTwoItem = null;
        casefourholder.caseIndexBottomThreeItem = null;
        casefourholder.caseIndexBottomFourItem = null;
        casefourholder.caseIndexBottomFiveItem = null;
        casefourholder.llCaseIndexBottom = null;
        casefourholder.llCaseIndex = null;
    }
}
