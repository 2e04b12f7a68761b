/*
 * Wraps a Dialog that lists photo labels and returns the ids the user checked. The constructor
 * inflates the layout, binds its views through ButterKnife, and wires the cancel and submit
 * buttons to the onDialogClickListener. setData then fills the header text and the adapter, and
 * myShow displays the dialog. The buttons only report to the listener, so the caller closes the
 * dialog with myDismiss.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.app.Dialog;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

public class PhotoLableDialog {
    private Activity activity;
    private Dialog dialog;
    private LableAdapter lableAdapter;
    private List<ArticleLabel> listData;
    private String name;
    @BindView(R.id.tv_lable_sub)
    TextView tvLableSub;
    @BindView(R.id.rv_lable_dialog)
    RecyclerView rvLableDialog;
    @BindView(R.id.btn_submit)
    Button btnSubmit;
    @BindView(R.id.iv_dialog_cancle)
    ImageView ivDialogCancle;
    private onDialogClickListener mListener;

    public PhotoLableDialog(Activity act) {
        this.activity = act;
        int width = UIUtils.getScreenWidth() * 7 / 8;
        int height = UIUtils.getScreenHeight() * 3 / 4;
        View contentView = LayoutInflater.from(activity).inflate(
                R.layout.dialog_photo_lable_layout, null);
        // Fills the @BindView fields; it must come before the lines below, which use them.
        ButterKnife.bind(this, contentView);
        rvLableDialog.setLayoutManager(new LinearLayoutManager(activity));
        lableAdapter = new LableAdapter(activity);
        rvLableDialog.setAdapter(lableAdapter);

        ivDialogCancle.setOnClickListener(v -> {//叉叉
            if (mListener != null) {
                // The cross button reports type 0 with an empty id list.
                mListener.onClicked(0, new ArrayList<>());
            }
        });

        btnSubmit.setOnClickListener(v -> {//点击完成按钮
            submit();
        });

        dialog = new Dialog(act, R.style.dialog);
        dialog.setContentView(contentView);
        // Back presses and outside touches do not close the dialog.
        dialog.setCancelable(false);
        Window window = dialog.getWindow();
        // Width is seven eighths of the screen (945px on a 1080px-wide screen), and the height
        // wraps the content.
        window.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * Reads the check flags from the list passed to setData, so setData must run before submit is
     * pressed. Each sub label with check 1 adds its id as a string. The type is 1 when at least
     * one id was found and 0 otherwise, so submitting with nothing checked looks the same as
     * cancelling.
     */
    private void submit() {
        List<String> list = new ArrayList<>();
        for (ArticleLabel label : listData) {
            for (LableItemBean bean : label.getSub_cms_label()) {
                if (bean.getCheck() == 1) {
                    list.add(bean.getId() + "");
                }
            }
        }
        if (mListener != null) {
            mListener.onClicked(list.size() > 0 ? 1 : 0, list);
        }
    }

    public void setData(int count, List<ArticleLabel> listData) {
        // The count is shown in green inside the header sentence.
        tvLableSub.setText(Html.fromHtml("成功上传 " + "<font color=\"#20A56C\">" + count + "</font> " + " 张图片，给图片选择标签"));
        // The same list object goes to the adapter, and submit later reads the check flags from
        // it.
        this.listData = listData;
        lableAdapter.setLabels(this.listData);
    }

    public void myShow() {
        dialog.show();
    }

    public void myDismiss() {
        dialog.dismiss();
    }

    public interface onDialogClickListener {
        void onClicked(int type, List<String> ids); // type  0:取消  1：完成
    }

    public void setDialogOnClickListener(onDialogClickListener mListener) {
        this.mListener = mListener;
    }

}
