/*
 * Shows client activity entries in a RecyclerView, one row per ClientDynamicItenBean, with avatar,
 * name, WeChat and call icons and up to three recent actions. onCreateViewHolder inflates the row,
 * and the ViewHolder constructor binds the views and wires the click handlers. onBindViewHolder
 * then hands the bean at that position to bind. The click handlers read the list through
 * getAdapterPosition, so they rely on items still matching what was last bound. setItems swaps the
 * whole list and redraws every row.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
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
import com.tellenia.fvmm.bean.ClientDynamicItenBean;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户动态适配器
 */
public class ClientDynamicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The activity is used to inflate rows and to start the client screen.
     */
    private Activity activity;
    /**
     * Starts as an empty list. setItems may replace it with null, which getItemCount treats as
     * zero rows.
     */
    private List<ClientDynamicItenBean> items;
    /**
     * Optional. Only clicks on the fourth icon reach it, and nothing is sent while it is null.
     */
    private ClientDynamicAdapter.OnItemClickListener listener;

    public ClientDynamicAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    /**
     * Keeps the caller's list reference, so later edits by the caller show up only after another
     * notify call; notifyDataSetChanged here rebinds every visible row.
     */
    public void setItems(List<ClientDynamicItenBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(ClientDynamicAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 创建viewholder
     *
     * @param parent   父布局
     * @param viewType 类型
     * @return ViewHolder
     */
    @Override
    public ClientDynamicAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is still passed
        // so the row's layout params are resolved against it.
        final View view = LayoutInflater.from(activity).inflate(R.layout.item_client_dynamic, parent, false);
        return new ClientDynamicAdapter.ViewHolder(view);

    }

    /**
     * 绑定viewholder
     *
     * @param holder   viewholder
     * @param position item位置
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ClientDynamicAdapter.ViewHolder viewHolder = (ClientDynamicAdapter.ViewHolder) holder;
        // items is not null-checked here, because when it is null getItemCount returns 0 and no
        // bind is requested.
        viewHolder.bind(items.get(position));

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public interface OnItemClickListener {
        /**
         * Receives the adapter position of the clicked row, which is RecyclerView.NO_POSITION (-1)
         * if the row is no longer bound to an item.
         */
        void onItemClick(int index);
    }

    /**
     * ViewHolder内部类
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_client_dynamic_one_item)
        MyImageView ivClientDynamicOneItem;
        @BindView(R.id.tv_client_dynamic_one_item)
        TextView tvClientDynamicOneItem;
        @BindView(R.id.iv_client_dynamic_two_item)
        ImageView ivClientDynamicTwoItem;
        @BindView(R.id.iv_client_dynamic_three_item)
        ImageView ivClientDynamicThreeItem;
        @BindView(R.id.iv_client_dynamic_four_item)
        ImageView ivClientDynamicFourItem;
        @BindView(R.id.tv_client_dynamic_one_one_item)
        TextView tvClientDynamicOneOneItem;
        @BindView(R.id.tv_client_dynamic_one_two_item)
        TextView tvClientDynamicOneTwoItem;
        @BindView(R.id.ll_client_dynamic_one)
        LinearLayout llClientDynamicOne;
        @BindView(R.id.tv_client_dynamic_two_one_item)
        TextView tvClientDynamicTwoOneItem;
        @BindView(R.id.tv_client_dynamic_two_two_item)
        TextView tvClientDynamicTwoTwoItem;
        @BindView(R.id.ll_client_dynamic_two)
        LinearLayout llClientDynamicTwo;
        @BindView(R.id.tv_client_dynamic_three_one_item)
        TextView tvClientDynamicThreeOneItem;
        @BindView(R.id.tv_client_dynamic_three_two_item)
        TextView tvClientDynamicThreeTwoItem;
        @BindView(R.id.ll_client_dynamic_three)
        LinearLayout llClientDynamicThree;

        public ViewHolder(View view) {
            super(view);
            // Binding has to come before the listener setup below, since the listeners are
            // attached to the bound fields.
            ButterKnife.bind(this, view);

            // The avatar opens the client screen, the fourth icon notifies the listener and the
            // third icon dials. The second icon and the row itself get no click handler.
            ivClientDynamicOneItem.setOnClickListener(view1 -> openClientInfo(view1));
            ivClientDynamicFourItem.setOnClickListener(view12 -> notifyItemSelected(view12));
            ivClientDynamicThreeItem.setOnClickListener(view13 -> onCallClick(view13));

        }

        private void openClientInfo(View view) {
            // Reads the bean at the current adapter position and passes its id, clue id and WeChat
            // user id. An empty string goes in the fourth slot, where IndexCustomerAdapter passes
            // the phone number.
            ClientInfoActivity.start(activity, new LaunchClientInfoBean(items.get(getAdapterPosition()).getId(), items.get(getAdapterPosition()).getCrm_clue_id(), items.get(getAdapterPosition()).getWx_user_id(), ""));
        }

        private void notifyItemSelected(View view) {
            if (listener != null) {
                listener.onItemClick(getAdapterPosition());
            }
        }

        private void onCallClick(View view) {
            // bind disables this icon when the number is empty, and a disabled view does not
            // deliver clicks, so this normally runs only for beans with a phone number.
            Tools.callPhone(items.get(getAdapterPosition()).getTel());
        }

        public void bind(ClientDynamicItenBean bean) {
            // The CRM name is preferred. The nickname is shown when the CRM name is null or empty.
            ivClientDynamicOneItem.setImageUrl(bean.getHeadimgurl());
            if (!TextUtils.isEmpty(bean.getCrm_name())) {
                tvClientDynamicOneItem.setText(bean.getCrm_name());
            } else {
                tvClientDynamicOneItem.setText(bean.getNickname());
            }

            // Both branches set the icon and the enabled state, so a recycled row never keeps the
            // previous bean's call state.
            if (!TextUtils.isEmpty(bean.getTel())) {
                ivClientDynamicThreeItem.setImageResource(R.mipmap.icon_call_yellow);
                ivClientDynamicThreeItem.setEnabled(true);
            } else {
                ivClientDynamicThreeItem.setEnabled(false);
                ivClientDynamicThreeItem.setImageResource(R.mipmap.icon_call_gray);
            }

            // Only subscribe == 1 counts. Any other value greys the WeChat icon and hides the
            // fourth icon with INVISIBLE, which keeps its space in the layout.
            if (bean.getSubscribe() == 1) {
                ivClientDynamicTwoItem.setImageResource(R.mipmap.icon_wx_green);
                ivClientDynamicFourItem.setVisibility(View.VISIBLE);
            } else {
                ivClientDynamicTwoItem.setImageResource(R.mipmap.icon_wx_gray);
                ivClientDynamicFourItem.setVisibility(View.INVISIBLE);
            }

            // Shows at most three action rows. With three or more entries, rows one to three show
            // entries 0, 1 and 2 and the rest are ignored: a list of 5 shows entries 0 to 2. Two
            // entries hide the third row, and one entry hides the second and third.
            if (bean.getAction_his_list() != null && bean.getAction_his_list().size() > 0) {
                //动态
                if (bean.getAction_his_list().size() >= 3) {
                    llClientDynamicOne.setVisibility(View.VISIBLE);
                    // Each line is the type name, a space and the content name in 《》 brackets. For
                    // example, type A and name B give "A 《B》".
                    tvClientDynamicOneOneItem.setText(bean.getAction_his_list().get(0).getContent_type_name() + " 《" + bean.getAction_his_list().get(0).getContent_name() + "》");
                    // The second text of each action row holds its create time, formatted by
                    // DateTimeUtil.
                    tvClientDynamicOneTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getAction_his_list().get(0).getCreate_time()));
                    llClientDynamicTwo.setVisibility(View.VISIBLE);
                    tvClientDynamicTwoOneItem.setText(bean.getAction_his_list().get(1).getContent_type_name() + " 《" + bean.getAction_his_list().get(1).getContent_name() + "》");
                    tvClientDynamicTwoTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getAction_his_list().get(1).getCreate_time()));
                    llClientDynamicThree.setVisibility(View.VISIBLE);
                    tvClientDynamicThreeOneItem.setText(bean.getAction_his_list().get(2).getContent_type_name() + " 《" + bean.getAction_his_list().get(2).getContent_name() + "》");
                    tvClientDynamicThreeTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getAction_his_list().get(2).getCreate_time()));
                } else if (bean.getAction_his_list().size() == 2) {
                    llClientDynamicOne.setVisibility(View.VISIBLE);
                    tvClientDynamicOneOneItem.setText(bean.getAction_his_list().get(0).getContent_type_name() + " 《" + bean.getAction_his_list().get(0).getContent_name() + "》");
                    tvClientDynamicOneTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getAction_his_list().get(0).getCreate_time()));
                    llClientDynamicTwo.setVisibility(View.VISIBLE);
                    tvClientDynamicTwoOneItem.setText(bean.getAction_his_list().get(1).getContent_type_name() + " 《" + bean.getAction_his_list().get(1).getContent_name() + "》");
                    tvClientDynamicTwoTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getAction_his_list().get(1).getCreate_time()));
                    // GONE rather than INVISIBLE removes the space of unused action rows.
                    llClientDynamicThree.setVisibility(View.GONE);
                } else {
                    llClientDynamicOne.setVisibility(View.VISIBLE);
                    tvClientDynamicOneOneItem.setText(bean.getAction_his_list().get(0).getContent_type_name() + " 《" + bean.getAction_his_list().get(0).getContent_name() + "》");
                    tvClientDynamicOneTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getAction_his_list().get(0).getCreate_time()));
                    llClientDynamicTwo.setVisibility(View.GONE);
                    llClientDynamicThree.setVisibility(View.GONE);
                }
            } else {
                // A null or empty list hides all three rows. Hiding them explicitly matters
                // because a recycled row may still show an earlier bean's actions.
                llClientDynamicOne.setVisibility(View.GONE);
                llClientDynamicTwo.setVisibility(View.GONE);
                llClientDynamicThree.setVisibility(View.GONE);
            }

        }
    }

}
