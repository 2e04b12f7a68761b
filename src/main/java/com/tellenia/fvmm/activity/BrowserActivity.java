/*
 * Shows a web page in a WebView under a title bar. When a right-hand button label is given, it can
 * ask the page's script for a value and return it to the caller. start packs the title, url,
 * button label and two JSON strings into the intent; onCreate reads them, configures the WebView
 * with a JsInteration bridge, and loads url. Navigation stays on the host of that first url, a
 * progress dialog covers each page load, and Back walks the WebView history before leaving.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.H5ParamBean;
import com.tellenia.fvmm.util.JsInteration;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.UIUtils;

public class BrowserActivity extends AbsActivity {
    @BindView(R.id.webView_detail)
    WebView webViewDetail;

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

    private int progressValue = 0;
    private boolean isLoaded = false;
    private String url;
    private String title;
    private String rightText = "";
    private String getParamJson = "";
    private String setParamJson = "";

    /**
     * Launched for result; onRightClick returns the page's answer under the "result" key.
     */
    public static void start(Activity activity, String title, String url, String rightText, String getParamJson, String setParamJson, int requestCode) {
        Intent intent = new Intent(activity, BrowserActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("key_title", title);
        bundle.putString("key_url", url);
        bundle.putString("showRight", rightText);
        bundle.putString("getJsonParam", getParamJson);
        bundle.putString("setJsonParam", setParamJson);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Created with the activity, so it posts to the looper of the thread that constructs the
     * activity; it is handed to JsInteration.
     */
    private Handler mainHandler = new Handler();

    String defaultParam = "{\"articleId\": \"256\"}";

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_browser);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        // getExtras() is null when the intent has no extras, so the activity expects to be started
        // through start.
        Bundle bundle = getIntent().getExtras();
        title = bundle.getString("key_title");
        url = bundle.getString("key_url");
        rightText = bundle.getString("showRight");
        // The two JSON strings are read only when a right label is given; otherwise they stay "".
        if (!TextUtils.isEmpty(rightText)) {
            tvTitleBarRight.setVisibility(View.VISIBLE);
            getParamJson = bundle.getString("getJsonParam");
            setParamJson = bundle.getString("setJsonParam");
        }
        ivTitleBarBack.setOnClickListener((view) -> onBackClick(view));
        tvTitleBarTitle.setText(title);
        tvTitleBarRight.setText(rightText);
        tvTitleBarRight.setOnClickListener((view) -> onRightClick(view));

        // 支持缩放并以概览模式加载页面
        webViewDetail.getSettings().setSupportZoom(true);
        webViewDetail.getSettings().setLoadWithOverviewMode(true);

        //设置缩放图标、缩放功能
        webViewDetail.getSettings().setBuiltInZoomControls(true);
        webViewDetail.getSettings().setDisplayZoomControls(false);

        //不使用宽视口
        webViewDetail.getSettings().setUseWideViewPort(false);
        // 支持js
        webViewDetail.getSettings().setJavaScriptEnabled(true);

        // setParamJson is read above, before the bridge is built, so the bridge gets the intent's
        // value, or "" when there is no right label.
        webViewDetail.addJavascriptInterface(new JsInteration(this, mainHandler, webViewDetail, setParamJson), JsInteration.JAVAINTERFACE);
        webViewDetail.getSettings().setDefaultTextEncodingName("utf-8");
        webViewDetail.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // 关闭 DOM storage API 功能
        webViewDetail.getSettings().setDomStorageEnabled(false);
        // 关闭 Application Caches 功能
        webViewDetail.getSettings().setAppCacheEnabled(false);

        // setMixedContentMode exists only from API 21.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //HTTPS页面不加载HTTP脚本，只加载HTTP图片等资源
            webViewDetail.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        webViewDetail.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        webViewDetail.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every link is handled here, and returning true stops the WebView from loading it
                // by itself. A link whose host matches the first url's host, ignoring case, is
                // loaded; any other link, or one with no host, is dropped.
                // BrowserActivity.this.url is the field, not the parameter.
                String host = Uri.parse(url).getHost();
                if (host != null && host.equalsIgnoreCase(Uri.parse(BrowserActivity.this.url).getHost())) {
                    webViewDetail.loadUrl(url);
                }
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                UIUtils.showProgressDialog(BrowserActivity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                UIUtils.dismissProgressDialog();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }
        });
        L.i("BrowserActivity", "onCreate:" + url);
        webViewDetail.loadUrl(url);
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRightClick(View view) {
        //java调用JS提供的方法，获取参数
        webViewDetail.evaluateJavascript("javascript:commonCall('" + new Gson().toJson(new H5ParamBean(getParamJson, new H5ParamBean.DataBean())) + "')", new ValueCallback() {
            @Override
            public void onReceiveValue(Object resultJson) {
                // evaluateJavascript hands back the script's result as a JSON value, so a string
                // arrives still quoted.
                parseResult((String) resultJson);
            }

            public void parseResult(String result) {
                // Parsing as a String strips the JSON quoting, e.g. "\"ok\"" becomes ok; a result
                // of null parses to null.
                String params = new Gson().fromJson(result, new TypeToken<String>() {
                }.getType());
                L.i("BrowserActivity", "onReceiveValue:" + params);
                Intent intent = new Intent();
                intent.putExtra("result", params);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }


    @Override
    public void onBackPressed() {
        // Back first steps through the page history and leaves the activity only when there is
        // none.
        if (webViewDetail.canGoBack()) {
            webViewDetail.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
