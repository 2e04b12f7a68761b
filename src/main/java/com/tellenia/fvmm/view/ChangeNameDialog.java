/*
 * Shows a centered, cancelable dialog with a title, a close icon, a text field and a submit
 * button, and passes non-empty input to a listener. Callers set the texts, and optionally a length
 * limit, before myShow. Submit hides the keyboard, closes the dialog, reports the text and clears
 * the field for the next opening.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.util.MyLengthFilter;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;

public class ChangeNameDialog {

    @BindView(R.id.tv_gallery_title)
    TextView tvGalleryTitle;
    @BindView(R.id.iv_dialog_close)
    ImageView ivDialogClose;
    @BindView(R.id.et_gallery_name)
    EditText etGalleryName;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    private Dialog dialog;
    private onDialogClickListener mListener;
    private Activity activity;

    public ChangeNameDialog(Activity activity) {
        this.activity = activity;
        // Seven eighths of the screen width in integer math, so a 1080-pixel width gives 1080 * 7
        // / 8 = 945.
        int dialogWidth = UIUtils.getScreenWidth() * 7 / 8;
        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_gallery_name, null);
        ButterKnife.bind(this, view);
        ivDialogClose.setOnClickListener(v -> {
            Tools.hideKeyboard(ivDialogClose);
            myDismiss();
        });
        btnSubmit.setOnClickListener(v -> {
            Tools.hideKeyboard(btnSubmit);
            // Empty input shows a short toast and keeps the dialog open.
            if (TextUtils.isEmpty(etGalleryName.getText().toString())) {
                ToastUtil.showShort(activity, "请输入内容");
                return;
            }
            // The dialog closes before the listener runs, and the field is cleared only after the
            // listener returns.
            myDismiss();
            if (mListener != null) {
                mListener.onClicked(etGalleryName.getText().toString());
            }
            etGalleryName.setText("");
        });

        etGalleryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Submit is enabled only while the field holds text; before the first change it
                // keeps whatever state the layout gives it.
                if (s.toString().length() > 0) {
                    btnSubmit.setEnabled(true);
                } else {
                    btnSubmit.setEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    public void setBaseData(String title, String btnText) {
        tvGalleryTitle.setText(title);
        btnSubmit.setText(btnText);
    }

    /**
     * Any filter set earlier by the two-argument form stays in place.
     */
    public void setContentData(String content) {
        etGalleryName.setText(content);

    }
    public void setContentData(String content, int maxLength) {
        etGalleryName.setText(content);
        // Replaces all input filters with a single MyLengthFilter for maxLength.
        etGalleryName.setFilters(new InputFilter[]{new MyLengthFilter(maxLength, activity)});
    }
    public void setTitleData(String title) {
        tvGalleryTitle.setText(title);
    }

    public void setHint(String hint) {
        etGalleryName.setHint(hint);
    }

    public void myShow() {
        dialog.show();
    }

    public void myDismiss() {
        dialog.dismiss();
    }


    public interface onDialogClickListener {
        void onClicked(String name);
    }

    /**
     * Only one listener is kept; without one, submit still closes and clears the dialog.
     */
    public void setDialogOnClickListener(onDialogClickListener listener) {
        mListener = listener;
    }
}
