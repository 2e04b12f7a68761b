package com.tellenia.fvmm.view;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.BridgeWebViewClient;

/**
 * The web view client of the bridge pages: keeps the JS bridge's message handling of its
 * BridgeWebView; screens extend it for their page-start and page-finish spinners.
 */
public class MyWebViewClient extends BridgeWebViewClient {

    public MyWebViewClient(BridgeWebView webView) {
        // Subclasses that override page callbacks should call super, so that the bridge keeps
        // handling its messages.
        super(webView);
    }
}
