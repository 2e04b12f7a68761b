/*
 * Shows one case record in a native header plus an embedded web page, with the record kind taken
 * from the "type" extra (0 floor, 1 project, 2 building). onCreate reads the extras, wires the
 * buttons and configures the WebView, then loadDetail requests the matching detail. Each bind
 * method fills the header rows, stores shared fields such as contentId, cmsProjectId, buildingName
 * and roomLayoutText, and ends by calling loadWebPage. The share, QR code, report and menu
 * handlers read those stored fields, so until a detail is bound contentId is still 0. A stage
 * change returned through onActivityResult, or a RefreshProjectDetailEvent, reloads the whole
 * detail.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.CaseBuildingDetailBean;
import com.tellenia.fvmm.bean.CaseDecorDetailBean;
import com.tellenia.fvmm.bean.CaseProjectDetailBean;
import com.tellenia.fvmm.bean.ContentIdParams;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.QRcodeUrlBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshProjectDetailEvent;
import com.tellenia.fvmm.fragment.CaseShareDialogFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.JsInteration;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.BottomDialog;
import com.tellenia.fvmm.view.CaseDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 作品库详情页(项目、楼盘、报告)
 */
@SuppressWarnings("unchecked")
public class CaseDetailActivity extends BaseActivity {

    /**
     * 一、非h5界面
     */
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.ll_case_detail_info)
    LinearLayout llCaseDetailInfo;
    @BindView(R.id.tv_case_detail_one)
    TextView tvCaseDetailOne;
    @BindView(R.id.tv_case_detail_two)
    TextView tvCaseDetailTwo;
    @BindView(R.id.tv_case_detail_three)
    TextView tvCaseDetailThree;
    @BindView(R.id.tv_case_detail_four)
    TextView tvCaseDetailFour;
    @BindView(R.id.tv_case_detail_five)
    TextView tvCaseDetailFive;
    //只有项目详情中有查看项目历史动态按钮
    @BindView(R.id.tv_case_detail_six)
    TextView tvCaseDetailSix;
    @BindView(R.id.v_divider)
    View vDivider;
    /**
     * 二、嵌套的h5界面
     */
    @BindView(R.id.vb_case_detail)
    WebView vbCaseDetail;
    /**
     * 三、底部按钮区域
     */
    @BindView(R.id.ll_case_detail_bottom)
    LinearLayout llCaseDetailBottom;
    @BindView(R.id.ll_case_bottom_one)
    LinearLayout llCaseBottomOne;
    @BindView(R.id.ll_case_bottom_two)
    LinearLayout llCaseBottomTwo;

    private CaseDialog caseDialog;//作品库展示二维码弹窗

    private BottomDialog bottomDialog;//项目操作(底部弹窗)
    /**
     * Labels for the project operation menu. Their order must match the index cases in
     * showBottomDialog's listener, so entry 2 is the stage change and entries 3 to 5 open
     * ManagerCaseActivity.
     */
    private List<String> bottomMenuItems;

    private IWXAPI wxApi;

    private int caseId;//id
    /**
     * Chooses the request in loadDetail, the share type in onShareClick, and whether the bottom
     * button creates a report (0) or opens the menu. Values other than 0, 1 or 2 make loadDetail
     * start no request.
     */
    private int caseType;//类型  0楼层1项目2楼盘
    private Map<String, Object> params = new HashMap<>();

    /**
     * Set only by bindDecorDetail. The values 1901 and 1902 select the new report screen and share
     * type 1901; any other value selects the old report and share type 1900.
     */
    private int projectType;//楼层类型
    /**
     * Stays -1 until a project detail is bound, and is then handed to AmendStageActivity as the
     * current stage.
     */
    private int projectStageKey = -1;    //项目阶段(修改阶段使用)
    /**
     * For a floor this is the parent project's id from the bean. For a project it is the project's
     * own id. Report creation and every ManagerCaseActivity entry use it.
     */
    private int cmsProjectId = 0;//所属项目id

    private String buildingName = "";//楼盘名字
    private String roomLayoutText = "";//户型详情
    /**
     * Replaced on every successful QR request, just before the dialog is shown.
     */
    private String qrCodeUrl = "";//二维码链接
    /**
     * Stays 0 until a bind method finds a cms_content. It is the single key for the web page
     * parameters, the QR request and the share dialog.
     */
    private int contentId = 0;
    private String webUrl = "";

    //分享弹窗
    private CaseShareDialogFragment shareDialog;

    /**
     * input:id,type,(项目详情时需要type=1,楼层详情时需要type=0)
     */
    public static void start(Activity activity, int id, int type) {
        // Sends no "from_page" extra, so fromPage stays -1 and every permission lookup falls
        // through to the {-100, -100} pair.
        Intent intent = new Intent(activity, CaseDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    private String projectName = "";//项目名称
    /**
     * Recomputed on every history click, so a stale value never carries over to the next one.
     */
    private boolean hasPermission = false;//是否有历史日志查看权限
    private String reportProjectName = "";//项目名称(创建报告信息)

    /**
     * Use this start when permission codes are needed, because getReportCodes, getHistoryLogCodes
     * and getAmendStageCodes branch on fromPage (for example 300, 310 or 320).
     */
    public static void startWithFromPage(Activity activity, int caseId, int caseType, int fromPage) {
        Intent intent = new Intent(activity, CaseDetailActivity.class);
        intent.putExtra("id", caseId);
        intent.putExtra("type", caseType);
        intent.putExtra("from_page", fromPage);
        activity.startActivity(intent);
    }

    /**
     * -1 matches no case in the code lookups, so each one returns its fallback pair.
     */
    private int fromPage = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_case_detail);
        // Binding has to come before any view field is touched below.
        ButterKnife.bind(this);
        // Registered here and unregistered in onDestroy, so refreshData only fires while the
        // activity exists.
        EventBus.getDefault().register(this);
        //状态栏浅色模式和间距处理
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Makes the title bar taller by the status bar height so its content sits below the light
        // status bar. For example, a 120 px bar with a 60 px status bar becomes 180 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        // Defaults are id 0, type 0 (floor) and from_page -1 when an extra is absent.
        caseId = getIntent().getIntExtra("id", 0);
        caseType = getIntent().getIntExtra("type", 0);
        fromPage = getIntent().getIntExtra("from_page", -1);
        //一、非h5部分
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        tvTitleBarRight.setText("分享");
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener(this::onShareClick);
        // One button serves both purposes, and onReportClick branches on caseType.
        llCaseBottomTwo.setOnClickListener(this::onReportClick);
        llCaseBottomOne.setOnClickListener(this::onQrCodeClick);
        tvCaseDetailSix.setOnClickListener(this::onHistoryClick);//查看项目历史动态

        bottomMenuItems = new ArrayList<>();
        bottomMenuItems.add("添加跟进记录");
        bottomMenuItems.add("编辑项目信息");
        bottomMenuItems.add("修改阶段");
        bottomMenuItems.add("管理VR");
        bottomMenuItems.add("管理图集");
        bottomMenuItems.add("管理报告");

        //二、嵌入web
        vbCaseDetail.getSettings().setSupportZoom(true);//支持缩放
        vbCaseDetail.getSettings().setLoadWithOverviewMode(true);//全屏显示 (自适应大小)
        vbCaseDetail.getSettings().setBuiltInZoomControls(true);//设置内置的缩放控件。
        vbCaseDetail.getSettings().setDisplayZoomControls(false);//隐藏原生的缩放控件
        vbCaseDetail.getSettings().setUseWideViewPort(false);//不支持双击缩放
        // JavaScript has to be on for the page to reach the JsInteration object registered on the
        // next line under JsInteration.JAVAINTERFACE.
        vbCaseDetail.getSettings().setJavaScriptEnabled(true);
        vbCaseDetail.addJavascriptInterface(new JsInteration(this), JsInteration.JAVAINTERFACE);
        vbCaseDetail.getSettings().setDefaultTextEncodingName("utf-8");
        // With no cache and no DOM storage or AppCache, every load fetches from the network and
        // the page keeps no local storage between loads.
        vbCaseDetail.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存，只从网络获取数据
        vbCaseDetail.getSettings().setDomStorageEnabled(false);//关闭DOM storage
        vbCaseDetail.getSettings().setAppCacheEnabled(false);//关闭AppCache
        // setMixedContentMode exists only from API 21, hence the version guard.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {//MIXED_CONTENT_COMPATIBILITY_MODE兼容模式
            vbCaseDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        // 仅在可调试的包中开启Chrome调试
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
            // Turned on only when the installed package carries FLAG_DEBUGGABLE.
            WebView.setWebContentsDebuggingEnabled(true);
        }
        vbCaseDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        vbCaseDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links on the configured client-web origin load inside this WebView. Any other
                // URL goes to ACTION_VIEW, and returning true stops the WebView from loading it
                // itself. If no app handles the intent, the exception is caught and nothing opens.
                if (isClientWebUrl(url)) {
                    vbCaseDetail.loadUrl(url);
                } else {
                    try {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                //开始加载时
                super.onPageStarted(view, url, favicon);
                // Shown on every page start and dismissed in onPageFinished, so redirects show and
                // hide it again.
                UIUtils.showProgressDialog(CaseDetailActivity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UIUtils.dismissProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode,
                                        String description, String failingUrl) {
                // http://127.0.0.1的错误按默认处理,其余清空页面
                if (failingUrl.startsWith("http://127.0.0.1")) {
                    // Failures on the loopback address get the default error handling. Any other
                    // failure replaces the document with empty content, so no error page is shown.
                    super.onReceivedError(view, errorCode, description, failingUrl);
                } else {
                    view.loadUrl("javascript:document.write('')");
                }
            }
        });
        // Runs last because each bind callback calls loadWebPage, which needs the WebView already
        // set up.
        loadDetail();
    }

    private boolean isClientWebUrl(String url) {
        // A null URL never counts as the client site.
        if (url == null) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(SysDoMainManager.queryClientWeb());
        String scheme = target.getScheme();
        String host = target.getHost();
        return scheme != null && host != null
                && ("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme))
                && host.equalsIgnoreCase(base.getHost())
                && target.getPort() == base.getPort();
    }

    //关闭当前页面
    private void onBackClick(View view) {
        onBackPressed();
    }

    //分享
    private void onShareClick(View view) {
        // For a floor the share type depends on projectType; a project shares as 1800 and a
        // building as 1700. Any other caseType shows nothing.
        switch (caseType) {
            case 0:
                if (projectType == 1901 || projectType == 1902) {
                    showShareDialog(1901);
                } else {
                    showShareDialog(1900);
                }
                break;
            case 1:
                showShareDialog(1800);
                break;
            case 2:
                showShareDialog(1700);
                break;
        }
    }

    //楼层创建报告  项目弹出操作菜单
    private void onReportClick(View view) {
        // A floor creates a report only when PermissionUtils.checkState returns 120 for the codes
        // from getReportCodes. Any other result returns silently.
        if (caseType == 0) {//楼层(创建报告)
            int[] par_codes = getReportCodes();
            int res = PermissionUtils.checkState(par_codes[0], par_codes[1], true);
            if (res != 120) {
                return;
            }
            //类型为(1901,1902)时创建新版报告
            if (projectType == 1901 || projectType == 1902) {
                CreateNewReportActivity.start(this, caseId, cmsProjectId, reportProjectName, projectType);
            } else {//老版报告
                // The old report screen gets an empty name and 0 instead of reportProjectName and
                // projectType.
                CreateReportActivity.start(this, caseId, cmsProjectId, "", 0);
            }

        } else {//项目(操作菜单)
            // For a project, and any non-floor type, the bottom button opens the operation menu.
            // Bindings for a building hide the button.
            showBottomDialog();
        }
    }

    //展示二维码
    private void onQrCodeClick(View view) {
        requestQrCode();
    }

    //查看项目历史动态 有权限需求
    private void onHistoryClick(View view) {
        // The history screen opens whatever the check returns. The result only becomes the
        // hasPermission flag passed along.
        int[] par_codes = getHistoryLogCodes();
        int res = PermissionUtils.checkState(par_codes[0], par_codes[1], false);
        hasPermission = (res == 120);
        CaseHisLogActivity.start(this, caseId, 2, hasPermission);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Each branch ties the request to the activity lifecycle, unwraps it through genTransformer,
     * and dismisses the progress dialog on either success or error. It then hands the bean to the
     * matching bind method, which renders it and loads the web page.
     */
    private void loadDetail() {
        UIUtils.showProgressDialog(this);
        switch (caseType) {
            case 0://楼层详情
                ApiFactory.getInterfaceApi().caseDecorDetail(ServerRequest.create(new IdParam(caseId)))
                        .compose(bindToLifecycle()).compose(ApiUtil.<CaseDecorDetailBean>genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::bindDecorDetail, ApiUtil::doOnError);
                break;
            case 1://项目详情
                // Only projects show the history row that onHistoryClick listens on.
                tvCaseDetailSix.setVisibility(View.VISIBLE);
                tvCaseDetailSix.setText(Html.fromHtml("查看项目历史动态"));
                ApiFactory.getInterfaceApi().caseProjectDetail(ServerRequest.create(new IdParam(caseId)))
                        .compose(bindToLifecycle()).compose(ApiUtil.<CaseProjectDetailBean>genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::bindProjectDetail, ApiUtil::doOnError);
                break;
            case 2://楼盘详情
                ApiFactory.getInterfaceApi().caseBuildingDetail(ServerRequest.create(new IdParam(caseId)))
                        .compose(bindToLifecycle()).compose(ApiUtil.<CaseBuildingDetailBean>genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::bindBuildingDetail, ApiUtil::doOnError);
                break;
        }
    }

    /**
     * 楼层详情
     */
    private void bindDecorDetail(CaseDecorDetailBean bean) throws Exception {
        // This is the only place projectType is set, so report and share choices for a floor
        // depend on this bean.
        projectType = bean.getType();
        //二维码弹窗及创建报告用到的数据
        if (bean.getCms_building() != null) {
            buildingName = bean.getCms_building().getName();
        }
        if (bean.getCms_project() != null) {
            reportProjectName = bean.getCms_project().getName();
            // Builds text such as 3室/2厅/1卫1阳台 followed by a space, the area text from
            // Tools.rvZeroAndDot and m². The dialog opened by showQrDialog uses it.
            roomLayoutText = bean.getCms_project().getBed_room() + "室/" + bean.getCms_project().getLiving_room() + "厅/"
                    + bean.getCms_project().getBath_room() + "卫" + bean.getCms_project().getBalcony() + "阳台"
                    + " " + Tools.rvZeroAndDot("" + bean.getCms_project().getRoom_area()) + "m²";
        }
        //非h5界面数据加载部分
        tvTitleBarTitle.setText(bean.getName());
        tvCaseDetailOne.setText("报告基本信息");
        if (bean.getCrm_user() != null) {
            tvCaseDetailTwo.setText("客户名称：" + bean.getCrm_user().getCrm_name());
        } else {
            tvCaseDetailTwo.setText("客户名称：");
        }
        if (bean.getCms_project() != null) {
            projectName = bean.getCms_project().getName();
            // The update-time row is made visible only when the floor has a parent project,
            // although its text is set below in every case.
            tvCaseDetailFive.setVisibility(View.VISIBLE);
            tvCaseDetailThree.setText("所属项目：" + bean.getCms_project().getName());
        } else {
            tvCaseDetailThree.setText("所属项目：");
        }
        if (bean.getUpdate_com_user() != null) {
            tvCaseDetailFour.setText("更新人：" + bean.getUpdate_com_user().getName());
        } else {
            tvCaseDetailFour.setText("更新人：");
        }
        // Read even when cms_project is null, so report creation and the menu always have whatever
        // id the bean carries.
        cmsProjectId = bean.getCms_project_id();//所属项目id
        tvCaseDetailFive.setText("更新时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getUpdate_time()));
        //获取cms_content_id
        if (bean.getCms_content() != null) {
            contentId = bean.getCms_content().getId();
        }
        // For a floor this button means create report.
        llCaseBottomTwo.setVisibility(View.VISIBLE);//楼层详情页底部按钮的(创建报告)
        //请求h5页面
        loadWebPage();
    }

    /**
     * 项目详情
     */
    private void bindProjectDetail(CaseProjectDetailBean bean) throws Exception {
        // Project bindings fill the same header rows as the floor version, shifted up one, since
        // there is no project row.
        tvTitleBarTitle.setText(bean.getName());
        projectName = bean.getName();
        //项目阶段(修改阶段使用)
        projectStageKey = bean.getProject_stage().getKey();
        if (bean.getCms_building() != null) {
            buildingName = bean.getCms_building().getName();
        }
        // Same layout text as the floor case, but read from the project bean's own fields.
        roomLayoutText = bean.getBed_room() + "室/" + bean.getLiving_room() + "厅/" + bean.getBath_room() + "卫"
                + bean.getBalcony() + "阳台" + " " + Tools.rvZeroAndDot("" + bean.getRoom_area()) + "m²";
        //非h5界面数据加载部分
        tvCaseDetailOne.setText("项目基本信息");
        if (bean.getCrm_user() != null) {
            tvCaseDetailTwo.setText("客户名称：" + bean.getCrm_user().getCrm_name());
        } else {
            tvCaseDetailTwo.setText("客户名称：");
        }
        if (bean.getUpdate_user() != null) {
            tvCaseDetailThree.setText("更新人：" + bean.getUpdate_user().getName());
        } else {
            tvCaseDetailThree.setText("更新人：");
        }
        tvCaseDetailFour.setText("更新时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getUpdate_time()));
        //获取cms_content_id
        cmsProjectId = bean.getId();//项目详情阶段(bean.id==cmsProjectId)
        if (bean.getCms_content() != null) {
            contentId = bean.getCms_content().getId();
        }
        // For a project this button opens the operation menu.
        llCaseBottomTwo.setVisibility(View.VISIBLE);//项目详情页底部按钮(操作菜单)
        //请求h5页面
        loadWebPage();
    }

    /**
     * 楼盘详情
     */
    private void bindBuildingDetail(CaseBuildingDetailBean bean) throws Exception {
        tvTitleBarTitle.setText(bean.getName());
        projectName = bean.getName();
        // The building name serves as the title, as projectName and as the QR dialog heading.
        // roomLayoutText keeps whatever value it had before.
        buildingName = bean.getName();
        //非h5界面数据加载部分
        tvCaseDetailOne.setText("楼盘基本信息");
        // Header row two shows the developer instead of a customer for buildings.
        tvCaseDetailTwo.setText("开发商：" + bean.getDeveloper());
        if (bean.getUpdate_user() != null) {
            tvCaseDetailThree.setText("更新人：" + bean.getUpdate_user().getName());
        } else {
            tvCaseDetailThree.setText("更新人：");
        }
        tvCaseDetailFour.setText("更新时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getUpdate_time()));
        //获取cms_content_id(获取二维码使用)
        if (bean.getCms_content() != null) {
            contentId = bean.getCms_content().getId();
        }
        // Hiding the button means buildings never reach report creation or the operation menu.
        llCaseBottomTwo.setVisibility(View.GONE);//楼盘详情页隐藏底部按钮
        //请求h5页面
        loadWebPage();
    }

    /**
     * h5展示界面
     */
    @SuppressLint("CheckResult")
    private void loadWebPage() {
        // The request body wrapping contentId is serialised to JSON and URL-encoded so it fits in
        // one query parameter. The token, tenant and user ids that follow are appended without
        // encoding.
        String params = new Gson().toJson(ServerRequest.create(new ContentIdParams(contentId)));
        try {
            webUrl = SysDoMainManager.queryClientWeb() + "/common.html?from_app=ANDROID&params="
                    + URLEncoder.encode(params, "utf-8") + "&token=" + UserInfoManager.getUserToken()
                    + "&tenantid=" + UserInfoManager.getTenantId()+"&preview=1" + "&wxuserid=" + UserInfoManager.getUserWxId()+ "&unclick=1";
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, webUrl keeps its previous value and that page is loaded again.
            e.printStackTrace();
        }
        // Logs only contentId, because webUrl carries the user token.
        vbCaseDetail.loadUrl(webUrl);
        //地址中带有token,日志中只记录内容id
        L.i("CaseDetailActivity", "requestWebData:contentId=" + contentId);
    }

    //作品库展示二维码
    private void requestQrCode() {
        // A local map, so each request sends only content_id.
        Map<String, Object> params = new HashMap<>();
        params.put("content_id", contentId);
        UIUtils.showProgressDialog(this);
        // Uses the same lifecycle, transformer and progress handling as loadDetail. On success
        // onQrCodeLoaded stores the URL and opens the dialog.
        ApiFactory.getInterfaceApi().requestQRData(ServerRequest.create(params))
                .compose(bindToLifecycle()).compose(ApiUtil.<QRcodeUrlBean>genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onQrCodeLoaded, ApiUtil::doOnError);
    }

    //请求二维码成功
    private void onQrCodeLoaded(QRcodeUrlBean bean) throws Exception {
        qrCodeUrl = bean.getQrcode_url();
        showQrDialog();
    }

    //填充二维码弹窗数据
    private void showQrDialog() {
        // The dialog is created once and reused, and its data is reset on every call so reloaded
        // names show up.
        if (caseDialog == null) {
            caseDialog = new CaseDialog(this);
        }
        caseDialog.setCancelable(true);
        caseDialog.setData(buildingName, roomLayoutText, qrCodeUrl,false);
        caseDialog.hintShow();
    }

    /**
     * 三、分享部分
     */
    private void showShareDialog(int type) {
        // Any open share dialog is dismissed and a new instance is built each time, so it always
        // carries the current type and contentId.
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (shareDialog == null) {
            shareDialog = CaseShareDialogFragment.newInstance(type, contentId);
        }
        shareDialog.show(getSupportFragmentManager(), "share");
    }

    /**
     * 项目操作菜单
     */
    private void showBottomDialog() {
        // The dialog and its listener are built only once. The listener reads caseId,
        // projectStageKey, cmsProjectId and projectName at click time, so values from later
        // reloads are used.
        if (bottomDialog == null) {
            bottomDialog = new BottomDialog(this);
            bottomDialog.setBottomData(bottomMenuItems);
            bottomDialog.setBottomDialogOnClickListener(new BottomDialog.bottomDialogOnClickListener() {
                @Override
                public void onClicked(String string, int index) {
                    switch (index) {
                        case 0: //添加跟进记录
                            // Adding a follow-up record is gated by the history-log codes, not the
                            // report codes.
                            if (!checkPermission(getHistoryLogCodes())) {
                                return;
                            }
                            AddRecordActivity.start(CaseDetailActivity.this, caseId, 2);
                            break;
                        case 1: //编辑项目信息
                            // Editing project info reuses the report codes, which for a project
                            // come from the caseType 1 branch.
                            if (!checkPermission(getReportCodes())) {
                                return;
                            }
                            Bundle bundle = new Bundle();
                            bundle.putInt("id", caseId);
                            bundle.putInt("flag", 2);
                            CompleteInfoActivity.start(CaseDetailActivity.this, bundle);
                            break;
                        case 2: //修改阶段
                            if (!checkPermission(getAmendStageCodes())) {
                                return;
                            }
                            // The chosen stage comes back through onActivityResult, whose request
                            // code 0 case sends it to the server.
                            AmendStageActivity.start(CaseDetailActivity.this, 0, 6, projectStageKey);
                            break;
                        case 3: //管理VR
                            // The VR, atlas and report management entries pass 1, 2 and 0
                            // respectively and run no permission check.
                            ManagerCaseActivity.start(CaseDetailActivity.this, 1, cmsProjectId, projectName, fromPage);
                            break;
                        case 4: //管理图集
                            ManagerCaseActivity.start(CaseDetailActivity.this, 2, cmsProjectId, projectName, fromPage);
                            break;
                        case 5: //管理报告
                            ManagerCaseActivity.start(CaseDetailActivity.this, 0, cmsProjectId, projectName, fromPage);
                            break;
                    }
                }
            });
        }
        bottomDialog.myShow();
    }

    /**
     * True only when checkState returns 120. The check is called with true as its third argument,
     * as in onReportClick.
     */
    private boolean checkPermission(int[] ints) {
        int res = PermissionUtils.checkState(ints[0], ints[1], true);
        return res == 120;
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 0://修改阶段后刷新页面
                if (resultCode == Activity.RESULT_OK && data != null) {
                    // A missing extra reads as 0, and only a positive value triggers the update.
                    int operaValue = data.getIntExtra("value", 0);
                    if (operaValue > 0) {
                        Map<String, Object> params = new HashMap<>();
                        params.put("ids", caseId);
                        params.put("key", operaValue);
                        // Type 6 matches the 6 passed to AmendStageActivity from the menu.
                        params.put("type", 6);
                        UIUtils.showProgressDialog(this);
                        // The detail reloads only in the completion callback, so a failed update
                        // leaves the page as it is.
                        ApiFactory.getInterfaceApi().updateProjectStage(ServerRequest.create(params))
                                .compose(bindToLifecycle()).compose(ApiUtil.<Void>genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .subscribe(o -> {}, ApiUtil::doOnError, () -> reloadDetail());
                    }
                }
                break;
        }
    }

    /**
     * Rebuilds the header, stored fields and web page for the same caseId.
     */
    private void reloadDetail() throws Exception {
        loadDetail();
    }

    /**
     * 刷新当前活页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(RefreshProjectDetailEvent event) {
        // Delivered on the main thread, so loadDetail can touch views and show the progress dialog
        // directly.
        loadDetail();
    }

    /**
     * Picks a code pair by caseType and then fromPage. For example, caseType 1 with fromPage 310
     * gives {5040211, 5040211}. Any unmatched combination, including a floor from page 500, gives
     * {-100, -100}.
     */
    private int[] getReportCodes() {
        switch (caseType) {
            case 0: //楼层
                switch (fromPage) {
                    case 500:
                        return new int[]{-100, -100};
                    case 510:
                        return new int[]{20201, 20201};
                    case 520:
                        return new int[]{20301, 20301};
                }
                break;
            case 1: //项目
                switch (fromPage) {
                    case 300:
                        return new int[]{5040111, 5040111};
                    case 310:
                        return new int[]{5040211, 5040211};
                    case 320:
                        return new int[]{5040311, 5040311};
                }
                break;
        }
        return new int[]{-100, -100};
    }

    /**
     * Depends only on fromPage, so the same pair applies whatever the caseType.
     */
    private int[] getHistoryLogCodes() {
        switch (fromPage) {
            case 300:
                return new int[]{5040112, 5040112};
            case 310:
                return new int[]{5040212, 5040212};
            case 320:
                return new int[]{5040312, 5040312};
        }
        return new int[]{-100, -100};
    }

    /**
     * Looked up from fromPage alone, like the history codes, and used only by the menu's
     * stage-change entry.
     */
    private int[] getAmendStageCodes() {
        switch (fromPage) {
            case 300:
                return new int[]{5040101, 5040101};
            case 310:
                return new int[]{5040201, 5040201};
            case 320:
                return new int[]{5040301, 5040301};
        }
        return new int[]{-100, -100};
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in onCreate, so no events reach a destroyed activity.
        EventBus.getDefault().unregister(this);
    }
}
