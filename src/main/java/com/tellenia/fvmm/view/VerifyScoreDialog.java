/*
 * Shows a points-redemption record in a centered dialog that cannot be cancelled. It displays the
 * customer's head image, name and phone, the gift's name and picture, and the points cost. A
 * submit button's label and enabled state follow the bean's status. The constructor inflates and
 * binds the layout, wires the close and submit taps, fills the views and builds the Dialog. The
 * class extends View only to be the binding target. Callers set the listener and any window type
 * before calling hintShow.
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
import com.tellenia.fvmm.bean.VerifyScoreDetailBean;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;

import java.text.NumberFormat;

public class VerifyScoreDialog extends View{
    private Context context;
    private Dialog dialog;
    VerifyScoreDetailBean verifybean;

    @BindView(R.id.iv_verify_score_dialog_head)
    MyImageView ivVerifyScoreDialogHead;
    @BindView(R.id.tv_verify_score_dialog_one)
    TextView tvVerifyScoreDialogOne;
    @BindView(R.id.tv_verify_score_dialog_two)
    TextView tvVerifyScoreDialogTwo;
    @BindView(R.id.ll_verify_form_dialog)
    LinearLayout llVerifyFormDialog;
    @BindView(R.id.rl_verify_form_content)
    RelativeLayout rlVerifyFormContent;
    @BindView(R.id.iv_verify_score_dialog_pic)
    MyImageView ivVerifyScoreDialogPic;
    @BindView(R.id.tv_verify_score_dialog_three)
    TextView tvVerifyScoreDialogThree;
    @BindView(R.id.tv_verify_score_dialog_four)
    TextView tvVerifyScoreDialogFour;
    @BindView(R.id.ll_verify_score)
    LinearLayout llVerifyScore;
    @BindView(R.id.tv_verify_score_submit)
    TextView tvVerifyScoreSubmit;
    @BindView(R.id.iv_dialog_cancle)
    ImageView ivDialogCancle;
    /**
     * Null until dialogSetOnClickListener is called; without a listener, a submit tap neither
     * notifies anyone nor closes the dialog.
     */
    private dialogOnClickListener clickListener = null;

    public interface dialogOnClickListener {
        void onClick();
    }

    public VerifyScoreDialog(Context context, VerifyScoreDetailBean verifybean) {
        super(context);
        this.verifybean = verifybean;
        View view = LayoutInflater.from(context)
                .inflate(R.layout.layout_verify_score_dialog, null);
        ButterKnife.bind(this, view);
        ivDialogCancle.setOnClickListener(v -> hintDismiss());
        // The listener runs while the dialog is still showing, and the dialog closes afterwards;
        // both steps are skipped when no listener is set.
        tvVerifyScoreSubmit.setOnClickListener(v -> {
            if (null != this.clickListener) {
                this.clickListener.onClick();
                hintDismiss();
            }
        });
        if (null != verifybean) {
            // Status 0 enables the button on green. Status 1 and every other value disable it on
            // gray with different labels, so a disabled button cannot trigger the listener.
            if(verifybean.getStatus() == 0){
                tvVerifyScoreSubmit.setText("积分核销");
                tvVerifyScoreSubmit.setEnabled(true);
                tvVerifyScoreSubmit.setBackgroundResource(R.drawable.green_round_bg);
            }else if(verifybean.getStatus() == 1){
                tvVerifyScoreSubmit.setText("已核销");
                tvVerifyScoreSubmit.setEnabled(false);
                tvVerifyScoreSubmit.setBackgroundResource(R.drawable.bg_verify_gray);
            }else{
                tvVerifyScoreSubmit.setText("已过期");
                tvVerifyScoreSubmit.setEnabled(false);
                tvVerifyScoreSubmit.setBackgroundResource(R.drawable.bg_verify_gray);
            }
            ivVerifyScoreDialogHead.setImageUrl(this.verifybean.getHeadimgurl());
            tvVerifyScoreDialogOne.setText("客户姓名：" + this.verifybean.getUsername());
            tvVerifyScoreDialogTwo.setText("客户电话：" + this.verifybean.getTel());
            tvVerifyScoreDialogThree.setText(this.verifybean.getGift_name());
            // amount is stored in hundredths
            NumberFormat numberFormat = NumberFormat.getInstance();
            // NumberFormat.getInstance follows the default locale, so grouping and the decimal
            // mark vary: 123456 becomes 1234.56 and formats as 1,234.56 in an English locale or
            // 1.234,56 in a German one.
            numberFormat.setMaximumFractionDigits(2);
            // Dividing by 100f yields a float, and the formatter keeps at most two decimals and
            // drops trailing zeros: 1250 gives 12.5 and 1200 gives 12 before Tools.rvZeroAndDot
            // runs.
            String result = numberFormat.format(this.verifybean.getAmount()/100f);
            tvVerifyScoreDialogFour.setText("消耗积分：" + Tools.rvZeroAndDot(result));
            ivVerifyScoreDialogPic.setImageUrl(this.verifybean.getGift_pic());
        }
        // Built only after the views are filled. setCancelable and setDialogType use it without a
        // null check, so they rely on the constructor having finished.
        dialog = new Dialog(context, R.style.dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Screen width minus 50dp and centered, which leaves roughly 25dp on each side.
        dialogWindow.setLayout(UIUtils.getScreenWidth() - UIUtils.dp2px(50),
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    public void setCancelable(boolean isCancelable){
        dialog.setCancelable(isCancelable);
    }

    public void hintShow(){
        if(null != dialog){
            dialog.show();
        }
    }

    /**
     * Call this before hintShow; the overlay types need the draw-over-other-apps permission and
     * let the dialog appear above other apps.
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

    public void dialogSetOnClickListener(VerifyScoreDialog.dialogOnClickListener listener){
        this.clickListener = listener;
    }
}
