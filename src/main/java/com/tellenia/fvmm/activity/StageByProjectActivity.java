/*
 * Lets the user pick one project stage from a list the caller passes in, and returns that stage as
 * the activity result. start puts the list under "list" and launches for a result. onCreate reads
 * the list back, shows it through StageByProjectListAdapter, and records each tap in
 * selectedIndex. Tapping the title bar's confirm text calls submitSelection, which returns the
 * chosen entry and finishes. The back arrow acts like the system back.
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

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.StageByProjectListAdapter;
import com.tellenia.fvmm.bean.ProjectStageBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class StageByProjectActivity extends BaseActivity {
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.rv_amend_stage)
    RecyclerView rvAmendStage;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    private StageByProjectListAdapter adapter;
    private List<ProjectStageBean> stages;
    private int initialIndex = -1;


    /**
     * Position of the chosen stage. It starts at 0, so confirming without any tap returns the
     * first entry.
     */
    private int selectedIndex;
    private int flag = 0;
    private String label = "";


    /**
     * @param index   请求码
     * @param stages  阶段集合
     */
    public static void start(Activity activity, int index, ArrayList<ProjectStageBean> stages) {
        Intent intent = new Intent(activity, StageByProjectActivity.class);
        intent.putParcelableArrayListExtra("list", stages);
        activity.startActivityForResult(intent, index);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amend_stage);
        ButterKnife.bind(this);
        // Null if the caller put no list; the adapter then stays empty and confirm shows the toast
        // in submitSelection.
        stages = getIntent().getParcelableArrayListExtra("list");

        // 0x2000: light status bar (dark icons)
        int options = getWindow().getDecorView().getSystemUiVisibility();
        options |= 0x00002000;
        getWindow().getDecorView().setSystemUiVisibility(options);

        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // Adds the status bar height to the title bar, for example 48px + 24px = 72px. The params
        // are cast to LinearLayout.LayoutParams, which describe the bar's parent, so that parent
        // must be a LinearLayout.
        llParams.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(llParams);

        ivTitleBarBack.setOnClickListener(v -> onBackClick(v));

        tvTitleBarTitle.setText("选择阶段");
        tvTitleBarRight.setText("确定");
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener(v -> onConfirmClick(v));

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvAmendStage.addItemDecoration(divider);
        rvAmendStage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new StageByProjectListAdapter(this);
        adapter.setStageListener(new StageByProjectListAdapter.StageSelectListener() {
            @Override
            public void onStageSelected(int position) {
                selectedIndex = position;
            }
        });

        rvAmendStage.setAdapter(adapter);
        if (null != stages) {
            adapter.setStages(stages);
            // Passes selectedIndex, which is 0 on first open, to the adapter as its starting
            // selection.
            adapter.setSelectedPosition(selectedIndex);
        }
    }


    private void onBackClick(View view) {
        onBackPressed();
    }


    private void onConfirmClick(View view) {
        submitSelection();
    }


    private void submitSelection() {
        // A missing or empty list shows a toast and keeps the screen open instead of indexing into it.
        if (stages == null || stages.size() == 0) {
            ToastUtil.showShort(this, "没有可选择的报告阶段");
            return;
        }
        // The check above ensures the list is present and non-empty before the get calls below.
        Intent data = new Intent();
        // The key goes out under "value" and the value under "name"; the caller reads these two
        // extras together with RESULT_OK.
        data.putExtra("value", stages.get(selectedIndex).getKey());
        data.putExtra("name", stages.get(selectedIndex).getValue());
        setResult(Activity.RESULT_OK, data);
        finish();
    }
}
