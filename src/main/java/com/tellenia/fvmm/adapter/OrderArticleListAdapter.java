/*
 * Shows a list of articles as title rows and reports which article was tapped. Callers hand over a
 * list with setArticles, which redraws every row; onBindViewHolder copies each article's title
 * into its holder. A tap on the title looks up the article at the holder's current position and
 * passes it to the listener set through setOnItemClickListener. Holders are inner instances, so
 * they read articles and listener straight from the adapter.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.OrderArticleBean;

import java.util.ArrayList;
import java.util.List;

public class OrderArticleListAdapter extends RecyclerView.Adapter<OrderArticleListAdapter.ViewHolder> {
    private Activity activity;
    private List<OrderArticleBean> articles;

    public OrderArticleListAdapter(Activity activity) {
        this.activity = activity;
        // Starts with an empty list so the adapter shows zero rows before setArticles is called.
        articles = new ArrayList<>();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_relevance_article, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderArticleListAdapter.ViewHolder holder, int position) {
        holder.bindData(articles.get(position));
    }


    @Override
    public int getItemCount() {
        return articles == null ? 0 : articles.size();
    }

    public void setArticles(ArrayList<OrderArticleBean> articles) {
        // Keeps the caller's list itself rather than a copy; a null list gives zero rows through
        // getItemCount.
        this.articles = articles;
        notifyDataSetChanged();
    }

    public interface OnItemClickListener {
        void onItemClick(OrderArticleBean bean);
    }

    OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            // The listener can only be attached after ButterKnife.bind, since that call is what
            // fills tvRelevanceArticleItem.
            tvRelevanceArticleItem.setOnClickListener(view1 -> onItemClick(view1));
        }

        @BindView(R.id.tv_relevance_article_item)
        TextView tvRelevanceArticleItem;

        private void bindData(OrderArticleBean bean) {
            tvRelevanceArticleItem.setText(bean.getTitle());
        }

        private void onItemClick(View view) {
            // A holder that is being removed or is not yet laid out has no position, so the tap is
            // dropped instead of indexing the list with -1.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                // The article is read at tap time, not bind time, so it matches the row's current
                // position even after items move.
                listener.onItemClick(articles.get(getAdapterPosition()));
            }
        }
    }
}
