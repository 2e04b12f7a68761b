/*
 * Fills a RecyclerView with project plug-in data rows, one inflated item_plug_data_list view per
 * PlugDataProjectBean.RowsBean. The adapter owns the row list and the click listener. ViewHolder
 * is an inner class, so its click handlers read that same list at the holder's current adapter
 * position. bindData copies one row onto the views: avatar, nickname, sex, subscription and call
 * icons, region, relation chain, click count and last click time. Each click handler first builds
 * a LaunchClientInfoBean from the row and passes it to the base holder's launchClientInfo. Only
 * when that returns false does the handler open ClientInfoActivity, notify the listener or place a
 * call.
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
import com.tellenia.fvmm.bean.PlugDataProjectBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 功    能：项目插件数据列表
 */
public class ProjectPlugAdapter extends RecyclerView.Adapter<ProjectPlugAdapter.ViewHolder> {

    /**
     * Serves as the inflater context and as the Activity that ClientInfoActivity.start launches
     * from.
     */
    private Activity activity;
    /**
     * Starts empty and is replaced whole by setItems. Holders index into it by adapter position,
     * so it must match what the RecyclerView was last told.
     */
    private List<PlugDataProjectBean.RowsBean> items;
    /**
     * Stays null until setItemClickListener is called. onSelectClick checks for null before using
     * it.
     */
    private ProjectPlugAdapter.OnItemClickListener listener;

    public ProjectPlugAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    /**
     * Receives the adapter position of the row whose relation-chain text was tapped, once
     * launchClientInfo has declined the click.
     */
    public interface OnItemClickListener {
        void onItemClick(int pos);
    }

    public void setItemClickListener(ProjectPlugAdapter.OnItemClickListener listener) {
        this.listener = listener;
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the root layout params from the
        // RecyclerView without adding it, because the RecyclerView attaches the view itself.
        // viewType is ignored, so every row uses this one layout.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_plug_data_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Covers setItems having been given null, which then reports an empty list.
        if (null == items)
            return 0;
        return items.size();
    }

