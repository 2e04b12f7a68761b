/*
 * Shows ReceiveTask rows in a RecyclerView; each row is inflated from one layout and filled by
 * bindTask with names, dates, colored status texts and progress counters. One mode number, fixed
 * at construction, chooses the permission ids for two buttons, the page code passed to other
 * screens, and whether the first bottom button can show. A row click opens a detail activity
 * chosen by task type. The other buttons open the effect page or pass the row position to
 * listeners the caller sets. The download button goes through a confirm dialog and a storage
 * permission request before its listener runs.
 */
package com.tellenia.fvmm.adapter;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.ShareDatailActivity;
import com.tellenia.fvmm.activity.TaskEffectDataActivity;
import com.tellenia.fvmm.activity.TaskWithContentDetailActivity;
import com.tellenia.fvmm.bean.ReceiveTask;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

public class ReceiveTaskAdapter extends RecyclerView.Adapter<ReceiveTaskAdapter.ViewHolder> {
    /**
     * Serves as the context for inflating, reading colors, starting activities, showing the dialog
     * and requesting permissions.
     */
    private Activity activity;
    /**
     * Page code; only 700, 710 and 720 get mapped values, and any other value gives ids of -1 and
     * is passed on unchanged by getModeCode.
     */
    private int mode;
    /**
     * Each listener may stay null; the click handlers check for null and then do nothing.
     */
    private OnDownloadClickListener downloadListener;
    private OnBottomOneClickListener bottomOneListener;
    private OnVenationBtnClickListener venationListener;
    /**
     * Stored by reference as given to setTasks, and null until then; click handlers read it at
     * click time by position.
     */
    private List<ReceiveTask> tasks;
    private boolean enabled = false;

    public ReceiveTaskAdapter(Activity activity , int mode){
        this.activity = activity;
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the layout params from the XML apply while
        // the RecyclerView adds the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_receive_task ,parent ,false);
        return new ViewHolder(view );
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // tasks is not null here, because getItemCount reports 0 rows while it is null.
        holder.bindTask(tasks.get(position));
    }

    @Override
    public int getItemCount() {
        return tasks == null ? 0 : tasks.size();
    }

    public void setTasks(List<ReceiveTask> tasks) {
        this.tasks = tasks;
        // Replacing the list rebinds every visible row; there is no per-item diff.
        notifyDataSetChanged();
    }

    public void setDownloadListener(OnDownloadClickListener onDownloadClick ){
        downloadListener = onDownloadClick;
    }

    public void setBottomOneListener(OnBottomOneClickListener listener ){
        bottomOneListener = listener;
    }

    public void setVenationListener(OnVenationBtnClickListener listener ){
        venationListener = listener;
    }

    /**
     * Each callback gets only the adapter position; the caller must look up the task in the same
     * list it passed to setTasks.
     */
    public interface OnDownloadClickListener{
        void onClick(int pos);
    }

    public interface OnBottomOneClickListener{
        void onClick(int pos);
    }

    public interface OnVenationBtnClickListener{
        void onVenationBtnClick(int pos);
    }

