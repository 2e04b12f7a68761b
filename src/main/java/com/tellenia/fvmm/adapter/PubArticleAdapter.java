/*
 * Shows article items as list rows. createItemHolder inflates the item_frag_pub_article layout and
 * wraps it in a ViewHolder. For each MyArticleItem, the holder's bind fills the author avatar,
 * name, title, update time, cover image, read statistics and a row of plug badges. The statistics
 * come from the item's cms content and are blanked when there is none. Each badge is shown only
 * when the item's detail combines hold an entry with that badge's child type, which the outer
 * hasDetailChildType checks. Taps on the row and on five of its views go to bindClick, each with
 * its own integer code.
 */
package com.tellenia.fvmm.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.view.MyImageView;

import java.util.List;

/**
 * 宣传（素材库）
 */
public class PubArticleAdapter extends MyBaseAdapter {


    public PubArticleAdapter(Context context) {
            super(context);
    }

        class ViewHolder extends BaseViewHolder<MyArticleItem> {


        @BindView(R.id.pub_article_head_item)
            MyImageView ivMyArticleHeadItem;
            @BindView(R.id.pub_article_name_item)
            TextView tvMyArticleNameItem;
            @BindView(R.id.pub_article_time_item)
            TextView tvMyArticleTimeItem;
            @BindView(R.id.pub_article_pic_item)
            MyImageView ivMyArticlePicItem;
            @BindView(R.id.pub_article_title_item)
            TextView tvMyArticleTitleItem;
            @BindView(R.id.pub_article_read_item)
            TextView tvMyArticleReadItem;
            @BindView(R.id.pub_article_share_item)
            TextView tvMyArticleShareItem;
            @BindView(R.id.pub_article_praise_item)
            TextView tvMyArticlePraiseItem;
            @BindView(R.id.pub_article_read_time_item)
            TextView tvMyArticleReadTimeItem;

        @BindView(R.id.pub_article_plug_one_item)
        TextView tvMyArticlePlugOneItem;
        @BindView(R.id.pub_article_plug_three_item)
        TextView tvMyArticlePlugThreeItem;
        @BindView(R.id.pub_article_plug_two_item)
        TextView tvMyArticlePlugTwoItem;
        @BindView(R.id.pub_article_plug_six_item)
        TextView tvMyArticlePlugSixItem;
        @BindView(R.id.pub_article_plug_seven_item)
        TextView tvMyArticlePlugSevenItem;
        @BindView(R.id.pub_article_plug_eight_item)
        TextView tvMyArticlePlugEightItem;
        @BindView(R.id.pub_article_plug_nine_item)
        TextView tvMyArticlePlugNineItem;


            @BindView(R.id.pub_article_plug_item)
            TextView tvMyArticlePlugItem;
            @BindView(R.id.pub_article_mini_item)
            TextView tvMyArticleMiniAppItem;
            @BindView(R.id.pub_article_venation_item)
            TextView tvMyArticleVenationItem;
            @BindView(R.id.pub_article_poster_item)
            TextView tvMyArticlePosterItem;
            @BindView(R.id.pub_article_share_btn)
            TextView tvMyArticleShareBtn;
            @BindView(R.id.pub_article_from)
            TextView tvArticleFrom;


            /**
             * Passes the whole row and five text views to bindClick, each with a different code:
             * 100 for the row, then 9, 2, 3, 1 and 7. No two clickable targets share a code.
             */
            public ViewHolder(View itemView) {
                super(itemView);
            bindClick(itemView, 100,this);
            bindClick(tvMyArticlePlugItem, 9,this);
            bindClick(tvMyArticlePosterItem, 2,this);
            bindClick(tvMyArticleVenationItem, 3,this);
            bindClick(tvMyArticleShareBtn, 1,this);
            bindClick(tvMyArticleMiniAppItem, 7,this);
        }

            @Override
            void bind(MyArticleItem bean, int position) {
                // Once released is set, bind returns without touching any view, so the row keeps
                // whatever it showed last.
                if (released) {
                    return;
                }
            ivMyArticleHeadItem.setImageUrl(bean.getHeadimgurl());//头像
            tvMyArticleNameItem.setText(bean.getCom_user_name());//昵称
            tvMyArticleTitleItem.setText(bean.getTitle());//标题
            tvMyArticleTimeItem.setText(DateTimeUtil.formatDate_yyyy_MM_dd_HH_MM_SS(bean.getUpdate_time()));//修改时间
            bindReadStats(bean);
            // An image-processing query is appended to the cover URL, asking for a 200 by 200
            // fill-resized copy instead of the full image.
            ivMyArticlePicItem.setImageUrl(bean.getCover_url() + "?x-oss-process=image/resize,m_fill,w_200,h_200");//图片
            // Every badge's visibility is set on every bind, one way or the other. Recycled rows
            // reuse the same views, so a badge left alone would keep the previous item's state.
            bindPlugVisibility(bean);
        }

