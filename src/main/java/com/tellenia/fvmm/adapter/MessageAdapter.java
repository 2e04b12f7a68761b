/*
 * Binds message rows, choosing by message type between a text-only system layout and a contact
 * layout with a head image and a dial button. bindItem fills each row's views, found through
 * SparseViewHolder lookups. Delete taps go to the listener set by setItemClickListener, with the
 * row position read from the view's tag. Dial taps go through ClientUnlocker when it reports that
 * an unlock is needed; otherwise they open the phone dialer with the contact's number.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.MessageItem;
import com.tellenia.fvmm.popup.ClientUnlocker;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.view.MyImageView;

import java.util.List;

public class MessageAdapter extends BaseListAdapter<MessageItem> {

    //删除按钮的点击
    private ItemClickListener listener;

    private Activity activity;

    public MessageAdapter(Activity activity, List<MessageItem> items) {
        super(activity, items, R.layout.item_message);
        this.activity = activity;
    }

    @Override
    protected void bindItem(SparseViewHolder holder, final MessageItem item, final int position) {
        //删除按钮的点击
        View deleteTv = holder.findView(R.id.tv_delete);
        // The position is stored on the view because the click listener is attached only once per
        // view; at click time it reads the position of the row last bound to this view, not the
        // one it was created for.
        deleteTv.setTag(position);
        if (!deleteTv.hasOnClickListeners()) {
            deleteTv.setOnClickListener(v -> onDeleteClick(v));
        }

        ImageView imageView = holder.findView(R.id.iv_message_two_item);
        // Replaced on every bind, since this lambda captures the item and position of the row
        // being bound.
        imageView.setOnClickListener(v -> onCallClick(item, position, v));

        int status = item.getStatus();

        // 系统类消息只显示文字，不显示头像和拨号按钮
        if (item.getType() == 107 ||
                item.getType() == 108 ||
                item.getType() == 109 ||
                item.getType() == 110 ||
                item.getType() == 111 ||
                item.getType() == 140 ||
                item.getType() == 141) {

            // Each branch sets all three containers, because a recycled row may have shown the
            // other layout before.
            holder.findView(R.id.rl_message_head).setVisibility(View.GONE);
            holder.findView(R.id.ll_message_content_item).setVisibility(View.GONE);
            holder.findView(R.id.rl_message_sys_item).setVisibility(View.VISIBLE);

            TextView tv_message_sys_item = holder.findView(R.id.tv_message_sys_item);
            tv_message_sys_item.setText(item.getContent());

            // Status 2 shows the sign icon; any other value hides it with INVISIBLE, so the text
            // keeps its place in the layout.
            if (status == 2) {
                holder.findView(R.id.iv_message_sys_sign).setVisibility(View.VISIBLE);
            } else {
                holder.findView(R.id.iv_message_sys_sign).setVisibility(View.INVISIBLE);
            }

            TextView tv_message_sys_two_item_time = holder.findView(R.id.tv_message_sys_two_item);
            tv_message_sys_two_item_time.setText(DateTimeUtil.prettyDeltaTime(item.getTime()));
        } else {
            holder.findView(R.id.rl_message_head).setVisibility(View.VISIBLE);
            holder.findView(R.id.ll_message_content_item).setVisibility(View.VISIBLE);
            holder.findView(R.id.rl_message_sys_item).setVisibility(View.GONE);
            MyImageView mivHead = holder.findView(R.id.iv_message_head_item);
            mivHead.setImageUrl(item.getHead_img());

            // The dial button is enabled with the yellow icon only when params exist and hold a
            // non-empty phone number; in every other case it is disabled and gray.
            if (item.getParams() != null) {
                TextView tv_message_one_item = holder.findView(R.id.tv_message_one_item);
                tv_message_one_item.setText(item.getParams().getName());
                if (!TextUtils.isEmpty(item.getParams().getTel())) {
                    holder.<ImageView>findView(R.id.iv_message_two_item).setImageResource(R
                            .mipmap.icon_call_yellow);
                    holder.<ImageView>findView(R.id.iv_message_two_item).setEnabled(true);

                } else {
                    holder.<ImageView>findView(R.id.iv_message_two_item).setEnabled(false);
                    holder.<ImageView>findView(R.id.iv_message_two_item).setImageResource(R
                            .mipmap.icon_call_gray);
                }
            } else {
                holder.<ImageView>findView(R.id.iv_message_two_item).setEnabled(false);
                holder.<ImageView>findView(R.id.iv_message_two_item).setImageResource(R.mipmap
                        .icon_call_gray);
            }

            TextView tv_message_three_item = holder.findView(R.id.tv_message_three_item);
            tv_message_three_item.setText(item.getContent());

            if (status == 2) {
                holder.findView(R.id.iv_message_sign).setVisibility(View.VISIBLE);
            } else {
                holder.findView(R.id.iv_message_sign).setVisibility(View.INVISIBLE);
            }

            TextView tv_message_two_item_time = holder.findView(R.id.tv_message_two_item);
            tv_message_two_item_time.setText(DateTimeUtil.prettyDeltaTime(item.getTime()));
        }
    }

    /**
     * Does nothing when no listener is set; the position comes from the tag written in bindItem.
     */
    private void onDeleteClick(View view) {
        if (listener != null)
            listener.onItemClick(view, (int) view.getTag());
    }

    private void onCallClick(MessageItem item, int position, View view) {

        // Repeats the phone-number check from bindItem, so neither the unlock nor the dialer
        // starts without a number.
        if (item.getParams() != null && !TextUtils.isEmpty(item.getParams().getTel())) {

            LaunchClientInfoBean info = buildClientInfo(item, position);

            // When an unlock is needed, ClientUnlocker takes over and calls back
            // onClientInfoReturn. Otherwise ACTION_DIAL opens the dialer with the number filled
            // in, which needs no call permission.
            if (ClientUnlocker.isUnlockNeeded(info)) {
                ClientUnlocker.start(activity, info, bean -> onClientInfoReturn(bean));
            } else {
                Intent intent = new Intent(Intent.ACTION_DIAL);
                intent.setData(Uri.parse("tel:" + item.getParams().getTel()));
                activity.startActivity(intent);
            }
        }
    }

    /**
     * Copies the contact fields from the item's params into a LaunchClientInfoBean, adding the row
     * position and whether the CRM user type is null. Any exception while building is logged, and
     * null is returned.
     */
    @Nullable
    private LaunchClientInfoBean buildClientInfo(MessageItem item, int position) {

        try {
            MessageItem.ParamsBean i = item.getParams();
            LaunchClientInfoBean info = new LaunchClientInfoBean(i.getCrm_user_id(), i
                    .getClueId(), i.getWx_user_id(), i.getTel());
            info.setUser_status(i.getUser_status());
            info.setCrmUserId(i.getCrm_user_id());
            info.setItemPosition(position);
            info.setCrmUserTypeNull(i.getCrm_user_type() == null);

            return info;

        } catch (Exception e) {
            L.e(e);
            return null;
        }
    }

    private static void onClientInfoReturn(LaunchClientInfoBean bean) {

    }

    @Override
    public void setItems(List<MessageItem> items) {
        super.setItems(items);
    }

    //删除按钮的点击
    public interface ItemClickListener {
        /**
         * Receives the delete view and the row position taken from its tag.
         */
        void onItemClick(View v, int position);
    }

    public void setItemClickListener(ItemClickListener listener) {
        this.listener = listener;
    }
}
