/*
 * Warning dialog shown when submitted text hits sensitive-word rules. It is built once in the
 * constructor around an inflated layout, and setSign then switches icon, title and buttons for the
 * warn, forbid or review case. The right button dismisses and reports type 1 to the registered
 * listener. The left button and the close icon only dismiss. The class extends View but serves
 * only as a holder for the Dialog it creates.
 */
package com.tellenia.fvmm.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.util.UIUtils;

/**
 * 文本敏感性提醒框
 */
public class SensitiveWordWarnDialog extends View {

    private View view;
    private Dialog dialog;

    private TextView tvTitle;
    private ImageView ivCancle;
    private ImageView ivSign;
    private TextView tvContent;
    private TextView tvLeft;
    private TextView tvRight;

    /**
     * Computed when the object is created: screen width minus 60dp of margin. A 1080-pixel screen
     * where 60dp converts to 180 pixels gives a 900-pixel-wide dialog.
     */
    private int dialogWidth = UIUtils.getScreenWidth() - UIUtils.dp2px(60.0F);
    private Context context;

    public SensitiveWordWarnDialog(Context context) {
        super(context);

        view = LayoutInflater.from(context).inflate(R.layout.layout_sensitive_word_dialog, null);
        tvTitle = view.findViewById(R.id.tv_dialog_sensitive_title);
        ivCancle = view.findViewById(R.id.iv_dialog_sensitive_cancle);
        ivSign = view.findViewById(R.id.iv_dialog_sensitive_sign);
        tvContent = view.findViewById(R.id.tv_dialog_sensitive_content);
        tvLeft = view.findViewById(R.id.tv_dialog_sensitive_left);
        tvRight = view.findViewById(R.id.tv_dialog_sensitive_right);

        // Dismisses before notifying, so the listener runs with the dialog already closed.
        tvRight.setOnClickListener(v -> {
            hintDismiss();
            if (clickListener != null) {
                clickListener.onClick(1);
            }
        });

        tvLeft.setOnClickListener(v -> hintDismiss());

        ivCancle.setOnClickListener(v -> hintDismiss());

        // Lets long messages scroll inside the content view instead of stretching the dialog.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());

        dialog = new Dialog(context, R.style.dialog);
        // Not cancelable by default, so back or outside taps do nothing until setCancelable(true)
        // is called.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * @param types 类型
     *              类型 0-提醒 1-禁止 2-审核
     * @param msg   信息
     */
    public void setSign(int types, String msg) {
        // Types 0 and 2 keep the right button visible. Type 0 leaves its text as the layout or an
        // earlier call set it, while type 2 sets it to the review label. Any other type changes
        // only the content text.
        if (types == 0) {//提醒的钩子
            ivSign.setImageResource(R.mipmap.icon_warn_1);
            tvTitle.setText("敏感信息提示");
            tvRight.setVisibility(View.VISIBLE);
            tvLeft.setText("返回修改");
        } else if (types == 1) {//禁止的叉。
            ivSign.setImageResource(R.mipmap.icon_warn_2);
            tvTitle.setText("禁止提交");
            // With the right button gone, a forbidden submission can only go back to editing; the
            // listener is never called.
            tvRight.setVisibility(View.GONE);
            tvLeft.setText("继续修改");
        } else if (types == 2) {//提醒的钩子
            ivSign.setImageResource(R.mipmap.icon_warn_1);
            tvTitle.setText("敏感信息提示");
            tvRight.setVisibility(View.VISIBLE);

            tvLeft.setText("返回修改");
            tvRight.setText("提交审核");
        }
        // The message is parsed as HTML, so markup in msg is rendered rather than shown literally.
        tvContent.setText(Html.fromHtml(msg));
    }

    public void setCancelable(boolean flag) {
        dialog.setCancelable(flag);
    }

    public void hintShow() {
        if (dialog != null) {
            dialog.show();
        }
    }

    /**
     * @注释：设置dialog为全局dialog,非activity绑定的dialog
     * <uses-permission android:name="android.permission.SYSTEM_ALERT_WINDOW"/>
     */
    public void setDialogType() {
        // Makes the dialog a window that is not tied to an activity: the overlay type on Android
        // 8.0 and later, the older system-alert type before that. Both need the overlay permission
        // named above, and this should be called before hintShow.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);//8.0新特性
        } else dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
    }

    public void hintDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * The only type ever passed is 1, from the right button.
     */
    private dialogOnClickListener clickListener = null;

    /**
     * type=1表示提交审核。
     */
    public void dialogSetOnClickListener(dialogOnClickListener listener) {
        this.clickListener = listener;
    }

    public interface dialogOnClickListener {
        void onClick(int type);
    }
}
