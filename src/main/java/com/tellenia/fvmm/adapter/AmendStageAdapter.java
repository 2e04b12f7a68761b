/*
 * Shows a list of StageBean stages as a single-choice list. Each row is a TextView with the stage
 * label and a green or white icon on its right, chosen by the bean's check flag. Tapping a row
 * calls selectStage, which sets check to 1 on that bean and 0 on every other bean, then redraws
 * all rows so the icons follow the flags. setStages replaces the whole list.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.StageBean;

import java.util.ArrayList;
import java.util.List;

public class AmendStageAdapter extends RecyclerView.Adapter<AmendStageAdapter.ViewHolder> {
    private Activity activity;
    private List<StageBean> stages;


    public AmendStageAdapter(Activity activity) {
        this.activity = activity;
        // Starts empty, so getItemCount returns 0 until setStages supplies data.
        this.stages = new ArrayList<>();
    }

    @Override
    public AmendStageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = LayoutInflater.from(activity).inflate(R.layout.item_amend_stage,parent,false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AmendStageAdapter.ViewHolder holder, int position) {
        holder.bindStage(stages.get(position));
    }

    @Override
    public int getItemCount() {
        return stages == null ? 0 : stages.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amend_stage)
        TextView tvAmendStage;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);

            tvAmendStage.setOnClickListener(v -> onItemClicked(v));
        }

        private void onItemClicked(View v) {
            // getAdapterPosition can return NO_POSITION (-1) here. In that case selectStage
            // matches no index and clears every check.
            selectStage(getAdapterPosition());
        }

        private void bindStage(StageBean stage) {
            tvAmendStage.setText(stage.getLabel());
            Drawable dra = stage.getCheck() == 1 ? activity.getResources().getDrawable(R.mipmap.icon_pigeon_green) :
                    activity.getResources().getDrawable(R.mipmap.icon_pigeon_white);
            tvAmendStage.setCompoundDrawablesWithIntrinsicBounds(null,null,dra,null);
        }

    }

    /**
     * Keeps at most one bean checked: with three stages and index 1, the flags become 0, 1, 0. The
     * whole list is refreshed because the previously checked row can be anywhere.
     */
    private void selectStage(int index) {
        for (int i = 0; i < stages.size(); i++) {
            if (i == index) {
                stages.get(i).setCheck(1);
            } else {
                stages.get(i).setCheck(0);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Stores the caller's list by reference, so selectStage writes check flags into the caller's
     * beans. A null list gives an item count of 0.
     */
    public void setStages(List<StageBean> stages) {
        this.stages = stages;
        notifyDataSetChanged();
    }
}
