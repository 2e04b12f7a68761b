/*
 * Right-side filter panel for the task list: the user picks a quick time range, a start and end
 * date, a task time state and a user execution state, and can optionally switch to another user.
 * Each tap writes into the fields startTime, endTime, sortTwo, sortThree, ids and userName.
 * Confirm turns those fields into a key/value map, hands it to the registered listener and closes
 * the panel. Reset clears the same fields and the grid highlights. setChangeUser is how a caller
 * injects the switched user that confirm later sends.
 */
package com.tellenia.fvmm.view;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.FiltrateGridAdapter;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.UserInfoManager;

import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

/**
 * 任务-筛选
 */
public class SendTaskFiltrateRightPop extends PopupWindow {
    @BindView(R.id.gv_filtrate_one)
    GridViewApplyToScrollView gvFiltrateOne;
    @BindView(R.id.ll_my_article_right)
    RelativeLayout llMyArticleRight;
    @BindView(R.id.gv_filtrate_two)
    GridViewApplyToScrollView gvFiltrateTwo;
    @BindView(R.id.gv_filtrate_three)
    GridViewApplyToScrollView gvFiltrateThree;
    @BindView(R.id.et_filtrate_account)
    TextView etFiltrateAccount;
    @BindView(R.id.ll_filtrate_bottom)
    LinearLayout llFiltrateBottom;
    @BindView(R.id.tv_filtrate_time_start)
    TextView tvFiltrateTimeStart;
    @BindView(R.id.tv_filtrate_time_end)
    TextView tvFiltrateTimeEnd;
    @BindView(R.id.tv_reset)
    TextView tvReset;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    /**
     * Activity used to inflate the layout, build the three grid adapters and open the date picker
     * dialogs.
     */
    Activity mContext;

    private onFiltrateClickListener mListener;
    //开始时间，结束时间
    private String startTime = "";
    String endTime = "";

    /**
     * A value of -1 means nothing is chosen. sortTwo and sortThree hold the tapped grid position
     * and are sent on confirm. sortOne is only reset here; the first grid's clicks fill in times
     * instead.
     */
    private int sortOne = -1, sortTwo = -1, sortThree = -1;//状态的记录

    /**
     * Positions 0 to 4 of this array match the switch cases in the first grid's click handler.
     */
    private String[] oneData = new String[]{"全部", "今天", "本周", "本月", "本季"};
    /**
     * The tapped position itself is sent as "state", so tapping the second entry sends 1.
     */
    private String[] twoData = new String[]{"未开始", "进行中", "已结束"};//任务时间状态
    /**
     * The tapped position itself is sent as "user_execute_state", so tapping the last entry sends
     * 2.
     */
    private String[] threeData = new String[]{"未执行", "已执行/未完成", "已完成"};//用户任务执行状态

    private FiltrateGridAdapter oneAdapter;
    private FiltrateGridAdapter twoAdapter;
    private FiltrateGridAdapter threeAdapter;

    /**
     * One instance is reused on every confirm and cleared first, so a listener that keeps the
     * reference sees its contents replaced by the next confirm.
     */
    private Map<String, Object> map = new HashMap<>();//返回的map值
    private String userName = "";//切换用户的名字
    private String ids = "";//切换用户id
    /**
     * Passed in by the constructor and combined with UserInfoManager.haveChangeUser() to decide
     * whether the account view is shown.
     */
    private boolean showChange = true;//是否显示切换按钮

    public SendTaskFiltrateRightPop(Activity context, boolean showChange) {
        super(context);
        this.mContext = context;
        this.showChange = showChange;
        init();
    }

