/*
 * Shows a list of article items in a RecyclerView and turns taps on each row into screen launches,
 * server calls or listener callbacks. The adapter holds the item list, a page mode fixed at
 * construction, an account type set through setType, and three optional listeners; the inner
 * holder reads all of these from the enclosing adapter. Each holder wires its click handlers once
 * when built, and bindData then fills the row for the current item. Delete and recall ask for
 * confirmation, call the server, and on completion post a RefreshMyArticleEvent on the default
 * EventBus.
 */
package com.tellenia.fvmm.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.drawable.Drawable;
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
import com.tellenia.fvmm.activity.CreateArticleActivity;
import com.tellenia.fvmm.activity.PlugInDataActivity;
import com.tellenia.fvmm.activity.RelativeDataActivity;
import com.tellenia.fvmm.activity.ShareDatailActivity;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.event.RefreshMyArticleEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.MyImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * There is one view type only: every row inflates item_my_article. What a row shows is decided
 * entirely in bindData, from mode, moveEnabled and the item.
 */
public class MyArticleListAdapter extends RecyclerView.Adapter<MyArticleListAdapter.MyViewHolder> {

    /**
     * Starts empty and is replaced whole by setArticles. Holders index into it with their adapter
     * position on every tap, so it must stay in step with what has been notified.
     */
    private List<MyArticleItem> articles;

    /**
     * The code handles modes 0, 2 and 3 specially. Mode 0 shows status labels and the move button.
     * Mode 2 routes row and sign taps to holderClickListener and hides the bottom bar. Mode 3 only
     * hides the bottom bar. Any other value skips all mode-specific setup in bindData.
     */
    private int mode = 0;
    private Activity activity;
    private HolderClickListener holderClickListener;
    private MoveListener moveListener;
    private PosterListener posterListener;
    /**
     * Only matters in mode 0, where it decides whether the move button shows.
     */
    private boolean moveEnabled = true;

    /**
     * Rebinds all rows so the move button's visibility follows the new value at once.
     */
    public void setMoveEnabled(boolean enabled) {
        moveEnabled = enabled;
        notifyDataSetChanged();
    }

    /**
     * pageType becomes mode and nothing here changes it later, so one adapter serves a single page
     * kind.
     */
    public MyArticleListAdapter(Activity activity, int pageType) {
        this.activity = activity;
        this.articles = new ArrayList<>();
        this.mode = pageType;
    }

