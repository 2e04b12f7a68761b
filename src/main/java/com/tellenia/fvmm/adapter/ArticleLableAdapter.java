/*
 * Lists ArticleLabel entries as rows, each with the label name, a delete icon and an add button.
 * Taps do not change data here: each of the three views reports its row position and an action
 * code to a LabelActionListener, which handles any add, edit or delete. The last row is drawn
 * differently from the rest, with the add button instead of the delete icon and its own hint when
 * the name is empty.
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
import com.tellenia.fvmm.bean.ArticleLabel;

import java.util.List;

public class ArticleLableAdapter extends RecyclerView.Adapter<ArticleLableAdapter.ViewHolder> {
    private Activity activity;
    private List<ArticleLabel> labels;
    /**
     * Package-private, so it is set from within the package. While it is null, every tap is
     * ignored.
     */
    LabelActionListener listener;

    @Override
    public ArticleLableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_lable_add, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ArticleLableAdapter.ViewHolder holder, int position) {
        holder.bindLabel(labels.get(position));
    }

    @Override
    public int getItemCount() {
        return labels == null ? 0 : labels.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.et_lable_content_add)
        TextView etLableContentAdd;
        @BindView(R.id.iv_lable_content_del)
        ImageView ivLableContentDel;
        @BindView(R.id.tv_label_article_add_item)
        TextView tvLabelArticleAddItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            etLableContentAdd.setOnClickListener(v -> onContentClicked(v));
            ivLableContentDel.setOnClickListener(v -> onDeleteClicked(v));
            tvLabelArticleAddItem.setOnClickListener(v -> onAddClicked(v));
        }

        private void onContentClicked(View v) {
            // NO_POSITION comes back while the row is being removed or a data reset is not yet
            // laid out. The tap is dropped rather than reported with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION){return;}
            if (listener != null) {
                // Action codes: 0 means the label text was tapped, 1 the delete icon, 2 the add
                // button.
                listener.onLabelAction(getAdapterPosition(),0);
            }
        }

        private void onDeleteClicked(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION){return;}
            if (listener != null) {
                listener.onLabelAction(getAdapterPosition(),1);
            }
        }

        private void onAddClicked(View v) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION){return;}
            if (listener != null) {
                listener.onLabelAction(getAdapterPosition(),2);
            }
        }

        private void bindLabel(ArticleLabel label) {
            // Only the final row shows the add button. INVISIBLE keeps the hidden view's space, so
            // all rows keep the same layout. With three labels, position 2 is the add row and
            // positions 0 and 1 show delete.
            if (getAdapterPosition() == labels.size()-1){
                tvLabelArticleAddItem.setVisibility(View.VISIBLE);
                ivLableContentDel.setVisibility(View.INVISIBLE);
            }else {
                ivLableContentDel.setVisibility(View.VISIBLE);
                tvLabelArticleAddItem.setVisibility(View.INVISIBLE);
            }
            // Rows are recycled, so text and hint are set on every bind. An empty name clears text
            // left over from a previous row.
            if (!TextUtils.isEmpty(label.getName())){
                etLableContentAdd.setText(label.getName());
            }else {
                etLableContentAdd.setText("");
                if (getAdapterPosition() == labels.size()-1){
                    etLableContentAdd.setHint("最多添加3个标签");
                }else {
                    etLableContentAdd.setHint("标签");
                }
            }
        }
    }

    /**
     * Receives the row index and action code (0 content, 1 delete, 2 add) from the holder's click
     * handlers.
     */
    public interface LabelActionListener{
        void onLabelAction(int index,int action);
    }

}
