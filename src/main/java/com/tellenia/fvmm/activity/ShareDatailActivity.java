/*
 * Shows the detail of an article, a task article or a VR item inside a JavaScript-bridge WebView,
 * and offers share, "gain", QR-download and poster actions for it. The launch extras id, type,
 * taskId and fromPage decide which detail request loadArticleDetail sends. Its callback stores
 * cmsContentId and posterUrl, shows or hides the share controls by status, and then calls
 * loadWebContent, which builds the page URL from cmsContentId. The share, QR and poster handlers
 * read that shared state later, so they depend on the detail response having arrived. The bridge
 * hands login data only to pages on the client web origin, and fullscreen video is moved into a
 * black holder laid over the window.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ArticleDetailBean;
import com.tellenia.fvmm.bean.ArticleParam;
import com.tellenia.fvmm.bean.CaseVRBean;
import com.tellenia.fvmm.bean.ContentIdParams;
import com.tellenia.fvmm.bean.ContentIdWithTaskIdParams;
import com.tellenia.fvmm.bean.DownLoadQrUrlBean;
import com.tellenia.fvmm.bean.DownloadQrUrlParam;
import com.tellenia.fvmm.bean.GainEnterpriseArticleParam;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.bean.TaskArticleParam;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshMyArticleEvent;
import com.tellenia.fvmm.fragment.CaseShareDialogFragment;
import com.tellenia.fvmm.fragment.PosterShareDialogFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.InterfaceApi;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.MyWebViewClient;
import com.tellenia.fvmm.view.PosterDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every request here is composed with bindToLifecycle(), which is inherited from BaseActivity.
 */
public class ShareDatailActivity extends BaseActivity {
    @BindView(R.id.wv_article_label_web) BridgeWebView wvArticleLabelWeb;

    /**
     * Starts at 0 and is replaced by the cms_content id from a detail or gained-article response.
     * The web page params, the share fragment for non-task features and the QR request all read
     * it, so any of them used before a response arrives sends 0.
     */
    private int cmsContentId = 0;
    /**
     * Read from the "id" extra, defaulting to 0. It is sent as the id in every detail request and
     * in the gain request.
     */
    private int articleId;
    /**
     * Read from the "taskId" extra, so it is 0 when the screen is opened through start().
     */
    private int taskId;

    /**
     * Read from the "type" extra. It drives the title, the right-button label, which detail
     * endpoint runs, the share feature code and the QR request shape.
     */
    private int type = 0;   // 0: 文章;
                            // 1: 任务文章;
                            // 2: VR;
                            // 3: 企业文章(可获取)

    @BindView(R.id.ll_preview_bottom) LinearLayout llPreviewBottom;
    /**
     * Its height is enlarged in onCreate by the status bar height.
     */
    @BindView(R.id.ll_title_bar) RelativeLayout llTitleBar;

    @BindView(R.id.tv_label_article_qr) TextView tvLabelArticleQr;
    @BindView(R.id.tv_label_article_poster) TextView tvLabelArticlePoster;

    /**
     * Shown only when a non-gain article or task article comes back with status 3.
     */
    @BindView(R.id.ll_article_audit) LinearLayout llArticleAudit;
    /**
     * Visible only for shareable statuses, or when a VR item exists and is not marked deleted. It
     * is hidden for gainable articles.
     */
    @BindView(R.id.ll_article_share_bottom) LinearLayout llArticleShareBottom;
    /**
     * Hidden for VR items, since labels and plugins are filled only from article details.
     */
    @BindView(R.id.ll_article_lable_bottom) LinearLayout llArticleLableBottom;
    @BindView(R.id.fl_article_plug) FlowLayout flArticlePlug;

