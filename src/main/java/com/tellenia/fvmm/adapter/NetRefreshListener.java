/*
 * Refresh listener for TwinklingRefreshLayout that checks the network before both pull-to-refresh
 * and load-more. It passes true for a refresh and false for a load-more. When ApiUtil.isNetError
 * reports an error, nothing more happens; otherwise control goes to refreshData or loadMoreData.
 * Both are empty by default, so subclasses override these hooks, not onRefresh or onLoadMore.
 */
package com.tellenia.fvmm.adapter;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.httpUtils.ApiUtil;

/**
 * 带网络的刷新的监听器
 */
public class NetRefreshListener extends com.lcodecore.tkrefreshlayout.RefreshListenerAdapter {

	@Override
	public void onRefresh(TwinklingRefreshLayout refreshLayout) {
		super.onRefresh(refreshLayout);
		if(ApiUtil.isNetError(refreshLayout,true)) return;
		refreshData(refreshLayout);
	}

	@Override
	public void onLoadMore(TwinklingRefreshLayout refreshLayout) {
		super.onLoadMore(refreshLayout);
		if(ApiUtil.isNetError(refreshLayout,false)) return;
		loadMoreData(refreshLayout);
	}

	/**
	 * 刷新数据
	 * @param refreshLayout refreshLayout
	 */
	public void refreshData(TwinklingRefreshLayout refreshLayout){}

	/**
	 * 加载更多数据
	 * @param refreshLayout refreshLayout
	 */
	public void loadMoreData(TwinklingRefreshLayout refreshLayout){}

}
