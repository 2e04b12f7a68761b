/*
 * Runs the screen shown after an article is published or edited, which offers sharing, a poster,
 * pushing the article to the enterprise library and downloading a QR code, then hands the user
 * back to a list screen. start() packs the flag, article id and origin page into the Intent, and
 * onCreate reads them back, sets the texts, wires the buttons and fetches the article detail.
 * bindArticleDetail fills cmsContentId and posterUrl, which the share, poster and QR actions read,
 * so those actions see 0 or null until that request succeeds. The done button, the back key and
 * the confirmation after a successful push all go through returnToList, which picks the
 * destination from the origin page and finishes this activity.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ArticleDetailBean;
import com.tellenia.fvmm.bean.ArticleParam;
import com.tellenia.fvmm.bean.DownLoadQrUrlBean;
import com.tellenia.fvmm.bean.DownloadQrUrlParam;
import com.tellenia.fvmm.bean.IdBean;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshEnterPriseEvent;
import com.tellenia.fvmm.fragment.CaseShareDialogFragment;
import com.tellenia.fvmm.fragment.PosterShareDialogFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.PosterDialog;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ArticlePublishSuccessActivity extends BaseActivity {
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
    @BindView(R.id.tv_article_publish)
    TextView tvArticlePublish;

    /**
     * Read from the "from_page" extra, with -1 when absent, and used both to choose the return
     * screen and to choose the permission codes for the push button.
     */
    private int fromPage;

    /**
     * Built once on first use and then reused, so it keeps the posterUrl that was current when it
     * was first created.
     */
    private PosterDialog posterDialog;

    /**
     * 0 selects the "published" texts, and any other value selects the "edited" texts.
     */
    private int flag = 0;
    private int articleId = 0;
    private Bitmap qrBitmap = null;
    private CaseShareDialogFragment shareChannelFragment;
    private PosterShareDialogFragment shareUrlFragment;
    /**
     * Stays 0 until bindArticleDetail sees a non-null cms_content, and the share fragment and QR
     * request both send it.
     */
    private int cmsContentId;
    /**
     * Stays null until the detail arrives, and it is read both when the poster dialog is created
     * and when the poster's share action runs.
     */
    private String posterUrl;
    private int state = 0;

    @BindView(R.id.iv_action_3)
    ImageView ivAction3;
    @BindView(R.id.iv_action_1)
    ImageView ivAction1;
    @BindView(R.id.iv_action_5)
    ImageView ivAction5;
    @BindView(R.id.tv_push)
    TextView tvPush;

    private ArticleDetailBean articleDetail;
    private IWXAPI wxApi;

    /**
     * The extra keys "flag", "id" and "from_page" must match the keys read in onCreate, or the
     * values silently fall back to their defaults.
     */
    public static void start(Activity activity, int flag, int articleId, int fromPage) {
        Intent intent = new Intent(activity, ArticlePublishSuccessActivity.class);
        intent.putExtra("flag", flag);
        intent.putExtra("id", articleId);
        intent.putExtra("from_page", fromPage);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_publish_success);
        ButterKnife.bind(this);
        // 让状态栏字体为黑色
        getWindow().getDecorView().setSystemUiVisibility(
                getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //添加状态栏空间
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // The title bar grows by the status bar height so its content sits below the status bar,
        // and the cast requires the bar's parent to be a LinearLayout.
        layoutParams.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(layoutParams);

        // An absent extra gives -1, which falls to the default branch of returnToList and makes
        // getPushCodes return {-100, -100}.
        fromPage = getIntent().getIntExtra("from_page", -1);
        flag = getIntent().getIntExtra("flag", 0);
        articleId = getIntent().getIntExtra("id", 0);
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);

        if (flag == 0) {
            tvArticlePublish.setText("文章发布成功，立即分享吧！");
            tvTitleBarTitle.setText("发布成功");
        } else {
            tvArticlePublish.setText("文章编辑成功，立即分享吧！");
            tvTitleBarTitle.setText("编辑成功");
        }

        tvTitleBarRight.setText("完成");
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener(v -> onDoneClick(v));

        // INVISIBLE hides the back icon but keeps its layout space, and leaving the back key
        // active is handled in onKeyDown.
        ivTitleBarBack.setVisibility(View.INVISIBLE);//隐藏返回键

        ivAction1.setOnClickListener(v -> onShareClick(v));
        ivAction3.setOnClickListener(v -> onPosterClick(v));
        // The two codes depend on fromPage. For example, fromPage 12 passes 10301 for both values
        // to PermissionUtils together with the push action.
        int[] tips = getPushCodes();
        PermissionUtils.doBtnClickWithCheckToast(tvPush, tips[0], tips[1], v -> onPushClick(v));
        ivAction5.setOnClickListener(v -> onDownloadClick(v));
        // The detail is requested only after every listener is wired, so a tap before the response
        // arrives works with cmsContentId 0 and a null posterUrl.
        loadArticleDetail();
    }

    private void onDoneClick(View view) {
        returnToList();
    }

    private void onShareClick(View view) {
        // 1100 is passed through unchanged as the type argument of
        // CaseShareDialogFragment.newInstance.
        showShareChannelFragment(1100);

    }

    private void onPosterClick(View view) {
        showPosterDialog();
    }

    private void onPushClick(View view) {
        pushToEnterpriseLibrary();
    }

    private void onDownloadClick(View view) {
        showDownloadQrDialog();
    }


    @SuppressLint("CheckResult")
    private void loadArticleDetail() {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi()
                .requestArticleDetail(ServerRequest.create(new ArticleParam(articleId)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::bindArticleDetail, ApiUtil::doOnError);
    }

    /**
     * If cms_content is null, cmsContentId and posterUrl keep their previous values. The poster
     * URL uses articleId, not cmsContentId, as detailId. For example, user 7, detail type 2 and
     * article 35 give base +
     * "/cms_content/create_poster_img.action?comUserId=7&detailType=2&detailId=35".
     */
    private void bindArticleDetail(ArticleDetailBean articleDetail) throws Exception {
        this.articleDetail = articleDetail;
        if (articleDetail.getCms_content() != null) {
            cmsContentId = articleDetail.getCms_content().getId();
            posterUrl = SysDoMainManager.queryBaseHttp() + "/cms_content/create_poster_img.action?comUserId=" + UserInfoManager.getUserId() +
                    "&detailType=" + articleDetail.getCms_content().getDetail_type() + "&detailId=" + articleId;

        }
    }

    //展示帖子分享link
    private void showShareChannelFragment(int type) {
        // Any open fragment is dismissed and dropped, so the check that follows always succeeds
        // and each show gets a fresh instance with the current cmsContentId.
        if (shareChannelFragment != null) {
            shareChannelFragment.dismiss();
            shareChannelFragment = null;
        }
        if (shareChannelFragment == null) {
            shareChannelFragment = CaseShareDialogFragment.newInstance(type, cmsContentId);
        }
        // The tag "share" is also used by the poster share fragment.
        shareChannelFragment.show(getSupportFragmentManager(), "share");
    }

    private void showDownloadQrDialog() {
        // requestDownloadQrcode is passed to the two-button tip as its Runnable, so the request
        // runs only when the tip invokes it.
        UIUtils.twoDialogTips(ArticlePublishSuccessActivity.this, "", "是否要下载线下二维码？",
                "取消", "下载", new Runnable() {
                    @Override
                    public void run() {
                        requestDownloadQrcode();
                    }
                });
    }

    @SuppressLint("CheckResult")
    private void requestDownloadQrcode() {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi()
                .requestDownloadQrcodeUrl(ServerRequest.create(new DownloadQrUrlParam(cmsContentId)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::saveQrcode, ApiUtil::doOnError);
    }

    private void saveQrcode(DownLoadQrUrlBean bean) throws Exception {
        // Downloading and storing the image is left entirely to Tools.downQr with the URL returned
        // by the server.
        Tools.downQr(this, bean.getUrl());
    }

    @SuppressLint("CheckResult")
    private void pushToEnterpriseLibrary() {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi()
                .pushEnterpriseArticleLable(ServerRequest.create(new IdParam(articleId)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onPushSuccess, ApiUtil::doOnError);
    }

    private void onPushSuccess(IdBean bean) throws Exception {
        // Hiding the button means an invisible view receives no taps, so the same article cannot
        // be pushed again from this screen.
        tvPush.setVisibility(View.INVISIBLE);
        UIUtils.oneDialogTips(ArticlePublishSuccessActivity.this, "", "成功上传到企业文库", "确认",
                new Runnable() {
                    @Override
                    public void run() {
                        // The refresh event is posted on the default EventBus only after the user
                        // confirms, just before this screen closes.
                        org.greenrobot.eventbus.EventBus.getDefault().post(new RefreshEnterPriseEvent());
                        returnToList();
                    }
                });
    }

    private void showPosterDialog() {
        // The dialog is created on the first call only, and the listener reads the posterUrl field
        // each time it is clicked rather than a copy taken here.
        if (posterDialog == null) {
            posterDialog = new PosterDialog(this, posterUrl);
            posterDialog.setPosterDialogOnClickListener(new PosterDialog.onPosterClickListener() {
                @Override
                public void onClicked() {
                    showShareUrlFragment(posterUrl);
                }
            });
        }
        posterDialog.myShow();
    }

    //展示海报分享link
    private void showShareUrlFragment(String posterUrl) {
        // Uses the same dismiss-and-recreate pattern as showShareChannelFragment, so each poster
        // share gets a new fragment built from the URL passed in.
        if (shareUrlFragment != null) {
            shareUrlFragment.dismiss();
            shareUrlFragment = null;
        }
        if (shareUrlFragment == null) {
            shareUrlFragment = PosterShareDialogFragment.newInstance(posterUrl);
        }
        shareUrlFragment.show(getSupportFragmentManager(), "share");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    private void returnToList() {
        // 11 and 12 open DeptArticleActivity with that same value. 10, -1 and every other value
        // open MainArticleActivity with 0.
        switch (fromPage) {
            case 11:
            case 12:
                DeptArticleActivity.start(this, fromPage);
                break;
            case 10:
            default:
                MainArticleActivity.start(this, 0);
                break;
        }
        // finish() runs after either start call, so this screen does not stay on the back stack
        // behind the list.
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is consumed by returning true, so it takes the same path as the done button
        // instead of the default finish.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            returnToList();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private int[] getPushCodes() {
        // -100 is kept for any fromPage other than 10, 11 or 12. For example, 10 gives {10101,
        // 10101}.
        int codeShow = -100;
        int codeClick = -100;
        switch (fromPage) {
            case 10:
                codeShow = codeClick = 10101;
                break;
            case 11:
                codeShow = codeClick = 10201;
                break;
            case 12:
                codeShow = codeClick = 10301;
                break;
        }
        return new int[]{codeShow, codeClick};
    }
}
