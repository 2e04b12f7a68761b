/*
 * Lets the user tick VR cases or atlas pictures of one project and returns the ticked ones. The
 * type extra decides once, in onCreate, which adapter and loader are used. The load callbacks fill
 * vrs or photos and hand them to the adapter. onSureClick later scans those same objects for
 * select == 1 and wraps each hit as a PicBean of image URL and id.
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
import com.tellenia.fvmm.adapter.ProjectPhotoAdapter;
import com.tellenia.fvmm.adapter.ProjectVRAdapter;
import com.tellenia.fvmm.bean.CaseVRBean;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.bean.PicBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Picks VR cases (type 0) or pictures of the project's atlases (type 1) of one project for a
 * report. The picked ones go back as a PicBean list in the "result" extra.
 */
public class AddVrOrPhotoFromProjectActivity extends BaseActivity {
    private int projectId;
    private int type;
    /**
     * Replaced wholesale by the VR load result; onSureClick scans the select flags of these
     * objects.
     */
    private List<CaseVRBean> vrs = new ArrayList<>();
    /**
     * Pictures of all atlases flattened into one list; it is cleared and refilled on each photo
     * load.
     */
    private List<PhotosListBean.CmsImageListBean> photos = new ArrayList<>();
    private ProjectVRAdapter vrAdapter;
    private ProjectPhotoAdapter photoAdapter;
    private View llEmptyView;

    public static void start(Activity activity, int requestCode, int projectId, int type) {
        Intent intent = new Intent(activity, AddVrOrPhotoFromProjectActivity.class);
        intent.putExtra("project_id", projectId);
        intent.putExtra("type", type);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_content_pick);
        projectId = getIntent().getIntExtra("project_id", 0);
        // Any type other than 0, not just 1, takes the picture branch.
        type = getIntent().getIntExtra("type", 0);
        addStatusBarPadding(findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText(type == 0 ? "从项目中添加VR" : "从项目中添加图片");
        TextView tvSure = findViewById(R.id.tv_title_bar_right);
        tvSure.setText("确定");
        tvSure.setOnClickListener(this::onSureClick);
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> onBackPressed());
        llEmptyView = findViewById(R.id.ll_empty_view);

        RecyclerView rvContent = findViewById(R.id.rv_project_content);
        rvContent.setLayoutManager(new LinearLayoutManager(this));
        rvContent.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // Only the adapter for the chosen type is created; the other adapter field stays null and
        // is never used.
        if (type == 0) {
            vrAdapter = new ProjectVRAdapter(this);
            rvContent.setAdapter(vrAdapter);
            loadVrs();
        } else {
            photoAdapter = new ProjectPhotoAdapter(this);
            rvContent.setAdapter(photoAdapter);
            loadPhotos();
        }
    }

    @SuppressLint("CheckResult")
    private void loadVrs() {
        Map<String, Object> params = new HashMap<>();
        params.put("cms_project_id", projectId);
        // The dialog shown here is closed by doOnTerminate whether the request succeeds or fails.
        UIUtils.showProgressDialog(this);
        // One page of up to 1000 VR cases is requested, so at most 1000 are listed.
        ApiFactory.getInterfaceApi().reportAddProjectVr(ServerRequest.create(new ParamsWithExtra<>(params, new ParamExtra(1, 1000))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onVrsLoaded, ApiUtil::doOnError);
    }

    private void onVrsLoaded(ArrayList<CaseVRBean> result) throws Exception {
        // The adapter gets the very list held in vrs, and the empty view shows only when the
        // result has no entries.
        vrs = result;
        vrAdapter.setItems(vrs);
        llEmptyView.setVisibility(vrs.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * The pictures of all the project's atlases (detail type 1204) in one list.
     */
    @SuppressLint("CheckResult")
    private void loadPhotos() {
        Map<String, Object> params = new HashMap<>();
        params.put("detail_type", 1204);
        params.put("detail_id", projectId);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().casePhotosList(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onPhotosLoaded, ApiUtil::doOnError);
    }

    private void onPhotosLoaded(ArrayList<PhotosListBean> atlases) throws Exception {
        // Clearing first keeps a repeat load from duplicating pictures.
        photos.clear();
        for (PhotosListBean atlas : atlases) {
            // Atlases without an image list are skipped instead of failing.
            if (atlas.getCms_image_list() != null) {
                photos.addAll(atlas.getCms_image_list());
            }
        }
        photoAdapter.setPhotos(photos);
        llEmptyView.setVisibility(photos.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onSureClick(View view) {
        // For example, with three VR cases of which only the second has select 1, picked holds one
        // PicBean made of that case's icon and id.
        ArrayList<PicBean> picked = new ArrayList<>();
        if (type == 0) {
            for (CaseVRBean vr : vrs) {
                if (vr.getSelect() == 1) picked.add(new PicBean(vr.getIcon(), vr.getId()));
            }
        } else {
            for (PhotosListBean.CmsImageListBean photo : photos) {
                if (photo.getSelect() == 1) picked.add(new PicBean(photo.getUrl(), photo.getId()));
            }
        }
        // An empty selection keeps the screen open with a toast and sets no result.
        if (picked.isEmpty()) {
            showToast(type == 0 ? "请选择VR" : "请选择图片");
            return;
        }
        Intent intent = new Intent();
        intent.putParcelableArrayListExtra("result", picked);
        // RESULT_OK comes with the list; backing out instead leaves the default canceled result.
        setResult(Activity.RESULT_OK, intent);
        finish();
    }
}
