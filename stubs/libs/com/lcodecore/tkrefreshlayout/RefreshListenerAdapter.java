package com.lcodecore.tkrefreshlayout;

/**
 * Stand-in for TwinklingRefreshLayout (no registry here serves it): what a pull down (refresh) or
 * pull up (load more) asks for. Both do nothing by default.
 */
public abstract class RefreshListenerAdapter {

    /**
     * The library's adapter has further callbacks, for pulling and finishing, that this stub
     * neither has nor calls.
     */
    public void onRefresh(TwinklingRefreshLayout refreshLayout) {
    }

    public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
    }
}
