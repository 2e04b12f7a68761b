/*
 * Shows one of three paged verification lists (score, form or coupon), chosen by the "type"
 * argument, in a pull-to-refresh RecyclerView. onViewCreated wires the list and refresh listener,
 * then setupAdapter creates the adapter for that type and reloadData fetches the first page after
 * a permission check. All requests share queryParams and pageIndex: first-page loads reset
 * pageIndex to 1, and each successful response increments it, so load-more asks for the following
 * page. Picking a sort option or receiving a VerifyRefreshEvent calls reloadData again with the
 * current status filter.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.CouponVerifyListAdapter;
import com.tellenia.fvmm.adapter.FormVerifyListAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.ScoreVerifyListAdapter;
import com.tellenia.fvmm.bean.CouponVerifyBean;
import com.tellenia.fvmm.bean.FormVerifyBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.VerifyScoreListBean;
import com.tellenia.fvmm.event.VerifyRefreshEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.ConnSourceDialog;
import com.tellenia.fvmm.view.ListPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class VerifyFragment extends BaseFragment {
  @BindView(R.id.tv_total_data) TextView tvTotalData;
  @BindView(R.id.tv_sort) TextView tvSort;
  @BindView(R.id.iv_add) ImageView ivAdd;
  @BindView(R.id.iv_filtrate) ImageView ivFiltrate;
  @BindView(R.id.rv_refresh) RecyclerView rvRefresh;
  @BindView(R.id.refresh_layout) TwinklingRefreshLayout refreshLayout;
  @BindView(R.id.iv_refresh_view) ImageView ivRefreshView;
  @BindView(R.id.ll_empty_view) LinearLayout llEmptyView;
  @BindView(R.id.verify_content_lay) LinearLayout contentLay;
  @BindView(R.id.permission_page_cover) LinearLayout pageCover;

  /**
   * Selects the list: 0 uses verifyIntegralList and scoreAdapter, 1 verifyFormList and
   * formAdapter, 2 verifyCouponList and couponAdapter. Any other value creates no adapter, and no
   * request is made.
   */
  private int type = 0;
  Unbinder unbinder;
  private FormVerifyListAdapter formAdapter;
  private CouponVerifyListAdapter couponAdapter;
  private ScoreVerifyListAdapter scoreAdapter;
  /**
   * Each row list is replaced by the response list on a first-page load and appended to on
   * load-more. showRelationDialog indexes these lists by adapter position, so they must hold what
   * the adapter shows.
   */
  private List<FormVerifyBean.RowsBean> formRows = new ArrayList<>();
  private List<CouponVerifyBean.RowsBean> couponRows = new ArrayList<>();
  private List<VerifyScoreListBean.RowsBean> scoreRows = new ArrayList<>();
  private ListPopupWindow sortPopup;
  private List<ListPopup> popupItems;
  private ConnSourceDialog connSourceDialog;
  /**
   * Every request for this fragment sends this map. reloadData writes the status filter into it;
   * refresh and load-more reuse whatever it holds.
   */
  private Map<String, Object> queryParams = new HashMap<>();
  /**
   * One-based number of the next page to request. Example: reloadData requests page 1 and leaves
   * 2; two load-mores then request pages 2 and 3 and leave 4.
   */
  private int pageIndex = 1;
  private int pageSize = 10;
  private int unusedCount = 0;
  /**
   * Status filter sent by reloadData, starting at "1"; an empty value is sent as a null entry.
   */
  private String sortStatus = "1";
  /**
   * Position in popupItems of the last chosen sort option, used to mark the checked row when the
   * popup opens.
   */
  private int sortIndex = 0;

  /**
   * The type goes into the arguments Bundle so onCreate can read it back; without arguments, type
   * stays 0.
   */
  public static VerifyFragment newInstance(int type) {
    Bundle args = new Bundle();
    args.putInt("type", type);
    VerifyFragment fragment = new VerifyFragment();
    fragment.setArguments(args);
    return fragment;
  }


  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getArguments() != null) {
      type = getArguments().getInt("type", 0);
    }
  }

  @Nullable
  @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_verify, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  /**
   * EventBus registration here pairs with unregister in onDestroyView. setupAdapter must run
   * before reloadData, because the response callbacks call setItems/setRows on the adapter for the
   * current type.
   */
  @Override
  public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    EventBus.getDefault().register(this);
    rvRefresh.setLayoutManager(new LinearLayoutManager(getContext()));
    DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
    itemDecoration.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
    rvRefresh.addItemDecoration(itemDecoration);

    ProgressLayout headerView = new ProgressLayout(getActivity());
    refreshLayout.setHeaderView(headerView);
    tvSort.setVisibility(View.GONE);
    tvSort.setOnClickListener(this::onSortClick);
    // refreshData re-requests page 1 and replaces the rows; loadMoreData requests the current
    // pageIndex and appends. Both show a progress dialog that doOnTerminate dismisses on success
    // or error.
    refreshLayout.setOnRefreshListener(new NetRefreshListener() {
      @Override
      public void refreshData(TwinklingRefreshLayout refreshLayout) {
        // Resetting the page and re-enabling load-more undoes the disable set when an earlier
        // load-more returned no rows.
        pageIndex = 1;
        refreshLayout.setEnableLoadmore(true);
        switch (type) {
          case 0:
            UIUtils.showProgressDialog(getActivity());
            ApiFactory.getInterfaceApi().verifyIntegralList(
                    ServerRequest.create(new ParamsWithExtra<>(queryParams,
                            new ParamExtra(pageIndex, pageSize, "", "")))
            ).compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(bean -> onScoreRefreshed(refreshLayout, bean), e -> {
                      // On failure the header must still be finished, or the refresh indicator
                      // keeps spinning; pageIndex stays at 1.
                      refreshLayout.finishRefreshing();
                      ApiUtil.doOnError(e);
                    });
            break;
          case 1:
            UIUtils.showProgressDialog(getActivity());
            ApiFactory.getInterfaceApi().verifyFormList(
                    ServerRequest.create(new ParamsWithExtra<>(queryParams,
                            new ParamExtra(pageIndex, pageSize, "", "")))
            ).compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(bean -> onFormRefreshed(refreshLayout, bean), e -> {
                      refreshLayout.finishRefreshing();
                      ApiUtil.doOnError(e);
                    });
            break;
          case 2:
            UIUtils.showProgressDialog(getActivity());
            ApiFactory.getInterfaceApi().verifyCouponList(
                    ServerRequest.create(new ParamsWithExtra<>(queryParams,
                            new ParamExtra(pageIndex, pageSize, "", "")))
            ).compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(bean -> onCouponRefreshed(refreshLayout, bean), e -> {
                      refreshLayout.finishRefreshing();
                      ApiUtil.doOnError(e);
                    });
        }
      }

      // Replaces the score rows with the response's list and updates the total text, leaving
      // pageIndex at 2. The refresh callbacks do not touch the empty view, unlike onScoreLoaded.
      private void onScoreRefreshed(TwinklingRefreshLayout refreshLayout, VerifyScoreListBean bean) throws Exception {
        refreshLayout.finishRefreshing();
        // Html.fromHtml renders the total inside a colored font span within the surrounding text.
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 条数据"));
        scoreRows = bean.getRows();
        scoreAdapter.setItems(scoreRows);
        pageIndex++;
      }

      private void onFormRefreshed(TwinklingRefreshLayout refreshLayout, FormVerifyBean bean)
              throws Exception {
        refreshLayout.finishRefreshing();
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 条数据"));
        formRows = bean.getRows();
        formAdapter.setRows(formRows);
        pageIndex ++;
      }

      private void onCouponRefreshed(TwinklingRefreshLayout refreshLayout, CouponVerifyBean bean)
              throws Exception {
        refreshLayout.finishRefreshing();
        tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 条数据"));
        couponRows = bean.getRows();
        couponAdapter.setRows(couponRows);
        pageIndex ++;
      }

      @Override
      public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
        switch (type) {
          case 0:
            UIUtils.showProgressDialog(getActivity());
            ApiFactory.getInterfaceApi().verifyIntegralList(
                    ServerRequest.create(new ParamsWithExtra<>(queryParams,
                            new ParamExtra(pageIndex, pageSize, "", "")))
            ).compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(bean -> onScoreLoadedMore(refreshLayout, bean), e -> {
                      // Finishing load-more on error stops the footer indicator; pageIndex is not
                      // advanced, so the next attempt asks for the same page.
                      refreshLayout.finishLoadmore();
                      ApiUtil.doOnError(e);
                    });
            break;
          case 1:
            UIUtils.showProgressDialog(getActivity());
            ApiFactory.getInterfaceApi().verifyFormList(
                    ServerRequest.create(new ParamsWithExtra<>(queryParams,
                            new ParamExtra(pageIndex, pageSize, "", "")))
            ).compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(bean -> onFormLoadedMore(refreshLayout, bean), e -> {
                      refreshLayout.finishLoadmore();
                      ApiUtil.doOnError(e);
                    });
            break;
          case 2:
            UIUtils.showProgressDialog(getActivity());
            ApiFactory.getInterfaceApi().verifyCouponList(
                    ServerRequest.create(new ParamsWithExtra<>(queryParams,
                            new ParamExtra(pageIndex, pageSize, "", "")))
            ).compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(bean -> onCouponLoadedMore(refreshLayout, bean), e -> {
                      refreshLayout.finishLoadmore();
                      ApiUtil.doOnError(e);
                    });
        }
      }

      // pageIndex is incremented even when the page is empty. Only a page with zero rows disables
      // load-more, so a short last page does not. Example: with 25 rows and pageSize 10, pages 2
      // and 3 return 10 and 5 rows, and only page 4, returning 0, disables it and shows the
      // load-all notice.
      private void onScoreLoadedMore(TwinklingRefreshLayout refreshLayout, VerifyScoreListBean bean)
              throws Exception {
        refreshLayout.finishLoadmore();
        // addAll mutates the list held in scoreRows, which after a first-page load is the list
        // taken from the earlier response.
        scoreRows.addAll(bean.getRows());
        scoreAdapter.setItems(scoreRows);
        pageIndex++;
        if (bean.getRows().size() < 1) {
          refreshLayout.setEnableLoadmore(false);
          UIUtils.showLoadAll(getActivity());
        }
      }

      private void onFormLoadedMore(TwinklingRefreshLayout refreshLayout, FormVerifyBean bean)
              throws Exception {
        refreshLayout.finishLoadmore();
        formRows.addAll(bean.getRows());
        formAdapter.setRows(formRows);
        pageIndex ++;
        if (bean.getRows().size() < 1) {
          refreshLayout.setEnableLoadmore(false);
          UIUtils.showLoadAll(getActivity());
        }
      }

      private void onCouponLoadedMore(TwinklingRefreshLayout refreshLayout, CouponVerifyBean bean) throws Exception {
        refreshLayout.finishLoadmore();
        couponRows.addAll(bean.getRows());
        couponAdapter.setRows(couponRows);
        pageIndex ++;
        if (bean.getRows().size() < 1) {
          refreshLayout.setEnableLoadmore(false);
          UIUtils.showLoadAll(getActivity());
        }
      }
    });
    setupAdapter();
    reloadData();
  }

  private void onSortClick(View v) {
    showSortPopup();
  }

  /**
   * The popup is built once, on first use, from popupItems and the sortIndex at that moment. Later
   * calls only re-mark the checked row before showing it.
   */
  private void showSortPopup() {
    if (sortPopup == null) {
      sortPopup = new ListPopupWindow(getActivity(), WindowManager.LayoutParams.MATCH_PARENT,
              WindowManager.LayoutParams.MATCH_PARENT);
      sortPopup.setOutsideTouchable(true);
      sortPopup.setFocusable(true);
      sortPopup.build(popupItems, sortIndex);
      sortPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));
      sortPopup.mSetOnClickListener(new ListPopupWindow.mOnClickListener() {
        @Override
        public void onClick(int position) {
          // The chosen option's name labels the sort control, and its value becomes the status
          // filter that reloadData writes into queryParams.
          sortIndex = position;
          tvSort.setText(popupItems.get(position).getName());
          sortStatus = popupItems.get(position).getValue();
          reloadData();
        }
      });
      sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
        }
      });
    }
    sortPopup.selectChecked(sortIndex);
    // On API 24 and above the height is set explicitly to the screen height below tvSort's visible
    // bottom edge. On full-screen devices the status bar height is added. Example: heightPixels
    // 2000, bottom 300 and status bar 60 give 1760. Older versions keep MATCH_PARENT.
    if (Build.VERSION.SDK_INT >= 24) {
      Rect visibleFrame = new Rect();
      tvSort.getGlobalVisibleRect(visibleFrame);
      int height = tvSort.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom + (PhoneInfo.isAllScreenDevice(getContext())? UIUtils.getStatusBarHeight(getContext()):0);
      sortPopup.setHeight(height);
      sortPopup.showAsDropDown(tvSort, 0, 0);
    } else {
      sortPopup.showAsDropDown(tvSort, 0, 0);
    }
  }



  /**
   * Only the adapter for the current type is created; the other two stay null. Each later callback
   * uses only the adapter for that same type.
   */
  private void setupAdapter() {
    // popupItems is created here, and the sort popup reads it when first built.
    popupItems = new ArrayList<>();
    switch (type) {
      case 0:
        scoreAdapter = new ScoreVerifyListAdapter(getActivity());
        rvRefresh.setAdapter(scoreAdapter);
        break;
      case 1:
        formAdapter = new FormVerifyListAdapter(getActivity());
        formAdapter.setOnItemClickListener(new FormVerifyListAdapter.OnItemClickListener() {
          @Override
          public void onItemClick(int position, int viewId) {
            // Only viewId 1 opens the relation dialog; the second argument tells
            // showRelationDialog to read formRows (0) or couponRows (1).
            switch (viewId) {
              case 1:
                showRelationDialog(position, 0);
                break;
              default:
                break;
            }
          }
        });
        rvRefresh.setAdapter(formAdapter);
        break;
      case 2:
        couponAdapter = new CouponVerifyListAdapter(getActivity());
        couponAdapter.setVerifyClickListener(new CouponVerifyListAdapter.VerifyClickListener() {
          @Override
          public void onVerifyClick(int position, int viewId) {
            switch (viewId) {
              case 1:
                showRelationDialog(position, 1);
                break;
              default:
                break;
            }
          }
        });
        rvRefresh.setAdapter(couponAdapter);
        break;
    }
  }

  /**
   * This parameter type shadows the field: 0 reads formRows and 1 reads couponRows. Any other
   * value shows the dialog with whatever data it last held. One dialog instance is reused across
   * clicks.
   */
  private void showRelationDialog(int position, int type) {
    if (connSourceDialog == null) {
      connSourceDialog = new ConnSourceDialog(getActivity());
    }
    if (type == 0) {
      connSourceDialog.setDialogData(formRows.get(position).getRelation_link_list());
    } else if (type == 1) {
      connSourceDialog.setDialogData(couponRows.get(position).getMam_vein_relation_link_vo_list());
    }
    connSourceDialog.myShow();
  }

  /**
   * Resets paging and re-enables load-more before the type check, so a failed permission check
   * still leaves pageIndex at 1. It then returns without a request, and checkPermission leaves the
   * content hidden.
   */
  @SuppressLint("CheckResult")
  private void reloadData() {
    pageIndex = 1;
    refreshLayout.setEnableLoadmore(true);
    // The lambdas below call back into this instance through this local.
    VerifyFragment fragment = this;
    switch (type) {
      case 0:
        if (!checkPermission()) {
          return;
        }
        // An empty sortStatus stores the key with a null value instead of removing it, so the key
        // is always present in the request map.
        if (!TextUtils.isEmpty(sortStatus)) {
          queryParams.put("status", sortStatus);
        } else {
          queryParams.put("status", null);
        }
        UIUtils.showProgressDialog(getActivity());
        // Errors go only to ApiUtil.doOnError; no refresh indicator is running on this path, so
        // there is nothing to finish.
        ApiFactory.getInterfaceApi().verifyIntegralList(
                ServerRequest.create(new ParamsWithExtra<>(queryParams,
                        new ParamExtra(pageIndex, pageSize, "", "")))
        ).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(bean -> fragment.onScoreLoaded(bean), ApiUtil::doOnError);
        break;
      case 1:
        if (!checkPermission()) {
          return;
        }
        if (!TextUtils.isEmpty(sortStatus)) {
          queryParams.put("verifyStatus", sortStatus);
        } else {
          queryParams.put("verifyStatus", null);
        }
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi().verifyFormList(
                ServerRequest.create(new ParamsWithExtra<>(queryParams,
                        new ParamExtra(pageIndex, pageSize, "", "")))
        ).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(bean -> fragment.onFormLoaded(bean), ApiUtil::doOnError);
        break;
      case 2:
        if (!checkPermission()) {
          return;
        }
        if (!TextUtils.isEmpty(sortStatus)) {
          queryParams.put("status", sortStatus);
        } else {
          queryParams.put("status", null);
        }
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi().verifyCouponList(
                ServerRequest.create(new ParamsWithExtra<>(queryParams,
                        new ParamExtra(pageIndex, pageSize, "", "")))
        ).compose(ApiUtil.genTransformer()).doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(bean -> fragment.onCouponLoaded(bean), ApiUtil::doOnError);
        break;
    }
  }

  /**
   * Replaces the rows and leaves pageIndex at 2. The empty view is shown only when this first page
   * has no rows.
   */
  private void onScoreLoaded(VerifyScoreListBean bean) throws Exception {
    tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 条数据"));
    scoreRows = bean.getRows();
    scoreAdapter.setItems(scoreRows);
    pageIndex ++;
    updateEmptyView(bean.getRows().size() == 0);
  }

  private void onFormLoaded(FormVerifyBean bean) throws Exception {
    tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 条数据"));
    formRows = bean.getRows();
    formAdapter.setRows(formRows);
    pageIndex ++;
    updateEmptyView(bean.getRows().size() == 0);
  }

  private void onCouponLoaded(CouponVerifyBean bean) throws Exception {
    tvTotalData.setText(Html.fromHtml("共有 <font color=\"#20A56C\">" + bean.getTotal() + "</font> 条数据"));
    couponRows = bean.getRows();
    couponAdapter.setRows(couponRows);
    pageIndex ++;
    updateEmptyView(bean.getRows().size() == 0);
  }

  private void updateEmptyView(boolean visible) {
    if (visible) {
      llEmptyView.setVisibility(View.VISIBLE);
    } else {
      llEmptyView.setVisibility(View.GONE);
    }
  }

  /**
   * Runs on the main thread, so reloadData can touch views. It reloads from page 1 with the
   * current filter.
   */
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshEvent(VerifyRefreshEvent event) {
    reloadData();
  }

  // Shows the list content only when the permission check for this list type passes.
  private boolean checkPermission() {
    // Each list type maps to one module/action pair with equal values; other types pass 0 for
    // both.
    int module = 0;
    int action = 0;
    switch (type) {
      case 0:
        module = 60301;
        action = 60301;
        break;
      case 1:
        module = 50204;
        action = 50204;
        break;
      case 2:
        module = 60804;
        action = 60804;
        break;
    }
    // PermissionUtils receives pageCover along with the codes. Only a result of 120 counts as
    // allowed; any other result hides contentLay and stops the load.
    int state = PermissionUtils.checkState(module, action, pageCover);
    if (state != 120) {
      contentLay.setVisibility(View.GONE);
      return false;
    }
    contentLay.setVisibility(View.VISIBLE);
    return true;
  }


  /**
   * unbind clears the bound view fields. Unregistering stops events from calling reloadData after
   * those views are gone.
   */
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    unbinder.unbind();
    EventBus.getDefault().unregister(this);
  }
}
