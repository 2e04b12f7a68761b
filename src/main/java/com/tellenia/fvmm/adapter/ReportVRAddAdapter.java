/*
 * Shows a list of image path strings, each in a MyImageView with a delete icon. onCreateViewHolder
 * inflates item_report_vr_add through the activity field. onBindViewHolder passes the string at
 * the position to ViewHolder.setImage, which hands it to setImageUrl.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

import java.util.List;

//VR列表适配器
public class ReportVRAddAdapter extends RecyclerView.Adapter<ReportVRAddAdapter.ViewHolder> {

    private Activity activity;

    /**
     * A null list counts as zero items, so no rows are created or bound.
     */
    private List<String> imagePaths;

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(activity).inflate(R.layout.item_report_vr_add, parent, false);
        return new ViewHolder(itemView);
    }


    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        viewHolder.setImage(imagePaths.get(position));
    }

    @Override
    public int getItemCount() {
        return imagePaths == null ? 0 : imagePaths.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_report_vr_add_item)
        MyImageView ivReportVrAddItem;
        @BindView(R.id.iv_report_vr_del_item)
        ImageView ivReportVrDelItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The delete listener is attached once when the holder is created, not on each bind.
            ivReportVrDelItem.setOnClickListener(view -> onDeleteClick(view));

        }

        public void setImage(String s) {
            ivReportVrAddItem.setImageUrl(s);
        }

        private void onDeleteClick(View view) {

        }
    }

}
