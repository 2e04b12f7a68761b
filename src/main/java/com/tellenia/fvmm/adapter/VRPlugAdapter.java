/*
 * Shows a RecyclerView list with one row per PlugDataVRBean.RowsBean record. Each row has avatar,
 * nickname, gender, subscribe and phone icons, region, a chain of related nicknames, a VR click
 * count and the latest click time. setItems swaps the list and redraws every row. Each ViewHolder
 * binds its views in its constructor, fills them in bind, and handles taps on the whole row, the
 * nickname chain and the phone icon. Every tap first builds a LaunchClientInfoBean and asks the
 * base class's launchClientInfo, and it falls through to its own action only when that returns
 * false.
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
import com.tellenia.fvmm.bean.PlugDataVRBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class VRPlugAdapter extends RecyclerView.Adapter<VRPlugAdapter.ViewHolder> {

    /**
     * Used as the inflation context and as the context passed to launchClientInfo and
     * ClientInfoActivity.start.
     */
    private Activity activity;

    /**
     * Starts empty and is replaced wholesale by setItems, which may also pass null.
     */
    private List<PlugDataVRBean.RowsBean> items;

    /**
     * Optional. When null, a tap on the nickname chain that launchClientInfo does not handle does
     * nothing more.
     */
    private VRPlugAdapter.OnItemClickListener itemClickListener;

    /**
     * Receives the adapter position of a row whose nickname chain was tapped. Whole-row and phone
     * taps never call it.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public VRPlugAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }


    @Override
    public VRPlugAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false, so the row gets the parent's layout params while RecyclerView
        // adds it to the parent itself. All rows share one layout, so the view type i is ignored.
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_plug_data_list, viewGroup, false);
        return new VRPlugAdapter.ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(VRPlugAdapter.ViewHolder viewHolder, int i) {
        viewHolder.bind(items.get(i));
    }

    @Override
    public int getItemCount() {
        // Null-safe, so setItems(null) shows an empty list.
        return items == null ? 0 : items.size();
    }

    /**
     * Keeps the caller's list itself and redraws all rows. Later changes to that list appear only
     * after another notify call.
     */
    public void setItems(List<PlugDataVRBean.RowsBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setItemClickListener(VRPlugAdapter.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * Non-static, so its handlers read the adapter's activity, items and itemClickListener
     * directly.
     */
    public class ViewHolder extends ClientInfoViewHolder {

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
         * ButterKnife.bind must run before the listeners are attached, because the view fields are
         * null until it fills them.
         */
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this::onItemClicked);
            tvPlugDataThreeItem.setOnClickListener(this::onSelectItem);
            ivPlugDataThreeItem.setOnClickListener(this::onCallClicked);
        }

        private void onItemClicked(View view) {
            // -1 is RecyclerView.NO_POSITION, which is returned while the holder is being removed
            // or before the next layout after a data change. In that case there is no record to
            // read.
            if (getAdapterPosition() == -1) return;
            LaunchClientInfoBean clientInfo = buildClientInfo();
            // A true result means the base class took the tap. Otherwise the client info page
            // opens with the same bean.
            if (launchClientInfo(activity, clientInfo)) return;
            ClientInfoActivity.start(activity, clientInfo);
        }

        private void onSelectItem(View view) {
            if (getAdapterPosition() == -1) return;
            LaunchClientInfoBean clientInfo = buildClientInfo();
            if (launchClientInfo(activity, clientInfo)) return;
            if (null != itemClickListener) {
                itemClickListener.onItemClick(getAdapterPosition());
            }
        }

        private void onCallClicked(View view) {
            if (getAdapterPosition() == -1) return;
            // Passes false, so this bean, unlike the other two taps, does not ask for the client
            // info page.
            LaunchClientInfoBean clientInfo = buildClientInfo(false);
            if (launchClientInfo(activity, clientInfo)) return;
            // Reached only with a non-empty number, because bind disables this icon when tel is
            // empty and a disabled view does not deliver clicks.
            Tools.callPhone(items.get(getAdapterPosition()).getTel());
        }

        private LaunchClientInfoBean buildClientInfo() {
            return buildClientInfo(true);
        }

        /**
         * Reads the record at the current adapter position, so callers must rule out -1 first, as
         * all three handlers do. The record and bean go through the base class's fillClientInfo
         * before the page flag is set.
         */
        private LaunchClientInfoBean buildClientInfo(boolean openClientInfoPage) {
            PlugDataVRBean.RowsBean rowsBean = items.get(getAdapterPosition());
            LaunchClientInfoBean clientInfo = new LaunchClientInfoBean(0, 0,
                    rowsBean.getWx_user_id(), rowsBean.getTel());
            fillClientInfo(rowsBean, clientInfo);
            clientInfo.setOpenClientInfoPage(openClientInfoPage);
            return clientInfo;
        }

        /**
         * Holders are reused for other rows, so each view touched here is set on every branch and
         * never keeps the previous row's value.
         */
        public void bind(PlugDataVRBean.RowsBean rowsBean) {
            ivPlugDataPicItem.setImageUrl(rowsBean.getHeadimgurl());
            tvPlugDataOneItem.setText(rowsBean.getNickname());

            // Sex 1 shows the man icon and 2 the woman icon. Any other value, such as 0, hides the
            // icon.
            if (rowsBean.getSex() == 1) {
                ivPlugDataOneItem.setVisibility(View.VISIBLE);
                ivPlugDataOneItem.setImageResource(R.mipmap.icon_man);
            } else if (rowsBean.getSex() == 2) {
                ivPlugDataOneItem.setVisibility(View.VISIBLE);
                ivPlugDataOneItem.setImageResource(R.mipmap.icon_woman);
            } else {
                ivPlugDataOneItem.setVisibility(View.GONE);
            }
            if (rowsBean.getSubscribe() == 1) {
                ivPlugDataTwoItem.setImageResource(R.mipmap.icon_wx_green);
            } else {
                ivPlugDataTwoItem.setImageResource(R.mipmap.icon_wx_gray);
            }

            // The enabled state follows the number, so a row without one cannot start a call.
            if (!TextUtils.isEmpty(rowsBean.getTel())) {
                ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_yellow);
                ivPlugDataThreeItem.setEnabled(true);
            } else {
                ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_gray);
                ivPlugDataThreeItem.setEnabled(false);
            }

            // Joins province and city with a dash: province A and city B read 地区：A-B. A null name
            // prints as the text null.
            tvPlugDataTwoItem.setText("地区：" + rowsBean.getProvince_name() + "-" + rowsBean.getCity_name());

            // 客户结构图
            if (rowsBean.getRelation_link_list() != null &&
                    rowsBean.getRelation_link_list().size() > 0) {
                // Joins the nicknames with -> and no trailing arrow, so A, B, C give A->B->C.
                // Html.fromHtml then renders the result underlined.
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < rowsBean.getRelation_link_list().size(); i++) {
                    sb.append(rowsBean.getRelation_link_list().get(i).getNickname());
                    if (i != rowsBean.getRelation_link_list().size() - 1) {
                        sb.append("->");
                    }
                }
                tvPlugDataThreeItem.setText(Html.fromHtml("<u>" + sb.toString() + "</u>"));
            } else {
                // Cleared so a reused holder does not keep the previous row's chain.
                tvPlugDataThreeItem.setText("");
            }

            //点击VR插件
            llPlugDataFour.setVisibility(View.VISIBLE);
            tvPlugDataFourOneItem.setText("点击VR插件");
            // The empty-string prefix turns the count into text. Passing an int to setText would
            // look it up as a string resource id instead.
            tvPlugDataFourTwoItem.setText("" + rowsBean.getClick_vr_num());

            //最近点击时间
            llPlugDataEleven.setVisibility(View.VISIBLE);
            tvPlugDataElevenOneItem.setText("最近点击时间");
            tvPlugDataElevenTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(rowsBean.getLast_click_time()));
        }

        @Override
        public void onClientInfoReady(LaunchClientInfoBean clientInfo) {

        }
    }
}
