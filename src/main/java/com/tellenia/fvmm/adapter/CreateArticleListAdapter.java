/*
 * Drives an editable list of article sections, one item_create_article row each, with drag to
 * reorder, delete, and a picture-above or picture-below layout choice. Touching a row's move
 * handle asks dragListener to start a drag. onItemMove swaps two sections in place and moves the
 * row to match. Taps on the text, picture, delete and layout label go out to
 * ArticleRichTextActivity, UIUtils or the two listeners along with the row's adapter position.
 * mode decides whether bind shows each section's saved picture and text or blank placeholders.
 */
package com.tellenia.fvmm.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.ArticleRichTextActivity;
import com.tellenia.fvmm.bean.CmsArticleSectionsBean;
import com.tellenia.fvmm.util.ItemTouchMoveListener;
import com.tellenia.fvmm.util.OnStartDragListener;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class CreateArticleListAdapter extends RecyclerView.Adapter implements ItemTouchMoveListener {

    private Activity activity;
    private List<CmsArticleSectionsBean> sections;
    /**
     * Only value 1 is treated specially: it shows the stored picture and text and hides the view
     * button, while any other value shows blanks. setMode does not notify, so call it before
     * setSections or refresh afterwards.
     */
    private int mode;
    /**
     * Must be non-null, because the move handle calls it on every touch down.
     */
    private OnStartDragListener dragListener;
    private SetTypeClickListener setTypeListener;
    private DeleteClickListener deleteListener;

    public CreateArticleListAdapter(Activity activity, OnStartDragListener dragListener) {
        this.activity = activity;
        sections = new ArrayList<>();
        this.dragListener = dragListener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_create_article, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int i) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.bind(sections.get(i));
        // A new touch listener replaces the old one on every bind. It returns false so the touch
        // also passes on to the handle's normal handling.
        holder.ivCreateArticleMove.setOnTouchListener((view, motionEvent) -> {
            if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                dragListener.onStartDrag(holder);
            }
            return false;
        });
    }

    @Override
    public int getItemCount() {
        return sections == null ? 0 : sections.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Collections.swap exchanges just the two entries, which matches a one-step move between
        // neighbours, e.g. [A, B, C] moved from 0 to 1 becomes [B, A, C].
        Collections.swap(sections, fromPosition, toPosition);
        notifyItemMoved(fromPosition, toPosition);
        // Returns false whether or not anything moved.
        return false;
    }

    @Override
    public boolean onItemRemove(int position) {
        return false;
    }

    public void setSections(List<CmsArticleSectionsBean> sections) {
        this.sections = sections;
        notifyDataSetChanged();
    }

    public void setSetTypeClickListener(SetTypeClickListener setTypeClickListener) {
        this.setTypeListener = setTypeClickListener;
    }

    public void setDeleteClickListener(DeleteClickListener deleteClickListener) {
        this.deleteListener = deleteClickListener;
    }

    /**
     * type is the section's current set_type at tap time, not a new value; the receiver decides
     * what to switch to.
     */
    public interface SetTypeClickListener {
        /**
         * @param type 0:图上文下 ，1：图下文上
         */
        void click(int position, int type);
    }

    public interface DeleteClickListener {
        void click(int position);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_create_article_pic_small)
        MyImageView ivCreateArticlePicSmall;
        @BindView(R.id.tv_create_article_text)
        TextView tvCreateArticleText;
        @BindView(R.id.iv_create_article_delete)
        ImageView ivCreateArticleDelete;
        @BindView(R.id.iv_create_article_move)
        ImageView ivCreateArticleMove;
        @BindView(R.id.tv_create_article_up)
        TextView tvCreateArticleUp;
        @BindView(R.id.tv_create_article_view)
        TextView tvCreateArticleView;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            tvCreateArticleText.setOnClickListener(this::onTextClick);
            ivCreateArticlePicSmall.setOnClickListener(this::onPicClick);
            ivCreateArticleDelete.setOnClickListener(this::onDeleteClick);
            tvCreateArticleUp.setOnClickListener(this::onUpClick);
            tvCreateArticleView.setOnClickListener(this::onViewClick);
        }

        private void onTextClick(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }
            // The third argument is the position offset by 50, e.g. row 3 passes 53.
            ArticleRichTextActivity.start(activity, sections.get(getAdapterPosition()).getContent(), getAdapterPosition()+50);
        }

        private void onPicClick(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }
            UIUtils.selectPic(activity, getAdapterPosition());
        }

        private void onDeleteClick(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }
            // The position is taken when delete is tapped, not when the dialog is confirmed.
            final int position = getAdapterPosition();
            UIUtils.twoDialogTips(activity, "", "是否删除该段落？", "取消", "确定",
                    new Runnable() {
                        @Override
                        public void run() {
                            // The listener is read when the Runnable runs, so the one set at that
                            // moment is used; if none is set, confirming does nothing.
                            if (deleteListener != null) {
                                deleteListener.click(position);
                            }
                        }
                    });
        }

        // the view button has no action
        private void onViewClick(View view) {
        }

        private void onUpClick(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }
            if (setTypeListener != null) {
                // Passes the current set_type, e.g. 0 for a section now labelled picture above,
                // text below.
                setTypeListener.click(getAdapterPosition(), sections.get(getAdapterPosition()).getSet_type());
            }
        }

        @SuppressLint("ResourceAsColor")
        private void bind(CmsArticleSectionsBean articleSectionsBean) {
            // The view button shows in every mode except 1.
            tvCreateArticleView.setVisibility(mode !=1 ? View.VISIBLE : View.GONE);
            if (mode ==1) {
                // A null or empty image url falls back to the add-picture placeholder.
                if (TextUtils.isEmpty(articleSectionsBean.getImage_url())) {
                    ivCreateArticlePicSmall.setImageResource(R.mipmap.img_add_pic);
                } else {
                    ivCreateArticlePicSmall.setImageUrl(articleSectionsBean.getImage_url());
                }

                // Both branches set the text so a recycled row never keeps an older section's
                // content.
                if (!TextUtils.isEmpty(articleSectionsBean.getContent())) {
                    tvCreateArticleText.setText(Html.fromHtml(Tools.StripHT(articleSectionsBean.getContent())));

                } else {
                    tvCreateArticleText.setText("");
                }
            } else {
                ivCreateArticlePicSmall.setImageResource(R.mipmap.img_add_pic);
                tvCreateArticleText.setText("");
            }
            // Any set_type other than 0, not just 1, is labelled picture below, text above.
            if (articleSectionsBean.getSet_type() == 0) {
                tvCreateArticleUp.setText("图上文下");
            } else {
                tvCreateArticleUp.setText("图下文上");
            }
        }
    }
}
