/*
 * Wraps a centered Dialog that shows a customer name, an optional status and a QR code built from
 * a URL. It has a close button and two action buttons. Its views come from an inflated layout
 * placed in the Dialog, which is what hintShow displays. setData fills the content and renders the
 * QR image on a background thread, and the two actions report an index to the listener.
 */
package com.tellenia.fvmm.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;

public class CaseDialog extends View {

    @BindView(R.id.tv_case_one_dialog)
    TextView tvCaseOneDialog;
    @BindView(R.id.tv_case_two_dialog)
    TextView tvCaseTwoDialog;
    @BindView(R.id.iv_case_three_dialog)
    ImageView ivCaseThreeDialog;
    @BindView(R.id.tv_case_four_dialog)
    TextView tvCaseFourDialog;
    @BindView(R.id.tv_case_five_dialog)
    TextView tvCaseFiveDialog;
    @BindView(R.id.tv_case_six_dialog)
    TextView tvCaseSixDialog;
    @BindView(R.id.ll_bottom_dialog)
    LinearLayout llBottomDialog;

    private Dialog dialog;
    private Context context;
    private View view;
    /**
     * Dialog width is the screen width less 60dp, converted with UIUtils.dp2px.
     */
    private int dialogWidth = UIUtils.getScreenWidth() - UIUtils.dp2px(60);
    /**
     * Written on the io thread inside setData and read on the main thread when the result arrives.
     */
    private Bitmap bitmap;
    private dialogOnClickListener clickListener = null;

    public CaseDialog(Context context) {
        super(context);
        this.context = context;
        view = LayoutInflater.from(context).inflate(R.layout.layout_case_dialog, null);
        ButterKnife.bind(this, view);
        // The fourth view only closes the dialog; the fifth and sixth report to the listener and
        // leave the dialog open.
        tvCaseFourDialog.setOnClickListener(v -> {
            hintDismiss();
        });
        tvCaseFiveDialog.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(0);
            }
        });
        tvCaseSixDialog.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(1);
            }
        });

        dialog = new Dialog(context, R.style.dialog);
        // Back presses and outside taps do not close it unless setCancelable(true) is called
        // later.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void setCancelable(boolean isCancelable) {
        dialog.setCancelable(isCancelable);
    }

    public void hintShow() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setData(String customerName, String status, String url, boolean isSend) {
        tvCaseOneDialog.setText(customerName);
        // The status row is hidden for a null or empty status and shown with the text otherwise.
        if (TextUtils.isEmpty(status)) {
            tvCaseTwoDialog.setVisibility(GONE);
        } else {
            tvCaseTwoDialog.setVisibility(VISIBLE);
            tvCaseTwoDialog.setText(status);
        }
        L.i("CaseDialog", "setData:" + url);
        // Builds the QR code off the main thread, then shows it on the main thread.
        Observable.just(UIUtils.getImageUrl(url))
                .subscribeOn(Schedulers.io())
                .map(s -> {
                    // Renders an 800 by 800 bitmap, black on white, from the resolved URL; only
                    // the bitmap field decides what is shown, not the mapped string.
                    bitmap = Tools.createQRCodeBitmap(s, 800, 800,
                            "UTF-8", "H", "1", Color.BLACK, Color.WHITE);
                    if (bitmap != null) {
                        return s;
                    } else {
                        return "";
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(path -> {
                    // A failed render keeps any earlier image, yet the progress dialog is still
                    // closed.
                    if (bitmap != null) {
                        ivCaseThreeDialog.setImageBitmap(bitmap);
                    }
                    UIUtils.dismissProgressDialog();
                }, ApiUtil::doOnError);
        // Both action buttons show only when isSend is true.
        tvCaseFiveDialog.setVisibility(isSend ? View.VISIBLE : View.GONE);
        tvCaseSixDialog.setVisibility(isSend ? VISIBLE : GONE);
    }

    /**
     * Picks the overlay window type by platform level, since TYPE_APPLICATION_OVERLAY replaces
     * TYPE_SYSTEM_ALERT for apps from Android O on; the type is read when the window is added, so
     * call this before hintShow.
     */
    public void setDialogType() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    public void hintDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * index is 0 for the fifth view and 1 for the sixth.
     */
    public interface dialogOnClickListener {
        void onClick(int index);
    }

    /**
     * Replaces any earlier listener; until one is set, the action buttons do nothing.
     */
    public void dialogSetOnClickListener(dialogOnClickListener listener) {
        clickListener = listener;
    }
}
