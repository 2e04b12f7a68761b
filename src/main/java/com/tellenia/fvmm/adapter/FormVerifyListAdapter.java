/*
 * Shows form-verification rows in a RecyclerView, one item_verify row per FormVerifyBean.RowsBean.
 * The owner supplies rows through setRows, which swaps the list reference and redraws;
 * onBindViewHolder hands each row to ViewHolder.bind. bind sets texts, colours and visibility from
 * the row's verify status. Taps on the seventh text view go to the listener from
 * setOnItemClickListener with the row position. Holders are reused, so any view property that bind
 * changes in one branch has to be set again in the other, or a recycled row keeps an earlier row's
 * value.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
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
import com.tellenia.fvmm.bean.FormVerifyBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;

import java.util.ArrayList;
import java.util.List;

public class FormVerifyListAdapter extends RecyclerView.Adapter<FormVerifyListAdapter.ViewHolder> {
    /**
     * Used for inflating rows and for reading colour resources in bind.
     */
    private Activity activity;
    /**
     * Starts empty so getItemCount works before setRows; setRows may store null, which
     * getItemCount reports as zero rows.
     */
    private List<FormVerifyBean.RowsBean> rows;
    /**
     * Optional; stays null until setOnItemClickListener is called, and taps are dropped while it
     * is null.
     */
    private OnItemClickListener listener;

    public FormVerifyListAdapter(Activity activity) {
        this.activity = activity;
        rows = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the parent's layout params and
        // leaves attaching it to the RecyclerView.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_verify, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(rows.get(position));
    }

    @Override
    public int getItemCount() {
        if (rows == null) {
            return 0;
        } else {
            return rows.size();
        }
    }

    /**
     * Keeps the caller's list itself, so later changes to that list show only after another notify
     * call; notifyDataSetChanged rebinds every visible row.
     */
    public void setRows(List<FormVerifyBean.RowsBean> rows) {
        this.rows = rows;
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

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Only the seventh text view, which holds the joined nickname chain, reacts to taps;
            // the rest of the row does not.
            tvVerifySevenItem.setOnClickListener(this::onClickItem);
        }

        private void onClickItem(View view) {
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // getAdapterPosition can be -1 while the layout is changing; such taps are
                // ignored. The second argument is always 1 here.
                listener.onItemClick(getAdapterPosition(), 1);
            }
        }

        public void bind(FormVerifyBean.RowsBean rowsBean) {
            tvVerifyOneItem.setText(rowsBean.getForm_title());
            tvVerifyTwoItem.setVisibility(View.GONE);
            // Status 0 gets one colour scheme; any other value, such as 1 or 2, takes the else
            // branch with the txt_main_six colours.
            if (rowsBean.getVerify_status() == 0) {
                tvVerifyOneItem.setTextColor(activity.getResources().getColor(R.color.txt_main_two));
                tvVerifyTwoItem.setTextColor(activity.getResources().getColor(R.color.txt_main_color));
                tvVerifyFourItem.setText("未核销");
                tvVerifyFourItem.setTextColor(activity.getResources().getColor(R.color.main_color));
                // TextUtils.isEmpty treats null and empty text alike, so a row with no name shows
                // its nickname instead.
                tvVerifyFiveItem.setText("姓名：" + (!TextUtils.isEmpty(rowsBean.getName()) ? rowsBean.getName() : rowsBean.getNickname()));
                tvVerifyFiveItem.setTextColor(activity.getResources().getColor(R.color.txt_main_color));
                // The number is shown as returned by Tools.hidePhone, not as stored in the row.
                tvVerifySixItem.setText("手机号：" + Tools.hidePhone(rowsBean.getTel()));
                tvVerifySixItem.setTextColor(activity.getResources().getColor(R.color.txt_main_color));
                tvVerifySevenSignItem.setTextColor(activity.getResources().getColor(R.color.txt_main_color));
                tvVerifySevenItem.setTextColor(activity.getResources().getColor(R.color.main_color));
                tvVerifyEightItem.setTextColor(activity.getResources().getColor(R.color.txt_main_color));
                tvVerifyNineItem.setVisibility(View.GONE);
            } else {
                tvVerifyOneItem.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                tvVerifyTwoItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifyFourItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifyFourItem.setVisibility(View.VISIBLE);
                // Status 1 shows the first fixed text; every other non-zero status shows the
                // second.
                tvVerifyFourItem.setText(rowsBean.getVerify_status() == 1 ? "已核销" : "无需核销");
                if (!TextUtils.isEmpty(rowsBean.getName())) {
                    tvVerifyFiveItem.setText("姓名：" + rowsBean.getName());
                } else {
                    tvVerifyFiveItem.setText("姓名：" + rowsBean.getNickname());
                }
                tvVerifyFiveItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifySixItem.setText("手机号：" + Tools.hidePhone(rowsBean.getTel()));
                tvVerifySixItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifySevenSignItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifySevenItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifyEightItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                tvVerifyNineItem.setTextColor(activity.getResources().getColor(R.color.txt_main_six));
                // The verify-time line is visible only for status 1; for other non-zero statuses
                // its text is still set but it stays hidden.
                tvVerifyNineItem.setVisibility(rowsBean.getVerify_status() == 1 ? View.VISIBLE : View.GONE);
                tvVerifyNineItem.setText("核销时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(rowsBean.getVerify_time()));
                tvVerifyNineItem.setVisibility(rowsBean.getVerify_status() == 1 ? View.VISIBLE : View.GONE);
            }
            // Example: nicknames A, B, C give "A->B->C", with no separator after the last entry. A
            // null or empty list clears the text, so a recycled row keeps no old chain.
            if (rowsBean.getRelation_link_list() != null && rowsBean.getRelation_link_list().size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < rowsBean.getRelation_link_list().size(); i++) {
                    stringBuffer.append(rowsBean.getRelation_link_list().get(i).getNickname());
                    if (i != (rowsBean.getRelation_link_list().size() - 1)) {
                        stringBuffer.append("->");
                    }
                }
                // Html.fromHtml turns the u tags into an underline span, so the chain displays
                // underlined.
                tvVerifySevenItem.setText(Html.fromHtml("<u>" + stringBuffer.toString() + "</u>"));
            } else {
                tvVerifySevenItem.setText("");
            }
            // A null or empty source title shows a dash after the label instead of empty brackets.
            if (!TextUtils.isEmpty(rowsBean.getSource_content_title())) {
                tvVerifyEightItem.setText("相关内容：《" + rowsBean.getSource_content_title() + "》");
            } else {
                tvVerifyEightItem.setText("相关内容：-");
            }
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the owning screen; position is the adapter position read at tap time.
     */
    public interface OnItemClickListener {
        void onItemClick(int position,int type);
    }
}