    @Override
    @NonNull
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself. The parent is passed
        // so the item layout's layout params are kept.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_article, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.bindData(position, articles.get(position));
    }

    @Override
    public int getItemCount() {
        // Guards against setArticles(null), which would otherwise make size() throw. With a null
        // list, no rows are shown.
        return articles == null ? 0 : articles.size();
    }

    /**
     * Does a linear scan and returns true on the first child whose detail child type equals type.
     * For example, a list with types 1310 and 2000 gives true for 2000 and false for 1800. The
     * list must not be null; bindData checks this before calling.
     */
    private boolean hasDetailType(int type, MyArticleItem item) {
        for (MyArticleItem.CmsDetailCombinesBean cds : item.getCms_detail_combines()) {
            if (cds.getDetail_child_type() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps the caller's list object itself, not a copy, and refreshes every row. Any later edits
     * the caller makes to that list reach the adapter directly and need a matching notify call.
     */
    public void setArticles(List<MyArticleItem> articles) {
        this.articles = articles;
        notifyDataSetChanged();
    }

    public void setHolderClickListener(HolderClickListener listener) {
        this.holderClickListener = listener;
    }

    public void setMoveListener(MoveListener listener) {
        this.moveListener = listener;
    }

    public void setPosterListener(PosterListener listener) {
        this.posterListener = listener;
    }

    /**
     * Account type, used to pick permission codes and passed on when editing. It stays -1 until
     * setType is called, which selects the default codes.
     */
    private int type = -1;

    /**
     * Holders read type for their permission codes only in their constructor, so call this before
     * the first rows are created. A later call still changes the type passed to
     * CreateArticleActivity.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * This is an inner class, so its handlers can read the adapter's articles, mode, type,
     * activity and listeners directly. Every handler looks its item up again at tap time by
     * adapter position instead of keeping a reference to it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_my_article_head_item)
        MyImageView ivMyArticleHeadItem;
        @BindView(R.id.tv_my_article_name_item)
        TextView tvMyArticleNameItem;
        @BindView(R.id.tv_my_article_time_item)
        TextView tvMyArticleTimeItem;
        @BindView(R.id.tv_my_article_sign_item)
        TextView tvMyArticleSignItem;
        @BindView(R.id.iv_my_article_pic_item)
        MyImageView ivMyArticlePicItem;
        @BindView(R.id.tv_article_classify_item)
        TextView tvArticleClassifyItem;
        @BindView(R.id.tv_my_article_title_item)
        TextView tvMyArticleTitleItem;
        @BindView(R.id.tv_my_article_read_item)
        TextView tvMyArticleReadItem;
        @BindView(R.id.tv_my_article_share_item)
        TextView tvMyArticleShareItem;
        @BindView(R.id.tv_my_article_praise_item)
        TextView tvMyArticlePraiseItem;
        @BindView(R.id.tv_my_article_read_time_item)
        TextView tvMyArticleReadTimeItem;
        @BindView(R.id.tv_my_article_plug_one_item)
        TextView tvMyArticlePlugOneItem;
        @BindView(R.id.tv_my_article_plug_three_item)
        TextView tvMyArticlePlugThreeItem;
        @BindView(R.id.tv_my_article_plug_two_item)
        TextView tvMyArticlePlugTwoItem;
        @BindView(R.id.tv_my_article_plug_six_item)
        TextView tvMyArticlePlugSixItem;
        @BindView(R.id.tv_my_article_plug_seven_item)
        TextView tvMyArticlePlugSevenItem;
        @BindView(R.id.tv_my_article_plug_eight_item)
        TextView tvMyArticlePlugEightItem;
        @BindView(R.id.tv_my_article_plug_nine_item)
        TextView tvMyArticlePlugNineItem;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.tv_my_article_plug_item)
        TextView tvMyArticlePlugItem;
        @BindView(R.id.tv_my_article_venation_item)
        TextView tvMyArticleVenationItem;
        @BindView(R.id.tv_my_article_delete_item)
        TextView tvMyArticleDeleteItem;
        @BindView(R.id.tv_my_article_poster_item)
        TextView tvMyArticlePosterItem;
        @BindView(R.id.tv_my_article_edit_item)
        TextView tvMyArticleEditItem;
        @BindView(R.id.tv_my_article_move_item)
        TextView tvMyArticleMoveItem;
        @BindView(R.id.tv_my_article_recall_item)
        TextView tvMyArticleRecallItem;
        @BindView(R.id.ll_article_bottom)
        LinearLayout llArticleBottom;
        @BindView(R.id.iv_my_article_root_item)
        LinearLayout ivMyArticleRootItem;

        /**
         * ButterKnife.bind must come first because it fills the annotated fields; each listener
         * line after it would otherwise throw on a null view. Listeners are set once per holder
         * and find their item at tap time, so rebinding never needs to reset them.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this::onItemClick);
            tvMyArticlePlugItem.setOnClickListener(this::onPlugClick);
            tvMyArticleVenationItem.setOnClickListener(this::onVenationClick);
            tvMyArticleDeleteItem.setOnClickListener(this::onDeleteClick);
            // Edit and recall taps go through PermissionUtils, with two codes derived from type,
            // instead of a plain click listener.
            int[] editIds = getEditCheckIds();
            PermissionUtils.doBtnClickWithCheckToast(tvMyArticleEditItem, editIds[0], editIds[1], this::onEditClick);
            tvMyArticleMoveItem.setOnClickListener(this::onMoveClick);
            tvMyArticleSignItem.setOnClickListener(this::onSignClick);
            int[] recallIds = getRecallCheckIds();
            PermissionUtils.doBtnClickWithCheckToast(tvMyArticleRecallItem, recallIds[0], recallIds[1], this::onRecallClick);
            tvMyArticlePosterItem.setOnClickListener(this::onPosterClick);
        }

        /**
         * NO_POSITION means the holder no longer matches an adapter position, for example just
         * after its item was removed. Indexing articles with it would throw.
         */
        private void onItemClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // In mode 2 the whole row reports to holderClickListener. In every other mode it opens
            // ShareDatailActivity with the article id and 0.
            if (mode == 2) {
                if (holderClickListener != null) {
                    holderClickListener.onHolderClick(getAdapterPosition(), mode);
                }
            } else {
                ShareDatailActivity.start(activity, articles.get(getAdapterPosition()).getId(), 0);
            }
        }

        private void onPlugClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // An article with no cms content has no content id to open, so the tap does nothing.
            if (articles.get(getAdapterPosition()).getCms_content() == null) {
                return;
            }
            PlugInDataActivity.start(activity, articles.get(getAdapterPosition()).getCms_content().getId());
        }

        private void onVenationClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            if (articles.get(getAdapterPosition()).getCms_content() == null) {
                return;
            }
            // Uses the same null guard as the plugin tap, then opens RelativeDataActivity with the
            // content id and the fixed value 101.
            RelativeDataActivity.startWithId(activity, articles.get(getAdapterPosition()).getCms_content().getId(), 101);
        }

        private void onDeleteClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // For statuses 1, 4 and 6, bindData in mode 0 labels this button 分享 instead of 删除. For
            // those statuses the tap is handed to holderClickListener with the mode, and nothing
            // is deleted; any other status asks for confirmation and then deletes.
            if (articles.get(getAdapterPosition()).getStatus() == 1 ||
                    articles.get(getAdapterPosition()).getStatus() == 4 ||
                    articles.get(getAdapterPosition()).getStatus() == 6) {
                if (holderClickListener != null) {
                    holderClickListener.onHolderClick(getAdapterPosition(), mode);
                }
            } else {
                final Object articleId = articles.get(getAdapterPosition()).getId();
                // The Runnable runs only when the second button is chosen. Cancelling leaves the
                // article and the list untouched.
                UIUtils.twoDialogTips(activity, "", "确定删除该文章吗？", "取消", "删除", new Runnable() {
                    @Override
                    @SuppressLint("CheckResult")
                    public void run() {
                        Map<String, Object> arg = new HashMap<>();
                        // The id is read when the button was tapped, not when the dialog is
                        // confirmed.
                        arg.put("id", articleId);
                        // The delete is sent through editArticle as an edit that sets is_enable to
                        // 0 for this id.
                        arg.put("is_enable", 0);
                        UIUtils.showProgressDialog(activity);
                        // doOnTerminate dismisses the progress dialog on both success and error.
                        // The third subscribe argument runs only when the call completes without
                        // error, so the refresh event is posted only after a successful delete.
                        // Errors go to ApiUtil.doOnError.
                        ApiFactory.getInterfaceApi().editArticle(ServerRequest.create(arg))
                                .compose(ApiUtil.genTransformer())
                                .doOnTerminate(UIUtils::dismissProgressDialog)
                                .subscribe(MyViewHolder.this::onEditSuccess, ApiUtil::doOnError, MyViewHolder.this::postRefreshEvent);
                    }
                });
            }
        }

        // Permission codes checked before editing, by account type
        private int[] getEditCheckIds() {
            // Type 11 gets 10202 for both codes, and type 12 gets 10302 for both. Any other type,
            // including the initial -1, gets -100 for both.
            switch (type) {
                case 11:
                    return new int[]{10202, 10202};
                case 12:
                    return new int[]{10302, 10302};
                default:
                    return new int[]{-100, -100};
            }
        }

        private void onEditClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Opens the editor with this article's id and the type as it is at tap time.
            CreateArticleActivity.start(activity, articles.get(getAdapterPosition()).getId(), type);
        }

        private void onMoveClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // Move has no built-in behaviour: without a MoveListener, the tap is ignored.
            if (moveListener != null) {
                moveListener.onClick(getAdapterPosition());
            }
        }

        private void onSignClick(View view) {
            // Only mode 2 reacts here. In mode 0 bindData disables this view, and in other modes
            // the tap falls through with no effect.
            if (mode == 2) {
                if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                    return;
                }
                if (holderClickListener != null) {
                    holderClickListener.onHolderClick(getAdapterPosition(), mode);
                }
            }
        }

        // Permission codes checked before recalling, by account type
        private int[] getRecallCheckIds() {
            // Follows the same pattern as the edit codes: 10203 for type 11, 10303 for type 12,
            // and -100 otherwise.
            switch (type) {
                case 11:
                    return new int[]{10203, 10203};
                case 12:
                    return new int[]{10303, 10303};
                default:
                    return new int[]{-100, -100};
            }
        }

        private void onRecallClick(View view) {
            if (getAdapterPosition() == RecyclerView.NO_POSITION) {
                return;
            }
            // The id is captured before the dialog opens, as in the delete path, so the request
            // targets the article that was tapped even if the list changes while the dialog is
            // showing.
            final Object articleId = articles.get(getAdapterPosition()).getId();
            UIUtils.twoDialogTips(activity, "", UIUtils.getString(R.string.txt_recall_article_info), "取消", "确定", new Runnable() {
                @Override
                @SuppressLint("CheckResult")
                public void run() {
                    Map<String, Object> args = new HashMap<>();
                    args.put("id", articleId);
                    // Status 2 is the value that the status switch in bindData labels 发布被撤回 in
                    // mode 0.
                    args.put("status", 2);
                    UIUtils.showProgressDialog(activity);
                    // Follows the same flow as delete: a progress dialog around the call, and the
                    // refresh event only after completion without error.
                    ApiFactory.getInterfaceApi().backArticle(ServerRequest.create(args))
                            .compose(ApiUtil.genTransformer())
                            .doOnTerminate(UIUtils::dismissProgressDialog)
                            .subscribe(MyViewHolder.this::onRecallSuccess, ApiUtil::doOnError, MyViewHolder.this::postRefreshEvent);
                }
            });
        }

        /**
         * Forwards the position as reported by the adapter; a tap at NO_POSITION is ignored.
         */
        private void onPosterClick(View view) {
            if (posterListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                posterListener.onClick(getAdapterPosition());
            }
        }

        /**
         * Rows are recycled, so each text and visibility set here overwrites what the previous
         * item left behind. The position parameter is not read; everything comes from item and the
         * adapter state.
         */
        private void bindData(int position, MyArticleItem item) {
            ivMyArticleHeadItem.setImageUrl(item.getHeadimgurl());
            // The classify label is hidden for every row.
            tvArticleClassifyItem.setVisibility(View.GONE);
            tvMyArticleNameItem.setText(item.getCom_user_name());
            tvMyArticleTitleItem.setText(item.getTitle());
            tvMyArticleTimeItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getUpdate_time()));
            // When content is null, the four counters are cleared.
            if (item.getCms_content() != null) {
                tvMyArticleReadItem.setText("" + item.getCms_content().getBrowse_num());
                tvMyArticleShareItem.setText("" + item.getCms_content().getShare_num());
                tvMyArticlePraiseItem.setText("" + item.getCms_content().getNode_level());
                // browse_count_time is multiplied by 1000 before formatting, so a stored value of
                // 90 is passed as 90000.
                tvMyArticleReadTimeItem.setText(DateTimeUtil.msToHHMMSS(item.getCms_content().getBrowse_count_time() * 1000));
            } else {
                tvMyArticleReadItem.setText("");
                tvMyArticleShareItem.setText("");
                tvMyArticlePraiseItem.setText("");
                tvMyArticleReadTimeItem.setText("");
            }

            // A fixed resize query is appended to the cover URL, asking the image service for a
            // 200 by 200 filled image.
            ivMyArticlePicItem.setImageUrl(item.getCover_url() + "?x-oss-process=image/resize,m_fill,w_200,h_200");
            // Each badge shows only if some detail child type matches its number. For example,
            // combines with types 1310 and 1400 show the Two and Nine badges and hide the rest.
            // With a null or empty list, every badge is hidden.
            if (item.getCms_detail_combines() != null && item.getCms_detail_combines().size() > 0) {
                tvMyArticlePlugOneItem.setVisibility(MyArticleListAdapter.this.hasDetailType(1800, item) ? View.VISIBLE : View.GONE);
                tvMyArticlePlugThreeItem.setVisibility(MyArticleListAdapter.this.hasDetailType(1600, item) ? View.VISIBLE : View.GONE);
                tvMyArticlePlugTwoItem.setVisibility(MyArticleListAdapter.this.hasDetailType(1310, item) ? View.VISIBLE : View.GONE);
                tvMyArticlePlugSixItem.setVisibility(MyArticleListAdapter.this.hasDetailType(1320, item) ? View.VISIBLE : View.GONE);
                tvMyArticlePlugSevenItem.setVisibility(MyArticleListAdapter.this.hasDetailType(1330, item) ? View.VISIBLE : View.GONE);
                tvMyArticlePlugEightItem.setVisibility(MyArticleListAdapter.this.hasDetailType(2000, item) ? View.VISIBLE : View.GONE);
                tvMyArticlePlugNineItem.setVisibility(MyArticleListAdapter.this.hasDetailType(1400, item) ? View.VISIBLE : View.GONE);
            } else {
                tvMyArticlePlugOneItem.setVisibility(View.GONE);
                tvMyArticlePlugTwoItem.setVisibility(View.GONE);
                tvMyArticlePlugThreeItem.setVisibility(View.GONE);
                tvMyArticlePlugSixItem.setVisibility(View.GONE);
                tvMyArticlePlugSevenItem.setVisibility(View.GONE);
                tvMyArticlePlugEightItem.setVisibility(View.GONE);
                tvMyArticlePlugNineItem.setVisibility(View.GONE);
            }
            // Move shows only in mode 0 with moveEnabled true. Recall, on the next line, shows
            // only when isPublished holds.
            tvMyArticleMoveItem.setVisibility((mode == 0 && moveEnabled) ? View.VISIBLE : View.GONE);
            tvMyArticleRecallItem.setVisibility(isPublished(item) ? View.VISIBLE : View.GONE);
            // Mode 0 turns the sign view into a plain status label: no background, no padding, and
            // disabled so it takes no taps.
            if (mode == 0) {
                tvMyArticleSignItem.setBackground(null);
                tvMyArticleSignItem.setPadding(0, 0, 0, 0);
                tvMyArticleSignItem.setEnabled(false);
                // Each of statuses 0 to 6 sets the label, its colour, the delete button text and
                // the poster visibility. Statuses 3 and 4 share a label, as do 5 and 6; 4 and 6
                // differ by showing the 分享 text and the poster, like 1. A status outside 0 to 6
                // leaves these four views as the previous item set them.
                switch (item.getStatus()) {
                    case 0:
                        tvMyArticleSignItem.setText("未发布");
                        tvMyArticleSignItem.setTextColor(activity.getResources().getColor(R.color.txt_main_five));
                        tvMyArticleDeleteItem.setText("删除");
                        tvMyArticlePosterItem.setVisibility(View.GONE);
                        break;
                    case 1:
                        tvMyArticleSignItem.setText("已发布");
                        tvMyArticleSignItem.setTextColor(activity.getResources().getColor(R.color.main_color));
                        tvMyArticleDeleteItem.setText("分享");
                        tvMyArticlePosterItem.setVisibility(View.VISIBLE);
                        break;
                    case 2:
                        tvMyArticleSignItem.setText("发布被撤回");
                        tvMyArticleSignItem.setTextColor(activity.getResources().getColor(R.color.txt_red_color_two));
                        tvMyArticleDeleteItem.setText("删除");
                        tvMyArticlePosterItem.setVisibility(View.GONE);
                        break;
                    case 3:
                        tvMyArticleSignItem.setText("审核中");
                        tvMyArticleSignItem.setTextColor(activity.getResources().getColor(R.color.yellow_color_three));
                        tvMyArticleDeleteItem.setText("删除");
                        tvMyArticlePosterItem.setVisibility(View.GONE);
                        break;
                    case 4:
                        tvMyArticleSignItem.setText("审核中");
                        tvMyArticleSignItem.setTextColor(activity.getResources().getColor(R.color.yellow_color_three));
                        tvMyArticleDeleteItem.setText("分享");
                        tvMyArticlePosterItem.setVisibility(View.VISIBLE);
                        break;
                    case 5:
                        tvMyArticleSignItem.setText("审核不通过");
                        tvMyArticleSignItem.setTextColor(activity.getResources().getColor(R.color.txt_red_color_two));
                        tvMyArticleDeleteItem.setText("删除");
                        tvMyArticlePosterItem.setVisibility(View.GONE);
                        break;
                    case 6:
                        tvMyArticleSignItem.setText("审核不通过");
                        tvMyArticleSignItem.setTextColor(activity.getResources().getColor(R.color.txt_red_color_two));
                        tvMyArticleDeleteItem.setText("分享");
                        tvMyArticlePosterItem.setVisibility(View.VISIBLE);
                        break;
                    default:
                }
            } else if (mode == 2) {
                // Mode 2 clears the label and puts the push icon on its left at the icon's own
                // size. It hides the bottom button bar, and the divider turns invisible while
                // still taking up its space.
                tvMyArticleSignItem.setText("");
                Drawable drawable = MyArticleListAdapter.this.activity.getResources().getDrawable(R.mipmap.icon_push);
                tvMyArticleSignItem.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                llArticleBottom.setVisibility(View.GONE);
                vDivider.setVisibility(View.INVISIBLE);
            } else if (mode == 3) {
                // Mode 3 hides the bottom bar and the divider in the same way, without touching
                // the sign view.
                llArticleBottom.setVisibility(View.GONE);
                vDivider.setVisibility(View.INVISIBLE);
            }
        }

        private boolean isPublished(MyArticleItem item) {
            // Returns true only in mode 0 with status 1. A null item gives false.
            return item != null && mode == 0 && item.getStatus() == 1;
        }

        /**
         * onNext consumers for the Void responses. The refresh is driven by the completion
         * callback instead.
         */
        private void onEditSuccess(Void aVoid) throws Exception {
        }

        private void onRecallSuccess(Void aVoid) throws Exception {
        }

        private void postRefreshEvent() throws Exception {
            // Runs from a request's completion callback. The adapter does not change its own list
            // here.
            EventBus.getDefault().post(new RefreshMyArticleEvent());
        }
    }

    /**
     * Receives the adapter position and the adapter's mode. It is called for row and sign taps in
     * mode 2, and for delete-button taps on items with status 1, 4 or 6.
     */
    public interface HolderClickListener {
        void onHolderClick(int position, int type);
    }

    public interface MoveListener {
        /**
         * Receives the adapter position of the row whose move button was tapped.
         */
        void onClick(int position);
    }

    public interface PosterListener {
        /**
         * Receives the adapter position of the row whose poster button was tapped. That button
         * shows only in mode 0, for statuses 1, 4 and 6.
         */
        void onClick(int position);
    }
}