    public void setItems(List<PlugDataProjectBean.RowsBean> data) {
        // Keeps the caller's list by reference, then redraws every row. Later changes the caller
        // makes to that list show up only after another notify.
        this.items = data;
        notifyDataSetChanged();
    }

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
        @BindView(R.id.tv_form_plug_item)
        TextView tvFormPlugItem;
        @BindView(R.id.ll_plug_data_eleven)
        LinearLayout llPlugDataEleven;
        @BindView(R.id.ll_plug_data_twelve)
        LinearLayout llPlugDataTwelve;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the listeners below, because it fills tvPlugDataThreeItem and
            // ivPlugDataThreeItem, which are null until then. The listeners are set once and
            // survive recycling, since each handler looks its row up again at click time.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(v -> openClientInfo(v));
            tvPlugDataThreeItem.setOnClickListener(v -> onSelectClick(v));
            ivPlugDataThreeItem.setOnClickListener(v -> onCallClick(v));
        }

        private void openClientInfo(View v) {
            // -1 is RecyclerView.NO_POSITION, returned while the holder is not tied to a current
            // item. Without this check, buildClientInfo would call items.get(-1).
            if (getAdapterPosition() == -1) {
                return;
            }
            LaunchClientInfoBean launchClientInfoBean = buildClientInfo();
            // A true result from the base class ends handling here.
            if (launchClientInfo(activity, launchClientInfoBean)) {
                return;
            }
            ClientInfoActivity.start(activity, launchClientInfoBean);
        }

        private void onSelectClick(View v) {
            if (getAdapterPosition() == -1) {
                return;
            }
            LaunchClientInfoBean launchClientInfoBean = buildClientInfo();
            if (launchClientInfo(activity, launchClientInfoBean)) {
                return;
            }
            if (listener != null) {
                // The position was checked for -1 at the start of this method.
                listener.onItemClick(getAdapterPosition());
            }
        }

        private void onCallClick(View v) {
            if (getAdapterPosition() == -1) {
                return;
            }
            // false marks the bean as not opening the client info page, unlike the row and
            // relation-text clicks.
            LaunchClientInfoBean launchClientInfoBean = buildClientInfo(false);
            if (launchClientInfo(activity, launchClientInfoBean)) {
                return;
            }
            // bindData disables this icon when the number is empty, and a disabled view delivers
            // no clicks, so this line runs only for rows that have a number.
            Tools.callPhone(items.get(getAdapterPosition()).getTel());
        }

        private LaunchClientInfoBean buildClientInfo() {
            return buildClientInfo(true);
        }

        /**
         * Needs a valid adapter position, which every caller checks first. The bean starts from
         * the row's wx_user_id and tel, and then goes with the row to the base class's
         * fillClientInfo before the page flag is set.
         */
        private LaunchClientInfoBean buildClientInfo(boolean openClientInfoPage) {
            PlugDataProjectBean.RowsBean itemData = items.get(getAdapterPosition());
            LaunchClientInfoBean clientInfoBean = new LaunchClientInfoBean(0, 0, itemData.getWx_user_id(), itemData.getTel());
            fillClientInfo(itemData, clientInfoBean);
            clientInfoBean.setOpenClientInfoPage(openClientInfoPage);
            return clientInfoBean;
        }

        @Override
        public void onClientInfoReady(LaunchClientInfoBean clientInfoBean) {

        }

        /**
         * Most views are set for both outcomes, so a recycled holder does not keep icons or text
         * from the row it showed before.
         */
        public void bindData(PlugDataProjectBean.RowsBean item) {

            ivPlugDataPicItem.setImageUrl(item.getHeadimgurl());
            tvPlugDataOneItem.setText(item.getNickname());

            // Code 1 shows the man icon and 2 the woman icon. Any other value, such as 0, hides
            // the icon with GONE so it takes no space.
            if (item.getSex() == 1) {
                ivPlugDataOneItem.setVisibility(View.VISIBLE);
                ivPlugDataOneItem.setImageResource(R.mipmap.icon_man);
            } else if (item.getSex() == 2) {
                ivPlugDataOneItem.setVisibility(View.VISIBLE);
                ivPlugDataOneItem.setImageResource(R.mipmap.icon_woman);
            } else {
                ivPlugDataOneItem.setVisibility(View.GONE);
            }
            if (item.getSubscribe() == 1) {
                ivPlugDataTwoItem.setImageResource(R.mipmap.icon_wx_green);
            } else {
                ivPlugDataTwoItem.setImageResource(R.mipmap.icon_wx_gray);
            }
            // TextUtils.isEmpty treats null and the empty string alike, so either one gives the
            // gray, disabled call icon.
            if (!TextUtils.isEmpty(item.getTel())) {
                ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_yellow);
                ivPlugDataThreeItem.setEnabled(true);
            } else {
                ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_gray);
                ivPlugDataThreeItem.setEnabled(false);
            }

            // String concatenation turns a null province or city name into the text null.
            tvPlugDataTwoItem.setText("地区：" + item.getProvince_name() + "-" + item.getCity_name());


            // Joins the nicknames with -> between them and none after the last. For nicknames A, B
            // and C the text is A->B->C, underlined by the u tag.
            if (item.getRelation_link_list() != null && item.getRelation_link_list().size() > 0) {
                StringBuffer stringBuffer = new StringBuffer();
                for (int i = 0; i < item.getRelation_link_list().size(); i++) {
                    // nicknames are user input, escape them before building the HTML
                    stringBuffer.append(TextUtils.htmlEncode(String.valueOf(item.getRelation_link_list().get(i).getNickname())));
                    if (i != item.getRelation_link_list().size() - 1) {
                        stringBuffer.append("->");
                    }
                }
                tvPlugDataThreeItem.setText(Html.fromHtml("<u>" + stringBuffer.toString() + "</u>"));

            } else {
                // Clearing matters for recycled holders, which would otherwise keep the previous
                // row's chain.
                tvPlugDataThreeItem.setText("");
            }

            llPlugDataFour.setVisibility(View.VISIBLE);
            tvPlugDataFourOneItem.setText("点击项目插件");
            // Appending an empty string makes the count a String, so setText shows it as text; a
            // bare int would be taken as a string resource id.
            tvPlugDataFourTwoItem.setText(item.getClick_project_num() + "");

            llPlugDataEleven.setVisibility(View.VISIBLE);
            tvPlugDataElevenOneItem.setText("最近点击时间");
            tvPlugDataElevenTwoItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getLast_click_time()));
        }
    }
}
