/*
 * Shows a centered, cancelable dialog holding one image, 7/8 of the screen wide. The image view is
 * bound by ButterKnife from the inflated layout during construction, so setBaseData can be called
 * any time after the object exists. setBaseData hands an image URL to that view, and myShow and
 * myDismiss open and close the dialog.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.TestBean;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页微信提示dialog
 */
public class HomepageWxDialog {

    private Activity activity;
    private Dialog dialog;
    private List<TestBean> list = new ArrayList<>();
    private String name;
    private onDialogClickListener mListener;

    @BindView(R.id.iv_homepage_wx_dialog)
    MyImageView ivHomepageWxDialog;

    public HomepageWxDialog(Activity activity){
        this.activity = activity;
        // Multiplying before dividing keeps integer precision. For example, 1080px becomes
        // 1080*7/8 = 945px.
        int width = UIUtils.getScreenWidth() * 7 /8;
        View rootView = LayoutInflater.from(activity).inflate(R.layout.layout_homepage_dialog,null);
        // This fills ivHomepageWxDialog through the generated HomepageWxDialog_ViewBinding, which
        // is why that field cannot be private.
        ButterKnife.bind(this,rootView);//绑定
        //创建Dialog并设置样式主题
        dialog = new Dialog(activity,R.style.dialog);
        dialog.setContentView(rootView);//设置内容
        dialog.setCancelable(true);//设置可否点击旁边的取消
        //设置宽高
        Window window = dialog.getWindow();
        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        //设置属性
        window.setGravity(Gravity.CENTER);
    }

    /**
     * The string is passed unchanged to MyImageView.setImageUrl.
     */
    public void setBaseData(String weChat){
        //微信公众号图片
        ivHomepageWxDialog.setImageUrl(weChat);
    }

    public void myShow(){
        dialog.show();
    }
    public void myDismiss(){
        dialog.dismiss();
    }

    public interface onDialogClickListener{
        void onClicked(String name);
    }

    public void setDialogOnClickListener(onDialogClickListener listener){
        mListener = listener;
    }

}
