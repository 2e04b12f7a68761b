/*
 * Shows user rows in a RecyclerView, one item_relative_data_list row per UserFromBean.RowsBean,
 * and sends taps either to a client detail screen or to a phone call. setData swaps the backing
 * list and refreshes, and onBindViewHolder passes each row to ViewHolder.bindData, which fills in
 * avatar, name, region, user type, phone, sex and browse figures. The click handlers look the row
 * up again in dataList by the holder's current adapter position, so they use whatever list setData
 * last stored. fromType is shared by all holders: it goes into each LaunchClientInfoBean and,
 * through UIUtils.isTelPermissionOK, decides whether phone numbers are shown.
 */
package com.tellenia.fvmm.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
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

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.ClientInfoActivity;
import com.tellenia.fvmm.activity.TouchClientInfoActivity;
import com.tellenia.fvmm.adapter.base.ClientInfoViewHolder;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.UserFromBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class UserFromListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Starts empty and is replaced by reference in setData. getItemCount treats null as zero rows.
     */
    private List<UserFromBean.RowsBean> dataList;
    private Activity activity;
    private String sourceTag = "";
    private int fromType;

    public UserFromListAdapter(Activity activity, String sourceTag, int fromType) {
        this.activity = activity;
        this.dataList = new ArrayList<>();
        this.sourceTag = sourceTag;
        this.fromType = fromType;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because createItemViewHolder only returns this adapter's ViewHolder.
        bindViewHolder((ViewHolder) holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so that RecyclerView, not the inflater, adds the row to parent.
        View inflate = LayoutInflater.from(activity).inflate(R.layout.item_relative_data_list, parent, false);
        return new ViewHolder(inflate);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    public void setData(List<UserFromBean.RowsBean> rows) {
        this.dataList = rows;
        // Redraws every row, since no per-item change is worked out.
        notifyDataSetChanged();
    }

    public class ViewHolder extends ClientInfoViewHolder {
        @BindView(R.id.iv_relative_data_head_item)
        MyImageView ivRelativeDataHeadItem;
        @BindView(R.id.tv_relative_data_one_item)
        TextView tvRelativeDataOneItem;
        @BindView(R.id.tv_relative_data_tel_item)
        TextView tvRelativeDataTelItem;
        @BindView(R.id.tv_relative_data_two_item)
        TextView tvRelativeDataTwoItem;
        @BindView(R.id.tv_relative_data_three_item)
        TextView tvRelativeDataThreeItem;
        @BindView(R.id.iv_relative_data_sex_item)
        ImageView ivRelativeDataSexItem;
        @BindView(R.id.tv_relative_data_five_item)
        TextView tvRelativeDataFiveItem;
        @BindView(R.id.tv_relative_data_six_item)
        TextView tvRelativeDataSixItem;
        @BindView(R.id.tv_relative_data_seven_item)
        TextView tvRelativeDataSevenItem;
        @BindView(R.id.tv_relative_data_eight_item)
        TextView tvRelativeDataEightItem;
        @BindView(R.id.tv_relative_data_nine_item)
        TextView tvRelativeDataNineItem;
        @BindView(R.id.tv_relative_data_ten_item)
        TextView tvRelativeDataTenItem;
        @BindView(R.id.tv_relative_data_eleven_item)
        TextView tvRelativeDataElevenItem;
        @BindView(R.id.tv_relative_data_twelve_item)
        TextView tvRelativeDataTwelveItem;
        @BindView(R.id.ll_root)
        LinearLayout llRoot;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A tap on the whole row goes to onItemClick, while a tap on the phone text has its
            // own handler, onTelClick.
            itemView.setOnClickListener(v -> onItemClick(v));
            tvRelativeDataTelItem.setOnClickListener(v -> onTelClick(v));
        }

        private void onItemClick(View v) {
            // -1 is RecyclerView.NO_POSITION, which is returned when the holder is no longer tied
            // to a data position, for example while it is being removed. Indexing dataList with it
            // would throw.
            if (getAdapterPosition() == -1) {
                return;
            }
            // A row with no phone number opens TouchClientInfoActivity by wx_user_id. A row with a
            // number builds a launch bean with the open-page flag true and opens
            // ClientInfoActivity, unless launchClientInfo returns true, in which case the click
            // counts as handled.
            if (TextUtils.isEmpty(dataList.get(getAdapterPosition()).getTel())) {
                TouchClientInfoActivity.start(activity, dataList.get(getAdapterPosition()).getWx_user_id());
            } else {
                LaunchClientInfoBean fillBean = buildDefaultLaunchBean();
                if (launchClientInfo(activity, fillBean)) {
                    return;
                }
                // 跳入客户详情界面
                ClientInfoActivity.start(activity, fillBean);
            }
        }

        private void onTelClick(View v) {
            if (getAdapterPosition() == -1) {
                return;
            }
            // Same flow as the row click but with the flag false, so when launchClientInfo does
            // not handle it the number is dialed through Tools.callPhone. bindData disables this
            // view when there is no number or no permission, and a disabled view delivers no touch
            // clicks, so this normally runs only for a shown number.
            LaunchClientInfoBean fillBean = buildLaunchBean(false);
            if (launchClientInfo(activity, fillBean)) {
                return;
            }
            Tools.callPhone(dataList.get(getAdapterPosition()).getTel());
        }

        private LaunchClientInfoBean buildDefaultLaunchBean() {
            return buildLaunchBean(true);
        }

        @Override
        public void onClientInfoReady(LaunchClientInfoBean fillBean) {

        }

        /**
         * Precondition: callers have already checked getAdapterPosition() against -1. The bean
         * takes fromType, two zeros, the row's wx_user_id and tel, and fillClientInfo from the
         * base holder adds more row data before the flag is set.
         */
        private LaunchClientInfoBean buildLaunchBean(boolean isOpenClientInfoPage) {
            UserFromBean.RowsBean rowsBean = dataList.get(getAdapterPosition());
            LaunchClientInfoBean result = new LaunchClientInfoBean(fromType,
                    0,
                    0,
                    rowsBean.getWx_user_id(),
                    rowsBean.getTel());
            fillClientInfo(rowsBean, result);
            result.setOpenClientInfoPage(isOpenClientInfoPage);
            return result;
        }

        @SuppressLint("ResourceType")
        public void bindData(UserFromBean.RowsBean rowsBean) {
            ivRelativeDataHeadItem.setImageUrl(rowsBean.getHeadimgurl());
            //昵称
            tvRelativeDataOneItem.setText(rowsBean.getNickname());
            //地区
            if (TextUtils.isEmpty(rowsBean.getProvince_name()) && TextUtils.isEmpty(rowsBean.getCity_name())) {
                tvRelativeDataTwoItem.setText("未知");
            } else {
                tvRelativeDataTwoItem.setText(rowsBean.getProvince_name() + rowsBean.getCity_name());
            }
            //用户类型
            bindUserType(tvRelativeDataThreeItem, rowsBean, rowsBean.getIs_crm_user());
            //联系方式
            Drawable drawableTel;
            // Three phone states. With no number the icon is gray, the text is empty and the view
            // is disabled. With a number and permission for fromType the icon is yellow, the text
            // comes from resolveString with user_status and the number, and the view is enabled.
            // With a number but no permission the icon is gray, the text is the hidden-number
            // string, and the view is disabled.
            if (TextUtils.isEmpty(rowsBean.getTel())) {
                drawableTel = activity.getResources().getDrawable(R.mipmap.icon_call_gray);
                tvRelativeDataTelItem.setText("");
                tvRelativeDataTelItem.setEnabled(false);
            } else if (UIUtils.isTelPermissionOK(fromType)) {
                drawableTel = activity.getResources().getDrawable(R.mipmap.icon_call_yellow);
                tvRelativeDataTelItem.setText(resolveString(rowsBean.getUser_status(), rowsBean.getTel()));
                tvRelativeDataTelItem.setEnabled(true);
            } else {
                // 联系方式隐藏
                drawableTel = activity.getResources().getDrawable(R.mipmap.icon_call_gray);
                tvRelativeDataTelItem.setText(activity.getString(R.string.txt_tel_hide));
                tvRelativeDataTelItem.setEnabled(false);
            }
            // The icon is set to the left of the text on every bind, so a recycled row never keeps
            // the previous row's icon.
            tvRelativeDataTelItem.setCompoundDrawablesWithIntrinsicBounds(drawableTel, null, null, null);
            //性别 1.男 2.女
            if (rowsBean.getSex() == 1) {
                // Visibility is set in each branch because holders are reused, and an icon hidden
                // for one row must be shown again for a later row.
                ivRelativeDataSexItem.setVisibility(View.VISIBLE);
                ivRelativeDataSexItem.setImageResource(R.mipmap.icon_man);
            } else if (rowsBean.getSex() == 2) {
                ivRelativeDataSexItem.setVisibility(View.VISIBLE);
                ivRelativeDataSexItem.setImageResource(R.mipmap.icon_woman);
            } else {
                // Any sex value other than 1 or 2, such as 0, hides the icon.
                ivRelativeDataSexItem.setVisibility(View.GONE);
            }
            // The browse count follows its label as is. browse_time is multiplied by 1000 before
            // DateTimeUtil.msToHHMMSS, so a value of 90 is passed as 90000.
            tvRelativeDataFiveItem.setText("浏览次数：" + rowsBean.getBrowse_num());
            //总浏览时长
            tvRelativeDataSevenItem.setText("浏览总时长：" + DateTimeUtil.msToHHMMSS(rowsBean.getBrowse_time() * 1000));
            //最近浏览时间
            tvRelativeDataEightItem.setText("最近浏览时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(rowsBean.getLast_browse_time()));
            // Rows nine to twelve are hidden for every item in this list.
            tvRelativeDataNineItem.setVisibility(View.GONE);
            tvRelativeDataTenItem.setVisibility(View.GONE);
            tvRelativeDataElevenItem.setVisibility(View.GONE);
            tvRelativeDataTwelveItem.setVisibility(View.GONE);
        }
    }

}
