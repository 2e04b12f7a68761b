/*
 * Shows client rows in a RecyclerView and turns taps on each row into actions. setData supplies
 * the rows and setType the list mode; bindClient fills one row's views from its bean, and the
 * click handlers in ViewHolder read the same row back by adapter position. Stage, subscribe and
 * allocation taps go to the OnItemClickListener with a type number, while record, call, detail and
 * close taps start activities, dial, or send a close request themselves. Several actions first
 * pass a permission check whose codes depend on mode.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.AddRecordActivity;
import com.tellenia.fvmm.activity.ClientInfoActivity;
import com.tellenia.fvmm.activity.RecordActivity;
import com.tellenia.fvmm.adapter.base.ClientInfoViewHolder;
import com.tellenia.fvmm.popup.ClientUnlocker;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.MyClientListBean;
import com.tellenia.fvmm.event.RefreshMyClientEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientListAdapter extends RecyclerView.Adapter<ClientInfoViewHolder> {

    /**
     * Used to inflate rows, read colors and drawables, start activities and show the close dialog.
     */
    private Activity activity;
    /**
     * Optional; when it is null, stage, subscribe and allocation taps do nothing after their
     * checks.
     */
    private OnItemClickListener listener;

    //列表类型（600/610/620），决定所用的权限码
    private int mode = -1;
    /**
     * Starts as an empty list so getItemCount works before setData is called. setData may
     * later replace it, even with null.
     */
    private List<MyClientListBean.RowsBean> clients;

    /**
     * Call setType before rows are bound, since binding and the permission checks read mode.
     */
    public ClientListAdapter(Activity activity) {
        this.activity = activity;
        clients = new ArrayList<>();
    }

    @Override
    public ClientListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    /**
     * attachToRoot is false because the RecyclerView adds the row itself; the parent is passed so
     * the row's layout params are resolved against it.
     */
    public ClientListAdapter.ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View contactsView = LayoutInflater.from(activity)
                .inflate(R.layout.item_client_list, parent, false);
        return new ClientListAdapter.ViewHolder(contactsView);
    }

    @Override
    public void onBindViewHolder(ClientInfoViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only makes ClientListAdapter.ViewHolder.
        bindViewHolder(((ViewHolder) holder), position);
    }

    public void bindViewHolder(ClientListAdapter.ViewHolder holder, int position) {
        // bindClient sets each view in both branches of its checks, so a recycled row keeps
        // nothing from the client it showed before.
        holder.bindClient(clients.get(position));
    }

    @Override
    public int getItemCount() {
        // Guards against setData(null). Any click on a row would still fail in clients.get, so
        // only counting is covered.
        return clients == null ? 0 : clients.size();
    }

    /**
     * The list is kept by reference, so later changes to it appear only after another notify call;
     * notifyDataSetChanged rebinds all visible rows.
     */
    public void setData(List<MyClientListBean.RowsBean> clients) {
        this.clients = clients;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Values 600, 610 and 620 select permission codes; any other value leaves the permission
     * getters at -1 and makes hasCallPermission use -100.
     */
    public void setType(int mode) {
        this.mode = mode;
    }


    /**
     * Holds one row's views; every handler looks up the client by getAdapterPosition at tap time
     * instead of keeping the bound item.
     */
    public class ViewHolder extends ClientInfoViewHolder {
        @BindView(R.id.iv_client_list_head)
        MyImageView ivClientListHead;
        @BindView(R.id.tv_client_list_one)
        TextView tvClientListOne;
        @BindView(R.id.tv_client_list_allocation)
        TextView tvClientListAllocation;
        @BindView(R.id.tv_client_list_two)
        TextView tvClientListTwo;
        @BindView(R.id.iv_client_list_one)
        ImageView ivClientListOne;
        @BindView(R.id.iv_client_list_two)
        ImageView ivClientListTwo;
        @BindView(R.id.tv_client_list_three)
        TextView tvClientListThree;
        @BindView(R.id.tv_client_list_four)
        TextView tvClientListFour;
        @BindView(R.id.tv_client_list_five)
        TextView tvClientListFive;
        @BindView(R.id.ll_client_stage)
        LinearLayout llClientStage;
        @BindView(R.id.fl_client_attention_style)
        FlowLayout flClientAttentionStyle;
        @BindView(R.id.tv_client_list_six)
        TextView tvClientListSix;
        @BindView(R.id.tv_client_list_record)
        TextView tvClientListRecord;
        @BindView(R.id.tv_client_record_three)
        TextView tvClientRecordThree;
        @BindView(R.id.ll_client_bottom_push)
        LinearLayout llClientBottomPush;
        @BindView(R.id.ll_client_close)
        LinearLayout llClientClose;

        @BindView(R.id.tv_client_list_unlock)
        TextView unlockUserType;

        public ViewHolder(View itemView) {
            super(itemView);

            // Binding must come first, because the fields used by the listener calls below stay
            // null until it runs.
            ButterKnife.bind(this, itemView);

            // A tap on the row outside its own controls opens the client detail flow.
            itemView.setOnClickListener(view -> openClientInfo(view));

            tvClientRecordThree.setOnClickListener(this::onSubscribeClick);
            tvClientListFive.setOnClickListener(this::onStageClick);
            tvClientListAllocation.setOnClickListener(this::onAllocationClick);
            tvClientListRecord.setOnClickListener(this::onRecordClick);
            ivClientListTwo.setOnClickListener(this::onCallClick);
            llClientClose.setOnClickListener(this::onCloseClueClick);
        }

        private void openClientInfo(View view) {
            // NO_POSITION means the row is being removed or the data changed before the next
            // layout pass, so there is no client to read.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            LaunchClientInfoBean info = getClientInfo();
            // When launchClientInfo returns true the tap counts as handled, and the detail
            // activity is not started.
            if (launchClientInfo(activity, info)) return;
            ClientInfoActivity.start(ClientListAdapter.this.activity, info);
        }

        private void onSubscribeClick(@SuppressWarnings("unused") View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Type 1 is sent for subscribe; stage sends 0 and allocation sends 2.
            if (ClientListAdapter.this.listener != null) {
                // 线索订阅微信号方法触发
                ClientListAdapter.this.listener.click(getAdapterPosition(), 1);
            }
        }

        private void onStageClick(@SuppressWarnings("unused") View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // A failed permission check ends the tap before the listener is called.
            if (!checkPermission(getStagePermCodes())) return;
            // 点击销售阶段方法触发
            if (ClientListAdapter.this.listener != null)
                ClientListAdapter.this.listener.click(getAdapterPosition(), 0);
        }

        private void onAllocationClick(@SuppressWarnings("unused") View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (!checkPermission(getAllocationPermCodes())) return;
            if (ClientListAdapter.this.listener != null) {
                ClientListAdapter.this.listener.click(getAdapterPosition(), 2);
            }
        }

        private void onRecordClick(@SuppressWarnings("unused") View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (!checkPermission(getRecordPermCodes())) return;
            // With at least one follow-up entry, the record list opens for this client; with a
            // null or empty list, the add-record screen opens. Both pass 1 and the row position.
            if (clients.get(getAdapterPosition()).getCrm_follow_his_list() != null
                    && clients.get(getAdapterPosition()).getCrm_follow_his_list().size() > 0) {
                RecordActivity.startAtPosition(ClientListAdapter.this.activity,
                        clients.get(getAdapterPosition()).getCrm_user_id(),
                        clients.get(getAdapterPosition()).getId(), 1, getAdapterPosition());
            } else {
                AddRecordActivity.start(ClientListAdapter.this.activity,
                        clients.get(getAdapterPosition()).getId(), 1, getAdapterPosition());
            }
        }

        private void onCallClick(@SuppressWarnings("unused") View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Unlike a row tap, passes false so the bean is not marked to open the detail page.
            LaunchClientInfoBean info = buildClientInfo(false);
            // The number is dialed only when launchClientInfo returns false; the button is
            // disabled at bind time when there is no number or no call permission.
            if (launchClientInfo(activity, info)) return;
            // 拨打电话
            Tools.callPhone(clients.get(getAdapterPosition()).getTel());
        }

        private void onCloseClueClick(@SuppressWarnings("unused") View view) {
            if (!checkPermission(getCloseCodes())) return;
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // The clue is taken when close is tapped, so confirming closes the tapped clue.
            final int clueId = clients.get(getAdapterPosition()).getId();
            // Only the Runnable sends the close request; when it runs is left to
            // UIUtils.twoDialogTips.
            UIUtils.twoDialogTips(activity,"", "标记为无效线索，并且关闭？",
                    "取消", "关闭", new Runnable() {

                        @Override
                        public void run() {
                            Map<String, Object> mapBean = new HashMap<>();
                            // The ids field takes an array, here holding only the tapped clue;
                            // is_enable is sent as 0.
                            mapBean.put("ids", new int[]{clueId});
                            mapBean.put("is_enable", 0);
                            // doOnTerminate dismisses the progress dialog on both error and
                            // completion. Completion posts the refresh event, while an error goes
                            // to ApiUtil.doOnError and then to a toast.
                            ApiFactory.getInterfaceApi().closeClue(ServerRequest.create(mapBean))
                                    .compose(ApiUtil.genTransformer())
                                    .doOnTerminate(UIUtils::dismissProgressDialog)
                                    .subscribe(aVoid -> onCloseSuccess(aVoid),
                                            throwable -> onCloseError(throwable),
                                            () -> refreshClient());
                        }

                        private void onCloseError(Throwable throwable) throws Exception {
                            ApiUtil.doOnError(throwable);
                            ToastUtil.showShort(R.string.txt_close_cube_err);
                        }

                        private void refreshClient() throws Exception {
                            // 通知我的线索刷新列表
                            RefreshMyClientEvent event = new RefreshMyClientEvent();
                            // The position is read when the request completes and travels in the
                            // event to whoever refreshes the list.
                            event.setPosition(getAdapterPosition());
                            org.greenrobot.eventbus.EventBus.getDefault().post(event);
                        }

                        private void onCloseSuccess(Void aVoid) throws Exception { }
                    });
        }

        private LaunchClientInfoBean getClientInfo() {
            return buildClientInfo(true);
        }

        private LaunchClientInfoBean buildClientInfo(boolean openClientInfoPage) {
            // Reads the row again at call time; the bean gets mode, the client's ids, phone and
            // list position, then fillClientInfo adds to it from the same row.
            MyClientListBean.RowsBean client = clients.get(getAdapterPosition());
            LaunchClientInfoBean info = new LaunchClientInfoBean(mode,
                    client.getCrm_user_id(),
                    client.getId(),
                    client.getWx_user_id(),
                    client.getTel(),
                    getAdapterPosition());
            fillClientInfo(client, info);
            info.setOpenClientInfoPage(openClientInfoPage);
            return info;
        }

        @Override
        public void onClientInfoReady(LaunchClientInfoBean bean) { }

        /**
         * Sets each control of the row from one client bean; the call button also depends on mode
         * through hasCallPermission.
         */
        public void bindClient(MyClientListBean.RowsBean item) {
            ivClientListHead.setImageUrl(item.getHeadimgurl());
            // 是否锁定
            if (item.getIs_lock() == 1) {
                tvClientListOne.setText("已锁定");
                tvClientListAllocation.setVisibility(View.GONE);
                tvClientListOne.setBackground(ClientListAdapter.this.activity.getResources().getDrawable(R.drawable.bg_green_round_7));
            } else {
                tvClientListOne.setText("未锁定");
                tvClientListAllocation.setVisibility(View.VISIBLE);
                tvClientListAllocation.setText(Html.fromHtml("<u>分配员工</u>"));

                tvClientListOne.setBackground(ClientListAdapter.this.activity.getResources().getDrawable(R.drawable.bg_gray_round_7));
            }


            // Falls back to the nickname when the name is null or empty.
            tvClientListTwo.setText((!TextUtils.isEmpty(item.getName())) ? item.getName() : item.getNickname());
            tvClientListThree.setText("总计浏览" + item.getBrowse_num() + "次");
            bindUserType(this.unlockUserType, item, 0);

            // 关注类型
            if (item.getCrm_attention_style_list() != null
                    && item.getCrm_attention_style_list().size() > 0) {
                // Old labels are removed first because the row may be recycled from another
                // client.
                flClientAttentionStyle.removeAllViews();

                LayoutInflater mInflater = LayoutInflater.from(ClientListAdapter.this.activity);
                // At most three labels are shown: with five styles, i runs 0, 1, 2. Since i stays
                // below 3, i % 10 equals i, so each of the three positions gets its own color.
                for (int i = 0; i < (item.getCrm_attention_style_list().size() < 3 ?
                        item.getCrm_attention_style_list().size() : 3); i++) {
                    TextView text = (TextView) mInflater.inflate(R.layout.tv_lable, flClientAttentionStyle, false);
                    text.setText(item.getCrm_attention_style_list().get(i).getAttention_style_name());
                    switch (i % 10) {
                        case 0:
                            text.setTextColor(ClientListAdapter.this.activity.getResources().getColor(R.color.txt_lable_color_eleven));
                            break;
                        case 1:
                            text.setTextColor(ClientListAdapter.this.activity.getResources().getColor(R.color.txt_lable_color_one));
                            break;
                        case 2:
                            text.setTextColor(ClientListAdapter.this.activity.getResources().getColor(R.color.txt_lable_color_eight));
                            break;

                    }
                    flClientAttentionStyle.addView(text);
                }
            } else {
                // Also cleared when the list is null or empty, so no labels from a previous client
                // remain.
                flClientAttentionStyle.removeAllViews();
            }


            tvClientListFour.setText(DateTimeUtil.prettyDeltaTime(item.getUpdate_time()));


            //跟进记录的和线索来源的显示
            if (item.getCrm_follow_his_list() != null && item.getCrm_follow_his_list().size() > 0) {
                tvClientListRecord.setText(Html.fromHtml("<u>共有 <font color=\"#20A56C\">"
                        + item.getCrm_follow_his_list().size() + "</font> 次跟进记录</u>"));
                tvClientListRecord.setTextColor(ClientListAdapter.this.activity.getResources().getColor(R.color.main_color));
            } else {
                tvClientListRecord.setTextColor(ClientListAdapter.this.activity.getResources().getColor(R.color.txt_main_five));
                tvClientListRecord.setText(Html.fromHtml("暂无跟进记录  <font color=\"#333333\"><u>添加记录</u></font>"));
            }

            tvClientListFive.setText(item.getNow_stage_name() + ">");

            tvClientListSix.setText("线索来源：" + item.getClue_source_name());


            // INVISIBLE rather than GONE keeps the subscribe control's space, so the row layout
            // does not shift between clients.
            if (item.getSubscribe() == 1) {
                ivClientListOne.setImageResource(R.mipmap.icon_wx_green);
                tvClientRecordThree.setVisibility(View.VISIBLE);
            } else {
                ivClientListOne.setImageResource(R.mipmap.icon_wx_gray);
                tvClientRecordThree.setVisibility(View.INVISIBLE);
            }

            // The call button is enabled only with a non-empty phone number and the call
            // permission for the current mode, checked again on every bind.
            if (TextUtils.isEmpty(item.getTel()) || !hasCallPermission()) {
                ivClientListTwo.setImageResource(R.mipmap.icon_call_gray);
                ivClientListTwo.setEnabled(false);
            } else {
                ivClientListTwo.setImageResource(R.mipmap.icon_call_yellow);
                ivClientListTwo.setEnabled(true);
            }
        }
    }

    /**
     * type is 0 for stage, 1 for subscribe and 2 for allocation; position is the adapter position
     * at tap time.
     */
    public interface OnItemClickListener {
        void click(int position, int type);
    }

    private ClientUnlocker.UnlockSuccessListener clientInfoCallback = ClientListAdapter::onClientSelected;

    private static void onClientSelected(LaunchClientInfoBean info) { }

    /**
     * Each permission getter returns two equal codes chosen by mode; for a mode other than 600,
     * 610 or 620 both stay -1. For example, mode 610 gives {5030202, 5030202}.
     */
    private int[] getAllocationPermCodes() {
        int[] codes = new int[] { -1, -1 };
        switch (mode) {
            case 600:
                codes[0] = 5030102;
                codes[1] = 5030102;
                break;

            case 610:
                codes[0] = 5030202;
                codes[1] = 5030202;
                break;

            case 620:
                codes[0] = 5030302;
                codes[1] = 5030302;
                break;
        }

        return codes;
    }

    /**
     * Same scheme as getAllocationPermCodes, with the codes for opening follow-up records.
     */
    private int[] getRecordPermCodes() {
        int[] codes = new int[] { -1, -1 };
        switch (mode) {
            case 600:
                codes[0] = 5030105;
                codes[1] = 5030105;
                break;

            case 610:
                codes[0] = 5030205;
                codes[1] = 5030205;
                break;

            case 620:
                codes[0] = 5030305;
                codes[1] = 5030305;
                break;
        }

        return codes;
    }

    /**
     * Same scheme as getAllocationPermCodes, with the codes for closing a clue.
     */
    private int[] getCloseCodes() {
        int[] codes = new int[] { -1, -1 };
        switch (mode) {
            case 600:
                codes[0] = 5030104;
                codes[1] = 5030104;
                break;

            case 610:
                codes[0] = 5030204;
                codes[1] = 5030204;
                break;

            case 620:
                codes[0] = 5030304;
                codes[1] = 5030304;
                break;
        }

        return codes;
    }

    /**
     * Same scheme as getAllocationPermCodes, with the codes for the sales stage tap.
     */
    private int[] getStagePermCodes() {
        int[] codes = new int[] { -1, -1 };
        switch (mode) {
            case 600:
                codes[0] = 5030101;
                codes[1] = 5030101;
                break;

            case 610:
                codes[0] = 5030201;
                codes[1] = 5030201;
                break;

            case 620:
                codes[0] = 5030301;
                codes[1] = 5030301;
                break;
        }

        return codes;
    }

    /**
     * Passes both codes and true to PermissionUtils.checkState; the action may go ahead only when
     * it returns 120.
     */
    private boolean checkPermission(int[] codes) {
        return PermissionUtils.checkState(codes[0], codes[1], true)
                == 120;
    }

    /**
     * Unlike checkPermission, passes false as the third argument, and an unknown mode uses -100
     * instead of -1; the result must still equal 120.
     */
    private boolean hasCallPermission() {
        int[] codes;
        switch (mode) {
            case 600:
                codes = new int[] { 5030109, 5030109 };
                break;

            case 610:
                codes = new int[] { 5030209, 5030209 };
                break;

            case 620:
                codes = new int[] { 5030309, 5030309 };
                break;

            default:
                codes = new int[] { -100, -100 };
                break;
        }

        return PermissionUtils.checkState(codes[0], codes[1], false)
                == 120;
    }


}
