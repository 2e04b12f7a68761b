/*
 * Lists the stages of a project as tappable text rows and marks one as selected with a trailing
 * icon. The adapter holds the stage list and a selectedPosition index that all holders read. A tap
 * first tells the StageSelectListener the position, then stores it as selected and refreshes every
 * row. bind picks the green or white icon by comparing each row's position with that index.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ProjectStageBean;

import java.util.ArrayList;
import java.util.List;

public class StageByProjectListAdapter extends RecyclerView.Adapter<StageByProjectListAdapter.ViewHolder> {
    private Activity activity;
    private List<ProjectStageBean> stages;
    /**
     * -1 means no row is selected, since no row position can match it. setStages leaves this
     * unchanged, so a kept index selects the same slot in a new list.
     */
    private int selectedPosition = -1;

    /**
     * Package-private and optional. When it is null, taps still change the selection.
     */
    StageSelectListener listener;

    public StageByProjectListAdapter(Activity activity) {
        this.activity = activity;
        stages = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
       return createItemHolder(parent, viewType);

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        bindItemHolder(holder, position);
    }

    public ViewHolder createItemHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(activity);
        View v = inflater.inflate(R.layout.item_amend_stage, parent, false);
        return new ViewHolder(v);
    }

    public void bindItemHolder(final ViewHolder holder, int position) {
        holder.bind(stages.get(position));
    }

    @Override
    public int getItemCount() {
        return stages == null ? 0 : stages.size();
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh, so both the previously selected row and the newly selected row redraw.
        notifyDataSetChanged();
    }

    public void setStages(List<ProjectStageBean> stages) {
        this.stages = stages;
        notifyDataSetChanged();
    }

    public void setStageListener(StageSelectListener stageListener) {
        this.listener = stageListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_amend_stage)
        TextView tvAmendStage;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            tvAmendStage.setOnClickListener(this::onStageClick);
        }

        private void onStageClick(View view) {
            // A click during a pending layout (-1) is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (listener != null) {
                listener.onStageSelected(getAdapterPosition());
            }
            // The listener runs before the selection changes, so during its call selectedPosition
            // still holds the previous row.
            setSelectedPosition(getAdapterPosition());
        }

        private void bind(ProjectStageBean stageBean) {
            tvAmendStage.setText(stageBean.getValue());
            Drawable backgroundDrawable;
            // Uses the adapter position current at bind time. With selectedPosition 2, only the
            // row at position 2 gets the green icon.
            if (getAdapterPosition() == selectedPosition) {
                backgroundDrawable = activity.getResources().getDrawable(R.mipmap.icon_pigeon_green);
            } else {
                backgroundDrawable = activity.getResources().getDrawable(R.mipmap.icon_pigeon_white);
            }
            // The icon goes on the end side and is set for every row, so a reused holder loses an
            // old green icon.
            tvAmendStage.setCompoundDrawablesWithIntrinsicBounds(null, null, backgroundDrawable, null);
        }
    }

    public interface StageSelectListener {
        void onStageSelected(int position);
    }
}
