/*
 * Records a customer's visit to the store. The screen collects a phone number, a name of at most
 * 20 characters, a visit date and time (both defaulting to now) and the assigned staff, then posts
 * them to the server. The staff choice lives in personIds, which is sent as allot_user: it starts
 * as the current user's id, is replaced by a picker result in onActivityResult and is emptied by
 * the clear icon. submit checks the fields in a fixed order and stops at the first failure. On
 * success it posts a RefreshMainIndexClientEvent and closes the screen.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.Person;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshMainIndexClientEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 录入到店记录
 */
public class TypeInRecordActivity extends BaseActivity {
    /**
     * The bound views below are filled in by ButterKnife.bind in onCreate, so they are null before
     * that call and must not be touched earlier.
     */
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    /**
     * Phone input; submit rejects it when empty and then when Tools.isPhone fails.
     */
    @BindView(R.id.tv_type_in_record_one)
    EditText tvTypeInRecordOne;
    /**
     * Name input; the watcher added in onCreate cuts it to 20 characters.
     */
    @BindView(R.id.tv_type_in_record_two)
    EditText tvTypeInRecordTwo;
    @BindView(R.id.tv_type_in_record_three)
    TextView tvTypeInRecordThree;
    @BindView(R.id.tv_type_in_record_four)
    TextView tvTypeInRecordFour;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_type_in_record_five)
    TextView tvTypeInRecordFive;
    @BindView(R.id.tv_type_in_record_six)
    TextView tvTypeInRecordSix;
    @BindView(R.id.iv_type_in_record_del)
    ImageView ivTypeInRecordDel;
    /**
     * Reused across submits, but every submit puts all six keys again, so no value from an earlier
     * attempt survives.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    /**
     * Comma-joined display names of the last picker result; only onActivityResult rebuilds it.
     */
    StringBuffer personNames = new StringBuffer();
    /**
     * Comma-joined staff ids sent as allot_user. onCreate seeds it with the current user's id, so
     * if nothing is changed the visit is assigned to the logged-in user alone.
     */
    StringBuffer personIds = new StringBuffer();

    /**
     * Opens the screen with no extras; every default comes from the clock and UserInfoManager.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TypeInRecordActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_type_in_record);
        ButterKnife.bind(this);

        // OR-ing with the current flags keeps them and only adds dark status-bar icons.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | getWindow().getDecorView().getSystemUiVisibility());

        // The title bar is grown by the status-bar height so its content sits below the status
        // bar. The cast requires the bar's parent to be a LinearLayout, otherwise it throws
        // ClassCastException.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        params.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(params);
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        tvTitleBarTitle.setText("录入到店记录");
        tvTypeInRecordThree.setText(DateTimeUtil.format(DateTimeUtil.currentTimeMillis(), DateTimeUtil.sdf2_yyyy_MM_dd));
        tvTypeInRecordThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Tools.hideKeyboard(tvTypeInRecordThree);
                // The picker opens on today's date, not on the date already shown in the field.
                DatePickerDialog datePickerDialog = new DatePickerDialog(
                        TypeInRecordActivity.this,
                        R.style.MyDatePickerDialogTheme,
                        (view, year, month, dayOfMonth) -> onDateSet(view, year, month, dayOfMonth),
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH));
                // Dates after today are blocked, so the visit date cannot lie in the future.
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                datePickerDialog.show();
            }

            private void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                // Month from the picker is 0-based, hence +1. Zero-padded to the "yyyy-MM-dd" form
                // shown at start, so 5 March gives "2024-03-05".
                tvTypeInRecordThree.setText(String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, dayOfMonth));
            }
        });
        // Defaults to the current time; a picked time later replaces it in the same "HH:mm:ss" form,
        // e.g. 9:05 becomes "09:05:00".
        tvTypeInRecordFour.setText(DateTimeUtil.format(DateTimeUtil.currentTimeMillis(), DateTimeUtil.sdf_HH_mm_ss));
        tvTypeInRecordFour.setOnClickListener(this::onTimeClick);
        tvTypeInRecordSix.setOnClickListener(this::onSubmitClick);
        tvTypeInRecordFive.setOnClickListener(this::onSelectPersonClick);

        // Id and shown name start in step; picking nobody leaves allot_user as this single id.
        personIds.append(UserInfoManager.getUserId());
        tvTypeInRecordFive.setText(UserInfoManager.getUserName());

        tvTypeInRecordFive.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (TextUtils.isEmpty(s.toString())) {
                    // INVISIBLE rather than GONE keeps the icon's space, so the row layout does
                    // not shift when the name is cleared.
                    ivTypeInRecordDel.setVisibility(View.INVISIBLE);
                } else {
                    ivTypeInRecordDel.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        ivTypeInRecordDel.setOnClickListener(this::onClearPersonClick);
        tvTypeInRecordTwo.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Pasting 25 characters keeps only the first 20 and shows the toast.
                if (s.toString().length() > 20) {
                    // setText re-enters this watcher with exactly 20 characters, which fails the
                    // check, so the call does not recurse further.
                    tvTypeInRecordTwo.setText(s.toString().substring(0, 20));
                    // Without this the cursor would move to the start after setText.
                    tvTypeInRecordTwo.setSelection(20);
                    ToastUtil.showShort(TypeInRecordActivity.this, "请将内容控制在20字以内");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onTimeClick(View view) {
        Tools.hideKeyboard(tvTypeInRecordThree);
        // The final true selects 24-hour mode, matching the HH in the field.
        TimePickerDialog dpd = new TimePickerDialog(this, R.style.MyDatePickerDialogTheme, new TimePickerDialog.OnTimeSetListener() {
            @Override
            public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
                tvTypeInRecordFour.setText(String.format(Locale.CHINA, "%02d:%02d:00", hourOfDay, minute));
            }
        }, Calendar.getInstance().get(Calendar.HOUR_OF_DAY), Calendar.getInstance().get(Calendar.MINUTE), true);
        dpd.show();
    }

    private void onSubmitClick(View view) {
        Tools.hideKeyboard(tvTypeInRecordThree);
        submit();
    }

    private void onSelectPersonClick(View view) {
        Tools.hideKeyboard(tvTypeInRecordThree);
        // The chosen staff are read from the returned Intent's "selects" extra in
        // onActivityResult.
        AssignedPersonnelActivity.start(this, 1, UserInfoManager.getUserId(), 0);
    }

    private void onClearPersonClick(View view) {
        // Only ids and the shown text are cleared, so submitting now sends allot_user as an empty
        // string. The empty text also hides the clear icon through the watcher.
        personIds.setLength(0);
        tvTypeInRecordFive.setText("");
    }

    @SuppressLint("CheckResult")
    private void submit() {
        // Checks run in this order and return at the first failure, so only one toast shows. For
        // example, with both phone and name empty only the phone message appears.
        if (TextUtils.isEmpty(tvTypeInRecordOne.getText().toString())) {
            showToast("手机号不能为空");
            return;
        }
        if (!Tools.isPhone(tvTypeInRecordOne.getText().toString())) {
            showToast("请填写正确的手机号");
            return;
        }
        if (TextUtils.isEmpty(tvTypeInRecordTwo.getText().toString())) {
            showToast("请输入姓名");
            return;
        }
        if (TextUtils.isEmpty(tvTypeInRecordThree.getText().toString())) {
            showToast("到店日期不能为空");
            return;
        }
        if (TextUtils.isEmpty(tvTypeInRecordFour.getText().toString())) {
            showToast("到店时间不能为空");
            return;
        }
        // Every value except record_method is taken as text from the fields at the moment of
        // submit.
        requestParams.put("record_method", 2);
        requestParams.put("tel", tvTypeInRecordOne.getText().toString());
        requestParams.put("date", tvTypeInRecordThree.getText().toString());
        requestParams.put("time", tvTypeInRecordFour.getText().toString());
        requestParams.put("allot_user", personIds.toString());
        requestParams.put("crm_name", tvTypeInRecordTwo.getText().toString());

        // The dialog is dismissed in doOnTerminate, which runs on both success and error.
        UIUtils.showProgressDialog(this);
        // bindToLifecycle ties the request to this activity's lifecycle; errors are handed to
        // ApiUtil.doOnError.
        ApiFactory.getInterfaceApi().requestTalkSave(ServerRequest.create(requestParams))
                .compose(this.bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onSaveSuccess, ApiUtil::doOnError);
    }

    /**
     * The event is posted before finish so subscribers learn of the new record; the Integer result
     * is not used.
     */
    private void onSaveSuccess(Integer integer) throws Exception {
        EventBus.getDefault().post(new RefreshMainIndexClientEvent());
        finish();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any OK result with data is accepted whatever the requestCode. Both buffers are reset
        // first so earlier picks do not linger.
        if (resultCode == RESULT_OK && data != null) {
            personNames.setLength(0);
            personIds.setLength(0);
            ArrayList<Person> selects = data.getParcelableArrayListExtra("selects");
            // A comma goes between entries only. Persons with ids 7 and 9 give "7,9", with no
            // trailing comma.
            for (int i = 0; i < selects.size(); i++) {
                personNames.append(selects.get(i).getName());
                personIds.append(selects.get(i).getId());
                if (i < selects.size() - 1) {
                    personNames.append(",");
                    personIds.append(",");
                }
            }
            // Setting the names also toggles the clear icon through the watcher; an empty list
            // leaves the text and both buffers empty.
            tvTypeInRecordFive.setText(personNames.toString());
        }
    }
}
