/*
 * Shows a list of items to choose from and returns the chosen one to the calling activity. The
 * type extra selects articles when it is 1 and VR scenes otherwise; it sets the title and is sent
 * to the server as the list filter. The loaded list is kept both here and in the adapter, so a
 * tapped position indexes the same data. The pick is returned with RESULT_OK before the screen
 * closes.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.RelevanceArticleAdapter;
import com.tellenia.fvmm.bean.TaskRelevanceBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * 关联文章、VR
 */

public class RelevanceArticleActivity extends BaseActivity {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.rv_relevance)
    RecyclerView rvRelevance;

    /**
     * The 1 set here is replaced in onCreate by the Intent value, which falls back to 0, meaning
     * VR, when the extra is absent.
     */
    private int type = 1; // 1 是文章，否则是VR
    private String[] titles = {"文章", "VR"};
    private Map<String, Object> params = new HashMap<>();
    private ArrayList<TaskRelevanceBean> relevanceBeans;
    private RelevanceArticleAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_relevance_article);
        ButterKnife.bind(this);
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // Grows the title bar by the status bar height, as in the other screens; the cast requires
        // a LinearLayout parent.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        lp.height += UIUtils.getStatusBarHeight(this);
        // type must be read before the title text and loadArticles use it.
        type = getIntent().getIntExtra("type", 0);
        llTitleBar.setLayoutParams(lp);
        tvTitleBarTitle.setText(type == 1 ? "选择关联文章" : "选择关联VR实景");
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        adapter = new RelevanceArticleAdapter(this);
        rvRelevance.setLayoutManager(new LinearLayoutManager(this));
        rvRelevance.setAdapter(adapter);
        adapter.setListener(new RelevanceArticleAdapter.OnItemCheckListener() {
            @Override
            public void onItemChecked(int position) {
                // The result carries the item's title as "result", its cms_content_id as
                // "content_id" and its id as "id". position indexes relevanceBeans, which
                // onArticlesLoaded fills together with the adapter.
                Intent intent = new Intent();
                intent.putExtra("result", relevanceBeans.get(position).getTitle());
                intent.putExtra("content_id", relevanceBeans.get(position).getCms_content_id());
                intent.putExtra("id", relevanceBeans.get(position).getId());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        loadArticles();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @SuppressLint("CheckResult")
    private void loadArticles() {
        // type is put into the shared params map. The progress dialog is hidden by doOnTerminate
        // on success or error, and the request is tied to this activity's lifecycle.
        params.put("type", type);
        L.i("tagg", "type="+type);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi()
                .requestTaskArticleList(ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onArticlesLoaded, ApiUtil::doOnError);
    }

    private void onArticlesLoaded(ArrayList relevanceBeans) throws Exception {
        // The list is kept here for onItemChecked as well as being handed to the adapter.
        this.relevanceBeans = relevanceBeans;
        adapter.setItems(this.relevanceBeans);
    }
}
