/*
 * Lists customers in a RecyclerView, one row per IndexClientBean, showing avatar, name, lock
 * status, view count, WeChat and call icons, budget and update time. onCreateViewHolder inflates
 * the row, and the ViewHolder constructor binds its views and wires the clicks. onBindViewHolder
 * hands the bean at that position to bind. The list is given once in the constructor and kept by
 * reference. With no setter, changes must be made to that same list by the caller, followed by a
 * notify call.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.ClientInfoActivity;
import com.tellenia.fvmm.bean.IndexClientBean;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.List;

/**
 * 首页客户列表适配器
 */
public class IndexCustomerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Activity activity;
    /**
     * May be null, in which case getItemCount reports no rows.
     */
    private List<IndexClientBean> items;

    public IndexCustomerAdapter(Activity activity, List<IndexClientBean> items) {
        this.activity = activity;
        this.items = items;
    }

    /**
     * 创建viewholder
     *
     * @param parent   父布局
     * @param viewType 类型
     * @return ViewHolder
     */
    @Override
    public IndexCustomerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = LayoutInflater.from(activity).inflate(R.layout.item_index_customer, parent, false);
        return new IndexCustomerAdapter.ViewHolder(view);

    }

    /**
     * 绑定viewholder
     *
     * @param holder   viewholder
     * @param position item位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        IndexCustomerAdapter.ViewHolder viewHolder = (IndexCustomerAdapter.ViewHolder) holder;
        viewHolder.bind(items.get(position));

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    /**
     * ViewHolder内部类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_index_head_item)
        MyImageView ivIndexHeadItem;
        @BindView(R.id.tv_index_one_item)
        TextView tvIndexOneItem;
        @BindView(R.id.tv_index_two_item)
        TextView tvIndexTwoItem;
        @BindView(R.id.tv_index_three_item)
        TextView tvIndexThreeItem;
        @BindView(R.id.iv_index_call_item)
        ImageView ivIndexCallItem;
        @BindView(R.id.iv_index_wx_item)
        ImageView ivIndexWxItem;
        @BindView(R.id.tv_index_four_item)
        TextView tvIndexFourItem;
        @BindView(R.id.tv_index_five_item)
        TextView tvIndexFiveItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // A tap anywhere on the row opens the client screen, while the call icon has its own
            // listener and handles its own taps.
            view.setOnClickListener(view1 -> openClientInfo(view1));
            ivIndexCallItem.setOnClickListener(view13 -> onCallClick(view13));

        }

        private void openClientInfo(View view) {
            // Passes the user id, clue id, WeChat user id and phone number of the bean at the
            // current adapter position.
            ClientInfoActivity.start(activity, new LaunchClientInfoBean(
                    items.get(getAdapterPosition()).getCrm_user_id(),
                    items.get(getAdapterPosition()).getCrm_clue_id(),
                    items.get(getAdapterPosition()).getCrm_wx_user_id(),
                    items.get(getAdapterPosition()).getTel()));
        }

        private void onCallClick(View view) {
            Tools.callPhone(items.get(getAdapterPosition()).getTel());
        }

        public void bind(IndexClientBean bean) {
            ivIndexHeadItem.setImageUrl(bean.getHeadimgurl());
            if (!TextUtils.isEmpty(bean.getCrm_name())) {
                tvIndexOneItem.setText(bean.getCrm_name());
            } else {
                tvIndexOneItem.setText(bean.getNickname());
            }

            // Only is_com_user == 1 counts as locked, shown as "已锁定" with the green tag. Any other
            // value shows "未锁定" with the gray tag.
            if (bean.getIs_com_user() == 1) {
                tvIndexTwoItem.setText("已锁定");
                tvIndexTwoItem.setBackground(activity.getResources().getDrawable(R.drawable.bg_green_left_round));
            } else {
                tvIndexTwoItem.setText("未锁定");
                tvIndexTwoItem.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_left_round));
            }

            // For example, browse_num 12 gives "总计浏览12次".
            tvIndexThreeItem.setText("总计浏览" + bean.getBrowse_num() + "次");

            if (bean.getSubscribe() == 1) {
                ivIndexWxItem.setImageResource(R.mipmap.icon_wx_green);
            } else {
                ivIndexWxItem.setImageResource(R.mipmap.icon_wx_gray);
            }

            // The icon is disabled when the phone number is empty, and a disabled view gets no
            // clicks, so onCallClick runs only for rows with a number.
            if (!TextUtils.isEmpty(bean.getTel())) {
                ivIndexCallItem.setImageResource(R.mipmap.icon_call_yellow);
                ivIndexCallItem.setEnabled(true);
            } else {
                ivIndexCallItem.setImageResource(R.mipmap.icon_call_gray);
                ivIndexCallItem.setEnabled(false);
            }

            // A budget above zero is passed in string form through Tools.rvZeroAndDot, and 万 is
            // appended. Zero or a negative budget shows "预算：暂无".
            if (bean.getBudget() > 0) {
                tvIndexFourItem.setText("预算：" + Tools.rvZeroAndDot(bean.getBudget() + "") + "万");
            } else {
                tvIndexFourItem.setText("预算：暂无");
            }

            // The update time is shown as relative text produced by DateTimeUtil.prettyDeltaTime.
            tvIndexFiveItem.setText(DateTimeUtil.prettyDeltaTime(bean.getUpdate_time()));
        }
    }
}