    /**
     * Not static, so it reads the adapter's activity, mode, tasks and listeners directly.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_receive_task_head_item)
        MyImageView tvReceiveTaskHeadItem;
        @BindView(R.id.tv_receive_task_one_item)
        TextView tvReceiveTaskOneItem;
        @BindView(R.id.tv_receive_task_two_item)
        TextView tvReceiveTaskTwoItem;
        @BindView(R.id.tv_receive_task_four_item)
        TextView tvReceiveTaskFourItem;
        @BindView(R.id.tv_receive_task_status_item)
        TextView tvReceiveTaskStatusItem;
        @BindView(R.id.tv_receive_task_three_item)
        TextView tvReceiveTaskThreeItem;
        @BindView(R.id.tv_receive_task_five_item)
        TextView tvReceiveTaskFiveItem;
        @BindView(R.id.tv_receive_task_six_item)
        TextView tvReceiveTaskSixItem;
        @BindView(R.id.tv_receive_task_extra_mini_item)
        TextView tvReceiveTaskMiniItem;
        @BindView(R.id.tv_receive_task_seven_item)
        TextView tvReceiveTaskSevenItem;
        @BindView(R.id.tv_receive_task_eight_item)
        TextView tvReceiveTaskEightItem;
        @BindView(R.id.tv_receive_task_extra_one_item)
        TextView tvReceiveTaskExtraOneItem;
        @BindView(R.id.tv_receive_task_extra_two_item)
        TextView tvReceiveTaskExtraTwoItem;
        @BindView(R.id.tv_receive_task_extra_three_item)
        TextView tvReceiveTaskExtraThreeItem;
        @BindView(R.id.tv_receive_task_nine_item)
        TextView tvReceiveTaskNineItem;
        @BindView(R.id.tv_receive_task_ten_item)
        TextView tvReceiveTaskTenItem;
        @BindView(R.id.tv_receive_bottom_one_item)
        TextView tvReceiveBottomOneItem;
        @BindView(R.id.tv_receive_bottom_three_item)
        TextView tvReceiveBottomThreeItem;
        @BindView(R.id.tv_receive_bottom_Four_item)
        TextView tvReceiveBottomFourItem;
        @BindView(R.id.tv_receive_bottom_two_item)
        TextView tvReceiveBottomTwoItem;
        @SuppressLint("CheckResult")
        public ViewHolder(View view ) {
            super(view);
            // Binding has to come first, because every listener set below uses the fields it
            // fills.
            ButterKnife.bind(this, view);

            // For mode 700 both ids are 6020102, and for unknown modes both are -1. The third
            // button's click is wired through PermissionUtils with these two ids, not through a
            // plain listener.
            int [] thirdBtnId = getThreeButtonIds();// 第三个按钮点击权限
            PermissionUtils.doBtnClickWithCheckToast(tvReceiveBottomThreeItem, thirdBtnId[0],
                    thirdBtnId[1], this::onVenationClicked);

            tvReceiveBottomOneItem.setOnClickListener(this::onBottomOneClicked);

            // The whole row is clickable and leads to onItemClicked.
            view.setOnClickListener(this::onItemClicked);

            int [] fourBtnId = getFourButtonIds();// 第四个按钮点击权限
            // The fourth button is wired the same way as the third, with the second pair of ids,
            // and opens the effect data page.
            PermissionUtils.doBtnClickWithCheckToast(tvReceiveBottomFourItem, fourBtnId[0],
                    fourBtnId[1], this::openEffectData);

            // This path checks the position only later, in requestStoragePermission.
            tvReceiveBottomTwoItem.setOnClickListener(this::showDownloadDialog);

        }

        private void onVenationClicked(View v){
            // getAdapterPosition is NO_POSITION (-1) while the row is being removed or is not yet
            // laid out; the click is dropped in that case.
            if(venationListener != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                venationListener.onVenationBtnClick(getAdapterPosition());
            }
        }

        private void onBottomOneClicked(View v){
            if(bottomOneListener != null && getAdapterPosition() != RecyclerView.NO_POSITION){
                bottomOneListener.onClick(getAdapterPosition());
            }
        }

        private void onItemClicked(View v){
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Type 1 or 2 goes to ShareDatailActivity, whose last argument is 1 for type 1 and 2
            // otherwise. Type 3 or 4 goes to TaskWithContentDetailActivity with the detail type.
            // Any other type does nothing. For example, type 2 in mode 710 calls
            // startWithTask(activity, 810, detail_id, id, 2).
            if (tasks.get(getAdapterPosition()).getType() == 1 || tasks.get(getAdapterPosition()).getType() == 2) {
                ShareDatailActivity.startWithTask(activity, getModeCode(), tasks.get(getAdapterPosition()).getDetail_id()
                        , tasks.get(getAdapterPosition()).getId(), tasks.get(getAdapterPosition()).getType() == 1 ? 1 : 2);
            } else if (tasks.get(getAdapterPosition()).getType() == 3 || tasks.get(getAdapterPosition()).getType() == 4) {
                TaskWithContentDetailActivity.startFromPage(getModeCode(), activity, tasks.get(getAdapterPosition()).getDetail_id(),
                        tasks.get(getAdapterPosition()).getDetail_type(), tasks.get(getAdapterPosition()).getId());
            }
        }

        // 打开任务效果数据页
        private void openEffectData(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Passes the task id, a literal 1 and the mapped code; for example, mode 720 gives
            // 820.
            TaskEffectDataActivity.start(activity, tasks.get(getAdapterPosition()).getId(), 1
                    , getModeCode());
        }

        //显示下载任务二维码的确认框
        private void showDownloadDialog(View v) {
            // The permission request starts only through the callback given to the dialog, so
            // nothing is asked until the user answers it.
            UIUtils.twoDialogTips(activity, "", "确定要下载该任务二维码吗？", "取消", "确认",
                    this::requestStoragePermission);
        }

        //申请存储写入权限
        private void requestStoragePermission(){
            // The row may have gone while the dialog was open, so the position is checked again
            // here.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // A new RxPermissions is built on the activity for each request.
            RxPermissions rxPermissions = new RxPermissions(activity);
            // The result comes back asynchronously, and the returned subscription is not kept.
            rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(this::onStoragePermissionResult);
        }

        /**
         * Declared to throw Exception to fit the consumer type that subscribe expects.
         */
        private void onStoragePermissionResult(Boolean isGranted) throws Exception {
            if (isGranted) {
                if (downloadListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                    // The position is read again when the permission result arrives, not when the
                    // dialog was confirmed. The listener gets whatever row this holder shows at
                    // that moment, or nothing at -1.
                    downloadListener.onClick(getAdapterPosition());
                }
            } else {
                //未授权时给出提示
                ToastUtil.showLong(activity, "未授予权限,部分功能将受限。");
            }

        }

