/*
 * Loads the signed-in user's own atlases or projects, drops any whose id is already in the ids
 * extra, and lists the rest in one RecyclerView. onCreate reads the type and takes either the
 * photo path (loadPhotos, then onPhotosLoaded) or the project path (loadProjects, then
 * onProjectsLoaded). Only the adapter for the chosen type is created, so the other adapter stays
 * null and its list stays empty. onSureClick later reads the check flag from the beans in photos
 * or projects, the same lists handed to the adapters, and returns the picked ids to the caller.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.RecommendContentPhotoAdapter;
import com.tellenia.fvmm.adapter.RecommendContentProjectAdapter;
import com.tellenia.fvmm.bean.CaseProjectBean;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 添加推荐: picks the user's own atlases (type 0) or projects (type 1) for the homepage. Those
 * already recommended (the ids passed in) are left out, and at most 8 atlases or 6 projects may be
 * recommended in all. The picked ids go back joined by commas in the "result" extra.
 */
public class RecommendContentActivity extends BaseActivity {
    /**
     * 0 selects atlases; any other value takes the project branches in onCreate and onSureClick.
     */
    private int type;
    /**
     * Compared as strings against String.valueOf(id); its size also counts toward the cap checked
     * in onSureClick.
     */
    private List<String> existingIds;
    /**
     * Filtered rows shown by photoAdapter; onSureClick reads their check flags, so it must keep
     * the same beans that were passed to the adapter.
     */
    private List<PhotosListBean> photos = new ArrayList<>();
    private List<CaseProjectBean.RowsBean> projects = new ArrayList<>();
    private RecommendContentPhotoAdapter photoAdapter;
    private RecommendContentProjectAdapter projectAdapter;
    private View llEmptyView;

    /**
     * ids is the comma-joined list of ids already recommended; the picked ids come back to the
     * caller's onActivityResult under requestCode.
     */
    public static void start(Activity activity, int type, String ids, int requestCode) {
        Intent intent = new Intent(activity, RecommendContentActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("ids", ids);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_recommend_content_pick);
        type = getIntent().getIntExtra("type", 0);
        String ids = getIntent().getStringExtra("ids");
        // A null or empty extra gives an empty list, otherwise "12,15" gives ["12","15"]; a
        // trailing comma adds nothing because split drops trailing empty strings.
        existingIds = TextUtils.isEmpty(ids) ? new ArrayList<>() : Arrays.asList(ids.split(","));
        addStatusBarPadding(findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText(type == 0 ? "添加推荐图集" : "添加推荐项目");
        TextView tvSure = findViewById(R.id.tv_title_bar_right);
        tvSure.setText("确定");
        tvSure.setOnClickListener(this::onSureClick);
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> onBackPressed());
        llEmptyView = findViewById(R.id.ll_empty_view);

        RecyclerView rvContent = findViewById(R.id.rv_recommend_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        // The type decides which adapter is set and which request runs; only one of the two ever
        // exists in an instance.
        if (type == 0) {
            photoAdapter = new RecommendContentPhotoAdapter(this, 0);
            rvContent.setAdapter(photoAdapter);
            loadPhotos();
        } else {
            projectAdapter = new RecommendContentProjectAdapter(this, 0);
            rvContent.setAdapter(projectAdapter);
            loadProjects();
        }
    }

    @SuppressLint("CheckResult")
    private void loadPhotos() {
        // Asks for the current user's own atlases (is_mine 1); doOnTerminate closes the progress
        // dialog on both success and error, and bindToLifecycle ends the request with the
        // activity.
        Map<String, Object> params = new HashMap<>();
        params.put("detail_type", 1202);
        params.put("detail_id", UserInfoManager.getUserId());
        params.put("is_mine", 1);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().casePhotosList(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onPhotosLoaded, ApiUtil::doOnError);
    }

    private void onPhotosLoaded(ArrayList<PhotosListBean> result) throws Exception {
        photos.clear();
        for (PhotosListBean bean : result) {
            // Ids are matched as decimal text, so 12 matches "12" but not " 12" or "012".
            if (!existingIds.contains(String.valueOf(bean.getId()))) {
                photos.add(bean);
            }
        }
        photoAdapter.setPhotos(photos);
        // The empty view shows when every atlas was already recommended or none came back.
        llEmptyView.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @SuppressLint("CheckResult")
    private void loadProjects() {
        Map<String, Object> params = new HashMap<>();
        params.put("is_mine", 1);
        UIUtils.showProgressDialog(this);
        // Projects use the paged request body; the result's rows are filtered the same way as
        // atlases.
        ApiFactory.getInterfaceApi().caseProjectList(ServerRequest.create(new ParamsWithExtra<Object>(params, new ParamExtra(1, 1000))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onProjectsLoaded, ApiUtil::doOnError);
    }

    private void onProjectsLoaded(CaseProjectBean result) throws Exception {
        projects.clear();
        for (CaseProjectBean.RowsBean bean : result.getRows()) {
            if (!existingIds.contains(String.valueOf(bean.getId()))) {
                projects.add(bean);
            }
        }
        projectAdapter.setProjects(projects);
        llEmptyView.setVisibility(projects.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onSureClick(View view) {
        List<Integer> picked = new ArrayList<>();
        if (type == 0) {
            for (PhotosListBean bean : photos) {
                // Only rows whose check flag is exactly 1 count as picked.
                if (bean.getCheck() == 1) picked.add(bean.getId());
            }
        } else {
            for (CaseProjectBean.RowsBean bean : projects) {
                if (bean.getCheck() == 1) picked.add(bean.getId());
            }
        }
        // Remaining slots: with 3 atlases already recommended, left is 8 - 3 = 5, so picking 6
        // shows "最多还可以选择5个" and the screen stays open.
        int left = (type == 0 ? 8 : 6) - existingIds.size();
        if (picked.size() > left) {
            showToast("最多还可以选择" + left + "个");
            return;
        }
        Intent intent = new Intent();
        // Picks 3 and 7 give "3,7"; picking nothing returns an empty string with RESULT_OK.
        intent.putExtra("result", TextUtils.join(",", picked));
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
