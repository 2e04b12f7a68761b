/*
 * Lets the user pick images, crop or compress them, upload each one, then save the uploaded images
 * into a chosen atlas and optionally attach labels to them. onCreate reads the intent extras and
 * initView builds the grid. For types 1203 and 1204 it first loads a project or building list,
 * whose first row sets detailId before loadPhotos fills the atlas list. Other types call
 * loadPhotos directly. Picked images come back through onActivityResult: a single image is
 * cropped, compressed and uploaded, while several are uploaded one by one, chained through
 * uploadIndex. Confirming saves each entry of the shared picList in turn, chained through
 * saveIndex, then opens the label dialog.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.ShortCutPhotoListAdapter;
import com.tellenia.fvmm.bean.ArticleLabel;
import com.tellenia.fvmm.bean.BftPicBean;
import com.tellenia.fvmm.bean.ContentTypeBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshPhotoListEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.FileUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.AddAtlasDialog;
import com.tellenia.fvmm.view.ChangeNameDialog;
import com.tellenia.fvmm.view.ShortcutPhotoLableDialog;
import com.yalantis.ucrop.UCrop;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 快速上传图片
 */
public class ShortcutUpdataPicActivity extends BaseActivity {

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
    @BindView(R.id.ll_add_pic)
    LinearLayout llAddPic;
    @BindView(R.id.ll_shortcut_atlas)
    LinearLayout llShortcutAtlas;
    @BindView(R.id.tv_shortcut_sure)
    TextView tvShortcutSure;
    @BindView(R.id.iv_add_pic)
    ImageView ivAddPic;
    @BindView(R.id.rv_shortcut_photo)
    RecyclerView rvShortcutPhoto;
    @BindView(R.id.tv_shortcut_project_or_building)
    TextView tvShortcutProjectOrBuilding;
    @BindView(R.id.tv_shortcut_create_atlas)
    TextView tvShortcutCreateAtlas;
    @BindView(R.id.tv_shortcut_atlas)
    TextView tvShortcutAtlas;

    /**
     * Id of the atlas the images are saved into; 0 means none is selected, and onSureClicked
     * refuses to save in that case.
     */
    private int atlasId;
    /**
     * Starts from the "detail_id" extra and is replaced by the first project or building row or by
     * a picker result; for 1203/1204, 0 means nothing is chosen yet.
     */
    private int detailId;
    private ShortCutPhotoListAdapter photoAdapter;
    /**
     * Reused by every loadPhotos call; a "detail_id" key, once put, stays in the map until it is
     * overwritten.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    /**
     * Ids returned by saveImages, in save order; saveLabels sends them as select_id_list.
     */
    private List<String> savedImageIds = new ArrayList<>();
    /**
     * Cursors for the two sequential request chains, the upload loop over photoPaths and the save
     * loop over picList.
     */
    private int uploadIndex = 0, saveIndex = 0;
    /**
     * Paths returned by the picker for the current selection; the upload chain reads them by
     * uploadIndex.
     */
    private List<String> photoPaths;
    private List<String> selectedLabelIds = new ArrayList<>();
    private String pendingName = "";
    private int unusedCount = 0;
    private List<PhotosListBean> photoList = new ArrayList<>();
    /**
     * Images shown in the grid, with an empty BftPicBean as the last item; a size of 1 therefore
     * means no real image.
     */
    private List<BftPicBean> picList = new ArrayList<>();
    /**
     * Rows handed to ContentWithTypeActivity for choosing a project or building.
     */
    private ArrayList<ContentTypeBean> projectOrBuildingList = new ArrayList<>();
    /**
     * Atlas choices rebuilt by loadPhotos and handed to ContentWithTypeActivity.
     */
    private ArrayList<ContentTypeBean> atlasList = new ArrayList<>();
    private int stageId = -1;
    private String stageName = "";
    private int pageType;
    /**
     * Stays -1 when the screen is opened with start, so loadProjectOrBuildingList then sends no
     * is_mine value.
     */
    private int fromPage = -1;
    private String currentPhotoPath;
    private ShortcutPhotoLableDialog labelDialog;
    /**
     * Last action reported by the label dialog; the value 2 makes the screen open the atlas detail
     * once labels are handled.
     */
    private int labelDialogAction;

