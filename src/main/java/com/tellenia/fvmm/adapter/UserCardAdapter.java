/*
 * Shows a list of UserCardItem entries in a RecyclerView, one row per item, each inflated from
 * item_card. The nested ViewHolder binds its views with ButterKnife and sets its click handlers
 * once, in its constructor. bindItem then fills text and toggles visibility for whichever item the
 * row currently shows. Handlers find their item at click time by looking up getAdapterPosition in
 * the shared items list, so that list must stay in step with the adapter's change notifications.
 * Phone taps hand the mobile number to Tools.callPhone or open the system dialer for the landline.
 * Set-default, copy and delete first show a two-button confirmation dialog through
 * UIUtils.twoDialogTips.
 */
package com.tellenia.fvmm.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.UserCardItem;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;

/**
 * 我的名片列表
 */
public class UserCardAdapter extends RecyclerView.Adapter<UserCardAdapter.ViewHolder> {
    /**
     * Context for inflating rows, showing dialogs and starting the dialer activity.
     */
    private Activity activity;
    /**
     * Kept as the reference passed in; a null list is shown as zero rows.
     */
    private ArrayList<UserCardItem> items;

    public UserCardAdapter(Activity activity, ArrayList<UserCardItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is not used: every row uses the same layout.
        return inflateHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public ViewHolder inflateHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false applies the parent's layout params while leaving
        // RecyclerView to attach the row itself.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_card, parent, false);
        return new ViewHolder(view);
    }

    public void bindHolder(ViewHolder viewHolder, int position) {
        // Called only for positions below getItemCount, so items is non-null here.
        viewHolder.bindItem(items.get(position));
    }

    @Override
    public int getItemCount() {
        // Treats a null list as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * Non-static so its handlers can reach the adapter's activity and items.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * 公司名称
         */
        @BindView(R.id.tv_card_title_item)
        TextView tvCardTitleItem;
        /**
         * 已设置默认名片标签
         */
        @BindView(R.id.tv_card_sign_item)
        TextView tvCardSignItem;
        /**
         * 设为默认名片标签
         */
        @BindView(R.id.tv_card_set_item)
        TextView tvCardSetItem;
        /**
         * 手机号
         */
        @BindView(R.id.tv_card_phone_item)
        TextView tvCardPhoneItem;
        /**
         * Wrapper for the mobile number row, hidden as a whole when the item has no mobile number.
         */
        @BindView(R.id.ll_card_phone_item)
        LinearLayout llCardPhoneItem;
        /**
         * 座机
         */
        @BindView(R.id.tv_card_model_item)
        TextView tvCardModelItem;
        /**
         * Wrapper for the landline row, hidden as a whole when the item has no landline.
         */
        @BindView(R.id.ll_card_model_item)
        LinearLayout llCardModelItem;
        /**
         * 邮箱
         */
        @BindView(R.id.tv_card_mail_item)
        TextView tvCardMailItem;
        /**
         * 地区
         */
        @BindView(R.id.tv_card_location_item)
        TextView tvCardLocationItem;
        /**
         * 共发布文章数
         */
        @BindView(R.id.tv_card_one_item)
        TextView tvCardOneItem;
        /**
         * 最后更新时间
         */
        @BindView(R.id.tv_card_two_item)
        TextView tvCardTwoItem;
        /**
         * 创建者
         */
        @BindView(R.id.tv_card_three_item)
        TextView tvCardThreeItem;
        /**
         * 复制按钮
         */
        @BindView(R.id.tv_card_capy_item)
        TextView tvCardCapyItem;
        /**
         * 编辑按钮
         */
        @BindView(R.id.tv_card_edit_item)
        TextView tvCardEditItem;
        /**
         * 删除按钮
         */
        @BindView(R.id.tv_card_delete_item)
        TextView tvCardDeleteItem;
        /**
         * 头像
         */
        @BindView(R.id.iv_card_head_item)
        MyImageView ivCardHeadItem;
        /**
         * 姓名
         */
        @BindView(R.id.tv_card_name_item)
        TextView tvCardNameItem;
        /**
         * 职位
         */
        @BindView(R.id.tv_card_postion_item)
        TextView tvCardPostionItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Binding must come before the listener calls below, because the view fields are null
            // until it runs.
            ButterKnife.bind(this, itemView);
            tvCardSetItem.setOnClickListener(this::onSetDefaultClick);
            tvCardOneItem.setOnClickListener(this::onArticleNumClick);
            tvCardCapyItem.setOnClickListener(this::onCopyClick);
            tvCardDeleteItem.setOnClickListener(this::onDeleteClick);
            tvCardEditItem.setOnClickListener(this::onEditClick);
            tvCardPhoneItem.setOnClickListener(this::onPhoneClick);
            tvCardModelItem.setOnClickListener(this::onLandlineClick);
            // Listeners are attached once per holder, not on each bind, so each handler resolves
            // its item from the position at click time.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onSetDefaultClick(View view) {
            // Shows a cancel/confirm dialog with no title; this handler does not check the adapter
            // position first.
            UIUtils.twoDialogTips(activity, "", "要设置为默认名片吗？", "取消", "确定", new Runnable() {
                @Override
                @SuppressLint("CheckResult")
                public void run() {

                }
            });
        }

