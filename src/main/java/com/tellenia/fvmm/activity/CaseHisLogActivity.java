/*
 * Lists the history entries of one case. start passes the case id, its type and a permission flag.
 * onCreate sets up the list and then either sends the request or reveals the hint. onHisLogLoaded
 * hands the rows to the adapter and toggles the empty view.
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
import com.tellenia.fvmm.adapter.CaseHisListAdapter;
import com.tellenia.fvmm.bean.ClientChangeRecordListBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 项目历史动态: the operation log of one case. Without the history permission only the hint is
 * shown and nothing is requested.
 */
public class CaseHisLogActivity extends BaseActivity {
    private CaseHisListAdapter adapter;
    private View llEmptyView;
    /**
     * The case id and type are sent unchanged as the id and type request fields.
     */
    private int caseId;
    private int type;

    public static void start(Activity activity, int caseId, int type, boolean hasPermission) {
        Intent intent = new Intent(activity, CaseHisLogActivity.class);
        intent.putExtra("id", caseId);
        intent.putExtra("type", type);
        intent.putExtra("has_permission", hasPermission);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_his_log_list);
        caseId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        addStatusBarPadding(findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText("历史动态");
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> onBackPressed());
        llEmptyView = findViewById(R.id.ll_empty_view);

        RecyclerView rvHisLog = findViewById(R.id.rv_case_his_log);
        rvHisLog.setLayoutManager(new LinearLayoutManager(this));
        rvHisLog.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new CaseHisListAdapter(this);
        // The adapter is attached before the permission check, so the list is set up even when it
        // stays empty.
        rvHisLog.setAdapter(adapter);

        // A missing flag counts as no permission, so the request is made only when the caller
        // passes true.
        if (getIntent().getBooleanExtra("has_permission", false)) {
            loadHisLog();
        } else {
            // Only the hint changes here; the empty view keeps its layout visibility.
            findViewById(R.id.tv_case_his_log_no_permission).setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    private void loadHisLog() {
        // Both keys go into the inner params map; paging travels separately in ParamExtra.
        Map<String, Object> params = new HashMap<>();
        params.put("id", caseId);
        params.put("type", type);
        // Closed by doOnTerminate on both success and error.
        UIUtils.showProgressDialog(this);
        // One page of up to 1000 entries holds the whole log.
        ApiFactory.getInterfaceApi().caseHisLog(ServerRequest.create(new ParamsWithExtra<>(params, new ParamExtra(1, 1000))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onHisLogLoaded, ApiUtil::doOnError);
    }

    /**
     * Rows are given to the adapter even when null; the empty view shows for null or empty rows.
     */
    private void onHisLogLoaded(ClientChangeRecordListBean bean) throws Exception {
        adapter.setItems(bean.getRows());
        llEmptyView.setVisibility(bean.getRows() == null || bean.getRows().isEmpty() ? View.VISIBLE : View.GONE);
    }
}