        /**
         * Every call rewrites the texts, so a recycled holder shows the new task. But a status,
         * execute status or type outside the listed cases matches no case and keeps the previous
         * row's text, color and button visibility. Each counter reads finished/target; for
         * example, 3 finished browses of a target of 10 shows 3/10.
         */
        private void bindTask(ReceiveTask task) {
            // 创建人名称
            tvReceiveTaskOneItem.setText(task.getCom_user_name());
            //创建时间
            tvReceiveTaskTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(task.getCreate_time()));
            //头像
            tvReceiveTaskHeadItem.setImageUrl(task.getHeadimgurl());
                    //任务名称
            tvReceiveTaskThreeItem.setText(task.getName());
            //任务状态
            //当前任务状态,0:未开始,1:进行中;2：已结束
            switch (task.getStatus()){
                // The first bottom button is visible only for status 1; cases 0 and 2 hide it.
                case 0:
                    tvReceiveTaskFourItem.setText("未开始");
                    tvReceiveTaskFourItem.setTextColor(activity.getResources().getColor(R.color.yellow_color_two));
                    tvReceiveBottomOneItem.setVisibility(View.GONE);
                    break;
                case 1:
                    tvReceiveTaskFourItem.setText("进行中");
                    tvReceiveTaskFourItem.setTextColor(activity.getResources().getColor(R.color.main_color));
                    tvReceiveBottomOneItem.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    tvReceiveTaskFourItem.setText("已结束");
                    tvReceiveTaskFourItem.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                    tvReceiveBottomOneItem.setVisibility(View.GONE);
                    break;
            }
            //执行状态：0未执行; 1已执行  2：已完成
            switch (task.getExecute_status()){
                // The third and fourth bottom buttons show only when the execute status is 1 or 2;
                // status 0 hides both.
                case 0:
                    tvReceiveTaskStatusItem.setText("未执行");
                    tvReceiveTaskStatusItem.setTextColor(activity.getResources().getColor(R.color.yellow_color_two));
                    tvReceiveBottomThreeItem.setVisibility(View.GONE);
                    tvReceiveBottomFourItem.setVisibility(View.GONE);
                    break;
                case 1:
                    tvReceiveTaskStatusItem.setText("已执行");
                    tvReceiveBottomThreeItem.setVisibility(View.VISIBLE);
                    tvReceiveBottomFourItem.setVisibility(View.VISIBLE);
                    tvReceiveTaskStatusItem.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                    break;
                case 2:
                    tvReceiveTaskStatusItem.setText("已完成");
                    tvReceiveBottomThreeItem.setVisibility(View.VISIBLE);
                    tvReceiveBottomFourItem.setVisibility(View.VISIBLE);
                    tvReceiveTaskStatusItem.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                    break;
            }
            //任务类型,1:文章，2：VR，3：报告，4：图集
            switch (task.getType()){
                // The title is wrapped in book-title marks after a type label; for example, a type
                // 1 task titled X shows 关联文章《X》.
                case 1:tvReceiveTaskFiveItem.setText("关联文章《"+task.getTitle()+"》"); break;
                case 2:tvReceiveTaskFiveItem.setText("关联VR《"+task.getTitle()+"》"); break;
                case 3:tvReceiveTaskFiveItem.setText("关联报告《"+task.getTitle()+"》"); break;
                case 4:tvReceiveTaskFiveItem.setText("关联图集《"+task.getTitle()+"》"); break;
            }

