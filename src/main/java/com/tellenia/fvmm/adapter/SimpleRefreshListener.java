package com.tellenia.fvmm.adapter;

import com.lcodecore.tkrefreshlayout.RefreshListenerAdapter;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;

/**
 * Refresh listener without the network check of NetRefreshListener: pull and load-more go
 * straight to refreshData and loadMoreData, unless onRefresh or onLoadMore is overridden.
 */
public class SimpleRefreshListener extends RefreshListenerAdapter {

    @Override
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
        // super runs first so RefreshListenerAdapter's own handling is kept before the data call.
        super.onRefresh(refreshLayout);
        refreshData(refreshLayout);
    }

    @Override
    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
        super.onLoadMore(refreshLayout);
        loadMoreData(refreshLayout);
    }

    /**
     * Does nothing by default; subclasses override it to load data.
     */
    public void refreshData(TwinklingRefreshLayout refreshLayout) {
    }

    public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
    }
}
