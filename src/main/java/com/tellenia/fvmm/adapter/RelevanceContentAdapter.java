/*
 * Feeds a RecyclerView list of related content items, showing each in one of two row layouts
 * chosen from the item's task_content_type. Types 1, 2 and 3 go to a card row (CaseOneHolder),
 * whose bind fills and shows or hides text fields per type; every other type goes to a photo row
 * (PhotoRowHolder) holding a four-column RelevanceContentPhotoAdapter grid. getItemViewType drives
 * both onCreateViewHolder and onBindViewHolder, so all three must agree on the 0/1 codes. A click
 * on either row, a photo tap or a short tap inside the grid reports the row's adapter position to
 * the single OnItemClickListener.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.RelevanceContentItemBean;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.List;

public class RelevanceContentAdapter extends RecyclerView.Adapter {

    /**
     * Used as the inflater context and handed to each nested photo adapter.
     */
    private Activity activity;
    /**
     * Starts as an empty list; setItems replaces it by reference, and getItemCount treats null as
     * zero rows.
     */
    private List<RelevanceContentItemBean> items;
    private OnItemClickListener listener;
    /**
     * Touch-down coordinates written by PhotoRowHolder.onTouch and compared on the matching up
     * event; one pair is shared by all photo rows.
     */
    private float downY;
    private float downX;
    /**
     * Last type computed by getItemViewType, which both stores and returns it.
     */
    private int viewType = 0;
    /**
     * Each PhotoRowHolder.bind overwrites this with a fresh adapter, so it refers only to the grid
     * bound most recently.
     */
    private RelevanceContentPhotoAdapter photoAdapter;
    private boolean loading = false;

    /**
     * Receives the adapter position of the tapped row.
     */
    public interface OnItemClickListener {
        public void onItemClick(int pos);
    }

    public RelevanceContentAdapter(Activity activity) {
        this.activity = activity;
        items = new ArrayList<>();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // View type 0 comes from content types 1 to 3 and inflates the card layout; type 1
        // inflates the photo-row layout.
        if (viewType == 0) {
            return new CaseOneHolder(LayoutInflater.from(activity).inflate(R.layout.item_relevance_content_one, null, false));
        } else if (viewType == 1){
            return new PhotoRowHolder(LayoutInflater.from(activity).inflate(R.layout.item_relevance_content_two, null, false));
        }
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        // Recomputes the view type for the position, so the cast matches the holder that
        // onCreateViewHolder made for that type.
        if (getItemViewType(i) == 0) {
            ((CaseOneHolder) viewHolder).bind(items.get(i));
        } else if (getItemViewType(i) == 1) {
            ((PhotoRowHolder) viewHolder).bind(items.get(i));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Example: task_content_type 2 gives 0 (card row), while 4 or 0 gives 1 (photo row); any
        // value outside 1 to 3 lands in the photo row.
        if (items.get(position).getTask_content_type() == 1  ||
                items.get(position).getTask_content_type() == 2  ||
                items.get(position).getTask_content_type() == 3  )
            viewType = 0;
        else { viewType = 1; }
        return viewType;
    }


    /**
     * Keeps the caller's list itself, with no copy, and redraws every row; later changes to that
     * list show up only after another notify.
     */
    public void setItems(List<RelevanceContentItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Card row for content types 1 to 3: an image, six text fields and a bottom container, with
     * per-type visibility set in bind.
     */
    public class CaseOneHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_relevance_content_one_item)
        MyImageView ivRelevanceContentOneItem;
        @BindView(R.id.tv_relevance_content_one_item)
        TextView tvRelevanceContentOneItem;
        @BindView(R.id.tv_relevance_content_two_item)
        TextView tvRelevanceContentTwoItem;
        @BindView(R.id.tv_relevance_content_three_item)
        TextView tvRelevanceContentThreeItem;
        @BindView(R.id.tv_relevance_content_four_item)
        TextView tvRelevanceContentFourItem;
        @BindView(R.id.tv_relevance_content_five_item)
        TextView tvRelevanceContentFiveItem;
        @BindView(R.id.tv_relevance_content_six_item)
        TextView tvRelevanceContentSixItem;
        @BindView(R.id.ll_relevance_content_bottom)
        LinearLayout llRelevanceContentBottom;
        @BindView(R.id.ll_relevance_content_root)
        LinearLayout llRelevanceContentRoot;

        public CaseOneHolder(View view) {
            super(view);
            // Fills the @BindView fields through the generated binding before any bind call uses
            // them.
            ButterKnife.bind(this, view);
            // Clicks report getAdapterPosition, which can be NO_POSITION while the adapter is
            // updating; such clicks are ignored.
            view.setOnClickListener(this::onClick);
        }

        private void onClick(View view) {
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                listener.onItemClick(getAdapterPosition());
        }

        public void bind(RelevanceContentItemBean bean) {

            // On each bind the root width is set to UIUtils.getScreenWidth() minus
            // UIUtils.dp2px(30f); the cast requires the root's params to be
            // LinearLayout.LayoutParams.
            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) llRelevanceContentRoot.getLayoutParams();
            lp.width = UIUtils.getScreenWidth() - UIUtils.dp2px(30f);
            llRelevanceContentRoot.setLayoutParams(lp);

            // Each case sets the visibility of the views it uses and the views it hides, because a
            // recycled holder may still show another type's arrangement.
            switch (bean.getTask_content_type()){
                case 1:

                    // Type 1 shows the cover image, title, update time formatted by DateTimeUtil
                    // and the content's company user name, and hides the bottom container.
                    if (bean.getDetail() != null){
                        // The cover URL gets an image-processing query that asks for a 200 by 200
                        // fill resize.
                        ivRelevanceContentOneItem.setImageUrl(bean.getDetail().getCover_url()+"?x-oss-process=image/resize,m_fill,w_200,h_200");
                        tvRelevanceContentOneItem.setText(bean.getDetail().getTitle());
                        tvRelevanceContentThreeItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getDetail().getUpdate_time()));
                    }

                    if (bean.getContent() != null){
                        tvRelevanceContentTwoItem.setText(bean.getContent().getCom_user_name());
                    }

                    tvRelevanceContentTwoItem.setVisibility(View.VISIBLE);
                    tvRelevanceContentThreeItem.setVisibility(View.VISIBLE);
                    llRelevanceContentBottom.setVisibility(View.GONE);
                    break;
                // Type 2 shows icon, title, company user name and a type label, plus the bottom
                // container with the optional home-style and project-stage tags; the date line is
                // hidden.
                case 2:
                    if (bean.getDetail() != null){
                        ivRelevanceContentOneItem.setImageUrl(bean.getDetail().getIcon());
                        tvRelevanceContentOneItem.setText(bean.getDetail().getTitle());
                        if (bean.getDetail().getCom_user() != null){
                            tvRelevanceContentTwoItem.setText(bean.getDetail().getCom_user().getName());
                        }
                        // vr_type equal to 1800 selects the first label, and any other value
                        // selects the second.
                        tvRelevanceContentFourItem.setText(bean.getDetail().getVr_type() == 1800 ? "项目VR" : "楼盘VR");

                        // Each optional tag is shown only when its object is present, so a
                        // recycled row does not keep the previous item's tag.
                        if (bean.getDetail().getHome_style() != null){
                            tvRelevanceContentFiveItem.setVisibility(View.VISIBLE);
                            tvRelevanceContentFiveItem.setText(bean.getDetail().getHome_style().getValue());
                        }else {
                            tvRelevanceContentFiveItem.setVisibility(View.GONE);
                        }

                        if (bean.getDetail().getProject_stage() != null){
                            tvRelevanceContentSixItem.setVisibility(View.VISIBLE);
                            tvRelevanceContentSixItem.setText(bean.getDetail().getProject_stage().getValue());
                        }else {
                            tvRelevanceContentSixItem.setVisibility(View.GONE);
                        }
                    }
                    tvRelevanceContentThreeItem.setVisibility(View.GONE);
                    tvRelevanceContentTwoItem.setVisibility(View.VISIBLE);
                    tvRelevanceContentFourItem.setVisibility(View.VISIBLE);
                    llRelevanceContentBottom.setVisibility(View.VISIBLE);
                    break;
                // Type 3 shows background image and name and hides the user and date lines; the
                // fourth text is shown only when vr_num is above zero, so 0 or a negative count
                // hides it.
                case 3:
                    if (bean.getDetail() != null){
                        ivRelevanceContentOneItem.setImageUrl(bean.getDetail().getBg_img());
                        tvRelevanceContentOneItem.setText(bean.getDetail().getName());

                        if (bean.getDetail().getVr_num() > 0){
                            tvRelevanceContentFourItem.setVisibility(View.VISIBLE);
                        }else {
                            tvRelevanceContentFourItem.setVisibility(View.GONE);
                        }

                        if (bean.getDetail().getHome_style() != null){
                            tvRelevanceContentFiveItem.setVisibility(View.VISIBLE);
                            tvRelevanceContentFiveItem.setText(bean.getDetail().getHome_style().getValue());
                        }else {
                            tvRelevanceContentFiveItem.setVisibility(View.GONE);
                        }

                        if (bean.getDetail().getProject_stage() != null){
                            tvRelevanceContentSixItem.setVisibility(View.VISIBLE);
                            tvRelevanceContentSixItem.setText(bean.getDetail().getProject_stage().getValue());
                        }else {
                            tvRelevanceContentSixItem.setVisibility(View.GONE);
                        }
                    }
                    tvRelevanceContentTwoItem.setVisibility(View.GONE);
                    tvRelevanceContentThreeItem.setVisibility(View.GONE);
                    llRelevanceContentBottom.setVisibility(View.VISIBLE);
                    break;
            }

        }
    }

    /**
     * Photo row for every other content type: a name line above a nested grid of up to four
     * thumbnails.
     */
    private class PhotoRowHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        RecyclerView photoList;

        public PhotoRowHolder(View view) {
            super(view);
            // A tap on the row outside the grid, with the same position check as CaseOneHolder.
            view.setOnClickListener(this::onClick);
            nameView = view.findViewById(R.id.tv_photo_name);
            photoList = view.findViewById(R.id.gv_photo);
            // Touches on the grid go through onTouch, which turns a short tap there into a row
            // click.
            photoList.setOnTouchListener(this::onTouch);
        }

        private void onClick(View view) {
            if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                listener.onItemClick(getAdapterPosition());
        }

        // A touch that ends within 5px of where it started counts as a click on the row
        private boolean onTouch(View view, MotionEvent motionEvent) {
            // Records the start point in the adapter-wide downX/downY.
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                downX = motionEvent.getX();
                downY = motionEvent.getY();

            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                if (view.getId() != 0) {
                    // Example: down at (100, 50) and up at (103, 54) differ by 3 and 4 px, so a
                    // click is reported; an up at (100, 60) is 10 px off and reports nothing.
                    if (Math.abs(downX - motionEvent.getX()) <= 5 && Math.abs(downY - motionEvent.getY()) <= 5) {
                        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                            listener.onItemClick(getAdapterPosition());
                    }
                }
            }
            // Returning false leaves the event unconsumed, so the grid still scrolls and its cells
            // still receive the touch.
            return false;
        }


        public void bind(RelevanceContentItemBean bean) {
            // Each bind makes a new photo adapter and sets a new adapter and layout manager on the
            // grid, so no grid state carries over from the item this holder showed before.
            photoAdapter = new RelevanceContentPhotoAdapter(activity);

            LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) photoList.getLayoutParams();
            // Grid width is UIUtils.getScreenWidth() minus UIUtils.dp2px(30f), the same width the
            // card row gives its root.
            lp.width = UIUtils.getScreenWidth() - UIUtils.dp2px(30f);
            photoList.setLayoutParams(lp);
            photoList.setAdapter(photoAdapter);
            // Four columns, matching the four-cell cap in
            // RelevanceContentPhotoAdapter.getItemCount.
            photoList.setLayoutManager(new GridLayoutManager(activity, 4));

            if (bean.getDetail() != null) {
                // num is the total photo count used for the overflow badge; it is set again below
                // once the items are known.
                photoAdapter.setCount(bean.getDetail().getNum(), true);

                // An empty but non-null image list adds a grey small-text note under the name
                // through Html.fromHtml; a null or non-empty list shows the plain name.
                if (bean.getDetail().getCms_image_list() != null && bean.getDetail().getCms_image_list().size() == 0) {
                    nameView.setText(Html.fromHtml(bean.getDetail().getName()+"<br><br> <font color='#999999'><small>这个图集现在空空如也...</small></font>"));
                }else {
                    nameView.setText(bean.getDetail().getName());
                }

                // A photo tap reports the row's position, not the photo's, so it acts as a tap on
                // the whole row.
                photoAdapter.setOnPhotoClickListener(new RelevanceContentPhotoAdapter.OnPhotoClickListener() {
                    @Override
                    public void onPhotoClick(int pos) {
                        if (listener != null && getAdapterPosition() != RecyclerView.NO_POSITION)
                            listener.onItemClick(getAdapterPosition());
                    }
                });

                if (bean.getDetail().getCms_image_list() != null) {
                    photoAdapter.setItems(bean.getDetail().getCms_image_list());
                    photoAdapter.setCount(bean.getDetail().getNum(), true);
                } else {
                    photoAdapter.setItems(new ArrayList<>());
                    photoAdapter.setCount(0, true);
                }

            } else {
                // With no detail the row shows an empty name and an empty grid.
                nameView.setText("");
                photoAdapter.setCount(0, true);
                photoAdapter.setItems(new ArrayList<>());
            }
        }
    }
}
