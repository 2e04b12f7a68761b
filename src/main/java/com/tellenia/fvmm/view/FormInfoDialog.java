/*
 * Shows a list of ListPopup rows in a centred dialog five-sixths of the screen wide, with a close
 * icon. The constructor does all setup: it inflates and binds the layout, gives the RecyclerView a
 * vertical layout manager, the adapter and a divider, then wraps the view in a Dialog sized to
 * that width. setDialogData swaps in rows at any time, and myShow and myDismiss only toggle the
 * dialog built here.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.FormInfoAdapter;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class FormInfoDialog {

    private Activity mContext;
    @BindView(R.id.iv_dialog_cancle)
    ImageView ivDialogCancle;
    @BindView(R.id.rv_conn_source)
    RecyclerView rvConnSource;
    @BindView(R.id.rl_conn_item)
    RelativeLayout rlConnItem;

    private FormInfoAdapter adapter;
    private List<ListPopup> listData;
    private List<ListPopup> baseData;
    private Dialog dialog;


    public FormInfoDialog(Activity context, boolean isClick) {
        mContext = context;

        // Multiplying before dividing keeps integer precision; a 1080 px screen gives 1080 * 5 / 6
        // = 900 px.
        int dialogWidth = UIUtils.getScreenWidth() * 5 / 6;

        // 加载布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_form_info_dialog, null);
        ButterKnife.bind(this, view);
        //数据初始化
        listData = new ArrayList<ListPopup>();
        adapter = new FormInfoAdapter(mContext);
        rvConnSource.setLayoutManager(new LinearLayoutManager(mContext));
        rvConnSource.setAdapter(adapter);
        DividerItemDecoration divider2 = new DividerItemDecoration(mContext, LinearLayoutManager.VERTICAL);
        // The default divider drawable is replaced by this resource, which is drawn between the
        // vertical rows.
        divider2.setDrawable(mContext.getResources().getDrawable(R.drawable.linear_divider_transparen));
        rvConnSource.addItemDecoration(divider2);

        ivDialogCancle.setOnClickListener(v -> {
            myDismiss();
        });

        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window window = dialog.getWindow();
        // The width is fixed to the computed value and the height wraps the content;
        // setCancelable(true) also lets the back key close the dialog.
        window.setLayout(dialogWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * The list is handed straight to the adapter and then every row is redrawn; it works whether
     * the dialog is showing or not.
     */
    public void setDialogData(List<ListPopup> list) {
        listData = list;
        adapter.setItems(listData);
        adapter.notifyDataSetChanged();
    }


    public void myShow() {
        dialog.show();
    }

    public void myDismiss() {
        dialog.dismiss();
    }

}
