/*
 * Collects a follow-up note for a clue or a project and sends it to the server. start fills the
 * id, type and list position extras, and onCreate reads them back and wires the title bar.
 * onSaveClick checks the trimmed text and sends it under a key chosen by type. On success it
 * broadcasts the result over EventBus and then closes.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshRecordEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

/**
 * 添加跟进记录: type 1 adds to a clue, type 2 to a project. On success a RefreshRecordEvent with
 * the caller's list position (-1 when none) and the text is posted, and the screen closes.
 */
public class AddRecordActivity extends BaseActivity {
    private EditText etAddRecord;
    /**
     * Id of the clue or project the note is attached to; 0 when the extra is missing.
     */
    private int id;
    private int type;
    /**
     * Echoed back unchanged in the RefreshRecordEvent; -1 when the screen is opened through the
     * three-argument start.
     */
    private int position;

    public static void start(Activity activity, int id, int type) {
        start(activity, id, type, -1);
    }

    public static void start(Activity activity, int id, int type, int position) {
        Intent intent = new Intent(activity, AddRecordActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_follow_record);
        id = getIntent().getIntExtra("id", 0);
        // A missing type falls back to 1, so the note then goes to a clue.
        type = getIntent().getIntExtra("type", 1);
        position = getIntent().getIntExtra("position", -1);
        addStatusBarPadding(findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText("添加跟进记录");
        TextView tvSave = findViewById(R.id.tv_title_bar_right);
        tvSave.setText("保存");
        tvSave.setOnClickListener(this::onSaveClick);
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> onBackPressed());
        etAddRecord = findViewById(R.id.et_add_record);
    }

    private void onSaveClick(View view) {
        // Trimmed first, so text of only spaces counts as empty and is rejected with a toast.
        String content = etAddRecord.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToast("请输入跟进内容");
            return;
        }
        Tools.hideKeyboard(etAddRecord);
        Map<String, Object> params = new HashMap<>();
        // Only type 2 uses the project key; every other type value, including the default 1, sends
        // crm_clue_id.
        params.put(type == 2 ? "cms_project_id" : "crm_clue_id", id);
        params.put("follow_content", content);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().addFollowContent(ServerRequest.create(params))
                .enqueue(new BaseCallback<Void>(this) {
                    @Override
                    public void onSuccess(Void response) {
                        // The event carries the same trimmed text that was sent, and finish runs
                        // only after the event is posted.
                        UIUtils.dismissProgressDialog();
                        RefreshRecordEvent event = new RefreshRecordEvent();
                        event.setPosition(position);
                        event.setRecordContent(content);
                        EventBus.getDefault().post(event);
                        finish();
                    }
                });
    }
}
