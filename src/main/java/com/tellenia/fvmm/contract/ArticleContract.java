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
     * Extends LifecycleProvider so the presenter can tie its requests to the screen through
     * bindUntilDestroy.
     */
    interface ArticleView extends LifecycleProvider {
        /**
         * Switches load-more on or off.
         */
        void setLoadMoreEnabled(boolean enabled);

        void showProgress();

        /**
         * Ends the pull-to-refresh and load-more animations after a failed list request.
         */
        void finishLoading();

        void showArticle(MyArticle article, boolean refreshed);

        void showArticleList(List<MyArticleItem> items, boolean noMore);

        void showFilterList(List<FiltrateListBean> items);

        void addSelectedValue(String value);

        void onFiltersApplied();

        String getSearchKeyword();

        String getStartTime();

        String getEndTime();
    }
}
