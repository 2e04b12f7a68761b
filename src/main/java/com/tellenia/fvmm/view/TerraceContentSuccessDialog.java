/*
 * Shows a centered, non-cancelable two-button Dialog built from an inflated layout. The right
 * button dismisses the dialog and reports 1 to the registered listener, and the left button only
 * dismisses it. setCanShare can remove the right button, and setDialogType switches the window to
 * an overlay type so the dialog can show outside an activity window.
 */
package com.tellenia.fvmm.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.util.UIUtils;

import static android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
import static android.view.WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

@SuppressLint("ViewConstructor")
public class TerraceContentSuccessDialog extends View {
    @BindView(R.id.tv_article_publish)
    TextView tvArticlePublish;
    @BindView(R.id.tv_dialog_terrace_left)
    TextView tvDialogTerraceLeft;
    @BindView(R.id.tv_dialog_terrace_right)
    TextView tvDialogTerraceRight;
    private int dialogWidth = UIUtils.getScreenWidth() - UIUtils.dp2px(30.0F);
    private dialogOnClickListener clickListener = null;

    private int toId;
    private int mId;
    private int mType;
    private Dialog dialog;
    private View view;
    private Activity context;


    /**
     * dialog内容点击事件
     */
    public interface dialogOnClickListener {
        /**
         * In this class, the only value passed here is 1, from the right button.
         */
        void onClick(int type);
    }

    public TerraceContentSuccessDialog(Activity context) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.layout_terrace_success_dialog, null);
        ButterKnife.bind(this, view);

        // The dialog is dismissed before the callback runs, so the listener sees it already
        // closing.
        tvDialogTerraceRight.setOnClickListener(v -> {
            hintDismiss();
            if (clickListener != null) {
                clickListener.onClick(1);
            }
        });
        // 取消
        tvDialogTerraceLeft.setOnClickListener(v -> {
            hintDismiss();
        });

        /* 处理dialog */
        dialog = new Dialog(context, R.style.dialog);
        // Only the buttons close the dialog until setCancelable(true) is called.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // The width is the screen width less dp2px(30) pixels, the height wraps the content, and
        // the window is centered.
        dialogWindow.setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    public void setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
    }

    /**
     * 显示提示框
     */
    public void hintShow() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setDialogType() {
        // Overlay type on Android O and later, system-alert type before that. Call this before
        // hintShow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(TYPE_SYSTEM_ALERT);
        }
    }

    /**
     * 隐藏提示框
     */
    public void hintDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }


    public void setCanShare(boolean bol) {
        // GONE removes the button's space as well, leaving the left button alone in the row.
        tvDialogTerraceRight. setVisibility(bol? View.VISIBLE: View.GONE);
    }

    /**
     * 点击监听事件回调
     *
     * @param clickListener
     */
    public void dialogSetOnClickListener(dialogOnClickListener clickListener) {
        // Replaces any earlier listener. With null, the right button only dismisses.
        this.clickListener = clickListener;
    }
}
