/*
 * Drives creation of a new atlas. It fetches the list of projects or buildings for the caller's
 * filter, then opens a dialog preset with the first entry and no stage. The user can pick another
 * entry on a list screen, whose result comes back through onSelectionResult, and the name is then
 * posted to the server with the chosen ids. The fields selectedId, projectName, stageId and
 * stageName are shared by the load callbacks, the result handler and the submit path, and they are
 * reset after each submit. The dialog is built once and reused; the host activity must forward its
 * activity results, and it may set a RefreshListener to reload after a successful save.
 */
package com.tellenia.fvmm.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.tellenia.fvmm.activity.ContentWithTypeActivity;
import com.tellenia.fvmm.bean.ContentTypeBean;
import com.tellenia.fvmm.bean.ContentTypeBeanNew;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.AddAtlasDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 图集创建工具
 * <p>
 * 封装「加载项目/楼盘类型列表 → 选择项目或楼盘 → 填写图集名 → 保存」流程。 持有 AddAtlasDialog 实例，可调用 {@link #release()} 释放资源。
 */
public class AtlasEditor {

    /**
     * Used for dialogs, toasts, lifecycle binding and starting the selection screen; release sets
     * it to null, so the editor cannot be used after that.
     */
    private BaseActivity activity;
    private AddAtlasDialog atlasDialog;
    /**
     * Rows from the last type load; the load callbacks replace the whole list, and it is handed to
     * the selection screen as a parcelable list.
     */
    private ArrayList<ContentTypeBean> contentTypes = new ArrayList<>();
    /**
     * The stage fields are only shown in project (1204) dialogs; each load resets them to 0 and
     * "无阶段", and each submit resets them to 0 and "".
     */
    private int stageId = 0;
    private String stageName;
    private String projectName;
    /**
     * Id of the chosen project or building; 0 means nothing is chosen, which submitAtlas rejects
     * for types 1203 and 1204.
     */
    private int selectedId;
    private RefreshListener refreshListener;

    public interface RefreshListener {
        void onRefresh();
    }

    public AtlasEditor(BaseActivity activity) {
        this.activity = activity;
    }

    // ======================== 类型列表加载 ========================

    /**
     * 加载项目或楼盘下的类型列表
     *
     * @param isProject true=项目(detail_type 1204), false=楼盘(detail_type 1203)
     */
    @SuppressLint("CheckResult")
    public void loadContentTypes(boolean isProject, int type) {
        Map<String, Object> map = new HashMap<>();
        // The caller's type argument is sent unchanged as "is_mine" in both requests.
        map.put("is_mine", type);
        // doOnTerminate closes the progress dialog on both success and error, and bindToLifecycle
        // ties the request to the activity's lifecycle.
        UIUtils.showProgressDialog(activity);
        if (isProject) {
            ApiFactory.getInterfaceApi()
                    .requestProjectContentWihtTypeNew(ServerRequest.create(new ParamsWithExtra<>(map)))
                    .compose(activity.bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(this::onProjectTypesLoaded, ApiUtil::doOnError);
        } else {
            ApiFactory.getInterfaceApi()
                    .requestBuildingContentWihtTypeNew(ServerRequest.create(new ParamsWithExtra<>(map)))
                    .compose(activity.bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(this::onBuildingTypesLoaded, ApiUtil::doOnError);
        }
    }

    /**
     * Project rows lead to a 1204 dialog and building rows, below, to a 1203 dialog; both go
     * through the same default selection first.
     */
    private void onProjectTypesLoaded(ContentTypeBeanNew ctbn) throws Exception {
        contentTypes = ctbn.getRows();
        initDefaultSelection();
        showAddAtlasDialog(1204);
    }

    private void onBuildingTypesLoaded(ContentTypeBeanNew ctbn) throws Exception {
        contentTypes = ctbn.getRows();
        initDefaultSelection();
        showAddAtlasDialog(1203);
    }

    /**
     * Takes the first row as the default, so rows [{id 7, "A"}, {id 9, "B"}] give selectedId 7 and
     * projectName "A". A null or empty list leaves selectedId at 0, so a later submit asks the
     * user to choose.
     */
    private void initDefaultSelection() {
        if (contentTypes != null && contentTypes.size() > 0) {
            selectedId = contentTypes.get(0).getId();
            projectName = contentTypes.get(0).getName();
        } else {
            selectedId = 0;
            projectName = "";
        }
        stageId = 0;
        stageName = "无阶段";
    }

    // ======================== Activity 结果回调 ========================

    /**
     * 处理选择列表页面的返回结果，由 Activity.onActivityResult 转发
     */
    public void onSelectionResult(int requestCode, int resultCode, Intent data) {
        // A cancelled result or one without data leaves the current selection unchanged.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        // Request code 50 updates the stage and request code 1 updates the project or building; 1
        // is the code openSelectionList starts the list screen with, and any other code is
        // ignored. A missing "value" extra gives id 0.
        if (requestCode == 50) {
            // 阶段
            stageId = data.getIntExtra("value", 0);
            stageName = data.getStringExtra("name");
            if (atlasDialog != null) {
                atlasDialog.setStage(stageName, stageId);
            }
        } else if (requestCode == 1) {
            // 项目/楼盘
            selectedId = data.getIntExtra("value", 0);
            projectName = data.getStringExtra("name");
            if (atlasDialog != null) {
                atlasDialog.setProOrBuiName(projectName);
            }
        }
    }

    // ======================== 图集对话框 ========================

    /**
     * 显示新建图集对话框
     *
     * @param type 1203=楼盘, 1204=项目, 1201/1202 不显示项目和阶段选择
     */
    public void showAddAtlasDialog(int type) {
        if (atlasDialog == null) {
            // Title, button text and setAutoClose(false) are applied only when the dialog is first
            // created, so the dialog stays open until submitAtlas dismisses it.
            atlasDialog = new AddAtlasDialog(activity);
            atlasDialog.setBaseData("新建图集", "保存");
            atlasDialog.setAutoClose(false);
        }
        // The listener is replaced on every show so that its callbacks use the type of the current
        // call.
        atlasDialog.setDialogOnClickListener(new AddAtlasDialog.onDialogClickListener() {
            @Override
            public void onClicked(String inputText, int sencond) {
                submitAtlas(inputText, type, sencond);
            }

            @Override
            public void onPickItemClick() {
                openSelectionList(type);
            }
        });
        // 根据类型控制可见性
        setupDialogVisibility(type);
        atlasDialog.setHint("填写图集名称");
        // 初始数据
        atlasDialog.setContentData("", 20);
        // Shows either the defaults from initDefaultSelection or the last values picked in
        // onSelectionResult.
        atlasDialog.setStage(stageName, stageId);
        atlasDialog.setProOrBuiName(projectName);
        atlasDialog.myShow();
    }

    /**
     * Types other than 1201 to 1204 leave visibility as the previous show set it.
     */
    private void setupDialogVisibility(int type) {
        switch (type) {
            case 1201:
            case 1202:
                atlasDialog.visibleProjectTV(false);
                atlasDialog.visibleStageTV(false);
                break;
            case 1203:
                atlasDialog.visibleProjectTV(true);
                atlasDialog.visibleStageTV(false);
                atlasDialog.setProHint("选择楼盘");
                break;
            case 1204:
                atlasDialog.visibleProjectTV(true);
                atlasDialog.visibleStageTV(true);
                atlasDialog.setProHint("选择项目");
                break;
            default:
                break;
        }
    }

    private void submitAtlas(String inputText, int type, int sencond) {
        // Only types 1203 and 1204 require a selection. When none is chosen, a toast names the
        // missing kind, the dialog stays open and nothing is sent.
        switch (type) {
            case 1203:
            case 1204:
                if (selectedId <= 0) {
                    ToastUtil.showShort(activity, type == 1204 ? "请选择项目" : "请选择楼盘");
                    return;
                }
                break;
            default:
                break;
        }
        // requestAddAtlas copies selectedId into its map before returning, so clearing the
        // selection afterwards does not change the request.
        requestAddAtlas(inputText, sencond, type);
        if (atlasDialog != null) {
            atlasDialog.myDismiss();
        }
        clearSelection();
    }

    /**
     * Clears both the fields and the dialog labels, so a later show without a fresh load starts
     * with nothing selected.
     */
    private void clearSelection() {
        projectName = "";
        stageId = 0;
        selectedId = 0;
        stageName = "";
        if (atlasDialog != null) {
            atlasDialog.setProOrBuiName(projectName);
            atlasDialog.setStage(stageName, stageId);
        }
    }

    /**
     * For type 1204 with selectedId 7 and sencond 3, the body is detail_type 1204, detail_id 7 and
     * project_stage_id 3. For 1203 the stage is null, and for other types both detail_id and
     * project_stage_id are null.
     */
    private void requestAddAtlas(String inputText, int sencond, int type) {
        Map<String, Object> map = new HashMap<>();
        map.put("detail_type", type);
        if (type == 1203 || type == 1204) {
            map.put("detail_id", selectedId);
        } else {
            map.put("detail_id", null);
        }
        if (type == 1204) {
            map.put("project_stage_id", sencond);
        } else {
            map.put("project_stage_id", null);
        }
        map.put("name", inputText);
        map.put("des", "");
        UIUtils.showProgressDialog(activity);
        ApiFactory.getInterfaceApi()
                .addAtlasName(ServerRequest.create(map))
                .enqueue(new BaseCallback<Void>(activity) {
                    @Override
                    public void onSuccess(Void arg) {
                        // On success the host is asked to refresh, if a listener was set.
                        if (refreshListener != null) {
                            refreshListener.onRefresh();
                        }
                    }

                    @Override
                    public void onError() {
                        // On error the progress dialog opened above is closed here.
                        super.onError();
                        UIUtils.dismissProgressDialog();
                    }
                });
    }

    // ======================== 选择列表 ========================

    private void openSelectionList(int type) {
        // Only an empty, non-null list is blocked with a toast. Otherwise the screen receives the
        // rows, the currently selected id, and 2 for buildings or 1 for projects.
        if (contentTypes != null && contentTypes.size() == 0) {
            ToastUtil.showShort(activity, type == 1203 ? "没有可选择的楼盘" : "没有可选择的项目");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", contentTypes);
        bundle.putInt("id", selectedId);
        bundle.putInt("type", type == 1203 ? 2 : 1);
        // Request code 1 routes the result back to the project/building branch of
        // onSelectionResult.
        ContentWithTypeActivity.start(activity, 1, bundle);
    }

    // ======================== 生命周期 ========================

    public void release() {
        // Drops the activity, rows and dialog, after which the editor must not be used again.
        activity = null;
        if (contentTypes != null) {
            contentTypes.clear();
        }
        contentTypes = null;
        atlasDialog = null;
    }

    public void setRefreshListener(RefreshListener l) {
        refreshListener = l;
    }
}
