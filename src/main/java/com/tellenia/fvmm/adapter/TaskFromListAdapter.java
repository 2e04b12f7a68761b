/*
 * Lists form submissions in a RecyclerView, one item_form_user_info row each, showing the contact,
 * a chain of nicknames, the form title and the time. setData replaces the list and redraws
 * everything. Each holder binds its views once and attaches click handlers, which look up the
 * current row through getAdapterPosition when tapped. Taps on the nickname chain and on
 * tvFormUserEightItem go to OnFormActionListener with type 1 or 2. Taps on the phone text or the
 * call icon dial the row's tel directly.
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

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.TaskFormBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class TaskFromListAdapter extends RecyclerView.Adapter {
    private Activity activity;
    /**
     * Starts as an empty list. setData can replace it with null, which getItemCount reports as 0.
     */
    private List<TaskFormBean.RowsBean> formList;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    public TaskFromListAdapter(Activity activity) {
        this.activity = activity;
        formList = new ArrayList<>();
    }

    /**
     * viewType is ignored, and every row inflates the same layout, which RecyclerView attaches
     * itself.
     */
    public ViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_form_user_info, parent, false);
        return new ViewHolder(itemView);
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        // Only called for positions below getItemCount, so the get stays in range.
        holder.bindData(formList.get(position));
    }

    @Override
    public int getItemCount() {
        return formList == null ? 0 : formList.size();
    }

    /**
     * Stores the caller's list object, not a copy, and redraws every visible row.
     */
    public void setData(List<TaskFormBean.RowsBean> formList) {
        this.formList = formList;
        notifyDataSetChanged();
    }

    /**
     * Receives type 1 for a tap on the nickname chain and type 2 for a tap on tvFormUserEightItem.
     */
    private OnFormActionListener listener;

    public interface OnFormActionListener {
        void onFormAction(int position, int type);
    }

    public void setOnActionListener(OnFormActionListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_card_plug_pic_item)
        MyImageView ivCardPlugPicItem;
        @BindView(R.id.tv_form_user_one_item)
        TextView tvFormUserOneItem;
        @BindView(R.id.iv_form_user_one)
        ImageView ivFormUserOne;
        @BindView(R.id.iv_form_user_two)
        ImageView ivFormUserTwo;
        @BindView(R.id.tv_form_user_two_item)
        TextView tvFormUserTwoItem;
        @BindView(R.id.tv_form_user_three_item)
        TextView tvFormUserThreeItem;
        @BindView(R.id.tv_form_user_five_item)
        TextView tvFormUserFiveItem;
        @BindView(R.id.ll_card_plug_two)
        LinearLayout llCardPlugTwo;
        @BindView(R.id.tv_form_user_six_item)
        TextView tvFormUserSixItem;
        @BindView(R.id.tv_form_user_seven_item)
        TextView tvFormUserSevenItem;
        @BindView(R.id.tv_form_user_eight_item)
        TextView tvFormUserEightItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listeners are set once per holder. Handlers resolve the row at tap time, so a
            // recycled holder follows its current row.
            tvFormUserFiveItem.setOnClickListener(this::onFirstActionClick);
            tvFormUserEightItem.setOnClickListener(this::onSecondActionClick);
            tvFormUserThreeItem.setOnClickListener(this::onTelClick);
            ivFormUserTwo.setOnClickListener(this::onCallClick);
        }

        private void onFirstActionClick(View v) {
            // Guards against a null list and against position -1.
            if (formList == null || getAdapterPosition() == -1) {
                return;
            }
            listener.onFormAction(getAdapterPosition(), 1);
        }

        private void onSecondActionClick(View v) {
            if (formList == null || getAdapterPosition() == -1) {
                return;
            }
            listener.onFormAction(getAdapterPosition(), 2);
        }

        private void onTelClick(View v) {
            // getAdapterPosition returns -1 while the holder is not tied to a position, for
            // example during removal. Returning early keeps -1 out of the list lookup.
            if (getAdapterPosition() == -1) {
                return;
            }
            Tools.callPhone(formList.get(getAdapterPosition()).getTel());
        }

        /**
         * Does the same lookup as onTelClick. bindData disables this icon when tel is empty.
         */
        private void onCallClick(View v) {
            if (getAdapterPosition() == -1) {
                return;
            }
            Tools.callPhone(formList.get(getAdapterPosition()).getTel());
        }

        public void bindData(TaskFormBean.RowsBean formRowsBean) {
            tvFormUserOneItem.setText(formRowsBean.getNickname());
            tvFormUserTwoItem.setText("姓名：" + formRowsBean.getName());
            ivCardPlugPicItem.setImageUrl(formRowsBean.getHeadimgurl());
            // The phone number is underlined. Tapping this text dials through onTelClick.
            tvFormUserThreeItem.setText(Html.fromHtml("<u>" + formRowsBean.getTel() + "</u>"));
            // Only a subscribe of 1 shows the green icon, and every other value shows gray.
            if (formRowsBean.getSubscribe() == 1) {
                ivFormUserOne.setImageResource(R.mipmap.icon_wx_green);
            } else {
                ivFormUserOne.setImageResource(R.mipmap.icon_wx_gray);
            }

            if (!TextUtils.isEmpty(formRowsBean.getTel())){
                ivFormUserTwo.setImageResource(R.mipmap.icon_call_yellow);
                ivFormUserTwo.setEnabled(true);
            }else{
                ivFormUserTwo.setImageResource(R.mipmap.icon_call_gray);
                ivFormUserTwo.setEnabled(false);
            }

            // Joins the nicknames in list order with ->. For example, A, B, C gives A->B->C, with
            // no arrow after the last name. A null or empty list clears the text so a recycled row
            // shows nothing.
            if (formRowsBean.getRelation_link_list() != null && formRowsBean.getRelation_link_list().size() > 0) {
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < formRowsBean.getRelation_link_list().size(); i++) {
                    buffer.append(formRowsBean.getRelation_link_list().get(i).getNickname());
                    if (i != formRowsBean.getRelation_link_list().size() - 1) {
                        buffer.append("->");
                    }
                }
                tvFormUserFiveItem.setText(Html.fromHtml("<u>" + buffer.toString() + "</u>"));
            } else {
                tvFormUserFiveItem.setText("");
            }

            // form_title is appended after the form-source label.
            tvFormUserSixItem.setText("表单来源：" + formRowsBean.getForm_title());
            // update_time is formatted by DateTimeUtil as a full date and time after the
            // sign-up-time label.
            tvFormUserSevenItem.setText("报名时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(formRowsBean.getUpdate_time()));
        }
    }
}
