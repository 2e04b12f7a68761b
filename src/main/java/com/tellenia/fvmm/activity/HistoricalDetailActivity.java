/*
 * Fetches one notice by the id from the launch intent and fills the title, time, link row and web
 * content from the response. notice is set only when the response arrives, and the link handler
 * checks it, so a tap before loading does nothing.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.HistoricalNoticeItemBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 公告详情: title, publish time and the HTML content of one notice, with its link when it has one.
 */
public class HistoricalDetailActivity extends BaseActivity {
    private TextView tvTitle;
    private TextView tvTime;
    private TextView tvLink;
    private WebView wvContent;
    /**
     * Null until onDetailLoaded runs.
     */
    private HistoricalNoticeItemBean notice;

    public static void start(Activity activity, int id) {
        Intent intent = new Intent(activity, HistoricalDetailActivity.class);
        intent.putExtra("id", id);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notice_detail_page);
        addStatusBarPadding(findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText(R.string.txt_pub_notice_detail);
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> onBackPressed());
        tvTitle = findViewById(R.id.tv_notice_detail_title);
        tvTime = findViewById(R.id.tv_notice_detail_time);
        tvLink = findViewById(R.id.tv_notice_detail_link);
        wvContent = findViewById(R.id.wv_notice_detail);
        tvLink.setOnClickListener(this::onLinkClick);
        // A missing extra yields id 0, which is still sent to the server.
        loadDetail(getIntent().getIntExtra("id", 0));
    }

    @SuppressLint("CheckResult")
    private void loadDetail(int id) {
        Map<String, Object> params = new HashMap<>();
        params.put("id", id);
        UIUtils.showProgressDialog(this);
        // The progress dialog is dismissed by doOnTerminate whether the request succeeds or fails.
        ApiFactory.getInterfaceApi().getPubNoticeDetailData(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onDetailLoaded, ApiUtil::doOnError);
    }

    private void onDetailLoaded(HistoricalNoticeItemBean bean) throws Exception {
        notice = bean;
        tvTitle.setText(bean.getTitle());
        tvTime.setText(bean.getPublish_time());
        // TextUtils.isEmpty is true for both null and empty, so either value hides the link row.
        tvLink.setVisibility(TextUtils.isEmpty(bean.getLink()) ? View.GONE : View.VISIBLE);
        // The content is loaded as HTML text in UTF-8 with a null base URL, so relative links
        // inside it have no page URL to resolve against.
        wvContent.loadDataWithBaseURL(null, bean.getContent(), "text/html", "UTF-8", null);
    }

    /**
     * Opens the stored notice's link in WebViewActivity under the detail title.
     */
    private void onLinkClick(View view) {
        if (notice != null) {
            WebViewActivity.startWithOptions(this, getString(R.string.txt_pub_notice_detail), notice.getLink(), true);
        }
    }
}
