/*
 * Shows home-page articles with cover, title and summary, and opens ShareDatailActivity for the
 * tapped article's id. setArticles replaces the list reference and redraws; onBindViewHolder
 * passes each article to the holder's private bind.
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
import com.tellenia.fvmm.activity.ShareDatailActivity;
import com.tellenia.fvmm.bean.HomePageBean;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Home-page article list; a null list passed to setArticles shows as zero items.
 */
public class HomepageArticleAdapter extends RecyclerView.Adapter<HomepageArticleAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Begins as an empty list so counting and binding work before setArticles is first called.
     */
    private List<HomePageBean.CmsArticleListBean> articles;

    public HomepageArticleAdapter(Activity activity) {
        this.activity = activity;
        this.articles = new ArrayList<>();
    }

    public void setArticles(List<HomePageBean.CmsArticleListBean> articles) {
        // The list is kept by reference; a caller that changes it later must notify again for the
        // rows to follow.
        this.articles = articles;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Rows are inflated from the activity's context, not the parent's.
        View view = LayoutInflater.from(activity).inflate(R.layout.item_homepage_article, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(articles.get(position));
    }

    @Override
    public int getItemCount() {
        if (articles == null) {
            return 0;
        } else {
            return articles.size();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_homepage_article_title)
        TextView tvHomepageArticleTitle;
        @BindView(R.id.tv_homepage_article_doc)
        TextView tvHomepageArticleDoc;

        @BindView(R.id.iv_homepage_article_pic)
        MyImageView ivHomepageArticlePic;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // -1 is RecyclerView.NO_POSITION, seen while the list is being laid out again;
                    // such taps are dropped.
                    if (getAdapterPosition() == -1) {
                        return;
                    }
                    // getAdapterPosition is read a second time here; the third argument to start
                    // is always 0 from this adapter.
                    ShareDatailActivity.start(activity, articles.get(getAdapterPosition()).getId(), 0);
                }
            });
        }

        private void bind(HomePageBean.CmsArticleListBean cmsArticleListBean) {
            // A fixed query string with w_200 and h_200 resize values is appended to every cover
            // URL before loading.
            ivHomepageArticlePic.setImageUrl(cmsArticleListBean.getCover_url() + "?x-oss-process=image/resize,m_fill,w_200,h_200");
            tvHomepageArticleTitle.setText(cmsArticleListBean.getTitle());
            tvHomepageArticleDoc.setText(cmsArticleListBean.getSummary());
        }
    }
}