    /**
     * Puts "type" and "detail_id" but no "from_page", so onCreate falls back to -1.
     */
    public static void start(Activity context, int type, int detailId) {
        Intent starter = new Intent(context, ShortcutUpdataPicActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("detail_id", detailId);
        context.startActivity(starter);
    }

    public static void startFromPage(Activity context, int type, int detailId, int fromPage) {
        Intent starter = new Intent(context, ShortcutUpdataPicActivity.class);
        starter.putExtra("type", type);
        starter.putExtra("detail_id", detailId);
        starter.putExtra("from_page", fromPage);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shortcut_updata_pic);
        ButterKnife.bind(this);
        // Needed so refreshList receives RefreshPhotoListEvent; onDestroy unregisters it.
        EventBus.getDefault().register(this);

        detailId = getIntent().getIntExtra("detail_id", 0);
        pageType = getIntent().getIntExtra("type", 0);
        fromPage = getIntent().getIntExtra("from_page", -1);

        initView();
    }

    private void initView() {
        // Adds the light status bar flag to the existing flags rather than replacing them.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // Grows the title bar by the status bar height so its content sits below the status bar.
        layoutParams.height = layoutParams.height + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);

        // Type codes other than these four leave the layout's title text unchanged.
        switch (pageType) {
            case 1201:
                tvTitleBarTitle.setText("快速上传企业图片");
                break;
            case 1202:
                tvTitleBarTitle.setText("快速上传个人图片");
                break;
            case 1203:
                tvTitleBarTitle.setText("快速上传楼盘图片");
                break;
            case 1204:
                tvTitleBarTitle.setText("快速上传项目图片");
                break;
        }
        ivTitleBarBack.setOnClickListener(this::onBackClicked);

