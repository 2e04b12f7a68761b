/*
 * Shows a RecyclerView list of touched clients, one row per MyTouchListBean.RowsBean, and routes
 * taps on a row. onCreateViewHolder inflates item_my_touch_list into a ViewHolder, whose
 * constructor binds the views and wires three click handlers. onBindViewHolder passes the row at
 * the position to bindData. The rows list, the activity and the listener belong to the adapter and
 * are read by every holder, so handlers look up items at the holder's current adapter position. A
 * tap can start a client info screen, pass a LaunchClientInfoBean to the base holder's
 * launchClientInfo, dial the stored number, or report to the OnTouchActionListener set through
 * setListener.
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

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.ClientInfoActivity;
import com.tellenia.fvmm.activity.TouchClientInfoActivity;
import com.tellenia.fvmm.adapter.base.ClientInfoViewHolder;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.MyTouchListBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class MyTouchListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * See {@link #setData(List)}.
     */
    private List<MyTouchListBean.RowsBean> items;
    /**
     * Used for layout inflation and resources, and as the context when starting activities.
     */
    private Activity activity;

    public MyTouchListAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    /**
     * Holder for one row. Being an inner class, it reads the outer items, activity and listener
     * directly, so it sees whatever list was most recently passed to setData.
     */
    public class ViewHolder extends ClientInfoViewHolder {
        @BindView(R.id.iv_touch_list_head)
        MyImageView ivTouchListHead;//头像
        @BindView(R.id.tv_touch_list_one)
        TextView tvTouchListOne;//是否留资
        @BindView(R.id.tv_touch_list_two)
        TextView tvTouchListTwo;//客户昵称
        @BindView(R.id.iv_touch_list_one)
        ImageView ivTouchListOne;//微信图标
        @BindView(R.id.iv_touch_list_two)
        ImageView ivTouchListTwo;//电话图标
        @BindView(R.id.tv_touch_list_three)
        TextView tvTouchListThree;//浏览次数
        @BindView(R.id.tv_touch_total_time)
        TextView tvTouchListTotalTime;//浏览总时长
        @BindView(R.id.tv_touch_list_four)
        TextView tvTouchListFour;//更新时间
        @BindView(R.id.fl_touch_attention_style)
        FlowLayout flTouchAttentionStyle;//关注风格
        @BindView(R.id.tv_touch_list_record)
        TextView tvTouchListRecord;//最后访问记录
        @BindView(R.id.tv_client_record_three)
        TextView tvClientRecordThree;
        @BindView(R.id.ll_touch_bottom_push)
        LinearLayout llTouchBottomPush;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row, the record text and the call icon each get their own handler. These
            // fields are only non-null after ButterKnife.bind above, so the listeners must be set
            // after that call.
            itemView.setOnClickListener(v -> onItemClick(v));
            tvClientRecordThree.setOnClickListener(view -> onRecordClick(view));
            ivTouchListTwo.setOnClickListener(view -> onCallClick(view));
        }

        /**
         * Left empty: this adapter does nothing when the base holder hands back a ready launch
         * bean.
         */
        @Override
        public void onClientInfoReady(LaunchClientInfoBean launchBean) {
        }

        /**
         * Rows with a phone number go through the client info flow; rows without one open
         * TouchClientInfoActivity by id instead. Like callPhone, this path ignores a -1 or stale
         * position.
         */
        private void onItemClick(View view) {
            int idx = getAdapterPosition();
            if (idx < 0 || idx > items.size() - 1) {
                return;
            }
            // A non-empty tel decides the route, which matches the 已留资 badge that bindData shows.
            if (!TextUtils.isEmpty(items.get(getAdapterPosition()).getTel())) {//有电话号码
                LaunchClientInfoBean bean = buildOpenClientInfoBean();
                // If the base holder's launchClientInfo returns true, the tap counts as handled
                // and ClientInfoActivity is not started.
                if (launchClientInfo(activity, bean)) {
                    return;
                }
                ClientInfoActivity.start(activity, bean);
            } else {
                /*无电话号码*/
                TouchClientInfoActivity.start(activity, items.get(getAdapterPosition()).getId());
            }

        }

        private void onRecordClick(View view) {
            // Reports button code 1. NO_POSITION means the row is being removed, and the tap is
            // dropped.
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                listener.onTouchAction(getAdapterPosition(), 1);
            }
        }

        private void onCallClick(View view) {
            callPhone();
        }

        private void callPhone() {
            // A null list passed to setData would otherwise fail on items.size() below.
            if (items == null) {
                return;
            }

            int idx = getAdapterPosition();
            if (idx < 0 || idx > items.size() - 1) {
                return;
            }

            // Built with openClientPage false, unlike the row tap, which passes true.
            LaunchClientInfoBean launchBean = buildClientInfoBean(false);
            if (launchClientInfo(activity, launchBean)) {
                return;
            }

            // Dialing is reached only when launchClientInfo returned false.
            Tools.callPhone(items.get(idx).getTel());
        }

        private LaunchClientInfoBean buildOpenClientInfoBean() {
            return buildClientInfoBean(true);
        }

        /**
         * Reads the row at the current adapter position, so callers must have checked that
         * position first. The bean starts with crm_user_id, 0, id and tel. fillClientInfo then
         * adds more from the row, and the page flag is set last.
         */
        private LaunchClientInfoBean buildClientInfoBean(boolean openClientPage) {
            MyTouchListBean.RowsBean touchData = items.get(getAdapterPosition());

            LaunchClientInfoBean clientInfoBean = new LaunchClientInfoBean(touchData.getCrm_user_id(), 0, touchData.getId(), touchData.getTel());

            fillClientInfo(touchData, clientInfoBean);
            clientInfoBean.setOpenClientInfoPage(openClientPage);

            return clientInfoBean;
        }

        /**
         * Every view is set on each call, with both branches of each condition covered. Holders
         * are reused, so a view left unset would keep the previous row's value.
         */
        public void bindData(MyTouchListBean.RowsBean data) {
            ivTouchListHead.setImageUrl(data.getHeadimgurl());/*头像*/
            if (!TextUtils.isEmpty(data.getTel())) {//判断是留资还是未留资
                tvTouchListOne.setText("已留资");
                tvTouchListOne.setBackground(activity.getResources().getDrawable(R.drawable.bg_yellow_round_7));

            } else {
                tvTouchListOne.setText("未留资");
                tvTouchListOne.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_round_7));

            }
            tvTouchListTwo.setText(data.getNickname());

            tvTouchListThree.setText("浏览次数 " + data.getBrowse_num() + "次");
            // browse_time is scaled by 1000 as a long before formatting, so 90 becomes 90000 ms.
            // Because the multiplication is done in long, an int count cannot overflow it.
            String startTime = DateTimeUtil.msToHHMMSS(data.getBrowse_time() * 1000L);
            tvTouchListTotalTime.setText(String.format(activity.getResources().getString(R.string.txt_touch_total_time), startTime));


            // Old labels are removed in both branches, so a reused row never shows a previous
            // client's styles.
            if (data.getCrm_attention_style_list() != null && data.getCrm_attention_style_list().size() > 0) {
                flTouchAttentionStyle.removeAllViews();//清除所有控件
                LayoutInflater inflater = LayoutInflater.from(activity);

                // At most three labels are added. A list of five styles gives labels for indexes
                // 0, 1 and 2, and a list of two gives two labels.
                for (int i = 0; i < (data.getCrm_attention_style_list().size() < 3 ? data.getCrm_attention_style_list().size() : 3); i++) {
                    TextView label = (TextView) inflater.inflate(R.layout.tv_lable, flTouchAttentionStyle, false);
                    label.setText(data.getCrm_attention_style_list().get(i).getAttention_style_name());
                    // Since i stays below 3, i % 10 equals i, and each label gets one of the three
                    // colors in order.
                    switch (i % 10) {
                        case 0:
                            label.setTextColor(activity.getResources().getColor(R.color.txt_lable_color_eleven));
                            break;
                        case 1:
                            label.setTextColor(activity.getResources().getColor(R.color.txt_lable_color_one));
                            break;
                        case 2:
                            label.setTextColor(activity.getResources().getColor(R.color.txt_lable_color_eight));
                            break;
                    }

                    flTouchAttentionStyle.addView(label);
                }
            } else {
                flTouchAttentionStyle.removeAllViews();
            }
            tvTouchListFour.setText(DateTimeUtil.prettyDeltaTime(data.getUpdate_time()));/*更新时间*/
            tvTouchListRecord.setText("最后访问：" + data.getTitle());

            // Only subscribe == 1 gives the green icon and shows the record text. INVISIBLE keeps
            // the view's space, so the row layout does not shift between rows.
            if (data.getSubscribe() == 1) {//是否已关注
                ivTouchListOne.setImageResource(R.mipmap.icon_wx_green);
                tvClientRecordThree.setVisibility(View.VISIBLE);//是否显示底部功能区域按钮
            } else {
                ivTouchListOne.setImageResource(R.mipmap.icon_wx_gray);
                tvClientRecordThree.setVisibility(View.INVISIBLE);
            }

            if (!TextUtils.isEmpty(data.getTel())) {//是否有电话号码
                ivTouchListTwo.setImageResource(R.mipmap.icon_call_yellow);
                // The call icon is enabled only when there is a number. A disabled view does not
                // fire its click listener, so taps without a number never reach onCallClick.
                ivTouchListTwo.setEnabled(true);
            } else {
                ivTouchListTwo.setImageResource(R.mipmap.icon_call_gray);
                ivTouchListTwo.setEnabled(false);
            }
        }
    }

    /**
     * Lets the hosting screen react to row buttons. In this adapter the only code sent is 1, from
     * the record text.
     */
    public interface OnTouchActionListener {

        /**
         * 客户操作回调
         *
         * @param pos 位置
         * @param button 按钮类型
         */
        void onTouchAction(int pos, int button);
    }

    private OnTouchActionListener listener;

    /**
     * @see {@link #items}.
     */
    public void setData(List<MyTouchListBean.RowsBean> items) {
        // Keeps the given list itself, not a copy, and then redraws every row. null is accepted
        // and shows an empty list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnTouchActionListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent so it gets the parent's layout params, but not attached,
        // because RecyclerView adds the view itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_my_touch_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        bindViewHolder((ViewHolder) holder, position);
    }

    public void bindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list from setData counts as empty.
        return items == null ? 0 : items.size();
    }

}
