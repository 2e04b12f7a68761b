package com.github.lzyzsd.jsbridge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Stand-in for JsBridge (no registry here serves it): a WebViewClient that puts the page-side
 * bridge (window.WebViewJavascriptBridge) into every loaded page. Subclasses keep
 * super.onPageFinished.
 */
public class BridgeWebViewClient extends WebViewClient {

    private final BridgeWebView webView;

    public BridgeWebViewClient(BridgeWebView webView) {
        this.webView = webView;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        // JsBridge's own also delivers here the messages held back until load.
        webView.evaluateJavascript(BridgeWebView.BRIDGE_JS, null);
    }
}
