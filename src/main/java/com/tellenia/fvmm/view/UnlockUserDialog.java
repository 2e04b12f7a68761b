/*
 * Builds a non-cancelable Dialog from an inflated layout with an icon, content text, optional
 * sub-content, and either one OK button or a two-button row. The setters return this so they can
 * be chained before showDialog. The OK and Unlock buttons both call the same OK listener, and
 * Cancel calls its own. Every button runs its callback first and then dismisses the dialog.
 */
package com.tellenia.fvmm.view;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.util.UIUtils;

public class UnlockUserDialog {
    private Dialog mDialog;
    private Context mContext;
    private ImageView iconImg;
    private TextView tvContent, tvSubContent, tvOKBtn, tvCancelBtn;
    private TextView tvUnlockBtn;
    private LinearLayout llTwoBtnLay;
    private OKBtnClickListener okBtnClickListener;
    private CancelBtnClickListener cancelBtnClickListener;

    public UnlockUserDialog(Context context) {
        // Fails fast before inflation, since every later step needs the context.
        if (context == null) throw new NullPointerException("context is null");
        mContext = context;
        init();
        setBtnListeners();
    }

    private void init() {
        View contentView = LayoutInflater.from(mContext).inflate(R.layout.dialog_unlock_user, null);
        iconImg = contentView.findViewById(R.id.dialog_icon);
        tvContent = contentView.findViewById(R.id.tv_dialog_content);
        tvSubContent = contentView.findViewById(R.id.tv_dialog_sub_content);
        llTwoBtnLay = contentView.findViewById(R.id.dialog_two_btn_lay);
        tvOKBtn = contentView.findViewById(R.id.tv_dialog_btn_ok);
        tvUnlockBtn = contentView.findViewById(R.id.tv_dialog_btn_unlock);
        tvCancelBtn = contentView.findViewById(R.id.tv_dialog_btn_cancel);
        // Non-cancelable, so back presses and outside touches do not close it; only the buttons
        // do.
        mDialog = new Dialog(mContext, R.style.dialog);
        mDialog.setCancelable(false);
        mDialog.setContentView(contentView);
        Window dialogWindow = mDialog.getWindow();
        // Width is three quarters of the screen with integer math, for example 1080 * 3 / 4 = 810
        // pixels, and the height wraps the content.
        dialogWindow.setLayout(UIUtils.getScreenWidth() * 3 / 4, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private void setBtnListeners() {
        // The callback runs before the dismiss, and a missing listener still closes the dialog.
        tvOKBtn.setOnClickListener(view -> {
            if (okBtnClickListener != null) {
                okBtnClickListener.onClick();
            }
            dismissDialog();
        });

        // Shares the OK listener, so the caller cannot tell from the callback whether OK or Unlock
        // was clicked.
        tvUnlockBtn.setOnClickListener(view -> {
            if (okBtnClickListener != null) {
                okBtnClickListener.onClick();
            }
            dismissDialog();
        });

        tvCancelBtn.setOnClickListener(view -> {
            if (cancelBtnClickListener != null) {
                cancelBtnClickListener.onClick();
            }
            dismissDialog();
        });
    }

    public void dismissDialog() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    public void showDialog() {
        if (mDialog != null) {
            mDialog.show();
        }
    }

    public interface OKBtnClickListener {
        void onClick();
    }

    public interface CancelBtnClickListener {
        void onClick();
    }

    public UnlockUserDialog setContent(String content) {
        if (tvContent != null) {
            // Null or empty text becomes "". Anything else is parsed as HTML, so tags such as <b>
            // are rendered rather than shown.
            tvContent.setText(TextUtils.isEmpty(content) ? "" : Html.fromHtml(content));
        }
        return this;
    }

    public UnlockUserDialog setSubContent(String subContent) {
        if (tvSubContent != null) {
            // Any call makes the sub-content visible, even when the text is empty.
            tvSubContent.setVisibility(View.VISIBLE);
            tvSubContent.setText(TextUtils.isEmpty(subContent) ? "" : Html.fromHtml(subContent));
        }
        return this;
    }

    public UnlockUserDialog setIcon(int ResId) {
        if (iconImg != null) {
            iconImg.setImageResource(ResId);
        }
        return this;
    }

    /**
     * @param oneBtn true -> one btn ; false -> two btn
     */
    public UnlockUserDialog setButtonStyle(boolean oneBtn) {
        // Exactly one of these is visible afterwards: the single OK button when oneBtn is true, or
        // the two-button row when it is false.
        if (tvOKBtn != null) {
            tvOKBtn.setVisibility(oneBtn ? View.VISIBLE : View.GONE);
        }
        if (llTwoBtnLay != null) {
            llTwoBtnLay.setVisibility(oneBtn ? View.GONE : View.VISIBLE);
        }
        return this;
    }

    public UnlockUserDialog setOKBtnClickListener(OKBtnClickListener listener) {
        // This listener is used by both the OK and the Unlock button. With null, those clicks only
        // dismiss the dialog.
        this.okBtnClickListener = listener;
        return this;
    }

    public UnlockUserDialog setCancelBtnClickListener(CancelBtnClickListener listener) {
        // With null, Cancel only dismisses the dialog.
        this.cancelBtnClickListener = listener;
        return this;
    }

}
