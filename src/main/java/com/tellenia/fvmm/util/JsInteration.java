/*
 * Bridge object whose @JavascriptInterface methods a WebView page can call with a JSON string that
 * names a callback. Each handler builds a result from the stored HTML, the id fields, or nothing,
 * and passes it to callBackHtml. callBackHtml posts to the Handler, which answers by running the
 * page's commonCall with a serialized H5ParamBean. processHTML instead forwards page HTML to
 * EventBus subscribers.
 */
package com.tellenia.fvmm.util;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import com.google.gson.Gson;
import com.tellenia.fvmm.bean.H5ParamBean;
import com.tellenia.fvmm.bean.WebViewHtml;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JavaScript交互控制类
 * 通过 mWebView.loadUrl("javascript:commonCall(...)") 回调JS
 */
public class JsInteration {

    //此接口名称固定不变
    public static final String JAVAINTERFACE = "nativeFun";
    private Activity mContext;
    private String webContent;
    private Handler mHandler = null;
    private WebView mWebView = null;

    /**
     * id is sent as articleId, taskId and clientId in the replies; wxid is sent only as
     * clientWXUserId.
     */
    private int id = 0;
    private int wxid = 0;

    public JsInteration(Activity context) {
        this.mContext = context;
    }

    public JsInteration(Activity context, Handler handler, WebView webView) {
        this.mContext = context;
        this.mHandler = handler;
        this.mWebView = webView;
    }

    public JsInteration(Activity context, Handler handler, WebView webView, int id, int wxid) {
        this.mContext = context;
        this.mHandler = handler;
        this.mWebView = webView;
        this.id = id;
        this.wxid = wxid;
    }

    public JsInteration(Activity context, Handler handler, WebView webView, String htmlContent) {
        this.mContext = context;
        this.mHandler = handler;
        this.mWebView = webView;

        this.webContent = htmlContent;
    }


    @JavascriptInterface
    public void processHTML(String html) {
        // Bridge methods run on WebView's JavaScript thread, not the UI thread, so subscribers
        // that touch views must switch threads themselves.
        EventBus.getDefault().post(new WebViewHtml(html));
    }

    @JavascriptInterface
    public void commonCall(String json) {
        L.i("tagg", "h5调用方法getLoginInfo成功" + json);
        // The url field carries the method name and data.sCallBack the JavaScript callback name;
        // when data is null, the callback is null.
        H5ParamBean js = new Gson().fromJson(json, H5ParamBean.class);
        String method = js.getUrl();
        String callback = js.getData() != null ? js.getData().getsCallBack() : null;
        commonCalled(method, callback);
    }

    private void commonCalled(String method, String callback) {
        String result = "";
        // Unknown methods still reply with an empty result. cropPhoto also replies empty right
        // after Tools.selectPic starts.
        if ("getHtml".equals(method)) {
            result = webContent;
        }else if ("cropPhoto".equals(method)) {//选择图片
            Tools.selectPic(mContext,1,0);
        }
        callBackHtml(callback, result);
    }

    @JavascriptInterface
    public void getArticleId(String json) {
        L.i("tagg", "h5调用方法getArticleId成功,json=" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String callback = jsonObject.optString("sCallBack");
            // Built by concatenation, so id 42 gives {"articleId": "42"}, with the number quoted
            // as a string.
            String value = "{\"articleId\": \"" + id + "\"}";
            callBackHtml(callback, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void getTaskId(String json) {
        L.i("tagg", "h5调用方法getTaskId成功,json=" + json);
        try {
            JSONObject jsonObject = new JSONObject(json);
            String callback = jsonObject.optString("sCallBack");
            String value = "{\"taskId\": \"" + id + "\"}";
            callBackHtml(callback, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void loginAgain() {
    }

    @JavascriptInterface
    public void getReadingParam(String json) {
        try {
            JSONObject jsonObject = new JSONObject(json);
            String callback = jsonObject.optString("sCallBack");
            // With id 7 and wxid 9 this gives {"clientId": "7","clientWXUserId": "9"}.
            String value = "{\"clientId\": \"" + id + "\",\"clientWXUserId\": \"" + wxid + "\"}";
            callBackHtml(callback, value);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }



    private void callBackHtml(final String name, final String value) {
        L.i("tagg", "callback=" + name + "  value=" + value);
        // WebView methods must run on the WebView's own thread, so loadUrl is posted through
        // mHandler. That handler is set only by the constructors that take three or more
        // arguments.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mWebView != null) {
                    // An empty value sends an empty DataBean; otherwise value goes in the second
                    // DataBean field with an empty first field. The Gson output is wrapped in
                    // single quotes inside the script.
                    if (TextUtils.isEmpty(value)) {
                        mWebView.loadUrl("javascript:commonCall('" + new Gson().toJson(new H5ParamBean(name, new H5ParamBean.DataBean())) + "');");
                    } else {
                        mWebView.loadUrl("javascript:commonCall('" + new Gson().toJson(new H5ParamBean(name, new H5ParamBean.DataBean("", value))) + "');");
                    }
                }
            }
        });
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
