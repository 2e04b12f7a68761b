/*
 * Shows coupon verification records in a RecyclerView, one item_verify row per record. setRows
 * swaps in a new list and redraws everything. onBindViewHolder hands each record to the holder's
 * bind, which sets texts, colours and visibility by the record's status. The holder reads the
 * adapter's activity for colours and its listener for taps on the relation-chain text, so the
 * listener can be set at any point before a tap. The list from setRows is held by reference, so
 * later edits to it by the caller show only after another notify.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.CouponVerifyBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class CouponVerifyListAdapter extends RecyclerView.Adapter {

    private Activity activity;
    /**
     * Starts empty; setRows may replace it with null, which getItemCount treats as zero rows.
     */
    private List<CouponVerifyBean.RowsBean> rows;
    /**
     * Null until setVerifyClickListener is called; taps are dropped while it is null.
     */
    private VerifyClickListener listener;

    public CouponVerifyListAdapter(Activity activity) {
        this.activity = activity;
        rows = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_verify, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Position i is bounded by getItemCount, so it stays in range as long as rows is never
        // changed without a notify.
        holder.bind(rows.get(i));
    }

    @Override
    public int getItemCount() {
        return rows == null ? 0 : rows.size();
    }

    public void setRows(List<CouponVerifyBean.RowsBean> rows) {
        this.rows = rows;
        // This is a full refresh: every visible row is rebound, with no per-item change animation.
        notifyDataSetChanged();
    }

    public void setVerifyClickListener(VerifyClickListener listener) {
        this.listener = listener;
    }

    /**
     * From this adapter, click is always 1 and position is the tapped row's adapter position.
     */
    public interface VerifyClickListener {
        void onVerifyClick(int position, int click);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_verify_one_item)
        TextView tvVerifyOneItem;
        @BindView(R.id.tv_verify_two_item)
        TextView tvVerifyTwoItem;
        @BindView(R.id.tv_verify_four_item)
        TextView tvVerifyFourItem;
        @BindView(R.id.tv_verify_five_item)
        TextView tvVerifyFiveItem;
        @BindView(R.id.tv_verify_six_item)
        TextView tvVerifySixItem;
        @BindView(R.id.tv_verify_seven_sign_item)
        TextView tvVerifySevenSignItem;
        @BindView(R.id.tv_verify_seven_item)
        TextView tvVerifySevenItem;
        @BindView(R.id.ll_verify_seven)
        LinearLayout llVerifySeven;
        @BindView(R.id.tv_verify_eight_item)
        TextView tvVerifyEightItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // Only the relation-chain text reacts to taps; the rest of the row has no click
            // handler here.
            tvVerifySevenItem.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // getAdapterPosition can be -1 while a change is pending; such taps are ignored.
                listener.onVerifyClick(getAdapterPosition(), 1);
            }
        }

        /**
         * Colours and visibility are set in both status branches because a recycled holder keeps
         * whatever the previous record left on its views.
         */
        public void bind(CouponVerifyBean.RowsBean rowsBean) {
            tvVerifyOneItem.setText("优惠码：" + rowsBean.getDiscounts_code());

            tvVerifyTwoItem.setText(rowsBean.getCoupon_name());

            // Set visible on every bind, whatever the record's status.
            llVerifySeven.setVisibility(View.VISIBLE);

            if (rowsBean.getStatus() == 0) { //未核销
                tvVerifyOneItem.setTextColor(activity.getResources().getColor(R.color.txt_main_two));
                tvVerifyTwoItem.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                tvVerifyFourItem.setTextColor(activity.getResources().getColor(R.color.main_color));
                tvVerifyFourItem.setVisibility(View.VISIBLE);
                tvVerifyFourItem.setText("未核销");

                tvVerifyFiveItem.setText("姓名：" + rowsBean.getUsername());
                tvVerifyFiveItem.setTextColor(activity.getResources().getColor(R.color.txt_main_color));

                tvVerifySixItem.setText("手机号：" + Tools.hidePhone(rowsBean.getTel()));
                tvVerifySixItem.setTextColor(activity.getResources().getColor(R.color.txt_main_color));

                tvVerifySevenSignItem.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                tvVerifySevenItem.setTextColor(activity.getResources().getColor(R.color.main_color));

                // The use-time line is hidden for unverified records, and its text is left
                // untouched here.
                tvVerifyEightItem.setVisibility(View.GONE);

            } else {  //已核销 或 已过期
                tvVerifyOneItem.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                tvVerifyTwoItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifyFourItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifyFourItem.setVisibility(View.VISIBLE);
                // Status 1 gets the first label; any other non-zero status, such as 2 or -1, gets
                // the second.
                tvVerifyFourItem.setText(rowsBean.getStatus() ==1 ? "已核销" : "已过期");

                tvVerifyFiveItem.setText("姓名：" + rowsBean.getUsername());
                tvVerifyFiveItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));

                tvVerifySixItem.setText("手机号：" + Tools.hidePhone(rowsBean.getTel()));
                tvVerifySixItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));

                tvVerifySevenSignItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifySevenItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));

                // The use-time line shows only for status 1. Its text is still formatted for other
                // non-zero statuses even though it stays hidden.
                tvVerifyEightItem.setVisibility(rowsBean.getStatus() ==1 ? View.VISIBLE : View.GONE);
                tvVerifyEightItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(rowsBean.getUse_time()));

            }

            // Joins the nicknames in list order with "->", e.g. [A, B, C] gives "A->B->C", then
            // wraps the result in <u> so Html.fromHtml renders it underlined.
            if (rowsBean.getMam_vein_relation_link_vo_list() != null && rowsBean.getMam_vein_relation_link_vo_list().size()>0) {
                StringBuffer buffer = new StringBuffer();
                for (int i=0; i<rowsBean.getMam_vein_relation_link_vo_list().size(); i++) {
                    buffer.append(rowsBean.getMam_vein_relation_link_vo_list().get(i).getNickname());
                    // The separator is skipped after the last entry, so a one-entry list gives
                    // just that nickname.
                    if (i !=rowsBean.getMam_vein_relation_link_vo_list().size() -1) {
                        buffer.append("->");
                    }
                }
                tvVerifySevenItem.setText(Html.fromHtml("<u>" + buffer.toString() + "</u>"));
            } else {
                // Cleared so a recycled row does not keep the previous record's chain.
                tvVerifySevenItem.setText("");
            }

        }
    }

}
