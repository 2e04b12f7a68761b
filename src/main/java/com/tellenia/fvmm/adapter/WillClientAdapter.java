/*
 * RecyclerView adapter for the intended-client list. Each row shows an avatar, a nickname, a phone
 * button, a region, a user-type label, a sex icon and three statistic lines chosen by mode.
 * Tapping the row or the phone text builds a LaunchClientInfoBean from the row's item. If the
 * inherited launchClientInfo returns true, nothing more happens. Otherwise a row tap opens
 * ClientInfoActivity, and a phone tap dials the number. clientType, fixed at construction, goes
 * into every bean and decides whether phone numbers are shown.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.ClientInfoActivity;
import com.tellenia.fvmm.adapter.base.ClientInfoViewHolder;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.WillClientItemBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 意向客户列表适配器
 */
public class WillClientAdapter extends RecyclerView.Adapter<WillClientAdapter.ViewHolder> {
	private Activity activity;
	private List<WillClientItemBean> items;
	/**
	 * Selects the statistic lines in bind: 0 shows browse stats, 1 shows click stats with form
	 * result, 2 shows click stats only. Other values leave those three lines as they were last
	 * bound.
	 */
	private int mode = 0;
	private boolean enabled = false;
	private int clientType;

	public WillClientAdapter(Activity activity,int clientType) {
		super();
		this.activity = activity;
		items = new ArrayList<>();
		this.clientType = clientType;
	}

	/**
	 * No notify happens here, so rows already on screen keep the old mode until they are rebound.
	 * Call this before setItems or notify afterwards.
	 */
	public void setMode(int mode) {
		this.mode = mode;
	}

