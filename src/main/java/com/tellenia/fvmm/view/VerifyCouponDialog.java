/*
 * Shows one coupon's holder details and its redemption state in a centered dialog that cannot be
 * cancelled, with a submit button that reports a tap to a listener the caller supplies. The
 * constructor inflates the layout and binds its views through ButterKnife. It then fills those
 * views from the bean and builds the Dialog. The class extends View only to be the binding target
 * and is not itself added to the dialog. Callers set the listener, optionally call setDialogType
 * or setCancelable, then call hintShow. The dialog closes through the close icon, a submit tap or
 * hintDismiss.
 */
package com.tellenia.fvmm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.CouponDetailBean;
import com.tellenia.fvmm.util.UIUtils;

public class VerifyCouponDialog extends View{
    private Context context;
    /**
     * Built once at the end of the constructor and never replaced, so setCancelable and
     * setDialogType rely on the constructor having finished.
     */
    private Dialog dialog;
    CouponDetailBean verifybean;

    @BindView(R.id.iv_verify_coupon_dialog_head)
    MyImageView ivVerifyCouponDialogHead;
    @BindView(R.id.tv_verify_coupon_dialog_one)
    TextView tvVerifyCouponDialogOne;
    @BindView(R.id.tv_verify_coupon_dialog_two)
    TextView tvVerifyCouponDialogTwo;
    @BindView(R.id.ll_verify_form_dialog)
    LinearLayout llVerifyFormDialog;
    @BindView(R.id.rl_verify_form_content)
    RelativeLayout rlVerifyFormContent;
    @BindView(R.id.tv_verify_coupon_dialog_three)
    TextView tvVerifyCouponDialogThree;
    @BindView(R.id.tv_verify_coupon_dialog_four)
    TextView tvVerifyCouponDialogFour;
    @BindView(R.id.ll_verify_coupon)
    LinearLayout llVerifyCoupon;
    @BindView(R.id.tv_verify_coupon_submit)
    TextView tvVerifyCouponSubmit;
    @BindView(R.id.iv_dialog_cancle)
    ImageView ivDialogCancle;
    /**
     * Null until dialogSetOnClickListener is called; while it is null, the submit button does
     * nothing, not even dismissing.
     */
    private dialogOnClickListener clickListener = null;

    public interface dialogOnClickListener {
        void onClick();
    }

    public VerifyCouponDialog(Context context, CouponDetailBean verifybean) {
        super(context);
        this.verifybean = verifybean;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_verify_coupon_dialog, null);
        // Must run before any bound field is touched: it fills the @BindView fields from the
        // inflated view and throws if the layout lacks one of the ids.
        ButterKnife.bind(this, view);
        ivDialogCancle.setOnClickListener(v -> hintDismiss());
        // The listener runs while the dialog is still showing, and the dialog closes afterwards;
        // both steps are skipped when no listener is set.
        tvVerifyCouponSubmit.setOnClickListener(v -> {
            if (null != this.clickListener) {
                this.clickListener.onClick();
                hintDismiss();
            }
        });
        // A null bean leaves every view as inflated, but the dialog is still built and can be
        // shown.
        if (null != verifybean) {
            // Status 0 enables the button on the green background. Status 1 and every other value,
            // such as 2 or -1, disable it on gray and differ only in label, so a disabled button
            // never reaches the listener.
            if(verifybean.getStatus() == 0){
                tvVerifyCouponSubmit.setText("核销");
                tvVerifyCouponSubmit.setEnabled(true);
                tvVerifyCouponSubmit.setBackgroundResource(R.drawable.green_round_bg);
            }else if(verifybean.getStatus() == 1){
                tvVerifyCouponSubmit.setText("优惠券已核销");
                tvVerifyCouponSubmit.setEnabled(false);
                tvVerifyCouponSubmit.setBackgroundResource(R.drawable.bg_verify_gray);
            }else{
                tvVerifyCouponSubmit.setText("优惠券已过期");
                tvVerifyCouponSubmit.setEnabled(false);
                tvVerifyCouponSubmit.setBackgroundResource(R.drawable.bg_verify_gray);
            }
            ivVerifyCouponDialogHead.setImageUrl(this.verifybean.getHeadimgurl());
            tvVerifyCouponDialogOne.setText("客户姓名：" + this.verifybean.getUsername());
            tvVerifyCouponDialogTwo.setText("客户电话：" + this.verifybean.getTel());
            tvVerifyCouponDialogThree.setText("优惠券：" + this.verifybean.getCoupon_name());
            tvVerifyCouponDialogFour.setText("优惠码：" + this.verifybean.getDiscounts_code());
        }
        dialog = new Dialog(context, R.style.dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Width is the screen width minus 50dp, which with CENTER gravity leaves about 25dp on
        // each side; for example, a 1080px screen at density 3 gives 1080 − 150 = 930px.
        dialogWindow.setLayout(UIUtils.getScreenWidth() - UIUtils.dp2px(50),
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * Can turn back on the back-key and outside-touch dismissal that the constructor switched off.
     */
    public void setCancelable(boolean isCancelable){
        dialog.setCancelable(isCancelable);
    }

    public void hintShow(){
        if(null != dialog){
            dialog.show();
        }
    }

    /**
     * Call this before hintShow, because a window's type takes effect when it is added. Both
     * overlay types need the draw-over-other-apps permission, and they let the dialog appear above
     * other apps.
     */
    public void setDialogType(){
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.O){
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }else{
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    public void hintDismiss(){
        if(null != dialog){
            dialog.dismiss();
        }
    }

    public void dialogSetOnClickListener(VerifyCouponDialog.dialogOnClickListener listener){
        this.clickListener = listener;
    }
}
