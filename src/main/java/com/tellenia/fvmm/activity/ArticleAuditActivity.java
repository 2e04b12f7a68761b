/*
 * Shows a waiting-for-review screen that is opened with an integer status, and sends each of its
 * three exits to MainArticleActivity. start puts the status into the intent. onCreate reads the
 * status to decide whether the second hint line appears, and turns the title bar into a close-only
 * bar. The close text, the back text and the system back button all call MainArticleActivity.start
 * with 0.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.util.UIUtils;

/**
 * 等待审核
 */
public class ArticleAuditActivity extends BaseActivity {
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
    @BindView(R.id.iv_audit_image)
    ImageView ivAuditImage;
    @BindView(R.id.tv_audit_hint)
    TextView tvAuditHint;
    @BindView(R.id.tv_audit_hint_1)
    TextView tvAuditHint1;
    @BindView(R.id.tv_audit_hint_2)
    TextView tvAuditHint2;
    @BindView(R.id.tv_audit_back)
    TextView tvAuditBack;


    /**
     * The status travels as the "status" extra, which onCreate reads back.
     */
    public static void start(Activity activity, int status) {
        Intent intent = new Intent(activity, ArticleAuditActivity.class);
        intent.putExtra("status", status);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_audit);
        ButterKnife.bind(this);

        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        lp.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(lp);

        // A missing extra reads as 0, which hides the hint; for example, status 4 shows it and
        // status 2 hides it.
        tvAuditHint2.setVisibility(getIntent().getIntExtra("status", 0) == 1 || getIntent().getIntExtra("status", 0) == 4 || getIntent().getIntExtra("status", 0) == 6 ? View.VISIBLE : View.GONE);

        tvTitleBarRight.setText("关闭");
        tvTitleBarRight.setVisibility(View.VISIBLE);
        // INVISIBLE hides the back icon but keeps its space in the layout.
        ivTitleBarBack.setVisibility(View.INVISIBLE);
        tvTitleBarTitle.setText("等待审核");

        tvTitleBarRight.setOnClickListener(this::onCloseClicked);
        tvAuditBack.setOnClickListener(this::onBackClicked);

    }


    private void onCloseClicked(View view) {
        MainArticleActivity.start(this, 0);
    }

    private void onBackClicked(View view) {
        MainArticleActivity.start(this, 0);
    }

    /**
     * This does not call super, so the default back handling, which finishes the activity, does
     * not run here.
     */
    @Override
    public void onBackPressed() {
        MainArticleActivity.start(this, 0);
    }
}
