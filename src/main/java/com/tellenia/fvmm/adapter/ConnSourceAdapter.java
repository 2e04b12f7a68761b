/*
 * Lists RelationLinkListBean entries in a RecyclerView, one item_conn_source row each. Every row
 * after the first shows a label taken from the bean's channel type, followed by the avatar and the
 * nickname. setData swaps the list and redraws all rows. onCreateViewHolder and onBindViewHolder
 * delegate to inflateViewHolder and bindItem, and the ViewHolder's bind fills in the views.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.RelationLinkListBean;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class ConnSourceAdapter extends RecyclerView.Adapter<ConnSourceAdapter.ViewHolder> {


    private List<RelationLinkListBean> items;
    private Activity activity;

    public ConnSourceAdapter(Activity activity) {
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
        View view = LayoutInflater.from(activity).inflate(R.layout.item_conn_source, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        RelationLinkListBean bean = items.get(position);
        holder.bind(bean);
    }

    @Override
    public int getItemCount() {
        // A null list from setData counts as zero rows, so RecyclerView never asks bindItem to
        // read from it.
        return items == null ? 0 : items.size();
    }

    public void setData(List<RelationLinkListBean> items) {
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
            // The label text comes from Tools.fromSource applied to the channel type. The first
            // row still gets its text set but is hidden below. Both visibility branches are needed
            // because recycled holders keep the previous row's state.
            tvConnTypeItem.setText(Tools.fromSource(bean.getChannel_type()));
            //第一项不显示层级分隔符
            if (getAdapterPosition() == 0) {
                tvConnTypeItem.setVisibility(View.GONE);
            } else {
                tvConnTypeItem.setVisibility(View.VISIBLE);
            }
            // The URL is passed on with no empty check, unlike ClientShortPathAdapter, which falls
            // back to a default image.
            ivConnHeadItem.setImageUrl(bean.getHeadimgurl());
            tvConnNameItem.setText(bean.getNickname());
        }
    }
}
