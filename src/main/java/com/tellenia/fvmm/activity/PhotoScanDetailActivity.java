/*
 * Shows one photo atlas. It reads the atlas id and a source code from the launching Intent,
 * fetches the atlas detail from the server, and fills the title, the description text and a
 * four-column image grid. Tapping an image opens a paging picture dialog, and that dialog's
 * download action requests the image by id. The title-bar button depends on the source. When the
 * source is 1, the button shares the content whose id came with the detail. Otherwise it opens a
 * get dialog; a successful get returns a new content id and leads through a success dialog to the
 * share dialog. imageList and contentId are the state that the network callbacks and the dialogs
 * share.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.PhotoDetailItemAdapter;
import com.tellenia.fvmm.bean.GetRecommendBean;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.fragment.CaseShareDialogFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.PhotoPicDialog;
import com.tellenia.fvmm.view.TerraceContentGetDialog;
import com.tellenia.fvmm.view.TerraceContentSuccessDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * description：图谱浏览详情
 */
public class PhotoScanDetailActivity extends BaseActivity {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tv_atlas_name)
    TextView tvAtlasName;
    @BindView(R.id.tv_atlas_doc)
    TextView tvAtlasDoc;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    /**
     * Image list from the last detail response; the grid adapter, the picture dialog and
     * downloadImage all index into it by position, and it is null until the detail has loaded.
     */
    private List<PhotosListBean.CmsImageListBean> imageList;
    private PhotoDetailItemAdapter adapter;//适配器
    private int photoId;//图谱id
    private CaseShareDialogFragment shareDialog;//分享弹窗
    private PhotoPicDialog picDialog;//图片详情弹窗
    private TerraceContentGetDialog getDialog;//获取弹窗
    private TerraceContentSuccessDialog successDialog;//获取成功弹窗
    /**
     * Source code from the "intent_key_acti_from" extra; 1 selects share mode for the title-bar
     * button, the content id and the empty view, and any other value, including the default -1,
     * selects get mode.
     */
    private int actFrom;//act来源
    /**
     * Content id handed to the share dialog; it is set from the detail response in share mode or
     * from the get response in get mode, and is 0 until either arrives.
     */
    private int contentId;//要分享的文章id


    /**
     * Starts the screen with source -1, so the title-bar button opens the get dialog rather than
     * sharing.
     */
    public static void start(Activity act, int id) {
        start(act, id, -1);
    }

    /**
     * 起始另一个act
     *
     * @param act     当前act
     * @param caseId  图谱id
     * @param actFrom from
     */
    public static void start(Activity act, int caseId, int actFrom) {
        Intent intent = new Intent(act, PhotoScanDetailActivity.class);
        intent.putExtra("id", caseId);
        // These extra keys must match the ones read back in onCreate.
        intent.putExtra("intent_key_acti_from", actFrom);

        act.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_photo_scan_detail);
        ButterKnife.bind(this);

        // A missing id falls back to 0, which is still sent in the detail request.
        photoId = getIntent().getIntExtra("id", 0);
        actFrom = getIntent().getIntExtra("intent_key_acti_from", -1);

        // 状态栏内容黑色
        getWindow().getDecorView()
                .setSystemUiVisibility(getWindow().getDecorView()
                                               .getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // 状态栏补位
        LinearLayout.LayoutParams layoutParams =
                (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        //noinspection ConstantConditions
        layoutParams.height += UIUtils.getStatusBarHeight(this);
        //noinspection ConstantConditions
        llTitleBar.setLayoutParams(layoutParams);
        //右上角按钮 获取/分享
        if (actFrom != 1) {
            // Any source other than 1, including the default -1, shows the get label.
            tvTitleBarRight.setText("获取");
        } else {
            tvTitleBarRight.setText(R.string.txt_item_btn_share);
        }
        tvTitleBarRight.setVisibility(View.VISIBLE);
        // The click handler checks actFrom again at click time instead of relying on the label set
        // above.
        tvTitleBarRight.setOnClickListener(this::onTitleRightClick);
        ivTitleBarBack.setOnClickListener(v -> onBackClick(v));

        // Four images per row.
        rvRefresh.setLayoutManager(new GridLayoutManager(this, 4));
        rvRefresh.setBackgroundColor(getResources().getColor(R.color.white));
        adapter = new PhotoDetailItemAdapter(this);
        //图片选中
        adapter.setClickListener(this::showPicDialog);
        // The adapter gets count 0, the limit flag off and delete controls hidden before it is
        // attached; its photos arrive later from onDetailLoaded.
        adapter.setCountAndLimited(0, false);
        adapter.setDeleteVisible(false);
        rvRefresh.setAdapter(adapter);

        // The detail request is the only source of grid data, so the grid stays empty until it
        // returns.
        loadDetail();

    }

    //region 页面逻辑

    /**
     * 获取/分享按钮的响应操作,来源为1时分享,否则获取
     */
    private void onTitleRightClick(View view) {
        if (actFrom == 1) {
            //分享对话框
            showShareDialog(1201);
        } else {
            //显示获取对话框
            showGetDialog();
        }
    }

    /**
     * 返回按钮
     */
    private void onBackClick(View view) {
        onBackPressed();
    }
    //endregion

    /**
     * 加载图谱信息
     */
    @SuppressLint("CheckResult")
    private void loadDetail() {
        // Request body: an empty labels string plus the atlas id.
        Map<String, Object> param = new HashMap<>();
        param.put("labels", "");
        param.put("id", photoId);
        //进度条
        UIUtils.showProgressDialog(this);
        // The subscription is tied to this activity's lifecycle, then the shared transformer is
        // applied, and doOnTerminate closes the progress dialog when the stream completes or
        // errors.
        ApiFactory.getInterfaceApi()
                .casePhotosDetail(ServerRequest.create(param))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                .subscribe(bean -> onDetailLoaded(bean), ApiUtil::doOnError);
    }

    /**
     * 加载详情返回
     */
    private void onDetailLoaded(PhotosListBean bean) throws Exception {
        // The atlas name goes into the title bar, and showGetDialog later reads it back from
        // there.
        tvTitleBarTitle.setText(bean.getName());
        //图谱文稿
        if (!TextUtils.isEmpty(bean.getDes())) {
            // A null or empty description hides the text view entirely instead of leaving a blank
            // line.
            tvAtlasDoc.setVisibility(View.VISIBLE);
            tvAtlasDoc.setText(bean.getDes());
        } else {
            tvAtlasDoc.setVisibility(View.GONE);
        }
        // Stored in a field because the picture dialog and downloadImage use this same list by
        // position.
        imageList = bean.getCms_image_list();
        adapter.setPhotos(imageList);

        //更新文章id
        updateContentId(bean);

        // Runs after imageList is stored, since it reads that field.
        updateEmptyView();
    }

    /**
     * 更新文章id，用于分享
     */
    private void updateContentId(PhotosListBean bean) {
        // Only share mode takes its content id from the detail; in get mode contentId keeps
        // whatever onRecommendSuccess set.
        if (actFrom != 1) {
            return;
        }
        if (bean == null) {
            return;
        }
        PhotosListBean.CmsContentBean contentBean = bean.getCms_content();
        // A detail without a content object leaves 0 as the share id.
        contentId = (contentBean != null) ? contentBean.getId() : 0;
    }

    /**
     * 显示获取弹窗
     */
    private void showGetDialog() {
        // The dialog and its listener are created once and reused; only the type and content are
        // reset on each show.
        if (getDialog == null) {
            getDialog = new TerraceContentGetDialog(this);
            getDialog.dialogSetOnClickListener(new TerraceContentGetDialog.dialogOnClickListener() {
                @Override
                public void onClick(Map<String, Object> map, int dialogPosition) {
                    // A null map from the dialog sends no request.
                    if (map != null) {
                        requestRecommend(map);
                    }
                }
            });
        }
        // Type 1 and the current title text are set again on every show, so the dialog uses the
        // atlas as loaded at that moment.
        getDialog.setDialogType(1);
        getDialog.setDialogContent(photoId, tvTitleBarTitle.getText().toString());
        getDialog.hintShow();
    }

    /**
     * 获取请求
     */
    @SuppressLint("CheckResult")
    private void requestRecommend(Map<String, Object> map) {
        // Same pattern as loadDetail: the progress dialog is shown first and dismissed when the
        // stream terminates.
        UIUtils.showProgressDialog(this);

        ApiFactory.getInterfaceApi()
                .getRecommendAtlas(ServerRequest.create(map))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(() -> UIUtils.dismissProgressDialog())
                .subscribe(bean -> onRecommendSuccess(bean), ApiUtil::doOnError);
    }

    /**
     * 获取成功
     *
     * @param bean bean
     */
    private void onRecommendSuccess(GetRecommendBean bean) throws Exception {
        // The response carries the id as a string; a non-numeric value makes parseInt throw,
        // ending this callback before any dialog changes.
        contentId = Integer.parseInt(bean.getCms_content_id());

        // The get dialog is closed before the success dialog appears.
        if (null != getDialog) {
            getDialog.hintDismiss();
        }
        showSuccessDialog();
    }

    /**
     * 显示获取成功弹窗
     */
    private void showSuccessDialog() {
        // Created once; its click opens the share dialog with type 1100 and whatever contentId
        // holds at click time.
        if (successDialog == null) {
            successDialog = new TerraceContentSuccessDialog(this);
            successDialog.dialogSetOnClickListener(new TerraceContentSuccessDialog.dialogOnClickListener() {
                @Override
                public void onClick(int position) {
                    showShareDialog(1100);
                }
            });
        }
        successDialog.hintShow();
    }

    /**
     * 显示分享弹窗
     */
    private void showShareDialog(int sharetype) {
        // Any previous share fragment is dismissed and dropped, so a new one is built with the
        // current share type and contentId.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (shareDialog == null) {
            shareDialog = CaseShareDialogFragment.newInstance(sharetype, contentId);
        }

        // Shown under the tag "share" through the support fragment manager.
        shareDialog.show(getSupportFragmentManager(), "share");
    }

    /**
     * 显示图片详情弹窗
     */
    private void showPicDialog(int pos) {
        // The picture dialog is rebuilt on each tap, starting from the current list and the tapped
        // page.
        if (picDialog != null) {
            picDialog.myDismiss();
            picDialog = null;
        }
        if (picDialog == null) {
            picDialog = new PhotoPicDialog(this);
            picDialog.setDialogListener((position, action) -> onPicAction(position, action));
        }
        // The full image list is handed over and the tapped position selected, so the user can
        // page to the other images from there.
        picDialog.setDialogData(imageList);
        picDialog.showBottom(false);
        picDialog.setPageCurrent(pos);
        picDialog.myShow();
    }

    /**
     * 图片操作
     */
    private void onPicAction(int position, int action) {
        // Action 1 downloads the image at the dialog's position; action 0 and any other value do
        // nothing.
        switch (action) {
            case 0:
                break;
            case 1:
                //下载
                downloadImage(position);
                break;
        }
    }

    /**
     * 设置空布局
     */
    private void updateEmptyView() {
        // Empty-view switching applies only in share mode; in get mode the grid stays visible even
        // with no images.
        if (actFrom != 1) {
            return;
        }
        // A null list counts as empty.
        if (null == imageList || imageList.size() <= 0) {
            llEmptyView.setVisibility(View.VISIBLE);
            rvRefresh.setVisibility(View.GONE);
        } else {
            llEmptyView.setVisibility(View.GONE);
            rvRefresh.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 下载图片
     */
    @SuppressLint("CheckResult")
    public void downloadImage(int index) {
        // index must lie within imageList, which is filled only after the detail loads; this
        // request is not bound to the lifecycle and shows no progress dialog.
        IdParam idParam = new IdParam(imageList.get(index).getId());
        ApiFactory.getInterfaceApi()
                .downImages(ServerRequest.create(idParam))
                .compose(ApiUtil.genTransformer())
                .subscribe(v -> onDownloadDone(v), ApiUtil::doOnError);
    }

    private static void onDownloadDone(Void v) throws Exception {
    }


}
