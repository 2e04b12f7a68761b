/*
 * Builds a modal, non-cancelable hint dialog from an inflated layout in one of three shapes: an
 * untitled message with one button, a titled message with one button, or a titled message with
 * left and right buttons plus a close icon. The class extends View only to hold the pieces; the
 * visible UI is the Dialog made in each constructor, and the show, dismiss, window-type,
 * cancelable and background methods all act on that Dialog and its inflated view. Button taps go
 * to the single listener set by hintDialogSetOnClickListener, with 0 for the confirm or left
 * button and 1 for the right one. Message text is unescaped by Tools.unEscapeXML and then parsed
 * with Html.fromHtml, so markup in it renders as formatting.
 */
package com.tellenia.fvmm.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;

public class HintDialog extends View {

    private TextView tvSure,tvTitle,tvSubTitle,tvContent,tvLeft,tvRight;
    private ImageView iv_del;
    private LinearLayout llTwo;


    private Context context;
    /**
     * Default window width is the screen width minus 60dp, which leaves a 30dp margin on each
     * side. For example, if dp2px(60) gives 180px on a 1080px screen, the width is 900px. Field
     * initializers run right after super(context), so every constructor body can read this value.
     */
    private int dialogWidth = UIUtils.getScreenWidth() - UIUtils.dp2px(60);
    private Dialog dialog;
    private  View view;
    /**
     * Stays null until a listener is registered. Every click handler checks for null, so taps made
     * before registration do nothing, and that includes not closing the dialog.
     */
    private hintDialogOnClickListener clickListener = null;

    /**
     * Passes width 0, which the next constructor treats as "keep the default width".
     */
    public HintDialog(Context context, String message, String buttonText) {
        this(context, 0, message, buttonText);
    }