        rvShortcutPhoto.setLayoutManager(new GridLayoutManager(this, 4));
        photoAdapter = new ShortCutPhotoListAdapter(this);
        photoAdapter.setActionListener(new ShortCutPhotoListAdapter.PhotoActionListener() {
            @Override
            public void onAction(int position, int action) {
                // Action 1 opens the image picker; any other action removes the tapped item and
                // refreshes the grid and the confirm button.
                if (action == 1) {
                    if (!checkPermission()) return;
                    Tools.selectPic(ShortcutUpdataPicActivity.this, 9, 0);
                } else {
                    picList.remove(position);
                    photoAdapter.notifyDataSetChanged();
                    updatePicListVisibility();
                }
            }
        });
        ivAddPic.setOnClickListener(this::onAddPicClicked);
        rvShortcutPhoto.setAdapter(photoAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_transparen_10));
        rvShortcutPhoto.addItemDecoration(dividerItemDecoration);

        tvShortcutAtlas.setOnClickListener(this::onAtlasClicked);
        // Seeds the trailing placeholder item; later uploads insert at index 0, so it stays last.
        picList.add(new BftPicBean("", "", 0, 0, 0));
        photoAdapter.setPhotos(picList);
        updatePicListVisibility();

        tvShortcutSure.setOnClickListener(this::onSureClicked);
        tvShortcutCreateAtlas.setOnClickListener(this::onCreateAtlasClicked);

        // Only types 1203 and 1204 show the project or building selector, and the atlas row gets a
        // top margin to sit below it.
        if (pageType == 1203 || pageType == 1204) {
            tvShortcutProjectOrBuilding.setVisibility(View.VISIBLE);
            LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) llShortcutAtlas.getLayoutParams();
            layoutParams1.setMargins(0, UIUtils.dp2px(10), 0, 0);
            llShortcutAtlas.setLayoutParams(layoutParams1);
            tvShortcutProjectOrBuilding.setHint(pageType == 1203 ? "选择楼盘" : "选择项目");
        } else {
            tvShortcutProjectOrBuilding.setVisibility(View.GONE);
        }
        tvShortcutProjectOrBuilding.setOnClickListener(this::onProjectClicked);

        requestParams.put("detail_type", pageType);
        requestParams.put("is_search", 0);
        // is_mine is 1 only when the detail id equals the logged-in user's id.
        if (detailId == UserInfoManager.getUserId()) {
            requestParams.put("is_mine", 1);
        } else {
            requestParams.put("is_mine", 0);
        }
        // For 1203/1204 atlases can only be loaded once a project or building id is known, so that
        // list is fetched first.
        if (pageType == 1203 || pageType == 1204) {
            loadProjectOrBuildingList();
        } else {
            loadPhotos();
        }
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void onAddPicClicked(View view) {
        if (!checkPermission()) return;

        Tools.selectPic(ShortcutUpdataPicActivity.this, 9, 0);
    }

    private void onAtlasClicked(View view) {
        // atlasList is never null here, so an empty list shows a message for the page type and
        // stops instead of opening an empty picker.
        if (atlasList != null && atlasList.size() == 0) {
            switch (pageType) {
                case 1201:
                case 1202:
                    ToastUtil.showShort(this, "没有可选图集，请新建图集");
                    break;
                case 1203:
                    ToastUtil.showShort(this, "此楼盘中没有图集，请新建图集");
                    break;
                case 1204:
                    ToastUtil.showShort(this, "此项目中没有图集，请新建图集");
                    break;
            }
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", atlasList);
        bundle.putInt("id", atlasId);
        bundle.putInt("type", 4);
        // The chosen atlas comes back in onActivityResult under request code 2.
        ContentWithTypeActivity.start(this, 2, bundle);
    }

    private void onSureClicked(View view) {
        if (atlasId == 0) {
            ToastUtil.showShort(this, "请选择图集");
            return;
        }
        // A size of 1 or less means only the placeholder is present.
        if (picList.size() <= 1) {
            ToastUtil.showShort(this, "请选择图片");
            return;
        }

        saveIndex = 0;
        if (savedImageIds != null) {
            savedImageIds.clear();
        }
        // Disabled until the save chain finishes or fails, so a second tap can't start a parallel
        // chain over the same saveIndex.
        tvShortcutSure.setEnabled(false);
        saveNextImage();
    }

    private void onCreateAtlasClicked(View view) {
        // Building and project atlases need a chosen detailId, so creation is blocked while it is
        // 0.
        if ((pageType == 1203 || pageType == 1204)
                && detailId == 0) {
            ToastUtil.showShort(this, pageType == 1204 ? "请选择项目" : "请选择楼盘");
        } else {
            // Projects use the dialog with a stage, starting from stage 0; other types use the
            // plain name dialog.
            if (pageType == 1204) {
                stageId = 0;
                stageName = "无阶段";
                showAddAtlasDialog(stageName, stageId);
            } else {
                showCreateAtlasNameDialog();
            }
        }
    }

    private void onProjectClicked(View view) {
        if (projectOrBuildingList != null && projectOrBuildingList.size() == 0) {
            ToastUtil.showShort(this, pageType == 1203 ? "没有可选择的楼盘" : "没有可选择的项目");
            return;
        }
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", projectOrBuildingList);
        bundle.putInt("id", detailId);
        // The bundle type is 2 for buildings and 1 for projects; the choice comes back under
        // request code 1.
        bundle.putInt("type", pageType == 1203 ? 2 : 1);
        ContentWithTypeActivity.start(this, 1, bundle);
    }

    /**
     * Shows the grid and confirm button only when a real image exists besides the placeholder;
     * otherwise shows the large add button.
     */
    private void updatePicListVisibility() {
        if (picList.size() <= 1) {
            rvShortcutPhoto.setVisibility(View.GONE);
            llAddPic.setVisibility(View.VISIBLE);
            tvShortcutSure.setVisibility(View.INVISIBLE);
        } else {
            rvShortcutPhoto.setVisibility(View.VISIBLE);
            llAddPic.setVisibility(View.GONE);
            tvShortcutSure.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    private void loadProjectOrBuildingList() {
        Map<String, Object> params = new HashMap<>();
        // Maps the calling page to an is_mine value of 1, 2 or 3; any other fromPage, including
        // -1, sends no is_mine at all.
        switch (fromPage) {
            case 101:
            case 102:
                params.put("is_mine", 1);
                break;
            case 110:
            case 111:
                params.put("is_mine", 2);
                break;
            case 120:
            case 121:
                params.put("is_mine", 3);
                break;
        }
        UIUtils.showProgressDialog(this);
        // Both branches handle the reply the same way and differ only in the endpoint, project for
        // 1204 and building otherwise.
        if (pageType == 1204) {
            ApiFactory.getInterfaceApi().requestProjectContentWihtTypeNew(ServerRequest.create(new ParamsWithExtra<>(params)))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(contentTypeBeanNew -> {
                        projectOrBuildingList = contentTypeBeanNew.getRows();
                        // The first row becomes the default choice; an empty list keeps the
                        // detailId from the intent, and photos load only if it is nonzero.
                        if (projectOrBuildingList.size() > 0) {
                            detailId = projectOrBuildingList.get(0).getId();
                            tvShortcutProjectOrBuilding.setText(projectOrBuildingList.get(0).getName());
                        }
                        if (detailId != 0) {
                            loadPhotos();
                        }
                    }, ApiUtil::doOnError);
        } else {
            ApiFactory.getInterfaceApi().requestBuildingContentWihtTypeNew(ServerRequest.create(new ParamsWithExtra<>(params)))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(contentTypeBeanNew -> {
                        projectOrBuildingList = contentTypeBeanNew.getRows();
                        if (projectOrBuildingList.size() > 0) {
                            detailId = projectOrBuildingList.get(0).getId();
                            tvShortcutProjectOrBuilding.setText(projectOrBuildingList.get(0).getName());
                        }
                        if (detailId != 0) {
                            loadPhotos();
                        }
                    }, ApiUtil::doOnError);
        }
    }

    @SuppressLint("CheckResult")
    private void loadPhotos() {
        // Type 1201 never sends detail_id; other types send it only for a positive id.
        if (pageType != 1201 && detailId > 0) {
            requestParams.put("detail_id", detailId);
        }
        UIUtils.showProgressDialog(this);

        ApiFactory.getInterfaceApi().casePhotosList(ServerRequest.create(requestParams))
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(photosListBeans -> {
                    // Rebuilds the atlas choices from the reply, then makes the first atlas the
                    // default; an empty reply resets atlasId to 0 so saving is blocked.
                    if (atlasList != null) {
                        atlasList.clear();
                    }
                    for (PhotosListBean bean : photosListBeans) {
                        atlasList.add(new ContentTypeBean(bean.getId(), bean.getName()));
                    }

                    if (photosListBeans.size() > 0) {
                        atlasId = photosListBeans.get(0).getId();
                        tvShortcutAtlas.setText(photosListBeans.get(0).getName());
                    } else {
                        atlasId = 0;
                        tvShortcutAtlas.setText("");
                    }
                }, ApiUtil::doOnError);
    }

    private ChangeNameDialog changeNameDialog;

    /**
     * 展示新建图集弹窗
     */
    private void showCreateAtlasNameDialog() {
        if (!checkPermission()) return;

        // The dialog is built once and reused; its hint and content are reset on every show.
        if (changeNameDialog == null) {
            changeNameDialog = new ChangeNameDialog(this);
            changeNameDialog.setBaseData("新建图集", "保存");
            changeNameDialog.setDialogOnClickListener(new ChangeNameDialog.onDialogClickListener() {
                @Override
                public void onClicked(String content) {
                    // Atlases made from this dialog use stage 0, which createAtlas sends only for
                    // 1204 anyway.
                    createAtlas(content, 0);
                }
            });
        }
        changeNameDialog.setHint("填写图集名称");
        changeNameDialog.setContentData("", 20);
        changeNameDialog.myShow();
    }

    private AddAtlasDialog addAtlasDialog;

    private void showAddAtlasDialog(String stage, int stageId) {
        if (!checkPermission()) return;

        // Built once; setStage refreshes the stage on each show, and the request code 50 branch of
        // onActivityResult updates it too.
        if (addAtlasDialog == null) {
            addAtlasDialog = new AddAtlasDialog(this);
            addAtlasDialog.setBaseData("新建图集", "保存");
            addAtlasDialog.setDialogOnClickListener(new AddAtlasDialog.onDialogClickListener() {
                @Override
                public void onClicked(String name, int stageId) {
                    createAtlas(name, stageId);
                }

                @Override
                public void onPickItemClick() {

                }
            });
        }
        addAtlasDialog.setHint("填写图集名称");
        addAtlasDialog.setContentData("", 20);
        addAtlasDialog.setStage(stage, stageId);
        addAtlasDialog.myShow();
    }

    /**
     * detail_id is sent only for 1203/1204 and project_stage_id only for 1204. On success
     * loadPhotos reloads the atlases, which resets the selection to the first atlas.
     */
    private void createAtlas(String name, int stageId) {
        Map<String, Object> map = new HashMap<>();
        map.put("detail_type", pageType);
        if (pageType == 1203 || pageType == 1204) {
            map.put("detail_id", detailId);
        }
        if (pageType == 1204) {
            map.put("project_stage_id", stageId);
        }
        map.put("name", name);
        map.put("des", "");
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().addAtlasName(ServerRequest.create(map))
                .enqueue(new BaseCallback<Void>(this) {
                    @Override
                    public void onSuccess(Void v) {
                        UIUtils.dismissProgressDialog();
                        loadPhotos();
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        UIUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Reads photoPaths at uploadIndex; the caller resets uploadIndex and shows the progress dialog
     * first.
     */
    private void uploadNextPhoto() {
        if (photoPaths != null && photoPaths.size() > 0) {
            compressAndUpload(photoPaths.get(uploadIndex));
        } else {
            UIUtils.dismissProgressDialog();
        }
    }

    /**
     * A compression error dismisses the progress dialog and ends the chain, so later photos in the
     * selection are not uploaded.
     */
    private void compressAndUpload(String photoPath) {
        Luban.with(this)
                .load(photoPath)
                .ignoreBy(100)
                .setTargetDir(getCompressDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String input) {
                        return shouldCompress(input);
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        L.i("PhotosDetailActivity", "onSuccess:" + file.getAbsolutePath());
                        uploadFile(file);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        UIUtils.dismissProgressDialog();
                    }
                }).launch();
    }

    /**
     * Skips compression for empty paths and GIFs, whatever the case of the extension: "a.GIF"
     * lowercases to "a.gif" and returns false, so Luban passes it through unchanged.
     */
    private static boolean shouldCompress(String path) {
        return !TextUtils.isEmpty(path) && !path.toLowerCase().endsWith(".gif");
    }

    @SuppressLint("CheckResult")
    private void uploadFile(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(FileUtil.getMIMEType(file)), file);
        // Needs a dot in the name, as substring from lastIndexOf(".") equal to -1 would throw;
        // ".JPG" becomes ".jpg".
        String ext = file.getName().substring((file.getName().lastIndexOf(".")), file.getName().length()).toLowerCase();
        // The upload name is the current time in milliseconds plus that extension, so the original
        // name is not sent.
        String fileName = DateTimeUtil.currentTimeMillis() + ext;
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, requestBody);

        ApiFactory.getInterfaceApi().requestUpdatePic(body)
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(uploadPicBean -> {
                    // Inserts at index 0 so the placeholder stays last and the newest upload is
                    // shown first.
                    picList.add(0, new BftPicBean(uploadPicBean.getUrl(), fileName,
                            uploadPicBean.getSize(), uploadPicBean.getHeight(), uploadPicBean.getWidth()));
                    photoAdapter.setPhotos(picList);
                    updatePicListVisibility();

                    // Advances to the next path and closes the progress dialog after the last; an
                    // upload error stops the chain at the current photo.
                    uploadIndex++;
                    if (uploadIndex >= photoPaths.size()) {
                        UIUtils.dismissProgressDialog();
                    } else {
                        uploadNextPhoto();
                    }
                }, throwable -> {
                    ApiUtil.doOnError(throwable);
                    UIUtils.dismissProgressDialog();
                });
    }

    /**
     * Takes the entry at saveIndex; the stop check in saveImage keeps the trailing placeholder
     * from being saved.
     */
    private void saveNextImage() {
        if (picList != null && picList.size() > 0) {
            saveImage(picList.get(saveIndex));
        } else {
            tvShortcutSure.setEnabled(true);
        }
    }

    @SuppressLint("CheckResult")
    private void saveImage(BftPicBean picBean) {
        Map<String, Object> map = new HashMap<>();
        // Names are capped to their last 30 characters: a 35-character name keeps characters 5 to
        // 34.
        if (picBean.getFileName().length() > 30) {
            map.put("name", picBean.getFileName().substring(picBean.getFileName().length() - 30));
        } else {
            map.put("name", picBean.getFileName());
        }
        map.put("des", "");
        map.put("image_atlas_id", atlasId);
        map.put("url", picBean.getUrl());
        map.put("labelId_list", "");
        map.put("size", picBean.getImageSize());
        map.put("width", picBean.getImageWidth());
        map.put("height", picBean.getImageHeight());

        ApiFactory.getInterfaceApi().saveImages(ServerRequest.create(map))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(integer -> {
                    if (savedImageIds != null) {
                        savedImageIds.add("" + integer);
                    }

                    // Size 2 means one real image plus the placeholder, so the chain ends after
                    // one save. Otherwise saveIndex advances until it reaches size - 1; with size
                    // 4, indices 0, 1 and 2 are saved.
                    if (picList.size() == 2) {
                        tvShortcutSure.setEnabled(true);
                        requestLabels();
                    } else {
                        saveIndex++;
                        if (saveIndex >= picList.size() - 1) {
                            tvShortcutSure.setEnabled(true);
                            requestLabels();
                        } else {
                            saveNextImage();
                        }
                    }
                }, throwable -> {
                    // A failed save ends the chain; ids already saved stay in savedImageIds until
                    // the next confirm clears them.
                    tvShortcutSure.setEnabled(true);
                    ApiUtil.doOnError(throwable);
                    UIUtils.dismissProgressDialog();
                });
    }

    @SuppressLint("CheckResult")
    private void requestLabels() {
        ApiFactory.getInterfaceApi().requestLabelList(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle()).compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(articleLabels -> {
                    // Sets each label's expand flag to 0 before the dialog shows them.
                    for (ArticleLabel label : articleLabels) {
                        label.setExpand(0);
                    }
                    showLabelDialog(articleLabels);
                }, ApiUtil::doOnError);
    }

    private void showLabelDialog(List<ArticleLabel> labels) {
        // The dialog and its listener are created once; later calls only refresh the count and
        // labels.
        if (labelDialog == null) {
            labelDialog = new ShortcutPhotoLableDialog(this);
            labelDialog.setDialogOnClickListener(new ShortcutPhotoLableDialog.onDialogClickListener() {
                @Override
                public void onClicked(int action, List<String> labelIds) {
                    labelDialogAction = action;
                    // Action 0 resets the grid and shows a success toast without saving labels.
                    // Other actions save the chosen labels, or with none chosen reset the grid
                    // and, for action 2, open the atlas detail.
                    if (action == 0) {
                        if (labelDialog != null) {
                            labelDialog.myDismiss();
                        }
                        if (picList != null) {
                            picList.clear();
                            picList.add(new BftPicBean("", "", 0, 0, 0));
                        }
                        photoAdapter.setPhotos(picList);
                        updatePicListVisibility();
                        ToastUtil.showShort(ShortcutUpdataPicActivity.this, "成功");
                    } else {
                        if (labelIds.size() > 0) {
                            saveLabels(labelIds);
                        } else {
                            if (labelDialog != null) {
                                labelDialog.myDismiss();
                            }
                            if (picList != null) {
                                picList.clear();
                                picList.add(new BftPicBean("", "", 0, 0, 0));
                            }
                            photoAdapter.setPhotos(picList);
                            updatePicListVisibility();
                            if (labelDialogAction == 2) {
                                //跳转图集
                                PhotosDetailActivity.launchDetailFromPage(ShortcutUpdataPicActivity.this, atlasId, pageType, "", detailId, fromPage);
                            }
                        }
                    }
                }
            });
        }
        // The count passed is the number of real images, picList size minus the placeholder; it is
        // read before any reset clears the list.
        labelDialog.setData(picList.size() - 1, labels);
        labelDialog.myShow();
    }

    /**
     * 保存标签
     */
    @SuppressLint("CheckResult")
    private void saveLabels(List<String> labelIds) {
        if (labelIds != null && labelIds.size() == 0) {
            ToastUtil.showShort(this, "请选择标签");
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Pairs the chosen label ids with every image id saved by the last confirm.
        params.put("label_id_list", labelIds);
        params.put("select_id_list", savedImageIds);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().saveImagesLable(ServerRequest.create(params))
                .enqueue(new BaseCallback<Void>(this) {
                    @Override
                    public void onSuccess(Void aVoid) {
                        UIUtils.dismissProgressDialog();
                        // On success the grid goes back to the placeholder alone, and action 2
                        // then opens the saved-to atlas.
                        if (labelDialog != null) {
                            labelDialog.myDismiss();
                        }
                        if (picList != null) {
                            picList.clear();
                            picList.add(new BftPicBean("", "", 0, 0, 0));
                        }
                        photoAdapter.setPhotos(picList);
                        updatePicListVisibility();
                        if (labelDialogAction == 2) {
                            //跳转图集
                            PhotosDetailActivity.launchDetailFromPage(ShortcutUpdataPicActivity.this, atlasId, pageType, "", detailId, fromPage);
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        UIUtils.dismissProgressDialog();
                    }
                });
    }


    /**
     * Compresses a single cropped image given as a Uri, with the same GIF rule as shouldCompress;
     * a compression error is ignored and nothing is uploaded.
     */
    private void compressUri(Uri uri) {
        Luban.with(this)
                .load(uri)
                .ignoreBy(100)
                .setTargetDir(getCompressDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String input) {
                        return !TextUtils.isEmpty(input) && !input.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        L.i("PhotosDetailActivity", "onSuccess:" + file.getAbsolutePath());
                        uploadCompressedFile(file);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    /**
     * Shows its own progress dialog, unlike the multi-image chain, and adds the uploaded image at
     * the front of the grid.
     */
    @SuppressLint("CheckResult")
    private void uploadCompressedFile(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(FileUtil.getMIMEType(file)), file);
        String ext = file.getName().substring((file.getName().lastIndexOf(".")), file.getName().length()).toLowerCase();
        String fileName = DateTimeUtil.currentTimeMillis() + ext;
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", fileName, requestBody);

        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestUpdatePic(body)
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(uploadPicBean -> {
                    picList.add(0, new BftPicBean(uploadPicBean.getUrl(), fileName,
                            uploadPicBean.getSize(), uploadPicBean.getHeight(), uploadPicBean.getWidth()));
                    photoAdapter.setPhotos(picList);
                    updatePicListVisibility();
                }, ApiUtil::doOnError);
    }

    /**
     * Compressed copies are written to a fixed subfolder of external storage.
     */
    private String getCompressDir() {
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "tellenia/small";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each branch needs RESULT_OK and non-null data: 0 is the image picker, the UCrop crop
        // code, 1 the project or building, 50 the stage, 2 the atlas.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {
                if (Matisse.obtainPathResult(data).size() > 0) {
                    photoPaths = Matisse.obtainPathResult(data);
                    // One picked image goes to UCrop first; several skip cropping and start the
                    // sequential upload from index 0.
                    if (photoPaths.size() == 1) {
                        currentPhotoPath = Matisse.obtainPathResult(data).get(0);
                        Tools.startUCrop(this, currentPhotoPath);
                    } else {
                        uploadIndex = 0;
                        if (savedImageIds != null) {
                            savedImageIds.clear();
                        }
                        UIUtils.showProgressDialog(this);
                        uploadNextPhoto();
                    }
                } else {
                    showToast("未选择图片");
                    L.i("tagg", "无图片");
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                compressUri(resultUri);
            } else if (resultCode == UCrop.RESULT_ERROR) {
                UCrop.getError(data);
            } else if (requestCode == 1) {
                // A new project or building id reloads its atlases only when it is positive;
                // otherwise the earlier atlas choice stays.
                detailId = data.getIntExtra("value", 0);
                String name = data.getStringExtra("name");
                tvShortcutProjectOrBuilding.setText(name);
                if (detailId > 0) {
                    loadPhotos();
                }
            } else if (requestCode == 50) {
                // Stage choice for the project atlas dialog, applied only if that dialog already
                // exists.
                stageId = data.getIntExtra("value", 0);
                stageName = data.getStringExtra("name");
                if (addAtlasDialog != null) {
                    addAtlasDialog.setStage(stageName, stageId);
                }
            } else if (requestCode == 2) {
                // Sets the target atlas chosen in the list screen without reloading anything.
                atlasId = data.getIntExtra("value", 0);
                String selectedName = data.getStringExtra("name");
                tvShortcutAtlas.setText(selectedName);
            }
        }
    }

    private boolean checkPermission() {
        // Types other than 1201 always pass; 1201 passes only when PermissionUtils.checkState
        // returns 120.
        if (pageType != 1201
                || PermissionUtils.checkState(4030101, 4030101, true)
                == 120) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs on the main thread and reloads the atlas list whenever a RefreshPhotoListEvent is
     * posted.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshList(RefreshPhotoListEvent event) {
        loadPhotos();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
