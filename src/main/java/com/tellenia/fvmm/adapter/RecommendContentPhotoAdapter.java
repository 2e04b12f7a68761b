/*
 * Shows photo sets (PhotosListBean) as rows. A bean with id 0 acts as an "add" slot, and each real
 * set embeds a 4-column preview grid backed by RecommendPhotoItemAdapter. setPhotos replaces the
 * list and rebuilds a comma-joined id string, which the add slot passes to
 * RecommendContentActivity.start. mode picks what the round icon does: with 0 it flips the set's
 * check flag and redraws the row, and with any other value it reports the tap to
 * OnPhotoItemClickListener. A short tap on the grid, or a click on one preview image, is also
 * reported to the listener with pendingType 0.
 */
package com.tellenia.fvmm.adapter;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.RecommendContentActivity;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class RecommendContentPhotoAdapter
        extends RecyclerView.Adapter<RecommendContentPhotoAdapter.ViewHolder> {
    private Activity activity;
    private List<PhotosListBean> photos;
    private int pendingType = 0;
    private boolean pendingFlag = false;

    /**
     * Holds each non-zero id followed by a comma, so ids 12 and 7 give "12,7,". The add slot
     * strips the trailing comma before using it.
     */
    private StringBuffer idsBuffer = new StringBuffer();
    private RecommendPhotoItemAdapter photoItemAdapter;
    /**
     * The last touch-down point on any preview grid, shared by all holders and compared against
     * the lift point in onTouch.
     */
    private float downX;
    private float downY;
    /**
     * 0 means select mode, with toggling check icons and bold titles; any other value means delete
     * mode, which shows a delete icon and sends taps to the listener.
     */
    private int mode;

    public RecommendContentPhotoAdapter(Activity activity, int mode) {
        this.activity = activity;
        photos = new ArrayList<>();
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_relevance_content_two, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(photos.get(position));
    }

    @Override
    public int getItemCount() {
        // Returns 0 if setPhotos was given null.
        return photos == null ? 0 : photos.size();
    }

    public void setPhotos(List<PhotosListBean> photos) {
        // The list is stored by reference, so setCheck in onCheckClick writes into the caller's
        // beans.
        this.photos = photos;
        idsBuffer.setLength(0);
        // A null list counts as empty here, so the buffer simply stays cleared.
        for (PhotosListBean bean : photos == null ? new ArrayList<PhotosListBean>() : photos) {
            // Id 0 marks the add slot, which is not a real set and is left out of the ids.
            if (bean.getId() != 0) {
                idsBuffer.append(bean.getId() + ",");
            }
        }
        notifyDataSetChanged();
    }

    private OnPhotoItemClickListener itemClickListener;

    public void setOnItemClickListener(OnPhotoItemClickListener listener) {
        itemClickListener = listener;
    }

    public interface OnPhotoItemClickListener {
        void onItemClick(int position, int pendingType);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_photo_name)
        TextView tvPhotoName;
        @BindView(R.id.cb_relevance_content)
        ImageView cbRelevanceContent;
        @BindView(R.id.ll_relevance_content)
        LinearLayout llRelevanceContent;
        @BindView(R.id.gv_photo)
        RecyclerView gvPhoto;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.tv_relevance_content_one)
        TextView tvRelevanceContentOne;
        @BindView(R.id.tv_relevance_content_two)
        TextView tvRelevanceContentTwo;
        @BindView(R.id.ll_relevance_content_add)
        LinearLayout llRelevanceContentAdd;
        @BindView(R.id.item_relevance_content_two)
        LinearLayout itemRelevanceContentTwo;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Listeners are attached once per holder, and they look up the adapter position at tap
            // time, so recycling the holder cannot make them report a stale row.
            llRelevanceContentAdd.setOnClickListener(v -> onAddClick(v));
            cbRelevanceContent.setOnClickListener(v -> onCheckClick(v));
            gvPhoto.setOnTouchListener((v, event) -> onTouch(v, event));
        }

        private void onAddClick(View view) {
            // With idsBuffer "12,7," this passes "12,7". With no ids it passes "".
            RecommendContentActivity.start(activity, 0, TextUtils.isEmpty(idsBuffer.toString()) ?
                    "" : idsBuffer.substring(0, idsBuffer.toString().length() - 1), 0);
        }

        private void onCheckClick(View view) {
            // Ignores taps on a holder that has been removed or is waiting for a layout pass.
            if (getAdapterPosition() == RecyclerView.NO_POSITION) return;
            if (mode == 0) {
                int check = photos.get(getAdapterPosition()).getCheck();
                // Math.abs(check - 1) flips 0 to 1 and 1 to 0. Any other value, such as 3, becomes
                // 2 instead of toggling.
                photos.get(getAdapterPosition()).setCheck(Math.abs(check - 1));
                notifyItemChanged(getAdapterPosition());
            } else {
                if (itemClickListener != null) {
                    itemClickListener.onItemClick(getAdapterPosition(), 0);
                }
            }
        }

        private boolean onTouch(View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                downX = event.getX();
                downY = event.getY();
            }
            // Only the lift ends a tap, and only when the grid's id is non-zero.
            if (event.getAction() == MotionEvent.ACTION_UP && v.getId() != 0) {
                // A tap means the finger moved at most 5 pixels on both axes. Down at (100, 40)
                // and up at (104, 43) counts as a tap, while a 6-pixel move is treated as a
                // scroll.
                if ((Math.abs(downX - event.getX()) <= 5) && Math.abs(downY - event.getY()) <= 5) {
                    if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                        itemClickListener.onItemClick(getAdapterPosition(), 0);
                    }
                }
            }
            // Returns false so the grid still gets the event and can scroll.
            return false;
        }

        public void bind(PhotosListBean bean) {
            if (bean.getId() == 0) {
                //显示添加按钮
                llRelevanceContent.setVisibility(View.GONE);
                gvPhoto.setVisibility(View.GONE);
                // getItemCount includes the add slot, so the slot is hidden once 9 rows exist.
                // With 3 sets plus the slot (4 rows), the text says 5 more can be chosen.
                llRelevanceContentAdd.setVisibility(getItemCount() != 9 ? View.VISIBLE : View.GONE);
                tvRelevanceContentOne.setText("添加推荐图集");
                tvRelevanceContentTwo.setText("还可以选择" + (9 - getItemCount()) + "个");
            } else {
                //设置显示图集数据
                llRelevanceContent.setVisibility(View.VISIBLE);
                gvPhoto.setVisibility(View.VISIBLE);
                llRelevanceContentAdd.setVisibility(View.GONE);
                //图集适配器
                photoItemAdapter = new RecommendPhotoItemAdapter(activity);
                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) gvPhoto.getLayoutParams();
                // Widens the grid to the screen width minus 30dp, overriding the width set in the
                // layout.
                layoutParams.width = UIUtils.getScreenWidth() - UIUtils.dp2px(30);
                gvPhoto.setLayoutParams(layoutParams);
                gvPhoto.setAdapter(photoItemAdapter);
                gvPhoto.setLayoutManager(new GridLayoutManager(activity, 4));
                photoItemAdapter.setCount(bean.getNum(), true);

                cbRelevanceContent.setVisibility(View.VISIBLE);
                if (mode == 0) {
                    cbRelevanceContent.setImageResource(bean.getCheck() == 1 ? R.mipmap.icon_circle_select :
                            R.mipmap.icon_circle_normal);
                    //图集标题加粗，显示分割线
                    tvPhotoName.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    vDivider.setVisibility(View.VISIBLE);
                } else {
                    //取消加粗
                    tvPhotoName.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    cbRelevanceContent.setImageResource(R.mipmap.icon_delete_green);
                    vDivider.setVisibility(View.VISIBLE);
                }

                //图集标题
                if (bean.getCms_image_list() != null && bean.getCms_image_list().size() == 0) {
                    tvPhotoName.setText(Html.fromHtml(bean.getName()
                            + "<br><br> <font color='#999999'><small>这个图集现在空空如也...</small></font>"));
                } else {
                    tvPhotoName.setText(bean.getName());
                }

                //图集预览图片
                photoItemAdapter.setOnPhotoClickListener(new RecommendPhotoItemAdapter
                        .OnPhotoClickListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Clicking a preview image reports the row's position, not the image's
                        // position.
                        if (itemClickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                            itemClickListener.onItemClick(getAdapterPosition(), 0);
                        }
                    }
                });
                // A null image list clears the grid and sets its count to 0.
                if (bean.getCms_image_list() != null) {
                    photoItemAdapter.setPhotos(bean.getCms_image_list());
                    photoItemAdapter.setCount(bean.getNum(), true);
                } else {
                    photoItemAdapter.setPhotos(new ArrayList<>());
                    photoItemAdapter.setCount(0, true);
                }
            }
            // Hides the divider on the last row and shows it elsewhere, overriding whatever the
            // mode branches set.
            vDivider.setVisibility(getAdapterPosition() != getItemCount() - 1 ? View.VISIBLE : View.GONE);
        }
    }
}
