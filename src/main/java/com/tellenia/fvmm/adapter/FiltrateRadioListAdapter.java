/*
 * Shows filter groups like FiltrateListAdapter, but each group allows a single choice. Tapping a
 * cell unchecks every other bean in that group and flips the tapped one, so at most one stays
 * checked, and tapping it again leaves none checked. Rows have no expand or collapse handling.
 * Each bind builds a fresh FiltrateItemAdapter over the group's beans, and a full redraw after
 * each tap shows the new checks.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyGridview;

import java.util.ArrayList;
import java.util.List;

public class FiltrateRadioListAdapter extends RecyclerView.Adapter<FiltrateRadioListAdapter.ViewHolder> {

    private Activity activity;
    private List<FiltrateListBean> items;
    /**
     * Reassigned on every bind, so it holds only the last bound row's adapter; each grid keeps its
     * own through setAdapter.
     */
    private FiltrateItemAdapter itemAdapter;
    /**
     * When true, titles show a fixed text instead of the group name.
     */
    private boolean titleOverride = false;

    public FiltrateRadioListAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    public ViewHolder inflateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_lable_layout, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        bindHolder(holder, position);
    }

    public void bindHolder(ViewHolder holder, int position) {
        holder.bind(items.get(position));
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.gv_lable)
        MyGridview gvTest;
        @BindView(R.id.tv_txt)
        TextView tvTxt;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            gvTest.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // NO_POSITION (-1) appears while the row is pending removal or layout, and
                    // using it as an index would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // single choice: clear all other items, flip the clicked one
                    int check = items.get(getAdapterPosition()).getItem().get(position).getCheck();
                    for (int i = 0; i < items.get(getAdapterPosition()).getItem().size(); i++) {
                        // Logs once per iteration, so a group of n items writes n identical lines
                        // per tap.
                        L.i("ViewHolder", "onItemClick:" + position + "size=" + items.get(getAdapterPosition()).getItem().size());
                        if (i != position) {
                            items.get(getAdapterPosition()).getItem().get(i).setCheck(0);
                        } else {
                            items.get(getAdapterPosition()).getItem().get(position).setCheck(Math.abs(check - 1));
                        }
                    }
                    // The full redraw rebinds every row, though only this group's beans changed.
                    notifyDataSetChanged();
                }
            });
        }

        public void bind(FiltrateListBean filtrateListBean) {
            // A fresh grid adapter per bind, sharing the group's beans with items so click changes
            // are visible.
            itemAdapter = new FiltrateItemAdapter(activity);
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_gray_down);
            // The cast needs the grid's parent to be a LinearLayout; the top margin is edited on
            // the live params object.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gvTest.getLayoutParams();
            // Type 0 groups get a tinted title with an arrow and a 10dp gap above the grid; other
            // types get a white title with no icon and no gap.
            if (filtrateListBean.getType() == 0) {
                tvTxt.setBackgroundColor(activity.getResources().getColor(R.color.background));
                tvTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                params.topMargin = UIUtils.dp2px(10);
            } else {
                tvTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
                tvTxt.setBackgroundColor(activity.getResources().getColor(R.color.white));
                params.topMargin = UIUtils.dp2px(0);
            }
            gvTest.setAdapter(itemAdapter);

            if (titleOverride) {
                tvTxt.setText("擅长风格");
            }else{
                tvTxt.setText(filtrateListBean.getName());
            }
            // setItems notifies the grid adapter, so cells show the beans' current check values.
            itemAdapter.setItems(filtrateListBean.getItem());
        }
    }

    public void setItems(List<FiltrateListBean> items) {
        // Stored by reference, so taps change the caller's beans directly.
        this.items = items;
        notifyDataSetChanged();
    }
}
