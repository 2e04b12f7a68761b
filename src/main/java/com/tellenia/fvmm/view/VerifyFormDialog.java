/*
 * Shows one form submission in a centered dialog that cannot be cancelled: a head image, one text
 * row per form item, and a submit button whose state follows the bean's verify status. The
 * constructor inflates and binds the layout, adds the item rows to the linear container, and then
 * builds the Dialog. The class extends View only to be the binding target. Unlike the coupon and
 * score dialogs, a submit tap calls the listener but leaves the dialog open, so the caller must
 * call hintDismiss itself.
 */
package com.tellenia.fvmm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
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
import com.tellenia.fvmm.bean.FormApplyListBean;
import com.tellenia.fvmm.util.UIUtils;

public class VerifyFormDialog extends View
{
    private Context context;
    private Dialog dialog;
    FormApplyListBean verifybean;

    @BindView(R.id.iv_verify_form_dialog_head)
    MyImageView ivVerifyFormDialogHead;
    @BindView(R.id.ll_verify_form_dialog)
    LinearLayout llVerifyFormDialog;
    @BindView(R.id.iv_dialog_cancle)
    ImageView ivDialogCancle;
    @BindView(R.id.rl_verify_form_content)
    RelativeLayout rlVerifyFormContent;
    @BindView(R.id.tv_verify_form_submit)
    TextView tvVerifyFormSubmit;
    /**
     * Stays null until dialogSetOnClickListener is called, and submit taps are ignored until then.
     */
    private dialogOnClickListener clickListener = null;

    public interface dialogOnClickListener
    {
        void onClick();
    }

    public VerifyFormDialog(Context context, FormApplyListBean verifybean)
    {
        super(context);
        this.verifybean = verifybean;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_verify_form_dialog, null);
        ButterKnife.bind(this, view);
        ivDialogCancle.setOnClickListener(v -> {
            hintDismiss();
        });
        if (null != verifybean)
        {
            ivVerifyFormDialogHead.setImageUrl(this.verifybean.getHeadimgurl());
            LayoutInflater mInflater = LayoutInflater.from(context);
            // Rows are appended, in list order, after whatever the layout already holds in that
            // container; an empty list adds no rows.
            for (int i = 0; i < this.verifybean.getForm_items().size(); i++) {
                // Passing the container with attachToRoot false applies the container's layout
                // params while leaving the actual add to the addView call below.
                TextView view1 = (TextView) mInflater.inflate(R.layout.layout_verify_text, llVerifyFormDialog, false);
                // the first two items are shown in bold
                view1.setText(Html.fromHtml(this.verifybean.getForm_items().get(i).getKey() + "：" +
                        (i > 1 ? this.verifybean.getForm_items().get(i).getValue() : "<b>" + this.verifybean.getForm_items().get(i).getValue() + "</b>")));
                // For items (Name, Ann), (Tel, 555), (Note, hi), the rows read Name：Ann and
                // Tel：555 in bold and Note：hi in plain text. Because the text goes through
                // Html.fromHtml, any tags or entities inside keys or values render as markup
                // rather than showing literally.
                llVerifyFormDialog.addView(view1);
            }
            // 0 enables the button on green; 1 and any other value disable it on gray, differing
            // only in label.
            if (this.verifybean.getVerify_status() == 0)
            {
                tvVerifyFormSubmit.setText("核销");
                tvVerifyFormSubmit.setEnabled(true);
                tvVerifyFormSubmit.setBackgroundResource(R.drawable.green_round_bg);
            }
            else if (this.verifybean.getVerify_status() == 1)
            {
                tvVerifyFormSubmit.setText("表单已核销");
                tvVerifyFormSubmit.setEnabled(false);
                tvVerifyFormSubmit.setBackgroundResource(R.drawable.bg_verify_gray);
            }
            else
            {
                tvVerifyFormSubmit.setText("不再处理");
                tvVerifyFormSubmit.setEnabled(false);
                tvVerifyFormSubmit.setBackgroundResource(R.drawable.bg_verify_gray);
            }
        }
        // Registered after the bean is applied, but the order has no effect, since a disabled
        // button delivers no clicks.
        tvVerifyFormSubmit.setOnClickListener(v -> {
            if (null != this.clickListener)
            {
                this.clickListener.onClick();
            }
        });
        dialog = new Dialog(context, R.style.dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // Screen width minus 50dp, with height wrapping the rows, so a long item list makes the
        // dialog taller.
        dialogWindow.setLayout(UIUtils.getScreenWidth() - UIUtils.dp2px(50),
                WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    public void setCancelable(boolean isCancelable)
    {
        dialog.setCancelable(isCancelable);
    }

    public void hintShow()
    {
        if (null != dialog)
        {
            dialog.show();
        }
    }

    /**
     * Call this before hintShow; both overlay window types need the draw-over-other-apps
     * permission.
     */
    public void setDialogType()
    {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
        {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        }
        else
        {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    public void hintDismiss()
    {
        if (null != dialog)
        {
            dialog.dismiss();
        }
    }

    public void dialogSetOnClickListener(dialogOnClickListener listener)
    {
        this.clickListener = listener;
    }
}
