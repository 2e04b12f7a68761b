/*
 * Shows a tab bar above an article list, with a title bar stretched to sit under the status bar.
 * onCreate inflates the layout, binds the views through the generated binding, enlarges the title
 * bar and registers a tab listener. The listener gives the selected tab a coloured text view as
 * its custom view and removes that view when the tab loses selection.
 */
package com.tellenia.fvmm.activity;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.util.UIUtils;

/**
 * 查看文章和vr
 */
public class ArticleAndVrListActivity extends BaseActivity {


    private String[] tabTitles = {"文章", "VR"};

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
    @BindView(R.id.tb_layout)
    TabLayout tbLayout;
    @BindView(R.id.rv_article)
    RecyclerView rvArticle;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_and_vr);
        ButterKnife.bind(this);

        // OR-ing keeps the flags already set and adds the light-status-bar flag, which draws dark
        // status-bar icons over a light background.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The cast requires the title bar's parent in the layout to be a LinearLayout, and adding
        // the status bar height lets the bar reach under the status bar.
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        lp.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(lp);

        // Listener on the TabLayout whose callbacks take a TabLayout.Tab tab.
        tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                //初始化tab的view
                TextView view = new TextView(ArticleAndVrListActivity.this);
                // applyDimension with the pixel unit returns its input unchanged, so 16 stays 16
                // and the text size is 16sp.
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_PX, 16, getResources().getDisplayMetrics()));
                view.setTextColor(getResources().getColor(R.color.main_color));
                view.setText(tab.getText());
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                view.setLayoutParams(layoutParams);
                // The custom view replaces the tab's default rendering only while this tab is
                // selected.
                tab.setCustomView(view);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                //移除选中tab时的view
                tab.setCustomView((View) null);
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
}
