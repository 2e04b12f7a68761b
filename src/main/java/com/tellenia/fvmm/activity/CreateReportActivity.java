/*
 * Creates or edits a report of one of two kinds, a house-measurement report (type 1) or a stage
 * report (type 2), and saves it to the server. onCreate reads the launch extras and sets the form
 * up for the type. It then either loads an existing report by id or starts empty. Project, stage,
 * VR, photo and rich-text pickers are other screens started with numeric request codes, and
 * onActivityResult routes each result back into the shared fields and the two picture lists.
 * Images go through a permission check, gallery selection, an optional 5:4 crop and an upload, and
 * only the returned URLs are kept. Saving copies the fields into reportParams and calls addReport
 * or editReport, depending on whether a report id was given.
 */
package com.tellenia.fvmm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.ReportVRAdapter;
import com.tellenia.fvmm.bean.CaseDecorDetailBean;
import com.tellenia.fvmm.bean.ContentTypeBean;
import com.tellenia.fvmm.bean.ContentTypeBeanNew;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.PicBean;
import com.tellenia.fvmm.bean.ProjectIdParams;
import com.tellenia.fvmm.bean.ProjectStageBean;
import com.tellenia.fvmm.bean.UploadPicBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.FileUtil;
import com.tellenia.fvmm.util.GifSizeFilter;
import com.tellenia.fvmm.util.Glide4Engine;
import com.tellenia.fvmm.util.MyLengthFilter;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.BottomDialog;
import com.tellenia.fvmm.view.MyImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.CaptureStrategy;
import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import java.io.File;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 编辑报告页
 */

public class CreateReportActivity extends BaseActivity {

    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;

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

    @BindView(R.id.ll_report_project)
    LinearLayout llReportProject;

    @BindView(R.id.ll_report_stage)
    LinearLayout llReportStage;

    @BindView(R.id.ll_report_project_name)
    LinearLayout llReportProjectName;

    @BindView(R.id.tv_report_project_name)
    TextView tvReportProjectName;

    @BindView(R.id.tv_report_stage)
    TextView tvReportStage;

    @BindView(R.id.iv_report_one)
    MyImageView ivReportOne;

    @BindView(R.id.tv_report_one)
    TextView tvReportOne;

    @BindView(R.id.iv_report_two)
    MyImageView ivReportTwo;

    @BindView(R.id.iv_report_three)
    ImageView ivReportThree;

    @BindView(R.id.et_report_three)
    EditText etReportThree;

    @BindView(R.id.iv_report_four)
    ImageView ivReportFour;

    /**
     * Named like an input but bound as a TextView: it only shows the rendered requirements HTML,
     * and tapping it opens the web editor with request code 100.
     */
    @BindView(R.id.et_report_four)
    TextView etReportFour;

    @BindView(R.id.tv_report_five)
    TextView tvReportFive;

    @BindView(R.id.et_report_five)
    TextView etReportFive;

    @BindView(R.id.rv_report_scene)
    RecyclerView rvReportScene;

    @BindView(R.id.rv_720)
    RecyclerView rv720;

    @BindView(R.id.tv_text_number)
    TextView tvTextNumber;

    /**
     * Both lists use the same adapter class; the second constructor argument is 1 for the
     * scene-photo grid and 0 for the VR list, and the listeners set in onCreate react to different
     * photoType values for each.
     */
    private ReportVRAdapter photoAdapter;
    private ReportVRAdapter vrAdapter;
    /**
     * VR items attached to the report; each PicBean carries an icon URL and a server id, and the
     * id is what gets sent on save and what duplicates are detected by.
     */
    private List<PicBean> vrPics = new ArrayList<>();
    /**
     * Scene photos, always ending with a placeholder PicBean with an empty URL and id 0; every
     * insertion uses size() - 1 or index 0 so that entry stays last, and saving skips it because
     * its id is 0.
     */
    private List<PicBean> decorPics = new ArrayList<>();
    private Map<String, Object> queryParams = new HashMap<>();
    /**
     * Request body for addReport and editReport, filled by submitNewReport or submitEditReport
     * just before sending.
     */
    private Map<String, Object> reportParams = new HashMap<>();
    private int reportId;
    /**
     * 1 is a house-measurement report and 2 a stage report; 0 comes from a launch without a type
     * extra and leaves the layout defaults untouched until a loaded report sets it.
     */
    private int reportType = 0;
    private int projectId;
    private String projectName;//项目名称
    /**
     * Server key of the chosen report stage; 0 means none is chosen, which blocks saving a type 2
     * report, and it is reset to 0 whenever the project changes.
     */
    private int stageKey = 0;
    /**
     * Report date as epoch milliseconds, defaulting to the moment the screen is built; the date
     * picker or the loaded report replaces it.
     */
    private long reportTime = DateTimeUtil.currentTimeMillis();
    /**
     * Server URL of the background image, set only from an upload response or the loaded report;
     * saving stops with a toast while it is empty.
     */
    private String bgImage;//背景图
    private String homeImage;//户型图
    /**
     * Request-shaped copies of vrPics and decorPics, cleared and rebuilt on every save so that
     * repeated taps do not pile up entries.
     */
    private List<Map<String, Object>> vrList = new ArrayList<>();
    private List<Map<String, Object>> decorImageList = new ArrayList<>();
    /**
     * Stage list last returned for the current project, handed to the stage picker.
     */
    private ArrayList<ProjectStageBean> stages;
    private BottomDialog bottomDialog;
    private List<String> bottomDialogItems;
    /**
     * Path of the image currently being compressed, cropped or uploaded; each picker result
     * overwrites it before the upload or crop that reads it.
     */
    private String localImagePath = "";
    private ArrayList<ContentTypeBean> projects = new ArrayList<>();
    private Uri cropOutputUri;
    /**
     * Read from the from_page extra, which start() does not put, so launches through start() keep
     * -1 and buildTypeParams then sends an empty map.
     */
    private int fromPage = -1;
    /**
     * requirements and reportSummary hold the raw HTML from the editor or the loaded report, while
     * the text views show its Html.fromHtml rendering; the raw values are sent on save and used to
     * reopen the editor. homeImageUrl is the floor-plan URL sent as home_img.
     */
    private String requirements, reportSummary, homeImageUrl;

