/*
 * Shows a list of send tasks in a RecyclerView, one inflated row per SendTaskItem, and turns taps
 * on a row's buttons into screen launches, a delete request or a callback to the host. The adapter
 * holds the activity, the item list and a pageType fixed at construction; pageType picks the
 * permission codes that gate most buttons and the module code sent to the effect and related-data
 * screens. Each ViewHolder wires its click handlers once when it is created and reads its item
 * from the shared list by adapter position at tap time, while bindData refreshes the row's text,
 * colors, button visibility and progress every time the row is bound. After setItems swaps the
 * list, those positions index into the new list.
 */
package com.tellenia.fvmm.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.CreateNewTaskActivity;
import com.tellenia.fvmm.activity.PerformDataActivity;
import com.tellenia.fvmm.activity.RelativeDataActivity;
import com.tellenia.fvmm.activity.ScanVrDetailActivity;
import com.tellenia.fvmm.activity.TaskEffectDataActivity;
import com.tellenia.fvmm.activity.TaskWithContentDetailActivity;
import com.tellenia.fvmm.bean.ContentIdParams;
import com.tellenia.fvmm.bean.ContentIdWithSendTaskIdParams;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.SendTaskItem;
import com.tellenia.fvmm.event.RefreshTaskEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.MyImageView;

