/*
 * Shows a QR code fetched from the server and watches for it to be scanned. Each resume fetches
 * the QR details (URL and uuid), builds the bitmap on an io thread, shows it on the main thread,
 * and then starts a CountDownTimer whose ticks post the uuid to the talk-cache endpoint. A status
 * of 1 stops polling and opens either the client-info or the write-client-info screen. onPause
 * cancels the timer, so polling runs only while the screen is resumed. An EventBus subscription,
 * held from onCreate to onDestroy, keeps the unread-message dot current.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import io.reactivex.Observable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.MyQrBean;
import com.tellenia.fvmm.bean.TalkCacheBean;
import com.tellenia.fvmm.bean.UnReadMassageCountBean;
import com.tellenia.fvmm.bean.UnReadMessageCountParam;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.NewMessageEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MineQrActivity extends BaseActivity {

    @BindView(R.id.iv_top_scan) ImageView ivTopScan;
    @BindView(R.id.et_top_search) TextView etTopSearch;
    @BindView(R.id.iv_top_message) ImageView ivTopMessage;
    @BindView(R.id.rl_top_search) RelativeLayout rlTopSearch;
    @BindView(R.id.iv_mine_qr) ImageView ivMineQr;
    @BindView(R.id.iv_message_sign) ImageView ivMessageSign;
    /**
     * Created once in startPolling and reused afterwards; cancelled in onPause and restarted by
     * the next detail load.
     */
    private CountDownTimer pollTimer;
    private String qrUrl = "";
    /**
     * Written on an io thread by createQrBitmap, read on the main thread by showQrImage, and
     * recycled in onDestroy.
     */
    private Bitmap qrBitmap = null;
    private String uuid = "";
    /**
     * Request body shared by every poll tick; only the "uuid" key is written, so each put replaces
     * the previous value.
     */
    private Map<String, Object> params = new HashMap<>();

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MineQrActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mine_qr);
        ButterKnife.bind(this);
        // Pairs with the unregister in onDestroy, so refreshDot keeps receiving events while the
        // screen is paused.
        EventBus.getDefault().register(this);
        initViews();
    }

    private void initViews() {
        // This local params is the header's layout params, which shadows the request map field.
        // The height grows by the status-bar height, and a second call would add it again.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) rlTopSearch.getLayoutParams();
        params.height += UIUtils.getStatusBarHeight(this);
        rlTopSearch.setLayoutParams(params);

        // The scan icon slot doubles as a back button: its image is swapped, and a click behaves
        // like the system back key.
        ivTopScan.setImageResource(R.mipmap.icon_back_white);
        ivTopScan.setOnClickListener(this::onBackClicked);
        etTopSearch.setOnClickListener(this::openSearch);
        ivTopMessage.setOnClickListener(this::openMessages);
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void openSearch(View view) {
        SearchActivity.start(this);
    }

    private void openMessages(View view) {
        MineMessageActivity.start(this);
    }

    @SuppressLint("CheckResult")
    private void loadQrDetail() {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestMyQrDetail(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onQrDetailLoaded, ApiUtil::doOnError);
    }

    /**
     * Stores URL and uuid before drawing and polling, because loadQrImage and the timer ticks read
     * these fields rather than the bean.
     */
    private void onQrDetailLoaded(MyQrBean myQrBean) throws Exception {
        qrUrl = myQrBean.getUrl();
        uuid = myQrBean.getUuid();
        loadQrImage();
        startPolling();
    }

    // Polls the talk cache every 3 seconds for up to an hour
    private void startPolling() {
        // Cancelling stops a timer left running by an earlier load; the null check below then
        // keeps that same instance, and start() counts again from the full duration.
        if (pollTimer != null) {
            pollTimer.cancel();
        }
        if (pollTimer == null) {
            pollTimer = new CountDownTimer(DateTimeUtil.DELTA_ONEHOUR, 3000) {
                @Override
                @SuppressLint("CheckResult")
                public void onTick(long millisUntilFinished) {
                    params.put("uuid", uuid);
                    ApiFactory.getInterfaceApi().requestTalkCache(ServerRequest.create(params))
                            .compose(bindToLifecycle())
                            .compose(ApiUtil.genTransformer())
                            .subscribe(this::onTalkCacheReceived, ApiUtil::doOnError);
                }

                // Only status 1 ends polling; any other status leaves the next tick to ask again.
                // With status 1 and crm_user_id 57, the client-info screen opens with the three
                // ids and the phone; with crm_user_id 0, the write-client-info screen gets only
                // the wx user id.
                private void onTalkCacheReceived(TalkCacheBean talkCache) throws Exception {
                    if (talkCache.getStatus() == 1) {
                        // Cancelled before navigating, so later ticks send no more requests and
                        // cannot open the screen a second time.
                        pollTimer.cancel();
                        if (talkCache.getCrm_user_id() > 0) {
                            LaunchClientInfoBean clientInfoBean = new LaunchClientInfoBean(
                                    talkCache.getCrm_user_id(),
                                    talkCache.getCrm_clue_id(),
                                    talkCache.getCrm_wx_user_id(),
                                    talkCache.getTel());
                            ClientInfoActivity.start(MineQrActivity.this, clientInfoBean);
                        } else {
                            WriteClientInfoActivity.start(
                                    MineQrActivity.this, talkCache.getCrm_wx_user_id());
                        }
                    }
                }

                @Override
                public void onFinish() { }
            };
        }
        pollTimer.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Both loads run on every resume, so returning from another screen refetches the QR and
        // restarts the polling that onPause stopped.
        loadQrDetail();
        loadUnreadCount();
    }

    @SuppressLint("CheckResult")
    private void loadUnreadCount() {
        ApiFactory.getInterfaceApi().requestMessageUnReadCount(ServerRequest.create(
                new UnReadMessageCountParam(UserInfoManager.getSysUserId(), 1)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::onUnreadCountLoaded, ApiUtil::doOnError);
    }

    private void onUnreadCountLoaded(UnReadMassageCountBean countBean) throws Exception {
        // A count of 0 or less hides the dot with INVISIBLE rather than GONE, so it keeps its
        // space in the header.
        if (countBean.getCount() > 0) {
            ivMessageSign.setVisibility(View.VISIBLE);
        } else {
            ivMessageSign.setVisibility(View.INVISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDot(NewMessageEvent event) {
        loadUnreadCount();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (pollTimer != null) {
            pollTimer.cancel();
        }
    }

    @SuppressLint("CheckResult")
    private void loadQrImage() {
        UIUtils.showProgressDialog(this);
        // The image URL is resolved on the calling thread, the bitmap is built on an io thread,
        // and the result is delivered on the main thread for the ImageView.
        Observable.just(UIUtils.getImageUrl(qrUrl))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(this::createQrBitmap)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::showQrImage, ApiUtil::doOnError);
    }

    /**
     * Builds an 800x800 black-on-white QR bitmap with the fixed options passed to Tools. It
     * returns the URL on success and an empty string otherwise, since an RxJava 2 map step may not
     * emit null.
     */
    private String createQrBitmap(String url) throws Exception {
        String qrUrl = "";
        qrBitmap = Tools.createQRCodeBitmap(url, 800, 800, "UTF-8", "H", "1",
                Color.BLACK, Color.WHITE);
        if (qrBitmap != null) {
            qrUrl = url;
        }
        return qrUrl;
    }

    /**
     * The emitted string is ignored: the bitmap field decides what is shown, and the dialog is
     * closed whether or not a bitmap was built.
     */
    private void showQrImage(String url) throws Exception {
        if (qrBitmap != null) {
            ivMineQr.setImageBitmap(qrBitmap);
        }
        UIUtils.dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (qrBitmap != null) {
            qrBitmap.recycle();
        }
        EventBus.getDefault().unregister(this);
    }
}
