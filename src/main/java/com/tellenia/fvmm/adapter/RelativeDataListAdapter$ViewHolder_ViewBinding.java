/*
 * Looks up each view of a relative-data row by its id and stores it in the matching field of
 * RelativeDataListAdapter.ViewHolder, then sets those fields back to null on unbind. The
 * constructor does every lookup at once, so a row layout that lacks one of these ids, or holds a
 * view of another type, fails while the holder is being built. Unbind may run only once per
 * binding.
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

public class RelativeDataListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields were filled; it stays set until unbind and is null afterwards, which is
     * how a repeated unbind is detected.
     */
    private RelativeDataListAdapter.ViewHolder target;

    /**
     * Called from ButterKnife.bind in the holder's constructor, with source being the inflated row
     * view.
     */
    public RelativeDataListAdapter$ViewHolder_ViewBinding(RelativeDataListAdapter.ViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the id is missing from source
        // or the view cannot be cast; this one is cast to the project's MyImageView, not a plain
        // ImageView.
        target.ivRelativeDataHeadItem = Utils.findRequiredViewAsType(source, R.id.iv_relative_data_head_item, "field 'ivRelativeDataHeadItem'", MyImageView.class);
        target.tvRelativeDataOneItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_one_item, "field 'tvRelativeDataOneItem'", TextView.class);
        target.tvRelativeDataTelItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_tel_item, "field 'tvRelativeDataTelItem'", TextView.class);
        target.tvRelativeDataTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_two_item, "field 'tvRelativeDataTwoItem'", TextView.class);
        target.tvRelativeDataThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_three_item, "field 'tvRelativeDataThreeItem'", TextView.class);
        target.ivRelativeDataSexItem = Utils.findRequiredViewAsType(source, R.id.iv_relative_data_sex_item, "field 'ivRelativeDataSexItem'", ImageView.class);
        target.tvRelativeDataFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_five_item, "field 'tvRelativeDataFiveItem'", TextView.class);
        target.tvRelativeDataSixItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_six_item, "field 'tvRelativeDataSixItem'", TextView.class);
        target.tvRelativeDataSevenItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_seven_item, "field 'tvRelativeDataSevenItem'", TextView.class);
        target.tvRelativeDataEightItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_eight_item, "field 'tvRelativeDataEightItem'", TextView.class);
        target.tvRelativeDataNineItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_nine_item, "field 'tvRelativeDataNineItem'", TextView.class);
        target.tvRelativeDataTenItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_ten_item, "field 'tvRelativeDataTenItem'", TextView.class);
        target.tvRelativeDataElevenItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_eleven_item, "field 'tvRelativeDataElevenItem'", TextView.class);
        target.tvRelativeDataTwelveItem = Utils.findRequiredViewAsType(source, R.id.tv_relative_data_twelve_item, "field 'tvRelativeDataTwelveItem'", TextView.class);
        // The root LinearLayout is bound last; bindRow uses it to colour the whole row.
        target.llRoot = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'llRoot'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local first so the field can be cleared before the holder's
        // fields are reset.
        RelativeDataListAdapter.ViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting every bound field to null leaves the holder with no reference to the row's
        // views.
        target.ivRelativeDataHeadItem = null;
        target.tvRelativeDataOneItem = null;
        target.tvRelativeDataTelItem = null;
        target.tvRelativeDataTwoItem = null;
        target.tvRelativeDataThreeItem = null;
        target.ivRelativeDataSexItem = null;
        target.tvRelativeDataFiveItem = null;
        target.tvRelativeDataSixItem = null;
        target.tvRelativeDataSevenItem = null;
        target.tvRelativeDataEightItem = null;
        target.tvRelativeDataNineItem = null;
        target.tvRelativeDataTenItem = null;
        target.tvRelativeDataElevenItem = null;
        target.tvRelativeDataTwelveItem = null;
        target.llRoot = null;
    }
}
