/*
 * Shows the follow-up records of one clue or project and reloads them each time a
 * RefreshRecordEvent arrives on the main thread. The activity registers with the default EventBus
 * in onCreate and unregisters in onDestroy, so reloads only happen while the screen exists.
 * loadRecords is the single fetch path, used at start and for every event; the adapter gets the
 * list and the empty view follows its size. The caller's row position is handed unchanged to both
 * the adapter and AddRecordActivity.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.RecordAdapter;
import com.tellenia.fvmm.bean.FollowItemBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshRecordEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 跟进记录: the follow-up records of a clue (type 1) or a project (type 2). Records are added
 * through AddRecordActivity and deleted in RecordAdapter; both post RefreshRecordEvent, which
 * reloads this list.
 */
public class RecordActivity extends BaseActivity {
    private RecordAdapter adapter;
    private View llEmptyView;
    private int crmUserId;
    private int id;
    private int type;
    /**
     * -1 when opened through start, meaning no caller row.
     */
    private int position;

    public static void start(Activity activity, int crmUserId, int id, int type) {
        // Same as startAtPosition with position -1.
        startAtPosition(activity, crmUserId, id, type, -1);
    }

    /**
     * position is the caller's list row; it travels with the refresh events of this screen.
     */
    public static void startAtPosition(Activity activity, int crmUserId, int id, int type, int position) {
        Intent intent = new Intent(activity, RecordActivity.class);
        intent.putExtra("crm_user_id", crmUserId);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_follow_record_list);
        // Registered before the first load so any event posted while the screen is open triggers a
        // reload; onDestroy must unregister or the bus keeps this activity.
        EventBus.getDefault().register(this);
        crmUserId = getIntent().getIntExtra("crm_user_id", 0);
        id = getIntent().getIntExtra("id", 0);
        // A missing type defaults to 1, the clue case.
        type = getIntent().getIntExtra("type", 1);
        position = getIntent().getIntExtra("position", -1);
        addStatusBarPadding(findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText("跟进记录");
        TextView tvAdd = findViewById(R.id.tv_title_bar_right);
        tvAdd.setText("添加");
        // The new record screen gets the same id, type and position, so the event it posts can be
        // matched to this list.
        tvAdd.setOnClickListener(v -> AddRecordActivity.start(this, id, type, position));
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> onBackPressed());
        llEmptyView = findViewById(R.id.ll_empty_view);

        RecyclerView rvRecord = findViewById(R.id.rv_record);
        rvRecord.setLayoutManager(new LinearLayoutManager(this));
        rvRecord.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new RecordAdapter(this);
        adapter.setPosition(position);
        rvRecord.setAdapter(adapter);
        loadRecords();
    }

    @SuppressLint("CheckResult")
    private void loadRecords() {
        Map<String, Object> params = new HashMap<>();
        params.put("crm_user_id", crmUserId);
        // Type 2 sends the id as cms_project_id; any other type sends it as crm_clue_id, always
        // together with crm_user_id.
        params.put(type == 2 ? "cms_project_id" : "crm_clue_id", id);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().followContentList(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onRecordsLoaded, ApiUtil::doOnError);
    }

    private void onRecordsLoaded(ArrayList<FollowItemBean> records) throws Exception {
        adapter.setRecords(records);
        // A null or empty list shows the empty view; the adapter still receives the list as given.
        llEmptyView.setVisibility(records == null || records.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshRecords(RefreshRecordEvent event) {
        loadRecords();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
