/*
 * Shows the details of one VR entry, fetched by the id passed to start, and offers five actions:
 * viewing it in a web page, a QR code dialog, a share sheet, a WeChat mini program and
 * CreateVRActivity. onCreate reads the id and source-page code from the Intent, wires the click
 * handlers and calls loadDetail, whose response flows through onDetailLoaded into bindDetail.
 * bindDetail fills the text rows and stores contentId, title, buildingName, houseLayout, vrType
 * and webUrl, which the later click handlers read. Any action taken before the detail arrives uses
 * the defaults: contentId 0, empty strings, and a null webUrl and title. The QR button chains
 * requestQrCode, onQrCodeLoaded and showQrDialog.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.CaseVRBean;
import com.tellenia.fvmm.bean.ContentIdParams;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.QRcodeUrlBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.fragment.CaseShareDialogFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.CaseDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * VR详情
 */
public class VrDetailActivity extends BaseActivity {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.ll_vr_bottom_one)
    LinearLayout llVrBottomOne;
    @BindView(R.id.ll_vr_bottom_two)
    LinearLayout llVrBottomTwo;
    @BindView(R.id.ll_vr_detail_bottom)
    LinearLayout llVrDetailBottom;
    @BindView(R.id.tv_vr_detail_one)
    TextView tvVrDetailOne;
    @BindView(R.id.tv_vr_detail_two)
    TextView tvVrDetailTwo;
    @BindView(R.id.tv_vr_detail_three)
    TextView tvVrDetailThree;
    @BindView(R.id.tv_vr_detail_four)
    TextView tvVrDetailFour;
    @BindView(R.id.tv_vr_detail_five)
    TextView tvVrDetailFive;
    @BindView(R.id.tv_vr_detail_six)
    TextView tvVrDetailSix;
    @BindView(R.id.tv_vr_detail_seven)
    TextView tvVrDetailSeven;
    @BindView(R.id.tv_vr_detail_eight)
    TextView tvVrDetailEight;
    @BindView(R.id.tv_vr_detail_nine)
    TextView tvVrDetailNine;
    @BindView(R.id.tv_vr_detail_ten)
    TextView tvVrDetailTen;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_vr_detail_look)
    TextView tvVrDetailLook;
    @BindView(R.id.tv_vr_detail_mini)
    TextView tvVrDetailMini;

    /**
     * Created in onCreate; launchMiniProgram sends its request through this handle.
     */
    private IWXAPI wxApi;

    /**
     * Created on the first showQrDialog call and reused afterwards, being refilled with data on
     * every show.
     */
    private CaseDialog dialog;
    /**
     * Keeps the sheet currently shown so the next share click can dismiss it before opening a new
     * one.
     */
    private CaseShareDialogFragment shareFragment;

    /**
     * Starts as "" so the QR dialog receives empty text when the detail has no building or
     * project.
     */
    private String buildingName = "";
    private String houseLayout = "";
    private String posterUrl;
    /**
     * Filled by onQrCodeLoaded just before showQrDialog reads it.
     */
    private String qrCodeUrl = "";
    /**
     * Null until bindDetail builds it; onScanClick passes whatever value it holds.
     */
    private String webUrl;
    private String title;
    /**
     * Stays 0 if the detail has no cms_content; the QR request, share sheet, mini program path and
     * preview URL all use it.
     */
    private int contentId;
    private int caseId;
    /**
     * -1 when the extra is missing, which makes getPermissionCodes fall to its default pair.
     */
    private int fromPage = -1;
    /**
     * Set by bindDetail and 0 until then; onMiniAppClick forwards it to CreateVRActivity.
     */
    private int vrType;//1 楼盘，2 项目

    /**
     * The extras use the keys "id" and "from_page", which onCreate reads back.
     */
    public static void start(Activity activity, int caseId, int fromPage) {
        Intent intent = new Intent(activity, VrDetailActivity.class);
        intent.putExtra("id", caseId);
        intent.putExtra("from_page", fromPage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vr_detail);
        ButterKnife.bind(this);

        // Must be created before any mini program click, because launchMiniProgram uses it without
        // a null check.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", false);
        // ORs the light status bar flag into the existing flags so the other UI flags stay set.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) llTitleBar.getLayoutParams();
        // Grows the title bar by the status bar height, e.g. a 48px bar plus a 24px status bar
        // gives 72px.
        lp.height = lp.height + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(lp);

        // A missing id becomes 0, and that value is what gets sent in the detail request.
        caseId = getIntent().getIntExtra("id", 0);
        fromPage = getIntent().getIntExtra("from_page", -1);

        ivTitleBarBack.setOnClickListener(this::onBackClick);
        tvVrDetailLook.setOnClickListener(this::onScanClick);
        llVrBottomOne.setOnClickListener(this::onQrClick);
        // Must run after fromPage is read, since the codes come from it; e.g. fromPage 210 gives
        // 30202 for both arguments.
        int[] permissionCodes = getPermissionCodes();
        // Unlike the other buttons, this click passes through PermissionUtils with the two codes
        // before onMiniAppClick runs.
        PermissionUtils.doBtnClickWithCheckToast(llVrBottomTwo, permissionCodes[0], permissionCodes[1], this::onMiniAppClick);

        tvTitleBarRight.setText("分享");
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener(this::onShareClick);
        tvVrDetailMini.setOnClickListener(this::onMiniClick);
        // Runs last, so every listener is already attached when the detail arrives.
        loadDetail();

    }

    //返回
    private void onBackClick(View view) {
        onBackPressed();
    }

    //查看VR
    private void onScanClick(View view) {
        // Passes a null webUrl if tapped before the detail has loaded.
        ScanVrDetailActivity.start(this, "VR详情", webUrl);
    }

    //二维码
    private void onQrClick(View view) {
        requestQrCode();
    }

    //打开CreateVRActivity
    private void onMiniAppClick(View view) {
        CreateVRActivity.start(this, 0, caseId, vrType);
    }

    //分享
    private void onShareClick(View view) {
        // The same 2000 is passed to getUserMiniAppPath in launchMiniProgram.
        showShareDialog(2000);
    }

    //跳转小程序按钮
    private void onMiniClick(View view){
        launchMiniProgram();
    }

    //载入VR详情
    @SuppressLint("CheckResult")
    private void loadDetail() {
        // The progress dialog shown here is dismissed by doOnTerminate, which runs on both success
        // and error.
        UIUtils.showProgressDialog(this);
        // bindToLifecycle ties the request to the activity's lifecycle, and genTransformer yields
        // a CaseVRBean. Failures go to ApiUtil.doOnError and leave every field at its default.
        ApiFactory.getInterfaceApi()
                .caseVrDetail(ServerRequest.create(new IdParam(caseId)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.<CaseVRBean>genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onDetailLoaded, ApiUtil::doOnError);
    }

    //VR详情loaded
    private void onDetailLoaded(CaseVRBean bean) throws Exception {
        // Thin subscriber adapter that hands the bean to bindDetail.
        bindDetail(bean);
    }

    /**
     * When cms_detail_combine has detail_mother_type 1800, the project layout is chosen (vrType 2)
     * and rows three to five get the style, customer and project text. Any other value, or a
     * missing combine, chooses the building layout (vrType 1) and hides rows three to five. Each
     * nested object is null-checked and replaced by "" when absent.
     */
    private void bindDetail(CaseVRBean bean) {
        tvTitleBarTitle.setText(bean.getTitle());
        title = bean.getTitle();
        tvVrDetailOne.setText("VR基本信息");
        if (null!=bean.getCms_detail_combine() && bean.getCms_detail_combine().getDetail_mother_type() == 1800) {
            tvVrDetailTwo.setText("VR类型：项目VR");
            vrType = 2;
            tvVrDetailThree.setVisibility(View.VISIBLE);
            tvVrDetailFive.setVisibility(View.VISIBLE);
            tvVrDetailThree.setText("装修风格：" + (bean.getHome_style() != null ? bean.getHome_style().getValue() : ""));
            tvVrDetailFour.setText("客户名称：" + (bean.getCrm_user() != null ? bean.getCrm_user().getCrm_name() : ""));
            tvVrDetailFive.setText("所属项目：" + (bean.getCms_project() != null ? bean.getCms_project().getName() : ""));
        } else {
            vrType = 1;
            tvVrDetailTwo.setText("VR类型：楼盘VR");
            tvVrDetailThree.setVisibility(View.GONE);
            tvVrDetailFour.setVisibility(View.GONE);
            tvVrDetailFive.setVisibility(View.GONE);
        }
        tvVrDetailSix.setText("所属楼盘：" + (bean.getCms_building() != null ? bean.getCms_building().getName() : ""));
        tvVrDetailSeven.setText("楼盘地址：" + (bean.getCms_building() != null ? bean.getCms_building().getAddress() : ""));
        // For a province "A" and city "B" this shows "所在地：A-B"; without a building, only the label
        // remains.
        tvVrDetailEight.setText("所在地：" + (bean.getCms_building() != null ? bean.getCms_building().getProvince_name() + "-" + bean.getCms_building().getCity_name() : ""));
        if (bean.getUpdate_com_user() == null) {
            tvVrDetailNine.setText("更新人：");
        } else {
            tvVrDetailNine.setText("更新人：" + bean.getUpdate_com_user().getName());
        }
        tvVrDetailTen.setText("更新时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getUpdate_time()));

        // When cms_content, cms_building or cms_project is absent, contentId, buildingName and
        // houseLayout keep their previous values.
        if (bean.getCms_content() != null) {
            contentId = bean.getCms_content().getId();
        }
        if (bean.getCms_building() != null) {
            buildingName = bean.getCms_building().getName();
        }
        if (bean.getCms_project() != null) {
            // For 3 bedrooms, 2 living rooms, 1 bath and 1 balcony this builds "3室/2厅/1卫1阳台 ",
            // followed by the area text from Tools.rvZeroAndDot and then "m²".
            houseLayout = bean.getCms_project().getBed_room() + "室/" + bean.getCms_project().getLiving_room() + "厅/" + bean.getCms_project().getBath_room() + "卫" + bean.getCms_project().getBalcony() + "阳台 " + Tools.rvZeroAndDot("" + bean.getCms_project().getRoom_area()) + "m²";
        }

        // The second bottom button only appears once a detail has loaded.
        llVrBottomTwo.setVisibility(View.VISIBLE);

        posterUrl = bean.getPoster_url();

        Gson gson = new Gson();
        // Reads contentId, so it must come after contentId is assigned above; otherwise the
        // preview would point at a stale or zero id.
        String previewJson = gson.toJson(ServerRequest.create(new ContentIdParams(contentId)));
        try {
            // The JSON is URL-encoded because its braces and quotes would otherwise break the
            // query string. The token, tenant id and WeChat user id are appended as they are.
            webUrl = SysDoMainManager.queryClientWeb() + "/common.html?from_app=ANDROID&params=" + URLEncoder.encode(previewJson, "utf-8") + "&token=" + UserInfoManager.getUserToken() + "&tenantid=" + UserInfoManager.getTenantId() + "&preview=1" + "&wxuserid=" + UserInfoManager.getUserWxId();
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so this branch is not reached in practice; if it were,
            // webUrl would keep its old value.
            e.printStackTrace();
        }
    }

    //跳转微信小程序VR详情
    private void launchMiniProgram() {
        // Stops with a toast when WeChat is not installed, so no request is sent.
        if (!Tools.isWeixinAvilible(this)) {
            ToastUtil.showShort(this, "您还没有安装微信，请先安装微信客户端");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ORIGINAL_ID";
        // The query carries contentId, the raw unencoded title and the tenant id; for example,
        // content 12 with title "X" gives "…?content_id=12&title=X&tenantid=…".
        req.path = UserInfoManager.getUserMiniAppPath(2000) + "?content_id=" + contentId + "&title=" + title+"&tenantid="+UserInfoManager.getTenantId();
        L.i("CaseDetailActivity", "showOnMiniApp:req.path =" + req.path);
        // 0 is the SDK's release program type.
        req.miniprogramType = 0;
        wxApi.sendReq(req);
    }

    //请求二维码
    private void requestQrCode() {
        // The request body is just content_id, which is 0 if the detail has not loaded yet.
        Map<String, Object> map = new HashMap<>();
        map.put("content_id", contentId);
        UIUtils.showProgressDialog(this);
        // Uses the same lifecycle binding, transformer and progress handling as loadDetail.
        ApiFactory.getInterfaceApi()
                .requestQRData(ServerRequest.create(map))
                .compose(bindToLifecycle())
                .compose(ApiUtil.<QRcodeUrlBean>genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onQrCodeLoaded, ApiUtil::doOnError);
    }

    private void onQrCodeLoaded(QRcodeUrlBean bean) throws Exception {
        // The URL is stored first because showQrDialog reads it from the field.
        qrCodeUrl = bean.getQrcode_url();
        showQrDialog();
    }

    private int[] getPermissionCodes() {
        // Source-page codes map in pairs: 200/201 give 30102, 210/211 give 30202 and 220/221 give
        // 30302. Any other value, including the default -1, gives -100. Both entries of each pair
        // are equal.
        switch (fromPage) {
            case 200:
            case 201:
                return new int[]{30102, 30102,};
            case 210:
            case 211:
                return new int[]{30202, 30202,};
            case 220:
            case 221:
                return new int[]{30302, 30302,};
            default:
                return new int[]{-100, -100,};
        }
    }

    //二维码弹窗
    private void showQrDialog() {
        if (dialog == null) {
            dialog = new CaseDialog(this);
        }
        dialog.setCancelable(true);
        // setData runs on every show, so a reused dialog always carries the latest building,
        // layout and QR URL.
        dialog.setData(buildingName, houseLayout, qrCodeUrl, false);
        dialog.hintShow();
    }


    /**
     * Any previous sheet is dismissed and dropped, so the second check always builds a fresh
     * fragment with the current contentId.
     */
    private void showShareDialog(int shareType) {
        if (shareFragment != null) {
            shareFragment.dismiss();
            shareFragment = null;
        }
        if (shareFragment == null) {
            shareFragment = CaseShareDialogFragment.newInstance(shareType, contentId);
        }
        shareFragment.show(getSupportFragmentManager(), "share");
    }
}