import org.greenrobot.eventbus.EventBus;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SendTaskListAdapter extends RecyclerView.Adapter<SendTaskListAdapter.ViewHolder> {
    private Activity activity;
    private List<SendTaskItem> items;
    private OnHolderClickListener holderClickListener;
    /**
     * Set once by the constructor and never changed here; 700, 710 and 720 get their own
     * permission and module codes, and any other value gets the defaults in the helpers below.
     */
    private int pageType;

    public SendTaskListAdapter(Activity activity, int pageType) {
        this.activity = activity;
        this.pageType = pageType;
        // Starts empty so no rows appear until setItems supplies data.
        items = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates against parent with attachToRoot false, so the row gets the parent's layout
        // params while RecyclerView itself decides when to attach it.
        View v = LayoutInflater.from(activity).inflate(R.layout.item_send_task, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Only content is refreshed here; click handlers were wired once in the holder constructor
        // and look up the current item themselves when tapped.
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, which setItems accepts, counts as zero rows.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<SendTaskItem> items) {
        // Keeps the caller's list object itself, so changes the caller later makes to it are seen
        // on the next bind; notifyDataSetChanged rebinds all visible rows.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setHolderClickListener(OnHolderClickListener holderClickListener) {
        // Only one listener is kept; replacing it also affects holders already created, because
        // notifyHolderClick reads this field at tap time.
        this.holderClickListener = holderClickListener;
    }


    /**
     * Each of the six code helpers maps pageType 700, 710 and 720 to codes of the form 60101xx,
     * 60102xx and 60103xx, where the last two digits depend on the helper (01 edit, 02 click, 03
     * delete, 04 perform, 05 relative, 06 effect). Both elements of the pair hold the same code
     * and are passed as the two code arguments of PermissionUtils.doBtnClickWithCheckToast; for
     * example pageType 710 here gives {6010204, 6010204}.
     */
    private int[] getPerformPermissionCodes() {
        switch (pageType) {
            case 700: {
                return new int[]{6010104, 6010104};
            }
            case 710: {
                return new int[]{6010204, 6010204};
            }
            case 720: {
                return new int[]{6010304, 6010304};
            }
        }
        // Any other pageType yields {-1, -1}; every code helper below returns the same pair in
        // that case.
        return new int[]{-1, -1};
    }

    private int[] getEffectPermissionCodes() {
        switch (pageType) {
            case 700: {
                return new int[]{6010106, 6010106};
            }
            case 710: {
                return new int[]{6010206, 6010206};
            }
            case 720: {
                return new int[]{6010306, 6010306};
            }
        }
        return new int[]{-1, -1};
    }

    private int[] getRelativePermissionCodes() {
        switch (pageType) {
            case 700: {
                return new int[]{6010105, 6010105};
            }
            case 710: {
                return new int[]{6010205, 6010205};
            }
            case 720: {
                return new int[]{6010305, 6010305};
            }
        }
        return new int[]{-1, -1};
    }

    private int[] getClickPermissionCodes() {
        switch (pageType) {
            case 700: {
                return new int[]{6010102, 6010102};
            }
            case 710: {
                return new int[]{6010202, 6010202};
            }
            case 720: {
                return new int[]{6010302, 6010302};
            }
        }
        return new int[]{-1, -1};
    }

    private int[] getEditPermissionCodes() {
        switch (pageType) {
            case 700: {
                return new int[]{6010101, 6010101};
            }
            case 710: {
                return new int[]{6010201, 6010201};
            }
            case 720: {
                return new int[]{6010301, 6010301};
            }
        }
        return new int[]{-1, -1};
    }

    private int[] getDeletePermissionCodes() {
        switch (pageType) {
            case 700: {
                return new int[]{6010103, 6010103};
            }
            case 710: {
                return new int[]{6010203, 6010203};
            }
            case 720: {
                return new int[]{6010303, 6010303};
            }
        }
        return new int[]{-1, -1};
    }

    /**
     * Maps 700 to 900, 710 to 910 and 720 to 920; any other pageType is returned unchanged, so 500
     * would stay 500. Used by the effect and related-data launches.
     */
    private int getModuleCode(){
        switch (pageType) {
            case 700: {
                return 900;
            }
            case 710: {
                return 910;
            }
            case 720: {
                return 920;
            }
        }
        return pageType;
    }

    /**
     * Item type 2 maps to 303 and every other type, including 1, 3 and 4, maps to 101; only
     * openRelativeData uses it.
     */
    private int getRelatedContentType(int type) {
        switch (type) {
            case 2: {
                return 303;
            }
            default: {
                return 101;
            }
        }
    }

    /**
     * Declared as an inner class rather than a static one so each holder reads the adapter's
     * activity, items, pageType and listener directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_send_task_head_item)
        MyImageView tvSendTaskHeadItem;
        @BindView(R.id.tv_send_task_one_item)
        TextView tvSendTaskOneItem;
        @BindView(R.id.tv_send_task_two_item)
        TextView tvSendTaskTwoItem;
        @BindView(R.id.tv_send_task_four_item)
        TextView tvSendTaskFourItem;
        @BindView(R.id.tv_send_task_status_item)
        TextView tvSendTaskStatusItem;
        @BindView(R.id.tv_send_task_three_item)
        TextView tvSendTaskThreeItem;
        @BindView(R.id.tv_send_task_five_item)
        TextView tvSendTaskFiveItem;
        @BindView(R.id.tv_send_task_six_item)
        TextView tvSendTaskSixItem;
        @BindView(R.id.tv_send_task_seven_item)
        TextView tvSendTaskSevenItem;
        @BindView(R.id.tv_send_task_seven_sign_item)
        TextView tvSendTaskSevenSignItem;
        @BindView(R.id.tv_send_task_eight_item)
        TextView tvSendTaskEightItem;
        @BindView(R.id.tv_send_task_eight_sign_item)
        TextView tvSendTaskEightSignItem;
        @BindView(R.id.tv_send_task_nine_item)
        TextView tvSendTaskNineItem;
        @BindView(R.id.tv_send_task_nine_sign_item)
        TextView tvSendTaskNineSignItem;
        @BindView(R.id.tv_send_task_extra_one_item)
        TextView tvSendTaskExtraOneItem;
        @BindView(R.id.tv_send_task_extra_one_sign_item)
        TextView tvSendTaskExtraOneSignItem;
        @BindView(R.id.tv_send_task_extra_two_item)
        TextView tvSendTaskExtraTwoItem;
        @BindView(R.id.tv_send_task_extra_two_sign_item)
        TextView tvSendTaskExtraTwoSignItem;
        @BindView(R.id.tv_send_task_extra_three_item)
        TextView tvSendTaskExtraThreeItem;
        @BindView(R.id.tv_send_task_extra_three_sign_item)
        TextView tvSendTaskExtraThreeSignItem;
        @BindView(R.id.tv_send_task_extra_mini_item)
        TextView tvSendTaskExtraMiniItem;
        @BindView(R.id.tv_send_task_extra_mini_sign_item)
        TextView tvSendTaskExtraMiniSignItem;
        @BindView(R.id.tv_send_task_ten_item)
        TextView tvSendTaskTenItem;
        @BindView(R.id.tv_send_task_eleven_item)
        TextView tvSendTaskElevenItem;
        @BindView(R.id.pb_send_task_execute)
        ProgressBar pbSendTaskExecute;
        @BindView(R.id.tv_send_task_execute_num)
        TextView tvSendTaskExecuteNum;
        @BindView(R.id.tv_send_task_complete)
        ProgressBar tvSendTaskComplete;
        @BindView(R.id.tv_send_task_complete_num)
        TextView tvSendTaskCompleteNum;
        @BindView(R.id.tv_send_bottom_three_item)
        TextView tvSendBottomThreeItem;
        @BindView(R.id.tv_send_bottom_one_item)
        TextView tvSendBottomOneItem;
        @BindView(R.id.tv_send_bottom_five_item)
        TextView tvSendBottomFiveItem;
        @BindView(R.id.tv_send_bottom_six_item)
        TextView tvSendBottomSixItem;
        @BindView(R.id.tv_send_bottom_seven_item)
        TextView tvSendBottomSevenItem;
        @BindView(R.id.tv_send_bottom_two_item)
        TextView tvSendBottomTwoItem;
        @BindView(R.id.tv_send_bottom_four_item)
        TextView tvSendBottomFourItem;

        @SuppressLint("CheckResult")
        public ViewHolder(View view) {
            super(view);
            // Must run before the wiring below, since the bound fields stay null until this call
            // and every listener is set on one of them.
            ButterKnife.bind(this, view);
            // Permission codes are read once per holder from pageType at creation time, and each
            // pair gates the button it is passed with.
            int[] performCodes = getPerformPermissionCodes();
            PermissionUtils.doBtnClickWithCheckToast(tvSendBottomThreeItem, performCodes[0], performCodes[1], this::openPerformData);
            int[] effectCodes = getEffectPermissionCodes();
            PermissionUtils.doBtnClickWithCheckToast(tvSendBottomTwoItem, effectCodes[0], effectCodes[1], this::openEffectData);
            // Content detail and the assignee line use plain listeners with no permission codes,
            // unlike the other bottom buttons.
            tvSendBottomOneItem.setOnClickListener(this::openContentDetail);
            int[] relativeCodes = getRelativePermissionCodes();
            PermissionUtils.doBtnClickWithCheckToast(tvSendBottomSevenItem, relativeCodes[0], relativeCodes[1], this::openRelativeData);
            int[] clickCodes = getClickPermissionCodes();
            PermissionUtils.doBtnClickWithCheckToast(tvSendBottomFourItem, clickCodes[0], clickCodes[1], this::notifyHolderClick);
            tvSendTaskSixItem.setOnClickListener(this::showUserName);
            int[] editCodes = getEditPermissionCodes();
            PermissionUtils.doBtnClickWithCheckToast(tvSendBottomFiveItem, editCodes[0], editCodes[1], this::openEditTask);
            int[] deleteCodes = getDeletePermissionCodes();
            PermissionUtils.doBtnClickWithCheckToast(tvSendBottomSixItem, deleteCodes[0], deleteCodes[1], this::confirmDelete);
        }

        private void openPerformData(View view) {
            // -1 is RecyclerView.NO_POSITION, returned when the row has been removed or the data
            // changed and layout has not caught up; items.get(-1) would throw, so the tap is
            // dropped.
            if (getAdapterPosition() == -1) {
                return;
            }
            // The item is fetched at tap time rather than captured at bind time, so the launch
            // uses whatever item now occupies this position.
            PerformDataActivity.start(activity, items.get(getAdapterPosition()).getId());
        }

        private void openEffectData(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }
            // Passes 0 and the module code, for example 900 when pageType is 700.
            TaskEffectDataActivity.start(activity, items.get(getAdapterPosition()).getId(), 0, getModuleCode());
        }

        /**
         * Picks the target by item type: 2 and 1 open a web page in ScanVrDetailActivity, 3 and 4
         * open TaskWithContentDetailActivity, and any other type does nothing.
         */
        private void openContentDetail(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }
            // Stays empty if encoding fails, and in that case the web screen is still started with
            // an empty url.
            String url = "";
            if (items.get(getAdapterPosition()).getType() == 2) {
                // For type 2 the request JSON carries only the content id.
                String paramsJson = new Gson().toJson(ServerRequest.create(new ContentIdParams(items.get(getAdapterPosition()).getCms_content_id())));
                try {
                    // Only the JSON request is URL-encoded, into params; token, tenant id and wx
                    // user id are appended as returned. UTF-8 is a charset the platform must
                    // support, so the catch is not expected to run.
                    url = SysDoMainManager.queryClientWeb()
                            + "/common.html?from_app=ANDROID&params="
                            + URLEncoder.encode(paramsJson, "utf-8")
                            + "&token="
                            + UserInfoManager.getUserToken()
                            + "&tenantid="
                            + UserInfoManager.getTenantId()
                            + "&preview=1"
                            + "&wxuserid=" + UserInfoManager.getUserWxId();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ScanVrDetailActivity.start(activity,"VR详情",url);
            } else if (items.get(getAdapterPosition()).getType() == 1) {
                // For type 1 the request also carries this task's id beside the content id; the
                // rest of the url is built the same way as for type 2.
                String paramsJson = new Gson().toJson(ServerRequest.create(new ContentIdWithSendTaskIdParams(items.get(getAdapterPosition()).getCms_content_id(), items.get(getAdapterPosition()).getId())));
                try {
                    url = SysDoMainManager.queryClientWeb()
                            + "/common.html?from_app=ANDROID&params="
                            + URLEncoder.encode(paramsJson, "utf-8")
                            + "&token="
                            + UserInfoManager.getUserToken()
                            + "&tenantid="
                            + UserInfoManager.getTenantId()
                            + "&preview=1"
                            + "&wxuserid=" + UserInfoManager.getUserWxId();
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                ScanVrDetailActivity.start(activity,"文章详情",url);
            } else if (items.get(getAdapterPosition()).getType() == 3 || items.get(getAdapterPosition()).getType() == 4) {
                // Types 3 and 4 use the item's detail id and detail type rather than its content
                // id, plus the task id and a fixed 1.
                TaskWithContentDetailActivity.startForScan(activity, items.get(getAdapterPosition()).getDetail_id(),
                        items.get(getAdapterPosition()).getDetail_type(),
                        items.get(getAdapterPosition()).getId(),
                        1);
            }
        }

        /**
         * Like the other item handlers, this one returns early on a -1 position.
         */
        private void openRelativeData(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }
            // Sends the module code, content id, task id, a fixed 1 and the related content type,
            // for example 303 for a type-2 item and 101 for any other.
            RelativeDataActivity.startWithTask(activity, getModuleCode(),
                    items.get(getAdapterPosition()).getCms_content_id(),
                    items.get(getAdapterPosition()).getId(),
                    1,
                    getRelatedContentType(items.get(getAdapterPosition()).getType()));
        }

        /**
         * Forwards the adapter position with type 0; a tap at position -1 is ignored.
         */
        private void notifyHolderClick(View view) {
            // The listener null check comes first, so taps made before setHolderClickListener are
            // ignored.
            if (holderClickListener != null && getAdapterPosition() != -1) {
                holderClickListener.onHolderClick(getAdapterPosition(), 0);
            }
        }

        private void showUserName(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }
            // Shows the full unshortened name string, while the row text may show only the first
            // three names.
            ToastUtil.showShort(activity, items.get(getAdapterPosition()).getUser_name());
        }

        private void openEditTask(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }
            // Opens the task editor for this task id with a fixed 1.
            CreateNewTaskActivity.startWithId(activity, items.get(getAdapterPosition()).getId(), 1);
        }

        /**
         * The task id is taken when delete is tapped, so confirming deletes the tapped task.
         */
        private void confirmDelete(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }
            final int taskId = items.get(getAdapterPosition()).getId();
            // The Runnable is handed to the dialog as its action; no request is made unless it
            // runs.
            UIUtils.twoDialogTips(activity, "", "要删除该任务吗？", "取消", "删除", new Runnable() {
                @SuppressLint("CheckResult")
                @Override
                public void run() {
                    // The list is not edited here. A RefreshTaskEvent is posted only when the
                    // delete stream completes; errors go to ApiUtil.doOnError, and an RxJava
                    // stream that errors never completes, so a failed delete posts no refresh.
                    ApiFactory.getInterfaceApi().delTask(ServerRequest.create(
                            new IdParam(taskId)
                    )).compose(ApiUtil.genTransformer())
                            .subscribe(s -> {
                                //删除成功
                            }, ApiUtil::doOnError, this::postRefreshEvent);
                }

                // Declared to throw Exception to fit the completion callback type;
                // this::postRefreshEvent refers to the Runnable, not the holder.
                private void postRefreshEvent() throws Exception {
                    EventBus.getDefault().post(new RefreshTaskEvent());
                }
            });
        }

        @SuppressLint("SetTextI18n")
        private void bindData(SendTaskItem item) {
            // Status sets the status label, its color and which bottom buttons show: 0 shows only
            // edit and delete (five and six), 1 shows every button except delete, 2 shows perform,
            // related and effect (three, seven and two). Other status values set nothing, so a
            // recycled row keeps what its previous item set.
            switch (item.getStatus()) {
                case 0: {
                    tvSendTaskFourItem.setText("未开始");
                    tvSendTaskFourItem.setTextColor(activity.getResources().getColor(R.color.yellow_color_two));
                    tvSendBottomFourItem.setVisibility(View.GONE);
                    tvSendBottomFiveItem.setVisibility(View.VISIBLE);
                    tvSendBottomSixItem.setVisibility(View.VISIBLE);
                    tvSendBottomThreeItem.setVisibility(View.GONE);
                    tvSendBottomSevenItem.setVisibility(View.GONE);
                    tvSendBottomTwoItem.setVisibility(View.GONE);
                    break;
                }
                case 1: {
                    tvSendTaskFourItem.setText("进行中");
                    tvSendTaskFourItem.setTextColor(activity.getResources().getColor(R.color.main_color));
                    tvSendBottomFourItem.setVisibility(View.VISIBLE);
                    tvSendBottomThreeItem.setVisibility(View.VISIBLE);
                    tvSendBottomFiveItem.setVisibility(View.VISIBLE);
                    tvSendBottomSixItem.setVisibility(View.GONE);
                    tvSendBottomSevenItem.setVisibility(View.VISIBLE);
                    tvSendBottomTwoItem.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {
                    tvSendTaskFourItem.setText("已结束");
                    tvSendTaskFourItem.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                    tvSendBottomFourItem.setVisibility(View.GONE);
                    tvSendBottomThreeItem.setVisibility(View.VISIBLE);
                    tvSendBottomFiveItem.setVisibility(View.GONE);
                    tvSendBottomSixItem.setVisibility(View.GONE);
                    tvSendBottomSevenItem.setVisibility(View.VISIBLE);
                    tvSendBottomTwoItem.setVisibility(View.VISIBLE);
                    break;
                }
            }
            // Execute status 0 sets text and color; 1 and 2 set text and make the label visible
            // but leave whatever color was set before.
            switch (item.getExecute_status()) {
                case 0: {//未执行
                    tvSendTaskStatusItem.setText("未执行");
                    tvSendTaskStatusItem.setTextColor(activity.getResources().getColor(R.color.yellow_color_two));
                    break;
                }
                case 1: {//已执行
                    tvSendTaskStatusItem.setText("已执行");
                    tvSendTaskStatusItem.setVisibility(View.VISIBLE);
                    break;
                }
                case 2: {//已完成
                    tvSendTaskStatusItem.setText("已完成");
                    tvSendTaskStatusItem.setVisibility(View.VISIBLE);
                    break;
                }
            }
            tvSendTaskHeadItem.setImageUrl(item.getHeadimgurl());
            tvSendTaskOneItem.setText(item.getCom_user_name());
            tvSendTaskTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getCreate_time()));
            tvSendTaskThreeItem.setText(item.getName());

            // The prefix depends on type 1 to 4 and the title sits inside 《》; other types leave
            // the previous text in place.
            switch (item.getType()) {
                case 1: {
                    tvSendTaskFiveItem.setText("关联文章《" + item.getTitle() + "》");
                    break;
                }
                case 2: {
                    tvSendTaskFiveItem.setText("关联VR《" + item.getTitle() + "》");
                    break;
                }
                case 3: {
                    tvSendTaskFiveItem.setText("关联报告《" + item.getTitle() + "》");
                    break;
                }
                case 4: {
                    tvSendTaskFiveItem.setText("关联图集《" + item.getTitle() + "》");
                    break;
                }
            }
            // Names are split on ASCII commas. More than three names show the first three joined
            // with 、 plus the total, so "A,B,C,D" shows A、B、C and 4; three or fewer show the whole
            // string with full-width commas turned into 、 and the count, so "A,B" shows A,B and 2.
            // A null or empty name string shows 0.
            if (!TextUtils.isEmpty(item.getUser_name())) {
                List<String> userNames = Arrays.asList(item.getUser_name().split(","));
                if (userNames.size() > 3) {
                    tvSendTaskSixItem.setText(Html.fromHtml("共指派给<font color=\"#20A56C\"><u>" + userNames.get(0) + "、" + userNames.get(1) + "、" + userNames.get(2) + "</u></font>等" + userNames.size() + "人执行任务"));
                } else {
                    tvSendTaskSixItem.setText(Html.fromHtml("共指派给<font color=\"#20A56C\"><u>" + item.getUser_name().replaceAll("，", "、") + "</u></font>等" + userNames.size() + "人执行任务"));
                }
            } else {
                tvSendTaskSixItem.setText(Html.fromHtml("共指派给<font color=\"#20A56C\"><u>0</u></font>人执行任务"));
            }
            // Each count is followed by a unit wrapped in two small tags, which Html.fromHtml
            // renders smaller than the number.
            tvSendTaskExtraMiniItem.setText(Html.fromHtml(item.getWx_mini_auth_num() + "<small><small>人</small></small>"));
            tvSendTaskSevenItem.setText(Html.fromHtml(item.getBrowse_num() + "<small><small>人</small></small>"));
            tvSendTaskEightItem.setText(Html.fromHtml(item.getShare_num() + "<small><small>次</small></small>"));
            tvSendTaskNineItem.setText(Html.fromHtml(item.getForm_num() + "<small><small>人</small></small>"));

            tvSendTaskExtraOneItem.setText(Html.fromHtml(item.getAppointment_quantity_num() + "<small><small>人</small></small>"));
            tvSendTaskExtraTwoItem.setText(Html.fromHtml(item.getAppointment_shop_num() + "<small><small>人</small></small>"));
            tvSendTaskExtraThreeItem.setText(Html.fromHtml(item.getCoupon_num() + "<small><small>张</small></small>"));

            // A count above 0 uses main_color and 0 or less uses txt_main_six; the sign labels
            // below follow the same rule so a value and its label share a color.
            tvSendTaskSevenItem.setTextColor(item.getBrowse_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));
            tvSendTaskEightItem.setTextColor(item.getShare_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));
            tvSendTaskNineItem.setTextColor(item.getForm_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));

            tvSendTaskExtraOneItem.setTextColor(item.getAppointment_quantity_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));
            tvSendTaskExtraTwoItem.setTextColor(item.getAppointment_shop_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));
            tvSendTaskExtraThreeItem.setTextColor(item.getCoupon_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));
            tvSendTaskExtraMiniItem.setTextColor(item.getCoupon_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));

            tvSendTaskSevenSignItem.setTextColor(item.getBrowse_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));
            tvSendTaskEightSignItem.setTextColor(item.getShare_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));
            tvSendTaskNineSignItem.setTextColor(item.getForm_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));

            tvSendTaskExtraOneSignItem.setTextColor(item.getAppointment_quantity_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));
            tvSendTaskExtraTwoSignItem.setTextColor(item.getAppointment_shop_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));
            tvSendTaskExtraThreeSignItem.setTextColor(item.getCoupon_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));
            tvSendTaskExtraMiniSignItem.setTextColor(item.getCoupon_num() > 0 ? activity.getResources().getColor(R.color.main_color) : activity.getResources().getColor(R.color.txt_main_six));


            // The cast keeps only the whole part, so a fractional rate such as 66.9 shows as 66%
            // and sets the bar to 66; the bar's maximum comes from the layout.
            int executePercentage = (int) item.getExecute_rate();
            pbSendTaskExecute.setProgress(executePercentage);
            tvSendTaskExecuteNum.setText(executePercentage + "%");

            int completePercentage = (int) item.getFinish_rate();
            tvSendTaskComplete.setProgress(completePercentage);
            tvSendTaskCompleteNum.setText(completePercentage + "%");

            // Start and end dates use the same formatter as the create time, each behind its own
            // label.
            tvSendTaskTenItem.setText("开始时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getStart_date()));
            tvSendTaskElevenItem.setText("结束时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getEnd_date()));
        }
    }

    /**
     * Receives the adapter position and a type; the only call in this adapter passes type 0.
     */
    public interface OnHolderClickListener {
        void onHolderClick(int position, int type);
    }
}
