/*
 * Shows an H5 article-analysis page in a JsBridge WebView and answers the page's data requests
 * natively. onCreate reads the ids passed to newInstance. onViewCreated then configures the
 * WebView, fills the shared request params map and builds the page URL from the same ids,
 * registers the commonCall handler and loads the URL; pull-to-refresh reloads that URL. When the
 * page calls commonCall with a known action path, the handler sends params through a Retrofit call
 * and passes the JSON body back to the page's callback. A progress dialog covers each page load
 * and each bridge request.
 */
package com.tellenia.fvmm.fragment;

import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.MyWebViewClient;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class WebViewFragment extends BaseFragment {

    /**
     * ButterKnife fills the bound views in onCreateView, and unbind in onDestroyView nulls them,
     * so they are valid only between those two calls.
     */
    @BindView(R.id.wb_view)
    BridgeWebView wbView;

    Unbinder unbinder;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    private Handler handler = new Handler();

    private int cmsContentId;
    /**
     * Selects the task key: 1 means send_task_id, any other positive value means receive_task_id,
     * and 0 or less sends no task id at all.
     */
    private int type;
    private int resource = 0;
    private int taskId = 0;

    /**
     * Full page URL, built in onViewCreated and reused by the refresh listener.
     */
    private String url = "";

    /**
     * Request body shared by every bridge call; filled in onViewCreated, so later commonCall
     * requests carry resource_id, cms_content_id and the optional task id.
     */
    private Map<String, Object> params = new HashMap<>();

    private int dataLoaded = 0;

    /**
     * Reused across view recreations, which is why it is cleared with setLength(0) before each
     * build; otherwise a second onViewCreated would append to the old URL.
     */
    private StringBuffer urlBuilder = new StringBuffer();

    private int fromPage = -1;

    /**
     * Packs the ids into the argument Bundle so they survive fragment recreation; onCreate reads
     * them back under the same keys.
     */
    public static WebViewFragment newInstance(int fromPage, int cmsContentId, int taskId, int type,
                                              int resource) {
        Bundle args = new Bundle();
        args.putInt("id", cmsContentId);
        args.putInt("taskId", taskId);
        args.putInt("type", type);
        args.putInt("resource", resource);
        args.putInt("fromPage", fromPage);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the int fields keep 0 and fromPage keeps -1.
        if (getArguments() != null) {
            cmsContentId = getArguments().getInt("id");
            type = getArguments().getInt("type");
            taskId = getArguments().getInt("taskId");
            resource = getArguments().getInt("resource");
            fromPage = getArguments().getInt("fromPage", -1);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.frangment_webview, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        L.i("WebViewFragment", "onViewCreated:+++++++++++++++++++=");
        wbView.getSettings().setDefaultTextEncodingName("utf-8");
        //设置缩放工具有效
        wbView.getSettings().setBuiltInZoomControls(true);
        wbView.getSettings().setDisplayZoomControls(false);
        wbView.getSettings().setSupportZoom(true);
        //使图片适合webview
        wbView.getSettings().setUseWideViewPort(true);
        wbView.getSettings().setLoadWithOverviewMode(true);
        wbView.getSettings().setJavaScriptEnabled(true);
        // No cache, no DOM storage and no app cache, so each load comes fresh from the network and
        // the page cannot keep local storage between loads.
        wbView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wbView.getSettings().setDomStorageEnabled(false);
        wbView.getSettings().setAppCacheEnabled(false);
        // setMixedContentMode exists only from Lollipop on; compatibility mode lets an HTTPS page
        // load some HTTP subresources.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wbView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {   //如果小于4.4 就不执行
            // Remote WebView debugging is turned on only when the application's flags mark the
            // build as debuggable.
            WebView.setWebContentsDebuggingEnabled(
                    (view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        // DefaultHandler answers bridge messages that name no registered handler.
        wbView.setDefaultHandler(new DefaultHandler());
        wbView.setWebChromeClient(new WebChromeClient());
        // The overrides keep the base client behaviour through super and add a progress dialog
        // from page start to page finish.
        wbView.setWebViewClient(new MyWebViewClient(wbView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                UIUtils.showProgressDialog(getActivity());
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UIUtils.dismissProgressDialog();
            }
        });

        params.put("resource_id", resource);
        params.put("cms_content_id", cmsContentId);
        // Example: type 1 with taskId 7 adds send_task_id=7, while type 2 adds receive_task_id=7.
        if (type > 0) {
            params.put(type == 1 ? "send_task_id" : "receive_task_id", taskId);
        }

        registerJsHandler();

        ProgressLayout headerView = new ProgressLayout(getActivity());
        refreshLayout.setHeaderView(headerView);
        // Only pull-down refresh is used; load-more is off.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            public void refreshData(TwinklingRefreshLayout refreshLayout) {
                // The header closes at once, and the reload is then covered by the dialog from
                // onPageStarted.
                refreshLayout.finishRefreshing();
                wbView.loadUrl(url);
            }
        });
        // 构建 url
        urlBuilder.setLength(0);
        // Example result: <h5
        // host>/#/articleAnalysis?cms_content_id=12&resource_id=3&authorization=<token>&send_task_id=7.
        // The query sits after the '#', so it belongs to the fragment that the page's router
        // reads.
        urlBuilder.append(SysDoMainManager.queryH5Http() + "/#/articleAnalysis");
        urlBuilder.append("?cms_content_id=" + cmsContentId);
        urlBuilder.append("&resource_id=" + resource);
        urlBuilder.append("&authorization=" + UserInfoManager.getUserToken());
        if (type > 0) {
            urlBuilder.append((type == 1 ? "&send_task_id=" : "&receive_task_id=") + taskId);
        }
        url = urlBuilder.toString();
        // 日志中不输出 authorization
        L.i("WebViewFragment", "onViewCreated:" + url.substring(0, url.indexOf("&authorization=")));
        wbView.loadUrl(url);
    }

    /**
     * Registers "commonCall", which page scripts call with a JSON string whose "url" field names
     * an action path. The path picks one H5 API method, and every method posts the same params
     * map.
     */
    private void registerJsHandler() {
        wbView.registerHandler("commonCall", new BridgeHandler() {
            @Override
            public void handler(String data, final CallBackFunction callback) {
                L.i("JsInteration", "handler:" + data);
                try {
                    // This local params shadows the field, hence WebViewFragment.this.params in
                    // the calls below.
                    JSONObject params = new JSONObject(data);
                    String url = params.optString("url");
                    L.i("JsInteration", "handler:" + url);
                    // A missing or empty "url" shows no dialog, sends no request and never invokes
                    // the page's callback.
                    if (!TextUtils.isEmpty(url)) {
                        UIUtils.showProgressDialog(getActivity());
                        Call<JSONObject> call = null;
                        if ("cms_article/find_article_info.action".equals(url)) {  // 获取文章详情h5页面的
                            call = ApiFactory.getH5Api().requestArticleDetailH5(ServerRequest.create(WebViewFragment.this.params));
                        } else if ("mam_vein/relation_tree_app.action".equals(url)) {
                            call = ApiFactory.getH5Api().requestTreeAppH5(ServerRequest.create(WebViewFragment.this.params));
                        } else if ("mam_vein/analysis_channel.action".equals(url)) {
                            call = ApiFactory.getH5Api().requestAnalysisChannelH5(ServerRequest.create(WebViewFragment.this.params));
                        } else if ("mam_vein/analysis_sex.action".equals(url)) {  // 获取性别
                            call = ApiFactory.getH5Api().requestAnalysisSexH5(ServerRequest.create(WebViewFragment.this.params));
                        } else if ("mam_vein/analysis_browse_valid.action".equals(url)) {
                            call = ApiFactory.getH5Api().requestAnalysisBrowseValidH5(ServerRequest.create(WebViewFragment.this.params));
                        } else if ("mam_vein/analysis_share_valid.action".equals(url)) {
                            call = ApiFactory.getH5Api().requestAnalysisShareValidH5(ServerRequest.create(WebViewFragment.this.params));
                        } else if ("mam_vein/analysis_browse_people_valid.action".equals(url)) {  // 获取浏览人数
                            call = ApiFactory.getH5Api().requestAnalysisBrowsePeopleValidH5(ServerRequest.create(WebViewFragment.this.params));
                        } else if ("mam_vein/analysis_share_people_valid.action".equals(url)) {  // 获取转发人数
                            call = ApiFactory.getH5Api().requestAnalysisSharePeopleValidH5(ServerRequest.create(WebViewFragment.this.params));
                        } else if ("mam_vein/analysis_browse_habit.action".equals(url)) {  // 获取浏览习惯
                            call = ApiFactory.getH5Api().requestAnalysisBrowseHabitH5(ServerRequest.create(WebViewFragment.this.params));
                        } else if ("mam_vein/analysis_address.action".equals(url)) {  // 归属地
                            call = ApiFactory.getH5Api().requestAnalysisAddressH5(ServerRequest.create(WebViewFragment.this.params));
                        }
                        // An unrecognised path leaves call null; the else branch dismisses the
                        // dialog shown above so it is not left open.
                        if (call != null) {
                            // enqueue runs the request asynchronously, and Retrofit on Android
                            // delivers these callbacks on the main thread, where the dialog and
                            // bridge callback are touched.
                            call.enqueue(new Callback<JSONObject>() {
                                @Override
                                public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                                    UIUtils.dismissProgressDialog();
                                    dataLoaded = 1;
                                    JSONObject body = response.body();
                                    // A null body, as with a non-2xx response, returns without
                                    // answering the page.
                                    if (body == null) {
                                        return;
                                    }
                                    L.i("JsInteration", "onResponse:" + body.toString());
                                    callback.onCallBack(body.toString());
                                }

                                @Override
                                public void onFailure(Call<JSONObject> call, Throwable t) {
                                    // On failure only the dialog closes; the page's callback is
                                    // not called.
                                    UIUtils.dismissProgressDialog();
                                }
                            });
                        } else {
                            UIUtils.dismissProgressDialog();
                        }
                    }

                } catch (JSONException e) {
                    // Parsing happens before the dialog is shown, so malformed JSON from the page
                    // leaves nothing to dismiss.
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls wbView and refreshLayout; a second call would throw IllegalStateException
        // from the binding.
        unbinder.unbind();
    }
}
