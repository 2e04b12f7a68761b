/*
 * Drives the form for creating or editing a marketing task: title, start and end time, related
 * content, assigned staff and a card-replace choice. When launched with an id above zero, it loads
 * the task detail from the server and fills the form; otherwise the form starts empty. Time
 * pickers, a bottom dialog and two child screens (related content and assigned personnel) write
 * their choices into shared fields such as startDate, endDate, cmsContentId, taskType, relevance,
 * isReplaceCard and personList. submitTask validates those fields, packs them into requestParams,
 * wraps them in a Bundle with the related content and, when editing, the loaded targets, and opens
 * NewTaskTargetActivity instead of sending anything to the server itself.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.NewTaskPersonAdapter;
import com.tellenia.fvmm.bean.AssignPerson;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.Person;
import com.tellenia.fvmm.bean.RelevanceContentItemBean;
import com.tellenia.fvmm.bean.SerializableMap;
import com.tellenia.fvmm.bean.TaskDetailBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.MyLengthFilter;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.BottomDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CreateNewTaskActivity extends BaseActivity {

    @BindView(R.id.et_create_new_task_title_sign)
    TextView etCreateNewTaskTitleSign;
    @BindView(R.id.et_create_new_task_title)
    EditText etCreateNewTaskTitle;
    @BindView(R.id.tv_create_new_task_time_start_sign)
    TextView tvCreateNewTaskTimeStartSign;
    @BindView(R.id.tv_create_new_task_time_start)
    TextView tvCreateNewTaskTimeStart;
    @BindView(R.id.tv_create_new_task_time_end_sign)
    TextView tvCreateNewTaskTimeEndSign;
    @BindView(R.id.tv_create_new_task_time_end)
    TextView tvCreateNewTaskTimeEnd;
    @BindView(R.id.tv_create_new_task_relevance_sign)
    TextView tvCreateNewTaskRelevanceSign;
    @BindView(R.id.tv_create_new_task_relevance)
    TextView tvCreateNewTaskRelevance;
    @BindView(R.id.tv_create_new_task_person_num)
    TextView tvCreateNewTaskPersonNum;
    @BindView(R.id.tv_create_new_task_person)
    TextView tvCreateNewTaskPerson;
    @BindView(R.id.rv_create_new_new_task_person)
    RecyclerView rvCreateNewNewTaskPerson;
    @BindView(R.id.tv_create_new_task_card)
    TextView tvCreateNewTaskCard;
    @BindView(R.id.rb_create_new_task_card_not)
    RadioButton rbCreateNewTaskCardNot;
    @BindView(R.id.rb_create_new_task_card_replace)
    RadioButton rbCreateNewTaskCardReplace;
    @BindView(R.id.rg_create_new_task_card_replace)
    RadioGroup rgCreateNewTaskCardReplace;
    @BindView(R.id.tv_create_new_task_next)
    TextView tvCreateNewTaskNext;
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.ll_create_new_task_person_num)
    LinearLayout llCreateNewTaskPersonNum;
    @BindView(R.id.ll_create_new_task_person)
    LinearLayout llCreateNewTaskPerson;
    @BindView(R.id.ll_create_new_task_card)
    LinearLayout llCreateNewTaskCard;
    @BindView(R.id.ll_bottom_visiable)
    LinearLayout llBottomVisiable;
    @BindView(R.id.ll_create_new_task_relevance)
    LinearLayout llCreateNewTaskRelevance;

    /**
     * Request fields collected by submitTask. It is kept as a field, so keys from an earlier click
     * persist unless they are overwritten or removed on the next click.
     */
    private Map<String, Object> requestParams = new HashMap<>();
    private NewTaskPersonAdapter adapter;
    /**
     * Comma-joined ids built by submitTask and cleared at the start of each build. In edit mode it
     * holds only persons whose select flag is not 1, while addToUserIds gets those whose flag is
     * 1.
     */
    private StringBuffer userIds = new StringBuffer();
    private StringBuffer addToUserIds = new StringBuffer();
    /**
     * Epoch milliseconds from the pickers or the loaded task; 0 means not chosen and makes
     * submitTask stop with a toast.
     */
    private long startDate = 0;
    private long endDate = 0;
    /**
     * Sent as is_replace_card. It is written by the radio listener, the loaded task and
     * setCardVisible, and submitTask forces it to 1 for content types 3 and 4.
     */
    private int isReplaceCard = 1; // 是否替换卡片
    /**
     * Set from the "id" extra. Above zero means an existing task: the detail is loaded and
     * submitTask splits staff into kept and added ids.
     */
    private int taskId = 0;
    /**
     * Set from the "type" extra. 1 switches the title to edit, and only 0 lets the related-content
     * row open the type dialog.
     */
    private int editMode = 0;
    private int unusedCount = 0;
    private String emptyText = "";
    /**
     * Id of the chosen related content, taken from the loaded task or from the content screen's
     * result; 0 blocks submitTask.
     */
    private int cmsContentId = 0;
    /**
     * One-based content type: the position in cardTypeNames plus one, or the loaded task's type.
     */
    private int taskType = 1;

    /**
     * Loaded detail, read by submitTask for the target counts and status; it stays null until
     * loadTaskDetail succeeds.
     */
    private TaskDetailBean taskDetail;

    /**
     * Both pickers are built lazily on first click and reused, so later opens only reset the date
     * they show.
     */
    private TimePickerView pvStartTime;
    private TimePickerView pvEndTime;

    /**
     * Assigned staff shown in the grid. It is filled from the loaded task and the personnel
     * screen's result, and it shrinks through the delete callback.
     */
    private ArrayList<Person> personList = new ArrayList<>();

    private BottomDialog bottomDialog;
    private List<String> cardTypeNames;

    /**
     * Related content from the loaded task or the content screen. It is passed on in the Bundle
     * and decides both title-versus-name display and the forced card replace.
     */
    private RelevanceContentItemBean relevance;

    /**
     * Opens an empty form: with no extras, editMode and taskId both read as 0.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, CreateNewTaskActivity.class);
        activity.startActivity(intent);
    }

    /**
     * type becomes editMode and id becomes taskId; for example, id 42 with type 1 shows the edit
     * title and loads task 42.
     */
    public static void startWithId(Activity activity, int id, int type) {
        Intent intent = new Intent(activity, CreateNewTaskActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("type", type);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_new_task);
        ButterKnife.bind(this);

        // 改变状态栏字体颜色
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | getWindow().getDecorView().getSystemUiVisibility());

        // 调节布局
        LinearLayout.LayoutParams titleLayoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        // The title bar grows by the status bar height, so it covers the status bar area as well
        // as its own height.
        titleLayoutParams.height += UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(titleLayoutParams);

        // Both extras default to 0, which the rest of the class treats as create mode.
        editMode = getIntent().getIntExtra("type", 0);
        taskId = getIntent().getIntExtra("id", 0);

        ivTitleBarBack.setOnClickListener(this::onBackClicked);

        if (editMode == 1) {
            tvTitleBarTitle.setText("编辑营销任务");
        } else {
            tvTitleBarTitle.setText("发起营销任务");
        }

        rvCreateNewNewTaskPerson.setLayoutManager(new GridLayoutManager(this, 5));
        adapter = new NewTaskPersonAdapter(this);
        // Deleting removes by adapter index, so personList and the adapter's data must stay in the
        // same order. The count row hides once the list is empty.
        adapter.setListener(new NewTaskPersonAdapter.OnPersonDeleteListener() {
            @Override
            public void onPersonDelete(int index) {
                personList.remove(index);
                adapter.setData(personList);
                llCreateNewTaskPersonNum.setVisibility(personList.size() > 0 ? View.VISIBLE : View.GONE);
                tvCreateNewTaskPersonNum.setText("共选定" + personList.size() + "人");
            }
        });
        rvCreateNewNewTaskPerson.setAdapter(adapter);

        // Order matters here: showCardTypeDialog maps position to taskType as position + 1, so
        // article is 1, VR is 2, report is 3 and gallery is 4.
        cardTypeNames = new ArrayList<>();
        cardTypeNames.add("文章");
        cardTypeNames.add("VR实景");
        cardTypeNames.add("报告");
        cardTypeNames.add("图集");

        rgCreateNewTaskCardReplace.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The checked button's index among the group's children is mapped by |index - 1|:
                // index 0 gives 1 and index 1 gives 0.
                isReplaceCard = Math.abs(group.indexOfChild(group.findViewById(checkedId)) - 1);
            }
        });

        tvCreateNewTaskTimeStart.setOnClickListener(this::onStartTimeClicked);
        tvCreateNewTaskTimeEnd.setOnClickListener(this::onEndTimeClicked);
        tvCreateNewTaskRelevance.setOnClickListener(this::onRelevanceClicked);
        tvCreateNewTaskPersonNum.setOnClickListener(this::onPersonNumClicked);
        tvCreateNewTaskPerson.setOnClickListener(this::onPersonClicked);
        // Title input is limited by MyLengthFilter with a limit of 60.
        etCreateNewTaskTitle.setFilters(new InputFilter[]{new MyLengthFilter(60, this)});
        tvCreateNewTaskNext.setOnClickListener(this::onNextClicked);

        // Only an existing task is fetched; the form is filled later, in onTaskDetailLoaded.
        if (taskId > 0) {
            loadTaskDetail();
        }
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onStartTimeClicked(View v) {
        showPickerTime(v);
    }

    private void onEndTimeClicked(View v) {
        showPickerTimeEnd(v);
    }

    private void onRelevanceClicked(View v) {
        // Related content can only be picked in create mode. For any loaded task, fillTaskDetail
        // also greys this row and removes its arrow.
        if (editMode == 0) {
            showCardTypeDialog();
        }
    }

    private void onPersonNumClicked(View v) {
        // Toggles the staff grid, then picks the arrow from the new visibility: up when the grid
        // is shown, down when it is hidden.
        if (rvCreateNewNewTaskPerson.getVisibility() == View.VISIBLE) {
            rvCreateNewNewTaskPerson.setVisibility(View.GONE);
        } else {
            rvCreateNewNewTaskPerson.setVisibility(View.VISIBLE);
        }

        Drawable drawable;
        if (rvCreateNewNewTaskPerson.getVisibility() == View.VISIBLE) {
            drawable = getResources().getDrawable(R.mipmap.icon_triangle_up);
        } else {
            drawable = getResources().getDrawable(R.mipmap.icon_triangle_down);
        }
        tvCreateNewTaskPersonNum.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    private void onPersonClicked(View v) {
        // Passes the current list to the personnel screen. The result handled under request code 1
        // in onActivityResult brings back the chosen staff as "selects".
        AssignedPersonnelActivity.startWithList(this, 0, UserInfoManager.getUserId(), personList, 1);
    }

    private void onNextClicked(View v) {
        submitTask();
    }

    @SuppressLint("CheckResult")
    private void loadTaskDetail() {
        UIUtils.showProgressDialog(this);
        // The call is bound to the activity lifecycle. doOnTerminate closes the progress dialog on
        // both success and error, and errors go to ApiUtil.doOnError.
        ApiFactory.getInterfaceApi().requestTaskDetail(ServerRequest.create(new IdParam(taskId)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onTaskDetailLoaded, ApiUtil::doOnError);
    }

    private void onTaskDetailLoaded(TaskDetailBean bean) throws Exception {
        // Kept for submitTask, which reads the target counts and status from it.
        taskDetail = bean;
        fillTaskDetail(bean);
    }

    private void fillTaskDetail(TaskDetailBean bean) {
        int status = bean.getStatus();
        // Status 1 locks the title, times and card choice: text is greyed, the title is not
        // focusable, and the time rows, the group and both radio buttons are disabled.
        if (status == 1) {
            etCreateNewTaskTitleSign.setTextColor(getResources().getColor(R.color.txt_main_six));
            etCreateNewTaskTitle.setTextColor(getResources().getColor(R.color.txt_main_six));
            etCreateNewTaskTitle.setFocusable(false);
            tvCreateNewTaskTimeStartSign.setTextColor(getResources().getColor(R.color.txt_main_six));
            tvCreateNewTaskTimeStart.setTextColor(getResources().getColor(R.color.txt_main_six));
            tvCreateNewTaskTimeStart.setEnabled(false);
            tvCreateNewTaskTimeEndSign.setTextColor(getResources().getColor(R.color.txt_main_six));
            tvCreateNewTaskTimeEnd.setTextColor(getResources().getColor(R.color.txt_main_six));
            tvCreateNewTaskTimeEnd.setEnabled(false);
            tvCreateNewTaskCard.setTextColor(getResources().getColor(R.color.txt_main_six));
            rbCreateNewTaskCardNot.setTextColor(getResources().getColor(R.color.txt_main_six));
            rbCreateNewTaskCardReplace.setTextColor(getResources().getColor(R.color.txt_main_six));
            rgCreateNewTaskCardReplace.setEnabled(false);
            rbCreateNewTaskCardReplace.setEnabled(false);
            rbCreateNewTaskCardNot.setEnabled(false);
        }

        // Loaded values replace the shared fields, so submitTask sends them unchanged unless the
        // user edits them.
        cmsContentId = bean.getCms_content_id();
        taskType = bean.getType();
        startDate = bean.getStart_date();
        endDate = bean.getEnd_date();

        etCreateNewTaskTitle.setText(bean.getName());
        tvCreateNewTaskTimeStart.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(startDate));
        tvCreateNewTaskTimeEnd.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(endDate));

        // For any loaded task, related content is greyed and its arrow drawable is removed.
        tvCreateNewTaskRelevanceSign.setTextColor(getResources().getColor(R.color.txt_main_six));
        tvCreateNewTaskRelevance.setTextColor(getResources().getColor(R.color.txt_main_six));
        tvCreateNewTaskRelevance.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        relevance = bean.getTask_content();
        isReplaceCard = bean.getIs_replace_card();
        if (relevance != null) {
            // Types 1 and 2 show the detail's title, and other types show its name; a null detail
            // shows empty text. onActivityResult repeats this rule.
            if (relevance.getTask_content_type() == 1 || relevance.getTask_content_type() == 2) {
                if (relevance.getDetail() != null) {
                    tvCreateNewTaskRelevance.setText(relevance.getDetail().getTitle());
                } else {
                    tvCreateNewTaskRelevance.setText("");
                }
            } else {
                if (relevance.getDetail() != null) {
                    tvCreateNewTaskRelevance.setText(relevance.getDetail().getName());
                } else {
                    tvCreateNewTaskRelevance.setText("");
                }
            }
        }

        // Loaded staff are appended to personList, then the count row and grid are refreshed from
        // it.
        List<AssignPerson> assignUsers = bean.getAssign_users();
        if (assignUsers != null && assignUsers.size() > 0) {
            for (AssignPerson assignPerson : assignUsers) {
                personList.add(new Person(assignPerson.getId(), assignPerson.getName(), 1, 0));
            }
        }
        llCreateNewTaskPersonNum.setVisibility(personList.size() > 0 ? View.VISIBLE : View.GONE);
        tvCreateNewTaskPersonNum.setText("共选定" + personList.size() + "人");
        adapter.setData(personList);

        // setCardVisible also pushes isReplaceCard into the radio group; hiding the row sets it to
        // 0 first.
        if (bean.getIs_card() == 1) {
            setCardVisible(true);
        } else {
            setCardVisible(false);
        }
    }

    private void showCardTypeDialog() {
        // The dialog is built once. A chosen entry sets taskType and opens the content screen for
        // that type, whose result comes back under request code 0.
        if (bottomDialog == null) {
            bottomDialog = new BottomDialog(this);
            bottomDialog.setBottomData(cardTypeNames);
            bottomDialog.setBottomDialogOnClickListener(new BottomDialog.bottomDialogOnClickListener() {
                @Override
                public void onClicked(String name, int position) {
                    // For example, the third entry, at position 2, gives taskType 3.
                    taskType = 1 + position;
                    RelevanceContentActivity.start(CreateNewTaskActivity.this, taskType, 0);
                }
            });
        }
        bottomDialog.myShow();
    }

    @SuppressLint("CheckResult")
    private void submitTask() {
        // Checks run in this order and stop at the first failure with a toast: title, start, end,
        // order of dates, staff, then related content.
        if (TextUtils.isEmpty(etCreateNewTaskTitle.getText().toString().trim())) {
            showToast("请填写任务名称");
            return;
        }

        if (startDate == 0) {
            showToast("请填写任务开始日期");
            return;
        }
        if (endDate == 0) {
            showToast("请填写任务结束日期");
            return;
        }
        // Equal start and end times pass; only an end that is strictly earlier is refused. The
        // pickers do not enforce this.
        if (endDate < startDate) {
            showToast("结束时间不能小于开始日期");
            return;
        }
        if (personList != null) {
            userIds.setLength(0);
            addToUserIds.setLength(0);
            for (int i = 0; i < personList.size(); i++) {
                // When editing, staff are split by select flag: 1 goes to addToUserIds and
                // anything else to userIds. When creating, all go to userIds. Each id is followed
                // by a comma.
                if (taskId > 0) {
                    if (personList.get(i).getSelect() == 1) {
                        addToUserIds.append(personList.get(i).getId()).append(",");
                    } else {
                        userIds.append(personList.get(i).getId()).append(",");
                    }
                } else {
                    userIds.append(personList.get(i).getId()).append(",");
                }
            }
        }
        // In edit mode this also refuses a list where every person has select 1, because userIds
        // then stays empty.
        if (TextUtils.isEmpty(userIds.toString())) {
            showToast("请选择指派人员");
            return;
        }
        if (cmsContentId == 0) {
            showToast("请选择关联内容");
            return;
        }

        // Drops the trailing comma, so "12,34," becomes "12,34". The check above guarantees a
        // non-empty value here.
        if (!TextUtils.isEmpty(userIds.toString())) {
            requestParams.put("com_user_ids", userIds.toString().substring(0, userIds.toString().length() - 1));
        }

        if (!TextUtils.isEmpty(addToUserIds.toString())) {
            // Trailing comma removal works the same way as for com_user_ids. The key is written
            // only when there is something to send. Because requestParams is a field reused across
            // clicks, a value put here on an earlier click is removed when there is nothing to send.
            requestParams.put("add_to_com_user_ids", addToUserIds.toString().substring(0, addToUserIds.toString().length() - 1));
        } else {
            requestParams.remove("add_to_com_user_ids");
        }
        requestParams.put("cms_content_id", cmsContentId);
        requestParams.put("type", taskType);
        // The name is sent untrimmed, although the emptiness check above trims it.
        requestParams.put("name", etCreateNewTaskTitle.getText().toString());
        requestParams.put("start_date", startDate);
        requestParams.put("end_date", endDate);

        // Content types 3 and 4 always send is_replace_card 1, whatever the radio group shows.
        if (relevance != null && (relevance.getTask_content_type() == 3 || relevance.getTask_content_type() == 4)) {
            isReplaceCard = 1;
        }
        requestParams.put("is_replace_card", isReplaceCard);


        // requestParams travels inside a SerializableMap so it can be put into the Bundle.
        SerializableMap map = new SerializableMap();
        map.setMap(requestParams);
        Bundle b = new Bundle();
        b.putParcelable("relevance", relevance);
        b.putInt("id", taskId);

        // 编辑模式
        if (taskId > 0 && taskDetail != null) {
            // Target counts and status are passed only once the detail has loaded; otherwise the
            // next screen gets just id, relevance and map.
            b.putInt("targetOne", taskDetail.getBrowse_num());
            b.putInt("targetTwo", taskDetail.getShare_num());
            b.putInt("targetThree", taskDetail.getForm_num());
            b.putInt("targetFour", taskDetail.getAppointment_quantity_num());
            b.putInt("targetFive", taskDetail.getCoupon_num());
            b.putInt("targetMiniApp", taskDetail.getWx_mini_auth_num());
            b.putInt("status", taskDetail.getStatus());
        }

        b.putSerializable("map", map);

        // Nothing is sent to the server here; the collected data moves on to the target screen.
        Intent intent = new Intent(this, NewTaskTargetActivity.class);
        intent.putExtras(b);
        startActivity(intent);
    }

    private void showPickerTime(View view) {
        if (pvStartTime == null) {
            // Built once. The selection callback writes both the label and startDate in epoch
            // milliseconds. In the picker library's year, month, day, hour, minute, second order,
            // the type array hides year and seconds.
            pvStartTime = new TimePickerBuilder(CreateNewTaskActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    tvCreateNewTaskTimeStart.setText(DateTimeUtil.sdf_yyyy_MM_dd_HH_mm_ss.format(date));
                    startDate = date.getTime();
                }
            }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                @Override
                public void onTimeSelectChanged(Date date) {

                }
            })
                    .setType(new boolean[]{false, true, true, true, true, false})
                    .isDialog(true)
                    .addOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .build();

            // When the picker is shown as a dialog, its container spans the full width at the
            // bottom, and the window slides in with a light dim of 0.1.
            Dialog mDialog = pvStartTime.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvStartTime.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.1f);
                }
            }
        }

        // Reopening starts from the chosen start time, or from now when none has been chosen yet.
        if (startDate > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(startDate);
            pvStartTime.setDate(calendar);
        } else {
            pvStartTime.setDate(Calendar.getInstance());
        }
        pvStartTime.show(view);
    }

    private void showPickerTimeEnd(View view) {
        // Built the same way as the start picker but writes endDate instead; no check against
        // startDate happens here.
        if (pvEndTime == null) {
            pvEndTime = new TimePickerBuilder(CreateNewTaskActivity.this, new OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    endDate = date.getTime();
                    tvCreateNewTaskTimeEnd.setText(DateTimeUtil.sdf_yyyy_MM_dd_HH_mm_ss.format(date));
                }
            }).setTimeSelectChangeListener(new OnTimeSelectChangeListener() {
                @Override
                public void onTimeSelectChanged(Date date) {

                }
            })
                    .setType(new boolean[]{false, true, true, true, true, false})
                    .isDialog(true)
                    .addOnCancelClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    })
                    .build();

            Dialog mDialog = pvEndTime.getDialog();
            if (mDialog != null) {

                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM);

                params.leftMargin = 0;
                params.rightMargin = 0;
                pvEndTime.getDialogContainerLayout().setLayoutParams(params);

                Window dialogWindow = mDialog.getWindow();
                if (dialogWindow != null) {
                    dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                    dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                    dialogWindow.setDimAmount(0.1f);
                }
            }
        }
        // Reopening starts from the chosen end time, or from now when none has been chosen yet.
        if (endDate > 0) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(endDate);
            pvEndTime.setDate(calendar);
        } else {
            pvEndTime.setDate(Calendar.getInstance());
        }
        pvEndTime.show(view);
    }

    /**
     * Hiding the card row forces isReplaceCard to 0. The check call then syncs the radio group and
     * can fire the group listener, which recomputes isReplaceCard from the checked button's
     * position.
     */
    private void setCardVisible(boolean visible) {
        if (visible) {
            llCreateNewTaskCard.setVisibility(View.VISIBLE);
        } else {
            llCreateNewTaskCard.setVisibility(View.GONE);
            isReplaceCard = 0;
        }

        if (isReplaceCard == 1) {
            rgCreateNewTaskCardReplace.check(R.id.rb_create_new_task_card_replace);
        } else {
            rgCreateNewTaskCardReplace.check(R.id.rb_create_new_task_card_not);
        }
    }


    @SuppressLint("CheckResult")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored. Code 0 carries related content, and code 1
        // carries the chosen staff.
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                if (data != null) {
                    Bundle extras = data.getExtras();
                    // relevance takes the result as is, but cmsContentId changes only when the
                    // result has content; otherwise the earlier id stays.
                    relevance = extras.getParcelable("result");
                    if (relevance != null) {
                        if (relevance.getContent() != null) {
                            cmsContentId = relevance.getContent().getId();
                        }
                        if (relevance.getTask_content_type() == 1 || relevance.getTask_content_type() == 2) {
                            if (relevance.getDetail() != null) {
                                tvCreateNewTaskRelevance.setText(relevance.getDetail().getTitle());
                            } else {
                                tvCreateNewTaskRelevance.setText("");
                            }
                        } else {
                            if (relevance.getDetail() != null) {
                                tvCreateNewTaskRelevance.setText(relevance.getDetail().getName());
                            } else {
                                tvCreateNewTaskRelevance.setText("");
                            }
                        }

                        boolean isCardTag = false; // 无卡片式选项时，默认为否，不显示
                        // The card row is updated only when the detail and its plug list exist;
                        // otherwise its visibility stays as before. Any plug whose id parses to
                        // 1600 shows the row, and a non-numeric id makes parseInt throw.
                        if (relevance.getDetail() != null && relevance.getDetail().getPlugs() != null) {
                            for (RelevanceContentItemBean.DetailBean.PlugsBean plug : relevance.getDetail().getPlugs()) {
                                if (Integer.parseInt(plug.getIdX()) == 1600) {
                                    isCardTag = true;
                                }
                            }
                            setCardVisible(isCardTag);
                        }
                    }
                }
            } else if (requestCode == 1) {
                if (data != null) {
                    ArrayList<Person> selects = data.getParcelableArrayListExtra("selects");
                    // Drops every entry with select 1 before adding the returned ones. The i--
                    // keeps the index on the element that shifted into the removed slot; for
                    // example, removing index 2 moves the old index 3 to 2.
                    for (int i = 0; i < personList.size(); i++) {
                        if (personList.get(i).getSelect() == 1) {
                            personList.remove(i);
                            i--;
                        }
                    }

                    // Entries without select 1 stay, so the returned list is appended after them.
                    if (selects != null && selects.size() > 0) {
                        personList.addAll(selects);
                    }

                    // The count row and grid refresh from the merged list, the same way as in the
                    // delete callback.
                    llCreateNewTaskPersonNum.setVisibility(personList.size() > 0 ? View.VISIBLE : View.GONE);
                    tvCreateNewTaskPersonNum.setText("共选定" + personList.size() + "人");
                    adapter.setData(personList);
                }
            }
        }
    }
}
