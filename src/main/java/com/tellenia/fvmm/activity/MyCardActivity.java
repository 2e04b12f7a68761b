/*
 * Shows the signed-in user's business card and shares a poster image of it to a WeChat chat. Each
 * onResume reloads two records: the card fields, and a profile record whose QR code URL is turned
 * into a bitmap on an io thread and then shown on the main thread. The share button and the
 * tvCardSix text both download the same poster URL on an io thread into posterBitmap. sendToWeChat
 * then builds the message from that field, so the download has to finish before sending. qrBitmap
 * and posterBitmap are written off the main thread and read on it afterwards.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.MyCardBean;
import com.tellenia.fvmm.bean.PersonSiteBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.MyImageView;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class MyCardActivity extends BaseActivity {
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
    @BindView(R.id.iv_card_head)
    MyImageView ivCardHead;
    @BindView(R.id.tv_card_one)
    TextView tvCardOne;
    @BindView(R.id.iv_card_edit)
    ImageView ivCardEdit;
    @BindView(R.id.tv_card_two)
    TextView tvCardTwo;
    @BindView(R.id.tv_card_three)
    TextView tvCardThree;
    @BindView(R.id.tv_card_four)
    TextView tvCardFour;
    @BindView(R.id.iv_card_wx)
    ImageView ivCardWx;
    @BindView(R.id.tv_card_six)
    TextView tvCardSix;
    @BindView(R.id.ll_my_card)
    LinearLayout llMyCard;

    /**
     * WeChat API handle created in onCreate; sendToWeChat uses it, so sharing depends on onCreate
     * having run first.
     */
    private IWXAPI wxApi;
    /**
     * Filled by downloadImage on an io thread and read, then recycled, by sendToWeChat on the main
     * thread.
     */
    private Bitmap posterBitmap;
    private Bitmap qrBitmap;
    /**
     * Id of the card's CMS content, set in bindCard only when that content is present; otherwise
     * it keeps its last value, 0 before any load.
     */
    private int cmsId = 0;

    public static void start(Activity sender) {
        Intent intent = new Intent(sender, MyCardActivity.class);
        sender.startActivity(intent);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_card);
        ButterKnife.bind(this);

        // ORs in the light status bar flag so that system UI flags already set are kept and the
        // status bar icons draw dark.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() |
                View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);

        //设置标题栏高度
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // Grows the title bar by the status bar height so its content sits below the status bar,
        // e.g. a 48px layout height plus a 24px status bar gives 72px; this runs once per
        // onCreate, so the height is not added twice.
        params.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(params);
        tvTitleBarTitle.setText("我的名片");

        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        // The tvCardSix text and the right title text both start the same poster share.
        tvCardSix.setOnClickListener(v -> onCreatePosterClick(v));
        ivTitleBarBack.setOnClickListener(view -> onBackClick(view));
        ivCardEdit.setOnClickListener(view -> onEditClick(view) );
        tvTitleBarRight.setText("分享");
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener( view -> onShareClick(view)) ;
    }

    private void onCreatePosterClick(View v) {
        // The poster URL is the server base plus the current user id, e.g. user id 42 ends the URL
        // with "create_poster_img.action?comUserId=42".
        shareImage(SysDoMainManager.queryBaseHttp()+ "/cms_person_card/create_poster_img.action?comUserId="+ UserInfoManager.getUserId());
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onEditClick(View view) {
        EditMineInfoActivity.start(this);
    }

    private void onShareClick(View view) {
        shareImage(SysDoMainManager.queryBaseHttp()+ "/cms_person_card/create_poster_img.action?comUserId="+ UserInfoManager.getUserId());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the card after returning from EditMineInfoActivity,
        // which the edit icon opens.
        loadPersonCard();
    }

    @SuppressLint("CheckResult")
    private void shareImage(String url) {
        // The dialog is closed in onImageDownloaded once the download has finished; the URL first
        // passes through UIUtils.getImageUrl before the io-thread download.
        UIUtils.showProgressDialog(this);
        Observable.just(UIUtils.getImageUrl(url))
                .subscribeOn(Schedulers.io())
                .map(this::downloadImage)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onImageDownloaded, ApiUtil::doOnError);
    }

    /**
     * Stores the decoded bitmap in posterBitmap as a side effect and returns the URL on success or
     * an empty string on failure, because RxJava 2 map cannot emit null; the returned value is
     * ignored downstream, where posterBitmap itself is checked.
     */
    private String downloadImage(String url) throws Exception {
        posterBitmap = Tools.getImageInputStream(url);
        if ( posterBitmap != null ){
            return url;
        }else{
            return "";
        }
    }

    private void onImageDownloaded(String url) throws Exception {
        UIUtils.dismissProgressDialog();
        sendToWeChat();
    }

    private void sendToWeChat() {
        // The image object is built from posterBitmap as it stands, before the null check below.
        WXImageObject wxImgObj = new WXImageObject(posterBitmap);
        WXMediaMessage mediaMessage = new WXMediaMessage();
        mediaMessage.mediaObject = wxImgObj;
        //设置微信分享的缩略图
        Bitmap thumbBmp, thumbnailBitmap = posterBitmap;
        if (thumbnailBitmap != null) {
            // The thumbnail is scaled to a fixed 300×160 regardless of the poster's aspect ratio,
            // and the poster bitmap is recycled right after, so it must not be drawn again.
            thumbBmp = Bitmap.createScaledBitmap(thumbnailBitmap, 300, 160, true);
            posterBitmap.recycle();
            mediaMessage.thumbData = Tools.bmpToByteArray(thumbBmp, true);
        } else {
            // With no poster, the launcher icon, compressed, supplies the thumbnail.
            Bitmap thumbBitmap =
                Tools.compressImage( BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_1));
            mediaMessage.thumbData = Tools.bmpToByteArray(thumbBitmap, true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = mediaMessage;
        // WXSceneSession sends the image to a single chat rather than to Moments.
        req.scene = SendMessageToWX.Req.WXSceneSession;
        wxApi.sendReq(req);
    }

    private String buildTransaction(final String type) {
        // Appends the current millisecond time to the type, e.g. "img" at 1234 ms gives "img1234";
        // a null type gives just "1234".
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    @SuppressLint("CheckResult")
    private void loadPersonCard(){
        UIUtils.showProgressDialog(this);
        // The card and profile requests run in parallel, and only the card request closes the
        // progress dialog, through doOnTerminate on success or error.
        ApiFactory.getInterfaceApi()
                .requestPersonCard(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.<MyCardBean>genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onCardLoaded, ApiUtil::doOnError);

        // The profile request supplies the QR code URL that feeds loadQrCode.
        ApiFactory.getInterfaceApi()
                .requestPerson(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.<PersonSiteBean>genTransformer())
                .subscribe(this::onPersonSiteLoaded, ApiUtil::doOnError);
    }

    private void onCardLoaded(MyCardBean myCardBean) throws Exception {
        bindCard(myCardBean);
    }

    private void onPersonSiteLoaded(PersonSiteBean personSiteBean) throws Exception {
        loadQrCode(personSiteBean.getQr_code_url());
    }

    @SuppressLint("CheckResult")
    private void loadQrCode(String qrUrl){
        Observable.just(UIUtils.getImageUrl(qrUrl))
                .subscribeOn(Schedulers.io())
                .map(this::createQrBitmap)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::showQrCode, ApiUtil::doOnError);
    }

    private String createQrBitmap(String url) throws Exception {
        // Renders the QR URL into a 500×500 black-on-white bitmap stored in qrBitmap; the empty
        // string returned only meets map's non-null rule.
        qrBitmap = Tools.createQRCodeBitmap(url, 500, 500, "UTF-8",
            "H", "1", Color.BLACK, Color.WHITE);
        return "";
    }

    private void showQrCode(String s) throws Exception {
        if ( qrBitmap != null ){
            ivCardWx.setImageBitmap(qrBitmap);
        }
    }

    private void bindCard(MyCardBean myCardBean) {
        ivCardHead.setImageUrl(myCardBean.getAvatar());
        tvCardOne.setText(myCardBean.getName());

        // The title wins, and the position is shown only when the title is null or empty.
        if ( !TextUtils.isEmpty(myCardBean.getTitle())){
            tvCardTwo.setText(myCardBean.getTitle());
        }else{
            tvCardTwo.setText(myCardBean.getPosition());
        }
        tvCardThree.setText(myCardBean.getCom_name());
        Drawable leftCallIcon;
        // With a phone number, the yellow call icon and the enabled field are shown; without one,
        // the gray icon, empty text and a disabled field.
        if ( !TextUtils.isEmpty(myCardBean.getTel())){
            leftCallIcon = getResources().getDrawable(R.mipmap.icon_call_yellow);
            tvCardFour.setText(myCardBean.getTel());
            tvCardFour.setEnabled(true);
        }else{
            leftCallIcon = getResources().getDrawable(R.mipmap.icon_call_gray);
            tvCardFour.setText("");
            tvCardFour.setEnabled(false);
        }
        tvCardFour.setCompoundDrawablesWithIntrinsicBounds( leftCallIcon, null, null, null);

        if ( myCardBean.getCms_content() != null ){
            cmsId = myCardBean.getCms_content().getId();
        }
    }
}
