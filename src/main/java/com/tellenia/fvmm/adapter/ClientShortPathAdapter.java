/*
 * Shows a chain of RelationLinkListBean entries as a RecyclerView list, one item_conn_source row
 * per bean. setData replaces the backing list and redraws every row. onCreateViewHolder and
 * onBindViewHolder only delegate to the public inflateViewHolder and bindItem, and the
 * ViewHolder's bind then fills each row with a dash separator, an avatar and a name. The first row
 * hides its separator, so the rows read as links joined by dashes.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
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
import com.tellenia.fvmm.bean.RelationLinkListBean;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class ClientShortPathAdapter extends RecyclerView.Adapter<ClientShortPathAdapter.ViewHolder> {

    /**
     * Starts as an empty list. setData may replace it with null, which getItemCount counts as zero
     * rows.
     */
    private List<RelationLinkListBean> items;
    private Activity activity;

    public ClientShortPathAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindItem(holder, position);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but with attachToRoot false lets the row take the parent's
        // layout params while RecyclerView does the attaching.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_conn_source, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        RelationLinkListBean bean = items.get(position);
        holder.bind(bean);
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void setData(List<RelationLinkListBean> items) {
        // The caller's list is kept by reference and not copied, so later edits to it show only
        // after another setData or notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_conn_type_item)
        TextView tvConnTypeItem;

        @BindView(R.id.iv_conn_head_item)
        MyImageView ivConnHeadItem;

        @BindView(R.id.tv_conn_name_item)
        TextView tvConnNameItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }


        public void bind(RelationLinkListBean bean) {
            // The separator text is fixed here. Visibility is set in both branches because a
            // recycled holder keeps the state of the row it showed before.
            tvConnTypeItem.setText("——");
            //第一项不显示层级分隔符
            if (getAdapterPosition() == 0) {
                tvConnTypeItem.setVisibility(View.GONE);
            } else {
                tvConnTypeItem.setVisibility(View.VISIBLE);
            }

            //加载头像
            if (!TextUtils.isEmpty(bean.getHeadimgurl())) {
                ivConnHeadItem.setImageUrl(bean.getHeadimgurl());
            } else {
                ivConnHeadItem.setImageResource(R.mipmap.login_header_default);
            }
            // The cast needs the avatar's parent in item_conn_source to be a LinearLayout. The
            // avatar is forced to a 32dp square, converted to pixels by UIUtils.dp2px, whatever
            // size the layout gives it.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) ivConnHeadItem.getLayoutParams();
            layoutParams.height = UIUtils.dp2px(32f);
            layoutParams.width = UIUtils.dp2px(32f);
            ivConnHeadItem.setLayoutParams(layoutParams);

            //设置姓名
            tvConnNameItem.setText(bean.getNickname());
            tvConnNameItem.setTextColor(activity.getResources().getColor(R.color.txt_main_one));
        }
    }
}
