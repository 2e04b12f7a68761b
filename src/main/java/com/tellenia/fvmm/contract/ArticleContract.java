package com.tellenia.fvmm.contract;

import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.bean.MyArticle;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.common.LifecycleProvider;

import java.util.List;

/**
 * Article list (department / all articles): what ArticleListPresenter asks of its screen.
 */
public interface ArticleContract {

    /**
     * As a LifecycleProvider, the screen lets the presenter end its requests when the screen is
     * destroyed.
     */
    interface ArticleView extends LifecycleProvider {
        /**
         * Switches load-more on or off.
         */
        void setLoading(boolean loading);

        /**
         * The presenter's name for setLoading.
         */
        default void setRefreshing(boolean refreshing) {
            setLoading(refreshing);
        }

        void hideLoading();

        void showArticle(MyArticle article, boolean loadMore);

        void showArticleList(List<MyArticleItem> items, boolean reset);

        void showFilterList(List<FiltrateListBean> items);

        void showMessage(String message);

        void showEmpty();

        String getArticleType();

        String getKeyword();

        String getArticleId();
    }
}
