/*
 * Shows a filterable list with pull-to-refresh, holding either photo atlases or VR cases depending
 * on the page type given to newInstance. onCreate reads the arguments and builds the matching
 * presenter. onViewCreated sets up the filter drawer, adapter and refresh header, then binds the
 * adapter to the presenter. It loads data only if the permission check passes and
 * setPendingLoad(true) came first. The presenter reports back through the CaseListView methods,
 * and pageType with contentType picks adapter mode, search hint and permission codes;
 * onDestroyView detaches presenters and leaves EventBus.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.CaseVRAdapter;
import com.tellenia.fvmm.adapter.MyBaseAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.PhotoAdapter;
import com.tellenia.fvmm.bean.FiltrateListBean;
import com.tellenia.fvmm.common.BaseMvpFragment;
import com.tellenia.fvmm.contract.CaseListContract;
import com.tellenia.fvmm.event.RefreshPhotoListEvent;
import com.tellenia.fvmm.model.DeptPhotosModel;
import com.tellenia.fvmm.model.DeptVRModel;
import com.tellenia.fvmm.popup.FilterToolbar;
import com.tellenia.fvmm.popup.FiltrateView;
import com.tellenia.fvmm.presenter.CaseVRPresenter;
import com.tellenia.fvmm.presenter.PhotoListPresenter;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.LoadingDialog;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * List screen for photo atlases (page types 1 and 2) or VR cases (page types 3 and 4), filtered by
 * contentType. Any other page type leaves presenter and adapter null, and onViewCreated then
 * fails at bindAdapter.
 */
public class DeptPhotosFragment extends BaseMvpFragment implements CaseListContract.CaseListView {

	/**
	 * DeptPhotosFragment_ViewBinding fills these six fields from the inflated layout and sets them
	 * back to null in its unbind.
	 */
	@BindView(R.id.dept_all_drawerLayout)
	DrawerLayout drawerLayout;
	@BindView(R.id.dept_all_refresh_layout)
	TwinklingRefreshLayout refreshLayout;
	@BindView(R.id.dept_all_recyclerview)
	RecyclerView recyclerView;
	@BindView(R.id.ll_empty_view)
	LinearLayout emptyView;
	@BindView(R.id.rl_filtrate)
	RelativeLayout drawerContentPage;
	@BindView(R.id.permission_page_cover)
	LinearLayout pageCover;
	/**
	 * Values 1 and 2 select the atlas list and 3 and 4 the VR list. Pages 1 and 3 count as the
	 * company view in the permission lookups, pageType 3 alone marks the company view for
	 * getVrCaseType, and pageType 2 alone marks the department view for getPhotoType.
	 */
	private int pageType;
	/**
	 * Values 1 to 3 choose search hint, adapter mode and permission codes; VR lookups only handle
	 * 2 and 3, and any unmatched value maps to -1.
	 */
	private int contentType;
	private MyBaseAdapter adapter;
	private PhotoListPresenter photosPresenter;
	private CaseVRPresenter vrPresenter;
	/**
	 * Every presenter call goes through this shared interface; the two typed fields above exist so
	 * onDestroyView can detach whichever one was built.
	 */
	private CaseListContract.AdapterCallback presenter;
	/**
	 * Guards loadMoreData; written by setHasMore and by setLoadMoreEnabled, so switching load-more
	 * off also clears it.
	 */
	private boolean hasMore;
	private LoadingDialog loadingDialog = null;
	/**
	 * Read only in onViewCreated, so it must be set before the view exists; later, the host calls
	 * loadData directly.
	 */
	private boolean pendingLoad;

	/**
	 * These keys are the ones readArguments reads in onCreate; a fragment made without this
	 * factory keeps both types at 0.
	 */
	public static DeptPhotosFragment newInstance(int pageType, int contentType) {
		Bundle args = new Bundle();
		DeptPhotosFragment fragment = new DeptPhotosFragment();
		args.putInt("key_page_type", pageType);
		args.putInt("key_content_type", contentType);
		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Arguments must be read first, because initPresenter chooses the presenter by pageType.
		readArguments();
		initPresenter();
	}