    /**
     * Launch entry point: id > 0 opens an existing report for editing, projectId > 0 fixes the
     * project, and type chooses the first layout (1 measurement, 2 stage).
     */
    public static void start(Activity context, int id, int projectId, String projectName, int type) {
        Intent starter = new Intent(context, CreateReportActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("projectId", projectId);
        starter.putExtra("type", type);
        starter.putExtra("name", projectName);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_report);
        ButterKnife.bind(this);

        Window window = getWindow();
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        //修改状态栏样式 字体黑色的样式
        window.getDecorView().setSystemUiVisibility(window.getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //标题栏高度加上状态栏高度
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // Adds the status bar height to the title bar's layout height, so a 48 px bar under a 24
        // px status bar becomes 72 px.
        layoutParams.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);

        // Missing extras fall back to 0, meaning no report id, no type and no project.
        reportId = getIntent().getIntExtra("id", 0);
        reportType = getIntent().getIntExtra("type", 0);
        projectId = getIntent().getIntExtra("projectId", 0);
        projectName = getIntent().getStringExtra("name");
        fromPage = getIntent().getIntExtra("from_page", -1);

        // Only types 1 and 2 change the layout here; fillFromDetail repeats this set-up with
        // management titles when an existing report loads, because the server's type overrides the
        // launch type.
        if (reportType == 1) {
            tvTitleBarTitle.setText("新增量房报告");
            llReportStage.setVisibility(View.GONE);
            llReportProject.setVisibility(View.VISIBLE);
            tvReportFive.setText("设计师建议");
        } else if (reportType == 2) {
            tvTitleBarTitle.setText("新增阶段报告");
            llReportStage.setVisibility(View.VISIBLE);
            llReportProject.setVisibility(View.GONE);
            tvReportFive.setText("阶段总结");
        }
        tvTitleBarRight.setText("保存");
        tvTitleBarRight.setVisibility(View.VISIBLE);

        tvReportStage.setOnClickListener(this::onStageClick);
        tvReportProjectName.setOnClickListener(this::onProjectNameClick);
        tvReportOne.setOnClickListener(this::onReportTimeClick);
        tvTitleBarRight.setOnClickListener(this::onSaveClick);
        ivReportOne.setOnClickListener(this::onBgImageClick);
        ivReportTwo.setOnClickListener(this::onHomeImageClick);
        ivTitleBarBack.setOnClickListener(this::onBackClick);

        rv720.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration divider720 = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider720.setDrawable(getResources().getDrawable(R.drawable.diver_15_transparen));
        rv720.addItemDecoration(divider720);
        rvReportScene.setLayoutManager(new GridLayoutManager(this, 4));
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_transparen_10));
        rvReportScene.addItemDecoration(divider);
        // The listener's action argument is used as a list index: photoType 1 opens the
        // photo-source dialog, and any other value removes decorPics at that index.
        photoAdapter = new ReportVRAdapter(this, 1);
        photoAdapter.setPhotoActionListener(new ReportVRAdapter.PhotoActionListener() {
            @Override
            public void onPhotoAction(int action, int id, int photoType) {
                if (photoType == 1) {
                    showBottomDialog();
                } else {
                    decorPics.remove(action);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        });
        rvReportScene.setAdapter(photoAdapter);
        // The VR list only supports removal by index for photoType 0; other values are ignored.
        vrAdapter = new ReportVRAdapter(this, 0);
        vrAdapter.setPhotoActionListener(new ReportVRAdapter.PhotoActionListener() {
            @Override
            public void onPhotoAction(int action, int id, int photoType) {
                if (photoType == 0) {
                    vrPics.remove(action);
                    vrAdapter.notifyDataSetChanged();
                }
            }
        });
        rv720.setAdapter(vrAdapter);
        ivReportThree.setOnClickListener(this::onAddVrClick);
        ivReportFour.setOnClickListener(this::onCreateVrClick);

        // Seeds the trailing placeholder that the decorPics invariant needs; it must exist before
        // any insertion at size() - 1, which would otherwise use index -1.
        decorPics.add(new PicBean("", 0));//最后一个位置需要手动添加

        // Order matters: showBottomDialog maps position 0 to picking from the project and any
        // other position to uploading from the device.
        bottomDialogItems = new ArrayList<>();
        bottomDialogItems.add("从项目中添加");
        bottomDialogItems.add("上传图片");

        etReportFour.setOnClickListener(this::onRequirementsClick);
        etReportFive.setOnClickListener(this::onSuggestionsClick);
        etReportThree.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any text starting with 0 is wiped, so typing 05, or loading a live_num of 0,
                // leaves the field empty.
                if (s.toString().startsWith("0")) {
                    etReportThree.setText("");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // Replaces any existing filters with the single MyLengthFilter built from 9 and this
        // activity.
        etReportThree.setFilters(new InputFilter[]{new MyLengthFilter(9, this)});

        // Shows the date of the default reportTime until a loaded report or the picker changes it.
        tvReportOne.setText(DateTimeUtil.formatDate_yyyy_MM_dd(reportTime));
        tvReportProjectName.setText(projectName);
        // The project can be chosen only on a new report launched without a project; then the
        // field looks enabled with a drop-down arrow and the project list is fetched, which also
        // preselects its first entry.
        if (projectId <= 0 && reportId <= 0) {
            tvReportProjectName.setEnabled(true);
            tvReportProjectName.setTextColor(getResources().getColor(R.color.txt_main_color));
            Drawable drawable = getResources().getDrawable(R.mipmap.icon_triangle_down);
            tvReportProjectName.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
            loadProjectContents();
        } else {
            tvReportProjectName.setEnabled(false);
            tvReportProjectName.setTextColor(getResources().getColor(R.color.txt_main_five));
            tvReportProjectName.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        }
        // An existing report is loaded and the adapters are filled in fillFromDetail; otherwise
        // they are bound to the empty lists, with decorPics holding only its placeholder.
        if (reportId > 0) {
            queryParams.put("id", reportId);
            queryParams.put("tenantid", UserInfoManager.getTenantId());
            loadCaseDecorDetail();
        } else {
            vrAdapter.setData(vrPics);
            photoAdapter.setData(decorPics);
        }
    }

    //点击报告阶段
    private void onStageClick(View view) {
        // Stages are fetched per project, so nothing is requested until a project id is known.
        if (projectId <= 0) {
            ToastUtil.showShort(this, "请选择项目");
        } else {
            loadStagesByProject();
        }
    }

    //点击项目名称
    private void onProjectNameClick(View view) {
        // An empty list blocks the picker; otherwise the list from loadProjectContents and the
        // current id go to the picker, whose choice returns under request code 6.
        if (projects != null && projects.size() == 0) {
            ToastUtil.showShort(CreateReportActivity.this, "没有可选择的项目");
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelableArrayList("list", projects);
            bundle.putInt("id", projectId);
            bundle.putInt("type", 1);
            ContentWithTypeActivity.start(CreateReportActivity.this, 6, bundle);
        }
    }

    //点击报告日期
    private void onReportTimeClick(View view) {
        showDatePicker(tvReportOne);
    }

    //点击保存
    private void onSaveClick(View view) {
        // reportId > 0 means the screen was opened for an existing report, so saving edits it
        // instead of creating a new one.
        if (reportId > 0) {
            submitEditReport();
        } else {
            submitNewReport();
        }
    }

    //点击背景图
    private void onBgImageClick(View view) {
        // Request code 3 sends the picked image through a 5:4 crop before upload, and the result
        // becomes the background image.
        pickImages(3);
    }

    //点击户型图
    private void onHomeImageClick(View view) {
        // Request code 4 uploads the picked image without cropping and stores it as the floor-plan
        // image.
        pickImages(4);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    //点击添加vr
    private void onAddVrClick(View v) {
        if (projectId <= 0) {
            ToastUtil.showShort(CreateReportActivity.this, "请选择项目");
        } else {
            // The result comes back under request code 0 and is merged into vrPics without
            // duplicate ids.
            AddVrOrPhotoFromProjectActivity.start(this, 0, projectId, 0);
        }
    }

    //点击创建vr
    private void onCreateVrClick(View v) {
        if (projectId <= 0) {
            ToastUtil.showShort(CreateReportActivity.this, "请选择项目");
        } else {
            // The new VR comes back under request code 7 with its id and icon URL.
            CreateVRActivity.startForResult(CreateReportActivity.this, projectId, 0, 2,
                    tvReportProjectName.getText().toString(), 1, 7);
        }
    }

    private void onRequirementsClick(View view) {
        // Opens the web rich-text editor seeded with the current requirements HTML; the edited
        // HTML returns as the result extra under request code 100.
        BrowserActivity.start(this, "编辑内容", SysDoMainManager.queryH5Http() +
                "/static/quill.html?from_app=ANDROID", "保存", "getNewHtml", requirements, 100);
    }

    private void onSuggestionsClick(View view) {
        // Same editor for the designer suggestions or stage summary, returning under 101 into
        // reportSummary.
        BrowserActivity.start(this, "编辑内容", SysDoMainManager.queryH5Http() +
                "/static/quill.html?from_app=ANDROID", "保存", "getNewHtml", reportSummary, 101);
    }

    /**
     * Fetches the selectable projects filtered by buildTypeParams; the progress dialog closes when
     * the stream ends, whether it succeeds or fails.
     */
    @SuppressLint("CheckResult")
    private void loadProjectContents() {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestProjectContentWihtTypeNew(ServerRequest.create(new ParamsWithExtra<>(buildTypeParams())))
                .compose(this.bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onProjectContentsLoaded, ApiUtil::doOnError);
    }

    /**
     * A null result keeps the previous list; when rows exist, the first project becomes the
     * default choice, so stage and VR actions work without opening the picker.
     */
    private void onProjectContentsLoaded(ContentTypeBeanNew result) throws Exception {
        if (result != null) {
            projects = result.getRows();
        }
        if (projects.size() > 0) {
            projectId = projects.get(0).getId();
            tvReportProjectName.setText(projects.get(0).getName());
        }
    }

    /**
     * Maps the calling page's code to an is_mine filter: 500 gives 1, 510 gives 2, 320 gives 3,
     * and any other value, including the default -1, adds no key.
     */
    private Map<String, Object> buildTypeParams() {
        Map<String, Object> map = new HashMap<>();
        // 根据来源页面设置 is_mine
        switch (fromPage) {
            case 500:
                map.put("is_mine", 1);
                break;
            case 510:
                map.put("is_mine", 2);
                break;
            case 320:
                map.put("is_mine", 3);
                break;
            default:
                break;
        }
        return map;
    }

    @SuppressLint("CheckResult")
    private void loadCaseDecorDetail() {
        UIUtils.showProgressDialog(this);
        // Loads the stored report by reportId; the result fills the form through fillFromDetail.
        ApiFactory.getInterfaceApi().caseDecorDetail(ServerRequest.create(new IdParam(reportId)))
                .compose(this.bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onCaseDecorDetailLoaded, ApiUtil::doOnError);
    }

    private void onCaseDecorDetailLoaded(CaseDecorDetailBean caseDecorDetailBean) throws Exception {
        fillFromDetail(caseDecorDetailBean);
    }

    @SuppressLint("CheckResult")
    private void loadStagesByProject() {
        UIUtils.showProgressDialog(this);
        // Loads the stage list for the current projectId; the result opens the stage picker.
        ApiFactory.getInterfaceApi().requestStageByProject(ServerRequest.create(new ProjectIdParams(projectId)))
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onStagesLoaded, ApiUtil::doOnError);
    }

    private void onStagesLoaded(ArrayList<ProjectStageBean> projectStageBeans) throws Exception {
        stages = projectStageBeans;
        // When a stage is already chosen, it is put first in the list, built from its key and the
        // name shown on screen, so the current choice is offered next to the fetched ones.
        if (stages!=null && stageKey > 0) {
            stages.add(0, new ProjectStageBean(stageKey, tvReportStage.getText().toString()));
        }
        if (stages!=null && stages.size() == 0) {
            ToastUtil.showShort(CreateReportActivity.this, "没有可选择的报告阶段");
        } else {
            // The 2 matches the onActivityResult branch that reads name and value into
            // tvReportStage and stageKey.
            StageByProjectActivity.start(CreateReportActivity.this, 2, stages);
        }
    }

    private void fillFromDetail(CaseDecorDetailBean caseDecorDetailBean) {
        // The server's type replaces the launch type, so the title, visible rows and labels are
        // chosen again here; stage reports take the summary, and measurement reports take
        // live_num, requirements, floor plan and suggestions.
        reportType = caseDecorDetailBean.getType();
        bgImage = caseDecorDetailBean.getBg_img();
        ivReportOne.setImageUrl(bgImage);
        if (caseDecorDetailBean.getType() == 2) {
            tvTitleBarTitle.setText("管理阶段报告");
            llReportStage.setVisibility(View.VISIBLE);
            llReportProject.setVisibility(View.GONE);
            tvReportFive.setText("阶段总结");
            if (caseDecorDetailBean.getProject_stage() != null) {
                tvReportStage.setText(caseDecorDetailBean.getProject_stage().getValue());
                stageKey = caseDecorDetailBean.getProject_stage().getKey();
            }
            reportSummary = caseDecorDetailBean.getSummary();
            etReportFive.setText(Html.fromHtml(caseDecorDetailBean.getSummary()));
        } else {
            tvTitleBarTitle.setText("管理量房报告");
            llReportStage.setVisibility(View.GONE);
            llReportProject.setVisibility(View.VISIBLE);
            tvReportFive.setText("设计师建议");
            // Joining with an empty string turns the number into text; a value of 0 is then
            // cleared by the watcher set in onCreate.
            etReportThree.setText("" + caseDecorDetailBean.getLive_num());
            requirements = caseDecorDetailBean.getRequirements();
            etReportFour.setText(Html.fromHtml(caseDecorDetailBean.getRequirements()));
            ivReportTwo.setImageUrl(caseDecorDetailBean.getHome_img());
            homeImageUrl = caseDecorDetailBean.getHome_img();
            reportSummary = caseDecorDetailBean.getSuggestions();
            etReportFive.setText(Html.fromHtml(caseDecorDetailBean.getSuggestions()));
        }
        photoAdapter.setData(decorPics);
        tvReportOne.setText(DateTimeUtil.formatDate_yyyy_MM_dd(caseDecorDetailBean.getReport_time()));
        reportTime = caseDecorDetailBean.getReport_time();

        // VR items are appended, and scene photos are inserted before the placeholder, so server
        // order is kept and the placeholder stays last; for photos P1 and P2 the list goes from
        // [placeholder] to [P1, placeholder] to [P1, P2, placeholder].
        for (CaseDecorDetailBean.CmsVrListBean vr : caseDecorDetailBean.getCms_vr_list()) {
            vrPics.add(new PicBean(vr.getIcon(), vr.getId()));
        }
        for (CaseDecorDetailBean.CmsDecorImageListBean decorImage : caseDecorDetailBean.getCms_decor_image_list()) {
            decorPics.add(decorPics.size() - 1, new PicBean(decorImage.getUrl(), decorImage.getId()));
        }
        vrAdapter.setData(vrPics);
        photoAdapter.setData(decorPics);

        // The project name on screen comes from the report's project when present, replacing the
        // name given at launch.
        if (caseDecorDetailBean != null && caseDecorDetailBean.getCms_project() != null) {
            projectName = caseDecorDetailBean.getCms_project().getName();
            tvReportProjectName.setText(projectName);
        }
    }

    /**
     * Asks for storage and camera access, then opens the gallery for a single image whose path
     * comes back in onActivityResult under requestCode.
     */
    private void pickImages(int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one Boolean for the whole request, true only when all three
        // permissions are granted.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handlePermission((Boolean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void handlePermission(Boolean isGrant) {
                        if (isGrant) {
                            // Single-image selection with camera capture; photos taken are stored
                            // through the app's file provider in the img directory, and selection
                            // and check events are only logged.
                            Matisse.from(CreateReportActivity.this)
                                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP), false)
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.tellenia.fvmm.fileProvider",
                                            "img"))
                                    .maxSelectable(1)
                                    .addFilter(new GifSizeFilter(320, 320, 5242880))
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new Glide4Engine())
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        @Override
                                        public void onSelected(List<Uri> uriList, List<String> pathList) {
                                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                                        }
                                    })
                                    .originalEnable(true)
                                    .maxOriginalSize(10)
                                    .autoHideToolbarOnSingleTap(true)
                                    .setOnCheckedListener(new OnCheckedListener() {
                                        @Override
                                        public void onCheck(boolean isChecked) {
                                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                        }
                                    })
                                    .forResult(requestCode);
                        } else {
                            ToastUtil.showLong(CreateReportActivity.this, "未授予权限");
                        }
                    }
                });
    }

    /**
     * Same flow as pickImages but allows up to limit images; the photo dialog calls it with
     * request code 5 and a limit of 9, and the chosen paths are then uploaded one by one.
     */
    private void pickImagesWithLimit(int requestCode, int limit) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(new Observer<Object>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Object o) {
                        handlePermission((Boolean) o);
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                    }

                    private void handlePermission(Boolean isGrant) {
                        if (isGrant) {
                            Matisse.from(CreateReportActivity.this)
                                    .choose(EnumSet.of(MimeType.JPEG, MimeType.PNG, MimeType.GIF, MimeType.BMP), false)
                                    .countable(true)
                                    .capture(true)
                                    .captureStrategy(new CaptureStrategy(true, "com.tellenia.fvmm.fileProvider",
                                            "img"))
                                    .maxSelectable(limit)
                                    .addFilter(new GifSizeFilter(320, 320, 5242880))
                                    .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(1)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new Glide4Engine())
                                    .setOnSelectedListener(new OnSelectedListener() {
                                        @Override
                                        public void onSelected(List<Uri> uriList, List<String> pathList) {
                                            Log.e("onSelected", "onSelected: pathList=" + pathList);
                                        }
                                    })
                                    .originalEnable(true)
                                    .maxOriginalSize(10)
                                    .autoHideToolbarOnSingleTap(true)
                                    .setOnCheckedListener(new OnCheckedListener() {
                                        @Override
                                        public void onCheck(boolean isChecked) {
                                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                                        }
                                    })
                                    .forResult(requestCode);
                        } else {
                            ToastUtil.showLong(CreateReportActivity.this, "未授予权限");
                        }
                    }
                });
    }

    /**
     * Opens the picker on today's date, not on the current reportTime.
     */
    private void showDatePicker(View view) {
        new DatePickerDialog(this, R.style.MyDatePickerDialogTheme, (datePicker, year, month, day)
                -> onDateSet(datePicker, year, month, day), Calendar.getInstance().get(Calendar.YEAR),
                Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH)).show();
    }

    private void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // DatePicker months are 0-based, hence month + 1; the text is not padded, so month index 2
        // and day 5 show as year-3-5, and it is parsed back with the yyyy-MM-dd format to set
        // reportTime, which keeps its old value if parsing fails.
        tvReportOne.setText(year + "-" + (month + 1) + "-" + day);
        try {
            reportTime = DateTimeUtil.dateToLongStamp(tvReportOne.getText().toString(),
                    DateTimeUtil.sdf2_yyyy_MM_dd);
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    @SuppressLint("CheckResult")
    private void submitNewReport() {
        // Rebuilds the request lists from scratch: VR items go by id, photos by URL, and any entry
        // with id 0, such as the photo placeholder, is skipped.
        vrList.clear();
        decorImageList.clear();
        for (PicBean vr : vrPics) {
            if (vr.getId() != 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", vr.getId());
                vrList.add(map);
            }
        }
        for (PicBean decor : decorPics) {
            if (decor.getId() != 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("url", decor.getUrl());
                decorImageList.add(map);
            }
        }
        // Checks run in a fixed order and stop at the first failure, each with its own toast:
        // stage (stage reports only), background image, then report date; live population is
        // checked later, in the measurement branch.
        if (reportType == 2 && stageKey == 0) {
            ToastUtil.showShort(this, "请选择报告阶段");
            return;
        } else if (TextUtils.isEmpty(bgImage)) {
            ToastUtil.showShort(this, "请上传背景图");
            return;
        } else if (reportTime == 0) {
            ToastUtil.showShort(this, "请选择报告时间");
            return;
        }
        reportParams.put("bg_img", bgImage);
        reportParams.put("report_time", reportTime);
        reportParams.put("type", reportType);
        reportParams.put("cms_project_id", projectId);
        // Measurement reports need a live population value and send it as text along with
        // requirements, floor plan and suggestions; their stage id is fixed at 1.
        if (reportType == 1) {
            if (TextUtils.isEmpty(etReportThree.getText().toString())) {
                ToastUtil.showShort(this, "请填写居住人口");
                return;
            } else {
                reportParams.put("live_num", etReportThree.getText().toString());
                reportParams.put("requirements", requirements);
                reportParams.put("home_img", homeImageUrl);
                reportParams.put("suggestions", reportSummary);
                reportParams.put("project_stage_id", 1);
            }
        } else {
            reportParams.put("summary", reportSummary);
            reportParams.put("project_stage_id", stageKey);
        }
        // The lists are attached last, after every check has passed.
        reportParams.put("cms_vr_list", vrList);
        reportParams.put("cms_decor_image_list", decorImageList);

        UIUtils.showProgressDialog(this);
        // The progress dialog is closed in both callbacks; only success closes the screen, so a
        // failed save leaves the form filled for another try.
        ApiFactory.getInterfaceApi().addReport(ServerRequest.create(reportParams))
                .enqueue(new BaseCallback<Void>(this) {
                    @Override
                    public void onSuccess(Void result) {
                        UIUtils.dismissProgressDialog();
                        CreateReportActivity.this.finish();
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        UIUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Same build as submitNewReport plus the report id, but here the stage check comes after the
     * background and date checks, and only in the stage-report branch.
     */
    @SuppressLint("CheckResult")
    private void submitEditReport() {
        vrList.clear();
        decorImageList.clear();
        for (PicBean vr : vrPics) {
            if (vr.getId() != 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("id", vr.getId());
                vrList.add(map);
            }
        }
        for (PicBean decor : decorPics) {
            if (decor.getId() != 0) {
                Map<String, Object> map = new HashMap<>();
                map.put("url", decor.getUrl());
                decorImageList.add(map);
            }
        }
        if (TextUtils.isEmpty(bgImage)) {
            ToastUtil.showShort(this, "请上传背景图");
            return;
        } else if (reportTime == 0) {
            ToastUtil.showShort(this, "请选择报告时间");
            return;
        }
        reportParams.put("id", reportId);
        reportParams.put("bg_img", bgImage);
        reportParams.put("report_time", reportTime);
        reportParams.put("type", reportType);
        reportParams.put("cms_project_id", projectId);
        if (reportType == 1) {
            if (TextUtils.isEmpty(etReportThree.getText().toString())) {
                ToastUtil.showShort(this, "请填写居住人口");
                return;
            } else {
                reportParams.put("live_num", etReportThree.getText().toString());
                reportParams.put("requirements", requirements);
                reportParams.put("home_img", homeImageUrl);
                reportParams.put("suggestions", reportSummary);
                reportParams.put("project_stage_id", 1);
            }
        } else {
            if (stageKey == 0) {
                ToastUtil.showShort(this, "请选择报告阶段");
                return;
            }
            reportParams.put("summary", reportSummary);
            reportParams.put("project_stage_id", stageKey);
        }
        reportParams.put("cms_vr_list", vrList);
        reportParams.put("cms_decor_image_list", decorImageList);
        UIUtils.showProgressDialog(this);
        // Sends the edit; success closes the screen, and failure keeps it open.
        ApiFactory.getInterfaceApi().editReport(ServerRequest.create(reportParams))
                .enqueue(new BaseCallback<Void>(this) {
                    @Override
                    public void onSuccess(Void result) {
                        UIUtils.dismissProgressDialog();
                        CreateReportActivity.this.finish();
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        UIUtils.dismissProgressDialog();
                    }
                });
    }

    // 选择添加相片来源
    private void showBottomDialog() {
        // Built once and reused, so later calls only show the existing dialog.
        if (bottomDialog == null) {
            bottomDialog = new BottomDialog(this);
            bottomDialog.setBottomData(bottomDialogItems);
            bottomDialog.setBottomDialogOnClickListener(new BottomDialog.bottomDialogOnClickListener() {
                @Override
                public void onClicked(String item, int position) {
                    // Position 0 picks photos from the project, returning under request code 1;
                    // any other position picks up to 9 device images under request code 5.
                    if (position == 0) {
                        if (projectId <= 0) {
                            ToastUtil.showShort(CreateReportActivity.this, "请选择项目");
                        } else {
                            AddVrOrPhotoFromProjectActivity.start(CreateReportActivity.this, 1,
                                    projectId, 1);
                        }
                    } else {
                        pickImagesWithLimit(5, 9);
                    }
                }
            });
        }
        bottomDialog.myShow();
    }

    @SuppressLint("CheckResult")
    private void uploadImage(int requestCode) {
        // The compressed file's path replaces localImagePath before the multipart body is built
        // from it.
        localImagePath = Tools.compressImage(localImagePath);
        File file = new File(localImagePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse(FileUtil.getMIMEType(file)),
                file);
        String temp = file.getName();
        // The extension, dot included, is kept in lower case, and the upload name is the current
        // millisecond count plus that extension, so a.PNG is sent as that count followed by .png.
        String type = temp.substring(temp.lastIndexOf("."), temp.length()).toLowerCase();
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", DateTimeUtil.currentTimeMillis() + type, requestFile);
        UIUtils.showProgressDialog(this);
        // The upload result goes to onImageUploaded with the same request code, which decides
        // where the URL is stored.
        ApiFactory.getInterfaceApi().requestUpdatePic(body)
                .compose(this.bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(uploadPicBean -> onImageUploaded(requestCode, uploadPicBean), ApiUtil::doOnError);
    }

    /**
     * Code 3 sets the background image, 4 the floor-plan image, and 5 adds a scene photo and
     * continues any multi-image chain.
     */
    private void onImageUploaded(int requestCode, UploadPicBean uploadPicBean) throws Exception {
        if (requestCode == 3) {
            bgImage = uploadPicBean.getUrl();
            ivReportOne.setImageUrl(bgImage);
        } else if (requestCode == 4) {
            homeImageUrl = uploadPicBean.getUrl();
            ivReportTwo.setImageUrl(homeImageUrl);
        } else if (requestCode == 5) {
            // Inserted at the front with id 1, so the placeholder stays last and the entry passes
            // the id != 0 filter on save; for paths A, B, C uploaded in that order, the grid ends
            // as C, B, A, placeholder.
            decorPics.add(0, new PicBean(uploadPicBean.getUrl(), 1));
            photoAdapter.setData(decorPics);
            // With three paths, the uploads at index 0, 1 and 2 raise uploadIndex to 1, 2 and 3,
            // and at 3 it resets to 0 instead of uploading again; a single path ends here too,
            // since 1 reaches the size. A failed upload stops the chain, because only the success
            // path calls uploadNextImage.
            uploadIndex++;
            if (uploadIndex >= selectedImagePaths.size()) {
                uploadIndex = 0;
            } else {
                uploadNextImage(requestCode);
            }
        }
    }

    private void startCrop() {
        // The crop output goes to a new millisecond-named file in the cache directory; UCrop
        // returns under UCrop.REQUEST_CROP, where the file is uploaded as the background.
        cropOutputUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));
        UCrop.of(Uri.fromFile(new File(localImagePath)), cropOutputUri)
                .withOptions(getUCropOptions()).withAspectRatio(5.0f, 4.0f).start(CreateReportActivity.this);// 开始剪切图片
    }

    private UCrop.Options getUCropOptions() {
        UCrop.Options options = new UCrop.Options();
        // Sets the allowed gestures for UCrop's three tabs and hides its bottom controls; the
        // caller fixes the aspect ratio at 5:4.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.white));//设置标题栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.txt_main_color));//设置状态栏颜色
        options.setHideBottomControls(true);
        return options;
    }

    @SuppressLint("CheckResult")
    private void uploadFromUri(Uri fileUri) {
        // Uploads the cropped file; its name is built the same way as in uploadImage, and the
        // result always becomes the background image.
        File file = Tools.uri2File(this, fileUri);
        RequestBody requestFile = RequestBody.create(MediaType.parse(FileUtil.getMIMEType(file)),
                file);
        String temp = file.getName();
        String type = temp.substring(temp.lastIndexOf("."), temp.length()).toLowerCase();
        // MultipartBody.Part is used to send also the actual file name
        MultipartBody.Part body =
                MultipartBody.Part.createFormData("file", DateTimeUtil.currentTimeMillis() + type, requestFile);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestUpdatePic(body)
                .compose(this.bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onCoverUploaded, ApiUtil::doOnError);
    }

    private void onCoverUploaded(UploadPicBean uploadPicBean) throws Exception {
        bgImage = uploadPicBean.getUrl();
        ivReportOne.setImageUrl(bgImage);
    }

    /**
     * Paths from the last multi-image selection and the index of the one being uploaded; uploads
     * run one after another, each started from the previous one's success.
     */
    private List<String> selectedImagePaths;
    private int uploadIndex;

    private void uploadNextImage(int requestCode) {
        // Reads the path at uploadIndex, which the caller sets to 0 before the first call and
        // onImageUploaded advances.
        if (selectedImagePaths != null && selectedImagePaths.size() > 0) {
            localImagePath = selectedImagePaths.get(uploadIndex);
            uploadImage(requestCode);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled pickers and results without data are ignored.
        if (resultCode == RESULT_OK && data != null) {
            if (requestCode == 0) {//从项目选取vr
                // Each returned VR is added only if no current VR has the same id, so picking an
                // item again does not duplicate it.
                ArrayList<PicBean> vrs = data.getParcelableArrayListExtra("result");
                if (vrs != null && vrs.size() > 0) {
                    for (PicBean vr : vrs) {
                        boolean exit = false;
                        for (PicBean v : vrPics) {
                            if (vr.getId() == v.getId()) {
                                exit = true;
                            }
                        }
                        if (!exit) {
                            vrPics.add(vr);
                        }
                    }
                }
                vrAdapter.setData(vrPics);
            } else if (requestCode == 1) {//从项目选取图片
                // Same id check for photos, inserting before the placeholder so that it stays
                // last.
                ArrayList<PicBean> photos = data.getParcelableArrayListExtra("result");
                if (photos != null && photos.size() > 0) {
                    for (PicBean photo : photos) {
                        boolean exit = false;
                        for (PicBean p : decorPics) {
                            if (photo.getId() == p.getId()) {
                                exit = true;
                            }
                        }
                        if (!exit) {
                            decorPics.add(decorPics.size() - 1, photo);
                        }
                    }
                }
                photoAdapter.setData(decorPics);
            } else if (requestCode == 2) {//阶段选择
                tvReportStage.setText(data.getStringExtra("name"));
                stageKey = data.getIntExtra("value", 0);
            } else if (requestCode == 3) {
                // Background image: the first selected path is cropped before it is uploaded.
                if (Matisse.obtainPathResult(data).size() > 0) {
                    localImagePath = Matisse.obtainPathResult(data).get(0);
                    startCrop();
                } else {
                    showToast("未选择图片");
                }
            } else if (requestCode == 4) {
                if (Matisse.obtainPathResult(data).size() > 0) {
                    localImagePath = Matisse.obtainPathResult(data).get(0);
                    uploadImage(requestCode);
                } else {
                    showToast("未选择图片");
                }
            } else if (requestCode == 5) {
                // One path is uploaded directly; several start the sequential chain from index 0.
                selectedImagePaths = Matisse.obtainPathResult(data);
                if (selectedImagePaths.size() > 0) {
                    if (selectedImagePaths.size() == 1) {
                        localImagePath = Matisse.obtainPathResult(data).get(0);
                        uploadImage(requestCode);
                    } else {
                        uploadIndex = 0;
                        uploadNextImage(requestCode);
                    }
                } else {
                    showToast("未选择图片");
                }
            } else if (requestCode == UCrop.REQUEST_CROP) {
                // The cropped background image is uploaded from the output URI.
                uploadFromUri(UCrop.getOutput(data));
            } else if (resultCode == UCrop.RESULT_ERROR) {
                UCrop.getError(data);
            } else if (requestCode == 6) {//项目选择
                // A new project clears everything tied to the old one: VR items, scene photos
                // (back to only the placeholder) and the chosen stage.
                projectId = data.getIntExtra("value", 0);
                tvReportProjectName.setText(data.getStringExtra("name"));
                if (vrPics != null) {
                    vrPics.clear();
                    vrAdapter.setData(vrPics);
                }
                if (decorPics != null) {
                    decorPics.clear();
                    decorPics.add(new PicBean("", 0));
                    photoAdapter.setData(decorPics);
                }
                tvReportStage.setText("");
                stageKey = 0;
            } else if (requestCode == 7) {
                String url = data.getStringExtra("iconUrl");
                int id = data.getIntExtra("id", 0);
                // Only a positive id is added; otherwise the result is dropped.
                if (id > 0) {
                    vrPics.add(new PicBean(url, id));
                    vrAdapter.setData(vrPics);
                }
            } else if (requestCode == 100) {
                // The raw HTML is kept for saving and re-editing, and its rendered form is shown.
                requirements = data.getStringExtra("result");
                etReportFour.setText(Html.fromHtml(requirements));
            } else if (requestCode == 101) {
                reportSummary = data.getStringExtra("result");
                etReportFive.setText(Html.fromHtml(reportSummary));
            }
        }
    }
}
