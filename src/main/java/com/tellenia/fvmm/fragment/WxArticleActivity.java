/*
 * Article list screen. onCreate sets the layout, binds views, registers with EventBus and adds a
 * header row to the list; refresh and load-more are both switched off. The header's screen button
 * opens LabelTreeActivity, and label selections arrive in lableCheck as LableSelectWxArticleEvent
 * on the main thread. Registration in onCreate is paired with unregistration in onDestroy.
 */
package com.tellenia.fvmm.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.LabelTreeActivity;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.LableSelectWxArticleEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class WxArticleActivity extends BaseActivity {


    @BindView(R.id.lv_wx_list)
    ListView lvWxList;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;

    private int page = 1;
    private int pageSize = 20;
    private int totalPages = 0;

    private TextView shareText;
    private ImageView screenButton;
    private LinearLayout searchLayout;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_wx_article);
        ButterKnife.bind(this);
        // Must be matched by the unregister in onDestroy; otherwise EventBus keeps a reference to
        // the destroyed activity.
        EventBus.getDefault().register(this);
        initHeader();

        // With both gestures off, the layout never starts a refresh from user input.
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setEnableRefresh(false);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Closes any refresh header still showing when the screen comes back to the foreground.
        if (refreshLayout != null) {
            refreshLayout.finishRefreshing();
        }
    }

    private void initHeader() {
        // The header becomes the list's first row and scrolls with the items. Its children are
        // looked up on headView because ButterKnife bound only the activity layout.
        View headView = LayoutInflater.from(this).inflate(R.layout.layout_wx_article_head, null);
        lvWxList.addHeaderView(headView);
        searchLayout = headView.findViewById(R.id.ll_wx_article_search);
        screenButton = headView.findViewById(R.id.iv_wx_article_screen);
        shareText = headView.findViewById(R.id.tv_wx_article_share);
        searchLayout.setOnClickListener(this::onSearchClick);
        screenButton.setOnClickListener(this::onScreenClick);
    }

    private void onSearchClick(View v) {


    }


    private void onScreenClick(View v) {
        LabelTreeActivity.start(this, 1, false);
    }


    /**
     * MAIN mode delivers the event on the UI thread whatever thread posted it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void lableCheck(LableSelectWxArticleEvent event) {
        if (event != null) {
            event.getLableText();
            event.getLableIds();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }


}
