/*
 * Lists directory names in a RecyclerView and hands the directory of a row to OnMoveListener when
 * that row's move button is tapped. Only the button is clickable, not the whole row.
 * setDirectories replaces the list by reference and redraws all rows, and the holder reads the
 * list and listener at tap time.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.DirectoryItemBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Directory rows of DirectoryMoveDialog; tapping a row's move button hands its directory to the
 * listener.
 */
public class DirectoryMoveListAdapter extends RecyclerView.Adapter<DirectoryMoveListAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Starts empty; setDirectories may set null, which getItemCount treats as zero rows.
     */
    private List<DirectoryItemBean> directories;
    private OnMoveListener listener;

    public DirectoryMoveListAdapter(Activity activity) {
        this.activity = activity;
        this.directories = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_directory_move_pick, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Binding sets only the name; the move button needs no per-row state because its handler
        // uses the live position.
        holder.tvName.setText(directories.get(position).getName());
    }

    @Override
    public int getItemCount() {
        return directories == null ? 0 : directories.size();
    }

    /**
     * Stores the caller's list itself, so later edits to it show only after another notify.
     */
    public void setDirectories(List<DirectoryItemBean> directories) {
        this.directories = directories;
        notifyDataSetChanged();
    }

    public void setOnMoveListener(OnMoveListener listener) {
        this.listener = listener;
    }

    public interface OnMoveListener {
        void move(DirectoryItemBean source);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private final TextView tvName;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_directory_move_name);
            // The listener is set once per holder on the move button alone.
            itemView.findViewById(R.id.tv_directory_move_btn).setOnClickListener(this::onMoveClick);
        }

        private void onMoveClick(View view) {
            // A tap on a row that is being removed or relaid out has no position and is ignored.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                listener.move(directories.get(getAdapterPosition()));
            }
        }
    }
}
