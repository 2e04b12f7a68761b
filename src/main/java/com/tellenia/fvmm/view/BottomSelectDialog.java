/*
 * Presents a list of BottomDataBean items in a full-width dialog pinned to the bottom of the
 * screen, using the same layout as BottomDialog. The adapter, the dialog and the window are set up
 * once in the constructor. After that the data, the selected position and the listener can be set
 * in any order. A row tap closes the dialog first and then passes the name and position from the
 * adapter to the listener, when one is registered. The cancel label or the back key closes the
 * dialog without a callback.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.BottomSelectDialogAdapter;
import com.tellenia.fvmm.bean.BottomDataBean;

import java.util.List;

public class BottomSelectDialog {
    private Activity context;
    private Dialog dialog;
    private RecyclerView mRecyclerView;
    private BottomSelectDialogAdapter adapter;
    private TextView tvCancel;
    private List<BottomDataBean> listData;
    /**
     * When this is null, a row tap only closes the dialog.
     */
    bottomDialogOnClickListener mListener;

    /**
     * The list goes to the adapter as it is, and listData keeps the same reference.
     */
    public void setBottomData(List<BottomDataBean> list) {
        this.listData = list;
        adapter.setItems(listData);
    }

    public void setSelect(int position) {
        adapter.setSelectedPosition(position);
    }

    public BottomSelectDialog(Activity activitys) {
        this.context = activitys;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog, null);
        tvCancel = view.findViewById(R.id.tv_dialog_bottom_cancel);
        tvCancel.setOnClickListener(v -> myDismiss());
        mRecyclerView = view.findViewById(R.id.rv_dialog_bottom);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BottomSelectDialogAdapter(context);
        mRecyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(new BottomSelectDialogAdapter.OnItemClickListener() {
            @Override
            public void click(String name, int position) {

                // The dismissal comes before the callback, unlike in BottomDialog, so the dialog
                // is already closing when the listener runs.
                myDismiss();
                if (mListener != null) {
                    mListener.onClicked(name, position);
                }
            }
        });

        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        // The window spans the full width and wraps its content's height, and the gravity keeps it
        // at the bottom edge.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.BOTTOM);
    }

    public void myShow() {
        dialog.show();
    }

    public void myDismiss() {
        dialog.dismiss();
    }

    public interface bottomDialogOnClickListener {
        void onClicked(String name, int position);
    }

    public void setBottomDialogOnClickListener(bottomDialogOnClickListener mListener) {
        this.mListener = mListener;
    }


}
