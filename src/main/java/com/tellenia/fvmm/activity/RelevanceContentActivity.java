/*
 * Lets the user pick one piece of content of a given type (1 article, 2 VR, 3 report, 4 atlas) and
 * returns it to the calling activity as a Parcelable under "result". The type arrives as the
 * "type" extra. onCreate uses it to set the hints and title and to build the filter options, then
 * gates the page through checkPermission before wiring listeners and calling loadContent.
 * loadContent and the load-more listener share requestParams, pageNum and contentItems: a fresh
 * load resets to page 1 and replaces the list, and later pages append to it. A filter picked in
 * ContentWithTypeActivity comes back through onActivityResult as stageId and triggers a fresh
 * load.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.RelevanceContentAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.bean.ContentTypeBean;
import com.tellenia.fvmm.bean.RelevanceContentBean;
import com.tellenia.fvmm.bean.RelevanceContentItemBean;
import com.tellenia.fvmm.bean.StageBean;
import com.tellenia.fvmm.bean.TypeBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 任务关联内容列表页
 * 
 */
public class RelevanceContentActivity extends BaseActivity {

    /**
     * Outer content container; checkPermission shows it only when access is granted and hides it
     * otherwise.
     */
    @BindView(R.id.relevance_content_lay) LinearLayout contentLay;
    @BindView(R.id.iv_title_bar_back) ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title) TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right) ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right) TextView tvTitleBarRight;
    @BindView(R.id.v_divider) View vDivider;
    @BindView(R.id.ll_title_bar) RelativeLayout llTitleBar;
    @BindView(R.id.et_relevance_content_search) EditText etRelevanceContentSearch;
    @BindView(R.id.tv_relevance_content_stage) TextView tvRelevanceContentStage;
    @BindView(R.id.tv_relevance_content_search) TextView tvRelevanceContentSearch;
    @BindView(R.id.rv_refresh) RecyclerView rvRefresh;
    @BindView(R.id.iv_refresh_view) ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view) LinearLayout llEmptyView;
    @BindView(R.id.refresh_layout) TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ll_refresh_layout) LinearLayout llRefreshLayout;
    /**
     * Handed to PermissionUtils.checkState along with the module codes; this activity never
     * changes its visibility itself.
     */
    @BindView(R.id.permission_page_cover) LinearLayout pageCover;

    private RelevanceContentAdapter adapter;
    /**
     * Rows shown by the adapter. Item clicks index into this list, so it must stay the same list
     * passed to adapter.setItems. It is null until the first load succeeds.
     */
    private List<RelevanceContentItemBean> contentItems;
    /**
     * Next page to request: loadContent resets it to 1 and every successful response adds 1. For
     * example, the first load asks for page 1 and leaves 2, then the first load-more asks for page
     * 2 and leaves 3.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Kept between calls, so a load-more request reuses exactly the search key and filter set by
     * the last loadContent.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Selected filter value from the chooser: a VR type value for type 2 or a stage value for type
     * 3. 0 means all, and loadContent then sends null for the filter key.
     */
    private int stageId = 0;
    private int contentType;
    /**
     * Chooser entries; once filled by initVrTypes or onStagesLoaded, the list starts with the 0
     * "全部" entry.
     */
    private ArrayList<ContentTypeBean> typeList = new ArrayList<>();

    /**
     * Launches the picker for a content type; the picked item comes back to the caller's
     * onActivityResult under requestCode, in the extra "result".
     */
    public static void start(Activity context, int type, int requestCode) {
        Intent intent = new Intent(context, RelevanceContentActivity.class);
        intent.putExtra("type", type);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_relevance_content);
        ButterKnife.bind(this);
        //字体颜色
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //设置标题栏高度（增加状态栏高度）
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // The status bar height is added to the title bar's height, so the bar also spans the
        // status bar area; the changed params are reapplied two lines below.
        layoutParams.height += UIUtils.getStatusBarHeight(this);
        // A missing extra gives 0, which matches no case in the switch below or in
        // checkPermission.
        contentType = getIntent().getIntExtra("type", 0);
        llTitleBar.setLayoutParams(layoutParams);

        // 初始化列表
        adapter = new RelevanceContentAdapter(this);
        // Picking a row ends the activity with RESULT_OK. The row is cast to Parcelable, so the
        // item type must implement it or the click throws ClassCastException.
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putParcelable("result", (Parcelable) contentItems.get(position));
            intent.putExtras(bundle);
            setResult(RESULT_OK, intent);
            finish();
        });
        rvRefresh.setLayoutManager(new LinearLayoutManager(this));
        rvRefresh.setAdapter(adapter);
        rvRefresh.setBackgroundResource(R.color.white);

        // 根据类型确定搜索框hint
        switch (contentType) {
            case 1: // 文章
                etRelevanceContentSearch.setHint("请输入文章标题");
                tvRelevanceContentStage.setVisibility(View.GONE);
                tvTitleBarTitle.setText("选择关联文章");
                break;
            case 2: // VR
                etRelevanceContentSearch.setHint("请输入VR标题");
                tvRelevanceContentStage.setVisibility(View.VISIBLE);
                tvRelevanceContentStage.setHint("选择类型");
                tvTitleBarTitle.setText("选择关联VR");
                // VR filter options are fixed locally, while report stages (case 3) come from the
                // server.
                initVrTypes();
                break;
            case 3: // 报告
                etRelevanceContentSearch.setHint("请输入报告标题");
                tvRelevanceContentStage.setVisibility(View.VISIBLE);
                tvRelevanceContentStage.setHint("选择阶段");
                tvTitleBarTitle.setText("选择关联报告");
                // Fills typeList asynchronously; until the response arrives, openTypeChooser sees
                // an empty list and shows a toast instead.
                loadStages();
                break;
            case 4: // 图集
                etRelevanceContentSearch.setHint("请输入图集标题");
                tvRelevanceContentStage.setVisibility(View.GONE);
                tvTitleBarTitle.setText("选择关联图集");
                break;
        }

        ivTitleBarBack.setOnClickListener(this::onBackClicked);

        // Without permission, onCreate stops here: no divider, load-more, filter or search
        // listener is set and nothing loads. Only the back button stays wired.
        if (!checkPermission()) {
            return;
        }
        // 添加分隔线
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        // Type 4 rows get a different divider drawable from the other types.
        if (contentType == 4) {
            divider.setDrawable(getResources().getDrawable(R.drawable.divider_transparen_5));
        } else {
            divider.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        }
        rvRefresh.addItemDecoration(divider);
        //上拉加载
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
                // Requests page pageNum with whatever requestParams the last loadContent left in
                // the map.
                ApiFactory.getInterfaceApi()
                        .requestTaskContentList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageNum, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(relevanceContentBean -> {
                            onMoreContentLoaded(refreshLayout, relevanceContentBean);
                        }, throwable -> {
                            // The load-more indicator stops on failure too; pageNum is not
                            // advanced, so the next attempt asks for the same page again.
                            refreshLayout.finishLoadmore();
                            ApiUtil.doOnError(throwable);
                        });
            }

            private void onMoreContentLoaded(TwinklingRefreshLayout refreshLayout,
                    RelevanceContentBean relevanceContentBean) throws Exception {
                refreshLayout.finishLoadmore();
                // contentItems is set by the first load; a load-more that runs before that load
                // succeeds starts it empty.
                if (contentItems == null) {
                    contentItems = new ArrayList<>();
                }
                contentItems.addAll(relevanceContentBean.getRows());
                adapter.setItems(contentItems);
                // Advances even for an empty page; load-more is disabled just below, and
                // loadContent resets the counter anyway.
                pageNum ++;
                // A page with no rows ends paging: load-more stays off until the next loadContent
                // turns it back on.
                if (relevanceContentBean.getRows().size() < 1) {
                    refreshLayout.setEnableLoadmore(false);
                    UIUtils.showLoadAll(RelevanceContentActivity.this);
                }
            }
        });
        // This default label matches stageId's starting value of 0, the "全部" entry.
        tvRelevanceContentStage.setText("全部");
        // 类型选择
        tvRelevanceContentStage.setOnClickListener(this::openTypeChooser);
        // 搜索
        tvRelevanceContentSearch.setOnClickListener(this::onSearchClick);
        // 加载内容
        loadContent();
    }

    private void onBackClicked(View view) {
        // 取消关联
        onBackPressed();
    }

    private void openTypeChooser(View view) {
        // An empty list means the report stages have not arrived yet or none were returned. After
        // initVrTypes the VR list always holds three entries.
        if (typeList != null && typeList.size() == 0) {
            ToastUtil.showShort(this, "没有可选择的阶段");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", typeList);
        bundle.putInt("id", stageId);

        // The 6 passed here is the same code that onActivityResult uses to read back the chosen
        // "value" and "name".
        ContentWithTypeActivity.start(this, 6, bundle);
    }

    private void onSearchClick(View view) {
        // Search applies the current text and filter by restarting from page 1.
        Tools.hideKeyboard(tvRelevanceContentSearch);
        loadContent();
    }

    private void initVrTypes() {
        // Clearing first keeps a repeated call from duplicating the entries.
        if (typeList != null) {
            typeList.clear();
        }
        // When one of these is chosen, its value is sent as vr_type; the 0 entry sends null.
        typeList.add(new ContentTypeBean(0, "全部"));
        typeList.add(new ContentTypeBean(1800, "项目VR"));
        typeList.add(new ContentTypeBean(1700, "楼盘VR"));
    }

    @SuppressLint("CheckResult")
    private void loadContent() {
        // 加载内容
        pageNum = 1;
        // An earlier list may have switched load-more off after an empty page, so each fresh load
        // switches it back on.
        refreshLayout.setEnableLoadmore(true);
        requestParams.put("task_content_type", contentType);
        // An empty search box overwrites any earlier search_key with null, so the shared map does
        // not keep the old term.
        if (!TextUtils.isEmpty(etRelevanceContentSearch.getText().toString())) {
            requestParams.put("search_key", etRelevanceContentSearch.getText().toString());
        } else {
            requestParams.put("search_key", null);
        }
        // The stage filter goes out as a string under project_stage_id, and only for reports.
        if (contentType == 3) {
            if (stageId > 0) {
                requestParams.put("project_stage_id", stageId + "");
            } else {
                requestParams.put("project_stage_id", null);
            }
        }
        // The VR filter goes out as an int under vr_type. Types 1 and 4 never set either filter
        // key.
        if (contentType == 2) {
            if (stageId > 0) {
                requestParams.put("vr_type", stageId);
            } else {
                requestParams.put("vr_type", null);
            }
        }
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi()
                .requestTaskContentList(ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageNum, pageSize))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onContentLoaded, ApiUtil::doOnError);
    }

    private void onContentLoaded(RelevanceContentBean relevanceContentBean) throws Exception {
        // Replaces the whole list, which drops earlier pages and earlier search results; pageNum
        // then goes from 1 to 2.
        contentItems = relevanceContentBean.getRows();
        adapter.setItems(contentItems);
        pageNum ++;
        // Only a fresh load decides the empty view; load-more pages do not update it.
        updateEmptyView();
    }

    @SuppressLint("CheckResult")
    private void loadStages() {
        UIUtils.showProgressDialog(this);
        // Unlike the content requests, this one is not tied to bindToLifecycle.
        ApiFactory.getInterfaceApi()
                .findDicList(ServerRequest.create(new TypeBean(6)))
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onStagesLoaded, ApiUtil::doOnError);
    }

    /**
     * The raw list's elements are cast to StageBean, and each becomes a chooser entry of its value
     * and label after the leading 0 entry.
     */
    private void onStagesLoaded(ArrayList stages) throws Exception {
        if (typeList != null) {
            typeList.clear();
        }
        typeList.add(new ContentTypeBean(0, "全部"));
        for (int i = 0; i < stages.size(); i ++) {
            typeList.add(new ContentTypeBean(((StageBean) stages.get(i)).getValue(), ((StageBean) stages.get(i)).getLabel()));
        }
    }

    private void updateEmptyView() {
        // A null list, meaning no load has succeeded yet, keeps the empty view hidden; only a
        // loaded list with zero rows shows it.
        if (contentItems != null && contentItems.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * 权限验证
     * */
    private boolean checkPermission() {
        // Types 1 to 4 each map to one code, used as both parent module and module; any other type
        // checks 0 and 0.
        int parentModule = 0;
        int module = 0;
        switch (contentType) {
            // 文章
            case 1:
                parentModule = 101;
                module = 101;
                break;
            // VR
            case 2:
                parentModule = 303;
                module = 303;
                break;
            // 报告作
            case 3:
                parentModule =203;
                module = 203;
                break;
            // 图集
            case 4:
                parentModule = 403;
                module = 403;
                break;
        }
        // Only a result of 120 grants access. Anything else hides the content layout and makes
        // onCreate stop before loading.
        if (PermissionUtils.checkState(parentModule, module, pageCover) != 120) {
            contentLay.setVisibility(View.GONE);
            return false;
        }
        contentLay.setVisibility(View.VISIBLE);
        return true;
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled result, or one without data, keeps the current filter and list.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 6:
                    // A missing value falls back to 0, which loadContent treats as no filter.
                    stageId = data.getIntExtra("value", 0);
                    tvRelevanceContentStage.setText(data.getStringExtra("name"));
                    loadContent();
                    break;
            }
        }
    }
}