	@Override
	public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
		View view = LayoutInflater.from(activity).inflate(R.layout.item_will_client, viewGroup, false);
		return new ViewHolder(view);
	}

	@Override
	public void onBindViewHolder(ViewHolder viewHolder, int i) {
		viewHolder.bind(items.get(i));
	}

	@Override
	public int getItemCount() {
		return items == null ? 0 : items.size();
	}

	/**
	 * Replaces the list reference without copying it. A null list shows as empty because
	 * getItemCount checks for null.
	 */
	public void setItems(List<WillClientItemBean> items) {
		this.items = items;
		notifyDataSetChanged();
	}

	public class ViewHolder extends ClientInfoViewHolder {

		@BindView(R.id.iv_intention_item)
        MyImageView ivIntentionItem;
		@BindView(R.id.tv_intention_one_item)
        TextView tvIntentionOneItem;
		@BindView(R.id.tv_intention_tel_item)
        TextView tvIntentionTelItem;
		@BindView(R.id.tv_intention_two_item)
        TextView tvIntentionTwoItem;
		@BindView(R.id.tv_intention_six_item)
        TextView tvIntentionSixItem;
		@BindView(R.id.iv_sex_item)
		ImageView ivSexItem;
		@BindView(R.id.tv_intention_three_item)
        TextView tvIntentionThreeItem;
		@BindView(R.id.tv_intention_four_item)
        TextView tvIntentionFourItem;
		@BindView(R.id.tv_intention_five_item)
        TextView tvIntentionFiveItem;

		public ViewHolder(final View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
			// Both listeners are attached once per holder, and the adapter position is read at
			// click time because holders are recycled.
			itemView.setOnClickListener(v -> openClientInfo(v));
			tvIntentionTelItem.setOnClickListener(v -> callTel(v));
		}

		private void openClientInfo(View v) {
			if (getAdapterPosition() == RecyclerView.NO_POSITION) {
				return;
			}
			LaunchClientInfoBean infoBean = buildInfoBean();
			// When the inherited launchClientInfo returns true, the activity is not started.
			if(launchClientInfo(activity,infoBean)) return;
			ClientInfoActivity.start(activity, infoBean);
		}

		private void callTel(View v) {
			if (getAdapterPosition() == RecyclerView.NO_POSITION) {
				return;
			}
			// Passing false marks the bean as not opening the info page; the row tap path passes
			// true.
			LaunchClientInfoBean infoBean = buildInfoBean(false);
			if(launchClientInfo(activity,infoBean)) return;
			// The number is read fresh from the list at the current position. This is the same
			// item the bean was built from.
			Tools.callPhone(items.get(getAdapterPosition()).getTel());
		}

		private LaunchClientInfoBean buildInfoBean() {
			return buildInfoBean(true);
		}

		private LaunchClientInfoBean buildInfoBean(boolean openClientInfoPage) {
			WillClientItemBean willClientItemBean = items.get(getAdapterPosition());
			// The bean is built from clientType, the row's wx_user_id and tel, and two fixed zero
			// arguments.
			LaunchClientInfoBean infoBean = new LaunchClientInfoBean(clientType,0,0, willClientItemBean.getWx_user_id(),willClientItemBean.getTel());
			// fillClientInfo, inherited, receives the row item and the bean before the open-page
			// flag is set.
			fillClientInfo(willClientItemBean,infoBean);
			infoBean.setOpenClientInfoPage(openClientInfoPage);
			return infoBean;
		}

		public void bind(WillClientItemBean item) {
			ivIntentionItem.setImageUrl(item.getHeadimgurl());
			tvIntentionOneItem.setText(item.getNickname());
			Drawable drawable;
			// With no phone number, the text is blanked and disabled, so taps on it don't reach
			// callTel.
			if(TextUtils.isEmpty(item.getTel())){
				// 没有电话则不能点击
				drawable = activity.getResources().getDrawable(R.mipmap.icon_call_gray);
				tvIntentionTelItem.setText("");
				tvIntentionTelItem.setEnabled(false);
			}else {
				// The clientType decides whether the number may be shown. resolveString,
				// inherited, builds the text from the user status and the number.
				if(UIUtils.isTelPermissionOK(clientType)) {
					drawable = activity.getResources().getDrawable(R.mipmap.icon_call_yellow);
					tvIntentionTelItem.setText(resolveString(item.getUser_status(), item.getTel()));
					tvIntentionTelItem.setEnabled(true);
				}else {
					// 权限不够,电话显示为特殊文本
					drawable = activity.getResources().getDrawable(R.mipmap.icon_call_gray);
					tvIntentionTelItem.setText(activity.getString(R.string.txt_tel_hide));
					tvIntentionTelItem.setEnabled(false);
				}
			}
			// The chosen call icon is placed to the left of the phone text on every bind, so
			// recycled rows get the correct color.
			tvIntentionTelItem.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
			// "未知" appears only when both names are empty. Otherwise they are joined with no
			// separator, e.g. 广东 + 深圳 → 广东深圳.
			if(TextUtils.isEmpty(item.getProvince_name()) && TextUtils.isEmpty(item.getCity_name())){
				tvIntentionTwoItem.setText("未知");
			}else {
				tvIntentionTwoItem.setText(item.getProvince_name() + item.getCity_name());
			}

			bindUserType(tvIntentionSixItem,item,item.getIs_crm_user());

			// The sex icon is hidden for any value other than 1 or 2, so a recycled row never
			// keeps a stale icon.
			if (item.getSex() == 1) { // 1 男 2 女 其他隐藏
				ivSexItem.setVisibility(View.VISIBLE);
				ivSexItem.setImageResource(R.mipmap.icon_man);
			} else if (item.getSex() == 2) {
				ivSexItem.setVisibility(View.VISIBLE);
				ivSexItem.setImageResource(R.mipmap.icon_woman);
			} else {
				ivSexItem.setVisibility(View.GONE);
			}

			switch (mode) {
				case 0:
					tvIntentionThreeItem.setText("浏览次数：" + item.getValid_browse_num());
					// browse_time is multiplied by 1000 before msToHHMMSS, so it is treated as
					// seconds, e.g. 90 → 90000 ms.
					tvIntentionFourItem.setText("浏览总时长：" + DateTimeUtil.msToHHMMSS(item.getBrowse_time() * 1000));
					tvIntentionFiveItem.setText("最近浏览时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getLast_browse_time()));
					// Line four is shown again explicitly because mode 2 hides it, and the holder
					// may come back from a mode-2 binding.
					tvIntentionFourItem.setVisibility(View.VISIBLE);
					break;
				case 1:
					tvIntentionThreeItem.setText("点击次数：" + item.getClick_num());
					// Only the value 1 counts as submitted; any other value shows "未提交".
					if(item.getIs_submit() == 1) {
						tvIntentionFourItem.setText("表单结果：已提交");
					}else {
						tvIntentionFourItem.setText("表单结果：未提交");
					}
					tvIntentionFourItem.setVisibility(View.VISIBLE);
					tvIntentionFiveItem.setText("最近点击时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getLast_click_time()));
					break;
				case 2:
					tvIntentionThreeItem.setText("点击次数：" + item.getClick_num());
					// Mode 2 hides line four and leaves its old text in place, which is why modes
					// 0 and 1 set it back to visible.
					tvIntentionFourItem.setVisibility(View.GONE);
					tvIntentionFiveItem.setText("最近点击时间：" + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getLast_click_time()));
					break;
			}
		}

		@Override
		public void onClientInfoReady(LaunchClientInfoBean infoBean) {

		}

	}
}
