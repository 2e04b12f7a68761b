/*
 * Shows MyArticleItem rows in a RecyclerView, each inflated from item_enterprise_article and
 * filled by its ViewHolder. The adapter owns the list, which setItems replaces wholesale, and
 * holders look up their item through getAdapterPosition() at click time instead of keeping it, so
 * clicks follow the row's current place in the list. Taps open another screen with the article or
 * content id, or hand the position and a small action code to the ActionListener. The last bottom
 * button confirms and then sends an edit setting is_enable to 0, posting a RefreshEnterPriseEvent
 * once that request completes.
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

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.PlugInDataActivity;
import com.tellenia.fvmm.activity.RelativeDataActivity;
import com.tellenia.fvmm.activity.ShareDatailActivity;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.event.RefreshEnterPriseEvent;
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

public class EnterPriseArticleAdapter extends RecyclerView.Adapter<EnterPriseArticleAdapter.ViewHolder> {
    /**
     * Starts empty; setItems stores the caller's list reference itself, and a null there is
     * treated as an empty list by getItemCount.
     */
    private List<MyArticleItem> items;
    /**
     * Optional; while it is null, the three bottom buttons that report to it do nothing.
     */
    private ActionListener listener;
    private Activity activity;
    /**
     * Set once by the constructor, with no setter, so every row bound by this adapter shows or
     * hides the bottom bar the same way.
     */
    private boolean showBottomBar = true;

    public EnterPriseArticleAdapter(Activity activity, boolean showBottomBar) {
        this.activity = activity;
        items = new ArrayList<>();
        this.showBottomBar = showBottomBar;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed only so
        // the XML layout params are resolved against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_enterprise_article, parent, false);
        ViewHolder holder = new ViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(position, items.get(position));
    }

    @Override
    public int getItemCount() {
        // Guards against setItems(null): with a count of 0, onBindViewHolder is never asked to
        // read the list.
        return items == null ? 0 : items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {


        @BindView(R.id.iv_enterprise_article_head_item)
        MyImageView ivEnterpriseArticleHeadItem;
        @BindView(R.id.tv_enterprise_article_name_item)
        TextView tvEnterpriseArticleNameItem;
        @BindView(R.id.tv_enterprise_article_time_item)
        TextView tvEnterpriseArticleTimeItem;
        @BindView(R.id.tv_enterprise_article_sign_item)
        TextView tvEnterpriseArticleSignItem;
        @BindView(R.id.iv_enterprise_article_pic_item)
        MyImageView ivEnterpriseArticlePicItem;
        @BindView(R.id.tv_article_classify_item)
        TextView tvArticleClassifyItem;
        @BindView(R.id.tv_enterprise_article_title_item)
        TextView tvEnterpriseArticleTitleItem;
        @BindView(R.id.tv_enterprise_article_read_item)
        TextView tvEnterpriseArticleReadItem;
        @BindView(R.id.tv_enterprise_article_share_item)
        TextView tvEnterpriseArticleShareItem;
        @BindView(R.id.tv_enterprise_article_praise_item)
        TextView tvEnterpriseArticlePraiseItem;
        @BindView(R.id.tv_enterprise_article_read_time_item)
        TextView tvEnterpriseArticleReadTimeItem;
        @BindView(R.id.tv_enterprise_article_plug_one_item)
        TextView tvEnterpriseArticlePlugOneItem;
        @BindView(R.id.tv_enterprise_article_plug_three_item)
        TextView tvEnterpriseArticlePlugThreeItem;
        @BindView(R.id.tv_enterprise_article_plug_two_item)
        TextView tvEnterpriseArticlePlugTwoItem;
        @BindView(R.id.tv_enterprise_article_plug_six_item)
        TextView tvEnterpriseArticlePlugSixItem;
        @BindView(R.id.tv_enterprise_article_plug_seven_item)
        TextView tvEnterpriseArticlePlugSevenItem;
        @BindView(R.id.tv_enterprise_article_plug_eight_item)
        TextView tvEnterpriseArticlePlugEightItem;
        @BindView(R.id.tv_enterprise_article_plug_nine_item)
        TextView tvEnterpriseArticlePlugNineItem;
        @BindView(R.id.tv_enterprise_article_bottom_one)
        TextView tvEnterpriseArticleBottomOne;
        @BindView(R.id.tv_enterprise_article_bottom_two)
        TextView tvEnterpriseArticleBottomTwo;
        @BindView(R.id.tv_enterprise_article_bottom_three)
        TextView tvEnterpriseArticleBottomThree;
        @BindView(R.id.tv_enterprise_article_bottom_four)
        TextView tvEnterpriseArticleBottomFour;
        @BindView(R.id.tv_enterprise_article_bottom_five)
        TextView tvEnterpriseArticleBottomFive;
        @BindView(R.id.tv_enterprise_article_bottom_six)
        TextView tvEnterpriseArticleBottomSix;
        @BindView(R.id.v_divider)
        View vDivider;
        @BindView(R.id.ll_article_bottom)
        LinearLayout llArticleBottom;
        @BindView(R.id.iv_enterprise_article_root_item)
        LinearLayout ivEnterpriseArticleRootItem;

        public ViewHolder(View itemView) {
            super(itemView);
            // Must run before the listener setup below, because it fills the fields those
            // setOnClickListener calls dereference.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // -1 is RecyclerView.NO_POSITION, returned when the row was removed or the
                    // data changed and layout hasn't caught up, so items.get would use an invalid
                    // index.
                    if (getAdapterPosition() == -1) {
                        return;
                    }
                    ShareDatailActivity.start(activity, items.get(getAdapterPosition()).getId(), 3);
                }
            });
            tvEnterpriseArticleBottomOne.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == -1) {
                        return;
                    }
                    // Rows without cms_content have no content id to open, so the tap is ignored;
                    // openRelativeData applies the same rule.
                    if (items.get(getAdapterPosition()).getCms_content() == null) {
                        return;
                    }
                    PlugInDataActivity.start(activity, items.get(getAdapterPosition()).getCms_content().getId());

                }
            });
            // Listener codes: BottomThree sends 0, BottomFour sends 1 and BottomFive sends 2, and
            // the receiver tells these actions apart only by the number.
            tvEnterpriseArticleBottomTwo.setOnClickListener(this::openRelativeData);
            tvEnterpriseArticleBottomThree.setOnClickListener(this::onActionZero);
            tvEnterpriseArticleBottomFour.setOnClickListener(this::onActionOne);
            tvEnterpriseArticleBottomFive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (getAdapterPosition() == -1) {
                        return;
                    }
                    if (listener != null) {
                        listener.onItemAction(getAdapterPosition(), 2);
                    }
                }
            });
            // The delete handler is not a plain click listener but is passed to
            // PermissionUtils.doBtnClickWithCheckToast with 10403 in both code arguments.
            PermissionUtils.doBtnClickWithCheckToast(tvEnterpriseArticleBottomSix, 10403, 10403, this::confirmDelete);
        }

        private void openRelativeData(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }
            if (items.get(getAdapterPosition()).getCms_content() == null) {
                return;
            }
            RelativeDataActivity.startWithId(activity, items.get(getAdapterPosition()).getCms_content().getId(), 104);
        }

        private void onActionZero(View view) {
            if (listener != null) {
                listener.onItemAction(getAdapterPosition(), 0);
            }
        }

        private void onActionOne(View view) {
            if (listener != null) {
                listener.onItemAction(getAdapterPosition(), 1);
            }
        }

        /**
         * The position is checked only when the dialog opens; the article is taken at that moment,
         * so the Runnable deletes that article even if the row moves or vanishes in between.
         */
        private void confirmDelete(View view) {
            if (getAdapterPosition() == -1) {
                return;
            }
            final MyArticleItem article = items.get(getAdapterPosition());
            UIUtils.twoDialogTips(activity, "", "要删除该文章吗？", "取消", "删除",
                    new Runnable() {
                        @SuppressLint("CheckResult")
                        @Override
                        public void run() {
                            // Deletion is sent as an edit that sets is_enable to 0 for the
                            // captured article's id; the local list is left untouched, so the row
                            // stays until the list is reloaded.
                            Map<String, Object> map = new HashMap<>();
                            map.put("id", article.getId());
                            map.put("is_enable", 0);
                            // Emitted values are ignored and errors go to ApiUtil.doOnError; only
                            // successful completion posts the refresh event, so a failed request
                            // triggers no refresh.
                            ApiFactory.getInterfaceApi().editArticle(ServerRequest.create(map))
                                    .compose(ApiUtil.genTransformer())
                                    .subscribe(v -> { }, ApiUtil::doOnError, () -> publishRefreshEvent());
                        }
                    });
        }


        /**
         * Every view whose content or visibility depends on the item is set on both branches
         * because holders are reused; skipping one would leave the previous article's state
         * showing.
         */
        private void bind(int position, MyArticleItem item) {
            ivEnterpriseArticleHeadItem.setImageUrl(item.getHeadimgurl());
            // INVISIBLE keeps the classify label's space in the layout, unlike the GONE views
            // below, which collapse.
            tvArticleClassifyItem.setVisibility(View.INVISIBLE);
            tvEnterpriseArticleNameItem.setText(item.getCom_user_name());
            tvEnterpriseArticleTitleItem.setText(item.getTitle());
            tvEnterpriseArticleTimeItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(item.getUpdate_time()));
            if (item.getCms_content() != null) {
                // Concatenating with an empty string hands setText a CharSequence; a bare int
                // would be taken as a string resource id.
                tvEnterpriseArticleReadItem.setText(item.getCms_content().getBrowse_num() + "");
            } else {
                tvEnterpriseArticleReadItem.setText("");
            }
            tvEnterpriseArticlePraiseItem.setVisibility(View.GONE);
            tvEnterpriseArticleReadTimeItem.setVisibility(View.GONE);
            Drawable drawable = activity.getResources().getDrawable(R.mipmap.icon_download);
            tvEnterpriseArticleShareItem.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            tvEnterpriseArticleShareItem.setText(item.getDown_num() + "");
            // Appends a resize query asking for a 200×200 fill; for example, cover_url a.jpg
            // becomes a.jpg?x-oss-process=image/resize,m_fill,w_200,h_200.
            ivEnterpriseArticlePicItem.setImageUrl(item.getCover_url() + "?x-oss-process=image/resize,m_fill,w_200,h_200");
            // Each label maps to one detail_child_type: One 1800, Three 1600, Two 1310, Six 1320,
            // Seven 1330, Eight 2000, Nine 1400. For example, combines with types 1310 and 2000
            // show only Two and Eight. The non-empty check also keeps hasDetailType from iterating
            // a null list.
            if (item.getCms_detail_combines() != null && item.getCms_detail_combines().size() > 0) {
                tvEnterpriseArticlePlugOneItem.setVisibility(hasDetailType(1800, item) ? View.VISIBLE : View.GONE);
                tvEnterpriseArticlePlugThreeItem.setVisibility(hasDetailType(1600, item) ? View.VISIBLE : View.GONE);
                tvEnterpriseArticlePlugTwoItem.setVisibility(hasDetailType(1310, item) ? View.VISIBLE : View.GONE);
                tvEnterpriseArticlePlugSixItem.setVisibility(hasDetailType(1320, item) ? View.VISIBLE : View.GONE);
                tvEnterpriseArticlePlugSevenItem.setVisibility(hasDetailType(1330, item) ? View.VISIBLE : View.GONE);
                tvEnterpriseArticlePlugEightItem.setVisibility(hasDetailType(2000, item) ? View.VISIBLE : View.GONE);
                tvEnterpriseArticlePlugNineItem.setVisibility(hasDetailType(1400, item) ? View.VISIBLE : View.GONE);
            } else {
                tvEnterpriseArticlePlugOneItem.setVisibility(View.GONE);
                tvEnterpriseArticlePlugTwoItem.setVisibility(View.GONE);
                tvEnterpriseArticlePlugThreeItem.setVisibility(View.GONE);
                tvEnterpriseArticlePlugSixItem.setVisibility(View.GONE);
                tvEnterpriseArticlePlugSevenItem.setVisibility(View.GONE);
                tvEnterpriseArticlePlugEightItem.setVisibility(View.GONE);
                tvEnterpriseArticlePlugNineItem.setVisibility(View.GONE);
            }
            // The divider goes INVISIBLE and keeps its height, while the bar goes GONE and
            // collapses.
            vDivider.setVisibility(showBottomBar ? View.VISIBLE : View.INVISIBLE);
            llArticleBottom.setVisibility(showBottomBar ? View.VISIBLE : View.GONE);
        }

        /**
         * Runs from the request's completion callback, which is why it carries the throws clause
         * that callback type allows.
         */
        private void publishRefreshEvent() throws Exception {
            EventBus.getDefault().post(new RefreshEnterPriseEvent());
        }
    }

    /**
     * Linear scan that returns on the first match, so duplicate types change nothing; the caller
     * must ensure getCms_detail_combines() is non-null, since the for-each would throw on null.
     */
    private boolean hasDetailType(int type, MyArticleItem item) {
        for (MyArticleItem.CmsDetailCombinesBean bean : item.getCms_detail_combines()) {
            if (bean.getDetail_child_type() == type) {
                return true;
            }
        }
        return false;
    }

    /**
     * Replaces the whole list and notifies a full data change, so every visible row rebinds from
     * the new list.
     */
    public void setItems(List<MyArticleItem> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    public void setActionListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * position comes from getAdapterPosition() at click time; type is 0, 1 or 2, as set by the
     * bottom buttons in ViewHolder.
     */
    public interface ActionListener {
        void onItemAction(int position, int type);
    }
}
