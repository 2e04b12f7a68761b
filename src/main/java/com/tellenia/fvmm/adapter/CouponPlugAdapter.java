/*
 * Shows coupon records as RecyclerView rows, one item_plug_data_list view per
 * PlugDataCouponBean.RowsBean, and turns taps on a row into client-info or phone actions. setData
 * replaces the list and refreshes the view. onBindViewHolder then hands the row at each position
 * to ViewHolder.bind, which fills the avatar, name, gender, subscription and call icons, region,
 * relation chain, use status, and the claim and use times. The inner ViewHolder reads the
 * adapter's rows, activity and listener directly. Each of its three click handlers builds a
 * LaunchClientInfoBean from the current row and first passes it to launchClientInfo; only when
 * that returns false does the handler fall back to its own action.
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
import com.tellenia.fvmm.bean.PlugDataCouponBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券适配器
 */
public class CouponPlugAdapter extends RecyclerView.Adapter<CouponPlugAdapter.ViewHolder> {

    /**
     * Optional. Only taps on the relation chain text consult it, and a null value skips the
     * callback.
     */
    private OnItemClickListener itemClickListener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    /**
     * Starts as an empty list, then becomes whatever list reference setData receives. getItemCount
     * treats null as no rows.
     */
    private List<PlugDataCouponBean.RowsBean> rows;
    /**
     * Used to inflate rows, as the context handed to launchClientInfo, and to start
     * ClientInfoActivity.
     */
    private Activity activity;

    public CouponPlugAdapter(Activity activity) {
        this.activity = activity;
        rows = new ArrayList<>();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent with attachToRoot false gives the row the parent's layout
        // params while leaving RecyclerView to attach it.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_plug_data_list, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // position is always below getItemCount, so rows is non-null and the index is in range
        // here.
        holder.bind(rows.get(position));
    }

    @Override
    public int getItemCount() {
        // The null guard matters because setData accepts null. With zero items, RecyclerView never
        // calls onBindViewHolder.
        return rows == null ? 0 : rows.size();
    }

