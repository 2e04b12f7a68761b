/*
 * Shows a list of card-plugin user rows in a RecyclerView and turns taps on a row into
 * client-info, phone-call or listener actions. setItems swaps in the whole list and redraws it.
 * onCreateViewHolder inflates one item layout per holder, and onBindViewHolder fills it through
 * bindItem and ViewHolder.bindRow. Each click handler finds the tapped row from
 * getAdapterPosition, builds a LaunchClientInfoBean from it and offers it to the inherited
 * launchClientInfo. The handler falls back to its own action only when that call returns false.
 * Binding and the click handlers share the items list, so it must change only through setItems.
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
import com.tellenia.fvmm.bean.PlugDataCardBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 名片插件的adapter
 */
public class CardUserListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Used both to inflate rows and as the context passed to launchClientInfo and
     * ClientInfoActivity.start.
     */
    private Activity activity;
    /**
     * Current rows, indexed by adapter position. setItems replaces the whole list, and it may be
     * null after setItems(null).
     */
    private List<PlugDataCardBean.RowsBean> items;
    /**
     * Optional. When null, tapping the link text does nothing beyond the launchClientInfo attempt.
     */
    private CardUserListAdapter.OnItemClickListener listener;

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only creates this adapter's ViewHolder, with a
        // single view type.
        bindItem((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public CardUserListAdapter(Activity activity) {
        this.activity = activity;
        // Starts with an empty list so getItemCount and binding work before the first setItems
        // call.
        items = new ArrayList<>();
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. parent is still
        // passed so the root's layout params are resolved against it.
        View view = LayoutInflater.from(activity)
                .inflate(R.layout.item_plug_data_list, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        // position comes from RecyclerView and is below getItemCount, so get stays in range while
        // items is unchanged.
        holder.bindRow(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list is treated as empty.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<PlugDataCardBean.RowsBean> items) {
        this.items = items;
        // notifyDataSetChanged redraws every row without item animations. The list is kept by
        // reference, so later edits to the same list by the caller show only after another notify.
        notifyDataSetChanged();
    }

    /**
     * Holds one row's bound views and routes its three tap targets. The row data is not stored
     * here; it is read back from items by adapter position at tap time.
     */
    public class ViewHolder extends ClientInfoViewHolder {
        @BindView(R.id.tv_form_plug_item)
        TextView tvFormPlugItem;
        @BindView(R.id.iv_plug_data_pic_item)
        MyImageView ivPlugDataPicItem;
        @BindView(R.id.iv_plug_data_one_item)
        ImageView ivPlugDataOneItem;
        @BindView(R.id.iv_plug_data_two_item)
        ImageView ivPlugDataTwoItem;
        @BindView(R.id.iv_plug_data_three_item)
        ImageView ivPlugDataThreeItem;
        @BindView(R.id.ll_plug_data_three)
        LinearLayout llPlugDataThree;
        @BindView(R.id.ll_plug_data_four)
        LinearLayout llPlugDataFour;
        @BindView(R.id.ll_plug_data_five)
        LinearLayout llPlugDataFive;
        @BindView(R.id.ll_plug_data_six)
        LinearLayout llPlugDataSix;
        @BindView(R.id.ll_plug_data_seven)
        LinearLayout llPlugDataSeven;
        @BindView(R.id.ll_plug_data_eight)
        LinearLayout llPlugDataEight;
        @BindView(R.id.ll_plug_data_nine)
        LinearLayout llPlugDataNine;
        @BindView(R.id.ll_plug_data_ten)
        LinearLayout llPlugDataTen;
        @BindView(R.id.ll_plug_data_eleven)
        LinearLayout llPlugDataEleven;
        @BindView(R.id.ll_plug_data_twelve)
        LinearLayout llPlugDataTwelve;
        @BindView(R.id.tv_plug_data_one_item)
        TextView tvPlugDataOneItem;
        @BindView(R.id.tv_plug_data_two_item)
        TextView tvPlugDataTwoItem;
        @BindView(R.id.tv_plug_data_three_item)
        TextView tvPlugDataThreeItem;
        @BindView(R.id.tv_plug_data_four_one_item)
        TextView tvPlugDataFourOneItem;
        @BindView(R.id.tv_plug_data_four_two_item)
        TextView tvPlugDataFourTwoItem;
        @BindView(R.id.tv_plug_data_five_one_item)
        TextView tvPlugDataFiveOneItem;
        @BindView(R.id.tv_plug_data_five_two_item)
        TextView tvPlugDataFiveTwoItem;
        @BindView(R.id.tv_plug_data_six_one_item)
        TextView tvPlugDataSixOneItem;
        @BindView(R.id.tv_plug_data_six_two_item)
        TextView tvPlugDataSixTwoItem;
        @BindView(R.id.tv_plug_data_seven_one_item)
        TextView tvPlugDataSevenOneItem;
        @BindView(R.id.tv_plug_data_seven_two_item)
        TextView tvPlugDataSevenTwoItem;
        @BindView(R.id.tv_plug_data_eight_one_item)
        TextView tvPlugDataEightOneItem;
        @BindView(R.id.tv_plug_data_eight_two_item)
        TextView tvPlugDataEightTwoItem;
        @BindView(R.id.tv_plug_data_nine_one_item)
        TextView tvPlugDataNineOneItem;
        @BindView(R.id.tv_plug_data_nine_two_item)
        TextView tvPlugDataNineTwoItem;
        @BindView(R.id.tv_plug_data_ten_one_item)
        TextView tvPlugDataTenOneItem;
        @BindView(R.id.tv_plug_data_ten_two_item)
        TextView tvPlugDataTenTwoItem;
        @BindView(R.id.tv_plug_data_eleven_one_item)
        TextView tvPlugDataElevenOneItem;
        @BindView(R.id.tv_plug_data_eleven_two_item)
        TextView tvPlugDataElevenTwoItem;
        @BindView(R.id.tv_plug_data_twelve_one_item)
        TextView tvPlugDataTwelveOneItem;
        @BindView(R.id.tv_plug_data_twelve_two_item)
        TextView tvPlugDataTwelveTwoItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // Sets up three tap targets: the relation-link text goes to notifyItemClick, the whole
            // row to openClientInfo, and the phone icon to callPhone.
            tvPlugDataThreeItem.setOnClickListener(v -> notifyItemClick(v));
            view.setOnClickListener(v -> openClientInfo(v));
            ivPlugDataThreeItem.setOnClickListener(v -> callPhone(v));
        }

        private void notifyItemClick(View view) {
            // NO_POSITION occurs when a row is tapped while being removed or before a pending
            // layout. items.get(-1) would fail, so the tap is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (launchClientInfo(activity, getClientInfo())) {
                return;
            }
            // Reached only when launchClientInfo returns false; the listener receives the adapter
            // position.
            if (listener != null) {
                listener.click(getAdapterPosition());
            }
        }

        private void openClientInfo(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            LaunchClientInfoBean bean = getClientInfo();
            if (launchClientInfo(activity, bean)) {
                return;
            }
            // Fallback when launchClientInfo returns false: opens ClientInfoActivity with the same
            // bean, whose openClientInfoPage flag is true.
            ClientInfoActivity.start(activity, bean);
        }

        private void callPhone(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Built with openClientInfoPage false, unlike the other two taps, which pass true
            // through getClientInfo.
            LaunchClientInfoBean bean = buildClientInfo(false);
            if (launchClientInfo(activity, bean)) {
                return;
            }
            // Dials the row's tel only when launchClientInfo returned false. bindRow disables this
            // icon when tel is empty, so those taps never reach here.
            Tools.callPhone(items.get(getAdapterPosition()).getTel());
        }

        private LaunchClientInfoBean getClientInfo() {
            return buildClientInfo(true);
        }

        /**
         * Reads the row at the current adapter position, so it must only run after the NO_POSITION
         * check. The bean starts with two zero values plus the row's wx_user_id and tel. The
         * inherited fillClientInfo then adds more from the row before the page flag is set.
         */
        private LaunchClientInfoBean buildClientInfo(boolean openClientInfoPage) {
            PlugDataCardBean.RowsBean item = items.get(getAdapterPosition());
            LaunchClientInfoBean bean = new LaunchClientInfoBean(0,
                    0, item.getWx_user_id(),
                    item.getTel());
            fillClientInfo(item, bean);
            bean.setOpenClientInfoPage(openClientInfoPage);
            return bean;
        }

        public void bindRow(PlugDataCardBean.RowsBean item) {
            ivPlugDataPicItem.setImageUrl(item.getHeadimgurl());
            tvPlugDataOneItem.setText(item.getNickname());
            // Sex values 1 and 2 pick an icon, and any other value, including 0, hides it.
            // Visibility is set in every branch because a recycled holder may still carry the
            // previous row's state.
            if (item.getSex() == 1) {     //1=男,2=女
                ivPlugDataOneItem.setVisibility(View.VISIBLE);
                ivPlugDataOneItem.setImageResource(R.mipmap.icon_man);
            } else if (item.getSex() == 2) {
                ivPlugDataOneItem.setVisibility(View.VISIBLE);
                ivPlugDataOneItem.setImageResource(R.mipmap.icon_woman);
            } else {
                ivPlugDataOneItem.setVisibility(View.GONE);
            }
            if (item.getSubscribe() == 1) {   //1=已关注
                ivPlugDataTwoItem.setImageResource(R.mipmap.icon_wx_green);
            } else {
                ivPlugDataTwoItem.setImageResource(R.mipmap.icon_wx_gray);
            }
            // An empty or null tel shows the gray icon and disables it, so callPhone is not
            // triggered.
            if (!TextUtils.isEmpty(item.getTel())) {
                ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_yellow);
                ivPlugDataThreeItem.setEnabled(true);
            } else {
                ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_gray);
                ivPlugDataThreeItem.setEnabled(false);
            }
            // A null province or city name is concatenated as the text null.
            tvPlugDataTwoItem.setText("地区：" + item.getProvince_name() + "-" + item.getCity_name());
            //关联链路
            if (item.getRelation_link_list() != null&&item.getRelation_link_list().size()>0 ) {
                // Joins the link nicknames with -> between them and none after the last, so
                // nicknames A, B, C give A->B->C. Each name is HTML-escaped before the whole
                // string is wrapped in <u> and parsed by Html.fromHtml. A name such as a<b
                // therefore shows literally instead of being read as markup. A null nickname
                // becomes the text null through String.valueOf.
                StringBuffer s = new StringBuffer();
                for (int i = 0; i < item.getRelation_link_list().size(); i++) {
                    s.append(TextUtils.htmlEncode(String.valueOf(item.getRelation_link_list().get(i).getNickname())));
                    if (i!=item.getRelation_link_list().size()-1){
                        s.append("->");
                    }
                }
                tvPlugDataThreeItem.setText(Html.fromHtml("<u>" + s.toString() + "</u>"));
            }else{
                // Cleared so a recycled row does not keep the previous row's links.
                tvPlugDataThreeItem.setText("");
            }


            // Rows four to seven and eleven are always shown, with fixed labels and this row's
            // counts. The +"" turns each count into a string before setText.
            llPlugDataFour.setVisibility(View.VISIBLE);
            tvPlugDataFourOneItem.setText("浏览文章次数");
            tvPlugDataFourTwoItem.setText(item.getBrowse_num() + "");
            llPlugDataFive.setVisibility(View.VISIBLE);
            tvPlugDataFiveOneItem.setText("点击名片插件");
            tvPlugDataFiveTwoItem.setText(item.getBrowse_card_num() + "");

            llPlugDataSix.setVisibility(View.VISIBLE);
            tvPlugDataSixOneItem.setText("点击微信按钮");
            tvPlugDataSixTwoItem.setText(item.getClick_wx_num() + "");
            llPlugDataSeven.setVisibility(View.VISIBLE);
            tvPlugDataSevenOneItem.setText("点击拨号按钮");
            tvPlugDataSevenTwoItem.setText(item.getClick_tel_num() + "");
            llPlugDataEleven.setVisibility(View.VISIBLE);
            tvPlugDataElevenOneItem.setText("最近点击时间");
            tvPlugDataElevenTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getLast_click_time()));
        }

        /**
         * Left empty, so this holder takes no action when the base class reports client info
         * ready.
         */
        @Override
        public void onClientInfoReady(LaunchClientInfoBean bean) {

        }
    }

    /**
     * Replaces any earlier listener; passing null turns off the fallback for taps on the link
     * text.
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the adapter position of a row whose relation-link text was tapped, when
     * launchClientInfo did not handle the tap.
     */
    public interface OnItemClickListener {
        void click(int position);
    }

}
