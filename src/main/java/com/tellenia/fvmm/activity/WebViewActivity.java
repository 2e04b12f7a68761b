/*
 * Hosts a JsBridge WebView that loads a URL passed in the Intent, with a title bar that is hidden
 * unless requested. start and startWithOptions put the title, URL and show-title flag into the
 * Intent; onCreate reads them and calls initWebView. initWebView configures the settings, both
 * clients and the commonCall bridge handler, and writes a token cookie for the URL before loading
 * it. Pages can call commonCall to go back or to open the dialer. The back key steps through web
 * history before leaving, and onDestroy clears and destroys the WebView.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.MyWebViewClient;

import org.json.JSONException;
import org.json.JSONObject;

public class WebViewActivity extends BaseActivity {

    private static final String TAG = "WebViewActivity";
    /**
     * These three keys are shared by startWithOptions and onCreate.
     */
    private static final String KEY_TITLE = "key_title";
    private static final String KEY_URL = "key_url";
    private static final String KEY_SHOW_TITLE = "key_show_title";

    @BindView(R.id.bg_webview)
    BridgeWebView bgWebview;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivBackBtn;
    @BindView(R.id.tv_title_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.ll_title_bar)
    RelativeLayout titleBarLay;

    private String title;
    private String url;
    private boolean showTitle;

    /**
     * Opens the page with the title bar hidden.
     */
    public static void start(Context context, String title, String url) {
       startWithOptions(context, title, url, false);
    }

    public static void startWithOptions(Context context, String title, String url, boolean showTitle) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra(KEY_TITLE, title);
        intent.putExtra(KEY_URL, url);
        intent.putExtra(KEY_SHOW_TITLE, showTitle);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_x5_webview);
        ButterKnife.bind(this);
        // When no Intent is present, title and url stay null and showTitle stays false.
        if (getIntent() != null) {
            title = getIntent().getStringExtra(KEY_TITLE);
            url = getIntent().getStringExtra(KEY_URL);
            showTitle = getIntent().getBooleanExtra(KEY_SHOW_TITLE, false);
        }
        initWebView();
    }

    @Override
    protected void onDestroy() {
        // History is cleared before destroy, and the null check covers a failed bind.
        if (bgWebview != null) {
            bgWebview.clearHistory();
            bgWebview.destroy();
        }
        super.onDestroy();
    }

    public void initWebView() {

        // The back button is wired only when the bar is visible.
        if (showTitle) {
            titleBarLay.setVisibility(View.VISIBLE);
            addStatusBarPadding(titleBarLay);
            ivBackBtn.setOnClickListener(this::onBackClick);
        } else {
            titleBarLay.setVisibility(View.GONE);
        }

        //WebView设置
        bgWebview.getSettings().setSupportZoom(true);
        // Pinch zoom works through the built-in controls, while setDisplayZoomControls(false)
        // hides the on-screen zoom buttons.
        bgWebview.getSettings().setLoadWithOverviewMode(true);
        bgWebview.getSettings().setBuiltInZoomControls(true);
        bgWebview.getSettings().setDisplayZoomControls(false);
        bgWebview.getSettings().setUseWideViewPort(false);

        // JavaScript must be on for the bridge to work. LOAD_NO_CACHE makes each load skip the
        // cache, and DOM storage and the app cache are both off.
        bgWebview.getSettings().setJavaScriptEnabled(true);
        bgWebview.getSettings().setDefaultTextEncodingName("utf-8");
        bgWebview.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        bgWebview.getSettings().setDomStorageEnabled(false);
        bgWebview.getSettings().setAppCacheEnabled(false);
        // The mixed-content setter only exists from API 21, hence the version check.
        if (Build.VERSION.SDK_INT >= 21) {
            bgWebview.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            // Remote WebView debugging is turned on only when the app is built debuggable; the
            // call needs API 19.
            BridgeWebView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        bgWebview.setWebChromeClient(new WebChromeClient());
        // The super calls keep MyWebViewClient's own handling. Every page start shows the progress
        // dialog, and every page finish dismisses it.
        bgWebview.setWebViewClient(new MyWebViewClient(bgWebview) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                UIUtils.showProgressDialog(WebViewActivity.this);
            }

            @SuppressLint("CheckResult")
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UIUtils.dismissProgressDialog();
            }
        });
        // The bridge handler and the cookie are both set before loadUrl so that the first page
        // already finds them.
        registerJsHandler();
        syncCookies(url);
        L.i(TAG, "initView:" + url);
        // A null or empty title shows as "".
        tvBarTitle.setText(TextUtils.isEmpty(title) ? "" : title);
        bgWebview.loadUrl(url);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void registerJsHandler() {
        // data is JSON whose "url" names an action: "explainBackMethod" goes back, and "callTel"
        // reads data.tel. For {"url":"callTel","data":{"tel":"123"}} the dialer opens prefilled
        // with tel:123 without placing the call. Other or empty actions are ignored, and callback
        // is never invoked.
        bgWebview.registerHandler("commonCall", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction callback) {
                L.i(TAG, "handler:" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String url = jsonObject.optString("url");
                    L.i("registerHandler", "handler:" + url);
                    if(!TextUtils.isEmpty(url)){
                        if("explainBackMethod".equals(url)){
                            //返回上一层
                            onBackPressed();
                        }else if("callTel".equals(url)){
                            String tel = jsonObject.getJSONObject("data").getString("tel");
                            //拨打电话
                            Intent intent = new Intent(Intent.ACTION_DIAL);
                            intent.setData(Uri.parse("tel:"+tel));
                            startActivity(intent);
                        }
                    }


                } catch (JSONException e) {
                    // Malformed JSON, or a callTel without data.tel, ends here and is only logged.
                    e.printStackTrace();
                }
            }
        });
    }

    public void syncCookies(String url) {
        try {
            // Every existing cookie, session and persistent, is removed before the token cookie
            // fvmmClientToken is written for this URL. The sync call flushes it on older
            // platforms. Any failure is only logged, and the page then loads without the cookie.
            CookieSyncManager.createInstance(this);
            CookieManager cookieManager = CookieManager.getInstance();
            cookieManager.setAcceptCookie(true);
            cookieManager.removeSessionCookie(); //移除旧的
            cookieManager.removeAllCookie();
            cookieManager.setCookie(url, "fvmmClientToken=" + UserInfoManager.getUserToken());
            CookieSyncManager.getInstance().sync();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back with web history goes one page back and consumes the key; otherwise the default
        // handling leaves the activity.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && bgWebview.canGoBack()) {
            bgWebview.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
