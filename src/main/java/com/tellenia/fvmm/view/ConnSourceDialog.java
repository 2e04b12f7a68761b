/*
 * Wraps a centered Dialog that shows a horizontal list of RelationLinkListBean entries with a
 * close icon. The constructor builds everything at once: it inflates the layout, binds the views,
 * attaches ConnSourceAdapter and sizes the window. setDialogData then pushes data to the adapter,
 * while myShow and myDismiss forward to the dialog.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.ConnSourceAdapter;
import com.tellenia.fvmm.bean.RelationLinkListBean;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ConnSourceDialog {
    private List<RelationLinkListBean> listData;
    private ConnSourceAdapter adapter;
    private Activity mContext;
    private Dialog dialog;

    @BindView(R.id.rv_conn_source)
    RecyclerView rvConnSource;
    @BindView(R.id.iv_dialog_cancle)
    ImageView ivDialogCancle;
    @BindView(R.id.rl_conn_item)
    RelativeLayout rlConnItem;

    public ConnSourceDialog(Activity context) {
        mContext = context;
        int ScreenWidth = UIUtils.getScreenWidth();
        // The dialog is five sixths of the screen wide; for example, 1080px gives 1080*5/6 =
        // 900px. Multiplying before dividing means integer rounding happens only once.
        int width = (ScreenWidth * 5) / 6;

        View rootView = LayoutInflater.from(mContext).inflate(R.layout.layout_conn_source_dialog, null);
        ButterKnife.bind(this, rootView);
        listData = new ArrayList<>();
        adapter = new ConnSourceAdapter(mContext);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        // Entries scroll sideways instead of stacking.
        linearLayoutManager.setOrientation(RecyclerView.HORIZONTAL);
        rvConnSource.setLayoutManager(linearLayoutManager);
        rvConnSource.setAdapter(adapter);

        ivDialogCancle.setOnClickListener(v -> myDismiss());
        dialog = new Dialog(mContext, R.style.dialog);
        dialog.setContentView(rootView);
        // Cancelable, so the back key closes the dialog as well as the close icon.
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        // setLayout comes after setContentView, so the width applies to the window that holds the
        // inflated view. The height wraps the content.
        window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
    }

    /**
     * The adapter gets the caller's list reference and is told to redraw every row.
     */
    public void setDialogData(List<RelationLinkListBean> list) {
        listData = list;
        adapter.setData(listData);
        adapter.notifyDataSetChanged();
    }

    public void myShow() {
        dialog.show();
    }

    public void myDismiss() {
        dialog.dismiss();
    }

}
