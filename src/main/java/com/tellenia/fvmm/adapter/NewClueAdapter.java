/*
 * Lists clue rows in a RecyclerView, one item_client_list row each, and turns taps on a row into
 * screen launches, a phone call or a listener callback. setData swaps the backing list and redraws
 * everything. onCreateViewHolder inflates a row and the holder wires its click handlers once.
 * onBindViewHolder fetches the row at the position and has the holder's bindData fill the views.
 * Click handlers look up their row again through getAdapterPosition at tap time rather than
 * remembering the bound row, so they act on whatever the list holds then. Two of the taps are
 * passed to OnClueActionListener with a type code of 0 or 1.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.AddRecordActivity;
import com.tellenia.fvmm.activity.ClientInfoActivity;
import com.tellenia.fvmm.activity.RecordActivity;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.NewClueBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class NewClueAdapter extends RecyclerView.Adapter {
    /**
     * Serves as the inflater and resource source and as the context for starting the detail,
     * record and add-record screens.
     */
    private Activity activity;
    /**
     * Starts as an empty list so getItemCount is 0 before setData. setData may later put null
     * here, which getItemCount also reports as 0.
     */
    private List<NewClueBean.RowsBean> clueList;
    /**
     * Optional, since both action taps do nothing while it is null.
     */
    private OnClueActionListener listener;

    public NewClueAdapter(Activity activity) {
        this.activity = activity;
        this.clueList = new ArrayList<>();
    }

    /**
     * Keeps the caller's list object itself, so later edits to that list are only shown after
     * another notify call. notifyDataSetChanged rebinds every visible row.
     */
    public void setData(List<NewClueBean.RowsBean> clueList) {
        this.clueList = clueList;
        notifyDataSetChanged();
    }

    public void setOnClueActionListener(OnClueActionListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself. parent still supplies
        // the layout params.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_client_list, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        // 设置数据
        NewClueBean.RowsBean clientRowsBean = clueList.get(position);
        holder.bindData(clientRowsBean);
    }

    @Override
    public int getItemCount() {
        return clueList == null ? 0 : clueList.size();
    }

    /**
     * type 0 comes from tapping the stage text (tvClientListFive). type 1 comes from
     * tvClientRecordThree, which bindData only makes visible for subscribed rows.
     */
    public interface OnClueActionListener {
        void onClueAction(int position, int type);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_client_list_head)
        MyImageView ivClientListHead;
        @BindView(R.id.tv_client_list_one)
        TextView tvClientListOne;
        @BindView(R.id.tv_client_list_two)
        TextView tvClientListTwo;
        @BindView(R.id.iv_client_list_one)
        ImageView ivClientListOne;
        @BindView(R.id.iv_client_list_two)
        ImageView ivClientListTwo;
        @BindView(R.id.tv_client_list_three)
        TextView tvClientListThree;
        @BindView(R.id.tv_client_list_four)
        TextView tvClientListFour;
        @BindView(R.id.tv_client_list_five)
        TextView tvClientListFive;
        @BindView(R.id.ll_client_stage)
        LinearLayout llClientStage;
        @BindView(R.id.fl_client_attention_style)
        FlowLayout flClientAttentionStyle;
        @BindView(R.id.tv_client_list_six)
        TextView tvClientListSix;
        @BindView(R.id.tv_client_list_record)
        TextView tvClientListRecord;
        @BindView(R.id.tv_client_record_three)
        TextView tvClientRecordThree;
        @BindView(R.id.ll_client_bottom_push)
        LinearLayout llClientBottomPush;
        @BindView(R.id.ll_client_close)
        LinearLayout llClientClose;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding must come before the listener setup below, because the view fields are null
            // until it runs.
            ButterKnife.bind(this, itemView);
            // Listeners are attached once per holder, not on each bind. A recycled holder
            // therefore acts on whichever row it currently shows.
            itemView.setOnClickListener(this::onClientClick);
            tvClientRecordThree.setOnClickListener(this::onSecondActionClick);
            tvClientListRecord.setOnClickListener(this::onRecordClick);
            tvClientListFive.setOnClickListener(this::onFirstActionClick);
            ivClientListTwo.setOnClickListener(this::onCallClick);
        }

        //跳转客户详情
        private void onClientClick(View view) {
            // Builds the launch data from the tapped row's crm user id, id and wx user id. The
            // last argument is always an empty string here.
            ClientInfoActivity.start(activity,new LaunchClientInfoBean(clueList.get(getAdapterPosition()).getCrm_user_id(),clueList.get(getAdapterPosition()).getId(),clueList.get(getAdapterPosition()).getWx_user_id(),""));
        }

        private void onSecondActionClick(View view) {
            if (listener != null) {
                listener.onClueAction(getAdapterPosition(), 1);
            }
        }

        private void onRecordClick(View view){
            // A row with at least one follow record opens the record list. A row whose list is
            // null or empty opens the add-record screen instead, matching the add-record link
            // bindData shows for such rows. Both screens receive the trailing 1.
            if (clueList.get(getAdapterPosition()).getCrm_follow_his_list()!=null&&clueList.get(getAdapterPosition()).getCrm_follow_his_list().size()>0) {
                //跳转跟单记录
                RecordActivity.start(activity,clueList.get(getAdapterPosition()).getCrm_user_id(),clueList.get(getAdapterPosition()).getId(),1);
            }else{
                //添加记录
                AddRecordActivity.start(activity,clueList.get(getAdapterPosition()).getId(),1);
            }

        }

        private void onFirstActionClick(View view) {
            if (listener != null) {
                listener.onClueAction(getAdapterPosition(), 0);
            }
        }

        //拨打电话
        private void onCallClick(View view) {
            // bindData disables the call icon when tel is empty, so this normally runs only for
            // rows that have a number.
            Tools.callPhone(clueList.get(getAdapterPosition()).getTel());
        }

        public void bindData(NewClueBean.RowsBean clueRowsBean) {
            // Each branch below sets both outcomes (text and background, visible and invisible,
            // enabled and disabled) because a recycled holder otherwise keeps what the previous
            // row left.
            ivClientListHead.setImageUrl(clueRowsBean.getHeadimgurl());
            // An is_lock of exactly 1 shows the locked label on green. Every other value counts as
            // unlocked and is shown on gray.
            if (clueRowsBean.getIs_lock()==1){
                tvClientListOne.setText("已锁定");
                tvClientListOne.setBackground(activity.getResources().getDrawable(R.drawable.bg_green_round_7));
            }else{
                tvClientListOne.setText("未锁定");
                tvClientListOne.setBackground(activity.getResources().getDrawable(R.drawable.bg_gray_round_7));
            }
            // Shows the name, falling back to the nickname when the name is null or empty.
            tvClientListTwo.setText(TextUtils.isEmpty(clueRowsBean.getName()) ? clueRowsBean.getNickname() : clueRowsBean.getName());
            tvClientListThree.setText("总计浏览"+clueRowsBean.getBrowse_num()+"次");
            if (clueRowsBean.getCrm_attention_style_list() != null && clueRowsBean.getCrm_attention_style_list().size() > 0) {
                // Cleared before adding so a recycled row does not keep the previous row's labels.
                // The else branch clears it for rows without styles.
                flClientAttentionStyle.removeAllViews();
                LayoutInflater inflater = LayoutInflater.from(activity);
                // Shows at most three labels. A list of 5 styles yields i = 0, 1, 2, and a list of
                // 2 yields i = 0, 1. Because i stays below 3, i % 10 equals i, so every label gets
                // one of the three colors.
                for (int i = 0; i < (clueRowsBean.getCrm_attention_style_list().size() < 3 ? clueRowsBean.getCrm_attention_style_list().size() : 3); i++) {
                    TextView lableText = (TextView) inflater.inflate(R.layout.tv_lable, flClientAttentionStyle, false);
                    lableText.setText(clueRowsBean.getCrm_attention_style_list().get(i).getAttention_style_name());
                    switch (i % 10) {
                        case 0:
                            lableText.setTextColor(activity.getResources().getColor(R.color.txt_lable_color_eleven));
                            break;
                        case 1:
                            lableText.setTextColor(activity.getResources().getColor(R.color.txt_lable_color_one));
                            break;
                        case 2:
                            lableText.setTextColor(activity.getResources().getColor(R.color.txt_lable_color_eight));
                            break;
                    }
                    flClientAttentionStyle.addView(lableText);
                }
            } else {
                flClientAttentionStyle.removeAllViews();
            }
            // update_time is turned into a relative-time text by DateTimeUtil.prettyDeltaTime.
            tvClientListFour.setText(DateTimeUtil.prettyDeltaTime(clueRowsBean.getUpdate_time()));

            if (clueRowsBean.getCrm_follow_his_list()!=null&&clueRowsBean.getCrm_follow_his_list().size()>0){
                // The count is the size of the follow list, underlined in green. For example, 4
                // records shows the number 4 inside the sentence.
                tvClientListRecord.setText(Html.fromHtml("共有 <font color=\"#20A56C\"><u>"+clueRowsBean.getCrm_follow_his_list().size()+"</u></font> 次跟单记录"));
                tvClientListRecord.setTextColor(activity.getResources().getColor(R.color.txt_main_color));
            }else{
                tvClientListRecord.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                // With no records, the text ends in an underlined add-record link. Tapping it
                // reaches onRecordClick, which opens AddRecordActivity for such rows.
                tvClientListRecord.setText(Html.fromHtml("暂无跟单记录  <font color=\"#333333\"><u>添加记录</u></font>"));
            }

            // The stage name gets a trailing > and is the view whose tap sends type 0.
            tvClientListFive.setText(clueRowsBean.getNow_stage_name() + ">");
            // A subscribe of 1 shows the green icon and reveals the second action. INVISIBLE
            // rather than GONE keeps its space, so the row layout does not shift between rows.
            if (clueRowsBean.getSubscribe() == 1) {
                ivClientListOne.setImageResource(R.mipmap.icon_wx_green);
                tvClientRecordThree.setVisibility(View.VISIBLE);
            } else {
                ivClientListOne.setImageResource(R.mipmap.icon_wx_gray);
                tvClientRecordThree.setVisibility(View.INVISIBLE);
            }

            // An empty or null tel greys out the call icon and disables it, so onCallClick is not
            // triggered for it.
            if (!TextUtils.isEmpty(clueRowsBean.getTel())){
                ivClientListTwo.setImageResource(R.mipmap.icon_call_yellow);
                ivClientListTwo.setEnabled(true);
            }else{
                ivClientListTwo.setImageResource(R.mipmap.icon_call_gray);
                ivClientListTwo.setEnabled(false);
            }
        }
    }
}
