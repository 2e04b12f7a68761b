/*
 * Shows a list of coupon-claim rows: avatar, nickname, sex and subscribe icons, region, phone,
 * relation chain, coupon status, and claim and use times. setRows replaces the backing list and
 * redraws everything, and onBindViewHolder hands each row to ViewHolder.bind, which fills the
 * views found by the companion binding class. Taps on the card, the relation chain, the call icon
 * and the phone text each build a LaunchClientInfoBean from the row at the holder's current
 * position and pass it to launchClientInfo first. Only when that returns false does the tap open
 * ClientInfoActivity, notify the listener, or dial. permissionType is fixed at construction and
 * decides whether the phone is shown and dialable.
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
import com.tellenia.fvmm.bean.TaskEffectCouponBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class TaskEffectCouponAdapter extends RecyclerView.Adapter<TaskEffectCouponAdapter.ViewHolder> {
    /**
     * Optional, and null until setItemClickListener is called. While it is null the relation-chain
     * tap does nothing after launchClientInfo.
     */
    private ItemClickListener listener;

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Used to inflate rows, to read string resources, and as the context for launchClientInfo and
     * ClientInfoActivity.start.
     */
    private Activity activity;
    /**
     * Starts empty. setRows assigns the caller's list by reference, so the adapter reads whatever
     * that list holds at bind and click time.
     */
    private List<TaskEffectCouponBean.RowsBean> rows;
    /**
     * Passed to UIUtils.isTelPermissionOK to decide whether the phone is shown and callable, and
     * copied into every LaunchClientInfoBean.
     */
    private int permissionType;

    public TaskEffectCouponAdapter(Activity activity, int permissionType) {
        this.activity = activity;
        rows = new ArrayList<>();
        this.permissionType = permissionType;
    }

    @Override
    public TaskEffectCouponAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false so RecyclerView attaches the row itself, while the parent still
        // supplies layout params.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_task_effect_data, parent, false);
        return new TaskEffectCouponAdapter.ViewHolder(view);
    }
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(rows.get(position));
    }
    @Override
    public int getItemCount() {
        // Guards null because setRows stores whatever list it is given, including null.
        return rows == null ? 0 : rows.size();
    }
    /**
     * Replaces the whole list and refreshes every item with no diffing, so each call rebinds all
     * visible rows. If the list is changed later it needs another notify, since the adapter reads
     * it directly.
     */
    public void setRows(List<TaskEffectCouponBean.RowsBean> list) {
        rows = list;
        notifyDataSetChanged();
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Inner, not static, so its handlers can read the adapter's rows, listener, activity and
     * permissionType. launchClientInfo, fillClientInfo and resolveString come from
     * ClientInfoViewHolder.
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
        @BindView(R.id.tv_form_task_effect_item)
        TextView tvFormTaskEffectItem;
        @BindView(R.id.tv_task_effect_data_eleven_one_item)
        TextView tvTaskEffectDataElevenOneItem;
        @BindView(R.id.tv_task_effect_data_eleven_two_item)
        TextView tvTaskEffectDataElevenTwoItem;
        @BindView(R.id.ll_task_effect_data_eleven)
        LinearLayout llTaskEffectDataEleven;
        @BindView(R.id.tv_task_effect_data_twelve_one_item)
        TextView tvTaskEffectDataTwelveOneItem;
        @BindView(R.id.tv_task_effect_data_twelve_two_item)
        TextView tvTaskEffectDataTwelveTwoItem;
        @BindView(R.id.ll_task_effect_data_twelve)
        LinearLayout llTaskEffectDataTwelve;

        public ViewHolder(View itemView) {
            super(itemView);
            // Binding has to happen before the listener lines below, which dereference three of
            // the bound fields.
            ButterKnife.bind(this, itemView);
            // Whole-row tap. The three sub-views below have their own click listeners, so taps on
            // them fire those listeners instead of this one.
            itemView.setOnClickListener(v -> onCardClick(v));
            tvTaskEffectDataThreeItem.setOnClickListener(v -> onRelationClick(v));
            ivTaskEffectDataThreeItem.setOnClickListener(v -> onCallClick(v));
            tvTaskEffectDataTelItem.setOnClickListener(v -> onTelClick(v));
        }

        private void onCardClick(View v) {
            // -1 is RecyclerView.NO_POSITION, seen for example while the item is being removed.
            // The rows.get inside buildLaunchBean would fail with it.
            if (getAdapterPosition() == -1) return;
            LaunchClientInfoBean bean = buildOpenLaunchBean();
            // launchClientInfo gets the first chance to act. ClientInfoActivity.start runs with
            // the same bean only when it reports nothing was executed.
            boolean onceExecuted = launchClientInfo(activity, bean);
            if (onceExecuted) return;
            ClientInfoActivity.start(activity, bean);
        }

        /**
         * Same first step as the card tap, but the fallback reports the position to the listener
         * instead of opening a page.
         */
        private void onRelationClick(View v) {
            if (getAdapterPosition() == -1) return;
            boolean onceExecuted = launchClientInfo(activity, buildOpenLaunchBean());
            if (onceExecuted) return;
            if (listener != null) {
                listener.onItemClick(getAdapterPosition());
            }
        }

        private void onCallClick(View v) {
            if (getAdapterPosition() == -1) return;
            // The bean is built with openClientInfoPage false. Permission is not rechecked here
            // because bind disables this icon when the phone is empty or permission fails, and a
            // disabled view does not fire its click listener.
            boolean onceExecuted = launchClientInfo(activity, buildLaunchBean(false));
            if (onceExecuted) return;
            Tools.callPhone(rows.get(getAdapterPosition()).getTel());
        }

        private void onTelClick(View v) {
            if (getAdapterPosition() == -1) return;
            // bind never disables the phone text, so permission is checked here before any bean is
            // built.
            if (!UIUtils.isTelPermissionOK(permissionType)) return;
            boolean onceExecuted = launchClientInfo(activity, buildLaunchBean(false));
            if (onceExecuted) return;
            Tools.callPhone(rows.get(getAdapterPosition()).getTel());
        }

        private LaunchClientInfoBean buildOpenLaunchBean() {
            return buildLaunchBean(true);
        }
        /**
         * @param openClientInfoPage 是否跳转到客户信息页面
         */
        private LaunchClientInfoBean buildLaunchBean(boolean openClientInfoPage) {
            // Reads the row at the current position, so every caller checks for -1 before calling
            // this.
            TaskEffectCouponBean.RowsBean rowsBean = rows.get(getAdapterPosition());
            // The bean starts with permissionType and the row's wx_user_id and phone.
            // fillClientInfo then adds the rest from the same row.
            LaunchClientInfoBean bean = new LaunchClientInfoBean(permissionType, 0, 0, rowsBean.getWx_user_id(), rowsBean.getTel());
            fillClientInfo(rowsBean, bean);
            bean.setOpenClientInfoPage(openClientInfoPage);
            return bean;
        }

        /**
         * Overrides the ClientInfoViewHolder callback with no action, so client info delivered
         * through it changes nothing in these rows.
         */
        @Override
        public void onClientInfoReady(LaunchClientInfoBean launchBean) {
        }

        /**
         * Sets both branches of every visibility, enabled and text choice, because a recycled
         * holder still carries the previous row's state.
         */
        public void bind(TaskEffectCouponBean.RowsBean bean) {
            ivTaskEffectDataPicItem.setImageUrl(bean.getHeadimgurl());
            tvTaskEffectDataOneItem.setText(bean.getNickname());
            // Sex 1 picks the man icon and 2 the woman icon. Any other value hides the icon with
            // GONE, so it takes no space.
            if (bean.getSex() == 1) {
                ivTaskEffectDataOneItem.setVisibility(View.VISIBLE);
                ivTaskEffectDataOneItem.setImageResource(R.mipmap.icon_man);
            } else if (bean.getSex() == 2) {
                ivTaskEffectDataOneItem.setVisibility(View.VISIBLE);
                ivTaskEffectDataOneItem.setImageResource(R.mipmap.icon_woman);
            } else {
                ivTaskEffectDataOneItem.setVisibility(View.GONE);
            }

            // Only subscribe equal to 1 gets the green icon; every other value, including 0, shows
            // gray.
            if (bean.getSubscribe() == 1) {
                ivTaskEffectDataTwoItem.setImageResource(R.mipmap.icon_wx_green);
            }else{
                ivTaskEffectDataTwoItem.setImageResource(R.mipmap.icon_wx_gray);
            }

            // TextUtils.isEmpty treats both null and an empty string as no phone. Disabling the
            // icon in that case, or when permission fails, is what keeps onCallClick from running.
            if (TextUtils.isEmpty(bean.getTel()) || !UIUtils.isTelPermissionOK(permissionType)) {
                ivTaskEffectDataThreeItem.setImageResource(R.mipmap.icon_call_gray);
                ivTaskEffectDataThreeItem.setEnabled(false);
            } else {
                ivTaskEffectDataThreeItem.setImageResource(R.mipmap.icon_call_yellow);
                ivTaskEffectDataThreeItem.setEnabled(true);
            }

            /*地区*/
            tvTaskEffectDataTwoItem.setText("地区：" + bean.getProvince() + "-" + bean.getCity());

            /*手机号*/
            String tel = "";
            // With permission, resolveString builds the shown text from user_status and the raw
            // phone. Without it, a fixed string resource is shown and the number itself never
            // reaches the view.
            if (UIUtils.isTelPermissionOK(permissionType)) {
                tel = resolveString(bean.getUser_status(), bean.getTel());
            } else {
                tel = activity.getString(R.string.txt_tel_hide);
            }
            // Html.fromHtml renders the phone text underlined in green. The click on this view is
            // handled by onTelClick, set up in the constructor.
            tvTaskEffectDataTelItem.setText(Html.fromHtml("手机号码：<u><font color=\"#20A56C\">" + tel + "</font></u>"));

            /*关系链*/
            if (bean.getMam_vein_relation_link_vo_list() != null && bean.getMam_vein_relation_link_vo_list().size() > 0) {
                // Nicknames are joined in list order. For three entries A, B and C, the loop
                // produces A->B->C.
                StringBuffer buffer = new StringBuffer();
                for (int i = 0; i < bean.getMam_vein_relation_link_vo_list().size(); i++) {
                    // Each name is HTML-encoded because the joined text is parsed by
                    // Html.fromHtml. String.valueOf turns a null nickname into the text null.
                    buffer.append(TextUtils.htmlEncode(String.valueOf(bean.getMam_vein_relation_link_vo_list().get(i).getNickname())));
                    // The separator goes only between entries, so a single entry yields just its
                    // name.
                    if (i != bean.getMam_vein_relation_link_vo_list().size() - 1) {
                        buffer.append("->");
                    }
                }
                String relation = buffer.toString();
                tvTaskEffectDataThreeItem.setText(Html.fromHtml("<u>" + relation + "</u>"));
            } else {
                // Cleared explicitly so a recycled holder does not keep the previous row's chain.
                tvTaskEffectDataThreeItem.setText("");
            }

            /*使用状态*/
            llTaskEffectDataFour.setVisibility(View.VISIBLE);
            tvTaskEffectDataFourOneItem.setText("使用状态");
            // Status 0, 1 and 2 map to unused, used and expired.
            switch (bean.getStatus()) {
                case 0:
                    tvTaskEffectDataFourTwoItem.setText("未使用");
                    break;
                case 1:
                    tvTaskEffectDataFourTwoItem.setText("已使用");
                    break;
                case 2:
                    tvTaskEffectDataFourTwoItem.setText("已过期");
                    break;
            }

            /*领取时间*/
            llTaskEffectDataEleven.setVisibility(View.VISIBLE);
            tvTaskEffectDataElevenOneItem.setText("领取时间");
            // Claim time comes from create_time and is formatted through DateTimeUtil.
            tvTaskEffectDataElevenTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getCreate_time()));

            /*使用时间*/
            llTaskEffectDataTwelve.setVisibility(View.VISIBLE);
            tvTaskEffectDataTwelveOneItem.setText("使用时间");
            // Use time goes through the same formatter as claim time. What an unused coupon shows
            // here depends on the use_time value and on DateTimeUtil.
            tvTaskEffectDataTwelveTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getUse_time()));
        }
    }
}
