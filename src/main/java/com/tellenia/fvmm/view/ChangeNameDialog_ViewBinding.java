/*
 * Assigns the name dialog's title, close icon, text field and submit button from its layout by ID,
 * and nulls them on unbind.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ChangeNameDialog_ViewBinding implements Unbinder {
    private ChangeNameDialog target;

    public ChangeNameDialog_ViewBinding(ChangeNameDialog target, View source) {
        this.target = target;

        // Lookups throw when an ID is absent or the view has another type, naming the field in the
        // message.
        target.tvGalleryTitle = Utils.findRequiredViewAsType(source, R.id.tv_gallery_title, "field 'tvGalleryTitle'", TextView.class);
        target.ivDialogClose = Utils.findRequiredViewAsType(source, R.id.iv_dialog_close, "field 'ivDialogClose'", ImageView.class);
        target.etGalleryName = Utils.findRequiredViewAsType(source, R.id.et_gallery_name, "field 'etGalleryName'", EditText.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    }

    @Override
    public void unbind() {
        ChangeNameDialog target = this.target;
        // A repeated unbind throws, because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind these fields are null, so any later code in the dialog that touches them
        // fails.
        target.tvGalleryTitle = null;
        target.ivDialogClose = null;
        target.etGalleryName = null;
        target.btnSubmit = null;
    }
}
