/*
 * Edits the fields of a report and saves them in one request. onCreate reads the extras, wires the
 * title bar and pickers, and seeds the floor-plan grid and recommend row with their add entries.
 * It then either loads a saved report, or loads the template and, when a project is given, that
 * project's data. Pickers report back in onActivityResult, and pictures go through uploadPic
 * first. onSaveClick checks name, project and stage, then sends the fields with buildContent's
 * JSON and the recommends minus the add row.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.NewReportTemplateRecommendAdapter;
import com.tellenia.fvmm.adapter.ReportVRAdapter;
import com.tellenia.fvmm.bean.CaseProjectDetailBean;
import com.tellenia.fvmm.bean.ContentTypeBean;
import com.tellenia.fvmm.bean.ContentTypeBeanNew;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.PicBean;
import com.tellenia.fvmm.bean.ProjectIdParams;
import com.tellenia.fvmm.bean.ProjectStageBean;
import com.tellenia.fvmm.bean.ReporTemplateBean;
import com.tellenia.fvmm.bean.ReportTemplateListBean;
import com.tellenia.fvmm.bean.UploadPicBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.FileUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.MyImageView;
import com.zhihu.matisse.Matisse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 新版报告: a measure report (type 1901) or a stage report (1902) built on the report template of
 * its type. The filled values are kept as JSON in the report's template content, the recommended
 * cases in rel_cms; id 0 creates a report, any other id edits it.
 */
public class CreateNewReportActivity extends BaseActivity {
    /**
     * Request codes for the result screens; onActivityResult and onPicUploaded tell the flows
     * apart by them, so each must stay distinct.
     */
    private static final int REQ_STAGE = 2;
    private static final int REQ_SHARE_IMG = 3;
    private static final int REQ_WORD_TEMPLATE = 4;
    private static final int REQ_FLOOR_PLAN = 5;
    private static final int REQ_PROJECT = 6;
    private static final int REQ_RECOMMEND = 7;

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
    @BindView(R.id.et_new_report_name)
    EditText etNewReportName;
    @BindView(R.id.use_word_model_btn)
    TextView tvWordTempModelBtn;
    @BindView(R.id.tv_new_report_project_name)
    TextView tvNewReportProjectName;
    @BindView(R.id.ll_new_report_project_name)
    LinearLayout llNewReportProjectName;
    @BindView(R.id.et_new_report_share)
    EditText etNewReportShare;
    @BindView(R.id.tv_new_report_stage)
    TextView tvNewReportStage;
    @BindView(R.id.ll_report_stage)
    LinearLayout llReportStage;
    @BindView(R.id.iv_new_report_one)
    MyImageView ivNewReportOne;
    @BindView(R.id.tv_new_report_data)
    TextView tvNewReportData;
    @BindView(R.id.tv_new_report_auth)
    TextView tvNewReportAuth;
    @BindView(R.id.et_new_report_auth)
    EditText etNewReportAuth;
    @BindView(R.id.et_report_project_info_one)
    TextView etReportProjectInfoOne;
    @BindView(R.id.tv_report_project_info_two)
    TextView tvReportProjectInfoTwo;
    @BindView(R.id.tv_report_project_info_three)
    TextView tvReportProjectInfoThree;
    @BindView(R.id.tv_report_project_info_four)
    TextView tvReportProjectInfoFour;
    @BindView(R.id.tv_report_project_info_five)
    TextView tvReportProjectInfoFive;
    @BindView(R.id.tv_report_project_info_six)
    TextView tvReportProjectInfoSix;
    @BindView(R.id.et_report_project_info_two)
    EditText etReportProjectInfoTwo;
    @BindView(R.id.et_report_project_info_three)
    EditText etReportProjectInfoThree;
    @BindView(R.id.tv_report_project_info_seven)
    TextView tvReportProjectInfoSeven;
    @BindView(R.id.ll_new_report_template_cube)
    LinearLayout llNewReportTemplateCube;
    @BindView(R.id.rv_new_report_recommend)
    RecyclerView rvNewReportRecommend;
    @BindView(R.id.ll_report_project_info)
    LinearLayout llReportProjectInfo;
    @BindView(R.id.tv_new_report_floor_plan)
    TextView tvNewReportFloorPlan;
    @BindView(R.id.tv_new_report_img_title)
    TextView shareImgTitle;
    @BindView(R.id.tv_new_report_desc_title)
    TextView shareDescTitle;
    @BindView(R.id.ll_new_report_recommend)
    LinearLayout llNewReportRecommend;
    @BindView(R.id.rv_new_report_floor_plan)
    RecyclerView rvNewReportFloorPlan;
    @BindView(R.id.ns_scroll)
    NestedScrollView nsScroll;
    @BindView(R.id.tv_report_project_info_two_sign)
    TextView tvReportProjectInfoTwoSign;
    @BindView(R.id.tv_report_project_info_three_sign)
    TextView tvReportProjectInfoThreeSign;
    @BindView(R.id.tv_report_project_info_one_sign)
    TextView tvReportProjectInfoOneSign;
    @BindView(R.id.tv_Report_home_style_sign)
    TextView tvReportHomeStyleSign;
    @BindView(R.id.tv_report_project_info_six_sign)
    TextView tvReportProjectInfoSixSign;
    @BindView(R.id.tv_report_project_info_seven_sign)
    TextView tvReportProjectInfoSevenSign;
    @BindView(R.id.ll_report_root)
    LinearLayout llReportRoot;

