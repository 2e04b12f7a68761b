/*
 * Fills each @BindView field of a VerifyCouponDialog by looking up its id in a source view and
 * checking its class, and clears those fields again on unbind. The coupon dialog's
 * ButterKnife.bind call passes the inflated layout as the source, so every listed id must exist in
 * that layout. A binding can be unbound only once.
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

public class VerifyCouponDialog_ViewBinding implements Unbinder {
    private VerifyCouponDialog target;

    /**
     * Uses the dialog itself as the source. A plain View has no children, so these lookups could
     * match only the dialog's own id.
     */
    public VerifyCouponDialog_ViewBinding(VerifyCouponDialog target) {
        this(target, target);
    }

    public VerifyCouponDialog_ViewBinding(VerifyCouponDialog target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the given class; the quoted
        // field name serves only that error message.
        target.ivVerifyCouponDialogHead = Utils.findRequiredViewAsType(source, R.id.iv_verify_coupon_dialog_head, "field 'ivVerifyCouponDialogHead'", MyImageView.class);
        target.tvVerifyCouponDialogOne = Utils.findRequiredViewAsType(source, R.id.tv_verify_coupon_dialog_one, "field 'tvVerifyCouponDialogOne'", TextView.class);
        target.tvVerifyCouponDialogTwo = Utils.findRequiredViewAsType(source, R.id.tv_verify_coupon_dialog_two, "field 'tvVerifyCouponDialogTwo'", TextView.class);
        target.llVerifyFormDialog = Utils.findRequiredViewAsType(source, R.id.ll_verify_form_dialog, "field 'llVerifyFormDialog'", LinearLayout.class);
        target.rlVerifyFormContent = Utils.findRequiredViewAsType(source, R.id.rl_verify_form_content, "field 'rlVerifyFormContent'", RelativeLayout.class);
        target.tvVerifyCouponDialogThree = Utils.findRequiredViewAsType(source, R.id.tv_verify_coupon_dialog_three, "field 'tvVerifyCouponDialogThree'", TextView.class);
        target.tvVerifyCouponDialogFour = Utils.findRequiredViewAsType(source, R.id.tv_verify_coupon_dialog_four, "field 'tvVerifyCouponDialogFour'", TextView.class);
        target.llVerifyCoupon = Utils.findRequiredViewAsType(source, R.id.ll_verify_coupon, "field 'llVerifyCoupon'", LinearLayout.class);
        target.tvVerifyCouponSubmit = Utils.findRequiredViewAsType(source, R.id.tv_verify_coupon_submit, "field 'tvVerifyCouponSubmit'", TextView.class);
        target.ivDialogCancle = Utils.findRequiredViewAsType(source, R.id.iv_dialog_cancle, "field 'ivDialogCancle'", ImageView.class);
    }

    @Override
    public void unbind() {
        VerifyCouponDialog target = this.target;
        // Target is cleared before the fields are nulled, so a second unbind throws instead of
        // silently repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the inflated views be collected while the dialog object
        // lives on; any later use of these fields throws NullPointerException.
        target.ivVerifyCouponDialogHead = null;
        target.tvVerifyCouponDialogOne = null;
        target.tvVerifyCouponDialogTwo = null;
        target.llVerifyFormDialog = null;
        target.rlVerifyFormContent = null;
        target.tvVerifyCouponDialogThree = null;
        target.tvVerifyCouponDialogFour = null;
        target.llVerifyCoupon = null;
        target.tvVerifyCouponSubmit = null;
        target.ivDialogCancle = null;
    }
}
