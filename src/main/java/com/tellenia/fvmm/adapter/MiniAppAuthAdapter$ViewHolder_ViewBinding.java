/*
 * Binds the twelve view fields of a MiniAppAuthAdapter.ViewHolder to the views with matching IDs
 * inside the item view, and clears them again on unbind. The constructor looks up and casts every
 * view in one pass. unbind can run only once, because it nulls the held target and every field on
 * it.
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

public class MiniAppAuthAdapter$ViewHolder_ViewBinding implements Unbinder {

    /**
     * Holds the holder until unbind; a null value marks the bindings as already cleared.
     */
    private MiniAppAuthAdapter.ViewHolder target;

    /**
     * Through ButterKnife, each lookup fails with an exception naming the quoted field if the ID
     * is absent from source or the view has a different type, so the layout must contain all
     * twelve IDs.
     */
    public MiniAppAuthAdapter$ViewHolder_ViewBinding(MiniAppAuthAdapter.ViewHolder target, View source) {
        this.target = target;

        target.ivPlugDataPicItem = Utils.findRequiredViewAsType(source, R.id.iv_plug_data_pic_item, "field 'ivPlugDataPicItem'", MyImageView.class);
        target.tvPlugDataOneItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_one_item, "field 'tvPlugDataOneItem'", TextView.class);
        target.ivPlugDataOneItem = Utils.findRequiredViewAsType(source, R.id.iv_plug_data_one_item, "field 'ivPlugDataOneItem'", ImageView.class);
        target.ivPlugDataTwoItem = Utils.findRequiredViewAsType(source, R.id.iv_plug_data_two_item, "field 'ivPlugDataTwoItem'", ImageView.class);
        target.ivPlugDataThreeItem = Utils.findRequiredViewAsType(source, R.id.iv_plug_data_three_item, "field 'ivPlugDataThreeItem'", ImageView.class);
        target.tvPlugDataTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_two_item, "field 'tvPlugDataTwoItem'", TextView.class);
        target.tvPlugDataThreeItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_three_item, "field 'tvPlugDataThreeItem'", TextView.class);
        // The field name differs from the layout ID it is bound to (ll_plug_data_phone_lay).
        target.llPhoneNumLay = Utils.findRequiredViewAsType(source, R.id.ll_plug_data_phone_lay, "field 'llPhoneNumLay'", LinearLayout.class);
        target.tvPhoneNum = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_phone_num, "field 'tvPhoneNum'", TextView.class);
        target.tvPlugDataElevenOneItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_eleven_one_item, "field 'tvPlugDataElevenOneItem'", TextView.class);
        target.tvPlugDataElevenTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_plug_data_eleven_two_item, "field 'tvPlugDataElevenTwoItem'", TextView.class);
        target.llPlugDataEleven = Utils.findRequiredViewAsType(source, R.id.ll_plug_data_eleven, "field 'llPlugDataEleven'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local and the field is nulled before the views are cleared, so
        // a second call reaches the null check and throws.
        MiniAppAuthAdapter.ViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPlugDataPicItem = null;
        target.tvPlugDataOneItem = null;
        target.ivPlugDataOneItem = null;
        target.ivPlugDataTwoItem = null;
        target.ivPlugDataThreeItem = null;
        target.tvPlugDataTwoItem = null;
        target.tvPlugDataThreeItem = null;
        target.llPhoneNumLay = null;
        target.tvPhoneNum = null;
        target.tvPlugDataElevenOneItem = null;
        target.tvPlugDataElevenTwoItem = null;
        target.llPlugDataEleven = null;
    }
}