    private void init() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.layout_send_task_filtrate, null);
        setContentView(view);
        // Binding has to happen before any bound view below is touched, or those fields are still
        // null.
        ButterKnife.bind(this, view);
        setAnimationStyle(R.style.AnimationRightFade);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        setBackgroundDrawable(new ColorDrawable(mContext.getResources()
                .getColor(R.color.popupwindow_bg)));

        // Content width and full screen height, so the panel appears as a tall strip rather than a
        // centred box.
        setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);

        // Focusable so the popup takes the back key and the soft input.
        setFocusable(true);

        oneAdapter = new FiltrateGridAdapter(mContext);
        twoAdapter = new FiltrateGridAdapter(mContext);
        threeAdapter = new FiltrateGridAdapter(mContext);

        gvFiltrateOne.setAdapter(oneAdapter);
        oneAdapter.setItems(Arrays.asList(oneData));
        gvFiltrateTwo.setAdapter(twoAdapter);
        twoAdapter.setItems(Arrays.asList(twoData));
        gvFiltrateThree.setAdapter(threeAdapter);
        threeAdapter.setItems(Arrays.asList(threeData));

        // The switch-user view shows only when the user can switch and the caller allowed it;
        // otherwise it is removed from layout.
        if (UserInfoManager.haveChangeUser() && showChange) {//有切换用户的功能
            etFiltrateAccount.setVisibility(View.VISIBLE);
        } else {
            etFiltrateAccount.setVisibility(View.GONE);
        }

        etFiltrateAccount.setOnClickListener(v -> {
        });

        tvFiltrateTimeStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(mContext, R.style.MyDatePickerDialogTheme,
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                                // DatePicker months are zero-based, so month index 2, day 5
                                // becomes year-3-5, with no zero padding. The stored startTime is
                                // read back from that text.
                                tvFiltrateTimeStart.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                                startTime = tvFiltrateTimeStart.getText().toString();
                            }
                        },
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DATE));
                // Dates after the current moment cannot be picked.
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });

        tvFiltrateTimeEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DatePickerDialog dialog = new DatePickerDialog(mContext, R.style.MyDatePickerDialogTheme,
                        (view1, year, month, dayOfMonth) -> {
                            // Same zero-based month handling as the start date. A manual pick
                            // overrides any end date set by a quick-range tap.
                            tvFiltrateTimeEnd.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                            endTime = tvFiltrateTimeEnd.getText().toString();
                        },
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH),
                        Calendar.getInstance().get(Calendar.DATE));
                dialog.getDatePicker().setMaxDate(System.currentTimeMillis());
                dialog.show();
            }
        });

        /**
         * 全部
         * 今天
         * 本周
         * 本月
         * 本季
         */
        oneAdapter.setOnItemClickListener(new FiltrateGridAdapter.GridItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // Only the highlight is updated. The chosen range is stored purely as
                // startTime/endTime strings.
                oneAdapter.setSelectedPosition(position);
                // "All" clears both bounds; "today" uses the same day for both; week, month and
                // quarter use that period's first and last moments formatted by DateTimeUtil.
                switch (position) {
                    case 0://全部
                        startTime = "";
                        endTime = "";
                        break;
                    case 1://今天
                        startTime = DateTimeUtil.getToday();
                        endTime = DateTimeUtil.getToday();
                        break;
                    case 2://本周
                        startTime = DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeekmorning());
                        endTime = DateTimeUtil.getStringByDate(DateTimeUtil.getTimesWeeknight());
                        break;
                    case 3://本月
                        startTime = DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthmorning());
                        endTime = DateTimeUtil.getStringByDate(DateTimeUtil.getTimesMonthnight());
                        break;
                    case 4://本季
                        startTime = DateTimeUtil.getStringByDate(DateTimeUtil.getFirstDayOfQuarter(DateTimeUtil.getTimesmorning()));
                        endTime = DateTimeUtil.getStringByDate(DateTimeUtil.getLastDayOfQuarter(DateTimeUtil.getTimesmorning()));
                        break;
                }

                // An empty bound clears the text and restores the hint, so the placeholder shows
                // again after choosing "all".
                if (!TextUtils.isEmpty(startTime)) {
                    tvFiltrateTimeStart.setText(startTime);
                } else {
                    tvFiltrateTimeStart.setHint("开始时间");
                    tvFiltrateTimeStart.setText("");
                }
                if (!TextUtils.isEmpty(endTime)) {
                    tvFiltrateTimeEnd.setText(endTime);
                } else {
                    tvFiltrateTimeEnd.setHint("结束时间");
                    tvFiltrateTimeEnd.setText("");
                }
            }
        });

        twoAdapter.setOnItemClickListener(new FiltrateGridAdapter.GridItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                // The position is recorded for confirm and the highlight moves to it.
                sortTwo = position;
                twoAdapter.setSelectedPosition(position);
            }
        });

        threeAdapter.setOnItemClickListener(new FiltrateGridAdapter.GridItemClickListener() {
            @Override
            public void onItemClicked(int position) {
                sortThree = position;
                threeAdapter.setSelectedPosition(position);
            }
        });

        // Reset keeps the panel open; only confirm dismisses it.
        tvReset.setOnClickListener(v -> reSetData());

        tvSure.setOnClickListener(v -> sureData());
    }

    /**
     * 重置
     */
    public void reSetData() {
        // Returns every filter field and view to the state the constructor leaves them in,
        // including clearing the switched user.
        endTime = "";
        startTime = "";
        tvFiltrateTimeStart.setText("");
        tvFiltrateTimeEnd.setText("");
        //重置之后，还得恢复提示文字
        tvFiltrateTimeStart.setHint("开始时间");
        tvFiltrateTimeEnd.setHint("结束时间");

        sortOne = -1;
        sortTwo = -1;
        sortThree = -1;

        // Passing -1 to the adapters removes every highlight.
        oneAdapter.setSelectedPosition(sortOne);
        twoAdapter.setSelectedPosition(sortTwo);
        threeAdapter.setSelectedPosition(sortThree);

        ids = "";
        userName = "";

        // The account view goes back to its default label, replacing any user name set by
        // setChangeUser.
        etFiltrateAccount.setText("切换用户");
    }


    /**
     * 确定之后，通过监听回传筛选数据并关闭弹窗。
     */
    private void sureData() {
        // begin_time and end_time are always present, as empty strings when no range was chosen.
        // The other keys are added only when a value exists.
        map.clear();
        map.put("begin_time", startTime);
        map.put("end_time", endTime);
        // Integer positions are stored, so map values mix String and Integer.
        if (sortTwo > -1) {
            map.put("state", sortTwo);
        }
        if (sortThree > -1) {
            map.put("user_execute_state", sortThree);
        }
        // The user id and name are sent together, and only when setChangeUser supplied a non-empty
        // id.
        if (!TextUtils.isEmpty(ids)) {//若有切换人
            map.put("from_com_user_id", ids);
            map.put("deptSel", userName);
        }

        //回传
        if (mListener != null) {
            mListener.click(map);
        }

        // The panel closes even when no listener is registered.
        dismiss();
    }

    /**
     * 监听点击事件
     */
    public void setOnFiltrateClick(onFiltrateClickListener listener) {
        this.mListener = listener;
    }

    public interface onFiltrateClickListener {
        void click(Map<String, Object> map);
    }

    /**
     * Stores the switched user for the next confirm and shows the name in place of the default
     * label.
     */
    public void setChangeUser(String userName, String ids) {
        this.userName = userName;
        this.ids = ids;

        etFiltrateAccount.setText(this.userName);
    }
}
