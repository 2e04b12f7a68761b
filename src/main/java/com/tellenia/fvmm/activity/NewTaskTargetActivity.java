/*
 * Lets the user set the numeric targets of a task and then either creates the task or edits an
 * existing one on the server. onCreate reads a request map, an optional related-content item, and
 * an optional task id, status and prefilled targets from the intent extras, then calls
 * showRelevanceContent. showRelevanceContent draws a preview of the related content and turns
 * target rows on or off through setTargetRowEnabled. When the submit view is tapped, submitTask
 * checks the editable fields with isValue, adds the entered targets to the shared params map and
 * sends it. Whether a row counts as editable is decided by its EditText's focusable flag, which is
 * set in showRelevanceContent and read in isValueInput.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.RelevanceContentPhotoAdapter;
import com.tellenia.fvmm.bean.RelevanceContentItemBean;
import com.tellenia.fvmm.bean.SerializableMap;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshTaskEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.MyLengthFilter;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Screen with seven target inputs, a preview card or photo grid for the related content, and tags
 * for the content's plugs; all views are bound by ButterKnife in onCreate.
 */
public class NewTaskTargetActivity extends BaseActivity {
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tv_new_task_target_seven)
    TextView tvNewTaskTargetSeven;
    @BindView(R.id.et_new_task_target_one)
    EditText etNewTaskTargetOne;
    @BindView(R.id.et_new_task_target_two)
    EditText etNewTaskTargetTwo;
    @BindView(R.id.et_new_task_target_three)
    EditText etNewTaskTargetThree;
    @BindView(R.id.et_new_task_target_four)
    EditText etNewTaskTargetFour;
    @BindView(R.id.et_new_task_target_five)
    EditText etNewTaskTargetFive;
    @BindView(R.id.et_new_task_target_six)
    EditText etNewTaskTargetSix;
    @BindView(R.id.tv_new_task_target_four)
    TextView tvNewTaskTargetFour;
    @BindView(R.id.tv_new_task_target_six)
    TextView tvNewTaskTargetSix;
    @BindView(R.id.tv_new_task_target_three)
    TextView tvNewTaskTargetThree;
    @BindView(R.id.tv_new_task_target_five)
    TextView tvNewTaskTargetFive;
    @BindView(R.id.ll_new_task_target_four)
    LinearLayout llNewTaskTargetFour;
    @BindView(R.id.ll_new_task_target_six)
    LinearLayout llNewTaskTargetSix;
    @BindView(R.id.ll_new_task_target_three)
    LinearLayout llNewTaskTargetThree;
    @BindView(R.id.ll_new_task_target_five)
    LinearLayout llNewTaskTargetFive;

    @BindView(R.id.et_new_task_target_one_one)
    TextView etNewTaskTargetOneOne;
    @BindView(R.id.et_new_task_target_two_one)
    TextView etNewTaskTargetTwoOne;
    @BindView(R.id.tv_new_task_target_four_one)
    TextView tvNewTaskTargetFourOne;
    @BindView(R.id.tv_new_task_target_six_one)
    TextView tvNewTaskTargetSixOne;
    @BindView(R.id.tv_new_task_target_three_one)
    TextView tvNewTaskTargetThreeOne;
    @BindView(R.id.tv_new_task_target_five_one)
    TextView tvNewTaskTargetFiveOne;
    @BindView(R.id.ll_create_task_apply)
    LinearLayout llCreateTaskApply;
    @BindView(R.id.item_relevance_content_one)
    LinearLayout itemRelevanceContentOne;
    @BindView(R.id.ll_relevance_content)
    LinearLayout llRelevanceContent;
    @BindView(R.id.iv_relevance_content_one_item)
    MyImageView ivRelevanceContentOneItem;
    @BindView(R.id.tv_relevance_content_one_item)
    TextView tvRelevanceContentOneItem;
    @BindView(R.id.tv_relevance_content_two_item)
    TextView tvRelevanceContentTwoItem;
    @BindView(R.id.tv_relevance_content_three_item)
    TextView tvRelevanceContentThreeItem;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.fl_new_task_target_plug)
    FlowLayout flNewTaskTargetPlug;
    @BindView(R.id.ll_relevance_content_root)
    LinearLayout llRelevanceContentRoot;
    @BindView(R.id.tv_new_task_target_miniapp_unit)
    TextView tvCreateNewTaskMiniAppUnit;
    @BindView(R.id.tv_new_task_target_miniapp)
    TextView tvCreateNewTaskMiniAppTitle;
    @BindView(R.id.et_new_task_target_miniapp)
    EditText etNewTaskTargetMiniApp;
    @BindView(R.id.ll_relevance_content_plug)
    LinearLayout llRelevanceContentPlug;
    @BindView(R.id.iv_mini_help)
    ImageView ivMiniHelpBtn;
    @BindView(R.id.gv_photo)
    RecyclerView gvPhoto;
    @BindView(R.id.item_relevance_content_two)
    LinearLayout itemRelevanceContentTwo;
    @BindView(R.id.ll_relevance_content_bottom)
    LinearLayout llRelevanceContentBottom;
    @BindView(R.id.tv_relevance_content_four_item)
    TextView tvRelevanceContentFourItem;
    @BindView(R.id.tv_relevance_content_five_item)
    TextView tvRelevanceContentFiveItem;
    @BindView(R.id.tv_relevance_content_six_item)
    TextView tvRelevanceContentSixItem;
    @BindView(R.id.tv_photo_name)
    TextView tvPhotoName;
    @BindView(R.id.et_new_task_target_two_sign)
    TextView etNewTaskTargetTwoSign;
    @BindView(R.id.et_new_task_target_one_sign)
    TextView etNewTaskTargetOneSign;
    /**
     * Request body for create or edit. onCreate replaces it with the map passed in the intent, so
     * any keys already in that map are sent along with the target values.
     */
    private Map<String, Object> params = new HashMap<>();
    /**
     * Id of the task being edited; a value above 0 switches the screen to edit mode, and 0 (the
     * default when the extra is missing) means a new task.
     */
    private int taskId;
    /**
     * Task status from the extras, read only in edit mode; a value of 1 locks every target row in
     * showRelevanceContent.
     */
    private int status;
    /**
     * Related content to preview; when it is null, no preview is filled in and no plug tags are
     * shown.
     */
    private RelevanceContentItemBean relevanceItem;
    /**
     * Created only when the related content is of type 4, to fill the photo grid.
     */
    private RelevanceContentPhotoAdapter photoAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_task_target);
        ButterKnife.bind(this);
        // Adds the light-status-bar flag to the current flags rather than replacing them, so the
        // status bar icons are drawn dark over a light title bar.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The cast needs the title bar's parent to be a LinearLayout; any other parent throws
        // ClassCastException here.
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams(); //取标题栏当前的布局参数
        linearParams.height = linearParams.height + UIUtils.getStatusBarHeight(this);// 高度加上状态栏高度
        llTitleBar.setLayoutParams(linearParams);//使设置好的布局参数应用到标题栏
        tvTitleBarTitle.setText("设置任务指标");
        ivTitleBarBack.setOnClickListener(this::onBackClicked);

        // The extras must hold a SerializableMap under "map"; without the extras or that key, the
        // following lines throw NullPointerException.
        Bundle bundle = getIntent().getExtras();
        SerializableMap serializableMap = (SerializableMap) bundle.get("map");
        params = serializableMap.getMap();
        relevanceItem = bundle.getParcelable("relevance");
        taskId = bundle.getInt("id", 0);
        // Fields are prefilled only in edit mode. A missing target key reads as 0, so its field
        // shows "0" rather than staying empty, and that counts as a filled value in isValueInput.
        if (taskId > 0) {
            etNewTaskTargetOne.setText("" + bundle.getInt("targetOne", 0));
            etNewTaskTargetTwo.setText("" + bundle.getInt("targetTwo", 0));
            etNewTaskTargetThree.setText("" + bundle.getInt("targetThree", 0));
            etNewTaskTargetFive.setText("" + bundle.getInt("targetFour", 0));
            etNewTaskTargetSix.setText("" + bundle.getInt("targetFive", 0));
            etNewTaskTargetMiniApp.setText("" + bundle.getInt("targetMiniApp", 0));
            status = bundle.getInt("status", 0);
        }

        // Each target field gets a MyLengthFilter built with 9 and a prefix/suffix message pair
        // that names that field.
        etNewTaskTargetOne.setFilters(new InputFilter[]{new MyLengthFilter(this, 9, "有效浏览人数最多", "位数字")});
        etNewTaskTargetTwo.setFilters(new InputFilter[]{new MyLengthFilter(this, 9, "有效转发次数最多", "位数字")});
        etNewTaskTargetThree.setFilters(new InputFilter[]{new MyLengthFilter(this, 9, "填写表单人数最多", "位数字")});
        etNewTaskTargetFour.setFilters(new InputFilter[]{new MyLengthFilter(this, 9, "预约到店人数最多", "位数字")});
        etNewTaskTargetFive.setFilters(new InputFilter[]{new MyLengthFilter(this, 9, "预约量房人数最多", "位数字")});
        etNewTaskTargetSix.setFilters(new InputFilter[]{new MyLengthFilter(this, 9, "优惠券领取人数最多", "位数字")});
        etNewTaskTargetMiniApp.setFilters(new InputFilter[]{new MyLengthFilter(this, 9, "小程序授权获客数最多", "位数字")});

        tvNewTaskTargetSeven.setOnClickListener(this::onSevenClicked);
        ivMiniHelpBtn.setOnClickListener(this::showMiniAppHelp);
        // Must run after taskId and status are read, because its last step uses status to lock the
        // rows.
        showRelevanceContent();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    private void onSevenClicked(View v) {
        submitTask();
    }

    /**
     * 提交
     */
    @SuppressLint("CheckResult")
    private void submitTask() {
        // Stops before anything is written to params if a required field is empty; isValue shows
        // the toast.
        if (!isValue()) return;
        // Values are sent as the raw field text. A locked row that was skipped in validation can
        // therefore send an empty string.
        params.put("browse_num", etNewTaskTargetOne.getText().toString());
        params.put("wx_mini_auth_num", etNewTaskTargetMiniApp.getText().toString());
        params.put("share_num", etNewTaskTargetTwo.getText().toString());
        params.put("form_num", etNewTaskTargetThree.getText().toString());
        params.put("appointment_shop_num", etNewTaskTargetFour.getText().toString());
        params.put("appointment_quantity_num", etNewTaskTargetFive.getText().toString());
        params.put("coupon_num", etNewTaskTargetSix.getText().toString());
        // The id is added only when editing. For a new task, params carries whatever the intent
        // map already held under "id".
        if (taskId > 0) {
            params.put("id", taskId);
        }
        // The dialog is shown before the request is queued, so both onSuccess and onError dismiss
        // it.
        UIUtils.showProgressDialog(this);
        if (taskId > 0) {
            // Edit and create differ only in the endpoint; both success paths post
            // RefreshTaskEvent, open TaskActivity with 1 and finish this screen.
            ApiFactory.getInterfaceApi().editTask(ServerRequest.create(params)).enqueue(new BaseCallback<Void>(this) {
                @Override
                public void onSuccess(Void data) {
                    UIUtils.dismissProgressDialog();
                    EventBus.getDefault().post(new RefreshTaskEvent());
                    TaskActivity.start(NewTaskTargetActivity.this, 1);
                    NewTaskTargetActivity.this.finish();
                }

                @Override
                public void onError() {
                    // The base callback's error handling runs first; the dialog is then dismissed
                    // so the user can try again.
                    super.onError();
                    UIUtils.dismissProgressDialog();
                }
            });
        } else {
            ApiFactory.getInterfaceApi().createTask(ServerRequest.create(params)).enqueue(new BaseCallback<Void>(this) {
                @Override
                public void onSuccess(Void data) {
                    UIUtils.dismissProgressDialog();
                    EventBus.getDefault().post(new RefreshTaskEvent());
                    TaskActivity.start(NewTaskTargetActivity.this, 1);
                    NewTaskTargetActivity.this.finish();
                }

                @Override
                public void onError() {
                    super.onError();
                    UIUtils.dismissProgressDialog();
                }
            });
        }
    }

    private void showMiniAppHelp(View v) {
        // Shows the help text from resources with a single "取消" button.
        UIUtils.showTipsDialog(this, getString(R.string.txt_mini_app_task_help_info), "取消");
    }

    /**
     * Fills the preview for the related content's type, shows plug tags, and sets which target
     * rows are enabled. The plug pass can enable rows and the status check at the end can only
     * disable them, so with status 1 the locked state always wins.
     */
    private void showRelevanceContent() {
        if (relevanceItem != null) {
            // Type 4 is an image set: the card layout is hidden and a photo grid with its name is
            // shown instead; the plug tags are hidden further down.
            if (relevanceItem.getTask_content_type() == 4) {
                itemRelevanceContentTwo.setVisibility(View.VISIBLE);
                itemRelevanceContentOne.setVisibility(View.GONE);
                llRelevanceContent.setPadding(0, UIUtils.dp2px(10), 0, UIUtils.dp2px(10));
                photoAdapter = new RelevanceContentPhotoAdapter(this);
                gvPhoto.setAdapter(photoAdapter);
                // Four columns, so for example eight images fill two rows.
                gvPhoto.setLayoutManager(new GridLayoutManager(this, 4));
                if (relevanceItem.getDetail() != null) {
                    // Only a list that is present but has zero items gets the grey "empty" hint
                    // under the name. A null list shows just the name.
                    if (relevanceItem.getDetail().getCms_image_list() != null && relevanceItem.getDetail().getCms_image_list().size() == 0) {
                        tvPhotoName.setText(Html.fromHtml(relevanceItem.getDetail().getName() + "<br><br> <font color='#999999'><small>" + "这个图集现在空空如也..." + "</small></font>"));
                    } else {
                        tvPhotoName.setText(relevanceItem.getDetail().getName());
                    }
                    // A null image list is replaced by an empty one with count 0, so the adapter
                    // never receives null items.
                    if (relevanceItem.getDetail().getCms_image_list() != null) {
                        photoAdapter.setItems(relevanceItem.getDetail().getCms_image_list());
                        photoAdapter.setCount(relevanceItem.getDetail().getNum(), true);
                    } else {
                        photoAdapter.setItems(new ArrayList<>());
                        photoAdapter.setCount(0, true);
                    }
                } else {
                    // With no detail, the name is cleared and the grid is emptied.
                    tvPhotoName.setText("");
                    photoAdapter.setCount(0, true);
                    photoAdapter.setItems(new ArrayList<>());
                }
            } else {
                itemRelevanceContentTwo.setVisibility(View.GONE);
                itemRelevanceContentOne.setVisibility(View.VISIBLE);
                // Types 1 to 3 share one card layout and differ in which image, title and extra
                // fields they use. Any other type leaves the card visible but unfilled.
                switch (relevanceItem.getTask_content_type()) {
                    case 1:
                        if (relevanceItem.getDetail() != null) {
                            // Type 1 uses the cover image, the title, the update time formatted by
                            // DateTimeUtil, and the content's company user name, and it hides the
                            // bottom tag row.
                            ivRelevanceContentOneItem.setImageUrl(relevanceItem.getDetail().getCover_url());
                            tvRelevanceContentOneItem.setText(relevanceItem.getDetail().getTitle());
                            tvRelevanceContentThreeItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(relevanceItem.getDetail().getUpdate_time()));
                        }
                        if (relevanceItem.getContent() != null) {
                            tvRelevanceContentTwoItem.setText(relevanceItem.getContent().getCom_user_name());
                        }
                        llRelevanceContentBottom.setVisibility(View.GONE);
                        break;
                    case 2:
                        if (relevanceItem.getDetail() != null) {
                            ivRelevanceContentOneItem.setImageUrl(relevanceItem.getDetail().getIcon());
                            tvRelevanceContentOneItem.setText(relevanceItem.getDetail().getTitle());
                            if (relevanceItem.getDetail().getCom_user() != null) {
                                tvRelevanceContentTwoItem.setText(relevanceItem.getDetail().getCom_user().getName());
                            }

                            // A vr_type of 1800 shows "项目VR"; any other value shows "楼盘VR".
                            tvRelevanceContentFourItem.setText(relevanceItem.getDetail().getVr_type() == 1800 ? "项目VR" : "楼盘VR");
                            if (relevanceItem.getDetail().getHome_style() != null) {
                                tvRelevanceContentFiveItem.setVisibility(View.VISIBLE);
                                tvRelevanceContentFiveItem.setText(relevanceItem.getDetail().getHome_style().getValue());
                            } else {
                                tvRelevanceContentFiveItem.setVisibility(View.GONE);
                            }
                            // Style and stage tags are shown only when their objects are present,
                            // and are hidden otherwise.
                            if (relevanceItem.getDetail().getProject_stage() != null) {
                                tvRelevanceContentSixItem.setVisibility(View.VISIBLE);
                                tvRelevanceContentSixItem.setText(relevanceItem.getDetail().getProject_stage().getValue());
                            } else {
                                tvRelevanceContentSixItem.setVisibility(View.GONE);
                            }
                        }
                        // Type 2 hides the time line and shows the bottom tag row.
                        tvRelevanceContentThreeItem.setVisibility(View.GONE);
                        llRelevanceContentBottom.setVisibility(View.VISIBLE);
                        break;
                    case 3:
                        if (relevanceItem.getDetail() != null) {
                            ivRelevanceContentOneItem.setImageUrl(relevanceItem.getDetail().getBg_img());
                            tvRelevanceContentOneItem.setText(relevanceItem.getDetail().getName());
                            // Type 3 shows the VR tag only when vr_num is positive, for example
                            // hidden at 0 and shown at 2. The user-name and time lines are hidden.
                            tvRelevanceContentFourItem.setVisibility(relevanceItem.getDetail().getVr_num() > 0 ? View.VISIBLE : View.GONE);
                            if (relevanceItem.getDetail().getHome_style() != null) {
                                tvRelevanceContentFiveItem.setVisibility(View.VISIBLE);
                                tvRelevanceContentFiveItem.setText(relevanceItem.getDetail().getHome_style().getValue());
                            } else {
                                tvRelevanceContentFiveItem.setVisibility(View.GONE);
                            }
                            if (relevanceItem.getDetail().getProject_stage() != null) {
                                tvRelevanceContentSixItem.setVisibility(View.VISIBLE);
                                tvRelevanceContentSixItem.setText(relevanceItem.getDetail().getProject_stage().getValue());
                            } else {
                                tvRelevanceContentSixItem.setVisibility(View.GONE);
                            }
                        }
                        tvRelevanceContentTwoItem.setVisibility(View.GONE);
                        tvRelevanceContentThreeItem.setVisibility(View.GONE);
                        llRelevanceContentBottom.setVisibility(View.VISIBLE);
                        break;
                    default:
                        break;
                }
            }
            // Plug tags are shown for every type except 4. The tag area stays visible but empty
            // when the detail or its plug list is null.
            if (relevanceItem.getTask_content_type() == 4) {
                llRelevanceContentPlug.setVisibility(View.GONE);
            } else {
                llRelevanceContentPlug.setVisibility(View.VISIBLE);
                if (relevanceItem.getDetail() != null && relevanceItem.getDetail().getPlugs() != null) {
                    // Clears old tags first so that calling this again does not add the tags
                    // twice.
                    flNewTaskTargetPlug.removeAllViews();
                    LayoutInflater mInflater = LayoutInflater.from(this);
                    for (int i = 0; i < relevanceItem.getDetail().getPlugs().size(); i++) {
                        TextView tv = (TextView) mInflater.inflate(R.layout.tv_lable, flNewTaskTargetPlug, false);
                        // Converting px to px returns 11 unchanged, so the tag text ends up as
                        // 11sp. Padding is 5dp at the sides and 3dp at the top and bottom.
                        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 11, getResources().getDisplayMetrics()));
                        int padding_val = UIUtils.dp2px(5);
                        int vertical_padding_val = UIUtils.dp2px(3);
                        tv.setPadding(padding_val, vertical_padding_val, padding_val, vertical_padding_val);
                        // The plug id must be a numeric string; anything else makes
                        // Integer.parseInt throw NumberFormatException.
                        int type = Integer.parseInt(relevanceItem.getDetail().getPlugs().get(i).getIdX());
                        // Ids 1310 and 1320 enable the third target row, 1330 the fifth and 1400
                        // the sixth. 1600, 1800 and 2000 only style the tag. An unknown id adds a
                        // plain tag with no text and enables nothing.
                        switch (type) {

                            case 1310:
                                tv.setText("报名");
                                tv.setTextColor(Color.parseColor("#FB7070"));
                                tv.setBackgroundResource(R.drawable.bg_article_plug_form);
                                setTargetRowEnabled(tvNewTaskTargetThree, etNewTaskTargetThree, tvNewTaskTargetThreeOne,
                                        true);
                                break;
                            case 1330:
                                tv.setTextColor(Color.parseColor("#E3B04B"));
                                tv.setText("量房");
                                tv.setBackgroundResource(R.drawable.bg_article_plug_measure);
                                setTargetRowEnabled(tvNewTaskTargetFive, etNewTaskTargetFive, tvNewTaskTargetFiveOne,
                                        true);
                                break;
                            case 1400:
                                tv.setTextColor(Color.parseColor("#EF5A48"));
                                tv.setText("优惠券");
                                tv.setBackgroundResource(R.drawable.bg_article_plug_coupon);
                                setTargetRowEnabled(tvNewTaskTargetSix, etNewTaskTargetSix,
                                        tvNewTaskTargetSixOne, true);
                                break;
                            case 1600:
                                tv.setText("名片");
                                tv.setTextColor(Color.parseColor("#29A0C6"));
                                tv.setBackgroundResource(R.drawable.bg_article_plug_card);
                                break;
                            case 1800:
                                tv.setText("项目");
                                tv.setTextColor(Color.parseColor("#FFA6A6"));
                                tv.setBackgroundResource(R.drawable.bg_article_plug_project);
                                break;
                            case 1320:
                                tv.setTextColor(Color.parseColor("#C590E4"));
                                tv.setText("报价计算器");
                                tv.setBackgroundResource(R.drawable.bg_article_plug_computer);
                                setTargetRowEnabled(tvNewTaskTargetThree, etNewTaskTargetThree, tvNewTaskTargetThreeOne,
                                        true);
                                break;
                            case 2000:
                                tv.setText("VR");
                                tv.setTextColor(Color.parseColor("#5A93EC"));
                                tv.setBackgroundResource(R.drawable.bg_article_plug_vr);
                                break;
                        }
                        // Each tag is added after its switch, even one that matched no case.
                        flNewTaskTargetPlug.addView(tv);
                    }
                }

            }
        }
        // A task with status 1 gets every validated row locked, after any enabling done by the
        // plugs above.
        if (status == 1) {
            setTargetRowEnabled(etNewTaskTargetOneSign, etNewTaskTargetOne, etNewTaskTargetOneOne, false);
            setTargetRowEnabled(etNewTaskTargetTwoSign, etNewTaskTargetTwo, etNewTaskTargetTwoOne, false);
            setTargetRowEnabled(tvNewTaskTargetThree, etNewTaskTargetThree, tvNewTaskTargetThreeOne, false);
            setTargetRowEnabled(tvNewTaskTargetFive, etNewTaskTargetFive, tvNewTaskTargetFiveOne, false);
            setTargetRowEnabled(tvNewTaskTargetSix, etNewTaskTargetSix, tvNewTaskTargetSixOne, false);
            setTargetRowEnabled(tvCreateNewTaskMiniAppTitle, etNewTaskTargetMiniApp, tvCreateNewTaskMiniAppUnit, false);
        }
    }

    /**
     * Switches a target row between editable and read-only. It changes the colour of the label,
     * input and unit, and turns the input's cursor and focusability on or off. Each view may be
     * null and is then skipped.
     */
    private void setTargetRowEnabled(TextView targetTextView, EditText targetEditText, TextView unitTextView,
                                     boolean enabled) {
        // Enabled rows use the main text colour and disabled rows use the muted colour.
        int textColor = enabled ? getResources().getColor(R.color.txt_main_color) : getResources().getColor(R.color.txt_main_six);
        if (targetTextView != null) {
            targetTextView.setTextColor(textColor);
        }
        if (targetEditText != null) {
            targetEditText.setTextColor(textColor);
            targetEditText.setCursorVisible(enabled);
            // Focusability is more than a visual change: isValueInput treats a non-focusable input
            // as already valid.
            targetEditText.setFocusable(enabled);
            targetEditText.setFocusableInTouchMode(enabled);
        }
        if (unitTextView != null) {
            unitTextView.setTextColor(textColor);
        }
    }

    /**
     * Returns true when the field is filled or locked. Otherwise it shows the given string
     * resource as a short toast and returns false; a null field is also treated as missing.
     */
    private boolean isValueInput(EditText editText, int res) {
        if (editText == null) {
            ToastUtil.showShort(this, getString(res));
            return false;
        } else {
            // Locked rows skip the emptiness check, so a row the plugs never enabled can be left
            // blank.
            if (!editText.isFocusable()) {
                return true;
            }
            Editable editable = editText.getText();
            // Only emptiness is checked. Text such as "0" passes, and digit limits are left to the
            // input filters.
            if (editable == null || TextUtils.isEmpty(editable.toString())) {
                ToastUtil.showShort(this, getString(res));
                return false;
            }
        }
        return true;
    }

    /**
     * Checks the fields in screen order and stops at the first failure, so only one toast is shown
     * per submit. etNewTaskTargetFour is not checked here, although submitTask still sends its
     * text.
     */
    private boolean isValue() {
        if (isValueInput(etNewTaskTargetOne, R.string.txt_input_reader_num)
                && isValueInput(etNewTaskTargetTwo, R.string.txt_input_forward_num)
                && isValueInput(etNewTaskTargetThree, R.string.txt_input_form_num)
                && isValueInput(etNewTaskTargetFive, R.string.txt_input_measure_num)
                && isValueInput(etNewTaskTargetSix, R.string.txt_input_coupon_num)

                && isValueInput(etNewTaskTargetMiniApp, R.string.txt_new_task_mini_app_hint)
        ) {
            return true;
        } else {
            return false;
        }
    }
}