        /**
         * Stats are written when cms content is present and cleared otherwise.
         */
        private void bindReadStats(MyArticleItem bean) {
            if (bean.getCms_content()!= null){
                tvMyArticleReadItem.setText(bean.getCms_content().getBrowse_num() + "");//阅读数
                tvMyArticleShareItem.setText(bean.getCms_content().getShare_num() + "");//转发数
                // The third statistic shows the cms content's node level, formatted the same way
                // as the two counts above it.
                tvMyArticlePraiseItem.setText(bean.getCms_content().getNode_level() + "");
                // Browse count time is multiplied by 1000 before formatting, so it is treated as
                // seconds. For example, 3725 becomes 3725000 ms, and that value is what msToHHMMSS
                // formats.
                tvMyArticleReadTimeItem.setText(DateTimeUtil.msToHHMMSS(bean.getCms_content().getBrowse_count_time() * 1000));
            } else {
                // All four views are blanked rather than left alone, because a recycled row would
                // otherwise show the previous item's numbers.
                tvMyArticleReadItem.setText("");
                tvMyArticleShareItem.setText("");
                tvMyArticlePraiseItem.setText("");
                tvMyArticleReadTimeItem.setText("");
            }
        }

        private void bindPlugVisibility(MyArticleItem bean) {
            List<MyArticleItem.CmsDetailCombinesBean> cms_detail_combines = bean.getCms_detail_combines();
            // A null or empty list hides every badge. This check also guarantees
            // hasDetailChildType never iterates a null list. Each badge call scans the list from
            // the start, so seven badges cost up to seven passes. For example, with child types
            // [1310, 2000], only the Two and Eight badges become visible.
            if (cms_detail_combines != null && bean.getCms_detail_combines().size() > 0) {
                // 遍历获取所有的插件，并判断插件的类型
                tvMyArticlePlugOneItem.setVisibility(hasDetailChildType(1800,bean) ? View.VISIBLE : View.GONE);
                tvMyArticlePlugThreeItem.setVisibility(hasDetailChildType(1600,bean) ? View.VISIBLE : View.GONE);
                tvMyArticlePlugTwoItem.setVisibility(hasDetailChildType(1310,bean) ? View.VISIBLE : View.GONE);
                tvMyArticlePlugSixItem.setVisibility(hasDetailChildType(1320,bean) ? View.VISIBLE : View.GONE);
                tvMyArticlePlugSevenItem.setVisibility(hasDetailChildType(1330,bean) ? View.VISIBLE : View.GONE);
                tvMyArticlePlugEightItem.setVisibility(hasDetailChildType(2000,bean) ? View.VISIBLE : View.GONE);
                tvMyArticlePlugNineItem.setVisibility(hasDetailChildType(1400,bean) ? View.VISIBLE : View.GONE);

            } else {
                tvMyArticlePlugOneItem.setVisibility(View.GONE);
                tvMyArticlePlugTwoItem.setVisibility(View.GONE);
                tvMyArticlePlugThreeItem.setVisibility(View.GONE);
                tvMyArticlePlugSixItem.setVisibility(View.GONE);
                tvMyArticlePlugSevenItem.setVisibility(View.GONE);
                tvMyArticlePlugEightItem.setVisibility(View.GONE);
                tvMyArticlePlugNineItem.setVisibility(View.GONE);

            }
        }
    }


    @Override
    public BaseViewHolder createItemHolder(ViewGroup parent, int type) {
        return inflateViewHolder(parent, type);
    }

    /**
     * The type argument is ignored, so every row uses the same layout. Inflating with parent but
     * attachToRoot false applies the parent's layout params without adding the view, which leaves
     * the list to attach the row itself.
     */
    public ViewHolder inflateViewHolder(ViewGroup parent, int type) {
        View v = inflater.inflate(R.layout.item_frag_pub_article, parent, false);

        ViewHolder holder = new ViewHolder(v);
        return holder;
    }


    /**
     * A linear scan that stops at the first entry whose detail child type equals
     * target_child_type. For example, types [1600, 1800] with target 1800 give true on the second
     * entry, while target 1400 gives false after the full scan. The list must be non-null, which
     * bindPlugVisibility checks before calling.
     */
    private boolean hasDetailChildType(int target_child_type, MyArticleItem bean){
        boolean isHas = false;
        for(MyArticleItem.CmsDetailCombinesBean temp : bean.getCms_detail_combines()){
            if (temp.getDetail_child_type() == target_child_type){
                isHas = true;
                break;//找到了符合条件的插件
            }
        }
        return isHas;
    }


}
