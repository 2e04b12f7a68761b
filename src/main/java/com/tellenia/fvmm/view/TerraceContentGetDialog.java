/*
 * Builds a centered, non-cancelable Dialog from an inflated layout that lets the user save an item
 * into one of two destinations (the radio group) and, for type 0, into a folder picked from a list
 * loaded from the server. The class extends View, but its content is shown through its own Dialog.
 * ButterKnife binds the widgets from the inflated layout, and the constructor wires every click
 * handler. Callers call setDialogType(int) and setDialogContent before hintShow. The confirm
 * button passes a parameter map built from toMine, toId, mId and mType to the registered listener.
 * requestDirectoryList fills bottomDialogData, and the bottom picker then reads it by position.
 */
package com.tellenia.fvmm.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.BottomDataBean;
import com.tellenia.fvmm.bean.DirectoryItemBean;
import com.tellenia.fvmm.bean.IsComParams;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static android.view.WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
import static android.view.WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;

/**
 * 内容获取Dialog
 */
@SuppressLint("ViewConstructor")
public class TerraceContentGetDialog extends View {
    /**
     * Filled by ButterKnife from the inflated layout in the constructor, so they are null until
     * ButterKnife.bind has run.
     */
    @BindView(R.id.tv_dialog_terrace_title)
    TextView tvDialogTerraceTitle;
    @BindView(R.id.iv_dialog_terrace_cancle)
    ImageView ivDialogTerraceCancle;
    @BindView(R.id.tv_dialog_terrace_name)
    TextView tvDialogTerraceName;
    @BindView(R.id.rb_dialog_terrace_save_one)
    RadioButton rbDialogTerraceSaveOne;
    @BindView(R.id.rb_dialog_terrace_save_two)
    RadioButton rbDialogTerraceSaveTwo;
    @BindView(R.id.rg_dialog_terrace_save)
    RadioGroup rgDialogTerraceSave;

    @BindView(R.id.tv_dialog_terrace_parent)
    TextView tvDialogTerraceParent;
    @BindView(R.id.tv_dialog_terrace_left)
    TextView tvDialogTerraceLeft;
    @BindView(R.id.tv_dialog_terrace_right)
    TextView tvDialogTerraceRight;
    /**
     * Computed once per instance as the screen width in pixels less dp2px(30), and used as the
     * dialog window width.
     */
    private int dialogWidth = UIUtils.getScreenWidth() - UIUtils.dp2px(30.0F);
    private dialogOnClickListener clickListener = null;

    /**
     * Holds the child index of the checked radio button. It is sent to the listener as isCom and
     * to the directory request.
     */
    private int toMine = 0; // 0 :个人 1:企业
    /**
     * Reset to 0 on every directory load, then set to the default folder's id or to the folder
     * picked in the bottom dialog.
     */
    private int toId; // 文件夹id
    private int mId; // 文章id 图集id
    private int mType; // 0 文章 1 图集
    private Activity context;
    private Dialog dialog;
    private View view;
    private BottomSelectDialog bottomDialog;
    private Activity mContext;
    /**
     * Cleared and refilled by requestDirectoryList. The bottom picker looks up a folder id here by
     * the clicked position.
     */
    private List<BottomDataBean> bottomDialogData = new ArrayList<>(); // 底部dialog数据源

    /**
     * dialog内容点击事件
     */
    public interface dialogOnClickListener {
        /**
         * dialogInfo holds the request parameters built by the confirm button, and isCom is the
         * current toMine.
         */
        void onClick(Map<String, Object> dialogInfo, int isCom);
    }

