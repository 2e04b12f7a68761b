/*
 * Dialog that asks the user to tag freshly uploaded photos. A grouped label list is shown through
 * LableAdapter, and the ids of checked sub-labels are returned through a listener. setData
 * supplies the upload count and the label groups. The two submit buttons report types 1 and 2 with
 * the collected ids, and the close icon reports type 0 with an empty list. The dialog never
 * dismisses itself, so the caller decides when to call myDismiss.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.LableAdapter;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.LableItemBean;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ShortcutPhotoLableDialog {

    @BindView(R.id.rv_lable_dialog)
    RecyclerView rvLableDialog;
    @BindView(R.id.btn_submit)
    TextView btnSubmit;
    @BindView(R.id.tv_lable_sub)
    TextView tvLableSub;
    @BindView(R.id.iv_dialog_cancle)
    ImageView ivDialogCancle;
    @BindView(R.id.btn_submit_1)
    TextView btnSubmit1;

    private Dialog dialog;
    private onDialogClickListener mListener;
    private Activity activity;
    private LableAdapter lableAdapter;
    /**
     * Starts empty so the adapter has a list before setData runs. submit reads whatever list is
     * current.
     */
    private List<ArticleLabel> listData = new ArrayList<>();
    private String name;

    public ShortcutPhotoLableDialog(Activity activity) {
        this.activity = activity;

        // The window is seven eighths of the screen wide, so 945 pixels on a 1080-pixel screen.
        int dialogWidth = UIUtils.getScreenWidth() * 7 / 8;
        int dialogHeight = UIUtils.getScreenHeight() * 3 / 4;

        View view = LayoutInflater.from(activity).inflate(R.layout.dialog_shortcut_photo_lable, null);
        ButterKnife.bind(this, view);

        rvLableDialog.setLayoutManager(new LinearLayoutManager(activity));
        lableAdapter = new LableAdapter(activity);
        rvLableDialog.setAdapter(lableAdapter);

        lableAdapter.setLabels(listData);

        // Reports type 0 and an empty id list but leaves the dialog open.
        ivDialogCancle.setOnClickListener(v -> {
            if (mListener != null) {
                mListener.onClicked(0, new ArrayList<String>());
            }
        });

        btnSubmit.setOnClickListener(v -> submit(1));

        btnSubmit1.setOnClickListener(v -> submit(2));

        dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(view);
        // Back and outside taps cannot close it, so the caller must dismiss after handling a
        // listener callback.
        dialog.setCancelable(false);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(dialogWidth, WindowManager.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * @param type 点击的提交按钮 1-btnSubmit 2-btnSubmit1
     */
    private void submit(int type) {
        // Walks every group's sub-labels and collects the id, as a string, of each one whose check
        // flag is 1. With no checked items the list is empty but is still delivered.
        List<String> list = new ArrayList<>();
        for (ArticleLabel al : listData) {
            List<LableItemBean> sub_cms_label = al.getSub_cms_label();
            for (LableItemBean bean : sub_cms_label) {
                if (bean.getCheck() == 1) {
                    list.add(bean.getId() + "");
                }
            }
        }

        if (mListener != null) {
            mListener.onClicked(type, list);
        }
    }

    public void setData(int num, List<ArticleLabel> labels) {
        // The count is wrapped in a green font tag that Html.fromHtml renders, so only the number
        // is coloured.
        tvLableSub.setText(Html.fromHtml("成功上传 " + "<font color=\"" + "#20A56C" + "\">" + num + "</font> " + " 张图片，给图片选择标签"));

        // The new list replaces the old one for both the adapter and later submits.
        this.listData = labels;
        lableAdapter.setLabels(listData);
    }

    public void myShow() {
        dialog.show();
    }

    public void myDismiss() {
        dialog.dismiss();
    }


    public void setDialogOnClickListener(onDialogClickListener listener) {
        this.mListener = listener;
    }

    public interface onDialogClickListener {
        void onClicked(int type, List<String> ids);
    }
}