    @BindView(R.id.tv_title_bar_title) TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_back) ImageView ivTitleBarBack;
    @BindView(R.id.iv_title_bar_right) ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right) TextView tvTitleBarRight;
    @BindView(R.id.v_divider) View vDivider;
    @BindView(R.id.fl_article_lable) FlowLayout flArticleLable;

    private CaseShareDialogFragment shareOptionsFragment;
    private PosterShareDialogFragment shareImageFragment;
    private PosterDialog posterDialog;
    /**
     * Empty until a detail response that contains cms_content builds it. showPosterDialog does
     * nothing while it is empty.
     */
    private String posterUrl = "";
    /**
     * Set only when the gain request succeeds. The edit action in showShareDialog returns early
     * while it is still null.
     */
    private MyArticleItem article;

    /**
     * Built by loadWebContent and loaded into the WebView. If encoding throws, it keeps its
     * previous value, which is null the first time.
     */
    private String shareUrl;
    private IWXAPI wxApi;
    /**
     * Filled with the article id under the key "id" in onCreate.
     */
    private Map<String, Object> params = new HashMap<>();

    /**
     * Stays -1 when started through start(). The value 800 adds taskId to the page params for type
     * 1, and 810 or 820 make hideTaskActions hide the share controls.
     */
    private int fromPage = -1;
    /**
     * Non-null exactly while a fullscreen custom view is attached. showCustomView, hideCustomView
     * and onKeyUp all use it as the "is fullscreen" flag.
     */
    private View customView;
    /**
     * The black container added to the window decor view while fullscreen. It is removed and
     * cleared in hideCustomView.
     */
    private FrameLayout fullscreenHolder;
    /**
     * Saved in showCustomView so that hideCustomView can tell the WebView the custom view has
     * gone.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * One shared match-parent params object, used both for the custom view inside the holder and
     * for the holder inside the decor view.
     */
    protected static final FrameLayout.LayoutParams fullScreenParams=new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);


    /**
     * Launches without task data, so onCreate reads taskId as 0 and fromPage as -1.
     */
    public static void start(Activity mContext, int caseId, int type) {
        Intent intent = new Intent(mContext, ShareDatailActivity.class);
        intent.putExtra("id", caseId);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }
    /**
     * Launches with task data. fromPage later selects task-specific page params (800) or hidden
     * share controls (810 and 820).
     */
    public static void startWithTask(Activity mContext, int fromPage, int caseId, int taskId, int type) {
        Intent intent = new Intent(mContext, ShareDatailActivity.class);
        intent.putExtra("id", caseId);
        intent.putExtra("taskId", taskId);
        intent.putExtra("type", type);
        intent.putExtra("fromPage", fromPage);
        mContext.startActivity(intent);
    }

    @SuppressLint("CheckResult")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_label_article_datail);
        ButterKnife.bind(this);
        // ORs the light-status-bar flag into the existing flags, so that flags already set on the
        // decor view are kept.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Adds the status bar height to the title bar's layout height. For example, 48px plus a
        // 24px status bar gives 72px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.height = layoutParams.height + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);
        // The defaults mirror the field defaults, so missing extras behave like type 0, no task,
        // and fromPage -1.
        articleId = getIntent().getIntExtra("id", 0);
        type = getIntent().getIntExtra("type", 0);
        taskId = getIntent().getIntExtra("taskId", 0);
        fromPage = getIntent().getIntExtra("fromPage", -1);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // Only type 2 gets the VR title. Every other type, including unknown ones, gets the
        // article title.
        if (type == 2){
            tvTitleBarTitle.setText("VR详情");
        }else {
            tvTitleBarTitle.setText("文章详情");
        }
        // For type 3 the right button starts the gain flow; onShareClick branches on the same
        // type.
        if (type == 3){
            tvTitleBarRight.setText("获取");
        }else {
            tvTitleBarRight.setText("分享");
        }
        tvTitleBarRight.setOnClickListener(this::onShareClick);
        ivTitleBarBack.setOnClickListener(this::onBackClick);

        wvArticleLabelWeb.getSettings().setBuiltInZoomControls(false);
        wvArticleLabelWeb.getSettings().setSupportZoom(true);
        wvArticleLabelWeb.getSettings().setLoadWithOverviewMode(true);
        wvArticleLabelWeb.getSettings().setDisplayZoomControls(false);//控件隐藏
        wvArticleLabelWeb.getSettings().setUseWideViewPort(false);
        // JavaScript must be enabled for the bridge handlers registered in initJsBridge to receive
        // calls from the page.
        wvArticleLabelWeb.getSettings().setJavaScriptEnabled(true);
        wvArticleLabelWeb.getSettings().setDefaultTextEncodingName("utf-8") ;
        WebSettings settings = wvArticleLabelWeb.getSettings();
        settings.setPluginState(WebSettings.PluginState.ON);
        wvArticleLabelWeb.setBackgroundColor(0);// 设置背景色
        wvArticleLabelWeb.getSettings().setAllowFileAccess(true);
        wvArticleLabelWeb.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        wvArticleLabelWeb.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//自适应屏幕
        wvArticleLabelWeb.getSettings().setBlockNetworkImage(false);
        wvArticleLabelWeb.getSettings().setLoadsImagesAutomatically(true);
        wvArticleLabelWeb.getSettings().setSupportMultipleWindows(true);
        wvArticleLabelWeb.getSettings().setDomStorageEnabled(true);
        // LOAD_NO_CACHE makes every load fetch from the network rather than the HTTP cache.
        wvArticleLabelWeb.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wvArticleLabelWeb.getSettings().setAppCacheEnabled(true);
        // The static setWebContentsDebuggingEnabled applies to all WebViews in the process. It is
        // turned on only when the app's FLAG_DEBUGGABLE bit is set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            wvArticleLabelWeb.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        wvArticleLabelWeb.setHorizontalScrollBarEnabled(false);// 水平滚动条
        wvArticleLabelWeb.setVerticalScrollBarEnabled(false); // 垂直滚动条

        // On API 21 and up, compatibility mode lets an HTTPS page load some HTTP subresources.
        if (Build.VERSION.SDK_INT >= 21) {
            wvArticleLabelWeb.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // Bridge messages sent without a registered handler name go to this default handler.
        wvArticleLabelWeb.setDefaultHandler(new DefaultHandler());
        // Routes the page's fullscreen requests, such as video, to showCustomView and
        // hideCustomView.
        wvArticleLabelWeb.setWebChromeClient(new FullscreenChromeClient());
        // Every page load shows the progress dialog when it starts and dismisses it when it
        // finishes, including reloads after a detail response.
        wvArticleLabelWeb.setWebViewClient(new MyWebViewClient(wvArticleLabelWeb) {

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                L.i("ShareDatailActivity", "onPageStarted:---------------");
                UIUtils.showProgressDialog(ShareDatailActivity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UIUtils.dismissProgressDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                // Cancelling refuses to continue a load that has a certificate error.
                handler.cancel();
            }
        });

        params.put("id", articleId);

        // The handlers are registered here, before any page is loaded, because loads start only
        // from loadWebContent.
        initJsBridge();

        tvLabelArticleQr.setOnClickListener(this::onQrClick);
        tvLabelArticlePoster.setOnClickListener(this::onPosterClick);

        loadArticleDetail();
    }
    /**
     * Type 3 asks for confirmation and gains the article first. Type 0 shares with feature 1100,
     * which showShareFragment pairs with cmsContentId. Types 1 and 2 use feature 1, which is
     * paired with taskId instead.
     */
    private void onShareClick(View v) {
        if (type == 3){
            showGainDialog();
        }else if (type == 0){
            showShareFragment(1100);
        }else {
            showShareFragment(1);
        }
    }
    private void onBackClick(View v) {
        onBackPressed();
    }
    private void onQrClick(View view) {
        confirmDownloadQr();
    }
    private void onPosterClick(View v) {
        showPosterDialog();
    }

    /**
     * Registers a single handler, "commonCall". The page sends JSON whose "url" names an action,
     * with optional "data". An empty or unknown url is ignored. Malformed JSON or missing keys
     * raise JSONException, which is caught, so function is never called for that message.
     */
    private void initJsBridge(){
        wvArticleLabelWeb.registerHandler("commonCall", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                L.i("ShareDatailActivity", "handler:"+data);
                try {
                    JSONObject object = new JSONObject(data);
                    String url = object.optString("url");
                    if (!TextUtils.isEmpty(url)){
                        if ("webShareSign".equals(url)){
                            // getJSONObject throws if "data" or "share_info" is missing, which
                            // skips to the catch block.
                            JSONObject shareInfo = object.getJSONObject("data").getJSONObject("share_info");
                            new Gson();
                            L.i("ShareDatailActivity", "handler:"+shareInfo.toString());
                        }else if (("getLoginInfo").equals(url)){
                            // The login data is given only while the current page is on the client
                            // web origin, and never after onDestroy has nulled the WebView. In
                            // either case the page's callback is never invoked.
                            if (wvArticleLabelWeb == null || !isClientWebPage(wvArticleLabelWeb.getUrl())) {
                                return;
                            }
                            //获取登录信息
                            String json = "{\"token\": \"" + UserInfoManager.getUserToken()
                                    + "\",\"resquestDomain\": \"" + SysDoMainManager.queryBaseHttp()
                                    + "\",\"tenantid\": \"" + UserInfoManager.getTenantId()
                                    + "\",\"user_id\": \"" + UserInfoManager.getUserId()
                                    + "\",\"staticDomain\": \"" + SysDoMainManager.queryBaseImageUrl()//静态资源url
                                    + "\"}";
                            L.i("CreateVRActivity", "handler:getLoginInfo");
                            // Returns token, request domain, tenant id, user id and static
                            // resource domain to the page's JavaScript callback.
                            function.onCallBack(json);
                        }else if  (("redirectLogin").equals(url)){
                            // Shows the re-login warning dialog; nothing else happens here.
                            UIUtils.showWarnDialogTips("您的账号已在其它终端登录，请点击重新登录！", "重新登录");
                        }else if (("callTel").equals(url)){
                            // Requires data.tel. getString throws when it is absent, so no call is
                            // attempted.
                            JSONObject data1 = object.getJSONObject("data");
                            String tel = data1.getString("tel");
                            Tools.callPhone(tel);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }
    static boolean isClientWebPage(String pageUrl) {
        if (TextUtils.isEmpty(pageUrl)) return false;
        Uri page = Uri.parse(pageUrl);
        Uri base = Uri.parse(SysDoMainManager.queryClientWeb());
        return page.getHost() != null
                && page.getHost().equalsIgnoreCase(base.getHost())
                && page.getScheme() != null
                && page.getScheme().equalsIgnoreCase(base.getScheme())
                && page.getPort() == base.getPort();
    }
    /**
     * After confirmation, sends articleId with the directory id as a string, or null when the
     * directory id is 0 or less. For example, 7 becomes "7" and 0 becomes null. The progress
     * dialog is dismissed when the request terminates, whether it succeeds or fails.
     */
    private void showGainDialog(){
        UIUtils.twoDialogTips(this, "", "确定要获取该文章吗？", "取消", "获取", new Runnable() {
            @SuppressLint("CheckResult")
            @Override
            public void run() {
                UIUtils.showProgressDialog(ShareDatailActivity.this);
                InterfaceApi requestApi = ApiFactory.getInterfaceApi();
                requestApi.gainEnterpriseArticle(ServerRequest.create(new GainEnterpriseArticleParam(articleId, UserInfoManager.getDirectoryId() <= 0 ? null : UserInfoManager.getDirectoryId() + "")))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.<MyArticleItem>genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onArticleGained, ApiUtil::doOnError);
            }

            // Stores the gained item as article, so the edit action can open it. It moves
            // cmsContentId to the gained copy's content, so a following share uses that copy. It
            // posts RefreshMyArticleEvent for other subscribers, then offers edit or share. If
            // cms_content is null, cmsContentId keeps the value from the detail response.
            private void onArticleGained(MyArticleItem item) throws Exception {
                article = item;
                if (null != item.getCms_content()) {
                    cmsContentId = item.getCms_content().getId();
                }
                EventBus.getDefault().post(new RefreshMyArticleEvent());
                showShareDialog();
            }
        });



    }
    /**
     * The first button opens the gained article in CreateArticleActivity with mode 10. The second
     * shares it with feature 1100.
     */
    private void showShareDialog() {
        UIUtils.twoDialogTips(this, "", "已从企业文库获取到我的文章", "去编辑", "分享", new Runnable() {
            @Override
            public void run() {
                // The editor opens only when checkState returns 120; any other result stops here.
                if (PermissionUtils.checkState(101, 101, true) != 120) return;
                if (article == null) return;
                CreateArticleActivity.start(ShareDatailActivity.this, article.getId(), 10);
            }
        }, () -> {
            showDefaultShare();
        }, true);
    }
    private void showDefaultShare() {
        showShareFragment(1100);
    }
    /**
     * Picks the endpoint by type. Types 0 and 3 share the article endpoint, with type 0 sending
     * "0" and type 3 sending null. Type 1 requests the task article, and type 2 requests the VR
     * item. Any other type sends nothing and loads no page. For types 0, 1 and 3 the page loads
     * only after the response.
     */
    @SuppressLint("CheckResult")
    private void loadArticleDetail() {
        if (type == 0 || type == 3 ) {

            ApiFactory.getInterfaceApi()
                    .requestArticleDetail(ServerRequest.create(new ArticleParam(articleId, type == 0 ? "0" : null)))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .subscribe(this::applyArticleDetail, ApiUtil::doOnError);
        } else if (type == 1) {
            // Task articles never offer a poster. hideTaskActions may also hide the share controls
            // before the response arrives.
            tvLabelArticlePoster.setVisibility(View.GONE);
            hideTaskActions();
            ApiFactory.getInterfaceApi()
                    .requestTaskArticleDetail(ServerRequest.create(new TaskArticleParam(articleId, taskId, "0")))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .subscribe(this::applyTaskArticleDetail, ApiUtil::doOnError);
        } else if (type == 2) {
            // VR items hide the labels panel and the poster button. They show a progress dialog
            // that is dismissed when the request terminates.
            llArticleLableBottom.setVisibility(View.GONE);
            tvLabelArticlePoster.setVisibility(View.GONE);
            hideTaskActions();
            UIUtils.showProgressDialog(this);
            ApiFactory.getInterfaceApi()
                    .caseVrDetail(ServerRequest.create(new IdParam(articleId)))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(this::applyCaseVrDetail, ApiUtil::doOnError);

            // Loads the page at once with the current cmsContentId, which is 0 on first entry.
            // applyCaseVrDetail loads it again once the real content id is known.
            loadWebContent();
        }

    }

    /**
     * Builds posterUrl from the user id, cms_content detail_type and articleId, for example base +
     * "...create_poster_img.action?comUserId=5&detailType=2&detailId=42". The status then decides
     * whether the audit panel or the page with labels is shown.
     */
    private void applyArticleDetail(ArticleDetailBean detail) throws Exception {
        if (detail.getCms_content() != null) {
            cmsContentId = detail.getCms_content().getId();
            posterUrl = SysDoMainManager.queryBaseHttp() +"/cms_content/create_poster_img.action?comUserId="+ UserInfoManager.getUserId()
                    + "&detailType="+detail.getCms_content().getDetail_type()+"&detailId="+articleId;
        }
        // Gainable articles skip the status checks entirely. They always show the gain button,
        // hide the bottom share bar, and load labels and page.
        if (type == 3) {
            llArticleAudit.setVisibility(View.GONE);
            tvTitleBarRight.setVisibility(View.VISIBLE);
            tvTitleBarRight.setText("获取");
            llArticleShareBottom.setVisibility(View.GONE);
            applyArticleLabels(detail);
            loadWebContent();
        } else if (detail.getStatus() == 3){
            llArticleAudit.setVisibility(View.VISIBLE);
        } else {
            llArticleAudit.setVisibility(View.GONE);
            // Only statuses 1, 4 and 6 show the share button and bar. A status such as 2 hides
            // both.
            tvTitleBarRight.setVisibility(isShareableStatus(detail.getStatus()) ? View.VISIBLE : View.GONE);
            llArticleShareBottom.setVisibility(isShareableStatus(detail.getStatus()) ? View.VISIBLE : View.GONE);
            applyArticleLabels(detail);
            loadWebContent();
        }
    }

    /**
     * Same flow as applyArticleDetail for type 1, but posterUrl also carries taskId. The
     * visibility set here replaces whatever hideTaskActions set before the request.
     */
    private void applyTaskArticleDetail(ArticleDetailBean detail) throws Exception {
        if (detail.getCms_content() != null) {
            cmsContentId = detail.getCms_content().getId();
            posterUrl = SysDoMainManager.queryBaseHttp() +"/cms_content/create_poster_img.action?comUserId="+ UserInfoManager.getUserId()
                    + "&detailType="+detail.getCms_content().getDetail_type()+"&detailId="+articleId+ "&taskId="+taskId;
        }
        if (detail.getStatus() == 3){
            llArticleAudit.setVisibility(View.VISIBLE);
        } else {
            llArticleAudit.setVisibility(View.GONE);
            tvTitleBarRight.setVisibility(isShareableStatus(detail.getStatus()) ? View.VISIBLE : View.GONE);
            llArticleShareBottom.setVisibility(isShareableStatus(detail.getStatus()) ? View.VISIBLE : View.GONE);
            applyArticleLabels(detail);
            loadWebContent();
        }
    }
    /**
     * posterUrl uses cms_content's detail_id rather than articleId, plus taskId. The share
     * controls depend on the item's deletion flag, and the page is then reloaded with the updated
     * cmsContentId.
     */
    private void applyCaseVrDetail(CaseVRBean detail) throws Exception {
        if (detail.getCms_content() != null) {
            cmsContentId = detail.getCms_content().getId();
            posterUrl = SysDoMainManager.queryBaseHttp() +"/cms_content/create_poster_img.action?comUserId="+ UserInfoManager.getUserId()
                    + "&detailType="+detail.getCms_content().getDetail_type()+"&detailId="+detail.getCms_content().getDetail_id()
                    + "&taskId="+taskId;
        }
        // Share controls are shown only when cms_content exists and its is_del is not 1. A null
        // cms_content or is_del of 1 hides both.
        if (null != detail.getCms_content() && detail.getCms_content().getIs_del() != 1){
            if (detail.getCms_content().getIs_del() == 1){
                tvTitleBarRight.setVisibility(View.GONE);
                llArticleShareBottom.setVisibility(View.GONE);
            }else {
                tvTitleBarRight.setVisibility(View.VISIBLE);
                llArticleShareBottom.setVisibility(View.VISIBLE);
            }
        }else {
            tvTitleBarRight.setVisibility(View.GONE);
            llArticleShareBottom.setVisibility(View.GONE);
        }

        // Logs posterUrl, which is still empty if the response had no cms_content.
        L.i("ShareDatailActivity", "requestData:"+posterUrl);

        loadWebContent();
    }

    @SuppressLint("CheckResult")
    private void loadWebContent() {
        String paramStr;
        // Only type 1 opened with fromPage 800 sends taskId alongside the content id. Every other
        // case sends the content id alone.
        if (this.type == 1 && fromPage == 800){
            Gson gson = new Gson();
            paramStr = gson.toJson(ServerRequest.create(new ContentIdWithTaskIdParams(cmsContentId, taskId)));
        }else {
            Gson gson = new Gson();
            paramStr = gson.toJson(ServerRequest.create(new ContentIdParams(cmsContentId)));
        }

        try {
            shareUrl = SysDoMainManager.queryClientWeb() + "/common.html?from_app=ANDROID&"
                    + "params=" + URLEncoder.encode(paramStr, "utf-8")
                    + "&token=" + UserInfoManager.getUserToken()
                    + "&tenantid="+ UserInfoManager.getTenantId()
                    + "&preview=1" + "&wxuserid="+UserInfoManager.getUserWxId();

        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not expected
            // to run.
            e.printStackTrace();
        }
        L.i("ShareDatailActivity", "requestWebData:"+paramStr);

        // Starting the load fires onPageStarted, which shows the progress dialog until
        // onPageFinished.
        wvArticleLabelWeb.loadUrl(shareUrl);
    }

    /**
     * Dismisses any previous share sheet and always builds a fresh one. Features 1 and 2 are
     * created with taskId; every other feature uses cmsContentId. For example, type 2 opened
     * through start() passes feature 1 with taskId 0.
     */
    private void showShareFragment(int feature) {
        if (shareOptionsFragment != null) {
            shareOptionsFragment.dismiss();
            shareOptionsFragment = null;
        }
        if (shareOptionsFragment == null) {
            if(feature==1||feature==2){
                shareOptionsFragment = CaseShareDialogFragment.newInstance(feature,taskId);
            }else{
                shareOptionsFragment = CaseShareDialogFragment.newInstance(feature, cmsContentId);
            }
        }
        shareOptionsFragment.show(getSupportFragmentManager(), "share");
    }
    /**
     * The QR request runs only if the user taps the download button in the confirmation dialog.
     */
    private void confirmDownloadQr() {
        UIUtils.twoDialogTips(this, "", "是否要下载线下二维码？", "取消", "下载", new Runnable() {
            @Override
            public void run() {
                downloadQrCode();
            }
        });
    }
    @SuppressLint("CheckResult")
    private void downloadQrCode() {
        UIUtils.showProgressDialog(this);
        if (type == 0 || type == 3) {
                ApiFactory.getInterfaceApi()
                        .requestDownloadQrcodeUrl(ServerRequest.create(new DownloadQrUrlParam(cmsContentId)))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::saveArticleQrCode, ApiUtil::doOnError);
        }else if (type == 1){
            ApiFactory.getInterfaceApi()
                    .requestDownloadQrcodeUrl(ServerRequest.create(new DownloadQrUrlParam(cmsContentId, taskId+"")))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(this::saveTaskQrCode, ApiUtil::doOnError);
        }else if (type == 2){
            ApiFactory.getInterfaceApi()
                    .requestDownloadQrcodeUrl(ServerRequest.create(new DownloadQrUrlParam(cmsContentId, taskId+"")))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(this::saveTaskQrCode, ApiUtil::doOnError);
        }
    }

    /**
     * Passes the returned URL to Tools.downQr for article QR codes.
     */
    private void saveArticleQrCode(DownLoadQrUrlBean item) throws Exception {
        Tools.downQr(this, item.getUrl());
    }
    /**
     * Same handling as saveArticleQrCode, used for the task and VR branches.
     */
    private void saveTaskQrCode(DownLoadQrUrlBean item) throws Exception {
        Tools.downQr(this, item.getUrl());
    }
    /**
     * Does nothing until posterUrl is set. The dialog is created once with the posterUrl of that
     * moment and reused afterwards. Its click listener reads the field at click time, so the share
     * image follows any later value.
     */
    private void showPosterDialog() {
        if (!TextUtils.isEmpty(posterUrl)) {
            if (posterDialog == null) {
                posterDialog = new PosterDialog(this, posterUrl);
                posterDialog.setPosterDialogOnClickListener(new PosterDialog.onPosterClickListener() {
                    @Override
                    public void onClicked() {
                        showShareImageDialog(posterUrl);
                    }
                });
            }
            posterDialog.myShow();
        }
    }
    /**
     * Replaces any existing poster share sheet with a new one for imgUrl, using the same "share"
     * tag as the options sheet.
     */
    private void showShareImageDialog(String imgUrl) {
        if (shareImageFragment != null) {
            shareImageFragment.dismiss();
            shareImageFragment = null;
        }
        if (shareImageFragment == null) {
            shareImageFragment = PosterShareDialogFragment.newInstance(imgUrl);
        }
        shareImageFragment.show(getSupportFragmentManager(), "share");
    }

    /**
     * Fills two flow layouts from the detail: one chip per label, and one chip per distinct plugin
     * type. When the label list is null or empty, the existing label chips are left as they are.
     */
    private void applyArticleLabels(ArticleDetailBean detail) {
        if (detail != null && detail.getCms_label_mappers() != null && detail.getCms_label_mappers().size() > 0) {

            flArticleLable.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < detail.getCms_label_mappers().size(); i++) {
                TextView textview = (TextView) inflater.inflate(R.layout.tv_lable, flArticleLable, false);
                // applyDimension with COMPLEX_UNIT_PX returns 11 unchanged, so every chip ends up
                // at 11sp.
                textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 11, getResources().getDisplayMetrics()));
                textview.setPadding(UIUtils.dp2px(5f), UIUtils.dp2px(3f), UIUtils.dp2px(5f), UIUtils.dp2px(3f));
                textview.setText(detail.getCms_label_mappers().get(i).getLabel_name());
                // Colours cycle every ten labels. For example, the twelfth label (i = 11) gets the
                // second colour pair.
                switch (i % 10) {
                    case 0:
                        textview.setTextColor(getResources().getColor(R.color.txt_lable_color_one));
                        textview.setBackgroundResource(R.drawable.txt_lable_color_one_bg);
                        break;
                    case 1:
                        textview.setTextColor(getResources().getColor(R.color.txt_lable_color_two));
                        textview.setBackgroundResource(R.drawable.txt_lable_color_two_bg);
                        break;
                    case 2:
                        textview.setTextColor(getResources().getColor(R.color.txt_lable_color_three));
                        textview.setBackgroundResource(R.drawable.txt_lable_color_three_bg);
                        break;
                    case 3:
                        textview.setTextColor(getResources().getColor(R.color.txt_lable_color_four));
                        textview.setBackgroundResource(R.drawable.txt_lable_color_four_bg);
                        break;
                    case 4:
                        textview.setTextColor(getResources().getColor(R.color.txt_lable_color_five));
                        textview.setBackgroundResource(R.drawable.txt_lable_color_five_bg);
                        break;
                    case 5:
                        textview.setTextColor(getResources().getColor(R.color.txt_lable_color_six));
                        textview.setBackgroundResource(R.drawable.txt_lable_color_six_bg);
                        break;
                    case 6:
                        textview.setTextColor(getResources().getColor(R.color.txt_lable_color_seven));
                        textview.setBackgroundResource(R.drawable.txt_lable_color_seven_bg);
                        break;
                    case 7:
                        textview.setTextColor(getResources().getColor(R.color.txt_lable_color_eight));
                        textview.setBackgroundResource(R.drawable.txt_lable_color_eight_bg);
                        break;
                    case 8:
                        textview.setTextColor(getResources().getColor(R.color.txt_lable_color_nine));
                        textview.setBackgroundResource(R.drawable.txt_lable_color_nine_bg);
                        break;
                    case 9:
                        textview.setTextColor(getResources().getColor(R.color.txt_lable_color_ten));
                        textview.setBackgroundResource(R.drawable.txt_lable_color_ten_bg);
                        break;
                }

                flArticleLable.addView(textview);
            }
        }
        // When cms_detail_combines is null, the plugin layout is left untouched. Otherwise it is
        // cleared and rebuilt.
        if (detail != null && detail.getCms_detail_combines() != null) {
            flArticlePlug.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this);
            if (detail.getCms_detail_combines().size() > 0) {
                // 每种插件类型只显示一次
                Map<Integer, Boolean> tempMap = new HashMap<>();
                Boolean hasAdd = null;
                for (int i = 0; i < detail.getCms_detail_combines().size(); i++) {

                    ArticleDetailBean.CmsDetailCombinesBean temp = detail.getCms_detail_combines().get(i);
                    hasAdd = tempMap.get(temp.getDetail_child_type());
                    // A type not yet in the map yields null and is added; the map stores only
                    // true, so repeats are skipped. For example, [1400, 1800, 1400] yields two
                    // chips.
                    if(null == hasAdd ? true : !hasAdd){
                        tempMap.put(temp.getDetail_child_type(), true);
                        TextView textview = (TextView) inflater.inflate(R.layout.tv_lable, flArticlePlug, false);
                        textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 11, getResources().getDisplayMetrics()));
                        textview.setPadding(UIUtils.dp2px(5f), UIUtils.dp2px(3f), UIUtils.dp2px(5f), UIUtils.dp2px(3f));
                        // A type not listed below still gets a chip, with no text or colour set
                        // here, and that chip counts toward the child count.
                        switch (temp.getDetail_child_type()) {
                            case 1800:
                                textview.setText("项目");
                                textview.setTextColor(Color.parseColor("#FFA6A6"));
                                textview.setBackgroundResource(R.drawable.bg_article_plug_project);
                                break;
                            case 1400:
                                textview.setTextColor(Color.parseColor("#EF5A48"));
                                textview.setText("优惠券");
                                textview.setBackgroundResource(R.drawable.bg_article_plug_coupon);
                                break;
                            case 1310:
                                textview.setText("报名");
                                textview.setTextColor(Color.parseColor("#FB7070"));
                                textview.setBackgroundResource(R.drawable.bg_article_plug_form);
                                break;
                            case 1320:
                                textview.setTextColor(Color.parseColor("#C590E4"));
                                textview.setText("报价计算器");
                                textview.setBackgroundResource(R.drawable.bg_article_plug_computer);
                                break;
                            case 1330:
                                textview.setTextColor(Color.parseColor("#E3B04B"));
                                textview.setText("量房");
                                textview.setBackgroundResource(R.drawable.bg_article_plug_measure);
                                break;
                            case 2000:
                                textview.setText("VR");
                                textview.setTextColor(Color.parseColor("#5A93EC"));
                                textview.setBackgroundResource(R.drawable.bg_article_plug_vr);
                                break;
                            case 1600:
                                textview.setText("名片");
                                textview.setTextColor(Color.parseColor("#29A0C6"));
                                textview.setBackgroundResource(R.drawable.bg_article_plug_card);
                                break;

                        }
                        flArticlePlug.addView(textview);
                    }

                }
                tempMap.clear();
            }
            // The "暂无" placeholder is added only when no plugin chip was added, which includes an
            // empty list.
            if (flArticlePlug.getChildCount() > 0) return;
            TextView textview = (TextView) inflater.inflate(R.layout.tv_lable, flArticlePlug, false);
            textview.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 11, getResources().getDisplayMetrics()));
            textview.setPadding(UIUtils.dp2px(5f), UIUtils.dp2px(3f), UIUtils.dp2px(5f), UIUtils.dp2px(3f));
            textview.setTextColor(getResources().getColor(R.color.txt_main_color));
            textview.setText("暂无");
            flArticlePlug.addView(textview);
        }
    }
    /**
     * For example, 4 returns true while 3, the audit status, returns false.
     */
    private boolean isShareableStatus(int status) {
        return (status == 1 || status == 4 || status == 6);
    }
    /**
     * Forwards the WebView's fullscreen show and hide requests to the activity. The loading view
     * it supplies is an empty match-parent frame.
     */
    private class FullscreenChromeClient extends WebChromeClient {

        @Override
        public View getVideoLoadingProgressView() {
            FrameLayout frameLayout = new FrameLayout(ShareDatailActivity.this);
            // Both -1 values are MATCH_PARENT.
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(-1, -1));
            return frameLayout;
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            showCustomView(view, callback);
        }

        @Override
        public void onHideCustomView() {
            hideCustomView();
        }
    }
    /**
     * If a custom view is already showing, the new request is refused by calling its callback
     * straight away. Otherwise the view is wrapped in a black holder added to the decor view, so
     * it covers the whole window, including the title bar. The view and callback are stored for
     * hideCustomView, and rotation follows the sensor.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // 1. Add the custom view to the view hierarchy
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenHolder = new FullscreenHolder(this);
        fullscreenHolder.addView(view, fullScreenParams);
        decor.addView(fullscreenHolder, fullScreenParams);
        // 2. Stash the current state
        customView = view;
        // 3. Stash the custom view callback
        customViewCallback = callback;
        // 4. Change the state of the window
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);//随传感器旋转
    }
    /**
     * Only fromPage 810 or 820 hides the share bar and right button. A later detail callback may
     * set their visibility again.
     */
    private void hideTaskActions() {
        if (fromPage == 810 || fromPage == 820) {
            if (llArticleShareBottom != null) {
                llArticleShareBottom.setVisibility(View.GONE);
            }
            if (tvTitleBarRight != null) {
                tvTitleBarRight.setVisibility(View.GONE);
            }
        }
    }
    /**
     * A black backdrop for the fullscreen view. Returning true from onTouchEvent consumes touches
     * that the custom view leaves unhandled, so they do not reach the views underneath.
     */
    static class FullscreenHolder extends FrameLayout {

        public FullscreenHolder(Context ctx) {
            super(ctx);
            setBackgroundColor(ctx.getResources().getColor(android.R.color.black));
        }

        @Override
        public boolean onTouchEvent(MotionEvent evt) {
            return true;
        }
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        // 1. Remove the custom view
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenHolder);
        fullscreenHolder = null;
        customView = null;
        // 2. Reset the custom view callback
        customViewCallback.onCustomViewHidden();
        // 3. Show the web view
        wvArticleLabelWeb.setVisibility(View.VISIBLE);
        // 4. Restore the state of the window.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);//竖屏
    }

    /**
     * Back first leaves fullscreen, then steps back in web history, and only then finishes. It
     * returns true in all three cases, so the default back handling never runs. Other keys go to
     * the superclass.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (customView != null) {
                    hideCustomView();
                } else if (wvArticleLabelWeb.canGoBack()) {
                    wvArticleLabelWeb.goBack();
                }
                else{
                    finish();
                }
                return true;
        }
        return super.onKeyUp(keyCode, event);
    }
    @Override
    protected void onDestroy(){
        super.onDestroy();
        if (wvArticleLabelWeb != null) {
            wvArticleLabelWeb.loadUrl("about:blank");
            wvArticleLabelWeb.loadDataWithBaseURL(null,
                    "", "text/html", "utf-8", null);
            wvArticleLabelWeb.clearHistory();
            wvArticleLabelWeb.destroy();
            wvArticleLabelWeb = null;
        }
        if (null != posterDialog) {
            // Drops the poster dialog reference.
            posterDialog = null;
        }

    }
}
