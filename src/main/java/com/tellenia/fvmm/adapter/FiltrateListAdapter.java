/*
 * Shows filter groups as RecyclerView rows, each a title above a grid of FiltrateItemBean options
 * where several may be checked at once. Tapping a grid cell flips that bean's check between 0 and
 * 1 and redraws the whole list, and that rebinds every row with a fresh FiltrateItemAdapter over
 * the same beans. Groups of type 0 can also collapse: tapping the title flips the group's expand
 * value and swaps the arrow icon. All state lives in the beans, so it survives rebinding and
 * recycling.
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
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyGridview;

import java.util.ArrayList;
import java.util.List;

public class FiltrateListAdapter extends RecyclerView.Adapter<FiltrateListAdapter.ViewHolder> {

    private Activity activity;
    private List<FiltrateListBean> items;
    /**
     * Reassigned on every bind, so it refers only to the adapter of the row bound last; each grid
     * keeps its own adapter through setAdapter.
     */
    private FiltrateItemAdapter itemAdapter;
    /**
     * When true, every row's title shows the same fixed text instead of the group name. It only
     * takes effect on the next bind, because the setter does not redraw.
     */
    private boolean titleOverride = false;

    public FiltrateListAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    public void setTitleOverride(boolean override) {
        this.titleOverride = override;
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
                    // getAdapterPosition is NO_POSITION (-1) while the row is pending removal or
                    // layout, and indexing items with it would throw.
                    if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
                    // flip the check state between 0 and 1
                    int check = items.get(getAdapterPosition()).getItem().get(position).getCheck();
                    // Math.abs(check - 1) turns 1 into 0 and 0 into 1; any other value is not
                    // kept, for example 3 becomes 2.
                    items.get(getAdapterPosition()).getItem().get(position).setCheck(Math.abs(check - 1));
                    // The full redraw rebinds this row, and that is how the grid cell picks up the
                    // new check value.
                    notifyDataSetChanged();
                }
            });
            // Every row gets this listener, but toggleExpand does nothing for rows whose type is
            // not 0.
            tvTxt.setOnClickListener(v -> toggleExpand(v));
        }

        private void toggleExpand(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (items.get(getAdapterPosition()).getType() == 0) {
                // Expand 0 means shown and 1 means hidden. The flip is written to the bean so bind
                // restores the same state when the row is recycled.
                items.get(getAdapterPosition()).setExpand(Math.abs(items.get(getAdapterPosition()).getExpand() - 1));
                if (items.get(getAdapterPosition()).getExpand() == 0) {
                    gvTest.setVisibility(View.VISIBLE);
                } else {
                    gvTest.setVisibility(View.GONE);
                }
                // The icon follows the grid's actual visibility, up when shown and down when
                // hidden. No notify is made, so only this row's views change.
                Drawable upDrawable = activity.getResources().getDrawable(gvTest.getVisibility() == View.VISIBLE ? R.mipmap.icon_triangle_up : R.mipmap.icon_triangle_down);
                tvTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, upDrawable, null);
            }
        }

        public void bind(FiltrateListBean filtrateListBean) {
            // A new grid adapter on every bind; it shares the item beans with items, so checks
            // made by clicks are seen by it.
            itemAdapter = new FiltrateItemAdapter(activity);
            // For type 0 the triangle icon set at the end of bind replaces this arrow.
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_gray_down);
            // The cast needs gvTest to sit in a LinearLayout, and the margin is edited on the
            // existing params object in place.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) gvTest.getLayoutParams();
            // Type 0 groups get a tinted title with an arrow and a 10dp gap above the grid; other
            // types sit on white with no icon and no gap.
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
            // setItems notifies the grid adapter, so its cells are built from the beans' current
            // check values.
            itemAdapter.setItems(filtrateListBean.getItem());
            // Only type 0 groups honour expand; every other type always shows its grid.
            if (filtrateListBean.getType() == 0) {
                if (filtrateListBean.getExpand() == 0) {
                    gvTest.setVisibility(View.VISIBLE);
                } else {
                    gvTest.setVisibility(View.GONE);
                }
                Drawable upDrawable = activity.getResources().getDrawable(gvTest.getVisibility() == View.VISIBLE ? R.mipmap.icon_triangle_up : R.mipmap.icon_triangle_down);
                tvTxt.setCompoundDrawablesWithIntrinsicBounds(null, null, upDrawable, null);
            } else {
                gvTest.setVisibility(View.VISIBLE);
            }
        }
    }

    public void setItems(List<FiltrateListBean> items) {
        // Stored by reference, so clicks change the caller's beans in place.
        this.items = items;
        notifyDataSetChanged();
    }
}