	public void setPendingLoad(boolean pendingLoad) {
		this.pendingLoad = pendingLoad;
	}

	/**
	 * Example: pageType 3 with contentType 2 builds a CaseVRPresenter over a DeptVRModel and hands
	 * it both values.
	 */
	private void initPresenter() {
		switch (pageType) {
			case 1:
			case 2:
				DeptPhotosModel photosModel = new DeptPhotosModel();
				photosPresenter = new PhotoListPresenter(photosModel, this);
				presenter = photosPresenter;
				break;
			case 3:
			case 4:
				DeptVRModel vrModel = new DeptVRModel();
				vrPresenter = new CaseVRPresenter(vrModel, this);
				presenter = vrPresenter;
				break;
		}
		if (presenter != null) {
			presenter.setPageType(pageType);
			presenter.setContentType(contentType);
		}
	}

	private void readArguments() {
		Bundle args = getArguments();
		// Without arguments both types stay 0, no presenter is created, so presenter stays null.
		if (args == null) return;
		pageType = args.getInt("key_page_type");
		contentType = args.getInt("key_content_type");
	}

	@Override
	protected int getLayoutId() {
		return R.layout.common_toolbar_list_filtrate_page;
	}

	@Override
	protected void initViews(View view) {
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Registration is undone in onDestroyView, so RefreshPhotoListEvent only reaches the
		// fragment while its view exists.
		EventBus.getDefault().register(this);
		initDrawer();
		initRecyclerView();
		initRefreshLayout();
		// initHint depends on filtrateView, which only exists after initDrawer runs.
		initHint();
		// onDestroyView sets presenter to null, so a view recreated later rebuilds a presenter
		// here before binding the new adapter.
		if (presenter == null) {
			initPresenter();
		}
		// The adapter comes from initRecyclerView above, which is why that call runs first.
		presenter.bindAdapter(adapter);
		// Without permission the drawer is hidden and nothing is requested, even when pendingLoad
		// is set.
		if (!checkPermission()) return;
		if (pendingLoad) {
			loadData();
		}
	}

	/**
	 * Each call re-runs the permission check, which also updates the cover and drawer visibility,
	 * then requests labels or filters before the page itself.
	 */
	public void loadData() {
		if (!checkPermission()) return;
		dispatchLoad();
		requestPage();
	}

	private void requestPage() {
		if (presenter != null) {
			presenter.loadIfEmpty();
		}
	}

	/**
	 * Unlike loadData, this skips the permission check and filter loading; refreshList uses it for
	 * EventBus refreshes.
	 */
	public void reloadData() {
		if (presenter != null) {
			presenter.silentRefresh();
		}
	}

	/**
	 * Atlas pages request labels and VR pages request filters; presenter is used without a null
	 * check, so callers must run this only while one exists.
	 */
	private void dispatchLoad() {
		switch (pageType) {
			case 1: //图谱
			case 2:
				presenter.loadLabels();
				break;
			case 3: //VR
			case 4:
				presenter.loadFilters();
				break;
		}
	}

	/**
	 * Both helpers are built on getView(), so this must run in or after onViewCreated; the toolbar
	 * passes its filter-button events to filtrateView, which drives drawerLayout with
	 * drawerContentPage as its content.
	 */
	private void initDrawer() {
		filterToolbar = new FilterToolbar(getActivity(), getView());
		filterToolbar.setFilterButtonVisible(true);//显示筛选工具栏
		filterToolbar.setSelectorVisible(false);//关闭类型选择
		filtrateView = new FiltrateView(getActivity(), getView());
		filterToolbar.setFilterListener(filtrateView);
		filtrateView.setDrawerLayout(drawerLayout);
		filtrateView.setFiltrateRoot(drawerContentPage);
		filtrateView.setTimeVisible(false);//关闭时间筛选
		initDrawerListener();
	}

