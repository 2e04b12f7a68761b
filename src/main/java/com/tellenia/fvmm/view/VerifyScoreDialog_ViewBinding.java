/*
 * Fills each of VerifyScoreDialog's eleven bound fields by finding its id in a source view and
 * checking its class, and clears them all on unbind. The score dialog passes its inflated layout
 * as the source, so that layout must contain every id. This includes the two container ids
 * ll_verify_form_dialog and rl_verify_form_content, whose names also appear in the form dialog's
 * binding. Unbind may succeed only once.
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

public class VerifyScoreDialog_ViewBinding implements Unbinder {
    private VerifyScoreDialog target;

    /**
     * Uses the dialog itself as the source. A plain View has no children, so only its own id could
     * match and these lookups would fail.
     */
    public VerifyScoreDialog_ViewBinding(VerifyScoreDialog target) {
        this(target, target);
    }

    public VerifyScoreDialog_ViewBinding(VerifyScoreDialog target, View source) {
        this.target = target;

        // findRequiredViewAsType throws when the id is missing or the view has another class; the
        // quoted string only names the field in that error.
        target.ivVerifyScoreDialogHead = Utils.findRequiredViewAsType(source, R.id.iv_verify_score_dialog_head, "field 'ivVerifyScoreDialogHead'", MyImageView.class);
        target.tvVerifyScoreDialogOne = Utils.findRequiredViewAsType(source, R.id.tv_verify_score_dialog_one, "field 'tvVerifyScoreDialogOne'", TextView.class);
        target.tvVerifyScoreDialogTwo = Utils.findRequiredViewAsType(source, R.id.tv_verify_score_dialog_two, "field 'tvVerifyScoreDialogTwo'", TextView.class);
        target.llVerifyFormDialog = Utils.findRequiredViewAsType(source, R.id.ll_verify_form_dialog, "field 'llVerifyFormDialog'", LinearLayout.class);
        target.rlVerifyFormContent = Utils.findRequiredViewAsType(source, R.id.rl_verify_form_content, "field 'rlVerifyFormContent'", RelativeLayout.class);
        // Both image fields must be MyImageView, so a plain ImageView at either id fails the type
        // check.
        target.ivVerifyScoreDialogPic = Utils.findRequiredViewAsType(source, R.id.iv_verify_score_dialog_pic, "field 'ivVerifyScoreDialogPic'", MyImageView.class);
        target.tvVerifyScoreDialogThree = Utils.findRequiredViewAsType(source, R.id.tv_verify_score_dialog_three, "field 'tvVerifyScoreDialogThree'", TextView.class);
        target.tvVerifyScoreDialogFour = Utils.findRequiredViewAsType(source, R.id.tv_verify_score_dialog_four, "field 'tvVerifyScoreDialogFour'", TextView.class);
        target.llVerifyScore = Utils.findRequiredViewAsType(source, R.id.ll_verify_score, "field 'llVerifyScore'", LinearLayout.class);
        target.tvVerifyScoreSubmit = Utils.findRequiredViewAsType(source, R.id.tv_verify_score_submit, "field 'tvVerifyScoreSubmit'", TextView.class);
        target.ivDialogCancle = Utils.findRequiredViewAsType(source, R.id.iv_dialog_cancle, "field 'ivDialogCancle'", ImageView.class);
    }

    @Override
    public void unbind() {
        VerifyScoreDialog target = this.target;
        // Target is cleared before the fields, so a second unbind throws rather than repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these references lets the views be collected; any later use of these fields from
        // the dialog throws NullPointerException.
        target.ivVerifyScoreDialogHead = null;
        target.tvVerifyScoreDialogOne = null;
        target.tvVerifyScoreDialogTwo = null;
        target.llVerifyFormDialog = null;
        target.rlVerifyFormContent = null;
        target.ivVerifyScoreDialogPic = null;
        target.tvVerifyScoreDialogThree = null;
        target.tvVerifyScoreDialogFour = null;
        target.llVerifyScore = null;
        target.tvVerifyScoreSubmit = null;
        target.ivDialogCancle = null;
    }
}
