/*
 * Feeds a RecyclerView with in-shop client rows: each row inflates item_in_shop_list, and a
 * ViewHolder fills it from one InShopBean.RowsBean. The holder's click handlers open client
 * details, open or add follow-up records, place a call, or pass the position to an
 * OnItemClickListener for allocation. The record and allocate actions first pass a permission
 * check whose ids depend on sourceType. Binding also reads sourceType to decide whether the call
 * button is enabled. setSourceType does not refresh the list, so it should be called before
 * setRows for the bound rows to pick it up.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
import com.tellenia.fvmm.bean.InShopBean;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class InShopListAdapter extends RecyclerView.Adapter {
    private Activity activity;
    private List<InShopBean.RowsBean> rows;
    private InShopListAdapter.OnItemClickListener clickListener;
    /**
     * Stays -1 until setSourceType is called; with -1 both permission lookups keep {-1, -1}.
     */
    private int sourceType = -1;

    public InShopListAdapter(Activity activity) {
        this.activity = activity;
        rows = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder builds only this adapter's ViewHolder, so the cast holds.
        bindItemViewHolder((ViewHolder) holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_in_shop_list, parent, false);
        return new ViewHolder(view);
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        holder.bindData(rows.get(position));
    }

    @Override
    public int getItemCount() {
        // rows is null only after setRows(null), and the list then reads as empty.
        return rows == null ? 0 : rows.size();
    }

    public void setRows(List<InShopBean.RowsBean> rows) {
        // The caller's list is kept by reference, so later edits to it show only after another
        // notify call; notifyDataSetChanged rebinds every visible row.
        this.rows = rows;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(InShopListAdapter.OnItemClickListener onItemClickListener) {
        this.clickListener = onItemClickListener;
    }

    /**
     * Does not rebind, so rows already shown keep the call-button state computed with the previous
     * value.
     */
    public void setSourceType(int sourceType) {
        this.sourceType = sourceType;
    }

    // Permission ids of the allocate button for the current source type
    private int[] getAllocatePermissionIds() {
        // Any source type other than 1000 or 1010 leaves both slots at -1.
        int[] permissionIds = new int[] {-1, -1};
        switch (sourceType) {
            case 1000:
                permissionIds[0] = 8010101;
                permissionIds[1] = 8010101;
                break;
            case 1010:
                permissionIds[0] = 8010201;
                permissionIds[1] = 8010201;
                break;
        }
        return permissionIds;
    }

    // Permission ids of the follow-up record entry for the current source type
    private int[] getRecordPermissionIds() {
        // Same shape as the allocate ids, with its own pair for each source type, and both slots
        // hold the same id.
        int[] permissionIds = new int[] {-1, -1};
        switch (sourceType) {
            case 1000:
                permissionIds[0] = 8010102;
                permissionIds[1] = 8010102;
                break;
            case 1010:
                permissionIds[0] = 8010202;
                permissionIds[1] = 8010202;
                break;
        }
        return permissionIds;
    }

    // 120 is the state under which the action may go on
    private boolean checkPermission(int[] permissionIds) {
        // Only the first two entries of the array are read.
        return PermissionUtils.checkState(permissionIds[0], permissionIds[1], true) == 120;
    }

    /**
     * Receives the adapter position of a row whose allocate control passed the permission check.
     */
    public interface OnItemClickListener {
        void click(int position);
    }

    public class ViewHolder extends ClientInfoViewHolder {
        @BindView(R.id.iv_client_list_head)
        MyImageView ivClientListHead;
        @BindView(R.id.tv_client_list_allocation)
        TextView tvClientListAllocation;
        @BindView(R.id.tv_client_list_two)
        TextView tvClientListTwo;
        @BindView(R.id.iv_client_list_one)
        ImageView ivClientListOne;
        @BindView(R.id.iv_client_list_two)
        ImageView ivClientListTwo;
        @BindView(R.id.tv_client_info_two)
        TextView tvClientInfoTwo;
        @BindView(R.id.tv_client_info_three)
        TextView tvClientInfoThree;
        @BindView(R.id.tv_client_list_three)
        TextView tvClientListThree;
        @BindView(R.id.tv_client_list_four)
        TextView tvClientListFour;
        @BindView(R.id.fl_client_attention_style)
        FlowLayout flClientAttentionStyle;
        @BindView(R.id.tv_client_list_record)
        TextView tvClientListRecord;

        public ViewHolder(View view) {
            super(view);
            // Binding must come before the listener calls below, since the fields are null until
            // ButterKnife fills them.
            ButterKnife.bind(this, view);
            // A tap anywhere on the row opens the client details, while the three child listeners
            // take taps on their own views.
            view.setOnClickListener(this::openClientInfo);
            tvClientListRecord.setOnClickListener(this::onRecordClick);
            ivClientListTwo.setOnClickListener(this::onCallClick);
            tvClientListAllocation.setOnClickListener(this::onAllocateClick);
        }

        private void openClientInfo(View view) {
            // NO_POSITION means the holder has no row at the moment, for example after a removal
            // and before the next layout; rows.get would throw on -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            LaunchClientInfoBean infoBean = buildDefaultClientInfoBean();
            // If the base holder's launchClientInfo returns true, that call took over and the
            // default ClientInfoActivity start is skipped.
            if (launchClientInfo(activity, infoBean)) {
                return;
            }
            ClientInfoActivity.start(activity, infoBean);
        }

        private void onRecordClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (!checkPermission(getRecordPermissionIds())) {
                return;
            }
            // A non-empty follow-up history opens the record list by user and clue id; a null or
            // empty one goes straight to adding a record for the clue.
            if (rows.get(getAdapterPosition()).getCrm_follow_his_list()!=null&&rows.get(getAdapterPosition()).getCrm_follow_his_list().size()>0) {
                RecordActivity.start(activity, rows.get(getAdapterPosition()).getCrm_user_id(), rows.get(getAdapterPosition()).getCrm_clue_id(), 1);
            } else {
                AddRecordActivity.start(activity, rows.get(getAdapterPosition()).getCrm_clue_id(), 1);
            }
        }

        private void onCallClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Built with openClientInfoPage false, unlike the row tap; if launchClientInfo does
            // not take over, the row's tel is dialed directly.
            LaunchClientInfoBean infoBean = buildClientInfoBean(false);
            if (launchClientInfo(activity, infoBean)) {
                return;
            }
            Tools.callPhone(rows.get(getAdapterPosition()).getTel());
        }

        private void onAllocateClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (!checkPermission(getAllocatePermissionIds())) {
                return;
            }
            // Without a listener, the allocate tap does nothing after the permission check.
            if (clickListener != null) {
                clickListener.click(getAdapterPosition());
            }
        }

        private LaunchClientInfoBean buildDefaultClientInfoBean() {
            return buildClientInfoBean(true);
        }

        /**
         * Reads the row at the current adapter position, so callers must have checked for
         * NO_POSITION first.
         */
        private LaunchClientInfoBean buildClientInfoBean(boolean openClientInfoPage) {
            InShopBean.RowsBean rowsBean = rows.get(getAdapterPosition());
            LaunchClientInfoBean infoBean = new LaunchClientInfoBean(sourceType, rowsBean.getCrm_user_id(),
                    rowsBean.getCrm_clue_id(), rowsBean.getWx_user_id(), rowsBean.getTel());
            fillClientInfo(rowsBean, infoBean);
            infoBean.setOpenClientInfoPage(openClientInfoPage);
            return infoBean;
        }

        @Override
        public void onClientInfoReady(LaunchClientInfoBean infoBean) {
            // Do nothing
        }

        public void bindData(InShopBean.RowsBean rowsBean) {
            ivClientListHead.setImageUrl(rowsBean.getHeadimgurl());
            // An is_com_user of 1 hides the allocate link and uses the green badge; any other
            // value shows the underlined link and the gray badge.
            if (rowsBean.getIs_com_user() == 1) {
                tvClientInfoThree.setText("已锁定");
                tvClientListAllocation.setVisibility(View.GONE);
                tvClientInfoThree.setBackground(activity.getResources().getDrawable(R.drawable.bg_green_left_round));
            } else {
                tvClientInfoThree.setText("未锁定");
                tvClientListAllocation.setVisibility(View.VISIBLE);
                tvClientListAllocation.setText(Html.fromHtml("<u>分配员工</u>"));
                tvClientInfoThree.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_left_round));
            }
            tvClientInfoTwo.setText(rowsBean.getCom_user_name());
            // TextUtils.isEmpty covers both null and empty, so the nickname is shown in either
            // case.
            tvClientListTwo.setText(!TextUtils.isEmpty(rowsBean.getCrm_name()) ? rowsBean.getCrm_name() : rowsBean.getNickname());
            tvClientListThree.setText("总计浏览" + rowsBean.getBrowse_num() + "次");
            if (rowsBean.getCrm_attention_style_list() != null && rowsBean.getCrm_attention_style_list().size() > 0) {
                // Recycled holders keep their earlier labels, so both branches clear the layout
                // before anything is added.
                flClientAttentionStyle.removeAllViews();
                LayoutInflater layoutInflater = LayoutInflater.from(activity);
                // Shows at most three labels; for example, a list of 5 styles yields labels 0, 1
                // and 2.
                for (int i = 0; i < (rowsBean.getCrm_attention_style_list().size() < 3 ? rowsBean.getCrm_attention_style_list().size() : 3); i++) {
                    TextView textView = (TextView) layoutInflater.inflate(R.layout.tv_lable, flClientAttentionStyle, false);
                    textView.setText(rowsBean.getCrm_attention_style_list().get(i).getAttention_style_name());
                    // With i below 3, i % 10 equals i, so each label hits one of the three cases
                    // and gets its own color.
                    switch (i % 10) {
                        case 0:
                            textView.setTextColor(activity.getResources().getColor(R.color.txt_lable_color_eleven));
                            break;
                        case 1:
                            textView.setTextColor(activity.getResources().getColor(R.color.txt_lable_color_one));
                            break;
                        case 2:
                            textView.setTextColor(activity.getResources().getColor(R.color.txt_lable_color_eight));
                            break;
                    }
                    flClientAttentionStyle.addView(textView);
                }
            } else {
                flClientAttentionStyle.removeAllViews();
            }
            tvClientListFour.setText(DateTimeUtil.prettyDeltaTime(rowsBean.getCreate_time()));
            // A clue id of 0 or less disables the record text, so that row's taps do not reach
            // onRecordClick.
            if (rowsBean.getCrm_clue_id() > 0) {
                tvClientListRecord.setEnabled(true);
                if (rowsBean.getCrm_follow_his_list() != null && rowsBean.getCrm_follow_his_list().size() > 0) {
                    // The shown count is the history size; for example, 4 entries show 4 in the
                    // green font.
                    tvClientListRecord.setText(Html.fromHtml("<u>共有 <font color=\"#20A56C\">" + rowsBean.getCrm_follow_his_list().size() + "</font> 次跟进记录</u>"));
                    tvClientListRecord.setTextColor(activity.getResources().getColor(R.color.main_color));
                } else {
                    tvClientListRecord.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                    tvClientListRecord.setText(Html.fromHtml("暂无跟进记录  <font color=\"#333333\"><u>添加记录</u></font>"));
                }
            } else {
                tvClientListRecord.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                tvClientListRecord.setEnabled(false);
                tvClientListRecord.setText("暂无新的销售线索，无法添加跟进记录");
            }
            if (rowsBean.getSubscribe() == 1) {
                ivClientListOne.setImageResource(R.mipmap.icon_wx_green);
            } else {
                ivClientListOne.setImageResource(R.mipmap.icon_wx_gray);
            }
            // The call icon is enabled only when the tel is non-empty and the tel permission holds
            // for the current sourceType; a disabled icon takes no taps, so they do not reach
            // onCallClick.
            if (TextUtils.isEmpty(rowsBean.getTel()) || !UIUtils.isTelPermissionOK(sourceType)) {
                ivClientListTwo.setImageResource(R.mipmap.icon_call_gray);
                ivClientListTwo.setEnabled(false);
            } else {
                ivClientListTwo.setImageResource(R.mipmap.icon_call_yellow);
                ivClientListTwo.setEnabled(true);
            }
        }
    }
}
