/*
 * Shows score-verification records in a RecyclerView, one item_verify row per
 * VerifyScoreListBean.RowsBean. The caller hands in the rows through setItems, which redraws every
 * row. Each ViewHolder writes the gift name, exchanger, masked phone and points into its views and
 * colors them by the row's status. Because holders are recycled, bind sets the texts, colors and
 * visibilities it depends on in both status branches, so earlier rows do not leak through. A tap
 * on the seventh item view goes to the listener as action type 1 with the row's adapter position.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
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
import com.tellenia.fvmm.bean.VerifyScoreListBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class ScoreVerifyListAdapter extends RecyclerView.Adapter<ScoreVerifyListAdapter.ViewHolder> {

    private Activity activity;
    /**
     * Starts empty and is replaced by the reference passed to setItems. getItemCount treats null
     * as zero rows.
     */
    private List<VerifyScoreListBean.RowsBean> items;

    /**
     * While this is null, taps on the seventh item are dropped.
     */
    private ScoreVerifyItemListener listener;

    public ScoreVerifyListAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       return createItemHolder(parent, viewType);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // without being added to it, since RecyclerView attaches rows itself.
        View v = inflater.inflate(R.layout.item_verify, parent, false);
        return new ViewHolder(v);
    }

    public void bindItemHolder(final ViewHolder holder, int position) {
        // position must be below getItemCount. The list is read directly, so changing it without
        // setItems or a notify call can make this index fail.
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null? 0 : items.size();
    }

    public void setItems(List<VerifyScoreListBean.RowsBean> items) {
        this.items = items;
        // This is a full refresh, so every visible row re-runs bind.
        notifyDataSetChanged();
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
        @BindView(R.id.tv_verify_nine_item)
        TextView tvVerifyNineItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the seventh item text view gets a click handler. The rest of the row has none
            // here.
            tvVerifySevenItem.setOnClickListener(this::onSevenItemClick);
        }

        private void onSevenItemClick(View view){
            if (listener != null) {
                listener.onAction(getAdapterPosition(), 1);
            }
        }
        /**
         * Status 0 takes the first branch. Status 1 and any other value take the second, where 1
         * shows the verified label and the verification time, and any other value shows the
         * expired label with the time row hidden. Item two and the seventh layout are hidden on
         * every bind, whatever the status.
         */
        public void bind(final VerifyScoreListBean.RowsBean item) {
            tvVerifyOneItem.setText(item.getGift_name());
            tvVerifyTwoItem.setVisibility(View.GONE);
            llVerifySeven.setVisibility(View.GONE);
            //核销状态：0未核销，1已核销
            if (item.getStatus() == 0){
                //未核销
                tvVerifyOneItem.setTextColor(activity.getResources().getColor(R.color.txt_main_two));
                tvVerifyTwoItem.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                tvVerifyFourItem.setTextColor(activity.getResources().getColor(R.color.main_color));
                tvVerifyFourItem.setVisibility(View.VISIBLE);
                tvVerifyFourItem.setText("未核销");
                tvVerifyFiveItem.setText("兑换人：" + item.getUsername());
                tvVerifyFiveItem.setTextColor(activity.getResources().getColor(R.color.txt_main_color));
                tvVerifySixItem.setText("手机号：" + Tools.hidePhone(item.getTel()));
                tvVerifySixItem.setTextColor(activity.getResources().getColor(R.color.txt_main_color));
                // The amount is divided by 100 and shown with at most two decimals in the device
                // locale, before passing through Tools.rvZeroAndDot. For example, 1250 gives 12.5,
                // and 123456 gives 1,234.56 in an English locale. The float division keeps only
                // about seven significant digits, so very large amounts can come out rounded.
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(2);
                String score = nf.format(item.getAmount() / 100.0F);
                tvVerifyEightItem.setText(Tools.changeColor(activity, 5, "消耗积分：" + Tools.rvZeroAndDot(score)));
                tvVerifyEightItem.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                // Hidden here so a recycled holder that last showed a verified row does not keep
                // that row's time.
                tvVerifyNineItem.setVisibility(View.GONE);
            }else {
                //已过期，已核销
                tvVerifyOneItem.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                tvVerifyTwoItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifyFourItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifyFourItem.setVisibility(View.VISIBLE);
                tvVerifyFourItem.setText(item.getStatus() == 1? "已核销" : "已过期");
                tvVerifyFiveItem.setText("兑换人：" + item.getUsername());
                tvVerifyFiveItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifySixItem.setText("手机号：" + Tools.hidePhone(item.getTel()));
                tvVerifySixItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifyEightItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                NumberFormat nf = NumberFormat.getInstance();
                nf.setMaximumFractionDigits(2);
                String score = nf.format(item.getAmount() / 100.0F);
                // Plain text is set here. It replaces any colored text that the unverified branch
                // left on a recycled holder.
                tvVerifyEightItem.setText("消耗积分：" + Tools.rvZeroAndDot(score));
                // The time is formatted even when line nine ends up hidden for statuses other than
                // 1.
                tvVerifyNineItem.setText("核销时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getVerify_time()));
                tvVerifyNineItem.setVisibility(item.getStatus() == 1 ? View.VISIBLE : View.GONE);
            }
        }
    }

    public interface ScoreVerifyItemListener {
        /**
         * position is the adapter position at click time. type tells which control was used: 1 for
         * the seventh item.
         */
        void onAction(int position, int type);
    }
}
