/*
 * Shows a list of relative-data rows in a RecyclerView, inflating one row layout per item and
 * filling it from a RowsBean. The adapter owns the row list and the role value, and the inner
 * ViewHolder reads both: role drives the phone-permission check and goes into the
 * LaunchClientInfoBean that a tap builds. A row tap opens either the touch client page or the
 * client info page, and a phone tap may dial the number. In both cases launchClientInfo from
 * ClientInfoViewHolder is asked first and can end the tap. setRows swaps in a whole new list and
 * redraws every row.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.ClientInfoActivity;
import com.tellenia.fvmm.activity.TouchClientInfoActivity;
import com.tellenia.fvmm.adapter.base.ClientInfoViewHolder;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.RelativeDataBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class RelativeDataListAdapter extends RecyclerView.Adapter<RelativeDataListAdapter.ViewHolder> {

    /**
     * Starts as an empty list; setRows replaces the reference with the caller's list instead of
     * copying it.
     */
    private List<RelativeDataBean.RowsBean> rows;
    private Activity activity;
    /**
     * Passed to UIUtils.isTelPermissionOK while binding and to every LaunchClientInfoBean built on
     * a tap.
     */
    private int role;


    public RelativeDataListAdapter(Activity activity, int role) {
        this.activity = activity;
        rows = new ArrayList<>();
        this.role = role;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take its layout params from the
        // RecyclerView while leaving the RecyclerView to attach it.
        View rootView = LayoutInflater.from(activity).inflate(R.layout.item_relative_data_list, parent, false);
        return new ViewHolder(rootView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindRow(rows.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list, as after setRows(null), counts as zero rows, so no row is ever bound from
        // it.
        return rows == null ? 0 : rows.size();
    }

    /**
     * Inner (non-static) class, so it reads rows, activity and role of the adapter that created
     * it.
     */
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
            // Binding has to come before the phone listener is set; until then
            // tvRelativeDataTelItem is still null.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onRowClick);
            tvRelativeDataTelItem.setOnClickListener(this::onTelClick);
        }

        private void onRowClick(View v) {
            // -1 is RecyclerView.NO_POSITION; a tap that lands while the row is being removed or
            // moved is ignored.
            if (getAdapterPosition() == -1) {
                return;
            }
            // Rows without a phone number open the touch client page
            if (TextUtils.isEmpty(rows.get(getAdapterPosition()).getTel())) {
                TouchClientInfoActivity.start(activity, rows.get(getAdapterPosition()).getWx_user_id());
                return;
            }

            // Here the bean carries openClientInfoPage = true; the phone tap builds it with false.
            LaunchClientInfoBean launchClientInfoBean = buildClientInfo();
            // When launchClientInfo returns true the tap is over and no page is opened here.
            if (launchClientInfo(activity, launchClientInfoBean)) {
                return;
            }

            ClientInfoActivity.start(activity, launchClientInfoBean);
        }

        /**
         * bindRow disables the phone view when there is no number or no permission, and a disabled
         * view does not fire its click listener, so this runs only for enabled rows.
         */
        private void onTelClick(View v) {
            if (getAdapterPosition() == -1) {
                return;
            }
            LaunchClientInfoBean launchClientInfoBean = buildClientInfo(false);
            if (launchClientInfo(activity, launchClientInfoBean)) {
                return;
            }
            // Dials only when launchClientInfo did not take the tap.
            Tools.callPhone(rows.get(getAdapterPosition()).getTel());
        }

        private LaunchClientInfoBean buildClientInfo() {
           return buildClientInfo(true);
        }

        /**
         * Reads the row at the current adapter position, so callers must have checked for -1
         * first.
         */
        private LaunchClientInfoBean buildClientInfo(boolean openClientInfoPage) {
            RelativeDataBean.RowsBean rowsBean = rows.get(getAdapterPosition());
            LaunchClientInfoBean launchClientInfoBean = new LaunchClientInfoBean(role, 0, 0,
                    rowsBean.getWx_user_id(), rowsBean.getTel());

            // Copies more of the row into the bean through the base holder, before the page flag
            // is set.
            fillClientInfo(rowsBean, launchClientInfoBean);

            launchClientInfoBean.setOpenClientInfoPage(openClientInfoPage);

            return launchClientInfoBean;
        }


        @SuppressLint("ResourceType")
        public void bindRow(RelativeDataBean.RowsBean rowsBean) {
            // Rows with flag set get a white background and the others the background colour, so
            // both cases are always painted.
            llRoot.setBackgroundColor(rowsBean.isFlag() ? activity.getResources().getColor(R.color.white) : activity.getResources().getColor(R.color.background));
            ivRelativeDataHeadItem.setImageUrl(rowsBean.getHeadimgurl());

            tvRelativeDataOneItem.setText(rowsBean.getNickname());

            // The placeholder is used only when both province and city are empty; otherwise the
            // two are joined with no separator.
            if (TextUtils.isEmpty(rowsBean.getProvince_name()) && TextUtils.isEmpty(rowsBean.getCity_name())) {
                tvRelativeDataTwoItem.setText("未知");
            } else {
                tvRelativeDataTwoItem.setText(rowsBean.getProvince_name() + rowsBean.getCity_name());
            }

            bindUserType(tvRelativeDataThreeItem, rowsBean, rowsBean.getIs_owner());

            Drawable telDrawable;
            // Three cases decide the phone field: no number gives a grey icon and an empty,
            // disabled field; a number with permission for role gives a yellow icon and the
            // enabled text from resolveString; a number without permission gives a grey icon and
            // the hidden-number string, disabled.
            if (TextUtils.isEmpty(rowsBean.getTel())) {
                telDrawable = activity.getResources().getDrawable(R.mipmap.icon_call_gray);
                tvRelativeDataTelItem.setText("");
                tvRelativeDataTelItem.setEnabled(false);
            } else if (UIUtils.isTelPermissionOK(role)) {
                telDrawable = activity.getResources().getDrawable(R.mipmap.icon_call_yellow);
                tvRelativeDataTelItem.setText(resolveString(rowsBean.getUser_status(), rowsBean.getTel()));
                tvRelativeDataTelItem.setEnabled(true);
            } else {
                telDrawable = activity.getResources().getDrawable(R.mipmap.icon_call_gray);
                tvRelativeDataTelItem.setText(activity.getString(R.string.txt_tel_hide));
                tvRelativeDataTelItem.setEnabled(false);
            }
            // The chosen icon goes on the left side, at its own intrinsic size.
            tvRelativeDataTelItem.setCompoundDrawablesWithIntrinsicBounds(telDrawable, null, null, null);

            // Sex 1 and 2 show their icon; any other value, including 0, hides the view with GONE
            // so it takes no space.
            switch (rowsBean.getSex()) {
                case 1:
                    ivRelativeDataSexItem.setVisibility(View.VISIBLE);
                    ivRelativeDataSexItem.setImageResource(R.mipmap.icon_man);
                    break;
                case 2:
                    ivRelativeDataSexItem.setVisibility(View.VISIBLE);
                    ivRelativeDataSexItem.setImageResource(R.mipmap.icon_woman);
                    break;
                default:
                    ivRelativeDataSexItem.setVisibility(View.GONE);
                    break;
            }

            tvRelativeDataFiveItem.setText("来源渠道：" + Tools.fromSource(rowsBean.getChannel_type()));
            tvRelativeDataSevenItem.setText("浏览次数：" + rowsBean.getBrowse_num());
            // Browse time is multiplied by 1000 before msToHHMMSS, so a value of 90 is passed as
            // 90000.
            tvRelativeDataEightItem.setText("浏览总时长：" + DateTimeUtil.msToHHMMSS(rowsBean.getBrowse_time() * 1000));
            tvRelativeDataNineItem.setText("最近浏览时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(rowsBean.getLast_browse_time()));
            tvRelativeDataTenItem.setText("转发次数：" + rowsBean.getShare_num());
            tvRelativeDataElevenItem.setText("最近转发时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(rowsBean.getLast_share_time()));
            tvRelativeDataTwelveItem.setText("带来浏览人数：" + rowsBean.getBring_browse_people_num());
        }

        @Override
        public void onClientInfoReady(LaunchClientInfoBean launchClientInfoBean) {

        }
    }

    /**
     * Any range of rows may have changed, so the whole list is redrawn.
     */
    public void setRows(List<RelativeDataBean.RowsBean> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }
}
