/*
 * Lists user cards in a RecyclerView, each row showing the card's avatar and name, and reports a
 * tapped row's card to the CardSelectListener. setCards replaces the held list and redraws every
 * row. A click looks the card up by the row's current adapter position in that same list.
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
import com.tellenia.fvmm.bean.UserCardItem;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;

public class DialogCardAdapter extends RecyclerView.Adapter {

    private Activity activity;
    /**
     * Held by reference from setCards and may be null, which getItemCount reads as no rows.
     */
    private ArrayList<UserCardItem> cards;

    /**
     * Null until setCardSelectListener is called; taps are ignored while it is null.
     */
    private CardSelectListener listener;

    public DialogCardAdapter(Activity activity) {
        this.activity = activity;
        this.cards = new ArrayList<>();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_bottom_dialog_list, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.bind(cards.get(i));
    }

    @Override
    public int getItemCount() {
        return cards == null ? 0: cards.size();
    }

    public void setCards(ArrayList<UserCardItem> cards) {
        this.cards = cards;
        notifyDataSetChanged();
    }

    public void setCardSelectListener(CardSelectListener listener) {
        this.listener = listener;
    }

    public interface CardSelectListener {
        void onCardSelect(UserCardItem item);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_bottom_pic_item)
        MyImageView ivBottomPicItem;
        @BindView(R.id.tv_bottom_title_item)
        TextView tvBottomTitleItem;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The whole row is the tap target.
            itemView.setOnClickListener(this::onItemClick);
        }

        private void onItemClick(View view) {
            // -1 is RecyclerView.NO_POSITION, seen while a row is being removed or a data change
            // is not yet laid out; such taps are dropped.
            if (getAdapterPosition() == -1) {
                return;
            }
            if (listener != null) {
                listener.onCardSelect(cards.get(getAdapterPosition()));
            }
        }

        private void bind(UserCardItem item) {
            ivBottomPicItem.setImageUrl(item.getAvatar());
            tvBottomTitleItem.setText(item.getName());
        }
    }
}
