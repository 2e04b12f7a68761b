/*
 * Shows a centered, cancelable dialog that lists DirectoryItemBean entries in a vertical
 * RecyclerView and reports which entry the user picks to move. The constructor builds the whole
 * view once. Callers then pass entries through setDialogData, register a moveDirectoryListener and
 * call myShow. A pick from DirectoryMoveListAdapter closes the dialog before it is handed to the
 * listener, while the cancel icon only closes it.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.DirectoryMoveListAdapter;
import com.tellenia.fvmm.bean.DirectoryItemBean;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class DirectoryMoveDialog {
    private Activity mContext;
    private List<DirectoryItemBean> listData;
    private Dialog dialog;
    private DirectoryMoveListAdapter adapter;

    @BindView(R.id.iv_dialog_cancle)
    ImageView ivDialogCancle;
    @BindView(R.id.rl_directory_title_dialog)
    RelativeLayout rlDirectoryTitleDialog;
    @BindView(R.id.rv_directory_list)
    RecyclerView rvDirectoryList;

    private moveDirectoryListener mListener;


    public DirectoryMoveDialog(Activity context) {
        this.mContext = context;
        // Dialog width is five sixths of the screen width, using integer math with the multiply
        // done first; a 1080 px wide screen gives 1080 * 5 / 6 = 900 px.
        int layout_with = UIUtils.getScreenWidth() * 5 / 6;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_directory_move_dialog, null);
        // Binding must come before any use of ivDialogCancle or rvDirectoryList below, since those
        // fields stay null until ButterKnife fills them from the inflated view.
        ButterKnife.bind(this, view);
        listData = new ArrayList<>();
        adapter = new DirectoryMoveListAdapter(mContext);
        adapter.setOnMoveListener(new DirectoryMoveListAdapter.OnMoveListener() {
            @Override
            public void move(DirectoryItemBean source) {
                myDismiss();
                if (null != mListener) {
                    mListener.move(source);
                }
            }
        });

        DividerItemDecoration divider = new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
        divider.setDrawable(mContext.getResources().getDrawable(R.drawable.diver_3_transparen));
        rvDirectoryList.addItemDecoration(divider);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvDirectoryList.setLayoutManager(linearLayoutManager);

        rvDirectoryList.setAdapter(adapter);

        ivDialogCancle.setOnClickListener(v -> myDismiss());


        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        Window dialogWindow = dialog.getWindow();
        // Fixed window size: the computed width and a 298 dp height converted to pixels,
        // independent of how many entries the list holds.
        dialogWindow.setLayout(layout_with, UIUtils.dp2px(298.0F));
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /**
     * The adapter is given the same list reference kept in listData, and the whole list is redrawn
     * rather than only changed rows.
     */
    public void setDialogData(List<DirectoryItemBean> listData) {
        this.listData = listData;
        adapter.setDirectories(listData);
        adapter.notifyDataSetChanged();

    }

    public void myShow() {
        dialog.show();
    }

    public void myDismiss() {
        dialog.dismiss();
    }

    public interface moveDirectoryListener {
        void move(DirectoryItemBean source);
    }

    public void setDirectioryMoveListener(moveDirectoryListener listener) {
        this.mListener = listener;
    }

}
