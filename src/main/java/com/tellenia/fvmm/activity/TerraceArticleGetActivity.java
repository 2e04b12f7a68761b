/*
 * Shows an article page in a WebView under a title bar whose right text button starts a chain of
 * dialogs: the get dialog, then a recommend request, then a success dialog, then a share dialog
 * fragment. The fields articleId, articleName, selectedType and cmsContentId carry values from the
 * launch intent and from each step to the next, so the steps only work in that order. Fullscreen
 * video from the page is moved into a black holder on the decor view, and the screen orientation
 * is switched while it is shown. The back key first leaves fullscreen, then steps back through the
 * web history, and finally finishes the activity.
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
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.GetRecommendBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.fragment.CaseShareDialogFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.TerraceContentGetDialog;
import com.tellenia.fvmm.view.TerraceContentSuccessDialog;

import java.util.Map;

public class TerraceArticleGetActivity extends BaseActivity {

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
    @BindView(R.id.wb_content)
    WebView wbContent;

	private String url;
	private TerraceContentGetDialog contentGetDialog;
	private TerraceContentSuccessDialog contentSuccessDialog;
	private CaseShareDialogFragment shareDialog;
	/**
	 * articleId comes from the intent and is 0 when the extra is missing. selectedType is set by
	 * the get dialog callback and decides whether the success dialog allows sharing. cmsContentId
	 * is parsed from the recommend response and passed to the share dialog.
	 */
	private int articleId, cmsContentId, selectedType;
	private String articleName;

	/**
	 * The extra keys "url", "id" and "name" must match the ones read in onCreate.
	 */
	public static void start(Context context, String url, int id, String name) {
        Intent starter = new Intent(context, TerraceArticleGetActivity.class);
        starter.putExtra("url", url);
        starter.putExtra("id", id);
		starter.putExtra("name", name);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terrace_article_get);
        ButterKnife.bind(this);

        // ORs the light status bar flag into the current flags, so flags already set are kept.
        getWindow().getDecorView().setSystemUiVisibility(
                getWindow().getDecorView().getSystemUiVisibility()| View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The cast requires the title bar's parent to be a LinearLayout. The bar grows by the
        // status bar height, e.g. a 48px bar with a 24px status bar becomes 72px.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);

		articleId = getIntent().getIntExtra("id", 0);
		articleName = getIntent().getStringExtra("name");
        url = getIntent().getStringExtra("url");
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        tvTitleBarTitle.setText("文章详情");
        tvTitleBarRight.setText("获取");
        tvTitleBarRight.setOnClickListener(this::onShareClick);
        initWebView();
    }

    private void onBackClick(View v) {
    	onBackPressed();
	}
	
	private void onShareClick(View v) {
    	showGetDialog();
	}

    /**
     * The dialog is built once and reused. Every call resets its type to 0 and its content to this
     * article before showing it.
     */
    private void showGetDialog() {
        if (contentGetDialog == null) {
            contentGetDialog = new TerraceContentGetDialog(this);
            contentGetDialog.dialogSetOnClickListener(new TerraceContentGetDialog.dialogOnClickListener() {
                @Override
                public void onClick(Map<String, Object> map, int type) {
                    // selectedType is stored even when map is null, so the success dialog uses the
                    // latest choice; only a non-null map sends the request.
                    selectedType = type;
                    if (map != null) {
                        requestRecommend(map);
                    }
                }
            });
        }
        contentGetDialog.setDialogType(0);
        contentGetDialog.setDialogContent(articleId, articleName);
        contentGetDialog.hintShow();
    }

    @SuppressLint("CheckResult")
    private void requestRecommend(Map<String, Object> map) {
        // The call is bound to the activity lifecycle. doOnTerminate dismisses the progress dialog
        // on both success and error, and errors go to ApiUtil.doOnError.
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().getRecommendArticle(ServerRequest.create(map))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onRecommendLoaded, ApiUtil::doOnError);
    }

    private void onRecommendLoaded(GetRecommendBean bean) throws Exception {
        // parseInt throws on a null or non-numeric id; in that case the get dialog stays open and
        // no success dialog is shown.
        cmsContentId = Integer.parseInt(bean.getCms_content_id());
        if (contentGetDialog != null) {
            contentGetDialog.hintDismiss();
        }
        showSuccessDialog();
    }

    /**
     * Built once and reused. Sharing is enabled only when the last type chosen in the get dialog
     * was 0. The click type is ignored, and every click opens the share dialog with type 1100.
     */
    private void showSuccessDialog() {
        if (contentSuccessDialog == null) {
            contentSuccessDialog = new TerraceContentSuccessDialog(this);
            contentSuccessDialog.dialogSetOnClickListener(new TerraceContentSuccessDialog.dialogOnClickListener() {
                @Override
                public void onClick(int type) {
                    showShareDialog(1100);
                }
            });
        }
        contentSuccessDialog.setCanShare(selectedType == 0);
        contentSuccessDialog.hintShow();
    }

    /**
     * Any earlier share fragment is dismissed and dropped, so each call shows a new fragment built
     * with the current type and cmsContentId.
     */
    private void showShareDialog(int type) {
        if (shareDialog != null) {
            shareDialog.dismiss();
            shareDialog = null;
        }
        if (shareDialog == null) {
            shareDialog = CaseShareDialogFragment.newInstance(type, cmsContentId);
        }
        shareDialog.show(getSupportFragmentManager(), "share");
    }

	/**
	 * The page loads without cache, with JavaScript and DOM storage on, and with pinch zoom but no
	 * on-screen zoom buttons. Mixed content compatibility is set only on API 21 and up. Web
	 * contents debugging follows the app's debuggable flag on API 19 and up.
	 */
	public void initWebView() {
        //设置WebView支持缩放功能
        wbContent.getSettings().setSupportZoom(true);
        wbContent.getSettings().setLoadWithOverviewMode(true);
        wbContent.getSettings().setBuiltInZoomControls(true);
        wbContent.getSettings().setDisplayZoomControls(false);
        wbContent.getSettings().setUseWideViewPort(false);
        wbContent.getSettings().setJavaScriptEnabled(true);
        wbContent.getSettings().setDefaultTextEncodingName("utf-8");
		wbContent.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        wbContent.getSettings().setDomStorageEnabled(true);
        wbContent.getSettings().setAppCacheEnabled(false);
        if (Build.VERSION.SDK_INT >= 21) {
            wbContent.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
        if (Build.VERSION.SDK_INT >= 19) {
            WebView.setWebContentsDebuggingEnabled(
                    (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        }
        wbContent.setWebChromeClient(new FullscreenChromeClient());

        // Every page start shows the progress dialog and every page finish dismisses it, so each
        // navigation inside the WebView gets its own progress dialog.
        wbContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                UIUtils.showProgressDialog(TerraceArticleGetActivity.this);
            }

            @Override
            @SuppressLint("CheckResult")
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                UIUtils.dismissProgressDialog();
            }
        });

        L.i("WebViewActivity", "initView:" + url);
        // url comes from the launch intent and is loaded once, at the end of onCreate.
        wbContent.loadUrl(url);
    }
	
	/**
	 * A non-null customView means fullscreen is active. fullscreenHolder and customViewCallback
	 * belong to that same fullscreen session.
	 */
	private View customView;
    private FrameLayout fullscreenHolder;
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Shared match-parent params, used both for the custom view inside the holder and for the
     * holder inside the decor view.
     */
    protected static final FrameLayout.LayoutParams fullScreenParams = new FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

    private class FullscreenChromeClient extends WebChromeClient {

        @Override
        public View getVideoLoadingProgressView() {// 视频加载时的loading图片，在播放前会弹出来
            // Returns an empty match-parent frame as the loading view shown before video playback
            // starts.
            FrameLayout loading = new FrameLayout(TerraceArticleGetActivity.this);
            loading.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
            return loading;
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

    private void showCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // A second custom view while one is already shown is refused at once through its own
        // callback. Otherwise the holder is placed on top of the decor view, which is cast to
        // FrameLayout, and the orientation follows the sensor.
        if (customView != null) {
            callback.onCustomViewHidden();
            return;
        }

        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
        fullscreenHolder = new FullscreenHolder(this);
        fullscreenHolder.addView(view, fullScreenParams);
        decorView.addView(fullscreenHolder, fullScreenParams);

        customView = view;
        customViewCallback = callback;

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR);
    }

    /**
     * 退出全屏
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private void hideCustomView() {
        // Does nothing when not in fullscreen. Otherwise it removes the holder, clears the
        // fullscreen state, reports the hide through the stored callback and shows the WebView
        // again.
        if (customView == null) {
            return;
        }

        FrameLayout decorView = (FrameLayout) this.getWindow().getDecorView();
        decorView.removeView(fullscreenHolder);

        fullscreenHolder = null;
        customView = null;
        customViewCallback.onCustomViewHidden();
        wbContent.setVisibility(View.VISIBLE);

        // Orientation is locked to portrait here, not restored to whatever it was before
        // fullscreen.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Only the back key is handled here; it returns true without calling super. The title bar
        // back button goes through onBackPressed instead and skips this order.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyUp(keyCode, event);
        }

        if (customView != null) {
            hideCustomView();
        } else {
            if (wbContent.canGoBack()) {
                wbContent.goBack();
            } else {
                finish();
            }
        }
        return true;
    }

    /**
     * Black full-size container that consumes every touch, so touches do not reach the views
     * beneath the video.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        //清除view
		if (wbContent != null) {
            wbContent.loadUrl("about:blank");
			wbContent.loadDataWithBaseURL(null, "", "text/html", "utf-8", null);
			wbContent.clearHistory();
			wbContent.destroy();
		}
		wbContent = null;
    }
}
