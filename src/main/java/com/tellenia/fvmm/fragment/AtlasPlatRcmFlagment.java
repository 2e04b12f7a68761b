/*
 * Shows a permission-gated list of recommended photo atlases with a filter drawer, and drives the
 * dialogs opened from each row. onViewCreated sets the fixed request parameters, builds the filter
 * views and the refresh list, then loads only when permission is granted and loadOnCreate is set.
 * loadPhotosList sends the shared requestParams plus the current search keyword, and
 * showPhotosList stores the result in photoList, which the row actions later index. Action 0 runs
 * get dialog, recommend request, success dialog, then share dialog. Action 1 fetches the atlas
 * detail and opens the photo viewer at the tapped image.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.TerraceContentPhotoAdapter;
import com.tellenia.fvmm.popup.FilterToolbar;
import com.tellenia.fvmm.popup.FiltrateView;
import com.tellenia.fvmm.bean.GetRecommendBean;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.PhotoPicDialog;
import com.tellenia.fvmm.view.TerraceContentGetDialog;
import com.tellenia.fvmm.view.TerraceContentSuccessDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 图集—平台推荐
 */
public class AtlasPlatRcmFlagment extends BaseFragment {

  /**
   * Null until the first successful load; replaced wholesale by every later load or refresh.
   */
  private List<PhotosListBean> photoList;
  private TerraceContentPhotoAdapter photoAdapter;

  @BindView(R.id.refresh_layout)
  TwinklingRefreshLayout refreshLayout;
  @BindView(R.id.rv_refresh)
  RecyclerView rvRefresh;
  @BindView(R.id.ll_empty_view)
  LinearLayout llEmptyView;
  /**
   * Adapter row whose atlas fills the content-get dialog; set only by action 0.
   */
  private int clickedIndex;
  private PhotoPicDialog photoPicDialog;
  /**
   * Image index inside an atlas, used as the viewer's starting page; set only by action 1.
   */
  private int selectedPosition;
  private TerraceContentGetDialog contentGetDialog;
  /**
   * Content id parsed from the last recommend result and passed to each new share dialog.
   */
  private int contentId;
  private TerraceContentSuccessDialog contentSuccessDialog;
  private CaseShareDialogFragment shareDialog;
  /**
   * Read once in onViewCreated, so it must be set before the view is created; otherwise the owner
   * calls loadIfNeeded later.
   */
  private boolean loadOnCreate;

  @BindView(R.id.dl_layout)
  DrawerLayout dlLayout;
  @BindView(R.id.permission_page_cover)
  LinearLayout pageCover;
  @BindView(R.id.rl_filtrate)
  RelativeLayout rlFiltrate;

  /**
   * Shared across loads: page_size and detail_type are set once, and name is overwritten on every
   * load.
   */
  private Map<String, Object> requestParams = new HashMap<>();
  private int pageNum = 1;
  private int pageSize = 10;
  private Unbinder unbinder;

  public static AtlasPlatRcmFlagment newInstance() {
    Bundle args = new Bundle();
    AtlasPlatRcmFlagment fragment = new AtlasPlatRcmFlagment();
    fragment.setArguments(args);
    return fragment;
  }

  public void setLoadOnCreate(boolean loadOnCreate) {
    this.loadOnCreate = loadOnCreate;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container,
      Bundle savedInstanceState) {
    View view = inflater.inflate(R.layout.fragment_photos, container, false);
    unbinder = ButterKnife.bind(this, view);
    return view;
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    initParams();
    // Must run before initRefreshList and any load, because loadPhotosList reads the search
    // keyword and showPhotosList writes the total into filterToolbar.
    initFiltrate();
    initRefreshList();
    if (!checkPermission()) {
    } else if (loadOnCreate) {
      loadIfNeeded();
    }
  }

  /**
   * Skips the request while the list already holds items, so repeated calls do not refetch.
   */
  public void loadIfNeeded() {
    if (!checkPermission()) {
      return;
    }
    if (isListEmpty(photoList)) {
      loadPhotosList(1);
    }
  }

