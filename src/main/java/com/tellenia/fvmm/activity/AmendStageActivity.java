/*
 * Shows the entries of one dictionary type as a single-choice list and returns the chosen one.
 * onCreate reads the type, the current value and the photo flag, then loadStages fetches the
 * entries. onStagesLoaded may prepend the photo-only entry and pre-checks the entry equal to the
 * current value. onSureClick returns the value and label of the first checked entry.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.AmendStageAdapter;
import com.tellenia.fvmm.bean.StageBean;
import com.tellenia.fvmm.bean.TypeBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;

/**
 * 修改阶段: single choice over the dictionary entries of one type (6 project stage, 19 client
 * stage, 30 engineering role). The checked entry goes back as the "value" and "name" extras.
 * Started for a photo atlas, the list begins with "无阶段" (value 0).
 */
public class AmendStageActivity extends BaseActivity {
    private AmendStageAdapter adapter;
    /**
     * Starts empty, so tapping the confirm button before the load finishes only shows the toast.
     */
    private ArrayList<StageBean> stages = new ArrayList<>();
    private int dicType;
    /**
     * Value to pre-check; 0 when missing, which matches the prepended entry in photo mode.
     */
    private int selectedValue;
    private boolean forPhoto;

    public static void start(Activity activity, int requestCode, int dicType, int selectedValue) {
        startWithPhoto(activity, requestCode, dicType, selectedValue, false);
    }

    public static void startWithPhoto(Activity activity, int requestCode, int dicType, int selectedValue, boolean forPhoto) {
        Intent intent = new Intent(activity, AmendStageActivity.class);
        intent.putExtra("dic_type", dicType);
        intent.putExtra("value", selectedValue);
        intent.putExtra("for_photo", forPhoto);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stage_pick);
        dicType = getIntent().getIntExtra("dic_type", 0);
        selectedValue = getIntent().getIntExtra("value", 0);
        // False when opened through plain start, so the list is then exactly the server's entries.
        forPhoto = getIntent().getBooleanExtra("for_photo", false);
        addStatusBarPadding(findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText(dicType == 30 ? "选择角色" : "修改阶段");
        TextView tvSure = findViewById(R.id.tv_title_bar_right);
        tvSure.setText("确定");
        tvSure.setOnClickListener(this::onSureClick);
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> onBackPressed());

        RecyclerView rvStage = findViewById(R.id.rv_stage_pick);
        rvStage.setLayoutManager(new LinearLayoutManager(this));
        rvStage.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        adapter = new AmendStageAdapter(this);
        rvStage.setAdapter(adapter);
        loadStages();
    }

    @SuppressLint("CheckResult")
    private void loadStages() {
        UIUtils.showProgressDialog(this);
        // TypeBean carries the dictionary type as the request body.
        ApiFactory.getInterfaceApi().findDicList(ServerRequest.create(new TypeBean(dicType)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onStagesLoaded, ApiUtil::doOnError);
    }

    private void onStagesLoaded(ArrayList<StageBean> result) throws Exception {
        stages = result;
        if (forPhoto) {
            // Inserted at index 0 before the check pass below, so a selected value of 0 checks
            // this entry.
            stages.add(0, new StageBean(0, "无阶段"));
        }
        // The entry matching the value passed in starts checked.
        for (StageBean stage : stages) {
            // Each entry's flag is overwritten; if no value matches, nothing starts checked.
            stage.setCheck(stage.getValue() == selectedValue ? 1 : 0);
        }
        adapter.setStages(stages);
    }

    private void onSureClick(View view) {
        // If more than one entry is flagged, the first checked one wins.
        for (StageBean stage : stages) {
            if (stage.getCheck() == 1) {
                Intent intent = new Intent();
                // Example: with entries of values 0, 3 and 5 and the one of value 5 checked, value
                // 5 and that entry's label are returned.
                intent.putExtra("value", stage.getValue());
                intent.putExtra("name", stage.getLabel());
                setResult(Activity.RESULT_OK, intent);
                finish();
                return;
            }
        }
        showToast("请选择");
    }
}
