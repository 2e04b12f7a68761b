/*
 * Shows a list of plug-data score rows in a RecyclerView, one card per row. setRows gives the
 * adapter a new list and redraws it. onCreateViewHolder inflates item_plug_data_list, and
 * onBindViewHolder has the row's holder fill every view from the bean at that position. The inner
 * ViewHolder reads the adapter's activity and rows directly. Its click handlers build a
 * LaunchClientInfoBean from the clicked row and offer it to launchClientInfo. Only when that
 * returns false do they open ClientInfoActivity (row tap) or dial the row's phone number (call
 * icon).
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.ClientInfoActivity;
import com.tellenia.fvmm.adapter.base.ClientInfoViewHolder;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.PlugDataScoreBean;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;

public class IntegralPlugAdapter extends RecyclerView.Adapter {

	private Activity                 activity;
	/**
	 * Starts as an empty list, so getItemCount is 0 before setRows is called. setRows stores the
	 * caller's list itself and may set it to null, which getItemCount treats as empty.
	 */
	private List<PlugDataScoreBean.RowsBean> rows;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i)
	{
		// The cast holds because onCreateViewHolder only ever returns this adapter's ViewHolder;
		// the adapter has a single view type.
		bindItem((ViewHolder)viewHolder, i);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
	{
		return inflateHolder(viewGroup, i);
	}

	public IntegralPlugAdapter(Activity activity) {
		this.activity = activity;
		rows = new ArrayList<>();
	}

	public ViewHolder inflateHolder(ViewGroup viewGroup, int viewType) {
		// attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
		// only so the layout root's params are applied.
		View view = LayoutInflater.from(activity).inflate(R.layout.item_plug_data_list, viewGroup, false);
		return new ViewHolder(view);
	}

	public void bindItem(ViewHolder holder, int position) {
		holder.bindData(rows.get(position));
	}

	@Override
	public int getItemCount() {
		return rows == null ? 0 : rows.size();
	}

	/**
	 * notifyDataSetChanged rebinds every visible row. Until the next layout, getAdapterPosition
	 * can return NO_POSITION, which both click handlers check for.
	 */
	public void setRows(List<PlugDataScoreBean.RowsBean> rows) {
		this.rows = rows;
		notifyDataSetChanged();
	}

	/**
	 * Non-static so it can read the enclosing adapter's activity and rows. The click handlers look
	 * up the row by its current adapter position and do not keep the item that was bound.
	 */
	public class ViewHolder extends ClientInfoViewHolder {
		@BindView(R.id.iv_plug_data_pic_item)
		MyImageView ivPlugDataPicItem;
		@BindView(R.id.tv_plug_data_one_item)
		TextView  tvPlugDataOneItem;
		@BindView(R.id.iv_plug_data_one_item)
		ImageView ivPlugDataOneItem;
		@BindView(R.id.iv_plug_data_two_item)
		ImageView ivPlugDataTwoItem;
		@BindView(R.id.iv_plug_data_three_item)
		ImageView ivPlugDataThreeItem;
		@BindView(R.id.tv_plug_data_two_item)
		TextView  tvPlugDataTwoItem;
		@BindView(R.id.tv_plug_data_three_item)
		TextView  tvPlugDataThreeItem;
		@BindView(R.id.ll_plug_data_three)
		LinearLayout llPlugDataThree;
		@BindView(R.id.tv_plug_data_four_one_item)
		TextView  tvPlugDataFourOneItem;
		@BindView(R.id.tv_plug_data_four_two_item)
		TextView  tvPlugDataFourTwoItem;
		@BindView(R.id.ll_plug_data_four)
		LinearLayout llPlugDataFour;
		@BindView(R.id.tv_plug_data_five_one_item)
		TextView  tvPlugDataFiveOneItem;
		@BindView(R.id.tv_plug_data_five_two_item)
		TextView  tvPlugDataFiveTwoItem;
		@BindView(R.id.ll_plug_data_five)
		LinearLayout llPlugDataFive;
		@BindView(R.id.tv_plug_data_six_one_item)
		TextView  tvPlugDataSixOneItem;
		@BindView(R.id.tv_plug_data_six_two_item)
		TextView  tvPlugDataSixTwoItem;
		@BindView(R.id.ll_plug_data_six)
		LinearLayout llPlugDataSix;
		@BindView(R.id.tv_plug_data_seven_one_item)
		TextView  tvPlugDataSevenOneItem;
		@BindView(R.id.tv_plug_data_seven_two_item)
		TextView  tvPlugDataSevenTwoItem;
		@BindView(R.id.ll_plug_data_seven)
		LinearLayout llPlugDataSeven;
		@BindView(R.id.tv_plug_data_eight_one_item)
		TextView  tvPlugDataEightOneItem;
		@BindView(R.id.tv_plug_data_eight_two_item)
		TextView  tvPlugDataEightTwoItem;
		@BindView(R.id.ll_plug_data_eight)
		LinearLayout llPlugDataEight;
		@BindView(R.id.tv_plug_data_nine_one_item)
		TextView  tvPlugDataNineOneItem;
		@BindView(R.id.tv_plug_data_nine_two_item)
		TextView  tvPlugDataNineTwoItem;
		@BindView(R.id.ll_plug_data_nine)
		LinearLayout llPlugDataNine;
		@BindView(R.id.tv_plug_data_ten_one_item)
		TextView  tvPlugDataTenOneItem;
		@BindView(R.id.tv_plug_data_ten_two_item)
		TextView  tvPlugDataTenTwoItem;
		@BindView(R.id.ll_plug_data_ten)
		LinearLayout llPlugDataTen;
		@BindView(R.id.tv_form_plug_item)
		TextView      tvFormPlugItem;
		@BindView(R.id.tv_plug_data_eleven_one_item)
		TextView  tvPlugDataElevenOneItem;
		@BindView(R.id.tv_plug_data_eleven_two_item)
		TextView  tvPlugDataElevenTwoItem;
		@BindView(R.id.ll_plug_data_eleven)
		LinearLayout llPlugDataEleven;
		@BindView(R.id.tv_plug_data_twelve_one_item)
		TextView      tvPlugDataTwelveOneItem;
		@BindView(R.id.tv_plug_data_twelve_two_item)
		TextView      tvPlugDataTwelveTwoItem;
		@BindView(R.id.ll_plug_data_twelve)
		LinearLayout  llPlugDataTwelve;

		public ViewHolder(View itemView)
		{
			super(itemView);
			// Binding must come before the listener lines, because ivPlugDataThreeItem stays null
			// until ButterKnife fills it.
			ButterKnife.bind(this, itemView);

			itemView.setOnClickListener(this::onItemClick);
			ivPlugDataThreeItem.setOnClickListener(this::onCallClick);
		}


		private void onItemClick(View view)
		{
			// NO_POSITION means the holder was removed or the data changed with no layout since.
			// Without this check, rows.get would receive an invalid index.
			if (getAdapterPosition() == RecyclerView.NO_POSITION) {
				return;
			}

			LaunchClientInfoBean clientInfo = getClientInfo();

			// A true result means launchClientInfo has handled the click, so the activity is not
			// started as well.
			if (launchClientInfo(activity, clientInfo)) {
				return;
			}

			ClientInfoActivity.start(activity, clientInfo);
		}

		private void onCallClick(View view)
		{
			if (getAdapterPosition() == RecyclerView.NO_POSITION) {
				return;
			}

			// false here, unlike the row tap, marks that the client info page is not to be opened
			// for a call.
			LaunchClientInfoBean clientInfo = buildClientInfo(false);
			if (launchClientInfo(activity, clientInfo)) {
				return;
			}

			// Reached only when launchClientInfo declined. The call icon is disabled for rows with
			// an empty tel, so a number is normally present here.
			Tools.callPhone(rows.get(getAdapterPosition()).getTel());
		}

		@Override
		public void onClientInfoReady(LaunchClientInfoBean clientInfo)
		{
			// ignore
		}

		private LaunchClientInfoBean getClientInfo()
		{
			return buildClientInfo(true);
		}


		private LaunchClientInfoBean buildClientInfo(boolean openClientInfoPage)
		{
			// No NO_POSITION check here; the click handlers check it before calling.
			PlugDataScoreBean.RowsBean item = rows.get(getAdapterPosition());
			// Built from the row's wx_user_id and tel, then filled in with the rest of the row by
			// fillClientInfo before the open-page flag is set.
			LaunchClientInfoBean clientInfo = new LaunchClientInfoBean(0, 0, item.getWx_user_id(), item.getTel());
			fillClientInfo(item, clientInfo);
			clientInfo.setOpenClientInfoPage(openClientInfoPage);
			return clientInfo;
		}

		public void bindData(PlugDataScoreBean.RowsBean item) {
			ivPlugDataPicItem.setImageUrl(item.getHeadimgurl());

			tvPlugDataOneItem.setText(item.getNickname());
			// sex 1 selects the male icon and sex 2 the female icon; any other value hides the
			// icon without reserving its space.
			if(item.getSex() == 1) {
				ivPlugDataOneItem.setVisibility(View.VISIBLE);
				ivPlugDataOneItem.setImageResource(R.mipmap.icon_man);
			} else if(item.getSex() == 2) {
				ivPlugDataOneItem.setVisibility(View.VISIBLE);
				ivPlugDataOneItem.setImageResource(R.mipmap.icon_woman);
			} else {
				ivPlugDataOneItem.setVisibility(View.GONE);
			}

			if(item.getSubscribe() == 1) {
				ivPlugDataTwoItem.setImageResource(R.mipmap.icon_wx_green);
			} else {
				ivPlugDataTwoItem.setImageResource(R.mipmap.icon_wx_gray);
			}

			// An empty or null tel greys out the call icon and disables it, so its click listener
			// does not run for that row.
			if(!TextUtils.isEmpty(item.getTel())) {
				ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_yellow);
				ivPlugDataThreeItem.setEnabled(true);
			} else {
				ivPlugDataThreeItem.setImageResource(R.mipmap.icon_call_gray);
				ivPlugDataThreeItem.setEnabled(false);
			}

			// String concatenation writes a null province or city as the text null.
			tvPlugDataTwoItem.setText("地区：" + item.getProvince_name() + "-" + item.getCity_name());
			// Row three is always hidden and rows four through ten are always shown. Both states
			// are set on every bind because a recycled holder keeps whatever visibility it had
			// before.
			llPlugDataThree.setVisibility(View.GONE);

			llPlugDataFour.setVisibility(View.VISIBLE);
			tvPlugDataFourOneItem.setText("积分");
			NumberFormat formatter = NumberFormat.getInstance();
			formatter.setMaximumFractionDigits(2);
			// amount is divided by 100 and shown with at most two decimals, so 12345 becomes
			// 123.45. The default-locale formatter may also add grouping, for example 123456 gives
			// 1,234.56, before the string is passed through Tools.rvZeroAndDot.
			String numStr = formatter.format(item.getAmount() / 100.0f);
			tvPlugDataFourTwoItem.setText(Tools.rvZeroAndDot(numStr));

			llPlugDataFive.setVisibility(View.VISIBLE);
			tvPlugDataFiveOneItem.setText("带来有效转发 (次)");
			// Prefixing with "" turns the whole-number count into its plain decimal text; the same
			// pattern is used for each count below.
			tvPlugDataFiveTwoItem.setText("" + item.getTransmit_num());

			llPlugDataSix.setVisibility(View.VISIBLE);
			tvPlugDataSixOneItem.setText("带来有效阅读 (人)");
			tvPlugDataSixTwoItem.setText("" + item.getBrowse_num());

			llPlugDataSeven.setVisibility(View.VISIBLE);
			tvPlugDataSevenOneItem.setText("带来浏览名片 (人)");
			tvPlugDataSevenTwoItem.setText("" + item.getPreview_card_num());

			llPlugDataEight.setVisibility(View.VISIBLE);
			tvPlugDataEightOneItem.setText("带来微信按钮点击 (人)");
			tvPlugDataEightTwoItem.setText("" + item.getClick_wx_num());

			llPlugDataNine.setVisibility(View.VISIBLE);
			tvPlugDataNineOneItem.setText("带来电话按钮点击 (人)");
			tvPlugDataNineTwoItem.setText("" + item.getClick_wx_tel_num());

			llPlugDataTen.setVisibility(View.VISIBLE);
			tvPlugDataTenOneItem.setText("带来报名 (人)");
			tvPlugDataTenTwoItem.setText("" + item.getApply_num());
		}
	}
}