  /**
   * Load-more is turned off, so only pull-down refresh triggers a request from this layout, and it
   * uses type 2.
   */
  private void initRefreshList() {
    rvRefresh.setLayoutManager(new LinearLayoutManager(getActivity()));
    DividerItemDecoration itemDecoration = new DividerItemDecoration(
        getActivity(), DividerItemDecoration.VERTICAL);
    Drawable drawable = getResources().getDrawable(R.drawable.linear_divider);
    itemDecoration.setDrawable(drawable);
    rvRefresh.addItemDecoration(itemDecoration);
    ProgressLayout headerView = new ProgressLayout(getContext());
    refreshLayout.setHeaderView(headerView);
    refreshLayout.setOnRefreshListener(new NetRefreshListener() {
      @SuppressLint("CheckResult")
      @Override
      public void refreshData(TwinklingRefreshLayout refreshLayout) {
        pageNum = 1;
        loadPhotosList(2);
      }

      @SuppressLint("CheckResult")
      @Override
      public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
      }
    });
    refreshLayout.setEnableLoadmore(false);
    initAdapter();
  }

  /**
   * Each adapter callback goes through onItemAction.
   */
  private void initAdapter() {
    photoAdapter = new TerraceContentPhotoAdapter(getActivity(), 0, true);
    photoAdapter.setClickListener((position, clickedIndex, action) -> {
      onItemAction(position, clickedIndex, action);
    });
    rvRefresh.setAdapter(photoAdapter);
    rvRefresh.setBackgroundResource(R.color.white);
  }

  /**
   * The two indices change roles by action. Action 0 stores the row position for the get dialog.
   * Action 1 stores the tapped image index as the viewer page and requests the detail of the atlas
   * at the row position.
   */
  private void onItemAction(int position, int clickedIndex, int action) {
    if (action == 0) {
      this.clickedIndex = position;
      showContentGetDialog();
    } else if (action == 1) {
      this.selectedPosition = clickedIndex;
      int photoId = photoList.get(position).getId();
      requestPhotosDetail(photoId);
    }
  }

  private void initParams() {
    requestParams.put("page_size", pageSize);
    requestParams.put("detail_type", 8);
  }

  //初始化筛选
  private void initFiltrate() {
    filterToolbar = new FilterToolbar(getActivity(), getView());
    filtrateView = new FiltrateView(getActivity(), getView());
    filtrateView.setDrawerLayout(dlLayout);
    filtrateView.setFiltrateRoot(rlFiltrate);
    filtrateView.setTimeVisible(false);
    filtrateView.setSearchHint(getString(R.string.txt_hint_atlas));
    filterToolbar.setFilterListener(filtrateView);
    filterToolbar.setFilterButtonVisible(true);
    filterToolbar.setSelectorVisible(false);
    initFiltrateListener();
  }

  //初始化筛选事件
  private void initFiltrateListener() {
    filtrateView.setListener(new FiltrateView.FiltrateListener() {
      @Override
      public void onReset() {
        // Reset only clears the search text; no reload follows until the filter is confirmed.
        if (filtrateView != null) {
          filtrateView.clearSearch();
        }
      }

      @Override
      public void onSure(String... values) {
        if (filterToolbar != null) {
          filterToolbar.clearSelectedValues();
          for (String value : values) {
            addSelectedValue(value);
          }
        }
        // Reloads with type 1 even when the toolbar is null, so a confirmed filter always
        // refreshes the list.
        loadPhotosList(1);
      }
    });
  }

  /**
   * The dialog is built once and reused. The type and the atlas id and name are set on every show,
   * so it always reflects the row in clickedIndex.
   */
  private void showContentGetDialog() {
    if (contentGetDialog == null) {
      contentGetDialog = new TerraceContentGetDialog(getActivity());
      contentGetDialog.dialogSetOnClickListener(new TerraceContentGetDialog.dialogOnClickListener() {
        @Override
        public void onClick(Map<String, Object> map, int id) {
          // The listener ignores the id and forwards only a non-null map.
          if (map != null) {
            fetchRecommendAtlas(map);
          }
        }
      });
    }
    contentGetDialog.setDialogType(1);
    contentGetDialog.setDialogContent(photoList.get(clickedIndex).getId(),
        photoList.get(clickedIndex).getName());
    contentGetDialog.hintShow();
  }

  /**
   * 获取推荐图集内容
   */
  @SuppressLint("CheckResult")
  private void fetchRecommendAtlas(Map<String, Object> map) {
    UIUtils.showProgressDialog(getActivity());
    // bindToLifecycle ties the request to this fragment's lifecycle. doOnTerminate closes the
    // progress dialog on both success and error.
    ApiFactory.getInterfaceApi().getRecommendAtlas(ServerRequest.create(map))
        .compose(this.bindToLifecycle())
        .compose(ApiUtil.genTransformer())
        .doOnTerminate(UIUtils::dismissProgressDialog)
        .subscribe(this::handleRecommendResult, ApiUtil::doOnError);
  }

  /**
   * 获取推荐结果
   */
  private void handleRecommendResult(GetRecommendBean bean) throws Exception {
    // If parsing throws, the get dialog stays open and no success dialog is shown.
    contentId = Integer.parseInt(bean.getCms_content_id());
    if (contentGetDialog != null) {
      contentGetDialog.hintDismiss();
    }
    showContentSuccessDialog();
  }

  private void showContentSuccessDialog() {
    if (contentSuccessDialog == null) {
      contentSuccessDialog = new TerraceContentSuccessDialog(getActivity());
      contentSuccessDialog.dialogSetOnClickListener(new TerraceContentSuccessDialog.dialogOnClickListener() {
        @Override
        public void onClick(int id) {
          showShareDialog(1100);
        }
      });
    }
    contentSuccessDialog.setCanShare(true);
    contentSuccessDialog.hintShow();
  }

  /**
   * 分享
   */
  private void showShareDialog(int request) {
    if (shareDialog != null) {
      shareDialog.dismiss();
      shareDialog = null;
    }
    if (shareDialog == null) {
      shareDialog = CaseShareDialogFragment.newInstance(request, contentId);
    }
    shareDialog.show(getFragmentManager(), "share");
  }

  /**
   * 图集详情
   */
  @SuppressLint("CheckResult")
  private void requestPhotosDetail(int photoId) {
    UIUtils.showProgressDialog(getActivity());
    Map<String, Object> params = new HashMap<>();
    params.put("labels", "");
    params.put("id", photoId);
    ApiFactory.getInterfaceApi().casePhotosDetail(ServerRequest.create(params))
        .compose(this.bindToLifecycle())
        .compose(ApiUtil.genTransformer())
        .doOnTerminate(UIUtils::dismissProgressDialog)
        .subscribe(this::onPhotosDetail, ApiUtil::doOnError);
  }

  private void onPhotosDetail(PhotosListBean bean) throws Exception {
    showPhotoPicDialog(bean);
  }

  /**
   * The viewer is rebuilt on each call. A null image list becomes an empty one, and the viewer
   * opens at selectedPosition.
   */
  private void showPhotoPicDialog(PhotosListBean bean) {
    if (photoPicDialog != null) {
      photoPicDialog.myDismiss();
      photoPicDialog = null;
    }
    if (photoPicDialog == null) {
      photoPicDialog = new PhotoPicDialog(getActivity());
    }
    photoPicDialog.setDialogData(bean.getCms_image_list() != null
        ? bean.getCms_image_list() : new ArrayList());
    photoPicDialog.setPageCurrent(selectedPosition);
    photoPicDialog.showBottom(false);
    photoPicDialog.myShow();
  }

  /**
   * 推荐图集列表
   *
   * @param type 刷新类型 1 正常 2 下拉
   */
  private void loadPhotosList(int type) {
    // Type 2 skips the progress dialog because the refresh header already shows progress;
    // doOnTerminate still calls dismiss either way.
    if (type == 1) {
      UIUtils.showProgressDialog(getActivity());
    }
    if (filtrateView != null) {
      requestParams.put("name", filtrateView.getSearchKeyword());
    }
    ApiFactory.getInterfaceApi().requestRecommendPhotosList(ServerRequest.create(requestParams))
        .compose(this.bindToLifecycle())
        .compose(ApiUtil.genTransformer())
        .doOnTerminate(UIUtils::dismissProgressDialog)
        .subscribe(photos -> onPhotosList(type, photos), throwable -> {
          // A failed pull-down must still end the refresh animation, or the header stays spinning.
          if (type == 2 && refreshLayout != null) {
            refreshLayout.finishRefreshing();
          }
          ApiUtil.doOnError(throwable);
        });
  }

  private void onPhotosList(int type, ArrayList photos) throws Exception {
    showPhotosList(type, photos);
  }

  private void showPhotosList(int type, ArrayList<PhotosListBean> photos) {
    // Only types 1 and 2 update the list; any other type drops the response.
    switch (type) {
      case 1:
      case 2:
        if (type == 2) {
          refreshLayout.finishRefreshing();
        }
        // The total counts images, not atlases. For example, three atlases with getNum 4, 0 and 6
        // give 10 in the toolbar, while the list shows three rows.
        int number = 0;
        for (PhotosListBean photosListBean : photos) {
          number += photosListBean.getNum();
        }
        filterToolbar.setTotalText(Html.fromHtml("共有 <font color=\"#20A56C\">" + number + "</font> 张图片"));
        photoList = photos;
        photoAdapter.setPhotos(photoList);
        updateEmptyView();
        break;
    }
  }

  //检查权限
  private boolean checkPermission() {
    // Only a state of 120 counts as granted. Any other value hides the drawer layout and the
    // method returns false.
    permissionState = PermissionUtils.checkState(404, 404, pageCover);
    if (permissionState == 120) {
      if (dlLayout != null) {
        dlLayout.setVisibility(View.VISIBLE);
      }
      return true;
    } else {
      if (dlLayout != null) {
        dlLayout.setVisibility(View.GONE);
      }
      return false;
    }
  }

  private void updateEmptyView() {
    // A null list, meaning nothing loaded yet, hides the empty view; only a loaded list with zero
    // items shows it.
    if (photoList != null && photoList.size() < 1) {
      llEmptyView.setVisibility(View.VISIBLE);
    } else {
      llEmptyView.setVisibility(View.GONE);
    }
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    // Unbinding clears the bound view fields, and nulling the unbinder prevents a second unbind.
    if (unbinder != null) {
      unbinder.unbind();
    }
    unbinder = null;
  }

}