        private void onArticleNumClick(View view) {
            // NO_POSITION means the row has been removed or the layout update is still pending, so
            // there is no item to act on.
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
        }

        private void onCopyClick(View view) {
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The copy confirmation is shown only after the position check passes.
            UIUtils.twoDialogTips(activity, "", "确定要复制该名片吗？", "取消", "复制", new Runnable() {
                @Override
                @SuppressLint("CheckResult")
                public void run() {

                }
            });
        }

        private void onDeleteClick(View view) {
            // Like set-default, the delete dialog is shown without a position check.
            UIUtils.twoDialogTips(activity, "", "确认要删除该名片吗？", "取消", "删除", new Runnable() {
                @Override
                @SuppressLint("CheckResult")
                public void run() {


                }
            });
        }

        private void onEditClick(View view) {
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
        }

        /**
         * 拨打手机号
         *
         * @param view View
         */
        private void onPhoneClick(View view) {
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Reads the item at the current position so a recycled holder calls the number of the
            // row now on screen.
            Tools.callPhone(items.get(this.getAdapterPosition()).getTel());
        }

        private void onLandlineClick(View view) {
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Landline numbers shorter than five characters are ignored: "1234" has length 4 and
            // returns, while "12345" goes on to dial.
            if (items.get(this.getAdapterPosition()).getLandline_phone().length() < 5) {
                return;
            }
            // ACTION_DIAL opens the dialer with the number filled in and leaves the call to the
            // user.
            Intent intent = new Intent(Intent.ACTION_DIAL);
            //开启系统拨号器
            Uri data = Uri.parse("tel:" + items.get(this.getAdapterPosition()).getLandline_phone());
            intent.setData(data);
            activity.startActivity(intent);
        }

        private void onItemClick(View view) {
            if (this.getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
        }

        /**
         * Every branch sets both states, so a recycled row never keeps visibility or text from its
         * previous item.
         */
        private void bindItem(UserCardItem item) {
            // An is_default of 1 shows the default label and hides the set-default action; any
            // other value does the reverse.
            if (item.getIs_default() == 1) {
                tvCardSignItem.setVisibility(View.VISIBLE);
                tvCardSetItem.setVisibility(View.GONE);
            } else {
                tvCardSignItem.setVisibility(View.GONE);
                tvCardSetItem.setVisibility(View.VISIBLE);
            }
            // Delete is hidden for the default card or any card with articles: article_num 0 with
            // is_default 0 shows it, while article_num 3 hides it.
            if (item.getArticle_num() > 0 || item.getIs_default() == 1) {
                tvCardDeleteItem.setVisibility(View.GONE);
            } else {
                tvCardDeleteItem.setVisibility(View.VISIBLE);
            }
            ivCardHeadItem.setImageUrl(item.getAvatar());
            tvCardNameItem.setText(item.getName());
            if (!TextUtils.isEmpty(item.getCom_name())) {
                tvCardTitleItem.setText(item.getCom_name());
            } else {
                // Cleared explicitly so an empty company name does not leave the previous row's
                // title.
                tvCardTitleItem.setText("");
            }
            if (!TextUtils.isEmpty(item.getTel())) {
                llCardPhoneItem.setVisibility(View.VISIBLE);
                // The number is wrapped in <u> so it shows underlined, marking it as tappable.
                tvCardPhoneItem.setText(Html.fromHtml("<u>" + (item.getTel()) + "</u>"));
            } else {
                llCardPhoneItem.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getLandline_phone())) {
                llCardModelItem.setVisibility(View.VISIBLE);
                tvCardModelItem.setText(Html.fromHtml("<u>" + (item.getLandline_phone()) + "</u>"));
            } else {
                llCardModelItem.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getEmail())) {
                tvCardMailItem.setVisibility(View.VISIBLE);
                tvCardMailItem.setText("邮箱 " + (item.getEmail()));
            } else {
                tvCardMailItem.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(item.getArea())) {
                tvCardLocationItem.setVisibility(View.VISIBLE);
                tvCardLocationItem.setText("地址 " + (item.getArea()));
            } else {
                tvCardLocationItem.setVisibility(View.GONE);
            }
            // The article count is underlined the same way, matching its click handler.
            tvCardOneItem.setText(Html.fromHtml("<u>" + (item.getArticle_num()) + "</u>"));
            // update_time is passed to DateTimeUtil for display after the label.
            tvCardTwoItem.setText("更新时间 " + DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getUpdate_time()));
            // The creator name is added after its label without an empty check.
            tvCardThreeItem.setText("创建者 " + (item.getCom_user_name()));
            // Position is hidden entirely when empty, so no blank line remains in the row.
            if (!TextUtils.isEmpty(item.getPosition())) {
                tvCardPostionItem.setVisibility(View.VISIBLE);
                tvCardPostionItem.setText(item.getPosition());
            } else {
                tvCardPostionItem.setVisibility(View.GONE);
            }
        }
    }
}