    /**
     * 更新数据
     */
    public void setData(List<PlugDataCouponBean.RowsBean> rows) {
        // Stores the caller's list reference as is. notifyDataSetChanged then rebinds every
        // visible row, because no finer change range is given.
        this.rows = rows;
        this.notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    /**
     * Declared as an inner, non-static class so its handlers can reach the enclosing adapter's
     * rows, activity and itemClickListener. launchClientInfo and fillClientInfo come from the
     * ClientInfoViewHolder superclass.
     */
    public class ViewHolder extends ClientInfoViewHolder {

        /**
         * The fields are package-private because the binding class assigns them directly. Each id
         * must exist in item_plug_data_list, or binding throws.
         */
        @BindView(R.id.iv_plug_data_pic_item)
        MyImageView ivPlugDataPicItem;
        @BindView(R.id.tv_plug_data_one_item)
        TextView tvPlugDataOneItem;
        @BindView(R.id.iv_plug_data_one_item)
        ImageView ivPlugDataOneItem;
        @BindView(R.id.iv_plug_data_two_item)
        ImageView ivPlugDataTwoItem;
        @BindView(R.id.iv_plug_data_three_item)
        ImageView ivPlugDataThreeItem;
        @BindView(R.id.tv_plug_data_two_item)
        TextView tvPlugDataTwoItem;
        @BindView(R.id.tv_plug_data_three_item)
        TextView tvPlugDataThreeItem;
        @BindView(R.id.ll_plug_data_three)
        LinearLayout llPlugDataThree;
        @BindView(R.id.tv_plug_data_four_one_item)
        TextView tvPlugDataFourOneItem;
        @BindView(R.id.tv_plug_data_four_two_item)
        TextView tvPlugDataFourTwoItem;
        @BindView(R.id.ll_plug_data_four)
        LinearLayout llPlugDataFour;
        @BindView(R.id.tv_plug_data_five_one_item)
        TextView tvPlugDataFiveOneItem;
        @BindView(R.id.tv_plug_data_five_two_item)
        TextView tvPlugDataFiveTwoItem;
        @BindView(R.id.ll_plug_data_five)
        LinearLayout llPlugDataFive;
        @BindView(R.id.tv_plug_data_six_one_item)
        TextView tvPlugDataSixOneItem;
        @BindView(R.id.tv_plug_data_six_two_item)
        TextView tvPlugDataSixTwoItem;
        @BindView(R.id.ll_plug_data_six)
        LinearLayout llPlugDataSix;
        @BindView(R.id.tv_plug_data_seven_one_item)
        TextView tvPlugDataSevenOneItem;
        @BindView(R.id.tv_plug_data_seven_two_item)
        TextView tvPlugDataSevenTwoItem;
        @BindView(R.id.ll_plug_data_seven)
        LinearLayout llPlugDataSeven;
        @BindView(R.id.tv_plug_data_eight_one_item)
        TextView tvPlugDataEightOneItem;
        @BindView(R.id.tv_plug_data_eight_two_item)
        TextView tvPlugDataEightTwoItem;
        @BindView(R.id.ll_plug_data_eight)
        LinearLayout llPlugDataEight;
        @BindView(R.id.tv_plug_data_nine_one_item)
        TextView tvPlugDataNineOneItem;
        @BindView(R.id.tv_plug_data_nine_two_item)
        TextView tvPlugDataNineTwoItem;
        @BindView(R.id.ll_plug_data_nine)
        LinearLayout llPlugDataNine;
        @BindView(R.id.tv_plug_data_ten_one_item)
        TextView tvPlugDataTenOneItem;
        @BindView(R.id.tv_plug_data_ten_two_item)
        TextView tvPlugDataTenTwoItem;
        @BindView(R.id.ll_plug_data_ten)
        LinearLayout llPlugDataTen;
        @BindView(R.id.tv_form_plug_item)
        TextView tvFormPlugItem;
        @BindView(R.id.tv_plug_data_eleven_one_item)
        TextView tvPlugDataElevenOneItem;
        @BindView(R.id.tv_plug_data_eleven_two_item)
        TextView tvPlugDataElevenTwoItem;
        @BindView(R.id.ll_plug_data_eleven)
        LinearLayout llPlugDataEleven;
        @BindView(R.id.tv_plug_data_twelve_one_item)
        TextView tvPlugDataTwelveOneItem;
        @BindView(R.id.tv_plug_data_twelve_two_item)
        TextView tvPlugDataTwelveTwoItem;
        @BindView(R.id.ll_plug_data_twelve)
        LinearLayout llPlugDataTwelve;

        /**
         * ButterKnife.bind must run before the listener lines, because they dereference
         * tvPlugDataThreeItem and ivPlugDataThreeItem. The row, the relation chain text and the
         * call icon each get their own handler. The two inner views consume their own taps, so
         * those taps never reach openClientInfo.
         */
        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            v.setOnClickListener(this::openClientInfo);
            tvPlugDataThreeItem.setOnClickListener(this::onItemClicked);
            ivPlugDataThreeItem.setOnClickListener(this::onCallClick);
        }

        /**
         * Handles a tap on the row. It builds client info with the page flag set, and if
         * launchClientInfo does not handle it, starts ClientInfoActivity with the same bean.
         */
        private void openClientInfo(View view) {
            // -1 is RecyclerView.NO_POSITION, returned when the holder's item was removed or the
            // adapter has not yet laid it out. rows.get(-1) would throw, so the tap is dropped.
            if (getAdapterPosition() == -1) {
                return;
            }

            LaunchClientInfoBean defaultClientInfo = buildDefaultClientInfo();
            if (launchClientInfo(activity, defaultClientInfo)) {
                return;
            }

            ClientInfoActivity.start(activity, defaultClientInfo);
        }

        /**
         * Handles a tap on the relation chain. It builds the same bean as a row tap, but the
         * fallback reports the position to itemClickListener instead of opening a page.
         */
        private void onItemClicked(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }

            LaunchClientInfoBean defaultClientInfo = buildDefaultClientInfo();
            if (launchClientInfo(activity, defaultClientInfo)) {
                return;
            }

            if (itemClickListener != null) {
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }

        /**
         * Handles a tap on the call icon and builds the bean with the page flag false. bind
         * disables the icon when the row has no tel, and a disabled view does not fire its click
         * listener. This fallback therefore only dials numbers that were non-empty at bind time.
         */
        private void onCallClick(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }

            LaunchClientInfoBean clientInfo = buildClientInfo(false);
            if (launchClientInfo(activity, clientInfo)) {
                return;
            }

            PlugDataCouponBean.RowsBean bean = rows.get(getAdapterPosition());
            Tools.callPhone(bean.getTel());
        }

        private LaunchClientInfoBean buildDefaultClientInfo() {
            return buildClientInfo(true);
        }

