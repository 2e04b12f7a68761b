/*
 * Shows a list of sharing channels. Each row has a channel icon and label plus counts of people,
 * browses, browse time and shares, and row taps are reported by adapter position to an optional
 * listener. setRelations removes at most one entry with an empty channel type from the caller's
 * list and then redraws. bind chooses the icon and label from the exact channel_type string.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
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
import com.tellenia.fvmm.bean.RelationBean;
import com.tellenia.fvmm.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class RelationListAdapter extends RecyclerView.Adapter {


    private Activity activity;
    private List<RelationBean> relations;
    private int firstCount = 0;
    private int secondCount = 0;
    private OnRelationClickListener clickListener;

    public RelationListAdapter(Activity activity) {
        this.activity = activity;
        relations = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindViewHolder((ViewHolder) holder, position);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout
                .item_relation_list, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    public void bindViewHolder(ViewHolder holder, int position) {
        holder.bind(relations.get(position));
    }

    @Override
    public int getItemCount() {
        return relations == null ? 0 : relations.size();
    }

    public void setRelations(List<RelationBean> relations) {
        // Drop the first entry without a channel type
        for (int i = 0; i < relations.size(); i++) {
            if (TextUtils.isEmpty(relations.get(i).getChannel_type())) {
                // The list passed in is edited in place, so the caller's list loses the entry too;
                // with types ["1", "", ""] only index 1 is removed, leaving ["1", ""].
                relations.remove(i);
                // The break stops after the first removal, so the loop never has to step past the
                // element that shifts into index i.
                break;
            }
        }
        this.relations = relations;
        notifyDataSetChanged();
    }

    public void setOnRelationClickListener(OnRelationClickListener listener) {
        this.clickListener = listener;
    }

    public interface OnRelationClickListener {
        void onItemClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_relation_icon)
        ImageView ivRelationIcon;
        @BindView(R.id.tv_relation_one_item)
        TextView tvRelationOneItem;
        @BindView(R.id.tv_relation_two_item)
        TextView tvRelationTwoItem;
        @BindView(R.id.tv_relation_four_item)
        TextView tvRelationFourItem;
        @BindView(R.id.tv_relation_six_item)
        TextView tvRelationSixItem;
        @BindView(R.id.tv_relation_eight_item)
        TextView tvRelationEightItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);

            // The click listener is set on the whole row once per holder, and the position is read
            // only when the row is tapped.
            view.setOnClickListener(this::onItemClicked);
        }

        private void onItemClicked(View view) {
            if (clickListener != null) {
                // The position may be RecyclerView.NO_POSITION (-1) while the row is being
                // removed; it is passed on unchanged.
                clickListener.onItemClick(getAdapterPosition());
            }
        }

        public void bind(RelationBean bean) {
            // Matching is on the whole string, so "2,1008" picks the group icon while "2" or
            // "1008" alone fall to default. A null channel_type throws here, because switching on
            // a null String raises NullPointerException; an empty one goes to default.
            switch (bean.getChannel_type()) {
                case "1":
                    ivRelationIcon.setImageResource(R.mipmap.icon_relation_one);
                    tvRelationOneItem.setText("来自朋友圈");
                    break;
                case "2,1008":
                    ivRelationIcon.setImageResource(R.mipmap.icon_relation_two);
                    tvRelationOneItem.setText("来自群组");
                    break;
                case "3,1007":
                    ivRelationIcon.setImageResource(R.mipmap.icon_relation_three);
                    tvRelationOneItem.setText("来自好友");
                    break;
                case "4,1011,1012":
                    ivRelationIcon.setImageResource(R.mipmap.icon_relation_four);
                    tvRelationOneItem.setText("来自扫码");
                    break;
                case "1000,1037,1038,1089":
                    ivRelationIcon.setImageResource(R.mipmap.icon_relation_five);
                    tvRelationOneItem.setText("来自小程序");
                    break;
                case "1036,1069":
                    ivRelationIcon.setImageResource(R.mipmap.icon_relation_six);
                    tvRelationOneItem.setText("来自APP");
                    break;
                // Unknown types reuse the scan icon with an empty label, so a recycled holder does
                // not keep the previous row's label.
                default:
                    ivRelationIcon.setImageResource(R.mipmap.icon_relation_four);
                    tvRelationOneItem.setText("");
                    break;

            }
            // Each count is shown as the number followed by a unit character; for example 12
            // people gives "12人".
            tvRelationTwoItem.setText(bean.getPeopele_num() + "人");
            tvRelationFourItem.setText(bean.getBrowse_num() + "次");
            // browse_time is treated as seconds: 90 becomes 90000 ms before msToHHMMSS formats it.
            tvRelationSixItem.setText(DateTimeUtil.msToHHMMSS(bean.getBrowse_time() * 1000));
            tvRelationEightItem.setText(bean.getShare_num() + "次");
        }
    }
}