    @SuppressLint("ClickableViewAccessibility")
    public TerraceContentGetDialog(Activity context) {
        super(context);
        this.mContext = context;
        // Inflated with no parent and handed to the Dialog. Binding must come before the listener
        // setup below, because that setup dereferences the bound fields.
        view = LayoutInflater.from(mContext).inflate(R.layout.layout_terrace_get_dialog, null);
        ButterKnife.bind(this, view);

        // 提交 保存
        tvDialogTerraceRight.setOnClickListener(v -> {
            if (clickListener != null) {
                // For type 0 the map gets id, cms_article_dir_id=toId and article_type=toMine+1,
                // so the first option sends 1 and the second sends 2. For other types it gets id
                // and detail_type, which is 1202 when toMine is 0 and 1201 when toMine is 1. The
                // dialog stays open; closing it is left to the listener.
                Map<String, Object> map = new HashMap<>();
                map.put("id", mId);
                if (mType == 0) {
                    map.put("cms_article_dir_id", toId);
                    map.put("article_type",toMine+1);
                } else {
                    // 1201  公司权限 1202个人权限
                    map.put("detail_type", toMine == 0 ? 1202 : 1201);
                }
                clickListener.onClick(map, toMine);
            }
        });

        rgDialogTerraceSave.setOnCheckedChangeListener((radioGroup, i) -> {
            View tempView = radioGroup.findViewById(i);
            // toMine comes from the button's position among the group's children, so it depends on
            // the layout order. For type 0, each change reloads the folders for the new
            // destination.
            int radioId = radioGroup.indexOfChild(tempView);
            toMine = radioId;
            if (mType == 0) {
                requestDirectoryList();
            }
            L.i("TerraceContentGetDialog", "onCheckedChanged:" + toMine);
        });

        // 取消
        ivDialogTerraceCancle.setOnClickListener(v -> {
            // The close icon also resets the selection to the first option, while the left button
            // below only dismisses and keeps the current choice.
            hintDismiss();
            reSetDialog();
        });
        tvDialogTerraceLeft.setOnClickListener(v -> {
            hintDismiss();
        });


        /* 处理dialog */
        dialog = new Dialog(context, R.style.dialog);
        // Back presses and outside touches do not close the dialog until setCancelable(true) is
        // called, so only the buttons dismiss it.
        dialog.setCancelable(false);
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setLayout(dialogWidth, LinearLayout.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
    }

    /* 弹窗回显初始化 */
    public void reSetDialog() {
        // Always falls back to the first option. If that changes the checked button, the group
        // listener recomputes toMine and, for type 0, reloads the folders.
        toMine = 0;
        if (toMine == 0) {
            rgDialogTerraceSave.check(R.id.rb_dialog_terrace_save_one);
        } else {
            rgDialogTerraceSave.check(R.id.rb_dialog_terrace_save_two);
        }
    }

    /**
     * 适配控件显示
     */
    public void setDialogType(int type) {
        // Sets the button labels and the folder row for the given type. The second option is made
        // INVISIBLE, so it keeps its space, unless both permission checks pass. Type 0 also starts
        // loading folders. The folder-row click handler is set again on every call.
        mType = type;
        if (mType == 0) {
            rbDialogTerraceSaveOne.setText("我的文章");
            rbDialogTerraceSaveTwo.setText("企业文库");
            tvDialogTerraceParent.setVisibility(View.VISIBLE);
            if (!(UserInfoManager.getUserLimit(104) &&
                    UserInfoManager.getUserLimit(10401))) {
                toMine = 0;
                rbDialogTerraceSaveTwo.setVisibility(View.INVISIBLE);
            }
            requestDirectoryList();
        } else {
            rbDialogTerraceSaveOne.setText("我的图库");
            rbDialogTerraceSaveTwo.setText("企业图库");
            tvDialogTerraceParent.setVisibility(View.GONE);
            if (!(UserInfoManager.getUserLimit(4030101) &&
                    UserInfoManager.getUserLimit(PermissionUtils.ATLAS.ENTERPRISE))) {
                toMine = 0;
                rbDialogTerraceSaveTwo.setVisibility(View.INVISIBLE);
            }
        }

        // 点击进入文件夹
        tvDialogTerraceParent.setOnClickListener(v -> {
            // An empty folder list shows a toast instead of the picker.
            if (bottomDialogData != null && bottomDialogData.size() == 0) {
                ToastUtil.showShort(mContext, "没有可选择的文件夹");
                return;
            }
            showBottomDialog();
        });
    }

    /* 请求文件夹列表 */
    @SuppressLint("CheckResult")
    private void requestDirectoryList() {
        // Requests the folders for the current toMine. On success it rebuilds bottomDialogData,
        // clears toId and the folder label, and then selects the first item whose is_default is 1.
        // If no item is marked default, toId stays 0 and the label stays empty. Errors go to
        // ApiUtil.doOnError.
        ApiFactory.getInterfaceApi()
                .requestDirectoryList(ServerRequest.create(new IsComParams(toMine)))
                .compose(ApiUtil.genTransformer())
                .subscribe(array -> {
                    if (bottomDialogData != null) {
                        bottomDialogData.clear();
                    }
                    for (DirectoryItemBean item : array) {
                        bottomDialogData.add(new BottomDataBean(item.getName(), item.getId()));
                    }
                    toId = 0;
                    tvDialogTerraceParent.setText("");
                    if (array.size() > 0) {
                        for (DirectoryItemBean item : array) {
                            if (item.getIs_default() == 1) {
                                tvDialogTerraceParent.setText(item.getName());
                                toId = item.getId();
                                break;
                            }
                        }
                    }
                }, ApiUtil::doOnError);
    }

    /* 底部选择dialog */
    private void showBottomDialog() {
        // The picker is created once and reused. Its callback resolves the id from
        // bottomDialogData at click time, and the data is set again on each show, so it reflects
        // the latest load.
        if (bottomDialog == null) {
            bottomDialog = new BottomSelectDialog(mContext);
            bottomDialog.setBottomDialogOnClickListener((data, position) -> setDialogToMine(bottomDialogData.get(position).getId(), data));
        }
        bottomDialog.setBottomData(bottomDialogData);
        bottomDialog.myShow();
    }

    /**
     * 模块 id content
     */
    public void setDialogContent(int id, String content) {
        // mId is sent as "id" on confirm. The label shows the content after a fixed prefix.
        mId = id;
        tvDialogTerraceName.setText("获取内容：" + content);
    }

    /**
     * 保存到文件夹
     */
    public void setDialogToMine(int id, String content) {
        // Called by the bottom picker with the chosen folder's id and name.
        toId = id;
        tvDialogTerraceParent.setText(content);
    }

    public void setCancelable(boolean isCancel) {
        dialog.setCancelable(isCancel);
    }

    /**
     * 显示提示框
     */
    public void hintShow() {
        if (dialog != null) {
            dialog.show();
        }
    }

    public void setDialogType() {
        // Uses the overlay window type on Android O and later and the older system-alert type
        // before that, so the dialog can appear outside an activity's window. This must be called
        // before hintShow, because Android fixes the window type when the window is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            dialog.getWindow().setType(TYPE_APPLICATION_OVERLAY);
        } else {
            dialog.getWindow().setType(TYPE_SYSTEM_ALERT);
        }
    }

    /**
     * 隐藏提示框
     */
    public void hintDismiss() {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * 点击监听事件回调
     *
     * @param clickListener
     */
    public void dialogSetOnClickListener(dialogOnClickListener clickListener) {
        // Replaces any earlier listener. With null, the confirm button does nothing.
        this.clickListener = clickListener;
    }
}
