/*
 * Builds ViewPager pages, one per ClientInfoCardItem, each showing a project summary, a report
 * section and the latest follow-up record for one client. instantiateItem inflates a fresh
 * item_client_info_card view for every page, binds it onto this adapter's own view fields with
 * ButterKnife and fills those fields at once, so the fields only point at the most recently built
 * page. Pages aren't reused: destroyItem removes the view, and getItemPosition makes every page
 * get rebuilt after setItems. The clientId and fallbackId given to the constructor decide which
 * record screen a tap opens when an item has no project.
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

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.AddRecordActivity;
import com.tellenia.fvmm.activity.RecordActivity;
import com.tellenia.fvmm.bean.ClientInfoCardItem;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class CardPagerAdapter extends PagerAdapter {
    /**
     * Replaced as a whole by setItems; getCount reads its size directly.
     */
    private List<ClientInfoCardItem> items;

    private Activity activity;

    /**
     * fallbackId is used in place of the project id when an item has no project, and a value of 0
     * or below turns that path off; clientId is passed on to RecordActivity.
     */
    private int fallbackId,clientId;

    public CardPagerAdapter(Activity activity, int clientId, int fallbackId) {
        this.activity = activity;
        this.items = new ArrayList<>();
        this.clientId = clientId;
        this.fallbackId = fallbackId;
    }

    public void setItems(List<ClientInfoCardItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View itemView = LayoutInflater.from(container.getContext()).inflate(R.layout.item_client_info_card, container, false);
        container.addView(itemView);
        // Rebinds every view field below to this page's views, so the filling code that follows
        // must run before another page is built.
        ButterKnife.bind(this, itemView);
        final ClientInfoCardItem item = items.get(position);
        // The listener reads item, captured for this page, rather than the adapter's view fields,
        // so it still opens the right screen after other pages have been instantiated.
        tvClientInfoProjectSeven.setOnClickListener(v -> {
            // Items with follow-up history open RecordActivity and others open AddRecordActivity;
            // each uses the project id with mode 2 if there is a project, else fallbackId with
            // mode 1, and does nothing when neither exists.
            if (item.getCrm_follow_his_list() != null && item.getCrm_follow_his_list().size() > 0) {
                if (item.getCms_project() != null) {
                    RecordActivity.start(activity, clientId, item.getCms_project().getId(), 2);
                } else if (fallbackId > 0) {
                    RecordActivity.start(activity, clientId, fallbackId, 1);
                }
            } else {
                if (item.getCms_project() != null) {
                    AddRecordActivity.start(activity, item.getCms_project().getId(), 2);
                } else if (fallbackId > 0) {
                    AddRecordActivity.start(activity, fallbackId, 1);
                }
            }
        });
        // Hidden in exactly the case where the click handler above would do nothing.
        if (item.getCms_project() == null && fallbackId <= 0) {
            tvClientInfoProjectSeven.setVisibility(View.GONE);
        } else {
            tvClientInfoProjectSeven.setVisibility(View.VISIBLE);
        }

        if (item.getCms_project() != null) {
            llCaseIndex.setVisibility(View.VISIBLE);
            tvNoProject.setVisibility(View.GONE);
            ivCaseIndexTwoOneItem.setImageUrl(item.getCms_project().getBg_url());
            // For a project with 3 bedrooms, 2 living rooms and 1 bathroom this yields 3室/2厅/1卫
            // followed by the area string from Tools.rvZeroAndDot and m²; the report line below
            // uses the same counts without slashes.
            tvCaseIndexTwoThreeItem.setText(item.getCms_project().getBed_room() + "室/" +
                    item.getCms_project().getLiving_room() + "厅/" +
                    item.getCms_project().getBath_room() + "卫 " +
                    Tools.rvZeroAndDot(item.getCms_project().getRoom_area() + "") + "m²");

            tvClientInfoProjectOne.setText(item.getCms_project().getBed_room() + "室" +
                    item.getCms_project().getLiving_room() + "厅" +
                    item.getCms_project().getBath_room() + "卫");
            tvClientInfoProjectTwo.setText(Tools.rvZeroAndDot(item.getCms_project().getRoom_area() + "") + "㎡");
            tvClientInfoProjectThree.setText(item.getCms_project().getDecorate_degree_name());

            // The VR badge shows only for a positive vr_num; the style and stage labels are hidden
            // when their objects are null.
            tvCaseIndexTwoFourItem.setVisibility(item.getCms_project().getVr_num() > 0 ? View.VISIBLE : View.GONE);
            if (item.getCms_project().getHome_style() != null) {
                tvCaseIndexTwoFiveItem.setVisibility(View.VISIBLE);
                tvCaseIndexTwoFiveItem.setText(item.getCms_project().getHome_style().getValue());
            } else {
                tvCaseIndexTwoFiveItem.setVisibility(View.GONE);
            }
            if (item.getCms_project().getProject_stage() != null) {
                tvCaseIndexTwoSixItem.setVisibility(View.VISIBLE);
                tvCaseIndexTwoSixItem.setText(item.getCms_project().getProject_stage().getValue());
            } else {
                tvCaseIndexTwoSixItem.setVisibility(View.GONE);
            }
        } else {
            llCaseIndex.setVisibility(View.GONE);
            tvNoProject.setVisibility(View.VISIBLE);
        }

        // With no province and no city, only the bare address is shown for the case and the report
        // address is blanked; otherwise province, city and address are joined with single spaces.
        if (item.getCms_building_v_o() != null) {
            if (TextUtils.isEmpty(item.getCms_building_v_o().getProvince_name())
                    && TextUtils.isEmpty(item.getCms_building_v_o().getCity_name())) {
                tvCaseIndexTwoTwoItem.setText(item.getCms_building_v_o().getAddress());
                tvClientInfoProjectSix.setText("");
            } else {
                tvCaseIndexTwoTwoItem.setText(item.getCms_building_v_o().getProvince_name() + " " + item.getCms_building_v_o().getCity_name() + " " + item.getCms_building_v_o().getAddress());
                tvClientInfoProjectSix.setText(item.getCms_building_v_o().getProvince_name() + " " + item.getCms_building_v_o().getCity_name() + " " + item.getCms_building_v_o().getAddress());
            }
            tvCaseIndexTwoOneItem.setText(item.getCms_building_v_o().getName());
            tvClientInfoProjectFive.setText(item.getCms_building_v_o().getName());

        } else {
            // Without building data the name fields and tvClientInfoProjectSix are left untouched
            // and keep whatever the freshly inflated layout holds.
            tvCaseIndexTwoTwoItem.setText("");
        }

        // The report section writes the same building and project text as the branches above, so
        // these views end up with the same values whichever branch set them first.
        if (item.getCms_decor() != null) {
            llInfoCardReport.setVisibility(View.VISIBLE);
            tvNoReport.setVisibility(View.GONE);
            ivClientInfoProjectPic.setImageUrl(item.getCms_decor().getBg_img());
            if (item.getCms_building_v_o() != null) {
                if (TextUtils.isEmpty(item.getCms_building_v_o().getProvince_name())
                        && TextUtils.isEmpty(item.getCms_building_v_o().getCity_name())) {
                    tvClientInfoProjectSix.setText("");
                } else {
                    tvClientInfoProjectSix.setText(item.getCms_building_v_o().getProvince_name() + " " + item.getCms_building_v_o().getCity_name() + " " + item.getCms_building_v_o().getAddress());
                }
                tvClientInfoProjectFive.setText(item.getCms_building_v_o().getName());
            }

            if (item.getCms_project() != null) {
                tvClientInfoProjectOne.setText(item.getCms_project().getBed_room() + "室" +
                        item.getCms_project().getLiving_room() + "厅" +
                        item.getCms_project().getBath_room() + "卫");
                tvClientInfoProjectTwo.setText(Tools.rvZeroAndDot(item.getCms_project().getRoom_area() + "") + "㎡");
                tvClientInfoProjectThree.setText(item.getCms_project().getDecorate_degree_name());
            }

        } else {
            llInfoCardReport.setVisibility(View.GONE);
            tvNoReport.setVisibility(View.VISIBLE);
        }


        // The first list entry is shown as the latest record; for example, a list of 3 shows the
        // count 3 in a coloured font inside the link text.
        if (item.getCrm_follow_his_list() != null && item.getCrm_follow_his_list().size() > 0) {
            tvClientInfoProjectSeven.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + item.getCrm_follow_his_list().size() + "</font> 次跟单记录>"));
            tvClientInfoProjectEight.setText(item.getCrm_follow_his_list().get(0).getFollow_content());
            tvClientInfoProjectNine.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getCrm_follow_his_list().get(0).getUpdate_time()));
        } else {
            tvClientInfoProjectSeven.setText("添加记录>");
            tvClientInfoProjectEight.setText("暂无跟进记录");
            tvClientInfoProjectNine.setText("");
        }
        return itemView;
    }

    @Override
    public int getItemPosition(Object object) {
        // POSITION_NONE makes the ViewPager destroy and re-instantiate every page on
        // notifyDataSetChanged, so setItems refreshes pages already on screen.
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object o) {
        // instantiateItem returns the page view itself as the key object, so an identity
        // comparison is enough.
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Pages are discarded, not cached, so the next instantiateItem for this position inflates
        // a new view.
        container.removeView((View) object);
    }

    /**
     * Bound per page by ButterKnife.bind in instantiateItem; each call overwrites these with the
     * new page's views.
     */
    @BindView(R.id.iv_case_index_two_one_item)
    MyImageView ivCaseIndexTwoOneItem;//项目背景
    @BindView(R.id.tv_case_index_two_one_item)
    TextView tvCaseIndexTwoOneItem;//项目名称
    @BindView(R.id.tv_case_index_two_two_item)
    TextView tvCaseIndexTwoTwoItem;//案例地址
    @BindView(R.id.tv_case_index_two_three_item)
    TextView tvCaseIndexTwoThreeItem;//案例户型与面积
    @BindView(R.id.tv_case_index_two_four_item)
    TextView tvCaseIndexTwoFourItem;//VR
    @BindView(R.id.tv_case_index_two_five_item)
    TextView tvCaseIndexTwoFiveItem;//风格
    @BindView(R.id.tv_case_index_two_six_item)
    TextView tvCaseIndexTwoSixItem;//项目阶段
    @BindView(R.id.iv_client_info_project_pic)
    MyImageView ivClientInfoProjectPic;//报告背景
    @BindView(R.id.tv_client_info_project_one)
    TextView tvClientInfoProjectOne;//报告户型
    @BindView(R.id.tv_client_info_project_two)
    TextView tvClientInfoProjectTwo;//面积
    @BindView(R.id.tv_client_info_project_three)
    TextView tvClientInfoProjectThree;//装修程度
    @BindView(R.id.tv_client_info_project_five)
    TextView tvClientInfoProjectFive;//项目名称
    @BindView(R.id.tv_client_info_project_six)
    TextView tvClientInfoProjectSix;//案例地址
    @BindView(R.id.tv_client_info_project_seven)
    TextView tvClientInfoProjectSeven;//跟单记录数
    @BindView(R.id.tv_client_info_project_eight)
    TextView tvClientInfoProjectEight;//跟单记录
    /**
     * Shows the formatted update time of the latest record, or is empty when there is none.
     */
    @BindView(R.id.tv_client_info_project_nine)
    TextView tvClientInfoProjectNine;
    @BindView(R.id.ll_project_card_record_one)
    LinearLayout llProjectCardRecordOne;
    @BindView(R.id.cardView)
    CardView cardView;
    @BindView(R.id.iv_list_action)
    ImageView ivListAction;
    /**
     * llCaseIndex and tvNoProject are shown in turn, depending on whether the item has a project.
     */
    @BindView(R.id.ll_case_index)
    LinearLayout llCaseIndex;//案例
    @BindView(R.id.tv_no_project)
    TextView tvNoProject;//暂无项目
    /**
     * tvNoReport and llInfoCardReport likewise swap depending on whether the item has decor data.
     */
    @BindView(R.id.tv_no_report)
    TextView tvNoReport;//暂无私人报告
    @BindView(R.id.ll_info_card_report)
    LinearLayout llInfoCardReport;//私人报告
}