        /**
         * Reads the row at the holder's current position, so callers must check for -1 first. Only
         * wx_user_id and tel go into the constructor, and fillClientInfo adds data from the row.
         * The flag is set after fillClientInfo, so the value passed here is the one that stays.
         */
        private LaunchClientInfoBean buildClientInfo(boolean openClientInfoPage) {
            PlugDataCouponBean.RowsBean bean = rows.get(getAdapterPosition());
            LaunchClientInfoBean clientInfo = new LaunchClientInfoBean(0, 0, bean.getWx_user_id(), bean.getTel());
            fillClientInfo(bean, clientInfo);
            clientInfo.setOpenClientInfoPage(openClientInfoPage);
            return clientInfo;
        }

        /**
         * Has no body, so this holder ignores any ready notification. Clicks act only on the
         * boolean that launchClientInfo returns.
         */
        @Override
        public void onClientInfoReady(LaunchClientInfoBean clientInfo) {
        }

        /**
         * Each branch sets visibility or image explicitly because holders are recycled; otherwise
         * a row would keep the previous row's state.
         */
        public void bind(PlugDataCouponBean.RowsBean bean) {
            //头像
            ivPlugDataPicItem.setImageUrl(bean.getHeadimgurl());
            //名字
            tvPlugDataOneItem.setText(bean.getNickname());
            //性别
            if (bean.getSex() == 1) {
                // Sex values 1 and 2 pick an icon. Any other value hides it, and GONE also removes
                // the space it took.
                ivPlugDataOneItem.setVisibility(View.VISIBLE);
                ivPlugDataOneItem.setImageResource(R.mipmap.icon_man);
            } else if (bean.getSex() == 2) {
                ivPlugDataOneItem.setVisibility(View.VISIBLE);
                ivPlugDataOneItem.setImageResource(R.mipmap.icon_woman);
            } else {
                ivPlugDataOneItem.setVisibility(View.GONE);
            }
            //是否关注公众号
            if (bean.getSubscribe() == 1) {//已关注
                ivPlugDataTwoItem.setImageResource(R.mipmap.icon_wx_green);
            } else {
                ivPlugDataTwoItem.setImageResource(R.mipmap.icon_wx_gray);
            }
            //获取电话以及是否拨打电话
            if (!TextUtils.isEmpty(bean.getTel())) {
                ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_yellow);
                // The enabled state follows tel on every bind, so a recycled icon never stays
                // enabled for a row without a number.
                ivPlugDataThreeItem.setEnabled(true);
            } else {
                ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_gray);
                ivPlugDataThreeItem.setEnabled(false);
            }

            //省份城市
            tvPlugDataTwoItem.setText("地区：" + bean.getProvince_name() + "-" + bean.getCity_name());

            //关系链
            if (bean.getRelation_link_list() != null && bean.getRelation_link_list().size() > 0) {
                // Joins the relation nicknames with -> and underlines the whole chain; for
                // example, nicknames A, B, C give A->B->C. A null or empty list clears the text,
                // so a recycled row shows no stale chain.
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < bean.getRelation_link_list().size(); i++) {
                    stringBuffer.append(bean.getRelation_link_list().get(i).getNickname());
                    // Skipping the arrow after the last index avoids a trailing ->, so a single
                    // nickname yields just that name.
                    if (i != bean.getRelation_link_list().size() - 1) {
                        stringBuffer.append("->");
                    }
                }
                tvPlugDataThreeItem.setText(Html.fromHtml("<u>" + stringBuffer.toString() + "</u>"));
            } else {
                tvPlugDataThreeItem.setText("");
            }

            //四.使用状态
            llPlugDataFour.setVisibility(View.VISIBLE);
            // Status 0, 1 and 2 map to the unused, used and expired labels. Any other value leaves
            // the text the view had from its previous bind.
            tvPlugDataFourOneItem.setText("使用状态");
            //状态: 0 未使用 1 已使用 2已过期
            switch (bean.getStatus()) {
                case 0:
                    tvPlugDataFourTwoItem.setText("未使用");
                    break;
                case 1:
                    tvPlugDataFourTwoItem.setText("已使用");
                    break;
                case 2:
                    tvPlugDataFourTwoItem.setText("已过期");
                    break;
            }

            //领取优惠券时间
            llPlugDataEleven.setVisibility(View.VISIBLE);
            // The claim time comes from create_time and the use time from use_time, each passed
            // through DateTimeUtil. Both sections are made visible for every coupon, whatever its
            // status.
            tvPlugDataElevenOneItem.setText("领取时间");
            tvPlugDataElevenTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getCreate_time()));
            //使用优惠券时间
            llPlugDataTwelve.setVisibility(View.VISIBLE);
            tvPlugDataTwelveOneItem.setText("使用时间");
            tvPlugDataTwelveTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getUse_time()));
        }
    }
}
