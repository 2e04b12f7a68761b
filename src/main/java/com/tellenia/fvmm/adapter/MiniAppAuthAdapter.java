/*
 * Shows authorization rows (PlugDataMiniAppBean.RowsBean) in a RecyclerView, one
 * item_plug_data_list item per row. bindRow fills each holder with the avatar, nickname, gender
 * icon, phone, region, relation chain and creation time. Three tap targets (the whole item, the
 * relation text and the call icon) each check the adapter position and build a
 * LaunchClientInfoBean from the row. Each offers that bean to launchClientInfo from
 * ClientInfoViewHolder and runs its own fallback only when that returns false: opening
 * ClientInfoActivity, notifying the OnItemClickListener, or dialing. setRows swaps the whole list
 * and redraws every item.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.ClientInfoActivity;
import com.tellenia.fvmm.adapter.base.ClientInfoViewHolder;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.PlugDataMiniAppBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 授权列表
 */
public class MiniAppAuthAdapter extends RecyclerView.Adapter<MiniAppAuthAdapter.ViewHolder> {

    public interface OnItemClickListener {
        /**
         * Called with the adapter position when the relation link text is tapped.
         */
        void click(int position);
    }

    private OnItemClickListener listener;
    /**
     * Starts as an empty list. setRows may replace it with null, which getItemCount reports as
     * zero items.
     */
    private List<PlugDataMiniAppBean.RowsBean> rows;
    private Activity activity;

