/*
 * Shows five notification switches and a quiet-hours label, loads their state from the server and
 * writes every change back. onCreate binds the views, enlarges the title bar, installs a listener
 * on each switch and then calls loadSettings. A response fills five 0/1 int fields plus settingId,
 * and refreshSwitches copies those fields onto the switches. Toggling a switch updates its field
 * and calls saveSettings, whose reply goes through the same path of fields first, then switches.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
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
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.MessageSettingBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.UIUtils;
import com.suke.widget.SwitchButton;

import java.util.HashMap;
import java.util.Map;

public class MessageSettingActivity extends BaseActivity {

    @BindView(R.id.sb_message_setting_five)
    SwitchButton sbMessageSettingFive;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.tv_message_setting_one)
    TextView tvMessageSettingOne;
    @BindView(R.id.sb_message_setting_four)
    SwitchButton sbMessageSettingFour;
    @BindView(R.id.sb_message_setting_three)
    SwitchButton sbMessageSettingThree;
    @BindView(R.id.sb_message_setting_two)
    SwitchButton sbMessageSettingTwo;
    @BindView(R.id.sb_message_setting_one)
    SwitchButton sbMessageSettingOne;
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

    /**
     * Each flag holds 1 for on and 0 for off, which is what refreshSwitches tests. Until the first
     * load returns, every flag keeps Java's default of 0.
     */
    private int freeAtNight;

    private int permitNotify;

    /**
     * One map is reused for every save. Each call overwrites the same six keys, so entries never
     * accumulate.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    private int browseNotify;
    private int clientNotify;

    private int sysNotify;

    /**
     * Id of the settings record, sent back on every save. It is still 0 if a switch is toggled
     * before loadSettings has delivered a response.
     */
    private int settingId;

    public static void launch(Activity context) {
        Intent intent = new Intent(context, MessageSettingActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_setting);
        ButterKnife.bind(this);
        //状态栏字体变深
        getWindow().getDecorView().setSystemUiVisibility(getWindow()
                .getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR );
        // The cast requires the title bar's parent to be a LinearLayout, because getLayoutParams
        // returns the parent's params type; any other parent throws ClassCastException. The status
        // bar height is added to the existing exact height, e.g. 48 + 24 = 72.
        LinearLayout.LayoutParams titleBarParam = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        //设置头部高度为状态栏+本身
        titleBarParam.height += UIUtils.getStatusBarHeight(MessageSettingActivity.this);
        llTitleBar.setLayoutParams(titleBarParam);
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        tvTitleBarTitle.setText("通知设置");
        // Switches map to flags as follows: One to freeAtNight, Two to permitNotify, Three to
        // clientNotify, Four to sysNotify, Five to browseNotify. Each listener saves only when the
        // checked state differs from its field. Because of that guard, refreshSwitches, which runs
        // after the fields are set, causes no save even if setChecked reports a change.
        sbMessageSettingOne.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                L.i("MessageSettingActivity", "onCheckedChanged:" + isChecked);
                if (freeAtNight != (isChecked ? 1 : 0)) {
                    freeAtNight = (isChecked ? 1 : 0);
                    //保存用户设置
                    saveSettings();
                }
            }
        });
        sbMessageSettingTwo.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                L.i("MessageSettingActivity", "onCheckedChanged:" + isChecked);
                if (permitNotify != (isChecked ? 1 : 0)) {
                    permitNotify = (isChecked ? 1 : 0);
                    saveSettings();
                }
            }
        });
        sbMessageSettingThree.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                L.i("MessageSettingActivity", "onCheckedChanged:" + isChecked);
                if (clientNotify != (isChecked ? 1 : 0)) {
                    clientNotify = (isChecked ? 1 : 0);
                    saveSettings();
                }
            }
        });
        sbMessageSettingFour.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                L.i("MessageSettingActivity", "onCheckedChanged:" + isChecked);
                if (sysNotify != (isChecked ? 1 : 0)) {
                    sysNotify = (isChecked ? 1 : 0);
                    saveSettings();
                }
            }
        });
        sbMessageSettingFive.setOnCheckedChangeListener(new SwitchButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(SwitchButton view, boolean isChecked) {
                L.i("MessageSettingActivity", "onCheckedChanged:" + isChecked);
                if (browseNotify != (isChecked ? 1 : 0)) {
                    browseNotify = (isChecked ? 1 : 0);
                    saveSettings();
                }
            }
        });

        loadSettings();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    /**
     * Sends the full current state, so each request carries all five flags and the id, not just
     * the changed one. The reply can flip a switch back if the server returns a different value.
     * On error, ApiUtil.doOnError handles it and the local field keeps its new value.
     */
    @SuppressLint("CheckResult")
    private void saveSettings() {
        requestParams.put("browse_notify", browseNotify);
        requestParams.put("client_notify", clientNotify);
        requestParams.put("free_at_night", freeAtNight);
        requestParams.put("permit_notify", permitNotify);
        requestParams.put("sys_notify", sysNotify);
        requestParams.put("id", settingId);
        ApiFactory.getInterfaceApi()
                .upDataMessageSetting(ServerRequest.create(requestParams))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::applyBeanSettings, ApiUtil::doOnError);
    }

    /**
     * Fields are filled before refreshSwitches runs. If setChecked fires the listeners, they then
     * see matching values and send no further save.
     */
    private void applyBeanSettings(MessageSettingBean bean) throws Exception {
        sysNotify = bean.getSys_notify();
        permitNotify = bean.getPermit_notify();
        freeAtNight = bean.getFree_at_night();
        clientNotify = bean.getClient_notify();
        browseNotify = bean.getBrowse_notify();
        settingId = bean.getId();

        // Begin and end are shown as whole hours with no zero padding. For example, begin 22 and
        // end 7 give "22:00-7:00" followed by the no-notification text.
        tvMessageSettingOne.setText(bean.getBegin_time() + ":00-" + bean.getEnd_time() + ":00不接收通知");
        //开关
        refreshSwitches();
    }

    @SuppressLint("CheckResult")
    private void loadSettings() {
        // The progress dialog opens before the request, and doOnTerminate closes it after either
        // success or error.
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi()
                .requestMessageSetting(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::applySettings, ApiUtil::doOnError);
    }

    private void applySettings(MessageSettingBean bean) throws Exception {
        sysNotify = bean.getSys_notify();
        permitNotify = bean.getPermit_notify();
        freeAtNight = bean.getFree_at_night();
        clientNotify = bean.getClient_notify();
        browseNotify = bean.getBrowse_notify();
        settingId = bean.getId();

        tvMessageSettingOne.setText(bean.getBegin_time() + ":00-" + bean.getEnd_time() + ":00不接收通知");
        //开关
        refreshSwitches();
    }

    /**
     * A switch is on only when its field is exactly 1. Any other value from the server, including
     * 0, shows it off.
     */
    private void refreshSwitches() {
        sbMessageSettingOne.setChecked((freeAtNight == 1));
        sbMessageSettingTwo.setChecked((permitNotify == 1));
        sbMessageSettingThree.setChecked((clientNotify == 1));
        sbMessageSettingFour.setChecked((sysNotify == 1));
        sbMessageSettingFive.setChecked((browseNotify == 1));
    }
}
