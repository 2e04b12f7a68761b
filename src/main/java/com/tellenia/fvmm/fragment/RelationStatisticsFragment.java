/*
 * Shows relation statistics for one content item in three tabs: a grouped relation list, a paged
 * KOL list, and a paged will-client list whose endpoint depends on a chosen sort option. Arguments
 * from newInstance fill queryParams, which every request reuses. reloadList fetches the first page
 * for the current tab and swaps the RecyclerView adapter, while the load-more listener fetches
 * later pages with the shared pageNum counter. tabIndex and sortIndex are changed by the tab
 * listener and the sort popup, and they choose both the adapter and the request. EventBus events
 * trigger a reload or an in-place list update; registration happens in onViewCreated and is undone
 * in onDestroyView.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.UserFromListActivity;
import com.tellenia.fvmm.adapter.KOLAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.RelationListAdapter;
import com.tellenia.fvmm.adapter.WillClientAdapter;
import com.tellenia.fvmm.bean.KOLbean;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.RelationBean;
import com.tellenia.fvmm.bean.RowBaseBean;
import com.tellenia.fvmm.bean.WillClientBean;
import com.tellenia.fvmm.bean.WillClientItemBean;
import com.tellenia.fvmm.event.RefreshClientManagerEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.ListPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RelationStatisticsFragment extends BaseFragment {
  Unbinder unbinder;
  @BindView(R.id.iv_add)
  ImageView ivAdd;
  @BindView(R.id.iv_filtrate)
  ImageView ivFiltrate;
  @BindView(R.id.tb_layout)
  TabLayout tbLayout;
  @BindView(R.id.iv_refresh_view)
  ImageView ivRefreshView;
  @BindView(R.id.ll_empty_view)
  LinearLayout llEmptyView;
  @BindView(R.id.ll_refresh_layout)
  LinearLayout llRefreshLayout;
  @BindView(R.id.refresh_layout)
  TwinklingRefreshLayout refreshLayout;
  @BindView(R.id.rv_refresh)
  RecyclerView rvRefresh;
  @BindView(R.id.ll_total_data)
  LinearLayout llTotalData;
  @BindView(R.id.tv_total_data)
  TextView tvTotalData;
  @BindView(R.id.tv_sort)
  TextView tvSort;
  private RelationListAdapter relationAdapter;
  /**
   * Holds the last tab-0 result; it is replaced whole on each load and never paged.
   */
  private List<RelationBean> relationList;
  private KOLAdapter kolAdapter;
  private WillClientAdapter willClientAdapter;
  /**
   * kolList and willClientList are replaced by a first-page result and then appended to by
   * load-more. getCurrentList hands them to the unlock update.
   */
  private List<KOLbean.RowsBean> kolList = new ArrayList<>();
  private List<WillClientItemBean> willClientList = new ArrayList<>();
  /**
   * Filled once in onViewCreated from the arguments and sent with every request, paged or not. The
   * page number travels separately in ParamExtra, not in this map.
   */
  private Map<String, Object> queryParams = new HashMap<>();
  private Map<String, Object> extraParams = new HashMap<>();
  /**
   * Next page to request. reloadList resets it to 1 and each successful load adds one, so after
   * the first page it is 2 and the next load-more asks for page 2.
   */
  private int pageNum = 1;
  private int pageSize = 20;
  private String keyword = "";
  private String filterText = "";
  private int statusFilter = 0;
  /**
   * Order matters: initTabs tags each tab with its index in this array, and that index is what
   * reloadList and the load-more listener switch on.
   */
  private String[] tabTitles = {"全部人脉", "KOL", "意向客户"};
  private int tabIndex = 0;
  /**
   * Index into sortOptions. It picks which of the three will-client endpoints is called and is
   * also passed to the adapter's setMode.
   */
  private int sortIndex = 0;
  private int tempIndex = 0;
  private int contentId;
  private int resourceId;
  private int taskId = 0;
  private int taskType = 0;
  /**
   * Created on the first sort click and reused after that.
   */
  private ListPopupWindow sortPopup;
  private List<ListPopup> sortOptions = new ArrayList<>();
  /**
   * Stays -1 when the argument is absent; it is passed on to both adapters and to
   * UserFromListActivity.
   */
  private int fromPage = -1;

  /**
   * Packs the ids into the arguments under fixed keys that onCreate reads back. Note that the
   * parameter named type is stored under "type" and read into taskType.
   */
  public static RelationStatisticsFragment newInstance(int fromPage, int contentId, int taskId, int type, int resourceId) {
    Bundle args = new Bundle();
    args.putInt("id", contentId);
    args.putInt("taskId", taskId);
    args.putInt("type", type);
    args.putInt("resource", resourceId);
    args.putInt("fromPage", fromPage);
    RelationStatisticsFragment fragment = new RelationStatisticsFragment();
    fragment.setArguments(args);
    return fragment;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without arguments every id keeps its default (0, or -1 for fromPage), so queryParams will
    // carry zeros.
    if (getArguments() != null) {
      contentId = getArguments().getInt("id");
      taskId = getArguments().getInt("taskId");
      taskType = getArguments().getInt("type");
      resourceId = getArguments().getInt("resource");
      fromPage = getArguments().getInt("fromPage", -1);
    }
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_relation_statistics, container, false);
    // Keeps the Unbinder so onDestroyView can clear the bound views.
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(final View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    // Registered here and unregistered in onDestroyView, so the two @Subscribe handlers run only
    // while the view exists.
    EventBus.getDefault().register(this);
    rvRefresh.setLayoutManager(new LinearLayoutManager(getActivity()));
    DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), LinearLayoutManager.VERTICAL);
    itemDecoration.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
    rvRefresh.addItemDecoration(itemDecoration);

    relationAdapter = new RelationListAdapter(getActivity());
    // Each row position of the relation list maps to a fixed comma-joined set of status codes,
    // which is passed to UserFromListActivity with this fragment's ids. For example, tapping
    // position 3 opens it with "4,1011,1012". Positions above 5 leave status empty.
    relationAdapter.setOnRelationClickListener(new RelationListAdapter.OnRelationClickListener() {
      @Override
      public void onItemClick(int position) {
        String status = "";
        switch (position) {
          case 0:
            status = "1";
            break;
          case 1:
            status = "2,1008";
            break;
          case 2:
            status = "3,1007";
            break;
          case 3:
            status = "4,1011,1012";
            break;
          case 4:
            status = "1000,1037,1038,1089";
            break;
          case 5:
            status = "1036,1069";
            break;
        }
        UserFromListActivity.start(getActivity(), contentId, taskId, resourceId, status, taskType, fromPage);
      }
    });

    kolAdapter = new KOLAdapter(getActivity(), fromPage);
    willClientAdapter = new WillClientAdapter(getActivity(), fromPage);

    // Pull-to-refresh is off and only load-more is used. reloadList decides per tab whether
    // load-more is enabled.
    refreshLayout.setEnableRefresh(false);
    refreshLayout.setOnRefreshListener(new NetRefreshListener() {
      @Override
      public void loadMoreData(final TwinklingRefreshLayout refreshLayout) {
        switch (tabIndex) {
          case 0:
            // Tab 0 has no paging, so the indicator is just closed.
            refreshLayout.finishLoadmore();
            break;
          case 1:
            // On failure, doOnError closes the load-more indicator, which the success path closes
            // in appendKolPage. doOnTerminate dismisses the progress dialog either way.
            ApiFactory.getInterfaceApi().requestKOLList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .doOnError(e -> refreshLayout.finishLoadmore())
                .subscribe(lbean -> {
                  appendKolPage(refreshLayout, lbean);
                }, ApiUtil::doOnError);
            break;
          case 2:
            // The branch has to match the endpoint reloadList used. Changing the sort always goes
            // through reloadList, so pages from different lists are not mixed.
            switch (sortIndex) {
              case 0:
                ApiFactory.getInterfaceApi().requestWillReadClientList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .doOnError(e -> refreshLayout.finishLoadmore())
                    .subscribe(bean -> {
                      appendWillReadPage(refreshLayout, bean);
                    }, ApiUtil::doOnError);
                break;
              case 1:
                ApiFactory.getInterfaceApi().requestWillFormClientList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .doOnError(e -> refreshLayout.finishLoadmore())
                    .subscribe(bean -> {
                      appendWillFormPage(refreshLayout, bean);
                    }, ApiUtil::doOnError);
                break;
              case 2:
                ApiFactory.getInterfaceApi().requestWillCardClientList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                    .compose(bindToLifecycle())
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .doOnError(e -> refreshLayout.finishLoadmore())
                    .subscribe(bean -> {
                      appendWillCardPage(refreshLayout, bean);
                    }, ApiUtil::doOnError);
                break;
            }
            break;
        }
      }

      // Appends one page to kolList and sets it on the adapter again. pageNum advances even on an
      // empty page. An empty page is taken as the end, so load-more stays off until reloadList
      // turns it back on.
      private void appendKolPage(TwinklingRefreshLayout refreshLayout, KOLbean lbean) throws Exception {
        refreshLayout.finishLoadmore();
        // kolList holds the first page from onKolLoaded; before that it is empty.
        kolList.addAll(lbean.getRows());
        kolAdapter.setItems(kolList);
        pageNum++;
        // With pageSize 20, a last page of 5 rows is still appended and load-more stays on. Only
        // the next request, which returns 0 rows, shows the load-all notice and disables it.
        if (lbean.getRows().size() == 0) {
          UIUtils.showLoadAll(getActivity());
          refreshLayout.setEnableLoadmore(false);
        }
      }

      // Same steps as appendKolPage, but for the will-client list. The form and card variants
      // below differ only in which request feeds them.
      private void appendWillReadPage(TwinklingRefreshLayout refreshLayout, WillClientBean bean) throws Exception {
        refreshLayout.finishLoadmore();
        willClientList.addAll(bean.getRows());
        willClientAdapter.setItems(willClientList);
        pageNum++;
        if (bean.getRows().size() == 0) {
          UIUtils.showLoadAll(getActivity());
          refreshLayout.setEnableLoadmore(false);
        }
      }

      private void appendWillFormPage(TwinklingRefreshLayout refreshLayout, WillClientBean bean) throws Exception {
        refreshLayout.finishLoadmore();
        willClientList.addAll(bean.getRows());
        willClientAdapter.setItems(willClientList);
        pageNum++;
        if (bean.getRows().size() == 0) {
          UIUtils.showLoadAll(getActivity());
          refreshLayout.setEnableLoadmore(false);
        }
      }

      private void appendWillCardPage(TwinklingRefreshLayout refreshLayout, WillClientBean bean) throws Exception {
        refreshLayout.finishLoadmore();
        willClientList.addAll(bean.getRows());
        willClientAdapter.setItems(willClientList);
        pageNum++;
        if (bean.getRows().size() == 0) {
          UIUtils.showLoadAll(getActivity());
          refreshLayout.setEnableLoadmore(false);
        }
      }
    });
    tvSort.setOnClickListener(view1 -> onSortClick(view1));
    tvSort.setVisibility(View.VISIBLE);

    //类型1按发送任务筛选,其余按接收任务筛选
    if (taskType > 0) {
      // taskType 0 adds no task filter; any positive type adds taskId under one of these two keys.
      queryParams.put(taskType == 1 ? "send_task_id" : "receive_task_id", taskId);
    }
    // These keys must be in place before the reloadList call at the end of this method, since
    // every request reads this map.
    queryParams.put("resource_id", resourceId);
    queryParams.put("cms_content_id", contentId);

    //初始化tab
    initTabs();
    // initTabs must run first so the tab exists. The listener is added only after this selection,
    // so selecting here triggers no reload; the first load comes from reloadList below.
    tbLayout.getTabAt(tabIndex).select();
    tbLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab){
        // The selected tab gets a custom TextView in main_color; onTabUnselected removes it again.
        TextView textView = new TextView(getActivity());
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, 16f, getResources().getDisplayMetrics()));
        textView.setTextColor(getResources().getColor(R.color.main_color));
        textView.setText(tab.getText());
        textView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        tab.setCustomView(textView);
        // The tag set in initTabs is the tab's index, and it drives both reloadList and load-more.
        tabIndex = (int) tab.getTag();

        reloadList();
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        tab.setCustomView((View) null);
      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {
      }
    });

    //初始化排序选项
    initSortOptions();
    // Loads page 1 of the starting tab, once queryParams, the tabs and the sort options are all
    // set up.
    reloadList();
  }

  private void onSortClick(View view) {
    showSortPopup();
  }

  /**
   * Entry values "0" to "2" line up with sortIndex. Each call appends three more entries, so it
   * runs only once, from onViewCreated. tvSort's label and the popup both read from this list.
   */
  private void initSortOptions() {
    tvSort.setVisibility(View.VISIBLE);
    sortOptions.add(new ListPopup("多次浏览", "0"));
    sortOptions.add(new ListPopup("点击表单", "1"));
    sortOptions.add(new ListPopup("点击插件", "2"));
    tvSort.setText(sortOptions.get(sortIndex).getName());
  }

  /**
   * Builds the popup only on the first call. Later calls just mark the current sortIndex and show
   * it again.
   */
  private void showSortPopup() {
    if (sortPopup == null) {
      sortPopup = new ListPopupWindow(getActivity(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
      sortPopup.setOutsideTouchable(true);
      sortPopup.setFocusable(true);
      sortPopup.build(sortOptions, sortIndex);
      sortPopup.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));
      sortPopup.mSetOnClickListener(new ListPopupWindow.mOnClickListener() {
        @Override
        public void onClick(int i) {
          tvSort.setText(sortOptions.get(i).getName());
          sortIndex = i;
          reloadList();
        }
      });
      sortPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
        @Override
        public void onDismiss() {
        }
      });
    }
    sortPopup.selectChecked(sortIndex);
    // From Android N, the popup height is set to the space below tvSort: screen height minus the
    // bottom of tvSort's visible rect, for example 2000 - 400 = 1600 pixels. On devices that
    // PhoneInfo reports as all-screen, the status bar height is added.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      Rect rect = new Rect();
      tvSort.getGlobalVisibleRect(rect);
      int othersHeight = tvSort.getResources().getDisplayMetrics().heightPixels - rect.bottom;
      if (PhoneInfo.isAllScreenDevice(getActivity()))
        othersHeight += UIUtils.getStatusBarHeight(getActivity());
      sortPopup.setHeight(othersHeight);
      sortPopup.showAsDropDown(tvSort, 0, 0);
    } else {
      sortPopup.showAsDropDown(tvSort, 0, 0);
    }
  }

  /**
   * Adds one tab per title and tags it with its index, which the selection listener reads back as
   * tabIndex.
   */
  private void initTabs() {
    for (int i = 0; i < tabTitles.length; i++) {
      TabLayout.Tab tab = tbLayout.newTab();
      tab.setTag(i);
      tab.setText(tabTitles[i]);
      tbLayout.addTab(tab);
    }
  }

  @SuppressLint("CheckResult")
  private void reloadList() {
    // Reset before the request, so the first-page callback, which adds one, leaves pageNum at 2
    // for the next load-more.
    pageNum = 1;
    UIUtils.showProgressDialog(getActivity());
    switch (tabIndex) {
      case 0:
        rvRefresh.setAdapter(relationAdapter);
        llTotalData.setVisibility(View.GONE);
        // Tab 0 gets its whole list in one call, so load-more stays off and no ParamExtra is sent.
        refreshLayout.setEnableLoadmore(false);
        ApiFactory.getInterfaceApi().requestAllRelationList(ServerRequest.create(queryParams))
            .compose(bindToLifecycle())
            .compose(ApiUtil.genTransformer())
            .doOnTerminate(UIUtils::dismissProgressDialog)
            .subscribe(list -> {
              onRelationListLoaded(list);
            }, ApiUtil::doOnError);
        break;
      case 1:
        rvRefresh.setAdapter(kolAdapter);
        // Enabled again here because an empty load-more page turns it off.
        refreshLayout.setEnableLoadmore(true);
        llTotalData.setVisibility(View.GONE);
        ApiFactory.getInterfaceApi().requestKOLList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
            .compose(bindToLifecycle())
            .compose(ApiUtil.genTransformer())
            .doOnTerminate(UIUtils::dismissProgressDialog)
            .subscribe(lbean -> {
              onKolLoaded(lbean);
            }, ApiUtil::doOnError);
        break;
      case 2:
        rvRefresh.setAdapter(willClientAdapter);
        refreshLayout.setEnableLoadmore(true);
        // Only tab 2 shows the total line; the other tabs hide it.
        llTotalData.setVisibility(View.VISIBLE);
        // setMode receives sortIndex before the new rows are set.
        willClientAdapter.setMode(sortIndex);
        switch (sortIndex) {
          case 0:
            ApiFactory.getInterfaceApi().requestWillReadClientList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(bean -> {
                  onWillReadClientLoaded(bean);
                }, ApiUtil::doOnError);
            break;
          case 1:
            ApiFactory.getInterfaceApi().requestWillFormClientList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(bean -> {
                  onWillFormClientLoaded(bean);
                }, ApiUtil::doOnError);
            break;
          case 2:
            ApiFactory.getInterfaceApi().requestWillCardClientList(ServerRequest.create(new ParamsWithExtra<>(queryParams, new ParamExtra(pageNum, pageSize))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(bean -> {
                  onWillCardClientLoaded(bean);
                }, ApiUtil::doOnError);
            break;
        }
        break;
    }
  }

  /**
   * Replaces the whole relation list; the empty view shows when the server returns no rows.
   */
  private void onRelationListLoaded(ArrayList relations) throws Exception {
    relationList = relations;
    relationAdapter.setRelations(relationList);
    showEmptyView(relationList.size() == 0);
  }

  /**
   * Replaces kolList with the first page instead of appending, so rows from any earlier load are
   * dropped.
   */
  private void onKolLoaded(KOLbean lbean) throws Exception {
    kolList = lbean.getRows();
    kolAdapter.setItems(kolList);
    pageNum++;
    showEmptyView(kolList.size() == 0);
  }

  private void onWillReadClientLoaded(WillClientBean bean) throws Exception {
    // Shows the server's total, not the number of rows in this page, in #20A56C after the label.
    // For example, a total of 35 with 20 rows loaded still displays 35.
    tvTotalData.setText(Html.fromHtml("意向客户" + " <font color=\"#20A56C\">" + bean.getTotal() + "</font> "));
    willClientList = bean.getRows();
    willClientAdapter.setItems(willClientList);
    pageNum++;
    showEmptyView(willClientList.size() == 0);
  }

  /**
   * Same steps as onWillReadClientLoaded, fed by the form-sorted request.
   */
  private void onWillFormClientLoaded(WillClientBean bean) throws Exception {
    tvTotalData.setText(Html.fromHtml("意向客户" + " <font color=\"#20A56C\">" + bean.getTotal() + "</font> "));
    willClientList = bean.getRows();
    willClientAdapter.setItems(willClientList);
    pageNum++;
    showEmptyView(willClientList.size() == 0);
  }
  /**
   * Same steps again, fed by the card-sorted request.
   */
  private void onWillCardClientLoaded(WillClientBean bean) throws Exception {
    tvTotalData.setText(Html.fromHtml("意向客户" + " <font color=\"#20A56C\">" + bean.getTotal() + "</font> "));
    willClientList = bean.getRows();
    willClientAdapter.setItems(willClientList);
    pageNum++;
    showEmptyView(willClientList.size() == 0);
  }

  /**
   * Only toggles the empty view; the list itself is left as the caller set it.
   */
  private void showEmptyView(boolean isEmpty) {
    if (isEmpty) {
      llEmptyView.setVisibility(View.VISIBLE);
    } else {
      llEmptyView.setVisibility(View.GONE);
    }
  }

  //刷新列表事件回调
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void refreshListData(RefreshClientManagerEvent event) {
    // Any RefreshClientManagerEvent reloads the current tab from page 1.
    reloadList();
  }

  //解锁成功回调
  @Subscribe(threadMode = ThreadMode.MAIN)
  public void unlockUserSuccess(LaunchClientInfoBean infoBean) {
    L.i("================UNLOCK USER SUCCESS,RelationStatisticsFragment REFRESH LIST");
    // Passes the visible tab's list and the event to UIUtils, then redraws that tab's adapter. On
    // tab 0 both getters return null, so no redraw happens.
    UIUtils.unlockToUpdateListCacheData(getCurrentList(), infoBean);
    if (getCurrentAdapter() != null) {
      getCurrentAdapter().notifyDataSetChanged();
    }
  }

  /**
   * Returns the list the visible adapter shows, for the unlock update; it is empty before that
   * tab's first load.
   */
  private List<? extends RowBaseBean> getCurrentList() {
    switch (tabIndex) {
      case 1:
        return kolList;
      case 2:
        return willClientList;
      default:
        return null;
    }
  }

  /**
   * Mirrors getCurrentList: tabs 1 and 2 return their adapters, and tab 0 returns null.
   */
  private RecyclerView.Adapter getCurrentAdapter() {
    switch (tabIndex) {
      case 1:
        return kolAdapter;
      case 2:
        return willClientAdapter;
      default:
        return null;
    }
  }

  //结束该页面时销毁解绑定
  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Undoes the binding from onCreateView and the EventBus registration from onViewCreated.
    unbinder.unbind();
    EventBus.getDefault().unregister(this);
  }

}