            //任务开始时间
            tvReceiveTaskNineItem.setText("开始时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(task.getStart_date()));
            //任务结束时间
            tvReceiveTaskTenItem.setText("结束时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(task.getEnd_date()));

            //完成状态/浏览目标
            tvReceiveTaskSixItem.setText(task.getFinish_browse_num()+"/"+task.getBrowse_num());
            //完成状态/转发目标
            tvReceiveTaskSevenItem.setText(task.getFinish_share_num()+"/"+task.getShare_num());
            //完成状态/表单目标
            tvReceiveTaskEightItem.setText(task.getFinish_form_num()+"/"+task.getForm_num());
            //完成状态/数量预约
            tvReceiveTaskExtraOneItem.setText(task.getFinish_appointment_quantity_num()+"/"+task.getAppointment_quantity_num());
            //完成状态/门店预约
            tvReceiveTaskExtraTwoItem.setText(task.getFinish_appointment_shop_num()+"/"+task.getAppointment_shop_num());
            //完成状态/优惠券
            tvReceiveTaskExtraThreeItem.setText(task.getFinish_coupon_num()+"/"+task.getCoupon_num());
            //完成状态/微信授权
            tvReceiveTaskMiniItem.setText(task.getFinish_wx_mini_auth_num()+"/"+task.getWx_mini_auth_num());

            // 页面编号为 710 或 720 时隐藏第一个操作按钮
            if (mode == 710 || mode == 720) {
                // This check runs after the status switch, so in modes 710 and 720 it overrides
                // the VISIBLE set for status 1.
                if (tvReceiveBottomOneItem != null) {
                    tvReceiveBottomOneItem.setVisibility(View.GONE);
                }
            }

        }


    }


    /**
     * Returns two equal ids for each known mode, such as {6020202, 6020202} for mode 710. Any
     * other mode keeps {-1, -1}.
     */
    private int[] getThreeButtonIds(){
        int[] btns = {-1,-1};
        switch (mode){
            case 700:btns[0]= 6020102;btns[1]=6020102;break;
            case 710:btns[0]= 6020202;btns[1]=6020202;break;
            case 720:btns[0]= 6020302;btns[1]=6020302;break;
        }
        return btns;
    }

    /**
     * Same shape as getThreeButtonIds, one step higher per mode; for example, mode 700 gives
     * {6020103, 6020103}.
     */
    private int[] getFourButtonIds(){
        int[] btns = {-1,-1};
        switch (mode){
            case 700:btns[0]= 6020103;btns[1]=6020103;break;
            case 710:btns[0]= 6020203;btns[1]=6020203;break;
            case 720:btns[0]= 6020303;btns[1]=6020303;break;
        }
        return btns;
    }

    //页面编号 700 710 720 >> 模块编号 800 810 820，其它编号原样返回
    private int getModeCode(){
        // The code is passed to the detail and effect data screens; for example, mode 5 returns 5.
        switch (mode) {
            case 700: return 800;
            case 710: return 810;
            case 720: return 820;
        }
        return mode;
    }
}
