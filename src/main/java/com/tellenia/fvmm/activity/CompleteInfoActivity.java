/*
 * Hosts an H5 form page in a bridge WebView and supplies the native pieces that page needs, either
 * to complete customer info (flag 1) or to edit project info (flag 2). onCreate reads the launch
 * Bundle, builds the page URL from it and loads the page. The Save button asks the page, through
 * the bridge, to submit; a 200 reply closes the screen and posts a refresh event. Image requests
 * from the page run through pick, crop, compress and upload, then call the page back by the
 * function name held in jsCallbackName. The page's own file inputs use a separate chooser whose
 * pending callback stays in filePathCallback until it is answered.
 */
package com.tellenia.fvmm.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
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

import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.lzyzsd.jsbridge.BridgeHandler;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.lzyzsd.jsbridge.CallBackFunction;
import com.github.lzyzsd.jsbridge.DefaultHandler;
import com.google.gson.Gson;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.H5ParamBean;
import com.tellenia.fvmm.bean.RefreshBaseInfoDataEvent;
import com.tellenia.fvmm.bean.UploadPicBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.ClueTurnProjectEvent;
import com.tellenia.fvmm.event.RefreshProjectDetailEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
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
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;
import org.json.JSONObject;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 完善信息页面
 */

public class CompleteInfoActivity extends BaseActivity {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.wb_view)
    BridgeWebView wbView;

    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    /**
     * Pending answer for the page's file input. onShowFileChooser sets it and it is cleared after
     * onReceiveValue, so each chooser gets exactly one reply.
     */
    private ValueCallback<Uri[]> filePathCallback;
    /**
     * Paths returned by the multi-image picker branch of onActivityResult; only a single-image
     * result goes on to cropping.
     */
    private List<String> selectedImagePaths;
    /**
     * Source file for UCrop, taken from the single picked path.
     */
    private String cropSourcePath;
    private Uri cropOutputUri;
    /**
     * JS function name from the last nativeFun call's sCallBack; sendResultToJs reads it when the
     * upload finishes, so a later call overwrites the target.
     */
    private String jsCallbackName;
    private int pageType;
    /**
     * Bundle.getInt yields 0 for a missing key, so 0 here means "not passed", and the URL builder
     * skips ids that are not above 0.
     */
    private int crmUserId = 0; //传过来的客户id 同时也是项目id
    private int clueId;
    private int wxUserId = 0; //传过来的微信的id
    private int editMode = 0; //1 完善信息 2 编辑项目信息
    /**
     * Holds the page URL built once in onCreate.
     */
    private StringBuffer urlBuilder = new StringBuffer();
    /**
     * Request code for the file/camera chooser, kept distinct from the picker's 0 and
     * UCrop.REQUEST_CROP in onActivityResult.
     */
    private int cameraRequestCode = 1;
    /**
     * Where the camera is told to write its photo; onActivityResult falls back to this file when
     * the result carries no Uri.
     */
    private String cameraImagePath;
    /**
     * Created with the activity on the main thread, so work posted here runs where WebView calls
     * are allowed.
     */
    private Handler handler = new Handler();
    private String tel;

    /**
     * Wraps the caller's Bundle under "data"; onCreate reads keys id, clueId, wxId, type, flag and
     * tel from it and fails with a NullPointerException if the Bundle is absent.
     */
    public static void start(Activity activity, Bundle bundle) {
        Intent intent = new Intent(activity, CompleteInfoActivity.class);
        intent.putExtra("data", bundle);
        activity.startActivity(intent);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_complete_info);
        ButterKnife.bind(this);
        Bundle bundle = getIntent().getBundleExtra("data");
        crmUserId = bundle.getInt("id");
        clueId = bundle.getInt("clueId");
        wxUserId = bundle.getInt("wxId");
        pageType = bundle.getInt("type");
        editMode = bundle.getInt("flag");
        tel = bundle.getString("tel");

        // ORs in the light-status-bar flag so existing UI flags are kept while the status bar
        // icons turn dark.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayout.LayoutParams paramsTitleBar = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // Extends the title bar by the status bar height, e.g. 48 px plus 24 px gives 72 px; the
        // cast assumes the bar's parent is a LinearLayout.
        paramsTitleBar.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(paramsTitleBar);
        if (editMode == 1) {
            tvTitleBarTitle.setText("完善信息");
        } else if (editMode == 2) {
            tvTitleBarTitle.setText("编辑项目信息");
        }
        tvTitleBarRight.setText("保存");
        // Back goes through onBackPressed so it behaves like the system back key.
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener(this::onSaveClick);
        wbView.getSettings().setDefaultTextEncodingName("utf-8");
        wbView.getSettings().setBuiltInZoomControls(true);
        wbView.getSettings().setDisplayZoomControls(false);
        wbView.getSettings().setSupportZoom(true);
        wbView.getSettings().setUseWideViewPort(true);
        wbView.getSettings().setLoadWithOverviewMode(true);
        wbView.getSettings().setJavaScriptEnabled(true);
        // Exposed to page script as window.nativeFun; commonCall expects JSON whose url names the
        // native action and whose data.sCallBack names the JS function to call back later. Methods
        // marked @JavascriptInterface run on a WebView background thread, not the UI thread.
        wbView.addJavascriptInterface(new Object() {
            @JavascriptInterface
            public void commonCall(final String msg) {
                L.i("tagg", "h5调用方法getLoginInfo成功" + msg);
                Gson gson = new Gson();
                H5ParamBean bean = gson.fromJson(msg, H5ParamBean.class);
                String url = bean.getUrl();
                String cb = null;
                // A message without data leaves cb null, and that null still replaces
                // jsCallbackName in handleNativeCall.
                if (bean.getData() != null) {
                    cb = bean.getData().getsCallBack();
                }
                handleNativeCall(url, cb);
            }
        }, "nativeFun");

        //不使用缓存,只从网络获取数据
        wbView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wbView.getSettings().setDomStorageEnabled(false);
        wbView.getSettings().setAppCacheEnabled(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            wbView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            // This is a static switch that affects every WebView in the process; it is on only
            // when the app is built debuggable.
            wbView.setWebContentsDebuggingEnabled((getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        wbView.setDefaultHandler(new DefaultHandler());
        wbView.setWebChromeClient(new WebChromeClient() {
            // Returning true commits to answering filePathCallback exactly once, either through
            // onActivityResult or through cancelFileChooser.
            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
                                             FileChooserParams fileChooserParams) {
                CompleteInfoActivity.this.filePathCallback = filePathCallback;
                CompleteInfoActivity.this.openFileChooser();
                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
            }
        });
        wbView.setWebViewClient(new MyWebViewClient(wbView) {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress dialog spans each page load; onPageFinished dismisses it.
                UIUtils.showProgressDialog(CompleteInfoActivity.this);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UIUtils.dismissProgressDialog();
            }
        });

        // Flag 1 opens the conversationInfo route with optional customer, clue, WeChat and phone
        // parameters; flag 2 opens editProjectInfo with the project id. For any other flag the URL
        // stays empty.
        if (editMode == 1) {
            urlBuilder.append(SysDoMainManager.queryH5Http() + "/#/conversationInfo");
            urlBuilder.append("?tenantid=" + UserInfoManager.getTenantId());
            if (crmUserId > 0) {
                urlBuilder.append("&crm_user_id=" + crmUserId);
            }
            if (clueId > 0) {
                urlBuilder.append("&crm_clue_id=" + clueId);
            }
            if (wxUserId > 0) {
                urlBuilder.append("&wx_user_id=" + wxUserId);
            }
            if (!TextUtils.isEmpty(tel)) {
                urlBuilder.append("&tel=" + tel);
            }
            urlBuilder.append("&authorization=" + UserInfoManager.getUserToken());
            // The page's active tab is one-based while type is zero-based, so type 0 gives
            // active=1.
            urlBuilder.append("&active=" + (pageType + 1));
            urlBuilder.append("&from_app=ANDROID");
        } else if (editMode == 2) {
            urlBuilder.append(SysDoMainManager.queryH5Http() + "/#/editProjectInfo");
            urlBuilder.append("?tenantid=" + UserInfoManager.getTenantId());
            if (crmUserId > 0) {
                urlBuilder.append("&id=" + crmUserId);
            }
            urlBuilder.append("&authorization=" + UserInfoManager.getUserToken());
            urlBuilder.append("&active=1");
            urlBuilder.append("&from_app=ANDROID");
        }
        // The bridge handler is registered before loadUrl so that page calls made during load find
        // it.
        registerJsHandler();
        // 日志中隐去登录凭证
        L.i("CompleteInfoActivity", "onCreate:" + urlBuilder.toString().replaceAll("authorization=[^&]*", "authorization=***"));
        wbView.loadUrl(urlBuilder.toString());
        // Asks for storage and camera at startup; the camera chooser and the compression folder on
        // external storage depend on them.
        requestStoragePermissions();
    }

    /**
     * Sends the page a commonCall whose url is the action name matching the current mode (empty
     * for an unknown mode). The page replies with JSON carrying code and msg.
     */
    private void onSaveClick(View view) {
        String name = "";
        if (editMode == 1) {
            name = "updateClueAction";
        } else if (editMode == 2) {
            name = "updateProjectDetailAction";
        }
        L.i("CompleteInfoActivity", "onCreate:" + new Gson().toJson(new H5ParamBean(name, new H5ParamBean.DataBean())));
        wbView.callHandler("commonCall", new Gson().toJson(new H5ParamBean(name, new H5ParamBean.DataBean())), new CallBackFunction() {
            @Override
            public void onCallBack(String data) {
                L.i("CompleteInfoActivity", "onCallBack:" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.optInt("code");
                    // finish() does not return from this method, so the refresh event is still
                    // posted after the screen is marked to close. A reply that is not JSON falls
                    // to the catch, and the screen stays open.
                    if (code == 200) {
                        finish();
                        if (editMode == 1) {
                            //刷新客户详情
                            EventBus.getDefault().post(new RefreshBaseInfoDataEvent());
                        } else if (editMode == 2) {
                            //刷新项目详情
                            EventBus.getDefault().post(new RefreshProjectDetailEvent());
                        }
                    } else {
                        ToastUtil.showShort(CompleteInfoActivity.this, jsonObject.optString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                L.i("CompleteInfoActivity", "onCallBack:" + data);
            }
        });
    }

    /**
     * Only "imgCropper" starts the picker, but the callback name is stored for every call; the
     * picker's result arrives later, so setting the name after launching is still in time.
     */
    private void handleNativeCall(String method, String cb) {
        if ("imgCropper".equals(method)) {
            Tools.selectPic(CompleteInfoActivity.this, 1, 0);
        }
        this.jsCallbackName = cb;
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    /**
     * Delivers the uploaded image URL to the page by calling its global commonCall with {url:
     * jsCallbackName, data: {"", url}}. The call is posted to the main-thread handler because it
     * can start from an Rx callback.
     */
    private void sendResultToJs(final String imagesJson) {
        if (null == handler) {
            return;
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                // wbView is nulled in onDestroy, so an upload that finishes after teardown is
                // dropped here.
                if (CompleteInfoActivity.this.wbView != null) {
                    Gson gson = new Gson();
                    String payload = gson.toJson(new H5ParamBean(jsCallbackName, new H5ParamBean.DataBean("", imagesJson)));
                    String script = "commonCall(" + gson.toJson(payload).replace("%", "\\u0025") + ");";
                    // evaluateJavascript exists from API 19; older versions run the script through
                    // a javascript: URL.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                        wbView.evaluateJavascript(script, null);
                    } else {
                        wbView.loadUrl("javascript:" + script);
                    }
                }
            }
        });
    }

    /**
     * Page-to-native calls over the bridge arrive here as JSON with a url field. Empty or unknown
     * names are ignored; clueTurnProjectAction posts ClueTurnProjectEvent and leaves the screen.
     */
    private void registerJsHandler() {
        wbView.registerHandler("commonCall", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                L.i("JsInteration", "handler:" + data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    String callPathName = jsonObject.optString("url");
                    if (TextUtils.isEmpty(callPathName)) {
                        return;
                    }
                    if ("clueTurnProjectAction".equals(callPathName)) {
                        EventBus.getDefault().post(new ClueTurnProjectEvent());
                        onBackPressed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
    }

    private void openFileChooser() {
        // Gallery/document pick limited to images; this is the chooser's main intent.
        Intent i = new Intent(Intent.ACTION_GET_CONTENT);
        i.addCategory(Intent.CATEGORY_OPENABLE);
        i.setType("image/*");

        // 指定开启系统相机的Action
        Intent takeIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Timestamped file at the external storage root, e.g. <root>/123456.jpg; a new name on
        // each open avoids overwriting an earlier photo.
        cameraImagePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + System.currentTimeMillis() + ".jpg";
        // Android 7.0 及以上通过 FileProvider 提供拍照输出的Uri
        if (android.os.Build.VERSION.SDK_INT >= 24) {
            // The authority string must match a FileProvider declared for the app, or
            // getUriForFile throws IllegalArgumentException.
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT,
                    FileProvider.getUriForFile(this, "com.tellenia.fvmm.fileProvider", new File(cameraImagePath)));
        } else {
            takeIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(cameraImagePath)));
        }

        // 创建一个Chooser，注意此时的 i 和 takeIntent
        Intent chooserIntent = new Intent(Intent.ACTION_CHOOSER);
        chooserIntent.putExtra(Intent.EXTRA_TITLE, "File Chooser");
        chooserIntent.putExtra(Intent.EXTRA_INTENT, i);
        // EXTRA_INITIAL_INTENTS lists the camera as an extra entry next to the apps that can
        // handle the image pick.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, new Intent[]{takeIntent});
        startActivityForResult(chooserIntent, cameraRequestCode);
    }

    @SuppressLint("CheckResult")
    private void requestStoragePermissions() {
        new RxPermissions(this)
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .subscribe(this::onPermissionResult);
    }

    /**
     * Denial only shows a toast; the screen keeps running with camera and storage features
     * limited.
     */
    private void onPermissionResult(Boolean aBoolean) throws Exception {
        if (!aBoolean) {
            ToastUtil.showLong(this, "未授予权限,部分功能将受限。");
        }
    }

    private void startCrop() {
        // Crop output goes to a timestamped file in the app cache dir; UCrop.getOutput later
        // returns this Uri.
        cropOutputUri = Uri.fromFile(new File(getCacheDir(), System.currentTimeMillis() + ".jpg"));
        UCrop uCrop = UCrop.of(Uri.fromFile(new File(cropSourcePath)), cropOutputUri);
        UCrop.Options options = new UCrop.Options();
        // Sets the gestures allowed on each of UCrop's three control tabs.
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        options.setToolbarColor(ContextCompat.getColor(this, R.color.white));
        options.setStatusBarColor(ContextCompat.getColor(this, R.color.txt_main_color));
        options.setFreeStyleCropEnabled(true);
        uCrop.withOptions(options);
        // Starts at a 5:4 frame, but free-style cropping lets the user drag it to any ratio.
        uCrop.withAspectRatio(5, 4);
        uCrop.start(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Uri uri = null;
        // 文件选择的结果（含取消、拍照无返回数据）也要回调给网页
        if (resultCode != RESULT_OK && requestCode != cameraRequestCode) return;
        if (data == null && requestCode != cameraRequestCode) return;
        if (requestCode == cameraRequestCode) {
            // A gallery pick returns its Uri in data; a camera capture usually returns none, so
            // the saved cameraImagePath is tried next.
            if (data != null && resultCode == Activity.RESULT_OK) {
                uri = data.getData();
            }
            if (uri == null) {
                if (!TextUtils.isEmpty(cameraImagePath)) {
                    File imageFile = new File(cameraImagePath);
                    L.i("CompleteInfoActivity", "onActivityResult:=====" + cameraImagePath);
                    if (imageFile.exists()) {
                        uri = Uri.fromFile(imageFile);
                        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri);
                        // Announces the new photo to the media scanner so it appears in the
                        // gallery.
                        sendBroadcast(intent);
                    }
                }
            }
            if (uri != null) {
                String path = FileUtil.getPath(this, uri);
                L.i("CompleteInfoActivity", "onActivityResult:-----" + path);
                if (!TextUtils.isEmpty(path)) {
                    File imageFile = new File(path);
                    if (imageFile.exists() && imageFile.isFile()) {
                        Uri imageUri = Uri.fromFile(imageFile);
                        L.i("CompleteInfoActivity", "onActivityResult:=================");
                        // onShowFileChooser exists only from API 21, so below that no callback is
                        // waiting.
                        if (Build.VERSION.SDK_INT >= 21) {
                            if (this.filePathCallback != null && imageUri != null) {
                                this.filePathCallback.onReceiveValue(new Uri[]{imageUri});
                                filePathCallback = null;
                                return;
                            }
                        }
                    }
                }
            }
            // Reached by cancel, a missing photo or an unresolvable path; answering null lets the
            // page's file input accept a new pick.
            cancelFileChooser();
        } else if (requestCode == 0) {
            // Request code 0 carries the Matisse result; a single selection goes on to cropping,
            // more than one is only stored, and none shows a toast.
            if (Matisse.obtainPathResult(data).size() > 0) {
                selectedImagePaths = Matisse.obtainPathResult(data);
                if (selectedImagePaths.size() == 1) {
                    cropSourcePath = Matisse.obtainPathResult(data).get(0);
                    startCrop();
                }
            } else {
                showToast("未选择图片");
                L.i("tagg", "无图片");
            }
        } else if (requestCode == UCrop.REQUEST_CROP) {
            Uri resultUri = UCrop.getOutput(data);
            // Next step after cropping: the cropped image is compressed and then uploaded.
            compressImage(resultUri);
        }
    }

    @SuppressLint("CheckResult")
    private void compressImage(Uri path) {
        Luban
                .with(this)
                .load(path)
                .ignoreBy(100)
                .setTargetDir(getCompressDir())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String imagePaths) {
                        // The predicate keeps GIFs and empty paths out of compression.
                        return !TextUtils.isEmpty(imagePaths) && !imagePaths.toLowerCase().endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onSuccess(File file) {
                        L.i("PhotosDetailActivity", "onSuccess:" + file.getAbsolutePath());
                        // The compressed file goes straight to upload; uploadImage then reports
                        // the URL to the page.
                        uploadImage(file);
                    }

                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                }).launch();
    }

    private String getCompressDir() {
        // Compressed images go to a fixed folder under the external storage root; mkdirs creates
        // missing parents and does nothing when the folder already exists.
        String mCompressBasePath = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator + "examplecorp" + "/small";
        File file = new File(mCompressBasePath);
        file.mkdirs();
        return mCompressBasePath;
    }

    @SuppressLint("CheckResult")
    private void uploadImage(File file) {
        String mediaType = FileUtil.getMIMEType(file);
        RequestBody body = RequestBody.create(MediaType.parse(mediaType), file);
        String fileName = file.getName();
        // The file name must contain a dot, because lastIndexOf would return -1 and substring
        // would throw. For "abc.JPG" the suffix is ".jpg", and the part is sent as field "file"
        // named like "123456.jpg".
        String suffix = fileName.substring(fileName.lastIndexOf("."), fileName.length()).toLowerCase();
        MultipartBody.Part part = MultipartBody.Part.createFormData("file", DateTimeUtil.currentTimeMillis() + suffix, body);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi()
                .requestUpdatePic(part)
                .compose(bindToLifecycle())
                .compose(ApiUtil.<UploadPicBean>genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onUploadPicSuccess, ApiUtil::doOnError);
    }

    private void onUploadPicSuccess(UploadPicBean bean) throws Exception {
        sendResultToJs(bean.getUrl());
    }

    /**
     * Answers any pending chooser with null and clears the field so it is not answered twice.
     */
    private void cancelFileChooser() {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(null);
            filePathCallback = null;
        }
    }

    @Override
    protected void onDestroy() {
        // The page is cleared and its history dropped before destroy(), since a destroyed WebView
        // may not be used; nulling the field stops later sendResultToJs posts from reaching it.
        if (null != wbView) {
            wbView.loadUrl("about:blank");
            wbView.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
            wbView.clearHistory();
            wbView.destroy();
            wbView = null;
        }
        super.onDestroy();
    }
}
