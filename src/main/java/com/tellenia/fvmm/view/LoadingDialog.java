/*
 * Builds a progress dialog in code. Builder collects the message and the cancel setting, and
 * create assembles a rounded, translucent black box holding a ProgressBar with the message in
 * white below it. The constructor is private, so Builder is the only way to get a dialog, and
 * create does not show it.
 */
package com.tellenia.fvmm.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.util.UIUtils;

/**
 * A small dark box with a spinner and a message, built with LoadingDialog.Builder.
 */
public class LoadingDialog extends Dialog {

    private LoadingDialog(Context context) {
        super(context, R.style.dialog);
    }

    public static class Builder {
        private final Context context;
        private String message;
        /**
         * Defaults to false, so a dialog built without setCancelable stays open on back presses
         * and outside touches.
         */
        private boolean cancelable;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * Whether back and outside touches close the dialog.
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /**
         * Each call builds a new dialog and view tree from the current fields, so one Builder can
         * make several dialogs.
         */
        public LoadingDialog create() {
            LoadingDialog dialog = new LoadingDialog(context);
            int padding = UIUtils.dip2pix(context, 16);
            LinearLayout box = new LinearLayout(context);
            box.setOrientation(LinearLayout.VERTICAL);
            box.setGravity(Gravity.CENTER);
            box.setPadding(padding, padding, padding, padding);
            box.setMinimumWidth(UIUtils.dip2pix(context, 110));
            GradientDrawable background = new GradientDrawable();
            background.setColor(Color.parseColor("#CC000000"));
            background.setCornerRadius(UIUtils.dip2pix(context, 8));
            box.setBackground(background);
            box.addView(new ProgressBar(context));
            // A null or empty message leaves only the spinner.
            if (!TextUtils.isEmpty(message)) {
                TextView text = new TextView(context);
                text.setText(message);
                text.setTextColor(Color.WHITE);
                // The one-argument setTextSize uses sp.
                text.setTextSize(14);
                text.setPadding(0, padding / 2, 0, 0);
                box.addView(text);
            }
            dialog.setContentView(box);
            dialog.setCancelable(cancelable);
            dialog.setCanceledOnTouchOutside(cancelable);
            return dialog;
        }
    }
}
