/*
 * Shows a RecyclerView of Person rows for a new task, each a name with an optional delete icon.
 * onCreateViewHolder inflates item_task_person, and onBindViewHolder passes the person at the
 * position to bindData. A tap on delete sends the row position to the OnPersonDeleteListener set
 * through setListener. The adapter never edits its list, so rows change only when a list is passed
 * to setData.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.Person;

import java.util.ArrayList;
import java.util.List;

/**
 * 新建任务适配器
 *
 */
public class NewTaskPersonAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Activity activity;

    /**
     * See {@link #setData(List)}.
     */
    private List<Person> items;

    public NewTaskPersonAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    /**
     * Inner class, reading the adapter's listener at tap time.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_task_person_name)
        TextView itemTaskPersonName;
        @BindView(R.id.iv_task_person_del)
        ImageView ivTaskPersonDel;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Must come after ButterKnife.bind, which is what sets ivTaskPersonDel.
            ivTaskPersonDel.setOnClickListener(v -> onDeleteClick(v));
        }

        private void onDeleteClick(View view) {
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                // A tap while the row is being removed (-1) is ignored.
                listener.onPersonDelete(getAdapterPosition());
            }
        }

        /**
         * select drives both views. 0 marks the name selected and hides delete. 1 unselects the
         * name and shows delete. Any other value unselects the name and hides delete.
         */
        public void bindData(Person person) {
            itemTaskPersonName.setText(person.getName());

            /*处理几种展示情况*/
            if (person.getSelect() == 0) {
                itemTaskPersonName.setSelected(true);
            } else {
                itemTaskPersonName.setSelected(false);
            }
            if (person.getSelect() == 1) {//删除按钮
                ivTaskPersonDel.setVisibility(View.VISIBLE);
            } else {
                // GONE, not INVISIBLE, so the hidden icon takes no space in the row.
                ivTaskPersonDel.setVisibility(View.GONE);
            }
        }

    }

    public interface OnPersonDeleteListener {

        /**
         * 人员删除回调
         *
         * @param pos 位置
         */
        void onPersonDelete(int pos);
    }

    private OnPersonDeleteListener listener;

    /**
     * @see {@link #items}.
     */
    public void setData(List<Person> items) {
        // Stored by reference. A list changed elsewhere shows only after it is passed here again,
        // which redraws every row. null shows nothing.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setListener(OnPersonDeleteListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public NewTaskPersonAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated with the parent's layout params but left unattached for RecyclerView to add.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_task_person, parent, false);
        return new NewTaskPersonAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because this is the only holder type created.
        bindViewHolder((NewTaskPersonAdapter.ViewHolder) holder, position);
    }

    public void bindViewHolder(@NonNull NewTaskPersonAdapter.ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return items == null ? 0 : items.size();
    }

}