    /**
     * 0 means a new report; it is also sent as the id on save.
     */
    private int reportId;
    private int reportType;
    /**
     * Project being reported on; it stays 0 until set by the extra, the saved content or the
     * project picker, and save refuses it while it is not positive.
     */
    private int projectId;
    /**
     * -1 when opened through start, which leaves loadProjects without an is_mine filter.
     */
    private int fromPage;
    /**
     * Set from the template for a new report, or from sys_template_id of saved content; stays 0 if
     * neither arrives before save.
     */
    private int templateId;
    /**
     * Chosen stage value; 0 means none, which blocks saving a stage report and is restored when
     * the project changes.
     */
    private int stageKey;
    /**
     * Report date in epoch milliseconds, defaulting to the time the screen was created.
     */
    private long reportTime = DateTimeUtil.currentTimeMillis();
    /**
     * URL of the uploaded share picture, not a local path; empty until one is uploaded or loaded.
     */
    private String shareImg = "";
    /**
     * Cached after the first non-empty load, so later taps reopen the picker without a request.
     */
    private ArrayList<ContentTypeBean> projects = new ArrayList<>();
    /**
     * Floor plans; the last entry is the add tile of ReportVRAdapter (id 0).
     */
    private List<PicBean> floorPlans = new ArrayList<>();
    /**
     * Recommended cases; the last entry is the add row (model_id "0").
     */
    private List<ReportTemplateListBean> recommends = new ArrayList<>();
    private ReportVRAdapter floorPlanAdapter;
    private NewReportTemplateRecommendAdapter recommendAdapter;
    /**
     * Turns the recommend list into the rel_cms JSON on save, and back into a list on load.
     */
    private final Gson gson = new Gson();

    public static void start(Activity activity, int id, int projectId, String projectName, int type) {
        startFromPage(activity, id, projectId, projectName, type, -1);
    }

