/*
 * Connects a TerraceContentPhotoAdapter.ViewHolder to the twenty-three views of its row layout.
 * The constructor finds each view by resource id inside the source view and assigns it to the
 * matching holder field, and unbind sets every one of those fields back to null. ButterKnife.bind,
 * called from the holder's constructor, creates this object, so the lookups happen once per
 * inflated row. The holder's click and touch listeners are attached right after. The target field
 * is the only state and also records whether unbind has already run.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class TerraceContentPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. Unbind sets it to null so that a repeated unbind can be detected.
     */
    private TerraceContentPhotoAdapter.ViewHolder target;

    /**
     * source is the inflated row view, and every id below must exist inside it.
     */
    public TerraceContentPhotoAdapter$ViewHolder_ViewBinding(TerraceContentPhotoAdapter.ViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent from the layout or the view is not of the stated
        // class. Renaming or retyping a view in the row layout must be matched here and in the
        // holder's fields.
        target.tvPhotoName = Utils.findRequiredViewAsType(source, R.id.tv_photo_name, "field 'tvPhotoName'", TextView.class);
        target.ivListAction = Utils.findRequiredViewAsType(source, R.id.iv_list_action, "field 'ivListAction'", ImageView.class);
        target.tvPhotoBuilding = Utils.findRequiredViewAsType(source, R.id.tv_photo_building, "field 'tvPhotoBuilding'", TextView.class);
        target.tvPhotoNameOne = Utils.findRequiredViewAsType(source, R.id.tv_photo_name_one, "field 'tvPhotoNameOne'", TextView.class);
        target.tvPhotoStage = Utils.findRequiredViewAsType(source, R.id.tv_photo_stage, "field 'tvPhotoStage'", TextView.class);
        target.llPhotoProject = Utils.findRequiredViewAsType(source, R.id.ll_photo_project, "field 'llPhotoProject'", LinearLayout.class);
        target.tvPhotoEmpty = Utils.findRequiredViewAsType(source, R.id.tv_photo_empty, "field 'tvPhotoEmpty'", TextView.class);
        // The nested grid is bound as a plain RecyclerView. The holder sets its adapter and layout
        // manager on each bind.
        target.gvPhoto = Utils.findRequiredViewAsType(source, R.id.gv_photo, "field 'gvPhoto'", RecyclerView.class);
        target.caseIndexBottomOneOneItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_one_item, "field 'caseIndexBottomOneOneItem'", TextView.class);
        target.caseIndexBottomOneTwoItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_two_item, "field 'caseIndexBottomOneTwoItem'", TextView.class);
        target.caseIndexBottomOneThreeItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_three_item, "field 'caseIndexBottomOneThreeItem'", TextView.class);
        target.caseIndexBottomOneFourItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_four_item, "field 'caseIndexBottomOneFourItem'", TextView.class);
        target.caseIndexBottomOneFiveItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_five_item, "field 'caseIndexBottomOneFiveItem'", TextView.class);
        target.caseIndexBottomOneSixItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_six_item, "field 'caseIndexBottomOneSixItem'", TextView.class);
        // The divider is taken as a plain View, so no type check is made for it.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.caseIndexBottomOneItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_one_item, "field 'caseIndexBottomOneItem'", TextView.class);
        target.caseIndexBottomTwoItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_two_item, "field 'caseIndexBottomTwoItem'", TextView.class);
        target.caseIndexBottomSixItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_six_item, "field 'caseIndexBottomSixItem'", TextView.class);
        target.caseIndexBottomThreeItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_three_item, "field 'caseIndexBottomThreeItem'", TextView.class);
        target.caseIndexBottomFourItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_four_item, "field 'caseIndexBottomFourItem'", TextView.class);
        target.caseIndexBottomFiveItem = Utils.findRequiredViewAsType(source, R.id.case_index_bottom_five_item, "field 'caseIndexBottomFiveItem'", TextView.class);
        target.ivCaseIndexBottomCollect = Utils.findRequiredViewAsType(source, R.id.iv_case_index_bottom_collect, "field 'ivCaseIndexBottomCollect'", ImageView.class);
        // All fields must be set by this point, because the holder constructor attaches listeners
        // to some of them right after binding.
        target.llCaseIndexBottom = Utils.findRequiredViewAsType(source, R.id.ll_case_index_bottom, "field 'llCaseIndexBottom'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        TerraceContentPhotoAdapter.ViewHolder target = this.target;
        // Throws on a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so that any later unbind call fails the check above.
        this.target = null;

        // Every field assigned in the constructor is cleared here. A field added to one list must
        // be added to the other.
        target.tvPhotoName = null;
        target.ivListAction = null;
        target.tvPhotoBuilding = null;
        target.tvPhotoNameOne = null;
        target.tvPhotoStage = null;
        target.llPhotoProject = null;
        target.tvPhotoEmpty = null;
        target.gvPhoto = null;
        target.caseIndexBottomOneOneItem = null;
        target.caseIndexBottomOneTwoItem = null;
        target.caseIndexBottomOneThreeItem = null;
        target.caseIndexBottomOneFourItem = null;
        target.caseIndexBottomOneFiveItem = null;
        target.caseIndexBottomOneSixItem = null;
        target.vDivider = null;
        target.caseIndexBottomOneItem = null;
        target.caseIndexBottomTwoItem = null;
        target.caseIndexBottomSixItem = null;
        target.caseIndexBottomThreeItem = null;
        target.caseIndexBottomFourItem = null;
        target.caseIndexBottomFiveItem = null;
        target.ivCaseIndexBottomCollect = null;
        target.llCaseIndexBottom = null;
    }
}
