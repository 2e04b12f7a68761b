/*
 * Shows a list of rows in a RecyclerView, one item_task_effect_data item per row. Each row gets an
 * avatar, nickname, sex and subscription icons, region, phone number, relation chain, source label
 * and a creation time. setData replaces the list and redraws everything, and bindData rewrites all
 * touched views on every bind because holders are recycled. sourceType switches the source and
 * time labels and shows or hides the form link, while roleType decides whether the phone number is
 * shown and callable. Each click handler first calls the base class's launchClientInfo with a bean
 * built from the row. Only when that returns false does it go on to the listener, the client info
 * page or a phone call.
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
import com.tellenia.fvmm.activity.ClientInfoActivity;
import com.tellenia.fvmm.adapter.base.ClientInfoViewHolder;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.TaskEffectFormBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class TaskEffectFormAdapter extends RecyclerView.Adapter {
    /**
     * Only the value 4 is tested. 4 selects the mini-app source label and the auth-time label and
     * hides the form link; any other value shows the form title, the sign-up-time label and the
     * link.
     */
    private int sourceType;
    /**
     * Optional; the two handlers that report through it check for null first.
     */
    private OnActionClickListener listener;

    /**
     * flag is 0 when the relation-chain text was tapped and 1 when the form link was tapped; pos
     * is the holder's adapter position at tap time.
     */
    public interface OnActionClickListener {
        void onActionClick(int pos, int flag);
    }

    /**
     * Starts as an empty list; setData may later store null, and getItemCount then reports 0
     * items.
     */
    private List<TaskEffectFormBean.RowsBean> dataList;
    private Activity activity;
    /**
     * Passed to UIUtils.isTelPermissionOK to gate phone display and calls, and used as ownerType
     * in every LaunchClientInfoBean built here.
     */
    private int roleType;

    public TaskEffectFormAdapter(Activity context, int sourceType, int roleType) {
        this.activity = context;
        this.sourceType = sourceType;
        this.roleType = roleType;
        dataList = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder.
        bindItemViewHolder((ViewHolder) viewHolder, i);
    }

    public ViewHolder createItemViewHolder(ViewGroup parent, int position) {
        // attachToRoot is false because RecyclerView adds the item itself; passing parent still
        // gives the item correct layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_task_effect_data, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    public void bindItemViewHolder(ViewHolder holder, int position) {
        holder.bindData(dataList.get(position));
    }

    @Override
    public int getItemCount() {
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Keeps the caller's list itself, not a copy, and notifyDataSetChanged makes every visible row
     * rebind from it.
     */
    public void setData(List<TaskEffectFormBean.RowsBean> shopList) {
        this.dataList = shopList;
        notifyDataSetChanged();
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.listener = listener;
    }

    /**
     * Inner, not static, so its handlers read the adapter's dataList, activity, roleType and
     * listener at click time, always seeing the latest setData list.
     */
    public class ViewHolder extends ClientInfoViewHolder {
        @BindView(R.id.iv_task_effect_data_pic_item)
        MyImageView ivTaskEffectDataPicItem;
        @BindView(R.id.tv_task_effect_data_one_item)
        TextView tvTaskEffectDataOneItem;
        @BindView(R.id.iv_task_effect_data_one_item)
        ImageView ivTaskEffectDataOneItem;
        @BindView(R.id.iv_task_effect_data_two_item)
        ImageView ivTaskEffectDataTwoItem;
        @BindView(R.id.iv_task_effect_data_three_item)
        ImageView ivTaskEffectDataThreeItem;
        @BindView(R.id.tv_task_effect_data_two_item)
        TextView tvTaskEffectDataTwoItem;
        @BindView(R.id.tv_task_effect_data_tel_item)
        TextView tvTaskEffectDataTelItem;
        @BindView(R.id.tv_task_effect_data_three_item)
        TextView tvTaskEffectDataThreeItem;
        @BindView(R.id.ll_task_effect_data_three)
        LinearLayout llTaskEffectDataThree;
        @BindView(R.id.tv_task_effect_data_four_one_item)
        TextView tvTaskEffectDataFourOneItem;
        @BindView(R.id.tv_task_effect_data_four_two_item)
        TextView tvTaskEffectDataFourTwoItem;
        @BindView(R.id.ll_task_effect_data_four)
        LinearLayout llTaskEffectDataFour;
        @BindView(R.id.tv_task_effect_data_five_one_item)
        TextView tvTaskEffectDataFiveOneItem;
        @BindView(R.id.tv_task_effect_data_five_two_item)
        TextView tvTaskEffectDataFiveTwoItem;
        @BindView(R.id.ll_task_effect_data_five)
        LinearLayout llTaskEffectDataFive;
        @BindView(R.id.tv_task_effect_data_six_one_item)
        TextView tvTaskEffectDataSixOneItem;
        @BindView(R.id.tv_task_effect_data_six_two_item)
        TextView tvTaskEffectDataSixTwoItem;
        @BindView(R.id.ll_task_effect_data_six)
        LinearLayout llTaskEffectDataSix;
        @BindView(R.id.tv_task_effect_data_seven_one_item)
        TextView tvTaskEffectDataSevenOneItem;
        @BindView(R.id.tv_task_effect_data_seven_two_item)
        TextView tvTaskEffectDataSevenTwoItem;
        @BindView(R.id.ll_task_effect_data_seven)
        LinearLayout llTaskEffectDataSeven;
        @BindView(R.id.tv_task_effect_data_eight_one_item)
        TextView tvTaskEffectDataEightOneItem;
        @BindView(R.id.tv_task_effect_data_eight_two_item)
        TextView tvTaskEffectDataEightTwoItem;
        @BindView(R.id.ll_task_effect_data_eight)
        LinearLayout llTaskEffectDataEight;
        @BindView(R.id.tv_task_effect_data_nine_one_item)
        TextView tvTaskEffectDataNineOneItem;
        @BindView(R.id.tv_task_effect_data_nine_two_item)
        TextView tvTaskEffectDataNineTwoItem;
        @BindView(R.id.ll_task_effect_data_nine)
        LinearLayout llTaskEffectDataNine;
        @BindView(R.id.tv_task_effect_data_ten_one_item)
        TextView tvTaskEffectDataTenOneItem;
        @BindView(R.id.tv_task_effect_data_ten_two_item)
        TextView tvTaskEffectDataTenTwoItem;
        @BindView(R.id.ll_task_effect_data_ten)
        LinearLayout llTaskEffectDataTen;
        @BindView(R.id.ll_task_effect_data_eleven)
        LinearLayout llTaskEffectDataEleven;
        @BindView(R.id.tv_task_effect_data_twelve_one_item)
        TextView tvTaskEffectDataTwelveOneItem;
        @BindView(R.id.tv_task_effect_data_twelve_two_item)
        TextView tvTaskEffectDataTwelveTwoItem;
        @BindView(R.id.ll_task_effect_data_twelve)
        LinearLayout llTaskEffectDataTwelve;
        @BindView(R.id.tv_form_task_effect_item)
        TextView tvFormTaskEffectItem;
        @BindView(R.id.tv_task_effect_data_eleven_one_item)
        TextView tvTaskEffectDataElevenOneItem;
        @BindView(R.id.tv_task_effect_data_eleven_two_item)
        TextView tvTaskEffectDataElevenTwoItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the listener setup below, since the bound fields are still null
            // until this call.
            ButterKnife.bind(this, itemView);
            tvTaskEffectDataThreeItem.setOnClickListener(v -> {
                onCallClick(v);
            });
            tvFormTaskEffectItem.setOnClickListener(v -> {
                onFormClick(v);
            });
            itemView.setOnClickListener(v -> {
                onItemClick(v);
            });
            ivTaskEffectDataThreeItem.setOnClickListener(v -> {
                onCallIconClick(v);
            });
            tvTaskEffectDataTelItem.setOnClickListener(v -> {
                onTelClick(v);
            });
        }

        /**
         * Required by the base class; this holder does nothing when client info becomes ready.
         */
        @Override
        public void onClientInfoReady(LaunchClientInfoBean clientInfoBean) {
        }

        private void onCallClick(View v) {
            // NO_POSITION appears while the row is being removed or the data has changed before
            // the next layout; dataList.get(-1) would otherwise throw.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            LaunchClientInfoBean clientInfoBean = getClientInfoBean();
            // launchClientInfo belongs to the base class; a true result means the tap was handled
            // there, so neither the listener nor anything else runs.
            if (launchClientInfo(activity, clientInfoBean)) return;
            if (null != listener) {
                listener.onActionClick(getAdapterPosition(), 0);
            }
        }

        private void onFormClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            LaunchClientInfoBean clientInfoBean = getClientInfoBean();
            if (launchClientInfo(activity, clientInfoBean)) return;
            if (null != listener) {
                // Same flow as the relation-chain tap, but it reports flag 1 so the listener can
                // tell the form link apart.
                listener.onActionClick(getAdapterPosition(), 1);
            }
        }

        private void onItemClick(View v) {
            // This handler also stops on a null list, because onItemClick reads it through
            // getClientInfoBean.
            if (getAdapterPosition() == RecyclerView.NO_POSITION ||
                    dataList == null) {
                return;
            }
            LaunchClientInfoBean clientInfoBean = getClientInfoBean();
            if (launchClientInfo(activity, clientInfoBean)) return;
            // Opens the client info page with the same bean, whose open-page flag is true.
            ClientInfoActivity.start(activity, clientInfoBean);
        }

        private void onCallIconClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Built with open-page set to false, so a false result here leads to dialing instead
            // of opening a page. bindData disables this icon when there is no number or no
            // permission, so those taps do not reach this handler.
            if (launchClientInfo(activity, buildClientInfoBean(false))) return;
            Tools.callPhone(dataList.get(getAdapterPosition()).getTel());
        }

        private void onTelClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The phone text is never disabled, so permission is checked here; without it the tap
            // does nothing.
            if (UIUtils.isTelPermissionOK(roleType)) {
                if (launchClientInfo(activity, buildClientInfoBean(false))) return;
                Tools.callPhone(dataList.get(getAdapterPosition()).getTel());
            }
        }

        private LaunchClientInfoBean getClientInfoBean() {
            // The bean for taps that may lead to the client info page.
            return buildClientInfoBean(true);
        }

        /**
         * Reads the row at the current adapter position, so callers must have rejected NO_POSITION
         * first. activityType is always 0, and the open-page flag is set after fillClientInfo so
         * the argument decides its final value.
         */
        private LaunchClientInfoBean buildClientInfoBean(boolean isOpen2ClientActivity) {
            TaskEffectFormBean.RowsBean rowsBean = dataList.get(getAdapterPosition());
            int ownerType = roleType;
            int customerId = rowsBean.getCrm_user_id();
            int activityType = 0;
            int wxUserId = rowsBean.getWx_user_id();
            String tel = rowsBean.getTel();
            LaunchClientInfoBean clientInfoBean = new LaunchClientInfoBean(ownerType, customerId, activityType, wxUserId,
                    tel);
            fillClientInfo(rowsBean, clientInfoBean);
            clientInfoBean.setOpenClientInfoPage(isOpen2ClientActivity);
            return clientInfoBean;
        }

        /**
         * Every view touched here gets a value on every path, so nothing from a recycled row's
         * previous data remains.
         */
        public void bindData(TaskEffectFormBean.RowsBean rowsBean) {
            ivTaskEffectDataPicItem.setImageUrl(rowsBean.getHeadimgurl());
            tvTaskEffectDataOneItem.setText(rowsBean.getNickname());
            // Sex 1 shows the man icon and 2 the woman icon; any other value, such as 0, hides the
            // icon.
            if (rowsBean.getSex() == 1) {
                ivTaskEffectDataOneItem.setVisibility(View.VISIBLE);
                ivTaskEffectDataOneItem.setImageResource(R.mipmap.icon_man);
            } else if (rowsBean.getSex() == 2) {
                ivTaskEffectDataOneItem.setVisibility(View.VISIBLE);
                ivTaskEffectDataOneItem.setImageResource(R.mipmap.icon_woman);
            } else {
                ivTaskEffectDataOneItem.setVisibility(View.GONE);
            }

            // Only subscribe 1 gets the green icon; every other value shows the gray one.
            if (rowsBean.getSubscribe() == 1) {
                ivTaskEffectDataTwoItem.setImageResource(R.mipmap.icon_wx_green);
            } else {
                ivTaskEffectDataTwoItem.setImageResource(R.mipmap.icon_wx_gray);
            }

            // Both conditions are needed for the yellow, enabled icon; an empty number or a
            // missing permission gives the gray, disabled one.
            if (!TextUtils.isEmpty(rowsBean.getTel()) && UIUtils.isTelPermissionOK(roleType)) {
                ivTaskEffectDataThreeItem.setImageResource(R.mipmap.icon_call_yellow);
                ivTaskEffectDataThreeItem.setEnabled(true);
            } else {
                ivTaskEffectDataThreeItem.setImageResource(R.mipmap.icon_call_gray);
                ivTaskEffectDataThreeItem.setEnabled(false);
            }

            // Region reads as province, a dash, then city, e.g. a province A and a city B give
            // "地区：A-B".
            tvTaskEffectDataTwoItem.setText("地区：" + rowsBean.getProvince_name() + "-" + rowsBean.getCity_name());

            String tel;
            if (UIUtils.isTelPermissionOK(roleType)) {
                // resolveString, from the base class, turns user status and number into the text
                // shown; without permission a fixed hidden-number string is shown instead.
                tel = resolveString(rowsBean.getUser_status(), rowsBean.getTel());
            } else {
                tel = activity.getString(R.string.txt_tel_hide);
            }
            // Rendered as HTML so the number appears underlined in green after its label.
            tvTaskEffectDataTelItem.setText(Html.fromHtml("手机号码：" + "<u>" + "<font color=\"#20A56C\"" + ">" + tel + "</font></u>"));

            // Nicknames are joined with "->", with none after the last, e.g. A, B, C gives
            // "A->B->C"; a null or empty list sets empty text so a recycled row's chain is
            // cleared.
            if (rowsBean.getRelation_link_list() != null && rowsBean.getRelation_link_list().size() > 0) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < rowsBean.getRelation_link_list().size(); i++) {
                    sb.append(rowsBean.getRelation_link_list().get(i).getNickname());
                    if (i != rowsBean.getRelation_link_list().size() - 1) {
                        sb.append("->");
                    }
                }
                tvTaskEffectDataThreeItem.setText(Html.fromHtml("<u>" + sb.toString() + "</u>"));
            } else {
                tvTaskEffectDataThreeItem.setText("");
            }
            // Always made visible; only its text depends on sourceType.
            llTaskEffectDataFour.setVisibility(View.VISIBLE);
            // For sourceType 4 a fixed mini-app string; otherwise the form source string with the
            // row's form title substituted in.
            tvTaskEffectDataFourOneItem.setText(sourceType == 4 ? activity.getString(R.string.txt_source_mini_app)
                    : String.format(activity.getString(R.string.txt_source_form), rowsBean.getForm_title()));

            // The underlined form link appears only when sourceType is not 4.
            tvFormTaskEffectItem.setVisibility(sourceType == 4 ? View.GONE : View.VISIBLE);
            tvFormTaskEffectItem.setText(Html.fromHtml("<u>" + "点击查看报名项" + "</u>"));
            llTaskEffectDataEleven.setVisibility(View.VISIBLE);
            tvTaskEffectDataElevenOneItem.setText(sourceType == 4 ? activity.getString(R.string.txt_auth_time)
                    : activity.getString(R.string.txt_sign_up_time));
            // The row's create_time is formatted by DateTimeUtil under whichever label the line
            // above chose.
            tvTaskEffectDataElevenTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(rowsBean.getCreate_time()));
        }
    }
}