    public MiniAppAuthAdapter(Activity activity) {
        this.activity = activity;
        rows = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so its layout params apply, but not attached, because
        // RecyclerView attaches holders itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_plug_data_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        viewHolder.bindRow(rows.get(i));
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    /**
     * Stores the caller's list by reference. Later changes to that list show only after another
     * notify call, and the full refresh skips item animations.
     */
    public void setRows(List<PlugDataMiniAppBean.RowsBean> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends ClientInfoViewHolder {
        @BindView(R.id.iv_plug_data_pic_item)
        MyImageView ivPlugDataPicItem;
        @BindView(R.id.tv_plug_data_one_item)
        TextView tvPlugDataOneItem;
        @BindView(R.id.iv_plug_data_one_item)
        ImageView ivPlugDataOneItem;
        @BindView(R.id.iv_plug_data_two_item)
        ImageView ivPlugDataTwoItem;
        @BindView(R.id.iv_plug_data_three_item)
        ImageView ivPlugDataThreeItem;
        @BindView(R.id.tv_plug_data_two_item)
        TextView tvPlugDataTwoItem;
        @BindView(R.id.tv_plug_data_three_item)
        TextView tvPlugDataThreeItem;
        @BindView(R.id.ll_plug_data_phone_lay)
        LinearLayout llPhoneNumLay;
        @BindView(R.id.tv_plug_data_phone_num)
        TextView tvPhoneNum;
        @BindView(R.id.tv_plug_data_eleven_one_item)
        TextView tvPlugDataElevenOneItem;
        @BindView(R.id.tv_plug_data_eleven_two_item)
        TextView tvPlugDataElevenTwoItem;
        @BindView(R.id.ll_plug_data_eleven)
        LinearLayout llPlugDataEleven;

        /**
         * ButterKnife must bind before the listeners are set, otherwise tvPlugDataThreeItem and
         * ivPlugDataThreeItem would still be null here.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(v -> {
                openClientInfo(v);
            });
            tvPlugDataThreeItem.setOnClickListener(v -> {
                notifyItemClick(v);
            });
            ivPlugDataThreeItem.setOnClickListener(v -> {
                callPhone(v);
            });
        }

        private void openClientInfo(View v) {
            // -1 is RecyclerView.NO_POSITION, for example while the item is being removed;
            // rows.get(-1) would throw.
            if (getAdapterPosition() == -1) {
                return;
            }
            LaunchClientInfoBean clientInfo = getClientInfo();
            // When launchClientInfo reports the bean as handled, the fallback of opening
            // ClientInfoActivity directly is skipped.
            if (launchClientInfo(activity, clientInfo)) {
                return;
            }
            ClientInfoActivity.start(activity, clientInfo);
        }

        private void notifyItemClick(View v) {
            if (getAdapterPosition() == -1) {
                return;
            }
            if (launchClientInfo(activity, getClientInfo())) {
                return;
            }
            // With no listener registered, a tap on the relation text that launchClientInfo does
            // not handle does nothing.
            if (listener != null) {
                // getAdapterPosition can be -1 while a change is pending; that case returns above,
                // so the listener receives a valid position.
                listener.click(getAdapterPosition());
            }
        }

        private void callPhone(View v) {
            if (getAdapterPosition() == -1) {
                return;
            }
            // Passes false so the bean does not ask for the client info page, unlike the two other
            // tap handlers, which pass true through getClientInfo.
            LaunchClientInfoBean clientInfo = buildClientInfo(false);
            if (launchClientInfo(activity, clientInfo)) {
                return;
            }
            // bindRow disables this icon when the row has no phone number, so this branch is meant
            // for rows with a tel value.
            Tools.callPhone(rows.get(getAdapterPosition()).getTel());
        }

        private LaunchClientInfoBean getClientInfo() {
            return buildClientInfo(true);
        }

        private LaunchClientInfoBean buildClientInfo(boolean openClientInfo) {
            // Reads the row at the current adapter position; every caller has already returned on
            // -1.
            PlugDataMiniAppBean.RowsBean data = rows.get(getAdapterPosition());
            // The wx user id and phone number come from the row, and fillClientInfo adds further
            // fields from it.
            LaunchClientInfoBean clientInfo = new LaunchClientInfoBean(0, 0, data.getWx_user_id(), data.getTel());
            fillClientInfo(data, clientInfo);
            clientInfo.setOpenClientInfoPage(openClientInfo);
            return clientInfo;
        }

        @Override
        public void onClientInfoReady(LaunchClientInfoBean clientInfo) {
        }

        public void bindRow(PlugDataMiniAppBean.RowsBean row) {
            ivPlugDataPicItem.setImageUrl(row.getHeadimgurl());
            tvPlugDataOneItem.setText(row.getNickname());
            // Gender code 1 shows the man icon, 2 the woman icon, and any other value hides the
            // icon. Each branch sets visibility explicitly so a recycled holder does not keep the
            // previous row's icon.
            if (row.getSex() == 1) {
                ivPlugDataOneItem.setVisibility(View.VISIBLE);
                ivPlugDataOneItem.setImageResource(R.mipmap.icon_man);
            } else if (row.getSex() == 2) {
                ivPlugDataOneItem.setVisibility(View.VISIBLE);
                ivPlugDataOneItem.setImageResource(R.mipmap.icon_woman);
            } else {
                ivPlugDataOneItem.setVisibility(View.GONE);
            }
            // In this list the second icon is always hidden and the phone layout is always shown,
            // whatever state a recycled holder had.
            ivPlugDataTwoItem.setVisibility(View.GONE);
            llPhoneNumLay.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(row.getTel())) {
                ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_yellow);
                ivPlugDataThreeItem.setEnabled(true);
                // The phone text comes from resolveString with the user status and tel, wrapped in
                // <u> tags so Html.fromHtml renders it underlined.
                tvPhoneNum.setText(Html.fromHtml("<u>" + resolveString(row.getUser_status(), row.getTel()) + "</u>"));
            } else {
                ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_gray);
                ivPlugDataThreeItem.setEnabled(false);
                // Cleared so that a recycled holder does not show the previous row's number.
                tvPhoneNum.setText("");
            }
            tvPlugDataTwoItem.setText("地区：" + row.getWx_addr());
            // Joins the relation nicknames with arrows and no trailing separator, so nicknames A,
            // B and C give "A->B->C", and a single nickname A gives just "A".
            if (row.getRelation_link_list() != null && row.getRelation_link_list().size() > 0) {
                StringBuffer strLink = new StringBuffer();
                for (int i = 0; i < row.getRelation_link_list().size(); i++) {
                    strLink.append(row.getRelation_link_list().get(i).getNickname());
                    if (i != (row.getRelation_link_list().size() - 1))
                        strLink.append("->");
                }
                tvPlugDataThreeItem.setText(Html.fromHtml("<u>" + strLink.toString() + "</u>"));
            } else
                tvPlugDataThreeItem.setText("");
            llPlugDataEleven.setVisibility(View.VISIBLE);
            // Fixed label for the authorization time, followed by create_time formatted as
            // year-month-day hours:minutes:seconds.
            tvPlugDataElevenOneItem.setText("授权时间");
            tvPlugDataElevenTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(row.getCreate_time()));
        }
    }
}
