/*
 * Centered, cancelable dialog, 5/6 of the screen wide, that lists ListPopup entries in a
 * RecyclerView with dividers under a title and a cancel button. Row taps reported by
 * ListDialogAdapter are forwarded to the registered listener, and then the dialog closes. Cancel
 * closes the dialog without notifying anyone. setCheck and setShowImage pass selection and radio
 * visibility straight to the adapter, so they take effect on the adapter's next redraw.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.ListDialogAdapter;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.util.UIUtils;

import java.util.List;

public class ListDialog {

    private Dialog dialog;
    private Activity activity;

    private String mTitle;

    private List<ListPopup> listData;
    private ListDialogAdapter adapter;
    private RecyclerView mRecycleView;
    private TextView tvTitle;
    private TextView tvCancel;

    private onListItemClickListener mListener;

    public ListDialog(Activity activity,String title,List<ListPopup> listData){
        this.activity = activity;
        this.mTitle = title;
        this.listData = listData;

        // For example, a 1080px screen gives 1080*5/6 = 900px.
        int width = UIUtils.getScreenWidth() * 5/6;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_list_dialog,null);
        mRecycleView = rootView.findViewById(R.id.rv_list_dialog);
        tvTitle = rootView.findViewById(R.id.tv_list_dialog_title);
        tvCancel = rootView.findViewById(R.id.tv_list_dialog_cancel);
        // Cancel closes the dialog without calling mListener.
        tvCancel.setOnClickListener(view -> myDismiss());
        mRecycleView.setLayoutManager(new LinearLayoutManager(activity));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(activity,DividerItemDecoration.VERTICAL);
        // Replaces the default divider with the one-pixel drawable.
        dividerItemDecoration.setDrawable(activity.getResources().getDrawable(R.drawable.divider_recycle_onepx));
        mRecycleView.addItemDecoration(dividerItemDecoration);
        adapter = new ListDialogAdapter(activity);
        adapter.setClickListener(new ListDialogAdapter.OnListItemClickListener() {
            @Override
            public void onClicked(int type) {
                // The listener is optional and runs before dismissal, so it still sees the dialog
                // open. The dialog closes whether or not a listener is set.
                if (mListener != null){
                    mListener.onClicked(type);
                }
                myDismiss();
            }
        });
        mRecycleView.setAdapter(adapter);

        tvTitle.setText(mTitle);
        adapter.setItems(this.listData);
        //创建dialog
        dialog = new Dialog(activity,R.style.dialog);//参数一：上下文对象，用于处理Dialog上的点击事件等；参数二：主题样式，指定dialog的显示样式
        dialog.setContentView(rootView);//设置dialog的内容，这里采用自定义布局
        dialog.setCancelable(true);//设置Dialog点击外部区域是否可以取消Dialog弹窗

        //设置dialog大小，显示位置
        Window window = dialog.getWindow();//位于顶层的窗口属性
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);//设置dialog在父布局中居中显示
    }



    public void myShow(){
        dialog.show();
    }
    public void myDismiss(){
        dialog.dismiss();
    }

    /**
     * The index is handed to the adapter unchanged; which row is marked depends on the adapter.
     */
    public void setCheck(int poi){
        adapter.setSelectedPosition(poi);
    }

    public void setShowImage(boolean show){
        adapter.setRadioVisible(show);
    }



    //接口回调
    public interface onListItemClickListener{
        /**
         * pos is the value the adapter reports for the tapped row.
         */
        void onClicked(int pos);
    }
    public void setListDialogOnClickListener(onListItemClickListener listener){
        mListener = listener;
    }

}
