/*
 * Shows a web page in a JavaScript-bridge WebView, puts a token cookie on its URL before loading,
 * answers page requests through one "commonCall" bridge handler, and moves HTML5 fullscreen video
 * into a black overlay on the window's decor view. Callers pass a title and URL as extras. An
 * optional "show" flag adds a right-hand button and builds a WxGetParamBean from a parcelable
 * article. Page HTML arrives separately over EventBus and is held in html until the button copies
 * it into wxParam. customView, fullscreenHolder and customViewCallback are set together when video
 * goes fullscreen and cleared together when it exits, and the back key checks them first.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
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
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.WebViewHtml;
import com.tellenia.fvmm.bean.WxArticleListBean;
import com.tellenia.fvmm.bean.WxGetParamBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.MyWebViewClient;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

public class ScanVrDetailActivity extends BaseActivity {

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
    @BindView(R.id.webView_detail)
    BridgeWebView webViewDetail;
    private String url;
    private String title;
    private int loadState = 0;

    private boolean showShareButton = false;
    private WxGetParamBean wxParam;
    private String html;
    private WxArticleListBean article;
    private int loginInfoRequested = 0;

    /**
     * Non-null exactly while a fullscreen view is on screen; showCustomView, hideCustomView and
     * onKeyUp all use it as the fullscreen flag.
     */
    private View customView;
    private FrameLayout fullscreenHolder;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Shared match-parent params, used both for the holder inside the decor view and for the video
     * view inside the holder.
     */
    protected static final FrameLayout.LayoutParams COVER_SCREEN_PARAMS = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    /**
     * Sets only the title and URL extras, so an activity launched here never gets "show" and keeps
     * the right button hidden.
     */
    public static void start(Context ctx, String title, String url) {
        Intent intent = new Intent(ctx, ScanVrDetailActivity.class);
        intent.putExtra("key_title", title);
        intent.putExtra("key_url", url);
        ctx.startActivity(intent);
    }


    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scan_vr);

        ButterKnife.bind(ScanVrDetailActivity.this);
        // OR-ing the flag into the current flags keeps any existing UI flags and switches the
        // status bar icons to the dark style.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The cast assumes the title bar's parent is a LinearLayout; with any other parent it
        // throws ClassCastException.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // Grows the bar by the status bar height, e.g. a 48 px bar plus a 24 px status bar becomes
        // 72 px.
        linearParams.height += UIUtils.getStatusBarHeight(ScanVrDetailActivity.this);
        llTitleBar.setLayoutParams(linearParams);

        // Stays registered until onDestroy, so htmlString receives every WebViewHtml posted in the
        // meantime.
        EventBus.getDefault().register(ScanVrDetailActivity.this);
        //是否展示获取按钮
        showShareButton = getIntent().getBooleanExtra("show", false);


        ivTitleBarBack.setOnClickListener(this::onBackClick);

        title = getIntent().getStringExtra("key_title");
        url = getIntent().getStringExtra("key_url");
        tvTitleBarTitle.setText(title);

        if (showShareButton) {
            // With "show" true, the "bean" extra must be present, because the getters on the next
            // lines would throw NullPointerException on a null article.
            article = getIntent().getParcelableExtra("bean");

            tvTitleBarRight.setVisibility(View.VISIBLE);
            tvTitleBarRight.setText("获取");
            tvTitleBarRight.setOnClickListener(this::onRightClick);

            // A directory id of 0 becomes an empty string; any other id becomes its decimal text,
            // e.g. 42 becomes "42".
            String catalogId = UserInfoManager.getDirectoryId() == 0 ? "" : UserInfoManager.getDirectoryId() + "";
            wxParam = new WxGetParamBean("", article.getQuote_url(), article.getCover_url(), article.getSummary(), article.getContent(), article.getTitle(), 1, catalogId);
        } else {
            tvTitleBarRight.setVisibility(View.GONE);
        }

        webViewDetail.getSettings().setSupportZoom(true);
        webViewDetail.getSettings().setLoadWithOverviewMode(true);
        webViewDetail.getSettings().setBuiltInZoomControls(true);
        webViewDetail.getSettings().setDisplayZoomControls(false);
        webViewDetail.getSettings().setUseWideViewPort(false);
        webViewDetail.getSettings().setJavaScriptEnabled(true);
        webViewDetail.getSettings().setDefaultTextEncodingName("utf-8");
        webViewDetail.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewDetail.getSettings().setDomStorageEnabled(true);
        webViewDetail.getSettings().setAppCacheEnabled(false);
        if (Build.VERSION.SDK_INT >= 21) {
            webViewDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote WebView debugging is on only when the app's manifest marks it debuggable.
            BridgeWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        webViewDetail.setWebChromeClient(new FullscreenChromeClient());
        // Every navigation opens the progress dialog on start and closes it on finish, so
        // redirects pair up the same way.
        webViewDetail.setWebViewClient(new MyWebViewClient(webViewDetail) {

            //界面开始加载
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                UIUtils.showProgressDialog(ScanVrDetailActivity.this);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UIUtils.dismissProgressDialog();
            }
        });
        // Handlers and the cookie are set before loadUrl so that the first request already carries
        // the token and the page can call the bridge.
        registerJsHandlers();
        L.i("BrowserActivity", "onCreate:" + url);
        syncCookies(url);
        webViewDetail.loadUrl(url);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }


    private void onRightClick(View view) {
        prepareArticle();
    }

    /**
     * A second fullscreen request while one is showing is refused at once through its own
     * callback, and the current view stays. Otherwise the view is wrapped in a holder, added over
     * the decor view (cast as FrameLayout), and rotation follows the sensor.
     */
    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // if a view already exists then immediately terminate the new one
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        fullscreenHolder = new ScanVrDetailActivity.FullscreenHolder(ScanVrDetailActivity.this);
        fullscreenHolder.addView(view, COVER_SCREEN_PARAMS);
        decor.addView(fullscreenHolder, COVER_SCREEN_PARAMS);
        customView = view;
        customViewCallback = callback;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * Does nothing when nothing is fullscreen. State is cleared before the callback is told, so a
     * callback that re-enters hideCustomView returns early. The WebView is then shown again and
     * the screen locked to portrait.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void hideCustomView() {
        if (customView == null) {
            return;
        }
        FrameLayout decor = (FrameLayout) getWindow().getDecorView();
        decor.removeView(fullscreenHolder);
        fullscreenHolder = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        webViewDetail.setVisibility(View.VISIBLE);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }


    //重写返回键
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back exits fullscreen first, then steps back in WebView history, and finishes only when
        // no history is left. Returning true consumes the key in every branch.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (customView != null) {
                hideCustomView();
            } else if (webViewDetail.canGoBack()) {
                webViewDetail.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * The page sends JSON whose "url" field names the action. An unknown or empty action is
     * ignored. Malformed JSON, or callTel without "data" or "tel", ends in the catch, and in those
     * cases the page gets no callback.
     */
    private void registerJsHandlers() {
        webViewDetail.registerHandler("commonCall", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                L.i("JsInteration", "handler:" + data);
                JSONObject jsonObject;
                try {
                    jsonObject = new JSONObject(data);
                    String action = jsonObject.optString("url");
                    L.i("registerHandler", "handler:" + action);
                    if (!TextUtils.isEmpty(action)) {
                        if ("getLoginInfo".equals(action)) {
                            // Login info goes only to pages that pass isClientWebPage. Any other
                            // page, or a destroyed WebView, gets no reply at all.
                            if (webViewDetail == null || !ShareDatailActivity.isClientWebPage(webViewDetail.getUrl())) {
                                return;
                            }
                            loginInfoRequested = 1;
                            int userId = UserInfoManager.getUserId();
                            String userToken = UserInfoManager.getUserToken();
                            String requestDomain = SysDoMainManager.queryBaseHttp();
                            String imageDomain = SysDoMainManager.queryBaseImageUrl();
                            int tenantId = UserInfoManager.getTenantId();
                            //准备返回数据
                            String backParams = "{"
                                    + "\"token\": " + "\"" + userToken + "\""
                                    + "," + "\"resquestDomain\": " + "\"" + requestDomain + "\""
                                    + "," + "\"tenantid\": " + "\"" + tenantId + "\""
                                    + "," + "\"user_id\": " + "\"" + userId + "\""
                                    + "," + "\"staticDomain\": " + "\"" + imageDomain + "\""
                                    + "}";
                            L.i("CreateVRActivity", "handler:getLoginInfo");
                            function.onCallBack(backParams);
                        } else if ("redirectLogin".equals(action)) {
                            // Shows the re-login dialog only; the page receives no callback for
                            // this action.
                            UIUtils.showWarnDialogTips("您的账号已在其它终端登录，请点击重新登录！", "重新登录");
                        } else if ("callTel".equals(action)) {
                            // Expects a shape like {"url":"callTel","data":{"tel":"..."}}.
                            JSONObject dataObj = jsonObject.getJSONObject("data");
                            String tel = dataObj.getString("tel");
                            Tools.callPhone(tel);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Every existing cookie, session or persistent, is removed first, so afterwards only the token
     * cookie for this URL exists. createInstance must run before CookieSyncManager.getInstance,
     * which otherwise throws on older platforms.
     */
    public void syncCookies(String url) {
        try {
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie();
            cookieManager.removeAllCookie();
            cookieManager.setCookie(url, "fvmmClientToken" + "=" + UserInfoManager.getUserToken());//token
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the latest HTML into the parameters, which is null if no WebViewHtml has arrived yet.
     * It changes the article type from the 1 set in onCreate to 2, then opens a progress dialog
     * that this method never closes.
     */
    private void prepareArticle() {
        if (null != wxParam) {
            // The null check covers activities started without "show", which never build wxParam.
            wxParam.setHtml(html);
            wxParam.setArticle_type(2);
        }
        UIUtils.showProgressDialog(this);
    }


    @Override
    public void onBackPressed() {
        // finish runs before super, so the activity ends even when the base class would handle
        // back some other way.
        finish();
        super.onBackPressed();
    }

    /**
     * Called on the main thread for each posted WebViewHtml; the last one posted replaces any
     * earlier HTML.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void htmlString(WebViewHtml bean) {
        html = bean.getHtml();
    }

    @Override
    protected void onDestroy() {
        if (webViewDetail != null) {
            // Loading a blank page and then empty data stops the current page before the WebView
            // is destroyed.
            webViewDetail.loadUrl("about:blank");
            webViewDetail.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webViewDetail.clearHistory();
            webViewDetail.destroy();
            // Nulling the field makes the bridge handler's null check return early for any bridge
            // message that still arrives.
            webViewDetail = null;
        }
        super.onDestroy();
        // Unregistered after super.onDestroy, so htmlString can still run until the base teardown
        // ends.
        EventBus.getDefault().unregister(ScanVrDetailActivity.this);
    }


    /**
     * The black backdrop for fullscreen video. It consumes every touch that its child does not
     * take, so no touch reaches the page beneath.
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

    /**
     * Sends the WebView's fullscreen enter and exit events to the activity's show and hide
     * methods.
     */
    private class FullscreenChromeClient extends WebChromeClient {

        @Override
        public View getVideoLoadingProgressView() {
            // An empty full-size frame used as the video loading view, so nothing is drawn while
            // video loads.
            FrameLayout frameLayout = new FrameLayout(ScanVrDetailActivity.this);
            frameLayout.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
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


}
