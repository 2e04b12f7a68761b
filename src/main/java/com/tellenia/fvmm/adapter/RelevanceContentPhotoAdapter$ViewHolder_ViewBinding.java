/*
 * Binds the image, count-label and second image fields of RelevanceContentPhotoAdapter.ViewHolder
 * to views found by ID in one grid cell, and clears them on unbind. Each lookup fails if the view
 * is missing or of another class.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class RelevanceContentPhotoAdapter$ViewHolder_ViewBinding implements Unbinder {
    private RelevanceContentPhotoAdapter.ViewHolder target;

    public RelevanceContentPhotoAdapter$ViewHolder_ViewBinding(RelevanceContentPhotoAdapter.ViewHolder target, View source) {
        this.target = target;
        target.ivPhotoPic1 = Utils.findRequiredViewAsType(source, R.id.iv_photo_pic1, "field 'ivPhotoPic1'", ImageView.class);
        target.tvPhotoNumber = Utils.findRequiredViewAsType(source, R.id.tv_photo_number, "field 'tvPhotoNumber'", TextView.class);
        target.ivPhotoDel = Utils.findRequiredViewAsType(source, R.id.iv_photo_del, "field 'ivPhotoDel'", ImageView.class);
    }

    @Override
    public void unbind() {
        RelevanceContentPhotoAdapter.ViewHolder target = this.target;
        // A second unbind throws, since the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivPhotoPic1 = null;
        target.tvPhotoNumber = null;
        target.ivPhotoDel = null;
    }
}
