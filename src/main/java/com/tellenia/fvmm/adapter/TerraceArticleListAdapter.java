/*
 * Shows article items in a RecyclerView, one inflated row per item, with a cover image, title,
 * summary and formatted update time. setItems replaces the whole list and redraws every row, and
 * each holder reads that shared list by its adapter position when tapped. Tapping a row builds a
 * web page URL that carries the item's content id as JSON plus the user token, tenant id and user
 * id, then opens TerraceArticleGetActivity. Tapping the fourth text view instead reports the
 * position to an optional ItemClickListener with action 0.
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

import com.google.gson.Gson;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.TerraceArticleGetActivity;
import com.tellenia.fvmm.bean.ContentIdParams;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.MyImageView;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

public class TerraceArticleListAdapter extends RecyclerView.Adapter<TerraceArticleListAdapter.ViewHolder> {

    /**
     * Used to inflate rows and as the context for starting the article activity.
     */
    private Activity activity;
    /**
     * Starts empty. setItems stores the caller's list reference directly.
     */
    private List<MyArticleItem> items;

    public TerraceArticleListAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @Override
    public TerraceArticleListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_terrace_article, parent, false);
        return new TerraceArticleListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(TerraceArticleListAdapter.ViewHolder holder, int position) {
        holder.bindData(items.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list passed to setItems counts as empty instead of failing.
        return items == null ? 0 : items.size();
    }

    public void setItems(List<MyArticleItem> items) {
        this.items = items;
        // Redraws every row, since no finer change information is tracked.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_terrace_article_pic)
        MyImageView ivTerraceArticlePic;
        @BindView(R.id.tv_terrace_article_one)
        TextView tvTerraceArticleOne;
        @BindView(R.id.tv_terrace_article_two)
        TextView tvTerraceArticleTwo;
        @BindView(R.id.tv_terrace_article_three)
        TextView tvTerraceArticleThree;
        @BindView(R.id.tv_terrace_article_four)
        TextView tvTerraceArticleFour;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 means the holder is not tied to a row at the moment, such as during a
                    // data reset. Indexing items with it would throw.
                    if (getAdapterPosition() == -1) {
                        return;
                    }
                    // An item without CMS content has no content id to send, so the tap does
                    // nothing.
                    if (items.get(getAdapterPosition()).getCms_content() == null) {
                        return;
                    }
                    Gson gson = new Gson();
                    // ServerRequest.create wraps the content id and the result is serialized to
                    // JSON. It is URL-encoded below so the JSON travels as a single query
                    // parameter.
                    String params = gson.toJson(ServerRequest.create(new ContentIdParams(items.get(getAdapterPosition()).getCms_content().getId())));
                    String url = "";
                    try {
                        // If encoding throws, url stays empty and the activity below is still
                        // started with it.
                        url = SysDoMainManager.queryClientWeb() + "/common.html?from_app=ANDROID" + "&params=" + URLEncoder.encode(params, "utf-8") + "&token=" + UserInfoManager.getUserToken() + "&tenantid=" + UserInfoManager.getTenantId()
                                + "&preview=1&wxuserid=" + UserInfoManager.getUserWxId();
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // Passes the item's own id and title alongside the URL that carries the CMS
                    // content id.
                    TerraceArticleGetActivity.start(activity, url, items.get(getAdapterPosition()).getId(), items.get(getAdapterPosition()).getTitle());
                }
            });
            // The fourth text view has its own listener, so taps on it go to dispatchClick instead
            // of the row listener above.
            tvTerraceArticleFour.setOnClickListener(view1 -> dispatchClick(view1));
        }

        private void dispatchClick(View view) {
            if (clickListener != null && getAdapterPosition() != -1) {
                // A tap at position -1 (no row) is ignored.
                clickListener.onItemClick(getAdapterPosition(), 0);
            }
        }

        private void bindData(MyArticleItem item) {
            // Appends an image-processing query that asks for a 200 by 200 fill resize of the
            // cover.
            ivTerraceArticlePic.setImageUrl(item.getCover_url() + "?x-oss-process=image/resize,m_fill,w_200,h_200");
            tvTerraceArticleOne.setText(item.getTitle());
            tvTerraceArticleTwo.setText(item.getSummary());
            // The fourth text view is not filled here; it only serves as a tap target.
            tvTerraceArticleThree.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getUpdate_time()));
        }
    }

    /**
     * Optional. While it is null, taps on the fourth text view are dropped.
     */
    ItemClickListener clickListener;

    public void setItemClickListener(ItemClickListener listener) {
        clickListener = listener;
    }

    public interface ItemClickListener {
        /**
         * position is the adapter position, and action is always 0 from this adapter.
         */
        void onItemClick(int position, int action);
    }
}
