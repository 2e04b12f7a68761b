/*
 * Feeds a RecyclerView of ListPopup rows for a pop-up list, each row showing its name as HTML and
 * an optional radio-button icon. Rows are inflated from the activity, setItems swaps the backing
 * list, and each ViewHolder binds its views through ButterKnife and renders its item in bind.
 * setSelectedPosition and setRadioVisible change state shared by all rows and redraw them, and a
 * tap on a row reports its adapter position to the registered OnListItemClickListener.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ListPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 弹出列表的适配器
 *
 */

public class ListDialogAdapter extends RecyclerView.Adapter<ListDialogAdapter.ViewHolder> {
    private Activity activity;
    private List<ListPopup> items;
    private OnListItemClickListener clickListener;
    /**
     * -1 matches no row, so until a selection is set every visible radio icon shows the normal
     * image.
     */
    private int selectedPosition = -1;
    /**
     * Starts true, so the icons show unless setRadioVisible(false) is called.
     */
    private boolean radioVisible = true;

    public ListDialogAdapter(Activity activity) {
        this.activity = activity;
        this.items = new ArrayList<>();
    }

    public void setRadioVisible(boolean radioVisible) {
        this.radioVisible = radioVisible;
        notifyDataSetChanged();
    }

    public void setSelectedPosition(int position) {
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public ViewHolder createHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_list_dialog, parent, false);
        return new ViewHolder(view);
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
        // The null check covers setItems(null); the list then reads as empty instead of throwing.
        return items == null ? 0 : items.size();
    }

    /**
     * 设置列表数据源
     *
     * @param items 数据源
     */
    public void setItems(List<ListPopup> items) {
        // The caller's list is kept by reference, so later changes to it only appear after another
        // notify call.
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * 设置选项点击监听事件
     *
     * @param clickListener 选项监听
     */
    public void setClickListener(OnListItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 定义选项点击事件
     */
    public interface OnListItemClickListener {
        void onClicked(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_list_dialog_context_item)
        TextView tvListDialogContextItem;
        @BindView(R.id.iv_list_dialog_type)
        ImageView ivListDialogType;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            if (clickListener != null) {
                // getAdapterPosition returns -1 (NO_POSITION) for a row no longer tied to an item,
                // and that value is passed on unchanged.
                clickListener.onClicked(getAdapterPosition());
            }
        }

        private void bind(ListPopup item) {
            // The name is parsed as HTML, so markup in it is rendered rather than shown as raw
            // text.
            tvListDialogContextItem.setText(Html.fromHtml(item.getName()));//列表的文字

            if (radioVisible) {
                ivListDialogType.setVisibility(View.VISIBLE);
                // Only the row whose adapter position equals selectedPosition gets the selected
                // icon; e.g. selectedPosition 2 marks just the third row and every other row gets
                // the normal icon.
                if (getAdapterPosition() == selectedPosition) {
                    ivListDialogType.setImageResource(R.mipmap.icon_round_radiobutton_select);
                } else {
                    ivListDialogType.setImageResource(R.mipmap.icon_round_radiobutton_normal);
                }
            } else {
                // GONE rather than INVISIBLE, so the hidden icon takes no layout space.
                ivListDialogType.setVisibility(View.GONE);
            }
        }
    }
}