	private void initDrawerListener() {
		// Reset clears the search text before the presenter resets; Sure copies the chosen values
		// into the toolbar before applyFilter, so the toolbar shows what was applied.
		filtrateView.setListener(new FiltrateView.FiltrateListener() {
			@Override
			public void onReset() {
				if (filtrateView != null) {
					filtrateView.clearSearch();
				}
				if (presenter != null) {
					presenter.resetFilter();
				}
			}

			@Override
			public void onSure(String... values) {
				if (filterToolbar != null) {
					filterToolbar.clearSelectedValues();
					// Example: onSure("A", "B") leaves exactly those two values in the toolbar,
					// replacing the earlier selection.
					for (String value : values) {
						filterToolbar.addSelectedValue(value);
					}
				}
				if (presenter != null) {
					presenter.applyFilter();
				}
			}
		});
	}

	private void initHint() {
		switch (pageType) {
			case 1: //图谱
			case 2:
				showHint(true);
				break;
			case 3: //VR
			case 4:
				showHint(false);
				break;
		}
	}

	/**
	 * contentType 1 uses the atlas hint whatever the flag is. For 2 and 3 the flag picks between
	 * atlas and VR strings, so a VR page with contentType 3 gets txt_hint_vr_building. Any other
	 * value leaves the hint unset.
	 */
	private void showHint(boolean atlas) {
		switch (contentType) {
			case 1:
				filtrateView.setSearchHint(getString(R.string.txt_hint_atlas));
				break;
			case 2:
				String hint = atlas ? getString(R.string.txt_hint_atlas_project) : getString(R.string.txt_hint_vr_project);
				filtrateView.setSearchHint(hint);
				break;
			case 3:
				String hint2 = atlas ? getString(R.string.txt_hint_atlas_building) : getString(R.string.txt_hint_vr_building);
				filtrateView.setSearchHint(hint2);
				break;
		}
	}

