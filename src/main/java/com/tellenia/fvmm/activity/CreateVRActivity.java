/*
 * Hosts an H5 page for creating or editing a project or building VR entry in a BridgeWebView, and
 * serves that page's native requests. onCreate reads the launch extras and builds the login query
 * string, then loadPageUrl either loads the create page at once or first fetches VR or project
 * detail to build the page URL; each load is followed by registerJsHandlers. The page calls back
 * on two channels: the "nativeFun" interface starts the pick, crop, compress and upload chain that
 * ends in sendToJs, and the bridge "commonCall" handler serves login info and records the saved
 * VR. HTML file inputs go through openFileChooser and onActivityResult, and onBackPressed can
 * return the VR id and icon to the caller.
 */
package com.tellenia.fvmm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.google.gson.Gson;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.CaseProjectDetailBean;
import com.tellenia.fvmm.bean.CaseVRBean;
import com.tellenia.fvmm.bean.H5ParamBean;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.UploadPicBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.FileUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.MyWebViewClient;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.zhihu.matisse.Matisse;

import java.io.File;
import java.net.URLEncoder;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Screen that builds the page URL from intent extras and session data, and turns page requests
 * into pickers, uploads and an activity result.
 */
public class CreateVRActivity extends BaseActivity {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.webView_vr_create)
    BridgeWebView webViewVrCreate;
    /**
     * Pending file request from the page's file input, kept until onActivityResult answers it or
     * cancelFileChooser clears it.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Where the camera option of the chooser writes its photo; checked in onActivityResult when
     * the picker returns no URI.
     */
    private String cameraImagePath;
    /**
     * Request code for the chooser, kept apart from 0 (photo picker) and UCrop.REQUEST_CROP, which
     * onActivityResult handles in its other branch.
     */
    private int fileChooserRequestCode = 1;
    private int projectId;
    private int vrId;
    /**
     * onCreate overwrites this with the "type" extra, which falls back to 0 when absent, so the
     * initial 2 is not kept.
     */
    private int type = 2;//1-楼盘，2-项目
    /**
     * 0 uses default back handling; above 0, back returns the VR id and icon as a result; above 1,
     * the project create page takes its stage from reportStage.
     */
    private int backMode;
    /**
     * Login query fragment shared by every page URL; it is also what the log lines strip out.
     */
    private String tokenParams = "";
    private List<String> selectedPhotos;
    private String selectedPhotoPath;
    private String iconUrl = "";
    private Uri cropUri;
    private String vrName = "";
    private String reportStage;
    private String reportStageName;
    /**
     * Callback name from the last nativeFun call, sent back with the uploaded image URL so the
     * page can route the reply.
     */
    private String callbackName = "";
    /**
     * Created on the main thread with the activity, so sendToJs can post script evaluation back to
     * the UI thread.
     */
    private Handler handler = new Handler();

    /**
     * Launches without a result; with no "back" extra, backMode stays 0 and back handling is the
     * default one.
     */
    public static void start(Activity context, int projectId, int vrId, int type) {
        Intent intent = new Intent(context, CreateVRActivity.class);
        intent.putExtra("id", projectId);
        intent.putExtra("vrId", vrId);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * Set from the "from_page" extra; buildTypeParam maps it to an isMine query value, and -1
     * means no value.
     */
    private int fromPage = -1;

    public static void startFromPage(Activity context, int projectId, int vrId, int type, int fromPage) {
        Intent intent = new Intent(context, CreateVRActivity.class);
        intent.putExtra("id", projectId);
        intent.putExtra("vrId", vrId);
        intent.putExtra("type", type);
        intent.putExtra("from_page", fromPage);
        context.startActivity(intent);
    }

    public static void startWithName(Activity context, int projectId, int vrId, int type, String name) {
        Intent intent = new Intent(context, CreateVRActivity.class);
        intent.putExtra("id", projectId);
        intent.putExtra("vrId", vrId);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    /**
     * Launches for a result; a backMode above 0 makes onBackPressed return the VR id and icon URL
     * under this request code.
     */
    public static void startForResult(Activity context, int projectId, int vrId, int type, String name, int backMode, int requestCode) {
        Intent intent = new Intent(context, CreateVRActivity.class);
        intent.putExtra("id", projectId);
        intent.putExtra("vrId", vrId);
        intent.putExtra("back", backMode);
        intent.putExtra("type", type);
        intent.putExtra("name", name);
        context.startActivityForResult(intent, requestCode);
    }

    /**
     * As startForResult, plus a stage key and label used only when backMode is above 1;
     * reportStage must parse as an integer, or onProjectDetailLoaded throws.
     */
    public static void startForResultWithReport(Activity context, int projectId, int vrId, int type, String name, int backMode, String reportStage, String reportStageName, int requestCode) {
        Intent intent = new Intent(context, CreateVRActivity.class);
        intent.putExtra("id", projectId);
        intent.putExtra("vrId", vrId);
        intent.putExtra("back", backMode);
        intent.putExtra("type", type);
        intent.putExtra("reportStage", reportStage);
        intent.putExtra("reportStageName", reportStageName);
        intent.putExtra("name", name);
        context.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_vr);
        ButterKnife.bind(this);
        // Adds the light status bar flag, and the title bar is grown by the status bar height so
        // its content sits below it.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        params.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(params);
        //上个界面传递的信息，项目id
        projectId = getIntent().getIntExtra("id", 0);
        vrId = getIntent().getIntExtra("vrId", 0);
        type = getIntent().getIntExtra("type", 0);
        backMode = getIntent().getIntExtra("back", 0);
        fromPage = getIntent().getIntExtra("from_page", -1);
        vrName = getIntent().getStringExtra("name");
        reportStage = getIntent().getStringExtra("reportStage");
        reportStageName = getIntent().getStringExtra("reportStageName");
        // Both the back arrow and the "save" text route to onBackPressed, so saving means
        // returning the VR id reported by the page.
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        // A positive vrId means an existing VR is edited; type 2 picks the project wording, any
        // other value the building wording.
        if (vrId > 0) {
            tvTitleBarTitle.setText(type == 2 ? "编辑项目VR" : "编辑楼盘VR");
        } else {
            tvTitleBarTitle.setText(type == 2 ? "创建项目VR" : "创建楼盘VR");
        }
        tvTitleBarRight.setText("保存");
        tvTitleBarRight.setOnClickListener(this::onRightClick);
        webViewVrCreate.getSettings().setJavaScriptEnabled(true);
        //与H5交互
        webViewVrCreate.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void commonCall(String data) {
                L.i("tagg", "h5调用方法getLoginInfo成功" + data);
                H5ParamBean paramBean = new Gson().fromJson(data, H5ParamBean.class);
                String url = paramBean.getUrl();
                String callbackName = null;
                if (paramBean.getData() != null) {
                    callbackName = paramBean.getData().getsCallBack();
                }
                onCommonCall(url, callbackName);
            }
        }, "nativeFun");
        webViewVrCreate.getSettings().setDefaultTextEncodingName("utf-8");
        webViewVrCreate.getSettings().setDomStorageEnabled(false);
        webViewVrCreate.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webViewVrCreate.getSettings().setAppCacheEnabled(false);
        webViewVrCreate.setWebViewClient(new MyWebViewClient(webViewVrCreate));
        // Only the Android 5.0+ file chooser entry point is overridden, so page file inputs get an
        // answer only through filePathCallback.
        webViewVrCreate.setWebChromeClient(new WebChromeClient() {
            //For Android 5.0+
            @Override
            public boolean onShowFileChooser(
                    WebView webView, ValueCallback<Uri[]> filePathCallback,
                    WebChromeClient.FileChooserParams fileChooserParams) {
                CreateVRActivity.this.filePathCallback = filePathCallback;
                CreateVRActivity.this.openFileChooser();
                // Returning true tells the WebView that the request is taken over and that
                // filePathCallback will be answered later.
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });

        // Storage and camera permissions are asked up front because the chooser, camera capture
        // and compression all use external storage.
        requestPermissions();

        tokenParams = "&token=" + UserInfoManager.getUserToken() + "&resquestDomain=" + SysDoMainManager.queryBaseHttp()
                + "&tenantid=" + UserInfoManager.getTenantId() + "&user_id=" + UserInfoManager.getUserId()
                + "&staticDomain=" + SysDoMainManager.queryBaseImageUrl();

        loadPageUrl();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onRightClick(View view) {
        onBackPressed();
    }

    /**
     * Maps fromPage in pairs to an isMine value: 200 or 201 give "&isMine=1", 210 or 211 give
     * "&isMine=2", 220 or 221 give "&isMine=3", and any other value, such as the -1 default, gives
     * an empty string.
     */
    private String buildTypeParam() {
        String param = "";
        switch (fromPage) {
            case 200:
            case 201:
                param = "&isMine=1";
                break;
            case 210:
            case 211:
                param = "&isMine=2";
                break;
            case 220:
            case 221:
                param = "&isMine=3";
                break;
            default:
        }
        return param;
    }

    @SuppressLint("CheckResult")
    private void loadPageUrl() {
        if (vrId == 0 && projectId == 0) {
            // For type 2 and fromPage 200 this gives the client web base plus
            // "/fullViewCreate.html?type=2", then the login fragment, "&from_app=ANDROID" and
            // "&isMine=1".
            StringBuffer stringBuffer = new StringBuffer();
            stringBuffer.append(SysDoMainManager.queryClientWeb());
            stringBuffer.append("/fullViewCreate.html");
            stringBuffer.append("?type=" + type);
            stringBuffer.append(tokenParams);
            stringBuffer.append("&from_app=ANDROID");
            stringBuffer.append(buildTypeParam());
            // the login parameters are kept out of the log
            L.i("CreateVRActivity", "requestData:url = " + stringBuffer.toString().replace(tokenParams, ""));
            webViewVrCreate.loadUrl(stringBuffer.toString());
            // Bridge handlers are registered after each page load in every branch that loads one.
            registerJsHandlers();
        } else if (vrId > 0) {
            UIUtils.showProgressDialog(this);
            // The request is tied to the activity lifecycle, and the progress dialog is closed on
            // success and on error alike.
            ApiFactory.getInterfaceApi().caseVrDetail(ServerRequest.create(new IdParam(vrId)))
                    .compose(this.bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(this::onVrDetailLoaded, ApiUtil::doOnError);
        } else if (projectId > 0) {
            if (type == 2) {
                UIUtils.showProgressDialog(this);
                ApiFactory.getInterfaceApi().caseProjectDetail(ServerRequest.create(new IdParam(projectId)))
                        .compose(this.bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(this::onProjectDetailLoaded, ApiUtil::doOnError);
            } else if (type == 1) {
                UIUtils.dismissProgressDialog();
            }
        }
    }

    /**
     * Builds the edit page URL from the fetched VR detail; it declares throws Exception so it can
     * serve as an RxJava success consumer.
     */
    private void onVrDetailLoaded(CaseVRBean bean) throws Exception {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(SysDoMainManager.queryClientWeb());
        stringBuffer.append("/fullViewEdit.html");
        stringBuffer.append("?id=" + vrId);
        // Stage key and label go in only when the detail has a stage; the label is URL-encoded
        // because it is free text.
        if (bean.getProject_stage() != null) {
            stringBuffer.append("&stage=" + bean.getProject_stage().getKey());
            stringBuffer.append("&stageText=" + URLEncoder.encode(bean.getProject_stage().getValue(), "utf-8"));
        }
        // detail mother type 1800 marks a project, anything else a building
        if (bean.getCms_detail_combine() != null && bean.getCms_detail_combine().getDetail_mother_type() == 1800) {
            // The project or building block is appended only when that object is present, so a
            // missing one leaves out type, detailId and name.
            if (bean.getCms_project() != null) {
                stringBuffer.append("&type=2");
                stringBuffer.append("&detailId=" + bean.getCms_project().getId());
                stringBuffer.append("&projectId=" + bean.getCms_project().getId());
                stringBuffer.append("&nameText=" + URLEncoder.encode(bean.getCms_project().getName(), "utf-8"));
            }
        } else {
            if (bean.getCms_building() != null) {
                stringBuffer.append("&type=1");
                stringBuffer.append("&detailId=" + bean.getCms_building().getId());
                stringBuffer.append("&houseId=" + bean.getCms_building().getId());
                stringBuffer.append("&nameText=" + URLEncoder.encode(bean.getCms_building().getName(), "utf-8"));
            }
        }
        stringBuffer.append(tokenParams);
        stringBuffer.append("&from_app=ANDROID");
        L.i("CreateVRActivity", "requestData:url = " + stringBuffer.toString().replace(tokenParams, ""));
        webViewVrCreate.loadUrl(stringBuffer.toString());
        registerJsHandlers();
    }

    /**
     * Builds the create page URL for an existing project; the server's next VR name becomes
     * "name", while the caller's name goes in as "nameText" only when non-empty.
     */
    private void onProjectDetailLoaded(CaseProjectDetailBean bean) throws Exception {
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(SysDoMainManager.queryClientWeb());
        stringBuffer.append("/fullViewCreate.html");
        stringBuffer.append("?type=" + type);
        stringBuffer.append("&name=" + URLEncoder.encode(bean.getNext_vr_name(), "utf-8"));
        stringBuffer.append("&detailId=" + projectId);
        stringBuffer.append("&projectId=" + projectId);
        if (!TextUtils.isEmpty(vrName)) {
            stringBuffer.append("&nameText=" + URLEncoder.encode(vrName, "utf-8"));
        }
        // Callers that passed a report stage (backMode above 1) override the project's own stage;
        // with backMode above 1 and an empty reportStage no stage is sent.
        if (backMode > 1) {
            if (!TextUtils.isEmpty(reportStage)) {
                stringBuffer.append("&stage=" + Integer.parseInt(reportStage));
                stringBuffer.append("&stageText=" + URLEncoder.encode(reportStageName, "utf-8"));
            }
        } else {
            if (bean.getProject_stage() != null) {
                stringBuffer.append("&stage=" + bean.getProject_stage().getKey());
                stringBuffer.append("&stageText=" + URLEncoder.encode(bean.getProject_stage().getValue(), "utf-8"));
            }
        }
        stringBuffer.append(tokenParams);
        stringBuffer.append("&from_app=ANDROID");
        L.i("CreateVRActivity", "requestData:url = " + stringBuffer.toString().replace(tokenParams, ""));
        webViewVrCreate.loadUrl(stringBuffer.toString());
        registerJsHandlers();
    }

    /**
     * Only "imgCropper" starts work: it opens the photo picker, whose result comes back to
     * onActivityResult with request code 0. The callback name is stored for any url, so the latest
     * call decides where the upload result goes.
     */
    private void onCommonCall(String url, String callbackName) {
        if ("imgCropper".equals(url)) {
            //图片裁剪
            Tools.selectPic(this, 1, 0);
        }
        this.callbackName = callbackName;
    }

    /**
     * Reply path for the image chain: wraps the URL with the stored callback name into an
     * H5ParamBean, serializes it with Gson and calls the page's commonCall function on the main
     * thread.
     */
    private void sendToJs(String url) {
        if (handler == null) return;
        handler.post(new Runnable() {
            @Override
            public void run() {
                // The view is null after onDestroy, so a reply that arrives late is dropped.
                if (webViewVrCreate != null) {
                    String script = "commonCall('" + new Gson().toJson(new H5ParamBean(callbackName, new H5ParamBean.DataBean("", url))) + "');";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        webViewVrCreate.evaluateJavascript(script, null);
                    } else {
                        // loadUrl decodes percent escapes in "javascript:" URLs, so each % is
                        // written as %25 to reach the script unchanged.
                        webViewVrCreate.loadUrl("javascript:" + script.replace("%", "%25"));
                    }
                }
            }
        });
    }

    @SuppressLint("CheckResult")
    private void requestPermissions() {
        //Android6.0以上动态权限申请
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA)
                .subscribe(this::onPermissionResult);
    }

    /**
     * A refusal only shows a toast; nothing is disabled here, and later storage or camera steps
     * run anyway.
     */
    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (!aBoolean) {
            ToastUtil.showLong(this, "未授予权限,部分功能将受限。");
        }
    }

    /**
     * Serves the page's bridge calls named "commonCall", keyed by the "url" field of the JSON
     * data; unknown or empty urls are ignored.
     */
    private void registerJsHandlers() {
        webViewVrCreate.registerHandler("commonCall", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                L.i("JsInteration", "handler:" + data);
                try {
                    JSONObject object = new JSONObject(data);
                    String url = object.optString("url");
                    L.i("registerHandler", "handler:" + url);
                    if (!TextUtils.isEmpty(url)) {
                        // Answers through the bridge callback with a JSON object of token, request
                        // domain, tenant id, user id and static domain, built by string
                        // concatenation.
                        if ("getLoginInfo".equals(url)) {
                            String userInfo = "{\"token\": " +
                                    "\"" + UserInfoManager.getUserToken() + "\"" +
                                    "," + "\"resquestDomain\": \"" + SysDoMainManager.queryBaseHttp() + "\"" +
                                    "," + "\"tenantid\": " +
                                    "\"" + UserInfoManager.getTenantId() + "\"" +
                                    "," + "\"user_id\": " +
                                    "\"" + UserInfoManager.getUserId() + "\"" +
                                    "," + "\"staticDomain\": " +
                                    "\"" + SysDoMainManager.queryBaseImageUrl() + "\"" +
                                    "}";
                            L.i("CreateVRActivity", "handler:" + url);
                            function.onCallBack(userInfo);
                        } else if ("redirectLogin".equals(url)) {
                            UIUtils.showWarnDialogTips("您的账号已在其它终端登录，请点击重新登录！", "重新登录");
                        } else if ("vrInfo".equals(url)) {
                            JSONObject jsonObject = object.getJSONObject("data");
                            iconUrl = jsonObject.optString("iconUrl");
                            // optInt returns 0 when "id" is missing, which makes onBackPressed
                            // skip setting a result.
                            vrId = jsonObject.optInt("id");
                            tvTitleBarRight.setVisibility(View.VISIBLE);
                            L.i("CreateVRActivity", "handler:" + iconUrl + "-----" + vrId);
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Offers a gallery picker with a camera capture as an extra choice; the camera writes to a new
     * timestamped file at the external storage root.
     */
    private void openFileChooser() {
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // create file to save temp camera photo.
        cameraImagePath = Environment.getExternalStorageDirectory().getAbsolutePath()
                + File.separator
                + System.currentTimeMillis()
                + ".jpg";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri u = FileProvider.getUriForFile(this, "com.tellenia.fvmm.fileProvider", new File(cameraImagePath));
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, u);
        } else {
            captureIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    Uri.fromFile(new File(cameraImagePath)));
        }
        // set chooser
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{captureIntent});
        startActivityForResult(chooserIntent, fileChooserRequestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On success the chooser request code takes the first branch, and every other code goes to
        // the picker and crop switch.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == fileChooserRequestCode) {
                Uri result = null;
                if (null == data || Activity.RESULT_OK != resultCode) {
                    result = null;
                } else {
                    result = data.getData();
                }
                // With EXTRA_OUTPUT set the camera returns no data URI, so the temp file is used
                // when it exists, and a media scan broadcast adds it to the gallery.
                if (result == null && !TextUtils.isEmpty(cameraImagePath)) {
                    File cameraFile = new File(cameraImagePath);
                    if (cameraFile.exists()) {
                        // return camera file uri if result is null.
                        result = Uri.fromFile(cameraFile);
                        File imgFile = new File(result.getPath());
                        Intent mediaScanIntent = new Intent(
                                Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
                        mediaScanIntent.setData(result);
                        sendBroadcast(mediaScanIntent);
                    }
                }
                if (result != null) {
                    String path = FileUtil.getPath(this, result);
                    L.i("CreateVRActivity", "onActivityResult:" + path);
                    if (!TextUtils.isEmpty(path)) {
                        File imgFile = new File(path);
                        if (imgFile.exists() && imgFile.isFile()) {
                            Uri uri = Uri.fromFile(imgFile);
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                                if (filePathCallback != null && uri != null) {
                                    File imaFile = new File(uri.getPath());
                                    filePathCallback.onReceiveValue(new Uri[]{uri});
                                    filePathCallback = null;
                                    return;
                                }
                            }
                        }
                    }
                }
                // Any path that fails to produce a file ends here, answering the page with null so
                // its file input is released.
                cancelFileChooser();
            } else {
                switch (requestCode) {
                    case 0://相册
                        //Matisse返回结果
                        if (Matisse.obtainPathResult(data).size() > 0) {
                            selectedPhotos = Matisse.obtainPathResult(data);
                            if (selectedPhotos.size() == 1) {
                                selectedPhotoPath = Matisse.obtainPathResult(data).get(0);
                                startCrop();
                            }
                        } else {
                            showToast("未选择图片");
                            L.i("tagg", "无图片");
                        }
                        break;
                    case UCrop.REQUEST_CROP://裁剪
                        // The cropped file from UCrop goes on to compression and then upload.
                        Uri cropUri = UCrop.getOutput(data);
                        compressImage(cropUri);
                        break;
                }
            }
        } else {
            if (requestCode == fileChooserRequestCode) {
                // A cancelled chooser must still answer the page; cancelled picker or crop results
                // are ignored.
                cancelFileChooser();
            }
        }
    }

    /**
     * Crops the chosen photo into a timestamped file in the app cache; the 5:4 ratio is only the
     * start, since free-style cropping lets the user change it.
     */
    private void startCrop() {
        cropUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(selectedPhotoPath)), cropUri);
        UCrop.Options options = new UCrop.Options();
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        // 设置标题栏颜色和状态栏颜色
        options.setToolbarColor(ActivityCompat.getColor(this, R.color.white));
        options.setStatusBarColor(ActivityCompat.getColor(this, R.color.txt_main_color));
        options.setFreeStyleCropEnabled(true);    // 裁剪框是否可拖拽
        uCrop.withOptions(options);
        uCrop.withAspectRatio(5, 4);
        uCrop.start(this);
    }

    @SuppressLint("CheckResult")
    private void compressImage(Uri uri) {
        // Luban leaves files under 100 KB uncompressed, and the filter returns false for GIFs and
        // empty paths so they are not compressed either; onSuccess hands the result to
        // uploadImage.
        Luban.with(this).load(uri).ignoreBy(100).setTargetDir(getSmallImageDir()).filter(new CompressionPredicate() {
            @Override
            public boolean apply(String path) {
                return !TextUtils.isEmpty(path) &&
                        !path.toLowerCase().endsWith(".gif");
            }
        }).setCompressListener(new OnCompressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(File file) {
                //压缩成功后的图片地址
                L.i("PhotosDetailActivity", "onSuccess:" + file.getAbsolutePath());
                uploadImage(file);
            }

            @Override
            public void onError(Throwable e) {
            }
        }).launch();
    }

    /**
     * Creates the compression output directory on external storage if needed; the mkdirs result is
     * not checked, so the path is returned either way.
     */
    private String getSmallImageDir() {
        String smallImageDir = Environment.getExternalStorageDirectory().getAbsolutePath() + java.io.File.separator + "tellenia/small";
        File file = new File(smallImageDir);
        boolean result = file.mkdirs();
        return smallImageDir;
    }

    @SuppressLint("CheckResult")
    private void uploadImage(File file) {
        RequestBody requestFile = RequestBody.create(MediaType.parse(FileUtil.getMIMEType(file)), file);
        String suffix = file.getName().substring(file.getName().lastIndexOf("."), file.getName().length()).toLowerCase();
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", DateTimeUtil.currentTimeMillis() + suffix, requestFile);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestUpdatePic(body)
                .compose(this.bindToLifecycle()).compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onUploadSuccess, ApiUtil::doOnError);
    }

    /**
     * The server's URL for the uploaded image is what the page receives through sendToJs.
     */
    private void onUploadSuccess(UploadPicBean bean) throws Exception {
        sendToJs(bean.getUrl());
    }

    /**
     * Answers a pending page file request with null and drops it; it does nothing when no request
     * is pending.
     */
    private void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    public void onBackPressed() {
        // Result-mode launches finish with RESULT_OK, id and iconUrl only after the page has
        // reported a VR via "vrInfo"; otherwise the caller gets the default cancelled result.
        if (backMode > 0) {
            if (vrId > 0) {
                Intent intent = new Intent();
                intent.putExtra("id", vrId);
                intent.putExtra("iconUrl", iconUrl);
                setResult(Activity.RESULT_OK, intent);
            }
            finish();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is emptied and destroyed before super.onDestroy, then nulled so a reply still
        // posted by sendToJs finds no view.
        if (webViewVrCreate != null) {
            webViewVrCreate.loadUrl("about:blank");
            webViewVrCreate.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            webViewVrCreate.clearHistory();
            webViewVrCreate.destroy();
            webViewVrCreate = null;
        }
        super.onDestroy();
    }
}
