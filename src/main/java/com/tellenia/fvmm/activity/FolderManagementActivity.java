/*
 * Loads the folder list from the server, appends a synthetic add cell, and shows the result in a
 * grid. A tap opens one shared name dialog that either creates or renames a folder. editingItem
 * carries that choice from onFolderClick to saveFolderName, so a save depends on the last tap. A
 * successful save posts an event on the default EventBus that this activity also receives, which
 * reloads the list. Registration in onCreate is balanced by unregistration in onDestroy.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.FolderManagementAdapter;
import com.tellenia.fvmm.bean.DirectoryItemBean;
import com.tellenia.fvmm.bean.IsComParams;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshDirectoryEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.ChangeNameDialog;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 文件夹管理: the article folders in a three-column grid. The last cell (id -1) adds a folder, a
 * tap on any other renames it, and the adapter deletes. Every change posts RefreshDirectoryEvent,
 * which reloads this grid and the article lists.
 */
public class FolderManagementActivity extends BaseActivity {
    private FolderManagementAdapter adapter;
    /**
     * The server list plus the add cell at the end. Adapter positions index straight into it.
     */
    private ArrayList<DirectoryItemBean> directories = new ArrayList<>();
    /**
     * Created on the first tap and reused afterwards. Its save listener is attached only once.
     */
    private ChangeNameDialog nameDialog;
    /**
     * The folder being renamed, or null while a new folder is named.
     */
    private DirectoryItemBean editingItem;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FolderManagementActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_folder_manage_grid);
        // Registering before the first load lets a refresh posted while the load runs still reach
        // this activity.
        EventBus.getDefault().register(this);
        addStatusBarPadding(findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText("文件夹管理");
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> onBackPressed());

        RecyclerView rvFolder = findViewById(R.id.rv_folder_manage);
        rvFolder.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new FolderManagementAdapter(this);
        adapter.setItemClickListener(this::onFolderClick);
        rvFolder.setAdapter(adapter);
        loadDirectories();
    }

    @SuppressLint("CheckResult")
    private void loadDirectories() {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestDirectoryList(ServerRequest.create(new IsComParams(0)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onDirectoriesLoaded, ApiUtil::doOnError);
    }

    /**
     * The server result replaces the old list, so each reload appends the add cell exactly once.
     * Example: two folders from the server give three cells, and position 2 is the add cell.
     */
    private void onDirectoriesLoaded(ArrayList<DirectoryItemBean> result) throws Exception {
        directories = result;
        directories.add(new DirectoryItemBean(-1, "新建文件夹"));
        adapter.setItems(directories);
    }

    private void onFolderClick(int position) {
        // A negative position is ignored rather than used to index the list.
        if (position < 0) {
            return;
        }
        DirectoryItemBean item = directories.get(position);
        // The id -1 marks the add cell, so a null editingItem means create mode.
        editingItem = item.getId() == -1 ? null : item;
        if (nameDialog == null) {
            nameDialog = new ChangeNameDialog(this);
            nameDialog.setDialogOnClickListener(this::saveFolderName);
        }
        // The dialog is reused, so its title, hint and content are reset on every tap. A new
        // folder starts with an empty name, and a rename is prefilled with the current name.
        nameDialog.setBaseData(editingItem == null ? "新建文件夹" : "修改文件夹名称", "保存");
        nameDialog.setHint("请输入文件夹名称");
        nameDialog.setContentData(editingItem == null ? "" : editingItem.getName(), 20);
        nameDialog.myShow();
    }

    @SuppressLint("CheckResult")
    private void saveFolderName(String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("name", name);
        UIUtils.showProgressDialog(this);
        if (editingItem == null) {
            ApiFactory.getInterfaceApi().addDirectoryName(ServerRequest.create(params))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(v -> { }, ApiUtil::doOnError, this::onFolderSaved);
        } else {
            // Only a rename sends the folder id. A create sends just the name.
            params.put("id", editingItem.getId());
            ApiFactory.getInterfaceApi().changeDirectoryName(ServerRequest.create(params))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(v -> { }, ApiUtil::doOnError, this::onFolderSaved);
        }
    }

    /**
     * Nothing is reloaded here directly. The reload comes through this activity's own subscriber,
     * and any other registered subscriber refreshes too.
     */
    private void onFolderSaved() {
        EventBus.getDefault().post(new RefreshDirectoryEvent());
    }

    /**
     * MAIN thread mode delivers the event on the main thread, so loadDirectories can show the
     * progress dialog from here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDirectories(RefreshDirectoryEvent event) {
        loadDirectories();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from holding the destroyed activity and calling it.
        EventBus.getDefault().unregister(this);
    }
}