    /**
     * fromPage 500, 510 or 520 limits the projects to pick to mine, the department's or the
     * company's.
     */
    public static void startFromPage(Activity activity, int id, int projectId, String projectName, int type, int fromPage) {
        Intent intent = new Intent(activity, CreateNewReportActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("projectId", projectId);
        intent.putExtra("name", projectName);
        intent.putExtra("type", type);
        intent.putExtra("from_page", fromPage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_report_edit);
        // Binding must come right after setContentView and before any annotated field is used
        // below.
        ButterKnife.bind(this);
        reportId = getIntent().getIntExtra("id", 0);
        projectId = getIntent().getIntExtra("projectId", 0);
        // A missing type defaults to 1901; every value other than 1902 gets the measure title and
        // a hidden stage row.
        reportType = getIntent().getIntExtra("type", 1901);
        fromPage = getIntent().getIntExtra("from_page", -1);

        addStatusBarPadding(llTitleBar);
        String kind = reportType == 1902 ? "阶段报告" : "量房报告";
        // For example, id 12 with type 1902 gives the edit title for a stage report, and id 0
        // gives the create title.
        tvTitleBarTitle.setText((reportId > 0 ? "编辑" : "新建") + kind);
        ivTitleBarRight.setVisibility(View.GONE);
        tvTitleBarRight.setText("保存");
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener(this::onSaveClick);
        ivTitleBarBack.setOnClickListener(v -> onBackPressed());
        // Only stage reports have a stage.
        llReportStage.setVisibility(reportType == 1902 ? View.VISIBLE : View.GONE);

        tvNewReportProjectName.setText(getIntent().getStringExtra("name"));
        tvNewReportProjectName.setOnClickListener(this::onProjectClick);
        tvNewReportStage.setOnClickListener(this::onStageClick);
        // The picker returns its text in the word_template extra, which replaces the share
        // description.
        tvWordTempModelBtn.setOnClickListener(v -> TextTemplateActivity.start(this, REQ_WORD_TEMPLATE));
        // The picked share picture arrives under REQ_SHARE_IMG and is uploaded before it is shown.
        ivNewReportOne.setOnClickListener(v -> UIUtils.selectPic(this, REQ_SHARE_IMG));
        tvNewReportData.setOnClickListener(this::onDateClick);
        tvNewReportData.setText(DateTimeUtil.formatDate_yyyy_MM_dd(reportTime));
        // The author defaults to the logged-in user's name; a saved report overwrites it in
        // fillReport.
        etNewReportAuth.setText(UserInfoManager.getUserName());

        // Seeds the add tile; every later insert goes at size - 1, so the tile stays last.
        floorPlans.add(new PicBean("", 0));
        floorPlanAdapter = new ReportVRAdapter(this, 1);
        floorPlanAdapter.setPhotoActionListener(this::onFloorPlanAction);
        rvNewReportFloorPlan.setLayoutManager(new GridLayoutManager(this, 4));
        rvNewReportFloorPlan.setAdapter(floorPlanAdapter);
        floorPlanAdapter.setData(floorPlans);

        // Seeds the add row with model_id "0"; saved and picked cases are inserted before it.
        recommends.add(new ReportTemplateListBean("0", ""));
        recommendAdapter = new NewReportTemplateRecommendAdapter(this);
        recommendAdapter.setListener(this::onRecommendAction);
        rvNewReportRecommend.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        rvNewReportRecommend.setAdapter(recommendAdapter);
        recommendAdapter.setData(recommends);

        // An existing report gets its content from the server; a new one gets the template and,
        // when a project was passed in, that project's data.
        if (reportId > 0) {
            loadReportContent();
        } else {
            loadTemplate();
            if (projectId > 0) {
                loadProjectDetail();
            }
        }
    }

    /**
     * The template of this report type; a new report takes its id and name.
     */
    @SuppressLint("CheckResult")
    private void loadTemplate() {
        Map<String, Object> params = new HashMap<>();
        params.put("detail_type", reportType);
        // No progress dialog here, and errors only reach ApiUtil.doOnError, so templateId stays 0
        // if this fails.
        ApiFactory.getInterfaceApi().requestReportTemplete(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onTemplateLoaded, ApiUtil::doOnError);
    }

    private void onTemplateLoaded(ReporTemplateBean template) throws Exception {
        // Only the id is kept from the template; save writes it into the content as
        // sys_template_id.
        templateId = template.getId();
        // A name the user already typed is not replaced by the template name.
        if (TextUtils.isEmpty(etNewReportName.getText())) {
            etNewReportName.setText(template.getName());
        }
    }

    @SuppressLint("CheckResult")
    private void loadReportContent() {
        Map<String, Object> params = new HashMap<>();
        params.put("id", reportId);
        UIUtils.showProgressDialog(this);
        // The progress dialog covers only this load and closes on success or error.
        ApiFactory.getInterfaceApi().requestReportDetailTemplete(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::fillReport, ApiUtil::doOnError);
    }

    private void fillReport(ReporTemplateBean report) throws Exception {
        etNewReportName.setText(report.getName());
        if (!TextUtils.isEmpty(report.getRel_cms())) {
            List<ReportTemplateListBean> saved = gson.fromJson(report.getRel_cms(),
                    new TypeToken<List<ReportTemplateListBean>>() { }.getType());
            // Inserted at index 0, so the add row seeded in onCreate stays last.
            recommends.addAll(0, saved);
            recommendAdapter.setData(recommends);
        }
        // Without template content, only the name and the recommends are filled.
        if (TextUtils.isEmpty(report.getTemplate())) {
            return;
        }
        JSONObject content = new JSONObject(report.getTemplate());
        // optInt returns 0 for a missing key, so content without a template id leaves templateId
        // at 0.
        templateId = content.optInt("sys_template_id");
        // A missing project id keeps the one from the extras.
        projectId = content.optInt("cms_project_id", projectId);
        // The saved project name replaces the one from the extras.
        tvNewReportProjectName.setText(content.optString("project_name"));
        etNewReportShare.setText(content.optString("share_des"));
        shareImg = content.optString("share_img");
        if (!TextUtils.isEmpty(shareImg)) {
            ivNewReportOne.setImageUrl(shareImg);
        }
        // A missing report_time keeps the creation-time default.
        reportTime = content.optLong("report_time", reportTime);
        tvNewReportData.setText(DateTimeUtil.formatDate_yyyy_MM_dd(reportTime));
        etNewReportAuth.setText(content.optString("author"));
        stageKey = content.optInt("project_stage_id");
        // The stage label is restored as text and stageKey as its value, so an edited stage report
        // saves without picking the stage again.
        tvNewReportStage.setText(content.optString("stage_name"));
        etReportProjectInfoOne.setText(content.optString("building"));
        etReportProjectInfoTwo.setText(content.optString("room_area"));
        etReportProjectInfoThree.setText(content.optString("budget"));
        tvReportProjectInfoFour.setText(content.optString("home_style"));
        tvReportProjectInfoFive.setText(content.optString("house_type"));
        tvReportProjectInfoSix.setText(content.optString("designer"));
        tvReportProjectInfoSeven.setText(content.optString("project_stage"));
        JSONArray plans = content.optJSONArray("floor_plans");
        // Each saved URL is inserted before the add tile; for example, two URLs added to [add]
        // give [url1, url2, add].
        for (int i = 0; plans != null && i < plans.length(); i++) {
            floorPlans.add(floorPlans.size() - 1, new PicBean(plans.getString(i), 1));
        }
        floorPlanAdapter.setData(floorPlans);
    }

    /**
     * The project's own data fills the project info and the floor plan of a new report.
     */
    @SuppressLint("CheckResult")
    private void loadProjectDetail() {
        ApiFactory.getInterfaceApi().caseProjectDetail(ServerRequest.create(new IdParam(projectId)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::fillProjectInfo, ApiUtil::doOnError);
    }

    /**
     * Overwrites the project info fields and replaces the floor plans with the project's home
     * image, if there is one, followed by a fresh add tile.
     */
    private void fillProjectInfo(CaseProjectDetailBean project) throws Exception {
        tvNewReportProjectName.setText(project.getName());
        etReportProjectInfoOne.setText(project.getCms_building() != null ? project.getCms_building().getName() : "");
        // Zero or negative area and budget show as empty instead of 0.
        etReportProjectInfoTwo.setText(project.getRoom_area() > 0 ? String.valueOf(project.getRoom_area()) : "");
        etReportProjectInfoThree.setText(project.getBudget() > 0 ? String.valueOf(project.getBudget()) : "");
        tvReportProjectInfoFour.setText(project.getHome_style() != null ? project.getHome_style().getValue() : "");
        // The house type is built from the room counts; for example, 3, 2 and 1 give 3室2厅1卫.
        tvReportProjectInfoFive.setText(project.getBed_room() + "室" + project.getLiving_room() + "厅" + project.getBath_room() + "卫");
        tvReportProjectInfoSix.setText(project.getDesign_user());
        tvReportProjectInfoSeven.setText(project.getProject_stage() != null ? project.getProject_stage().getValue() : "");
        // Clearing drops any plans picked so far, including ones uploaded for a previous project.
        floorPlans.clear();
        if (!TextUtils.isEmpty(project.getHome_img())) {
            floorPlans.add(new PicBean(project.getHome_img(), 1));
        }
        floorPlans.add(new PicBean("", 0));
        floorPlanAdapter.setData(floorPlans);
    }

    private void onProjectClick(View view) {
        // The project is fixed once the report has one.
        if (reportId > 0 || getIntent().getIntExtra("projectId", 0) > 0) {
            return;
        }
        // The list is fetched once; an empty result is not cached, so the next tap asks again.
        if (projects.isEmpty()) {
            loadProjects();
        } else {
            pickProject();
        }
    }

    @SuppressLint("CheckResult")
    private void loadProjects() {
        Map<String, Object> params = new HashMap<>();
        // 500, 510 and 520 map to is_mine 1, 2 and 3; any other page sends no filter.
        switch (fromPage) {
            case 500:
                params.put("is_mine", 1);
                break;
            case 510:
                params.put("is_mine", 2);
                break;
            case 520:
                params.put("is_mine", 3);
                break;
            default:
                break;
        }
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestProjectContentWihtTypeNew(ServerRequest.create(new ParamsWithExtra<>(params)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onProjectsLoaded, ApiUtil::doOnError);
    }

    private void onProjectsLoaded(ContentTypeBeanNew result) throws Exception {
        // A null result or null rows keeps the previous list.
        if (result != null && result.getRows() != null) {
            projects = result.getRows();
        }
        if (projects.isEmpty()) {
            showToast("没有可选择的项目");
        } else {
            pickProject();
        }
    }

    private void pickProject() {
        // The picker gets the cached list in a Bundle; its chosen id comes back in the value extra
        // under REQ_PROJECT.
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList("list", projects);
        bundle.putInt("id", projectId);
        bundle.putInt("type", 1);
        ContentWithTypeActivity.start(this, REQ_PROJECT, bundle);
    }

    @SuppressLint("CheckResult")
    private void onStageClick(View view) {
        // Stages belong to a project, so none can be listed before one is chosen.
        if (projectId <= 0) {
            showToast("请选择项目");
            return;
        }
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestStageByProject(ServerRequest.create(new ProjectIdParams(projectId)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onStagesLoaded, ApiUtil::doOnError);
    }

    private void onStagesLoaded(ArrayList<ProjectStageBean> stages) throws Exception {
        // A null or empty list gives a toast instead of opening the picker.
        if (stages == null || stages.isEmpty()) {
            showToast("没有可选择的报告阶段");
        } else {
            // The chosen stage's value and name come back under REQ_STAGE.
            StageByProjectActivity.start(this, REQ_STAGE, stages);
        }
    }

    private void onDateClick(View view) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(reportTime);
        new DatePickerDialog(this, (picker, year, month, day) -> {
            Calendar picked = Calendar.getInstance();
            // Hours, minutes and seconds are zeroed, but milliseconds keep the value from
            // getInstance.
            picked.set(year, month, day, 0, 0, 0);
            reportTime = picked.getTimeInMillis();
            tvNewReportData.setText(DateTimeUtil.formatDate_yyyy_MM_dd(reportTime));
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * photoType 1 is the add tile (pick up to 9 pictures); 0 removes the picture at position.
     */
    private void onFloorPlanAction(int position, int mode, int photoType) {
        if (photoType == 1) {
            Tools.selectPic(this, 9, REQ_FLOOR_PLAN);
        } else if (position >= 0 && position < floorPlans.size() - 1) {
            // The list is changed in place and then handed to the adapter again.
            floorPlans.remove(position);
            floorPlanAdapter.setData(floorPlans);
        }
    }

    /**
     * act 1 (the add row) picks cases; act 0 removes the case at pos.
     */
    private void onRecommendAction(int pos, int act) {
        if (act == 1) {
            RelevantProjectActivity.start(this, REQ_RECOMMEND);
        } else if (pos >= 0 && pos < recommends.size() - 1) {
            recommends.remove(pos);
            recommendAdapter.setData(recommends);
        }
    }

    @SuppressLint("CheckResult")
    private void uploadPic(String path, int requestCode) {
        File file = new File(path);
        RequestBody requestFile = RequestBody.create(MediaType.parse(FileUtil.getMIMEType(file)), file);
        String name = file.getName();
        // The uploaded name is the current time in milliseconds plus the original extension in
        // lower case; for example, IMG.JPG becomes <millis>.jpg.
        String suffix = name.contains(".") ? name.substring(name.lastIndexOf(".")).toLowerCase() : "";
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", DateTimeUtil.currentTimeMillis() + suffix, requestFile);
        UIUtils.showProgressDialog(this);
        // requestCode travels with each upload, so every finished upload lands in the flow that
        // started it.
        ApiFactory.getInterfaceApi().requestUpdatePic(body)
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(bean -> onPicUploaded(requestCode, bean), ApiUtil::doOnError);
    }

    private void onPicUploaded(int requestCode, UploadPicBean bean) throws Exception {
        // A share upload replaces the share picture; any other code appends a floor plan before
        // the add tile.
        if (requestCode == REQ_SHARE_IMG) {
            shareImg = bean.getUrl();
            ivNewReportOne.setImageUrl(shareImg);
        } else {
            floorPlans.add(floorPlans.size() - 1, new PicBean(bean.getUrl(), 1));
            floorPlanAdapter.setData(floorPlans);
        }
    }

    private void onSaveClick(View view) {
        String name = etNewReportName.getText().toString().trim();
        // Checks run in the order name, project, stage, and the first one that fails shows its
        // toast.
        if (TextUtils.isEmpty(name)) {
            showToast("请输入报告名称");
            return;
        }
        if (projectId <= 0) {
            showToast("请选择项目");
            return;
        }
        // Only stage reports need a stage; measure reports save with stageKey 0.
        if (reportType == 1902 && stageKey == 0) {
            showToast("请选择报告阶段");
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put("id", reportId);
        params.put("name", name);
        params.put("detail_type", reportType);
        params.put("cms_project_id", projectId);
        // subList drops the trailing add row, so only real cases are saved; for example, [a, b,
        // add] saves [a, b].
        params.put("rel_cms", gson.toJson(recommends.subList(0, recommends.size() - 1)));
        try {
            // The JSON from buildContent is sent as a string inside the params.
            params.put("template", buildContent().toString());
        } catch (JSONException e) {
            e.printStackTrace();
            // A JSON error stops the save with no request and no toast.
            return;
        }
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().createNewReport(ServerRequest.create(params))
                .enqueue(new BaseCallback<Void>(this) {
                    @Override
                    public void onSuccess(Void response) {
                        UIUtils.dismissProgressDialog();
                        // The screen closes only after the server accepts the report.
                        finish();
                    }
                });
    }

    /**
     * Gathers the current field texts under the keys that fillReport reads back, so the two must
     * use the same names.
     */
    private JSONObject buildContent() throws JSONException {
        JSONObject content = new JSONObject();
        content.put("sys_template_id", templateId);
        content.put("cms_project_id", projectId);
        content.put("project_name", tvNewReportProjectName.getText().toString());
        content.put("share_des", etNewReportShare.getText().toString());
        content.put("share_img", shareImg);
        content.put("report_time", reportTime);
        content.put("author", etNewReportAuth.getText().toString());
        content.put("project_stage_id", stageKey);
        content.put("stage_name", tvNewReportStage.getText().toString());
        content.put("building", etReportProjectInfoOne.getText().toString());
        content.put("room_area", etReportProjectInfoTwo.getText().toString());
        content.put("budget", etReportProjectInfoThree.getText().toString());
        content.put("home_style", tvReportProjectInfoFour.getText().toString());
        content.put("house_type", tvReportProjectInfoFive.getText().toString());
        content.put("designer", tvReportProjectInfoSix.getText().toString());
        content.put("project_stage", tvReportProjectInfoSeven.getText().toString());
        JSONArray plans = new JSONArray();
        // Stops before the last entry, so the add tile's empty URL is not saved.
        for (int i = 0; i < floorPlans.size() - 1; i++) {
            plans.put(floorPlans.get(i).getUrl());
        }
        content.put("floor_plans", plans);
        return content;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or empty results change nothing.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            case REQ_STAGE:
                // 0 if the extra is missing, which save treats as no stage.
                stageKey = data.getIntExtra("value", 0);
                tvNewReportStage.setText(data.getStringExtra("name"));
                break;
            case REQ_SHARE_IMG:
            case REQ_FLOOR_PLAN:
                // Each path gets its own upload; for the share picture, each finished upload
                // replaces the previous one.
                for (String path : Matisse.obtainPathResult(data)) {
                    uploadPic(path, requestCode);
                }
                break;
            case REQ_WORD_TEMPLATE:
                // The template text replaces the whole description.
                etNewReportShare.setText(data.getStringExtra("word_template"));
                break;
            case REQ_PROJECT:
                int picked = data.getIntExtra("value", 0);
                // Picking the same project again keeps the stage and the loaded info; a different
                // one clears the stage and reloads the project data, which also resets the floor
                // plans.
                if (picked > 0 && picked != projectId) {
                    projectId = picked;
                    stageKey = 0;
                    tvNewReportStage.setText("");
                    loadProjectDetail();
                }
                break;
            case REQ_RECOMMEND:
                ArrayList<ReportTemplateListBean> cases = data.getParcelableArrayListExtra("result");
                // Duplicates by model_id are skipped, both against earlier entries and against
                // ones added in this loop; for example, picking a case already recommended adds
                // nothing.
                for (ReportTemplateListBean item : cases) {
                    boolean exists = false;
                    for (ReportTemplateListBean r : recommends) {
                        exists |= item.getModel_id().equals(r.getModel_id());
                    }
                    if (!exists) {
                        // New cases go before the add row.
                        recommends.add(recommends.size() - 1, item);
                    }
                }
                recommendAdapter.setData(recommends);
                break;
            default:
                break;
        }
    }
}
