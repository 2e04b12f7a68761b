/*
 * Shows a list of strings in a full-width dialog pinned to the bottom of the screen, with a cancel
 * label below the list. The constructor builds the view, the adapter and the dialog once, so the
 * data, the selected position and the listener can be set in any order, before or after myShow. A
 * row tap reports the row's text and position to the registered listener, if there is one, and
 * then closes the dialog. The cancel label and the back key close it without any callback.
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
import com.tellenia.fvmm.adapter.BottomDialogAdapter;

import java.util.List;

public class BottomDialog {
    private Activity context;
    private Dialog dialog;
    private RecyclerView mRecyclerView;
    private BottomDialogAdapter adapter;
    private TextView tvCancel;
    private List<String> listData;
    /**
     * This stays null until setBottomDialogOnClickListener is called, and until then a row tap
     * only dismisses the dialog.
     */
    bottomDialogOnClickListener mListener;

    public void setBottomData(List<String> list) {
        this.listData = list;
        adapter.setItems(listData);
    }

    public void setSelect(int position) {
        adapter.setSelectedPosition(position);
    }

    public BottomDialog(Activity activitys) {
        this.context = activitys;
        View view = LayoutInflater.from(context).inflate(R.layout.layout_bottom_dialog, null);
        tvCancel = view.findViewById(R.id.tv_dialog_bottom_cancel);
        tvCancel.setOnClickListener(v -> myDismiss());
        mRecyclerView = view.findViewById(R.id.rv_dialog_bottom);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        adapter = new BottomDialogAdapter(context);
        mRecyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new BottomDialogAdapter.ItemClickListener() {
            @Override
            public void click(String name, int position) {
                // The listener runs while the dialog is still showing, and the dismissal comes
                // after it.
                if (mListener != null) {
                    mListener.onClicked(name, position);
                }
                myDismiss();
            }
        });

        dialog = new Dialog(context, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        // The window spans the full screen width, takes the height of its content and sits at the
        // bottom edge.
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
