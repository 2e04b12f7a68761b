/*
 * Shows one list row per registration record in a RecyclerView and turns taps on a row into
 * actions. The adapter holds the row list and the hosting Activity, and each ViewHolder, as an
 * inner class, reads those and the click listener directly. Binding fills the avatar, nickname,
 * sex and subscription icons, phone state, region, the chain of relation-link nicknames, source
 * form title and creation time. Every tap handler first builds a LaunchClientInfoBean from the
 * tapped row and passes it to launchClientInfo. Only when that returns false does the handler go
 * on to the listener, ClientInfoActivity or a phone call.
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
import com.tellenia.fvmm.bean.PlugDataFormBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class FormUserAdapter extends RecyclerView.Adapter<FormUserAdapter.ViewHolder> {

    /**
     * Optional. When it is null, taps on the relation chain or the form link do nothing after
     * launchClientInfo returns false.
     */
    private OnItemClickListener listener;

    private Activity activity;
    /**
     * Starts as an empty list and is replaced whole by setRows. The holders index into it with
     * getAdapterPosition, so it must match what the RecyclerView was last told.
     */
    private List<PlugDataFormBean.RowsBean> rows;

    public FormUserAdapter(Activity activity) {
        this.activity = activity;
        rows = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passes the parent so layout params resolve, but with attachToRoot false, because
        // RecyclerView attaches the view itself.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_plug_data_list, viewGroup, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // All per-row drawing lives in bindRow, and position i indexes straight into rows.
        viewHolder.bindRow(rows.get(i));
    }

    @Override
    public int getItemCount() {
        // A null list from setRows counts as empty, so no bind call reaches rows.get.
        return rows == null ? 0 : rows.size();
    }

    /**
     * Keeps the caller's list rather than a copy, so later changes to that list need another
     * notify call. notifyDataSetChanged redraws every row.
     */
    public void setRows(List<PlugDataFormBean.RowsBean> rows) {
        this.rows = rows;
        notifyDataSetChanged();
    }

    public void setClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        // type: 0 = relation link clicked, 1 = form entry clicked
        void click(int position, int type);
    }

    /**
     * Non-static so its handlers can read rows, listener and activity from the enclosing adapter.
     */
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
        @BindView(R.id.ll_plug_data_three)
        LinearLayout llPlugDataThree;
        @BindView(R.id.tv_plug_data_four_one_item)
        TextView tvPlugDataFourOneItem;
        @BindView(R.id.tv_plug_data_four_two_item)
        TextView tvPlugDataFourTwoItem;
        @BindView(R.id.ll_plug_data_four)
        LinearLayout llPlugDataFour;
        @BindView(R.id.tv_plug_data_five_one_item)
        TextView tvPlugDataFiveOneItem;
        @BindView(R.id.tv_plug_data_five_two_item)
        TextView tvPlugDataFiveTwoItem;
        @BindView(R.id.ll_plug_data_five)
        LinearLayout llPlugDataFive;
        @BindView(R.id.tv_plug_data_six_one_item)
        TextView tvPlugDataSixOneItem;
        @BindView(R.id.tv_plug_data_six_two_item)
        TextView tvPlugDataSixTwoItem;
        @BindView(R.id.ll_plug_data_six)
        LinearLayout llPlugDataSix;
        @BindView(R.id.tv_plug_data_seven_one_item)
        TextView tvPlugDataSevenOneItem;
        @BindView(R.id.tv_plug_data_seven_two_item)
        TextView tvPlugDataSevenTwoItem;
        @BindView(R.id.ll_plug_data_seven)
        LinearLayout llPlugDataSeven;
        @BindView(R.id.tv_plug_data_eight_one_item)
        TextView tvPlugDataEightOneItem;
        @BindView(R.id.tv_plug_data_eight_two_item)
        TextView tvPlugDataEightTwoItem;
        @BindView(R.id.ll_plug_data_eight)
        LinearLayout llPlugDataEight;
        @BindView(R.id.tv_plug_data_nine_one_item)
        TextView tvPlugDataNineOneItem;
        @BindView(R.id.tv_plug_data_nine_two_item)
        TextView tvPlugDataNineTwoItem;
        @BindView(R.id.ll_plug_data_nine)
        LinearLayout llPlugDataNine;
        @BindView(R.id.tv_plug_data_ten_one_item)
        TextView tvPlugDataTenOneItem;
        @BindView(R.id.tv_plug_data_ten_two_item)
        TextView tvPlugDataTenTwoItem;
        @BindView(R.id.ll_plug_data_ten)
        LinearLayout llPlugDataTen;
        @BindView(R.id.tv_form_plug_item)
        TextView tvFormPlugItem;
        @BindView(R.id.tv_plug_data_eleven_one_item)
        TextView tvPlugDataElevenOneItem;
        @BindView(R.id.tv_plug_data_eleven_two_item)
        TextView tvPlugDataElevenTwoItem;
        @BindView(R.id.ll_plug_data_eleven)
        LinearLayout llPlugDataEleven;
        @BindView(R.id.tv_plug_data_twelve_one_item)
        TextView tvPlugDataTwelveOneItem;
        @BindView(R.id.tv_plug_data_twelve_two_item)
        TextView tvPlugDataTwelveTwoItem;
        @BindView(R.id.ll_plug_data_twelve)
        LinearLayout llPlugDataTwelve;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come first. The fields used below are null until ButterKnife fills
            // them, and setting listeners before that would throw NullPointerException.
            ButterKnife.bind(this, itemView);
            tvPlugDataThreeItem.setOnClickListener(view -> onLinkClick(view));
            tvFormPlugItem.setOnClickListener(view -> onFormClick(view));
            // A tap on the row background opens the client page, while taps on the link text, form
            // text and call icon go to their own handlers.
            itemView.setOnClickListener((view) -> onItemClick(view));
            ivPlugDataThreeItem.setOnClickListener((view) -> onCallClick(view));
        }

        private void onLinkClick(View view) {
            // NO_POSITION is returned while the row is being removed, or after
            // notifyDataSetChanged until the next layout. Without this check, rows.get(-1) would
            // throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            LaunchClientInfoBean clientInfoBean = createClientInfoBean();
            // A true result ends the tap here, so the listener is told only when launchClientInfo
            // returns false.
            if (launchClientInfo(activity, clientInfoBean)) return;
            if (listener != null) {
                listener.click(getAdapterPosition(), 0);
            }

        }

        private void onFormClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            LaunchClientInfoBean clientInfoBean = createClientInfoBean();
            if (launchClientInfo(activity, clientInfoBean)) return;
            if (listener != null) {
                listener.click(getAdapterPosition(), 1);
            }
        }

        private void onItemClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            LaunchClientInfoBean bean = createClientInfoBean();
            if (launchClientInfo(activity, bean)) {
                return;
            }
            // Falls back to opening ClientInfoActivity directly with the same bean, which was
            // built with the open-page flag true.
            ClientInfoActivity.start(activity, bean);
        }

        private void onCallClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            // Unlike the other handlers, this one passes false for the open-page flag.
            LaunchClientInfoBean bean = buildClientInfoBean(false);
            if (launchClientInfo(activity, bean)) return;

            // bindRow disables this icon when tel is empty, so a tap normally arrives only for
            // rows with a non-empty phone.
            String phone = rows.get(getAdapterPosition()).getTel();
            Tools.callPhone(phone);
        }

        /**
         * Shorthand used by the link, form and row handlers, which all set the open-page flag.
         */
        private LaunchClientInfoBean createClientInfoBean() {
            return buildClientInfoBean(true);
        }

        private LaunchClientInfoBean buildClientInfoBean(boolean openPage) {
            // Reads the row at the current adapter position, so callers must check for NO_POSITION
            // first.
            PlugDataFormBean.RowsBean rowsBean = rows.get(getAdapterPosition());
            // The bean carries the row's wx user id and tel. Row and bean then go to
            // fillClientInfo before the flag is set.
            LaunchClientInfoBean clientInfoBean = new LaunchClientInfoBean(0, 0, rowsBean.getWx_user_id(), rowsBean.getTel());
            fillClientInfo(rowsBean, clientInfoBean);
            clientInfoBean.setOpenClientInfoPage(openPage);
            return clientInfoBean;
        }


        @Override
        public void onClientInfoReady(LaunchClientInfoBean result) {

        }

        /**
         * Sets each view it touches in every branch, because holders are recycled and a value left
         * from an earlier row would otherwise still show.
         */
        public void bindRow(PlugDataFormBean.RowsBean row) {
            ivPlugDataPicItem.setImageUrl(row.getHeadimgurl());
            tvPlugDataOneItem.setText(row.getNickname());
            // Sex 1 shows the man icon and 2 the woman icon. Any other value, such as 0, hides the
            // icon.
            if (row.getSex() == 1) {
                ivPlugDataOneItem.setVisibility(View.VISIBLE);
                ivPlugDataOneItem.setImageResource(R.mipmap.icon_man);
            } else if (row.getSex() == 2) {
                ivPlugDataOneItem.setVisibility(View.VISIBLE);
                ivPlugDataOneItem.setImageResource(R.mipmap.icon_woman);
            } else {
                ivPlugDataOneItem.setVisibility(View.GONE);
            }
            // Subscribe 1 gives the green icon, and any other value gives the gray one.
            if (row.getSubscribe() == 1) {
                ivPlugDataTwoItem.setImageResource(R.mipmap.icon_wx_green);
            } else {
                ivPlugDataTwoItem.setImageResource(R.mipmap.icon_wx_gray);
            }
            // A null or empty tel shows the gray call icon and disables it, which keeps
            // onCallClick from running for that row.
            if (!TextUtils.isEmpty(row.getTel())) {
                ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_yellow);
                ivPlugDataThreeItem.setEnabled(true);
            } else {
                ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_gray);
                ivPlugDataThreeItem.setEnabled(false);
            }
            // A region label followed by the province and city names joined by a hyphen.
            tvPlugDataTwoItem.setText("地区：" + row.getProvince_name() + "-" + row.getCity_name());

            // The relation-link nicknames are joined with "->" and underlined, so three links A, B
            // and C become A->B->C, with no arrow after the last. An absent or empty list clears
            // the text, so a recycled row shows no old chain.
            if (row.getRelation_link_list() != null && row.getRelation_link_list().size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < row.getRelation_link_list().size(); i++) {
                    stringBuffer.append(row.getRelation_link_list().get(i).getNickname());
                    if (i != row.getRelation_link_list().size() - 1) {
                        stringBuffer.append("->");
                    }
                }
                tvPlugDataThreeItem.setText(Html.fromHtml("<u>" + stringBuffer.toString() + "</u>"));
            } else {
                tvPlugDataThreeItem.setText("");
            }

            // These groups are set visible on every bind, so the source-form line and the form
            // link always show. The form link is the view onFormClick listens on.
            llPlugDataFour.setVisibility(View.VISIBLE);
            tvPlugDataFourOneItem.setText("来源表单：" + row.getTitle());
            tvFormPlugItem.setVisibility(View.VISIBLE);
            tvFormPlugItem.setText(Html.fromHtml("<u>点击查看报名项</u>"));
            llPlugDataEleven.setVisibility(View.VISIBLE);
            tvPlugDataElevenOneItem.setText("报名时间");
            // create_time goes through DateTimeUtil's date-time formatter before it is shown under
            // the registration-time label.
            tvPlugDataElevenTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(row.getCreate_time()));
        }
    }
}
