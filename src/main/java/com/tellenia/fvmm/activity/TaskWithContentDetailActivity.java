/*
 * Shows one content item on its own screen, either as a four-column photo grid or as an embedded
 * web page, depending on the detail type passed in the launch intent. onCreate reads the intent
 * extras, sets up the title bar and the WebView, and calls setupContentByType. That method picks
 * the visible container and calls loadDetail, which makes one network request. Its success
 * callback stores cmsContentId and posterUrl, and the photo, QR, poster and share actions read
 * those fields later. The scan and fromPage extras only decide which share and bottom-bar controls
 * stay visible.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.PhotoDetailItemAdapter;
import com.tellenia.fvmm.bean.CaseDecorDetailBean;
import com.tellenia.fvmm.bean.ContentIdParams;
import com.tellenia.fvmm.bean.DownLoadQrUrlBean;
import com.tellenia.fvmm.bean.DownloadQrUrlParam;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.fragment.CaseShareDialogFragment;
import com.tellenia.fvmm.fragment.PosterShareDialogFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.JsInteration;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.PosterDialog;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskWithContentDetailActivity extends BaseActivity {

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
    @BindView(R.id.wv_task_content)
    WebView wvTaskContent;
    @BindView(R.id.rv_task_content)
    RecyclerView rvTaskContent;
    @BindView(R.id.fl_task_content_plug)
    FlowLayout flTaskContentPlug;
    @BindView(R.id.fl_task_content_lable)
    FlowLayout flTaskContentLable;
    @BindView(R.id.ll_task_content_bottom_plug)
    LinearLayout llTaskContentBottomPlug;
    @BindView(R.id.tv_task_content_qr)
    TextView tvTaskContentQr;
    @BindView(R.id.tv_task_content_poster)
    TextView tvTaskContentPoster;
    @BindView(R.id.ll_task_content_bottom_action)
    LinearLayout llTaskContentBottomAction;
    @BindView(R.id.ll_task_content_bottom)
    LinearLayout llTaskContentBottom;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.rl_task_content)
    RelativeLayout rlTaskContent;

    /**
     * Stays null until a detail response with a cms_content arrives, and showPosterDialog does
     * nothing while it is empty.
     */
    private String posterUrl;
    /**
     * Full web page address built by loadWebContent, including the user token.
     */
    private String pageUrl;

    private PhotoDetailItemAdapter photoAdapter;
    private CaseShareDialogFragment shareSheet;
    private PosterShareDialogFragment shareDialog;
    private PosterDialog posterDialog; //海报弹窗

    /**
     * Id taken from the "id" extra and sent in both detail requests; it is a different value from
     * cmsContentId.
     */
    private int contentId;
    private int detailType;
    private int taskId;
    /**
     * Content id returned by the detail response; the web page, the QR request and nothing else
     * use it. It stays 0 until a response with a cms_content arrives.
     */
    private int cmsContentId;
    /**
     * Stays -1 when the screen is opened through startForScan, because that path never puts the
     * extra.
     */
    private int fromPage = -1;

    /**
     * Photo list from the last photo-detail response; updateEmptyView reads it.
     */
    private List<PhotosListBean.CmsImageListBean> imageList;
    private int scan; // 0：非扫码跳转  1：扫码跳转  扫码跳转时 隐藏底部操作按钮和分享按钮

    /**
     * Opens the screen without a "scan" extra, so scan reads as 0 and the share and bottom
     * controls start visible unless fromPage hides them.
     */
    public static void startFromPage(int fromPage, Activity activity, int id, int detailType, int taskId) {
        Intent intent = new Intent(activity, TaskWithContentDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("detailType", detailType);
        intent.putExtra("taskId", taskId);
        intent.putExtra("fromPage", fromPage);
        activity.startActivity(intent);
    }

    /**
     * Opens the screen without a "fromPage" extra; a scan value of 1 hides the share button and
     * the whole bottom bar.
     */
    public static void startForScan(Activity activity, int id, int detailType, int taskId, int scan) {
        Intent intent = new Intent(activity, TaskWithContentDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("detailType", detailType);
        intent.putExtra("taskId", taskId);
        intent.putExtra("scan", scan);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_with_content);
        // Binding must happen before any view field is touched; every line below reads those
        // fields.
        ButterKnife.bind(this);
        // Adds the light-status-bar flag on top of the existing flags, so the flags already set on
        // the decor view are kept.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) llTitleBar.getLayoutParams();
        // Grows the title bar by the status bar height so its contents sit below the status bar
        // instead of under it.
        params.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(params);

        // Missing extras fall back to 0, except fromPage, which falls back to -1.
        contentId = getIntent().getIntExtra("id", 0);
        detailType = getIntent().getIntExtra("detailType", 0);
        taskId = getIntent().getIntExtra("taskId", 0);
        fromPage = getIntent().getIntExtra("fromPage", -1);
        scan = getIntent().getIntExtra("scan", 0);

        tvTitleBarRight.setText("分享");
        // applyFromPageVisibility runs later and can still hide this even when scan is not 1.
        tvTitleBarRight.setVisibility(scan == 1 ? View.GONE : View.VISIBLE);
        ivTitleBarBack.setOnClickListener(this::onBackClicked);

        wvTaskContent.getSettings().setSupportZoom(true);
        wvTaskContent.getSettings().setLoadWithOverviewMode(true);
        wvTaskContent.getSettings().setBuiltInZoomControls(true);
        wvTaskContent.getSettings().setDisplayZoomControls(false);
        wvTaskContent.getSettings().setUseWideViewPort(false);

        wvTaskContent.getSettings().setJavaScriptEnabled(true);
        // Registers the JS bridge for the first page; shouldOverrideUrlLoading then adds or
        // removes it for each page the user follows.
        wvTaskContent.addJavascriptInterface(new JsInteration(this), JsInteration.JAVAINTERFACE);
        wvTaskContent.getSettings().setDefaultTextEncodingName("utf-8");
        wvTaskContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//缓存设置
        wvTaskContent.getSettings().setDomStorageEnabled(false);//关闭dom存储
        wvTaskContent.getSettings().setAppCacheEnabled(false);//关闭缓存

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            wvTaskContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE); //http与https混用时只加载图片等被动内容,不加载http脚本
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // Turns on remote WebView debugging only when the app is built as debuggable. The
            // setting is static and covers every WebView in the process.
            WebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0); //内嵌调试测试
        }
        wvTaskContent.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }

        });

        wvTaskContent.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Pages whose host and scheme match the client web base keep the bridge; for any
                // other page it is removed before the load starts.
                if (isClientWebUrl(url)) {
                    wvTaskContent.addJavascriptInterface(new JsInteration(TaskWithContentDetailActivity.this), JsInteration.JAVAINTERFACE);
                } else {
                    wvTaskContent.removeJavascriptInterface(JsInteration.JAVAINTERFACE);
                }
                wvTaskContent.loadUrl(url);
                // Returning true means the WebView does not load the URL itself; the load on the
                // line above is the only one.
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // Every page start shows the progress dialog, and onPageFinished dismisses it.
                UIUtils.showProgressDialog(TaskWithContentDetailActivity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UIUtils.dismissProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Failures on the local loopback prefix get the default error handling; any other
                // failure blanks the page by writing an empty document.
                if (failingUrl.startsWith("http://127.0.0.1")) {
                    super.onReceivedError(view, errorCode, description, failingUrl);
                } else {
                    view.loadUrl("javascript:document.write('')");
                }
            }

        });

        tvTaskContentQr.setOnClickListener(this::onQrClicked);
        tvTaskContentPoster.setOnClickListener(this::onPosterClicked);
        tvTitleBarRight.setOnClickListener(this::onShareClicked);

        setupContentByType();

        applyFromPageVisibility();
    }

    private void onBackClicked(View view) {
        this.onBackPressed();
    }

    /**
     * Returns true when the URL's host and scheme both match the client web base, ignoring case;
     * port and path are not compared. A null or empty URL gives false, and so does a base without
     * a host or scheme.
     */
    private boolean isClientWebUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }
        Uri target = Uri.parse(url);
        Uri base = Uri.parse(SysDoMainManager.queryClientWeb());
        return base.getHost() != null && base.getHost().equalsIgnoreCase(target.getHost())
                && base.getScheme() != null && base.getScheme().equalsIgnoreCase(target.getScheme());
    }

    private void onQrClicked(View view) {
        showDownloadQrConfirm();
    }

    private void onPosterClicked(View view) {
        showPosterDialog();
    }

    private void onShareClicked(View view) {
        //显示分享框
        showShareSheet(1);
    }

    /**
     * The bottom bar is hidden for scan launches before any content loads. Photo types show the
     * grid container with four columns; web types show the WebView. Other types change no
     * visibility, and loadDetail sends no request for them.
     */
    private void setupContentByType() {
        llTaskContentBottom.setVisibility(scan == 1 ? View.GONE : View.VISIBLE);
        switch (detailType) {
            case 1201:
            case 1202:
            case 1203:
            case 1204:
                wvTaskContent.setVisibility(View.GONE);
                rlTaskContent.setVisibility(View.VISIBLE);
                rvTaskContent.setLayoutManager(new GridLayoutManager(this, 4));
                photoAdapter = new PhotoDetailItemAdapter(this);
                // The adapter starts with count 0 and no limit; setPhotos fills it when the
                // response arrives.
                photoAdapter.setCountAndLimited(0, false);
                rvTaskContent.setAdapter(photoAdapter);
                loadDetail();
                break;
            case 1900:
            case 1901:
            case 1902:
                wvTaskContent.setVisibility(View.VISIBLE);
                rlTaskContent.setVisibility(View.GONE);
                loadDetail();
                break;
            default:
                loadDetail();
                break;
        }
    }

    /**
     * Only the photo branch shows a progress dialog here; both branches dismiss it on termination.
     * bindToLifecycle ties each request to this activity's lifecycle, and failures go to
     * ApiUtil.doOnError.
     */
    private void loadDetail() {
        switch (detailType) {
            case 1201:
            case 1202:
            case 1203:
            case 1204:
                //获取图片详情
                UIUtils.showProgressDialog(this);
                Map<String, Object> params = new HashMap<>();
                // The photo request sends an empty labels value along with the content id.
                params.put("labels", "");
                params.put("id", contentId);
                ApiFactory.getInterfaceApi().casePhotosDetail(ServerRequest.create(params))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onPhotosLoaded, ApiUtil::doOnError);
                break;
            case 1900:
            case 1901:
            case 1902:
                //获取案例详情
                ApiFactory.getInterfaceApi().caseDecorDetail(ServerRequest.create(new IdParam(contentId)))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onDecorDetailLoaded, ApiUtil::doOnError);
                break;
            default:
                break;
        }
    }

    /**
     * Fills the title and grid from the response. For example, with taskId 7 the poster URL ends
     * in "&taskId=7", after the user id, detail type and detail id. When cms_content is null,
     * cmsContentId and posterUrl keep their earlier values.
     */
    private void onPhotosLoaded(PhotosListBean bean) throws Exception {
        if (bean.getCms_content() != null) {
            cmsContentId = bean.getCms_content().getId();
            posterUrl = SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?comUserId=" + UserInfoManager.getUserId()
                    + "&detailType=" + bean.getCms_content().getDetail_type()
                    + "&detailId=" + bean.getCms_content().getDetail_id()
                    + "&taskId=" + taskId;
        }
        imageList = bean.getCms_image_list();
        tvTitleBarTitle.setText(bean.getName());
        photoAdapter.setPhotos(imageList);
        // Must run after imageList is assigned, because updateEmptyView reads that field.
        updateEmptyView();
    }

    /**
     * Sets cmsContentId before loadWebContent runs, because the page parameters are built from it.
     */
    private void onDecorDetailLoaded(CaseDecorDetailBean bean) throws Exception {
        tvTitleBarTitle.setText(bean.getName());

        if (bean.getCms_content() != null) {
            cmsContentId = bean.getCms_content().getId();
            posterUrl = SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?comUserId=" + UserInfoManager.getUserId()
                    + "&detailType=" + bean.getCms_content().getDetail_type()
                    + "&detailId=" + bean.getCms_content().getDetail_id()
                    + "&taskId=" + taskId;
        }

        loadWebContent();
    }

    private void loadWebContent() {
        // The request object is serialized to JSON and URL-encoded as a single "params" value; the
        // token, tenant and WeChat id that follow are appended without encoding.
        String params = new Gson().toJson(ServerRequest.create(new ContentIdParams(cmsContentId)));
        try {
            pageUrl = SysDoMainManager.queryClientWeb() +
                    "/common.html?from_app=ANDROID" +
                    "&params=" + URLEncoder.encode(params, "utf-8") +
                    "&token=" + UserInfoManager.getUserToken() +
                    "&tenantid=" + UserInfoManager.getTenantId() +
                    "&preview=1" +
                    "&wxuserid=" + UserInfoManager.getUserWxId() +
                    "&unclick=1";
        } catch (UnsupportedEncodingException e) {
            // If encoding fails, pageUrl keeps its earlier value and that value is what gets
            // loaded.
            e.printStackTrace();
        }
        // the url carries the user token, so only the content id is logged
        L.i("TaskWithContentDetailActivity", "loadUrl for content:" + cmsContentId);
        wvTaskContent.loadUrl(pageUrl);
    }


    /**
     * The download request is sent only after the user confirms in the two-button dialog.
     */
    private void showDownloadQrConfirm() {
        UIUtils.twoDialogTips(this, "", "是否要下载线下二维码？", "取消", "下载", new Runnable() {
            @Override
            public void run() {
                requestDownloadQr();
            }
        });
    }

    @SuppressLint("CheckResult")
    private void requestDownloadQr() {
        UIUtils.showProgressDialog(this);
        // The task id is sent as a string, so 7 becomes "7". If no detail has loaded yet,
        // cmsContentId is still 0.
        ApiFactory.getInterfaceApi().requestDownloadQrcodeUrl(ServerRequest.create(new DownloadQrUrlParam(cmsContentId, "" + taskId)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::downloadQr, ApiUtil::doOnError);
    }

    private void downloadQr(DownLoadQrUrlBean bean) throws Exception {
        // Hands the URL from the response to Tools.downQr, which does the actual download.
        Tools.downQr(this, bean.getUrl());
    }

    private void showPosterDialog() {
        if (!TextUtils.isEmpty(posterUrl)) {
            // The dialog is built only once, from the poster URL held at the first tap; later taps
            // reuse that same instance.
            if (posterDialog == null) {
                posterDialog = new PosterDialog(TaskWithContentDetailActivity.this, posterUrl);
                posterDialog.setPosterDialogOnClickListener(new PosterDialog.onPosterClickListener() {
                    @Override
                    public void onClicked() {
                        // Reads the field when the click happens, so the share dialog receives the
                        // current posterUrl.
                        showShareDialog(posterUrl);
                    }
                });
            }
            posterDialog.myShow();
        }
    }

    /**
     * 展示分享海报弹窗
     *
     * @param urlString 海报地址
     */
    private void showShareDialog(String urlString) {
        //分享弹窗
        if (null != shareDialog) {
            // Any earlier share dialog is dismissed and thrown away, so a fresh one is shown each
            // time under the "share" tag.
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (null == shareDialog) {
            shareDialog = PosterShareDialogFragment.newInstance(urlString);
        }
        shareDialog.show(getSupportFragmentManager(), "share");
    }

    /**
     * 展示分享底部弹窗
     */
    private void showShareSheet(int operation) {
        // Like the poster share dialog, the sheet is replaced on every call; the operation and
        // taskId are passed straight into the new instance.
        if (shareSheet != null) {
            shareSheet.dismiss();
            shareSheet = null;
        }
        if (shareSheet == null) {
            shareSheet = CaseShareDialogFragment.newInstance(operation, taskId);
        }
        shareSheet.show(getSupportFragmentManager(), "share");
    }

    private void applyFromPageVisibility() {
        // For these two fromPage values, the bottom action row and the share button are hidden no
        // matter what scan set earlier.
        if (fromPage == 810 || fromPage == 820) {
            if (llTaskContentBottomAction != null) {
                llTaskContentBottomAction.setVisibility(View.GONE);
            }
            if (tvTitleBarRight != null) {
                tvTitleBarRight.setVisibility(View.GONE);
            }
        }
    }

    private void updateEmptyView() {
        // A null list or a list with at least one image hides the empty view; only an empty list
        // shows it.
        if (imageList == null || imageList.size() >= 1) {
            llEmptyView.setVisibility(View.GONE);
        } else {
            llEmptyView.setVisibility(View.VISIBLE);
        }
    }
}
