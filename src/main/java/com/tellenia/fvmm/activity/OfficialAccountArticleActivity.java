/*
 * Takes an article link from the user, sends it with the directory id to the server, and passes
 * the returned article on to CreateArticleActivity. onImportClick validates the link and sends the
 * request. onArticleLoaded serialises the result to JSON with Gson, posts it as a sticky
 * OfficialEvent, opens the editor and closes this screen.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.OfficialAccountArticleBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.OfficialEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 公众号文章导入: the link of an official-account article is turned into an article by the server;
 * the result goes to CreateArticleActivity as a sticky OfficialEvent.
 */
public class OfficialAccountArticleActivity extends BaseActivity {
    private EditText etArticleUrl;
    /**
     * Directory the import is filed under, 0 when the extra is absent. It is sent only to the
     * server, not passed to CreateArticleActivity.
     */
    private int directoryId;

    public static void start(Activity activity, int directoryId) {
        Intent intent = new Intent(activity, OfficialAccountArticleActivity.class);
        intent.putExtra("directory_id", directoryId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_article_import);
        directoryId = getIntent().getIntExtra("directory_id", 0);
        addStatusBarPadding(findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText("公众号文章");
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> onBackPressed());
        etArticleUrl = findViewById(R.id.et_official_article_url);
        findViewById(R.id.tv_official_article_import).setOnClickListener(this::onImportClick);
    }

    @SuppressLint("CheckResult")
    private void onImportClick(View view) {
        // The link is trimmed, so blank input gets a toast and no request is made.
        String url = etArticleUrl.getText().toString().trim();
        if (TextUtils.isEmpty(url)) {
            showToast("请输入公众号文章链接");
            return;
        }
        Tools.hideKeyboard(etArticleUrl);
        Map<String, Object> params = new HashMap<>();
        params.put("url", url);
        // The link and the directory go into the request under the keys url and
        // cms_article_dir_id.
        params.put("cms_article_dir_id", directoryId);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().getWxArticleByHtml(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onArticleLoaded, ApiUtil::doOnError);
    }

    /**
     * Only reached on success. Errors go to ApiUtil.doOnError and leave this screen open with the
     * link still entered, so the user can try again.
     */
    private void onArticleLoaded(OfficialAccountArticleBean article) throws Exception {
        // Sticky, so CreateArticleActivity receives it when it registers.
        EventBus.getDefault().postSticky(new OfficialEvent(new Gson().toJson(article)));
        CreateArticleActivity.start(this, 0, 10);
        finish();
    }
}
