/*
 * Shows home-page project entries in a RecyclerView, each with a picture, a name and an optional
 * style tag. setItems swaps the list and redraws everything. bind fills a card and gives every
 * card except the last right padding. A tap opens CaseDetailActivity for the tapped item's id.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.CaseDetailActivity;
import com.tellenia.fvmm.bean.HomePageBean;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class HomePageProjectAdapter extends RecyclerView.Adapter<HomePageProjectAdapter.ViewHolder> {
    private Activity activity;
    /**
     * Starts empty; setItems may store null, which getItemCount reports as zero.
     */
    private List<HomePageBean.CmsProjectListBean> items;

    public HomePageProjectAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_home_page_project, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        } else {
            return items.size();
        }
    }

    /**
     * Stores the caller's list reference and rebinds all rows.
     */
    public void setItems(List<HomePageBean.CmsProjectListBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.item_home_page_pic)
        MyImageView itemHomePagePic;
        @BindView(R.id.item_home_page_style)
        TextView itemHomePageStyle;
        @BindView(R.id.item_home_page_name)
        TextView itemHomePageName;
        @BindView(R.id.ll_home_page_project)
        LinearLayout llHomePageProject;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onClickItem);
        }

        private void onClickItem(View view) {
            // getAdapterPosition is -1 during a layout change, so a tap at that moment is ignored.
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            // The item is looked up at tap time, so the id matches the list as it stands now; the
            // third argument is always 1 from here.
            CaseDetailActivity.start(activity, items.get(position).getId(), 1);
        }

        public void bind(HomePageBean.CmsProjectListBean cmsProjectListBean) {
            itemHomePagePic.setImageUrl(cmsProjectListBean.getBg_url());
            itemHomePageName.setText(cmsProjectListBean.getName());
            // Example: with 3 items, positions 0 and 1 get 10 dp of right padding, converted by
            // UIUtils.dp2px, and position 2 gets none. This puts spacing only between cards.
            if (getAdapterPosition() == (getItemCount() - 1)) {
                llHomePageProject.setPadding(0, 0, 0, 0);
            } else {
                llHomePageProject.setPadding(0, 0, UIUtils.dp2px(10.0F), 0);
            }
            // Null or empty style text hides the tag; both branches set visibility, so a reused
            // holder never keeps an old tag.
            if (!TextUtils.isEmpty(cmsProjectListBean.getHome_style_str())) {
                itemHomePageStyle.setVisibility(View.VISIBLE);
                itemHomePageStyle.setText(cmsProjectListBean.getHome_style_str());
            } else {
                itemHomePageStyle.setVisibility(View.GONE);
            }
        }
    }
}