	private void initRefreshLayout() {
		ProgressLayout header = new ProgressLayout(getActivity());
		refreshLayout.setHeaderView(header);
		// Pull-down refreshes quietly through the presenter; pull-up asks for more only while
		// hasMore is true.
		refreshLayout.setOnRefreshListener(new NetRefreshListener() {
			@Override
			@SuppressLint("CheckResult")
			public void refreshData(TwinklingRefreshLayout refreshLayout) {
				if (presenter != null) {
					presenter.silentRefresh();
				}
			}

			@Override
			@SuppressLint("CheckResult")
			public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
				// With nothing left to load, the spinner stops at once and load-more is switched
				// off so the gesture stops firing.
				if (!hasMore) {
					if (refreshLayout != null) {
						refreshLayout.finishLoadmore();
					}
					setLoadMoreEnabled(false);
					return;
				}
				if (presenter != null) {
					presenter.loadMore();
				}
			}
		});
	}

	public void setHasMore(boolean hasMore) {
		this.hasMore = hasMore;
	}

	/**
	 * The adapter choice mirrors initPresenter, so onViewCreated binds a matching pair; the
	 * adapter's mode comes from getPhotoType or getVrCaseType.
	 */
	private void initRecyclerView() {
		recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
		switch (pageType) {
			case 1: //图谱页面
			case 2:
				PhotoAdapter photoAdapter = new PhotoAdapter(getActivity(), 0, true);
				photoAdapter.setMode(getPhotoType());
				adapter = photoAdapter;
				break;
			case 3: //VR页面
			case 4:
				CaseVRAdapter vrAdapter = new CaseVRAdapter(getActivity(), 0);
				// pageType 3 counts as the company view, so contentType 3 gives type 211 here, and
				// pageType 4 gives 221.
				vrAdapter.setType(getVrCaseType(pageType == 3));
				adapter = vrAdapter;
				break;
		}
		recyclerView.setAdapter(adapter);
		// 这里给recyclerview添加一个固定的分割线
		DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
		dividerItemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
		recyclerView.addItemDecoration(dividerItemDecoration);
	}

	/**
	 * Keeps hasMore and the layout's load-more switch in step, so enabling it again lets
	 * loadMoreData reach the presenter.
	 */
	@Override
	public void setLoadMoreEnabled(boolean enabled) {
		hasMore = enabled;
		if (refreshLayout != null) {
			refreshLayout.setEnableLoadmore(enabled);
		}
	}

	@Override
	public void showProgress() {
		showLoadingDialog();
	}

	@Override
	public void hideProgress() {
		dismissLoadingDialog();
	}

	/**
	 * Stops both the refresh and the load-more animation, whichever one is running.
	 */
	@Override
	public void finishLoading() {
		if (refreshLayout != null) {
			refreshLayout.finishRefreshing();
			refreshLayout.finishLoadmore();
		}
	}

	/**
	 * Atlas pages show total2 and VR pages total1, each formatted into its string resource and
	 * rendered as HTML.
	 */
	@Override
	public void showCount(int total1, int total2, boolean refreshed) {
		// After a pull refresh, the refresh layout is finished before the total text is updated.
		if (refreshed && refreshLayout != null) refreshLayout.finishRefreshing();
		if (filterToolbar == null) return;//筛选框未初始化，不响应布局更新
		switch (pageType) {
			case 1: //图谱页面
			case 2:
				filterToolbar.setTotalText(Html.fromHtml(String.format(getString(R.string.txt_pub_photos_total_1), total2)));
				break;
			case 3: //VR
			case 4:
				filterToolbar.setTotalText(Html.fromHtml(String.format(getString(R.string.txt_pub_vr_total), total1)));
				break;
		}
	}

	@Override
	public void showFirstPage(List<?> list) {
		if (adapter != null) {
			adapter.setItems(list);
		}
		setViewVisible(emptyView, isListEmpty(list));
	}

	/**
	 * When noMore is true, load-more is switched off (which clears hasMore) and a load-all notice
	 * appears.
	 */
	@Override
	public void showNextPage(List<?> list, boolean noMore) {
		if (refreshLayout != null) {
			refreshLayout.finishLoadmore();
		}
		if (adapter != null) {
			adapter.setItems(list);
		}
		if (noMore) {
			setLoadMoreEnabled(false);
			UIUtils.showLoadAll(getActivity());
		}
	}

	@Override
	public void showFilters(List<FiltrateListBean> bean) {
		if (filtrateView != null) {
			filtrateView.setItems(bean);
		}
	}

	@Override
	public void addSelectedValue(String value) {
		if (filterToolbar != null) {
			filterToolbar.addSelectedValue(value);
		}
	}

	@Override
	public void onFiltersApplied() {
		if (filterToolbar != null) {
			filterToolbar.onHide();
		}
	}

	/**
	 * Returns null before initDrawer has created filtrateView.
	 */
	@Override
	public String getSearchKeyword() {
		if (filtrateView == null) {
			return null;
		} else {
			return filtrateView.getSearchKeyword();
		}
	}

	/**
	 * 检查权限
	 * true 有权限
	 * false 无权限
	 */
	private boolean checkPermission() {
		// A pageType outside 1 to 4 keeps both codes at -1; PermissionUtils.checkState also
		// receives pageCover.
		int[] codes = {-1, -1};
		switch (pageType) {
			case 1://公司图谱
				codes = getAtlasPermissionCodes(true);
				break;
			case 2://部门图谱
				codes = getAtlasPermissionCodes(false);
				break;
			case 3://公司VR案例
				codes = getVrPermissionCodes(true);
				break;
			case 4://部门VR案例
				codes = getVrPermissionCodes(false);
				break;
		}
		int result = PermissionUtils.checkState(codes[0], codes[1], pageCover);
		// Only a result of 120 counts as allowed; any other result hides the drawer layout, and
		// callers then skip loading.
		if (result == 120) {//有权限
			if (drawerLayout != null) drawerLayout.setVisibility(View.VISIBLE);
			return true;
		} else {//无权限
			if (drawerLayout != null) drawerLayout.setVisibility(View.GONE);
			return false;
		}
	}

	/**
	 * 图谱的权限码
	 *
	 * @param isComp true 公司者角度，false 部门使用者角度
	 */
	private int[] getAtlasPermissionCodes(boolean isComp) {
		// Both slots get the same code. The company view with contentType 2 yields {40202, 40202},
		// the department view yields ATLAS.ALL_PROJECT twice, and an unknown contentType yields
		// {-1, -1}.
		int code;
		switch (contentType) {
			case 1:
				code = isComp ? 40201 : PermissionUtils.ATLAS.ALL_STAFF;
				break;
			case 2:
				code = isComp ? 40202 : PermissionUtils.ATLAS.ALL_PROJECT;
				break;
			case 3:
				code = isComp ? 40203 : PermissionUtils.ATLAS.ALL_BUILDING;
				break;
			default:
				code = -1;
		}
		return new int[]{code, code};
	}

	/**
	 * VR的权限码
	 *
	 * @param isComp true 公司者角度，false 部门使用者角度
	 */
	private int[] getVrPermissionCodes(boolean isComp) {
		// contentType 1 has no VR code, so a VR page for it gets {-1, -1}; pageType 4 with
		// contentType 3 gives {303, 303}.
		int code;
		switch (contentType) {
			case 2:
			case 3:
				code = isComp ? 302 : 303;
				break;
			default:
				code = -1;
		}
		return new int[]{code, code};
	}

	/**
	 * VR的案例类型值
	 *
	 * @param isComp true 公司者角度，false 部门使用者角度
	 */
	private int getVrCaseType(boolean isComp) {
		// Example: contentType 2 gives 210 for the company view and 220 for the department view;
		// values other than 2 and 3 give -1.
		switch (contentType) {
			case 2:
				return isComp ? 210 : 220;
			case 3:
				return isComp ? 211 : 221;
			default:
				return -1;
		}
	}

	/**
	 * 图谱类型值
	 */
	private int getPhotoType() {
		// pageType 2 picks 122, 120 or 121, and every other page type picks 112, 110 or 111; for
		// example contentType 1 yields 122 on pageType 2 and 112 on pageType 1.
		switch (contentType) {
			case 1://用户
				return pageType == 2 ? 122 : 112;
			case 2://项目
				return pageType == 2 ? 120 : 110;
			case 3://楼栋
				return pageType == 2 ? 121 : 111;
			default:
				return -1;
		}
	}

	/**
	 * Delivered on the main thread, so reloadData can touch views directly.
	 */
	@Subscribe(threadMode = ThreadMode.MAIN)
	public void refreshList(RefreshPhotoListEvent event) {
		reloadData();
	}

	/**
	 * The dialog is built once and reused; if it is already showing, it is dismissed first and
	 * then shown again.
	 */
	private void showLoadingDialog() {
		if (loadingDialog == null) {
			LoadingDialog.Builder builder = new LoadingDialog.Builder(getActivity())
					.setMessage("加载中...")
					.setCancelable(true);
			loadingDialog = builder.create();
		} else if (loadingDialog.isShowing()) {
			loadingDialog.dismiss();
		}
		loadingDialog.show();
	}

	/**
	 * A failed dismiss is logged, not thrown. The reference is dropped so the next showProgress
	 * builds a new dialog, and the UIUtils progress dialog is dismissed as well.
	 */
	private void dismissLoadingDialog() {
		if (loadingDialog != null) {
			try {
				loadingDialog.dismiss();
			} catch (Exception ex) {
				L.e(ex);
			}
			loadingDialog = null;
		}
		UIUtils.dismissProgressDialog();
	}

	/**
	 * Nulling presenter turns the refresh, filter and reload callbacks into no-ops and makes
	 * onViewCreated build a fresh presenter for a new view.
	 */
	@Override
	public void onDestroyView() {
		super.onDestroyView();
		if (photosPresenter != null) {
			photosPresenter.detachView();
		}
		if (vrPresenter != null) {
			vrPresenter.detachView();
		}
		photosPresenter = null;
		vrPresenter = null;
		presenter = null;
		EventBus.getDefault().unregister(this);
	}
}
