/*
 * Looks up the form dialog's five bound views by id in a source view, checking each view's class,
 * and nulls them on unbind. The dialog binds against its inflated layout, so that layout must hold
 * all five ids.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class VerifyFormDialog_ViewBinding implements Unbinder {
    private VerifyFormDialog target;

    public VerifyFormDialog_ViewBinding(VerifyFormDialog target) {
        this(target, target);
    }

    /**
     * Each lookup throws when its id is missing or the view has another class, and the error
     * message names the field.
     */
    public VerifyFormDialog_ViewBinding(VerifyFormDialog target, View source) {
        this.target = target;

        target.ivVerifyFormDialogHead = Utils.findRequiredViewAsType(source, R.id.iv_verify_form_dialog_head, "field 'ivVerifyFormDialogHead'", MyImageView.class);
        target.llVerifyFormDialog = Utils.findRequiredViewAsType(source, R.id.ll_verify_form_dialog, "field 'llVerifyFormDialog'", LinearLayout.class);
        target.ivDialogCancle = Utils.findRequiredViewAsType(source, R.id.iv_dialog_cancle, "field 'ivDialogCancle'", ImageView.class);
        target.rlVerifyFormContent = Utils.findRequiredViewAsType(source, R.id.rl_verify_form_content, "field 'rlVerifyFormContent'", RelativeLayout.class);
        target.tvVerifyFormSubmit = Utils.findRequiredViewAsType(source, R.id.tv_verify_form_submit, "field 'tvVerifyFormSubmit'", TextView.class);
    }

    @Override
    public void unbind() {
        VerifyFormDialog target = this.target;
        // Nulling target first makes a repeated unbind fail at once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing llVerifyFormDialog also drops the dialog's field reference to the container
        // holding the added item rows.
        target.ivVerifyFormDialogHead = null;
        target.llVerifyFormDialog = null;
        target.ivDialogCancle = null;
        target.rlVerifyFormContent = null;
        target.tvVerifyFormSubmit = null;
    }
}
