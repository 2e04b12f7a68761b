package com.github.lzyzsd.jsbridge;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for JsBridge, which no registry here serves: a WebView that passes messages between the
 * page and the app. The page side, window.WebViewJavascriptBridge (registerHandler, callHandler,
 * send, init; a "WebViewJavascriptBridgeReady" event), is put in on page load by
 * BridgeWebViewClient and again before each message the app sends. Page to app goes through a
 * JavascriptInterface; app to page through evaluateJavascript. A message is JSON with handlerName,
 * data and callbackId, an answer JSON with responseId and responseData.
 */
public class BridgeWebView extends WebView {

    static final String BRIDGE_JS = "(function(){if(window.WebViewJavascriptBridge)return;"
            + "var handlers={},callbacks={},seq=0,defaultHandler=null;"
            + "function post(m,cb){if(cb){m.callbackId='js_'+(++seq);callbacks[m.callbackId]=cb;}"
            + "window._JsBridgeNative.send(JSON.stringify(m));}"
            + "window.WebViewJavascriptBridge={"
            + "init:function(h){defaultHandler=h;},"
            + "registerHandler:function(n,h){handlers[n]=h;},"
            + "callHandler:function(n,d,cb){post({handlerName:n,data:d},cb);},"
            + "send:function(d,cb){post({data:d},cb);},"
            + "_handleMessageFromNative:function(s){var m=JSON.parse(s);"
            + "if(m.responseId){var c=callbacks[m.responseId];delete callbacks[m.responseId];if(c)c(m.responseData);return;}"
            + "var r=m.callbackId?function(d){post({responseId:m.callbackId,responseData:d});}:function(){};"
            + "var h=handlers[m.handlerName]||defaultHandler;if(h)h(m.data,r);}};"
            + "var e=document.createEvent('Events');e.initEvent('WebViewJavascriptBridgeReady');"
            + "e.bridge=window.WebViewJavascriptBridge;document.dispatchEvent(e);})();";

    private final Map<String, BridgeHandler> handlers = new HashMap<>();
    private final Map<String, CallBackFunction> callbacks = new HashMap<>();
    private BridgeHandler defaultHandler = new DefaultHandler();
    private long sequence;

    public BridgeWebView(Context context) {
        this(context, null);
    }

    public BridgeWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
        addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void send(String message) {
                new Handler(Looper.getMainLooper()).post(() -> receive(message));
            }
        }, "_JsBridgeNative");
        setWebViewClient(new BridgeWebViewClient(this));
    }

    public void registerHandler(String handlerName, BridgeHandler handler) {
        handlers.put(handlerName, handler);
    }

    public void setDefaultHandler(BridgeHandler handler) {
        defaultHandler = handler;
    }

    /** Sends data to the page's handler of that name; its answer goes to the callback. */
    public void callHandler(String handlerName, String data, CallBackFunction callBack) {
        JSONObject message = new JSONObject();
        try {
            message.put("handlerName", handlerName).put("data", data);
            if (callBack != null) {
                String id = "java_" + (++sequence);
                callbacks.put(id, callBack);
                message.put("callbackId", id);
            }
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // JsBridge holds messages sent before the first page has finished loading and delivers
        // them from onPageFinished; this stub passes each one to evaluateJavascript at once, in
        // whatever document is loaded at that moment.
        dispatch(message);
    }

    private void dispatch(JSONObject message) {
        evaluateJavascript(BRIDGE_JS + "WebViewJavascriptBridge._handleMessageFromNative("
                + JSONObject.quote(message.toString()) + ");", null);
    }

    private void receive(String json) {
        try {
            JSONObject message = new JSONObject(json);
            if (message.has("responseId")) {
                CallBackFunction callBack = callbacks.remove(message.getString("responseId"));
                if (callBack != null) {
                    callBack.onCallBack(message.optString("responseData", null));
                }
                return;
            }
            String callbackId = message.optString("callbackId", null);
            BridgeHandler handler = handlers.get(message.optString("handlerName"));
            (handler != null ? handler : defaultHandler).handler(message.optString("data", null), data -> {
                if (callbackId != null) {
                    JSONObject response = new JSONObject();
                    try {
                        dispatch(response.put("responseId", callbackId).put("responseData", data));
                    } catch (JSONException e) {
                        throw new IllegalArgumentException(e);
                    }
                }
            });
        } catch (JSONException e) {
            Log.w("BridgeWebView", "bad bridge message " + json, e);
        }
    }
}