    /**
     * This is the untitled single-button form. Both title lines are hidden, and the confirm button
     * reports 0.
     */
    public HintDialog(Context context, int dialogWidth, String message, String buttonText) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.layout_hint_dialog, null);
        tvTitle = view.findViewById(R.id.tv_dialog_hint_title);
        tvSubTitle = view.findViewById(R.id.tv_dialog_hint_subTitle);
        tvContent = view.findViewById(R.id.tv_dialog_hint_content);
        tvLeft = view.findViewById(R.id.tv_dialog_hint_left);
        tvRight = view.findViewById(R.id.tv_dialog_hint_right);
        tvSure = view.findViewById(R.id.tv_dialog_hint_sure);
        llTwo = view.findViewById(R.id.ll_sureAndcancel);
        iv_del = view.findViewById(R.id.iv_dialog_close);
        // Hides the two-button row so that only the confirm button shows.
        llTwo.setVisibility(View.GONE);
        tvSure.setOnClickListener(view -> {
            if (clickListener != null) {
                clickListener.onClick(0);
            }
        });
        tvTitle.setVisibility(View.GONE);
        tvSubTitle.setVisibility(View.GONE);
        tvContent.setText(Html.fromHtml(Tools.unEscapeXML(message)));
        tvSure.setText(  buttonText);
        dialog = new Dialog(context, R.style.dialog);
        // The back key does not close the dialog. Only hintDismiss closes it, or
        // setCancelable(true) allows the back key to.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        // The parameter shadows the field, which is why the field is written through this. Only a
        // positive width replaces the default; 0 or a negative value keeps screen width minus
        // 60dp.
        if (dialogWidth > 0) {
            this.dialogWidth = dialogWidth;
        }
        dialogWindow.setLayout(this.dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置为居中
    }

    /**
     * This is the titled single-button form. The subtitle view is left as the layout defines it,
     * and the window always gets the default width.
     */
    public HintDialog(Context context, String title, String message, String buttonText) {
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.layout_hint_dialog, null);
        tvTitle = view.findViewById(R.id.tv_dialog_hint_title);
        tvSubTitle = view.findViewById(R.id.tv_dialog_hint_subTitle);
        tvContent = view.findViewById(R.id.tv_dialog_hint_content);
        tvLeft = view.findViewById(R.id.tv_dialog_hint_left);
        tvRight = view.findViewById(R.id.tv_dialog_hint_right);
        tvSure = view.findViewById(R.id.tv_dialog_hint_sure);
        llTwo = view.findViewById(R.id.ll_sureAndcancel);
        iv_del = view.findViewById(R.id.iv_dialog_close);
        llTwo.setVisibility(View.GONE);
        tvSure.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (clickListener != null){
                    clickListener.onClick(0);
                }
            }
        });
        // A null or empty title hides the title view instead of leaving a blank line.
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }else {
            tvTitle.setVisibility(View.GONE);
        }
        tvContent.setText(Html.fromHtml(Tools.unEscapeXML(message)));
        tvSure.setText(  buttonText);
        dialog = new Dialog(context, R.style.dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置为居中
    }


    /**
     * This is the two-button form. The confirm button is hidden, left reports 0 and right reports
     * 1. Neither button closes the dialog itself, so the listener has to call hintDismiss.
     */
    public HintDialog(Context context, String title, String message, String leftText,String rightText){
        super(context);
        view = LayoutInflater.from(context).inflate(R.layout.layout_hint_dialog, null);
        tvTitle = view.findViewById(R.id.tv_dialog_hint_title);
        tvSubTitle = view.findViewById(R.id.tv_dialog_hint_subTitle);
        tvContent = view.findViewById(R.id.tv_dialog_hint_content);
        tvLeft = view.findViewById(R.id.tv_dialog_hint_left);
        tvRight = view.findViewById(R.id.tv_dialog_hint_right);
        tvSure = view.findViewById(R.id.tv_dialog_hint_sure);
        llTwo = view.findViewById(R.id.ll_sureAndcancel);
        iv_del = view.findViewById(R.id.iv_dialog_close);
        tvSure.setVisibility(View.GONE);
        tvLeft.setOnClickListener(view -> {
            if (clickListener != null){
                clickListener.onClick(0);
            }
        });
        tvRight.setOnClickListener(view -> {
            if (clickListener != null){
                clickListener.onClick(1);
            }
        });
        // The close icon dismisses the dialog directly and does not notify the listener.
        iv_del.setOnClickListener(view -> hintDismiss());
        if (!TextUtils.isEmpty(title)){
            tvTitle.setText(title);
        }else {
            tvTitle.setVisibility(View.GONE);
        }
        tvContent.setText(Html.fromHtml(Tools.unEscapeXML(message)));
        tvLeft.setText(  leftText);
        tvRight.setText(rightText);
        dialog = new Dialog(context, R.style.dialog);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER); // 此处可以设置dialog显示的位置为居中

    }

    /**
     * Passing true lets the back key close the dialog.
     */
    public void setCancelable(boolean isAble){
        dialog.setCancelable(isAble);
    }

    /**
     * Only the two-button constructor attaches a dismiss action to this icon.
     */
    public void setShowClose(boolean showClose){
        iv_del.setVisibility(showClose?View.VISIBLE:View.GONE);
    }

    public void hintShow(){
        if (dialog!=null){
            dialog.show();
        }
    }

    //使dialog更改为系统级
    public void setDialogType() {
        // From Android O onward, app windows drawn over other apps must use
        // TYPE_APPLICATION_OVERLAY; older versions use TYPE_SYSTEM_ALERT. Both need the overlay
        // permission. Call this before hintShow so the type is set before the window is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(WindowManager.LayoutParams.TYPE_SYSTEM_ALERT);
        }
    }

    public void hintDismiss(){
        if (dialog!=null){
            dialog.dismiss();
        }
    }

    /**
     * There is no null check here, unlike show and dismiss. Every constructor assigns the dialog,
     * so it is non-null after construction.
     */
    public boolean dialogIsShowing(){
        return dialog.isShowing();
    }




    /**
     * type is 0 for the confirm or left button and 1 for the right button.
     */
    public interface hintDialogOnClickListener{
        void onClick(int type);
    }


    public void hintDialogSetOnClickListener(hintDialogOnClickListener listener){
        this.clickListener = listener;
    }




    /**
     * Replaces the background of the whole content view. It then clears the confirm button's
     * background so the new drawable shows through under it.
     */
    public void setDialogBgDrawable(int drawableId){
        if (view != null && dialog != null){
            view.setBackgroundResource(drawableId);
        }

        if (tvSure != null){
            tvSure.setBackgroundColor(Color.TRANSPARENT);
        }
    }
}
