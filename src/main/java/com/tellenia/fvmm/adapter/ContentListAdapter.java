/*
 * Shows ContentTypeBean entries as tappable item_amend_stage rows, each a name with a green or
 * white icon on its right, chosen by the bean's checked flag. A tap reports the row position to
 * the OnPositionClickListener and then redraws every row. That makes the listener the place where
 * checked flags change, and the new state shows right after. setData swaps the list and redraws
 * it. onCreateViewHolder and onBindViewHolder delegate to inflateViewHolder and bindItem.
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
import com.tellenia.fvmm.bean.ContentTypeBean;

import java.util.ArrayList;
import java.util.List;

public class ContentListAdapter extends RecyclerView.Adapter<ContentListAdapter.ViewHolder> {

    private List<ContentTypeBean> contentTypes;
    private Activity activity;
    /**
     * Package-private and may be null. It is set through setListener, and taps still refresh the
     * rows when no listener is set.
     */
    OnPositionClickListener listener;

    public ContentListAdapter(Activity activity) {
        this.activity = activity;
        contentTypes = new ArrayList<>();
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
        View view = LayoutInflater.from(activity).inflate(R.layout.item_amend_stage, parent, false);
        return new ViewHolder(view);
    }

    public void bindItem(ViewHolder holder, int position) {
        ContentTypeBean bean = contentTypes.get(position);
        holder.bind(bean);
    }

    @Override
    public int getItemCount() {
        return contentTypes == null ? 0 : contentTypes.size();
    }

    /**
     * The position is ignored and every row is rebound, so a listener may change the checked flag
     * of any row, not only the tapped one.
     */
    public void refresh(int position) {
        notifyDataSetChanged();
    }

    public void setData(List<ContentTypeBean> contentTypes) {
        this.contentTypes = contentTypes;
        notifyDataSetChanged();
    }

    public void setListener(OnPositionClickListener listener) {
        this.listener = listener;
    }

    public interface OnPositionClickListener {
        void onPositionClick(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_amend_stage)
        TextView tvAmendStage;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The handler is attached once per holder, not in bind, and reads the position at tap
            // time, so it stays correct after the holder is recycled to another row.
            tvAmendStage.setOnClickListener(this::onStageClick);
        }

        /**
         * Any change to checked state must happen in the listener, because the rows are redrawn
         * only afterwards. getAdapterPosition can be NO_POSITION (-1) during layout changes, and
         * such taps are ignored.
         */
        private void onStageClick(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            //设置点击效果
            if (listener != null) {
                listener.onPositionClick(getAdapterPosition());
            }
            refresh(getAdapterPosition());
        }

        private void bind(ContentTypeBean bean) {
            tvAmendStage.setText(bean.getName());
            Drawable drawable;
            // Both branches set a drawable so that a recycled row never keeps the previous row's
            // icon. The icon is drawn at its intrinsic size on the right of the text.
            if (bean.isChecked()) {
                drawable = activity.getResources().getDrawable(R.mipmap.icon_pigeon_green);
            } else {
                drawable = activity.getResources().getDrawable(R.mipmap.icon_pigeon_white);
            }
            tvAmendStage.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
        }
    }
}
