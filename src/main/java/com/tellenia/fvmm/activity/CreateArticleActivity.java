/*
 * Drives the screen for writing a new article or editing an existing one: cover image, title,
 * summary, a reorderable list of picture and text sections, and a target folder. The pickers, rich
 * text editor, cropper and folder chooser report back through onActivityResult, keyed by request
 * code. Their results change the shared sections list, coverUrl and directoryId before the adapter
 * is refreshed. Pressing Next runs local validation, then a server sensitive-word check on the
 * joined text, and only after that a create or edit request, which on success opens
 * ArticlePlugActivity. An existing article is loaded through requestArticleDetail, and content
 * from an OfficialEvent arrives as a sticky EventBus event. The folder shown, and whether it can
 * be changed, is settled once the directory list returns.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.CreateArticleListAdapter;
import com.tellenia.fvmm.bean.ArticleDetailBean;
import com.tellenia.fvmm.bean.ArticleParam;
import com.tellenia.fvmm.bean.ArticleVerifyBean;
import com.tellenia.fvmm.bean.CmsArticleSectionsBean;
import com.tellenia.fvmm.bean.ContentTypeBean;
import com.tellenia.fvmm.bean.CreateArticleBean;
import com.tellenia.fvmm.bean.DirectoryItemBean;
import com.tellenia.fvmm.bean.IsComParams;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.OfficialAccountArticleBean;
import com.tellenia.fvmm.bean.UploadPicBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.OfficialEvent;
import com.tellenia.fvmm.event.RefreshArticleDetailEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.FileUtil;
import com.tellenia.fvmm.util.GifSizeFilter;
import com.tellenia.fvmm.util.Glide4Engine;
import com.tellenia.fvmm.util.ItemTouchCallBack;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.MyLengthFilter;
import com.tellenia.fvmm.util.OnStartDragListener;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.CreateArticlePopup;
import com.tellenia.fvmm.view.ListDialog;
import com.tellenia.fvmm.view.MyImageView;
import com.tellenia.fvmm.view.SensitiveWordWarnDialog;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CreateArticleActivity extends BaseActivity implements OnStartDragListener {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_create_article_add)
    TextView tvCreateArticleAdd;
    @BindView(R.id.rv_create_article_list)
    RecyclerView rvCreateArticleList;
    @BindView(R.id.et_create_article_title)
    EditText etCreateArticleTitle;
    @BindView(R.id.et_create_article_summary)
    EditText etCreateArticleSummary;
    @BindView(R.id.iv_creat_article_pic)
    MyImageView ivCreatArticlePic;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;

    @BindView(R.id.tv_create_article_folder)
    TextView tvCreateArticleFolder;
    @BindView(R.id.v_divider)
    View vDivider;
    private CreateArticleListAdapter adapter;
    /**
     * Drives drag-to-reorder of the section list; it is attached to rvCreateArticleList in
     * onCreate and started from onStartDrag.
     */
    ItemTouchHelper itemTouchHelper;

    /**
     * Zero means a new article and above zero means that article is being edited; after a
     * successful create it holds the new id, so later Next presses go to submitEdit.
     */
    private int articleId;
    /**
     * Taken from the shortcut extra; above zero, onDirectoriesLoaded picks the default folder and
     * allows changing it when there is more than one folder.
     */
    private int shortcut;
    /**
     * Request body for create and edit; the same map is reused, so keys put by one submit remain
     * on the next unless they are overwritten.
     */
    private Map<String, Object> params;
    private CreateArticlePopup createArticlePopup = null;
    /**
     * Empty means no cover; validateInput refuses to continue while it is empty, and onBackPressed
     * treats a non-empty value as unsaved work.
     */
    private String coverUrl = "";

    /**
     * Shared with the adapter through setSections; fillArticle points this field at the list from
     * the loaded article rather than copying into it.
     */
    private List<CmsArticleSectionsBean> sections = new ArrayList<>();
    private List<ListPopup> popupItems;
    /**
     * Stays 0 in this class and is passed as the first argument of every new
     * CmsArticleSectionsBean built here.
     */
    private int sectionIndex = 0;
    /**
     * Local path of the image picked for the cover, read by startCrop as the crop source.
     */
    private String sourcePath = "";
    private Uri cropOutputUri;
    /**
     * Collects title, summary and every section's content for the sensitive-word check; it is
     * cleared at the start of each onNextStep so repeated presses do not pile up text.
     */
    private StringBuffer contentBuffer = new StringBuffer();
    private SensitiveWordWarnDialog warnDialog = null;
    /**
     * Section index the set-type dialog will change; it must be set before the dialog is shown
     * because the dialog's listener reads it at click time.
     */
    private int selectedPosition;
    private ListDialog listDialog;
    /**
     * Detail loaded from the server; while it is null, submitEdit sends only the basic fields.
     */
    private ArticleDetailBean article;
    /**
     * Set to 1 by onVerified when the content goes to audit, and passed on to ArticlePlugActivity;
     * nothing here sets it back to 0.
     */
    private int auditStatus = 0;
    /**
     * True once the cover comes from a loaded article, official content or a cropped upload;
     * refreshCover then leaves the cover alone when sections are removed.
     */
    private boolean coverFixed = false;
    /**
     * JSON from the last OfficialEvent; when it is non-empty, createNewArticle sends write_type 2
     * instead of 1.
     */
    private String wxContent;
    private ArrayList<DirectoryItemBean> directories;
    /**
     * Selected folder id, 0 while none is known; it is sent as cms_article_dir_id and resolved to
     * a name in onDirectoriesLoaded.
     */
    private int directoryId;
    /**
     * Folder choices handed to ContentWithTypeActivity, rebuilt from the directory list on every
     * load.
     */
    private ArrayList<ContentTypeBean> folderTypes = new ArrayList<>();

    /**
     * Passed unchanged to ArticlePlugActivity; -1 when the extra is absent.
     */
    private int fromPage = -1;

    /**
     * Opens the screen for the given article id, where 0 creates a new article; no shortcut extra
     * is set, so onCreate reads shortcut as 0.
     */
    public static void start(Activity context, int id, int fromPage) {
        Intent intent = new Intent(context, CreateArticleActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("from_page", fromPage);
        context.startActivity(intent);
    }

    /**
     * Same as start but also sets the shortcut extra, which changes how onDirectoriesLoaded picks
     * the folder.
     */
    public static void startWithShortcut(Activity activity, int id, int shortcut, int fromPage) {
        Intent intent = new Intent(activity, CreateArticleActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("shortcut", shortcut);
        intent.putExtra("from_page", fromPage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_article);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(
                getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        // The cast requires the title bar's parent to be a LinearLayout; the bar's height grows by
        // the status bar height.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        linearParams.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(linearParams);

        articleId = getIntent().getIntExtra("id", 0);

        shortcut = getIntent().getIntExtra("shortcut", 0);

        fromPage = getIntent().getIntExtra("from_page", -1);

        params = new HashMap<>();

        popupItems = new ArrayList<>();
        // The index in this list becomes the set_type written into a section: 0 for picture above
        // text, 1 for picture below text.
        popupItems.add(new ListPopup("图上文下", "0"));
        popupItems.add(new ListPopup("图下文上", "1"));

        ivTitleBarBack.setOnClickListener(this::onBackClicked);

        tvTitleBarTitle.setText("新建文章");
        tvTitleBarRight.setText("下一步");
        tvTitleBarRight.setTextColor(getResources().getColor(R.color.txt_main_color));
        tvTitleBarRight.setOnClickListener(this::onNextClicked);
        tvTitleBarRight.setVisibility(View.VISIBLE);

        // Title and summary get MyLengthFilter instances with the limits 30 and 60 and the parts
        // of the message text.
        InputFilter[] titleFilter = {new MyLengthFilter(this, 30, "请将内容控制在", "字以内")};
        etCreateArticleTitle.setFilters(titleFilter);

        InputFilter[] sumFilter = {new MyLengthFilter(this, 60, "请将内容控制在", "字以内")};
        etCreateArticleSummary.setFilters(sumFilter);

        tvCreateArticleAdd.setOnClickListener(this::showAddPopup);

        // Mode 1 matches what fillArticle and fillWxArticle pass for write_type 1, the case in
        // which the add button stays visible.
        adapter = new CreateArticleListAdapter(this, this);
        adapter.setMode(1);
        adapter.setSetTypeClickListener(this::selectSectionType);
        adapter.setDeleteClickListener(this::onSectionRemoved);

        rvCreateArticleList.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvCreateArticleList.addItemDecoration(divider);
        rvCreateArticleList.setAdapter(adapter);
        // Hands the adapter the same list object, so later changes to sections only need another
        // setSections or notifyDataSetChanged to show.
        adapter.setSections(sections);


        // ItemTouchCallBack works on the adapter, so dragged rows are reordered through it.
        ItemTouchCallBack callBack = new ItemTouchCallBack(adapter);
        itemTouchHelper = new ItemTouchHelper(callBack);
        itemTouchHelper.attachToRecyclerView(rvCreateArticleList);

        ivCreatArticlePic.setImageResource(R.mipmap.bg_article_cover_add);
        ivCreatArticlePic.setOnClickListener(this::onCoverPicClicked);


        tvCreateArticleFolder.setOnClickListener(this::onFolderClicked);

        // Registering after the views and adapter are ready matters because a sticky OfficialEvent
        // can be delivered during register, and fillWxArticle uses them. In edit mode the
        // directory list is requested after the detail arrives; otherwise it is requested at once.
        EventBus.getDefault().register(this);
        if (articleId > 0) {
            tvTitleBarTitle.setText("编辑文章");
            loadArticleDetail();
        } else {
            loadDirectoryList();
        }

    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Disables Next at once so a second tap cannot start another submit; each outcome of the flow,
     * whether rejected, failed or successful, calls enableNext.
     */
    private void onNextClicked(View v) {
        tvTitleBarRight.setEnabled(false);
        Tools.hideKeyboard(tvTitleBarRight);
        onNextStep();
    }

    private void showAddPopup(View view) {
        Tools.hideKeyboard(tvCreateArticleAdd);
        // The popup's two callbacks add a picture section (request 1001) or a text section from
        // the rich text editor (request 1002).
        UIUtils.showCreateArticlePopup(this, tvCreateArticleAdd, this::pickPicture, this::openRichText);
    }

    private void pickPicture() {
        UIUtils.selectPic(this, 1001);
    }

    private void openRichText() {
        Intent intent = new Intent(this, ArticleRichTextActivity.class);
        startActivityForResult(intent, 1002);
    }

    /**
     * Remembers which section is being changed, then opens the dialog with its current set type
     * checked.
     */
    private void selectSectionType(int positon, int setType) {
        selectedPosition = positon;
        showSetTypeDialog(setType);
    }

    /**
     * Removes the section, then lets refreshCover choose a cover again from the sections that
     * remain.
     */
    private void onSectionRemoved(int position) {
        removeSection(position);
        refreshCover(position);
    }

    private void onCoverPicClicked(View view) {
        pickImageWithPermission();
    }

    private void onFolderClicked(View view) {
        // An empty folder list, for example before the directory request returns, gets a toast
        // instead of the chooser; the chooser's result comes back as request 1006.
        if (folderTypes != null && folderTypes.size() == 0) {
            ToastUtil.showShort(this, "没有可选择的文件夹");
            return;
        }
        Bundle args = new Bundle();
        args.putParcelableArrayList("list", folderTypes);
        args.putInt("id", directoryId);
        args.putInt("type", 3);
        ContentWithTypeActivity.start(this, 1006, args);
    }

    private void removeSection(int position) {
        // Out-of-range positions are ignored.
        if (sections != null && sections.size() > position) {
            sections.remove(position);
            adapter.setSections(sections);
        }
    }

    /**
     * Turns the Next button back on after onNextClicked disabled it.
     */
    private void enableNext() {
        UIUtils.enableBtn(tvTitleBarRight);
    }

    @SuppressLint("CheckResult")
    private void loadDirectoryList() {

        L.i("CreateArticleActivity", "requestDirectoryList:=======");
        UIUtils.showProgressDialog(this);
        // IsComParams(0) is the request body; doOnTerminate dismisses the progress dialog on both
        // success and error.
        ApiFactory.getInterfaceApi().requestDirectoryList(ServerRequest.create(new IsComParams(0)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onDirectoriesLoaded, ApiUtil::doOnError);


    }

    /**
     * Rebuilds folderTypes for the chooser, then decides which folder is shown and whether it can
     * be changed. Example: directories A (id 4, default) and B (id 7). With a shortcut,
     * directoryId becomes 4 and the chooser is enabled because there are two folders. On a normal
     * entry for a new article, with 7 saved earlier by onCreated, B is shown and the chooser stays
     * disabled.
     */
    private void onDirectoriesLoaded(ArrayList<DirectoryItemBean> list) throws Exception {

        directories = list;

        if (folderTypes != null) {
            folderTypes.clear();
        }

        for (DirectoryItemBean item : list) {
            folderTypes.add(new ContentTypeBean(item.getId(), item.getName()));
        }

        if (directories.size() > 0) {
            // If several directories are marked default, the loop keeps the last one.
            if (shortcut > 0) {
                for (DirectoryItemBean bean : directories) {
                    if (bean.getIs_default() == 1) {
                        tvCreateArticleFolder.setText(bean.getName());
                        directoryId = bean.getId();
                    }
                }

                if (directories.size() > 1) {
                    tvCreateArticleFolder.setEnabled(true);
                    Drawable drawable = getResources().getDrawable(R.mipmap.icon_triangle_down);
                    tvCreateArticleFolder.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                    tvCreateArticleFolder.setTextColor(getResources().getColor(R.color.txt_main_five));
                } else {
                    tvCreateArticleFolder.setEnabled(false);
                    tvCreateArticleFolder.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                    tvCreateArticleFolder.setTextColor(getResources().getColor(R.color.txt_main_six));
                }

            } else {//普通入口
                // Only a new article with no folder yet falls back to the id saved through
                // UserInfoManager; an edited or official article keeps the id it was loaded with.
                if (articleId == 0 && directoryId == 0) {
                    directoryId = UserInfoManager.getDirectoryId();
                }

                // If there is still no id, the default folder is used; otherwise only the name
                // that matches the id is shown.
                if (directoryId == 0) {
                    for (DirectoryItemBean bean : directories) {
                        if (bean.getIs_default() == 1) {
                            tvCreateArticleFolder.setText(bean.getName());
                            directoryId = bean.getId();
                        }
                    }
                } else {
                    for (DirectoryItemBean bean : directories) {
                        if (directoryId == bean.getId()) {
                            tvCreateArticleFolder.setText(bean.getName());
                        }
                    }
                }

                // On normal entries the folder cannot be changed here; a disabled view does not
                // fire the click listener set in onCreate.
                tvCreateArticleFolder.setEnabled(false);
                tvCreateArticleFolder.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvCreateArticleFolder.setTextColor(getResources().getColor(R.color.txt_main_six));
            }
        } else {

            for (DirectoryItemBean bean : directories) {
                if (bean.getIs_default() == 1) {
                    tvCreateArticleFolder.setText(bean.getName());
                    directoryId = bean.getId();
                }
            }

            tvCreateArticleFolder.setEnabled(false);
            tvCreateArticleFolder.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            tvCreateArticleFolder.setTextColor(getResources().getColor(R.color.txt_main_six));

        }

    }

    /**
     * Unless the cover is fixed, the cover becomes the image of the first section that has one, or
     * the placeholder when none has. For sections [text, image X, image Y] the cover becomes X.
     */
    private void refreshCover(int position) {
        if (coverFixed) {
            return;
        }
        coverUrl = "";
        for (int i = 0; i < sections.size(); i++) {
            if (!TextUtils.isEmpty(sections.get(i).getImage_url())) {
                coverUrl = sections.get(i).getImage_url();
                break;
            }
        }

        if (!TextUtils.isEmpty(coverUrl)) {
            ivCreatArticlePic.setImageUrl(coverUrl);
        } else {
            coverUrl = "";
            ivCreatArticlePic.setImageResource(R.mipmap.bg_article_cover_add);
        }
    }

    private void showSetTypeDialog(int index) {
        // The dialog is built once and reused; later calls only update the checked item.
        if (listDialog == null) {
            listDialog = new ListDialog(this, "请选择方式", popupItems);
            listDialog.setShowImage(true);
            listDialog.setListDialogOnClickListener(new ListDialog.onListItemClickListener() {
                @Override
                public void onClicked(int position) {
                    L.i("CreateArticleActivity", "onClicked:" + selectedPosition);
                    // The clicked row index, 0 or 1 from popupItems, becomes the section's
                    // set_type.
                    sections.get(selectedPosition).setSet_type(position);
                    adapter.notifyDataSetChanged();
                }
            });
        }
        listDialog.setCheck(index);
        listDialog.myShow();

    }

    /**
     * Builds the edit body from the screen and, once the detail has loaded, copies back the loaded
     * fields that this screen does not edit. Optional fields are sent only when present: mappers
     * when not null, home_style and project_stage_id when above 0, and the folder when not 0.
     */
    @SuppressLint("CheckResult")
    private void submitEdit() {
        //文章的id
        params.put("id", articleId);
        params.put("cms_article_sections", sections);
        params.put("title", etCreateArticleTitle.getText().toString());
        params.put("summary", etCreateArticleSummary.getText().toString());
        params.put("cover_url", coverUrl);

        if (article != null) {
            params.put("status", article.getStatus());
            //编辑模式
            params.put("write_type", article.getWrite_type());
            params.put("article_type", 1);

            // The score mapper is sent back as loaded, so an edit keeps its is_in_staff.
            if (article.getCms_score_mapper() != null) {
                params.put("cms_score_mapper", article.getCms_score_mapper());
            }
            if (article.getCms_label_mappers() != null) {
                //关联标签
                params.put("cms_label_mappers", article.getCms_label_mappers());
            }
            if (article.getCms_detail_combines() != null) {
                params.put("cms_detail_combines", article.getCms_detail_combines());
            }
            if (article.getHome_style() > 0) {
                params.put("home_style", article.getHome_style());
            }
            if (article.getProject_stage_id() > 0) {
                //阶段
                params.put("project_stage_id", article.getProject_stage_id());
            }
            if (directoryId != 0) {
                params.put("cms_article_dir_id", directoryId);
            }

        }
        UIUtils.showProgressDialog(this);
        // Items are typed Void and dropped by consumeVoid; success is handled on completion, and
        // errors go through onCreateError, which also re-enables Next.
        ApiFactory.getInterfaceApi().editArticle(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(CreateArticleActivity::consumeVoid, this::onCreateError, this::onEditSuccess);
    }

    private static void consumeVoid(Void v) throws Exception {
    }

    /**
     * Opens ArticlePlugActivity with 1 as its third argument, where a new article passes 0, then
     * re-enables Next.
     */
    private void onEditSuccess() throws Exception {
        ArticlePlugActivity.start(this, articleId, 1, auditStatus, fromPage);
        enableNext();
    }

    /**
     * Asks for storage and camera permissions together; the Boolean given to onNext, true only
     * when all three are granted, goes to handleResult. Errors and completion are ignored.
     */
    private void pickImageWithPermission() {

        RxPermissions rxPermissions = new RxPermissions(this);

        Observer<Boolean> observer = new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                handleResult(aBoolean);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        rxPermissions
                .request("android.permission.WRITE_EXTERNAL_STORAGE",
                        "android.permission.READ_EXTERNAL_STORAGE",
                        "android.permission.CAMERA")
                .subscribe(observer);


    }

    private void handleResult(Boolean grant) {

        if (grant) {
            // Opens Matisse for a single JPEG, PNG, GIF or BMP image, with camera capture through
            // the fileProvider authority. The result arrives as request 1005 and is cropped before
            // upload.
            Matisse.from(CreateArticleActivity.this)
                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP), false)
                    .countable(true)
                    .capture(true)
                    .captureStrategy(new CaptureStrategy(true, "com.tellenia.fvmm.fileProvider", "img"))
                    .maxSelectable(1)
                    .addFilter(new GifSizeFilter(320, 320, 5242880))
                    .gridExpectedSize(
                            getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .imageEngine(new Glide4Engine())
                    .setOnSelectedListener(new OnSelectedListener() {
                        @Override
                        public void onSelected(@NonNull List<Uri> uriList, @NonNull List<String> pathList) {
                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                        }
                    })
                    .showSingleMediaType(true)
                    .maxOriginalSize(10)
                    .originalEnable(true)
                    .setOnCheckedListener(new OnCheckedListener() {
                        @Override
                        public void onCheck(boolean isChecked) {
                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                        }
                    })
                    .forResult(1005);


        } else {
            ToastUtil.showLong(CreateArticleActivity.this, "未授予权限");
        }
    }

    @SuppressLint("CheckResult")
    private void loadArticleDetail() {
        UIUtils.showProgressDialog(this);

        // Loads the detail for articleId; onArticleLoaded fills the form and then requests the
        // directory list.
        ApiFactory.getInterfaceApi().requestArticleDetail(ServerRequest.create(new ArticleParam(articleId)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onArticleLoaded, ApiUtil::doOnError);
    }

    private void onArticleLoaded(ArticleDetailBean articleDetailBean) throws Exception {

        article = articleDetailBean;
        fillArticle(article, true);
    }

    /**
     * Parses wxContent into an OfficialAccountArticleBean and replaces the form with it: its whole
     * content becomes one section, the cover is fixed, and its folder id is taken. A null parse
     * result leaves the form unchanged.
     */
    private void fillWxArticle() {
        Gson gson = new Gson();
        OfficialAccountArticleBean article = gson.fromJson(wxContent, OfficialAccountArticleBean.class);
        if (article == null) {
            return;
        }

        sections.clear();

        coverUrl = article.getCover_url();
        coverFixed = true;

        // When this runs during register in onCreate, the id is set before the directory list is
        // requested, so onDirectoriesLoaded shows this folder instead of the saved one.
        directoryId = article.getCms_article_dir_id();

        L.i("CreateArticleActivity", "showWXArticleBaseDetail:=========");
        if (TextUtils.isEmpty(coverUrl)) {
            ivCreatArticlePic.setImageResource(R.mipmap.bg_article_cover_add);
        } else {
            ivCreatArticlePic.setImageUrl(coverUrl);
        }

        etCreateArticleTitle.setText(article.getTitle());
        etCreateArticleSummary.setText(article.getSummary());

        adapter.setMode(article.getWrite_type());


        // The add button is shown only for write_type 1.
        tvCreateArticleAdd.setVisibility(article.getWrite_type() == 1 ? View.VISIBLE : View.GONE);

        sections.add(new CmsArticleSectionsBean(0, "", article.getContent()));
        if (adapter != null) {
            adapter.setSections(sections);
        }

    }


    /**
     * Fills the form from a loaded article; with requestDirectory true it also fetches directories
     * so the name for directoryId can be shown.
     */
    private void fillArticle(ArticleDetailBean articleDetailBean, boolean requestDirectory) {
        // Clears the old list, which the adapter may still hold, before the field is pointed at
        // the loaded list.
        sections.clear();
        coverUrl = articleDetailBean.getCover_url();
        coverFixed = true;
        directoryId = articleDetailBean.getCms_article_dir_id();
        if (TextUtils.isEmpty(coverUrl)) {
            ivCreatArticlePic.setImageResource(R.mipmap.bg_article_cover_add);
        } else {
            ivCreatArticlePic.setImageUrl(coverUrl);
        }
        etCreateArticleTitle.setText(articleDetailBean.getTitle());
        etCreateArticleSummary.setText(articleDetailBean.getSummary());

        adapter.setMode(articleDetailBean.getWrite_type());

        tvCreateArticleAdd.setVisibility(articleDetailBean.getWrite_type() == 1 ? View.VISIBLE : View.GONE);

        sections = articleDetailBean.getCms_article_sections();
        adapter.setSections(sections);
        if (requestDirectory) {
            loadDirectoryList();
        }
    }


    /**
     * write_type is 2 when official content was received and 1 otherwise; status 0 and
     * article_type 1 are fixed for new articles.
     */
    @SuppressLint("CheckResult")
    private void createNewArticle() {
        //根据是否是公众号写入来设置
        //写入方式
        if (!TextUtils.isEmpty(wxContent)) {
            params.put("write_type", 2);
        } else {
            params.put("write_type", 1);
        }

        params.put("article_type", 1);
        params.put("status", 0);
        params.put("title", etCreateArticleTitle.getText().toString());
        params.put("summary", etCreateArticleSummary.getText().toString());
        params.put("cover_url", coverUrl);
        params.put("cms_article_sections", sections);
        params.put("cms_article_dir_id", directoryId);

        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().createArticle(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onCreated, this::onCreateError);
    }

    /**
     * Keeps the new id, so the next Next press edits this article, and saves the folder so the
     * next new article starts in it.
     */
    private void onCreated(CreateArticleBean createArticleBean) throws Exception {
        articleId = createArticleBean.getId();
        UserInfoManager.setDirectoryId(directoryId);
        ArticlePlugActivity.start(this, articleId, 0, auditStatus, fromPage);
        enableNext();
    }

    /**
     * Shared error handler for create and edit: reports the error and re-enables Next.
     */
    private void onCreateError(Throwable throwable) throws Exception {
        ApiUtil.doOnError(throwable);
        enableNext();
    }

    /**
     * Starts the Next flow: local checks, then the sensitive-word check on the joined text, whose
     * answer decides whether to submit.
     */
    @SuppressLint("CheckResult")
    private void onNextStep() {
        //创建或者编辑文章
        //文章验证
        contentBuffer.setLength(0);

        if (!validateInput()) {
            return;
        }

        // Text is joined with no separator; for example title "A", summary "B" and sections "c"
        // and "d" give "ABcd".
        contentBuffer.append(etCreateArticleTitle.getText().toString());
        contentBuffer.append(etCreateArticleSummary.getText().toString());
        for (CmsArticleSectionsBean item : sections) {
            contentBuffer.append(item.getContent());
        }

        verifyContent(contentBuffer.toString());
    }

    /**
     * Checks cover, title, summary and section count in that order and stops at the first failure
     * with a toast; title and summary are trimmed first, so whitespace alone fails.
     */
    private boolean validateInput() {

        if (TextUtils.isEmpty(coverUrl)) {
            showToast("请添加文章封面");
            enableNext();
            return false;
        }
        if (TextUtils.isEmpty(etCreateArticleTitle.getText().toString().trim())) {
            showToast("请填写文章标题");
            enableNext();
            return false;
        }
        if (TextUtils.isEmpty(etCreateArticleSummary.getText().toString().trim())) {
            showToast("请填写分享描述");
            enableNext();
            return false;
        }
        if (sections.size() < 1) {
            showToast("请输入至少一个段落");
            enableNext();
            return false;
        }
        return true;

    }

    /**
     * Sends the joined text as content; errors go to onRoleAuthError, which re-enables Next.
     */
    @SuppressLint("CheckResult")
    private void verifyContent(String str) {
        Map<String, Object> verifyParams = new HashMap<>();
        verifyParams.put("content", str);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().articleVerifyContent(ServerRequest.create(verifyParams))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onVerified, this::onRoleAuthError);
    }

    /**
     * With flag true the content passes and is submitted at once. Otherwise a warning is shown and
     * Next is re-enabled: sign 2 for type 1, sign 1 when content_audit is 1, and sign 0, listing
     * data.getData(), in any other case. The dialog's callback calls submit. auditStatus becomes 1
     * for type 1 whether or not flag is set, and for type 2 with content_audit 3 when flag is
     * false.
     */
    private void onVerified(ArticleVerifyBean data) throws Exception {
        if (data.getType() == 1) {
            auditStatus = 1;
        }

        if (!data.isFlag()) {
            if (data.getType() == 1) {

                showWarnDialog("您的文章内容有部分关键词为敏感信息，如果您确定要提交，" +
                        "<font color=\"#FFAF26\">文章将进入内容审核环节</font>，如审核通过将正式发布。<br/><br/>" +
                        "您可以继续编辑文章插件，但在通过审核前将无法看到编辑结果。", 2);

            } else {
                if (data.getType() == 2 && data.getContent_audit() == 3) {
                    auditStatus = 1;
                }

                if (data.getContent_audit() == 1) {
                    showWarnDialog("您的文章<strong>内容、标题和摘要</strong>有部分关键词为敏感信息，不允许发布，请修改后再次提交。", 1);
                } else {
                    showWarnDialog("您的文章有“" + data.getData() + "”等敏感词，发布后<font color=\"#FFAF26\">可能导致微信官方或平台对次内容进行屏蔽</font>，建议您及时修改，后台后重新尝试提交即可。", 0);
                }


            }
            enableNext();
        } else {
            submit();
        }
    }

    private void onRoleAuthError(Throwable throwable) throws Exception {
        ApiUtil.doOnError(throwable);
        enableNext();
    }

    /**
     * Edits when an id is known, including one just created, and creates otherwise.
     */
    private void submit() {
        if (articleId > 0) {
            submitEdit();
        } else {
            createNewArticle();
        }
    }

    /**
     * One dialog is created and reused; sign selects the variant, and msg is the marked-up text
     * passed to setSign.
     */
    private void showWarnDialog(String msg, int sign) {
        if (warnDialog == null) {
            warnDialog = new SensitiveWordWarnDialog(this);
            warnDialog.dialogSetOnClickListener(this::onWarnConfirmed);
        }
        warnDialog.setSign(sign, msg);
        warnDialog.hintShow();
    }

    /**
     * Any code from the dialog leads to submit.
     */
    private void onWarnConfirmed(int code) {
        submit();
    }

    /**
     * Crops sourcePath into a new cache file named by the current time, with a square 1:1 ratio
     * and the bottom controls hidden; the result returns as request 1007.
     */
    private void startCrop() {
        cropOutputUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(sourcePath)), cropOutputUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.txt_main_color));
        options.setHideBottomControls(true);
        uCrop.withOptions(options);
        uCrop.withAspectRatio(1, 1);
        uCrop.start(this, 1007);

    }


    /**
     * Only RESULT_OK is handled. Codes below 1000 refer to a section; 1001 adds a picture section,
     * 1002 adds a text section, 1003 and 1004 set title and summary, 1005 picks a cover to crop,
     * 1006 sets the folder, and 1007 uploads the cropped cover.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            // 0-49: section picture, 50-99: section text (index = requestCode - 50)
            if (requestCode >= 0 && 100 > requestCode) {
                // Example: code 53 carries new text for section 3, while code 3 carries a picture
                // path for section 3.
                if (50 <= requestCode) {
                    String text = data.getStringExtra("result");
                    L.i("CreateArticleActivity", "onActivityResult:" + text);
                    applyResult(requestCode, text);
                } else {
                    if (Matisse.obtainPathResult(data).size() > 0) {
                        uploadPicture(requestCode, Matisse.obtainPathResult(data).get(0));
                    } else {
                        showToast("未选择图片");
                    }
                }

            } else if (requestCode >= 100 && requestCode < 1000) {
                // Codes 100 to 999 are split at 150 in the same way: from 150 up the text goes to
                // applyResult, and below it the first picked path goes to uploadPicture.
                if (requestCode >= 150) {
                    String text = data.getStringExtra("result");
                    applyResult(requestCode, text);
                } else {
                    if (Matisse.obtainPathResult(data).size() > 0) {
                        uploadPicture(requestCode, Matisse.obtainPathResult(data).get(0));
                    } else {
                        showToast("未选择图片");
                    }
                }
            } else if (requestCode == 1002) {
                String text = data.getStringExtra("result");
                applyResult(requestCode, text);
            } else if (requestCode == 1005) {
                if (Matisse.obtainPathResult(data).size() > 0) {
                    sourcePath = Matisse.obtainPathResult(data).get(0);
                    L.i("CreateArticleActivity", "onActivityResult:" + sourcePath);
                    startCrop();
                } else {
                    showToast("未选择图片");
                    L.i("tagg", "无图片");
                }

            } else if (requestCode == 1003) {
                String title = data.getStringExtra("result");
                etCreateArticleTitle.setText(title);
            } else if (requestCode == 1004) {
                String summary = data.getStringExtra("result");
                etCreateArticleSummary.setText(summary);
            } else if (requestCode == 1001) {
                if (Matisse.obtainPathResult(data).size() > 0) {
                    uploadPicture(requestCode, Matisse.obtainPathResult(data).get(0));
                } else {
                    showToast("未选择图片");
                }
            } else if (requestCode == 1006) {
                // ContentWithTypeActivity returns the chosen id as value, 0 if missing, together
                // with its display name.
                directoryId = data.getIntExtra("value", 0);
                String name = data.getStringExtra("name");
                tvCreateArticleFolder.setText(name);
            } else if (requestCode == 1007) {
                // UCrop.getOutput gives the Uri of the cropped file, which is then uploaded as the
                // cover.
                Uri uri = UCrop.getOutput(data);
                uploadCropped(uri);
            }
        }
    }

    /**
     * Code 1002 appends a text section; a code below 100 replaces the content of section code
     * minus 50, which must exist or get throws.
     */
    private void applyResult(int requestCode, String text) {
        if (requestCode == 1002) {
            sections.add(new CmsArticleSectionsBean(sectionIndex, "", text));
        } else if (requestCode < 100) {
            sections.get(requestCode - 50).setContent(text);
        }
        adapter.setSections(sections);
    }

    /**
     * Uploads the cropped file; onCoverUploaded stores the returned URL as the cover.
     */
    @SuppressLint("CheckResult")
    private void uploadCropped(Uri uri) {
        File file = Tools.uri2File(this, uri);

        RequestBody requestBody = RequestBody.create(MediaType.parse(FileUtil.getMIMEType(file)), file);
        // The file name must contain a dot. lastIndexOf then yields the extension, which is
        // lowercased and appended to the current time in millis, so IMG.JPG is sent as something
        // like 123.jpg. Without a dot, substring receives -1 and throws.
        String suffix = file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()).toLowerCase();
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", DateTimeUtil.currentTimeMillis() + suffix, requestBody);

        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestUpdatePic(body)
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onCoverUploaded, ApiUtil::doOnError);
    }

    /**
     * A cropped upload fixes the cover, so removing sections no longer replaces it.
     */
    private void onCoverUploaded(UploadPicBean picBean) throws Exception {
        coverUrl = picBean.getUrl();
        coverFixed = true;
        ivCreatArticlePic.setImageUrl(coverUrl);
    }

    /**
     * Compresses the picked image, uploads it, and passes the request code on to onPicUploaded so
     * the URL reaches the right place.
     */
    @SuppressLint("CheckResult")
    private void uploadPicture(int requestCode, String path) {

        //压缩图片
        String compressedPath = Tools.compressImage(path);

        // The compressed copy, not the original, is the file that is uploaded.
        File file = new File(compressedPath);
        //将参数添加进body
        RequestBody requestBody = RequestBody.create(MediaType.parse(FileUtil.getMIMEType(file)), file);

        // Named the same way as in uploadCropped.
        String suffix = file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()).toLowerCase();

        MultipartBody.Part body = MultipartBody.Part.createFormData("file", DateTimeUtil.currentTimeMillis() + suffix, requestBody);

        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestUpdatePic(body)
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(picBean -> onPicUploaded(requestCode, picBean), ApiUtil::doOnError);

    }

    /**
     * Code 1001 appends a picture section, and a code below 100 sets the image of the section at
     * that index. If no cover is set yet, this picture becomes the cover without fixing it, so
     * refreshCover may still replace it later.
     */
    private void onPicUploaded(int requestCode, UploadPicBean picBean) throws Exception {

        // doOnTerminate also dismisses the dialog; calling it here closes it before the list is
        // updated.
        UIUtils.dismissProgressDialog();

        if (requestCode == 1001) {
            sections.add(new CmsArticleSectionsBean(sectionIndex, picBean.getUrl(), ""));
        } else if (requestCode < 100) {
            sections.get(requestCode).setImage_url(picBean.getUrl());
        }
        adapter.setSections(sections);
        if (TextUtils.isEmpty(coverUrl)) {
            coverUrl = picBean.getUrl();
            ivCreatArticlePic.setImageUrl(coverUrl);
        }
        showToast("上传成功");

    }

    /**
     * Implements OnStartDragListener by handing the holder to itemTouchHelper to begin a drag.
     */
    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        itemTouchHelper.startDrag(viewHolder);
    }

    /**
     * For an article being edited, the detail is loaded again, which again replaces the form and
     * requests directories; for a new article nothing happens.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refresh(RefreshArticleDetailEvent event) {
        if (articleId > 0) {
            tvTitleBarTitle.setText("编辑文章");
            params.put("id", articleId);
            loadArticleDetail();
        }
    }

    /**
     * Sticky, so content posted before this activity registered is still delivered; the event is
     * removed afterwards so a later registration does not receive it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void receiveWxMessage(OfficialEvent event) {
        wxContent = event.getContent();

        if (!TextUtils.isEmpty(wxContent)) {
            L.i("CreateArticleActivity", "receiveWxMessage:=====");
            fillWxArticle();
        }

        EventBus.getDefault().removeStickyEvent(event);
    }

    /**
     * Leaves directly only when title, summary, sections and cover are all empty; otherwise it
     * asks for confirmation, and the Runnable finishes the activity.
     */
    @Override
    public void onBackPressed() {
        if (TextUtils.isEmpty(etCreateArticleTitle.getText().toString())
                && TextUtils.isEmpty(etCreateArticleSummary.getText().toString())
                && sections.size() < 1 && TextUtils.isEmpty(coverUrl)) {
            super.onBackPressed();
        } else {
            UIUtils.twoDialogTips(this, "", "文章尚未保存，是否退出？", "继续编辑", "退出", new Runnable() {
                @Override
                public void run() {
                    finish();
                }
            });
        }

    }

    /**
     * Unregisters from EventBus, matching the register in onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
