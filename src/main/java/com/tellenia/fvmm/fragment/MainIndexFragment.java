/*
 * Runs the app's home screen: it binds the views, fills three grids of feature tiles, scrolls a
 * list of clients waiting for follow-up, shows four daily counters, and sends each tap to another
 * activity. onViewCreated wires the listeners and builds the tile lists first, then starts two
 * requests whose results fill clientList and the counters. A swipe refresh reruns both requests
 * and uses the spinner instead of the progress dialog. PermissionUtils.checkState gates the tiles,
 * entries and bottom-sheet options it is applied to, and only a result of 120 lets one open or
 * appear. The create tiles open a two-level bottom sheet whose option ids either pick the next
 * level or the activity to launch, while EventBus events received between onViewCreated and
 * onDestroyView refresh the unread dot, stop the spinner and patch the client list.
 */
package com.tellenia.fvmm.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.ClientInfoActivity;
import com.tellenia.fvmm.activity.CreateArticleActivity;
import com.tellenia.fvmm.activity.CreateNewReportActivity;
import com.tellenia.fvmm.activity.CreateVRActivity;
import com.tellenia.fvmm.activity.HomepageActivity;
import com.tellenia.fvmm.activity.InShopActivity;
import com.tellenia.fvmm.activity.MainActivity;
import com.tellenia.fvmm.activity.MainArticleActivity;
import com.tellenia.fvmm.activity.MineMessageActivity;
import com.tellenia.fvmm.activity.MineQrActivity;
import com.tellenia.fvmm.activity.MyTouchActivity;
import com.tellenia.fvmm.activity.OfficialAccountArticleActivity;
import com.tellenia.fvmm.activity.PhotosActivity;
import com.tellenia.fvmm.activity.ProjectRBActivity;
import com.tellenia.fvmm.activity.PublicityActivity;
import com.tellenia.fvmm.activity.ScanActivity;
import com.tellenia.fvmm.activity.SearchActivity;
import com.tellenia.fvmm.activity.ShortcutUpdataPicActivity;
import com.tellenia.fvmm.activity.TaskActivity;
import com.tellenia.fvmm.activity.TypeInRecordActivity;
import com.tellenia.fvmm.activity.VRActivity;
import com.tellenia.fvmm.adapter.MainIndexAdapter;
import com.tellenia.fvmm.adapter.MainIndexGridViewTwoAdapter;
import com.tellenia.fvmm.popup.ClientUnlocker;
import com.tellenia.fvmm.bean.BottomDataBean;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.IndexDataStatisticsBean;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.MainIndexItem;
import com.tellenia.fvmm.bean.MyClientListBean;
import com.tellenia.fvmm.bean.UnReadMassageCountBean;
import com.tellenia.fvmm.bean.UnReadMessageCountParam;
import com.tellenia.fvmm.event.LoginEvent;
import com.tellenia.fvmm.event.NewMessageEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.BottomSelectDialog;
import com.tellenia.fvmm.view.MarqueeTextView;
import com.tellenia.fvmm.view.MyGridview;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */

public class MainIndexFragment extends BaseFragment {
    /**
     * Three entry tiles of the fourth block; initEntryPermissions attaches their click handlers
     * through a permission check instead of setting them directly in onViewCreated.
     */
    @BindView(R.id.ll_index_cube_four_one)
    FrameLayout llIndexCubeFourOne;
    @BindView(R.id.ll_index_cube_four_two)
    FrameLayout llIndexCubeFourTwo;
    @BindView(R.id.ll_index_cube_four_three)
    FrameLayout llIndexCubeFourThree;

    /**
     * Four tappable statistic cells; the tvCubeThree text views inside them show the counts that
     * loadStatistics fetches, and the cells open list screens.
     */
    @BindView(R.id.ll_index_cube_three_one)
    LinearLayout llIndexCubeThreeOne;
    @BindView(R.id.ll_index_cube_three_two)
    LinearLayout llIndexCubeThreeTwo;
    @BindView(R.id.ll_index_cube_three_three)
    LinearLayout llIndexCubeThreeThree;
    @BindView(R.id.ll_index_cube_three_four)
    LinearLayout llIndexCubeThreeFour;

    @BindView(R.id.ll_index_top_search)
    LinearLayout llIndexTopSearch;
    @BindView(R.id.et_index_search)
    TextView etIndexSearch;
    @BindView(R.id.iv_index_scan)
    ImageView ivIndexScan;
    @BindView(R.id.ll_index_message)
    LinearLayout llIndexMessage;
    @BindView(R.id.iv_index_message)
    ImageView ivIndexMessage;
    /**
     * Grid built by initCubeTwoItems; its click handler indexes cubeTwoItems by position, so the
     * adapter's order must match that list.
     */
    @BindView(R.id.gv_index_cube_two)
    MyGridview gvIndexCubeTwo;
    /**
     * Scrolls one row per follow-up client; the position it reports on click is used as an index
     * into clientList, which is why refreshFlipperList adds rows in the same order as the clients.
     */
    @BindView(R.id.tv_viewFlipper)
    MarqueeTextView tvViewFlipper;

    @BindView(R.id.tv_cube_three_one)
    TextView tvCubeThreeOne;
    @BindView(R.id.tv_cube_three_two)
    TextView tvCubeThreeTwo;
    @BindView(R.id.tv_cube_three_three)
    TextView tvCubeThreeThree;
    @BindView(R.id.tv_cube_three_four)
    TextView tvCubeThreeFour;
    /**
     * Swipe refresh calls refreshData; stopRefresh clears this spinner only for requests that a
     * refresh started.
     */
    @BindView(R.id.refresh_layout)
    SwipeRefreshLayout refreshLayout;
    /**
     * Top bar whose height grows by the status bar height in onViewCreated.
     */
    @BindView(R.id.rl_index_top_bar)
    RelativeLayout rlIndexTopBar;

    /**
     * Tile models for the three grids; each init method clears and rebuilds its list, and the
     * click handlers read the lists by position or by title.
     */
    private List<MainIndexItem> cubeTwoItems = new ArrayList<>();
    private List<MainIndexItem> cubeFiveItems = new ArrayList<>();
    private List<MainIndexItem> cubeSevenItems = new ArrayList<>();

    /**
     * Flipper rows built from clientList; an empty result still leaves one placeholder row so the
     * flipper has text to show.
     */
    private List<ListPopup> flipperPopups = new ArrayList<>();

    private MainIndexAdapter cubeTwoAdapter;

    @BindView(R.id.tv_slogan)
    TextView tvSlogan;

    /**
     * Fixed filter for the client list request, filled once in onViewCreated and sent together
     * with ParamExtra(1, 10) on every load.
     */
    private Map<String, Object> clientListParams = new HashMap<>();
    private Map<String, Object> talkParams = new HashMap<>();
    /**
     * Client rows from the last successful load; null until then. openClientDetail reads it by
     * position and unlockUserSuccess passes it to UIUtils.unlockToUpdateListCacheData.
     */
    private List<MyClientListBean.RowsBean> clientList;
    /**
     * Created lazily by ensureBottomDialog and reused for both levels of the bottom sheet.
     */
    private BottomSelectDialog bottomDialog;
    /**
     * Options now shown in the bottom sheet; showBottomDialog clears and refills it before each
     * show, and a click is resolved by its index into this list.
     */
    private List<BottomDataBean> bottomItems = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();
    /**
     * Set by onCubeFiveItemClick before the first sheet level and left unchanged when
     * dispatchBottomItem opens the second level, so the second level stays in the category chosen
     * at the first.
     */
    private int tabType = 0;//0 vr, 1 report ,2 atlas
    @BindView(R.id.ll_index_cube_four_three_sign)
    LinearLayout llIndexCubeFourThreeSign;
    /**
     * Unread marker; onUnreadCountLoaded shows it for a count above zero and hides it with
     * INVISIBLE, which keeps its layout space.
     */
    @BindView(R.id.iv_message_sign)
    ImageView ivMessageSign;
    /**
     * Quick-create grid of four columns; its adapter reports the tapped title, not a position.
     */
    @BindView(R.id.gv_index_five)
    RecyclerView gvIndexFive;
    @BindView(R.id.ll_index_cube_four)
    LinearLayout llIndexCubeFour;
    private MainIndexAdapter cubeSevenAdapter;
    private MainIndexGridViewTwoAdapter fiveAdapter;
    /**
     * Set in onCreateView and released in onDestroyView, after which the bound view fields must
     * not be used.
     */
    Unbinder unbinder;
    @BindView(R.id.gv_index_cube_seven)
    MyGridview gvIndexCubeSeven;
    @BindView(R.id.ll_index_cube_three)
    LinearLayout llIndexCubeThree;
    /**
     * Created in onViewCreated; openMiniProgram sends its launch request through it, so a
     * mini-program tap before onViewCreated would fail.
     */
    private IWXAPI wxApi;

    /**
     * Creates the fragment with an empty argument bundle; the shown code reads no arguments back.
     */
    public static MainIndexFragment newInstance() {
        Bundle args = new Bundle();
        MainIndexFragment fragment = new MainIndexFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout and binds every @BindView field; onViewCreated depends on these
        // fields being set.
        View view = inflater.inflate(R.layout.fragment_main_index, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Registering here and unregistering in onDestroyView limit event delivery to the time the
        // view exists, since the subscriber methods touch views.
        EventBus.getDefault().register(this);
        wxApi = WXAPIFactory.createWXAPI(getContext(), "YOUR_WX_APP_ID", false);

        L.i("MainIndexFragment", "onViewCreated:=========");
        // Adds the status bar height to the bar's current height; for example, a 48 px bar with a
        // 24 px status bar becomes 72 px.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) rlIndexTopBar.getLayoutParams();
        layoutParams.height += UIUtils.getStatusBarHeight(getActivity());
        rlIndexTopBar.setLayoutParams(layoutParams);

        // The flipper passes a row position, which openClientDetail maps to a client.
        tvViewFlipper.setOnItemClickListener((position) -> onFlipperItemClick(position));

        etIndexSearch.setOnClickListener((v) -> openSearch(v));
        ivIndexScan.setOnClickListener((v) -> openScan(v));
        llIndexMessage.setOnClickListener((v) -> openMessage(v));


        // The adapters must exist before the init methods below run, because those methods hand
        // their tile lists to them.
        cubeTwoAdapter = new MainIndexAdapter(getActivity());
        gvIndexCubeTwo.setAdapter(cubeTwoAdapter);
        // A transparent selector removes the default press highlight on the grid cells.
        gvIndexCubeTwo.setSelector(new ColorDrawable(0));
        gvIndexCubeTwo.setOnItemClickListener((parent, view1, position, id) -> onCubeTwoItemClick(parent, view1, position, id));


        cubeSevenAdapter = new MainIndexAdapter(getActivity());
        gvIndexCubeSeven.setAdapter(cubeSevenAdapter);
        gvIndexCubeSeven.setSelector(new ColorDrawable(0));
        gvIndexCubeSeven.setOnItemClickListener((parent, view1, position, id) -> onCubeSevenItemClick(parent, view1, position, id));


        gvIndexFive.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        fiveAdapter = new MainIndexGridViewTwoAdapter(getActivity());
        // This listener receives the tile title, which onCubeFiveItemClick matches against string
        // resources.
        fiveAdapter.setClickListener((title) -> onCubeFiveItemClick(title));
        gvIndexFive.setAdapter(fiveAdapter);

        llIndexCubeThreeOne.setOnClickListener((v) -> openMyTouch(v));
        llIndexCubeThreeTwo.setOnClickListener((v) -> openDeptTouch(v));
        llIndexCubeThreeThree.setOnClickListener((v) -> openMainTabOne(v));
        llIndexCubeThreeFour.setOnClickListener((v) -> openMainTabTwo(v));

        // initEntryPermissions needs the bound tiles, and the three init methods need the adapters
        // created above.
        initEntryPermissions();
        initRefresh();
        initCubeTwoItems();
        initCubeFiveItems();
        initCubeSevenItems();

        // Filter values sent with every client list request; they are set before loadClientList
        // below reads them.
        clientListParams.put("is_enable", 1);
        clientListParams.put("follow_type", 1);
        clientListParams.put("clue_type", 1);
        talkParams.put("talk_type", 1);

        // Header text is the user's company from UserInfoManager.
        tvSlogan.setText(UserInfoManager.getUserCompany());

        tabTitles.add("我的文章");
        tabTitles.add("企业精选文章");
        // The first load shows the progress dialog. Both requests run at the same time, and each
        // one dismisses the dialog when it ends.
        loadClientList(false);
        loadStatistics(false);
    }

    private void onFlipperItemClick(int position) {
        // Logs the row before resolving it, so taps on the placeholder row are still logged even
        // though they open nothing.
        L.i("MainIndexFragment", "click:MarqueeTextView=" + position);
        openClientDetail(position);
    }

    private void openSearch(View v) {
        SearchActivity.start(getActivity());
    }

    private void openScan(View v) {
        // Scanning first asks for the storage and camera permissions.
        openScanWithPermission();
    }

    private void openMessage(View v) {
        MineMessageActivity.start(getActivity());
    }

    /**
     * Looks up the tapped tile and lets the tap through only when checkState on its buy and
     * permission codes returns 120. It then picks the target by comparing the tile title with
     * string resources, so changing a title resource changes both the grid label and the match.
     */
    private void onCubeTwoItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (cubeTwoItems == null) return;
        MainIndexItem indexItem = cubeTwoItems.get(position);
        int checkState = PermissionUtils.checkState(indexItem.getBuyCode(), indexItem.getPermissionCode(), false);
        if (checkState != 120) return;

        String text = indexItem.getTitle();
        // Titles are matched, not positions, so reordering the arrays in initCubeTwoItems keeps
        // each tile's target.
        if (getString(R.string.txt_index_cube_two_one).equals(text)) {
            MainArticleActivity.start(getActivity(), 0);
        } else if (getString(R.string.txt_index_cube_two_two).equals(text)) {
            PhotosActivity.start(getActivity(), "");
        } else if (getString(R.string.txt_index_cube_two_four).equals(text)) {
            ProjectRBActivity.start(getActivity(), 2);
        } else if (getString(R.string.txt_index_cube_two_five).equals(text)) {
            ProjectRBActivity.start(getActivity(), 1);
        } else if (getString(R.string.txt_index_cube_two_six).equals(text)) {
            ProjectRBActivity.start(getActivity(), 3);
        } else if (getString(R.string.txt_index_cube_two_seven).equals(text)) {
            PublicityActivity.start(getActivity());
        } else if (getString(R.string.txt_index_cube_two_eight).equals(text)) {
            HomepageActivity.start(getActivity());
        } else if (getString(R.string.txt_index_cube_two_three).equals(text)) {
            VRActivity.start(getActivity(), "");
        }
    }

    private void onCubeSevenItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Same gate as the content grid: a tile opens only when its codes return 120, and the
        // title chooses the action.
        if (cubeSevenItems == null) return;
        MainIndexItem indexItem = cubeSevenItems.get(position);
        int checkState = PermissionUtils.checkState(indexItem.getBuyCode(), indexItem.getPermissionCode(), false);
        if (checkState != 120) return;

        String text = indexItem.getTitle();
        if (getString(R.string.txt_index_cube_seven_one).equals(text)) {
            TaskActivity.start(getActivity(), 0);
        } else if (getString(R.string.txt_index_cube_seven_four).equals(text)) {

            // This tile opens the mini program instead of an activity.
            openMiniProgram();

        } else if (getString(R.string.txt_index_cube_seven_five).equals(text)) {
            MyTouchActivity.start(getActivity(), 0);
        }
    }

    /**
     * The first and last tiles open their activities directly. The other three set tabType and
     * open the first sheet level with action 1, where the secType of -1 is not read.
     */
    private void onCubeFiveItemClick(String text) {
        if (getString(R.string.txt_index_cube_five_one).equals(text)) {
            CreateArticleActivity.startWithShortcut(getActivity(), 0, 1, 10);
        } else if (getString(R.string.txt_index_cube_five_two).equals(text)) {
            tabType = 2;
            showBottomDialog(1, -1);
        } else if (getString(R.string.txt_index_cube_five_three).equals(text)) {
            tabType = 0;
            showBottomDialog(1, -1);
        } else if (getString(R.string.txt_index_cube_five_four).equals(text)) {
            tabType = 1;
            showBottomDialog(1, -1);
        } else if (getString(R.string.txt_index_cube_five_five).equals(text)) {
            OfficialAccountArticleActivity.start(getActivity(), 0);
        }
    }

    private void openMyTouch(View v) {
        // The personal and department cells both open MyTouchActivity and differ only in the int
        // they pass.
        MyTouchActivity.start(getActivity(), 2);
    }

    private void openDeptTouch(View v) {
        MyTouchActivity.start(getActivity(), 1);
    }

    private void openMainTabOne(View v) {
        // Both clue cells open MainActivity with first argument 2 and a second argument that tells
        // them apart.
        MainActivity.startWithTab(getActivity(), 2, 1);
    }

    private void openMainTabTwo(View v) {
        MainActivity.startWithTab(getActivity(), 2, 2);
    }


    private void initRefresh() {
        // The swipe gesture reloads both data sets without the progress dialog.
        if (refreshLayout == null) return;
        refreshLayout.setOnRefreshListener(() -> refreshData());
    }

    private void refreshData() {
        // Passing true skips the progress dialog and makes each result handler call stopRefresh.
        loadClientList(true);
        loadStatistics(true);
    }

    /**
     * Opens the client detail for a flipper row. A null or empty clientList opens nothing, which
     * also covers the placeholder row, and out-of-range positions are ignored.
     */
    private void openClientDetail(int position) {
        if (clientList != null && clientList.size() > 0) {
            if (position < 0 || position >= clientList.size()) return;
            MyClientListBean.RowsBean rowsBean = clientList.get(position);
            LaunchClientInfoBean infoBean = new LaunchClientInfoBean(600, rowsBean.getCrm_user_id(), rowsBean.getId(), rowsBean.getWx_user_id(),rowsBean.getTel());
            // A row without a crm user type opens the detail directly. Other rows first copy the
            // status, crm id and row position into the bean, and when
            // ClientUnlocker.isUnlockStatus accepts the status, launchWithCallback is used so its
            // callback opens the page with the bean it returns.
            if (rowsBean.getCrm_user_type() == null) {//非crm客户,直接进入详情页;
                ClientInfoActivity.start(getActivity(), infoBean);
            } else {//crm客户,判断是否有权限并根据具体情况打开客户详情页
                infoBean.setUser_status(rowsBean.getUser_status());
                infoBean.setCrmUserId(rowsBean.getCrm_user_id());
                infoBean.setItemPosition(position);

                if (ClientUnlocker.isUnlockStatus(rowsBean.getUser_status())) {
                    ClientInfoActivity.launchWithCallback(getActivity(),infoBean,(bean)-> openClientInfo(bean) );
                }else{
                    ClientInfoActivity.start(getActivity(), infoBean);
                }
            }
        }
    }

    private void openClientInfo(LaunchClientInfoBean infoBean) {
        ClientInfoActivity.start(getActivity(), infoBean);
    }


    @SuppressLint("CheckResult")
    private void loadClientList(boolean isFromRefresh) {
        if (!isFromRefresh) {
            UIUtils.showProgressDialog(getActivity());
        }
        ApiFactory.getInterfaceApi().requestMyClientList(ServerRequest.create(new ParamsWithExtra<Map<String, Object>>(clientListParams, new ParamExtra(1, 10))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(() -> {
                    UIUtils.dismissProgressDialog();
                })
                .subscribe(myClientListBean -> {
                    onClientListLoaded(isFromRefresh, myClientListBean);
                }, throwable -> {
                    onClientListError(isFromRefresh, throwable);
                });
    }

    private void onClientListLoaded(boolean isFromRefresh, MyClientListBean myClientListBean) throws Exception {
        // The spinner is stopped first so it clears even if building the flipper rows fails; after
        // that, clientList is replaced by the new rows and the flipper is rebuilt.
        stopRefresh(isFromRefresh);

        clientList = myClientListBean.getRows();
        refreshFlipperList();
    }

    private void onClientListError(boolean isFromRefresh, Throwable throwable) throws Exception {
        // On failure clientList keeps its previous rows, so the flipper keeps showing the last
        // loaded clients.
        ApiUtil.doOnError(throwable);
        stopRefresh(isFromRefresh);
    }

    /**
     * Rebuilds flipperPopups from clientList in order. Each client gives one row made of its
     * phone, or the hidden-phone text, plus a fixed status suffix, with the relative update time
     * as the second value. A null clientList throws inside the try and is only logged, so the rows
     * stay cleared and setTextArraysAndClickListener is skipped.
     */
    private void refreshFlipperList() {
        try {
            if (flipperPopups != null) flipperPopups.clear();
            for (MyClientListBean.RowsBean bean : clientList) {
                // Example: a visible phone p gives a first value of p, two spaces and the suffix,
                // and a second value from DateTimeUtil.prettyDeltaTime of the update time.
                ListPopup listPopup = new ListPopup(maskPhone(bean.getUser_status(), bean.getTel()) + "  " + "等待跟进", DateTimeUtil.prettyDeltaTime(bean.getUpdate_time()));

                flipperPopups.add(listPopup);
            }
            // The placeholder row keeps the flipper from being empty; openClientDetail ignores
            // taps on it because clientList is empty.
            if (flipperPopups.size() == 0) {
                flipperPopups.add(new ListPopup("暂无待跟进线索", ""));
            }
            tvViewFlipper.setTextArraysAndClickListener(flipperPopups);
        } catch (Exception e) {
            L.e(e);
        }
    }

    private String maskPhone(int userStatus, String phone) {
        // Returns the number unchanged when canSeePhone passes; otherwise it returns the
        // txt_tel_hide string.
        if (!canSeePhone()) return getString(R.string.txt_tel_hide);
        return phone;
    }

    private boolean canSeePhone(){
        // The same code is passed as both arguments of checkState, and the check runs once for
        // every row built.
        return PermissionUtils.checkState(5030109,5030109,false) == 120;

    }

    @SuppressLint("CheckResult")
    private void loadStatistics(boolean isFromRefresh) {
        if (!isFromRefresh) {
            UIUtils.showProgressDialog(getActivity());
        }
        ApiFactory.getInterfaceApi().requestDataStatistics(ServerRequest.create(new EmptyParam()))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(() -> {
                    UIUtils.dismissProgressDialog();
                })
                .subscribe(indexDataStatisticsBean -> {
                    onStatisticsLoaded(isFromRefresh, indexDataStatisticsBean);
                }, throwable -> {
                    onStatisticsError(isFromRefresh, throwable);
                });
    }

    private void onStatisticsLoaded(boolean isFromRefresh, IndexDataStatisticsBean indexDataStatisticsBean) throws Exception {
        // Concatenating each value with "" turns it into text, so setText never treats a number as
        // a resource id.
        stopRefresh(isFromRefresh);
        tvCubeThreeOne.setText("" + indexDataStatisticsBean.getToday_reach_num());
        tvCubeThreeTwo.setText("" + indexDataStatisticsBean.getToday_new_reach_num());
        tvCubeThreeThree.setText("" + indexDataStatisticsBean.getToday_clue_num());
        tvCubeThreeFour.setText("" + indexDataStatisticsBean.getToday_new_clue_num());
    }

    private void onStatisticsError(boolean isFromRefresh, Throwable throwable) throws Exception {
        // On failure the counters keep their last text, and only the refresh spinner is cleared.
        ApiUtil.doOnError(throwable);
        stopRefresh(isFromRefresh);
    }

    private void openScanWithPermission() {
        // RxPermissions emits one combined Boolean for the three permissions, so ScanActivity
        // starts only when all of them are granted. It is started for result with request code 1
        // on the hosting activity, so the result goes to the activity's onActivityResult, not to
        // this fragment.
        new RxPermissions(getActivity())
                .request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA
                )
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onNext(Boolean aBoolean) {
                        if (aBoolean) {
                            Intent openCameraIntent = new Intent(getActivity(), ScanActivity.class);
                            getActivity().startActivityForResult(openCameraIntent, 1);

                        } else {
                            ToastUtil.showLong(getContext(), "未授予权限,功能将受限。");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                });
    }

    private void openMiniProgram() {
        // Stops with a short toast when Tools.isWeixinAvilible reports the client missing, so
        // wxApi.sendReq is never called without it.
        if (!Tools.isWeixinAvilible(getActivity())) {
            ToastUtil.showShort(getActivity(), "您还没有安装微信，请先安装微信客户端");
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID"; // 填小程序原始id;
        // Example: a mini app path p and tenant t give p?tenantid=t&from_source=app.
        req.path = UserInfoManager.getUserMiniAppPath(3201) + "?tenantid=" + UserInfoManager.getTenantId()+"&from_source=app";
        req.miniprogramType = 0;// 可选打开 开发版，体验版和正式版

        wxApi.sendReq(req);
    }

    /**
     * Builds eight tiles from four parallel arrays indexed together, so every array must keep the
     * order and length of cubeTwoTxt. The first six tiles take their codes from firstAllowedGroup,
     * and the last two use -100 directly.
     */
    private void initCubeTwoItems() {
        if (cubeTwoItems != null) {
            cubeTwoItems.clear();
        } else {
            cubeTwoItems = new ArrayList<>();
        }
        String[] cubeTwoTxt = new String[]{
                getString(R.string.txt_index_cube_two_one),
                getString(R.string.txt_index_cube_two_two),
                getString(R.string.txt_index_cube_two_three),
                getString(R.string.txt_index_cube_two_four),
                getString(R.string.txt_index_cube_two_five),
                getString(R.string.txt_index_cube_two_six),
                getString(R.string.txt_index_cube_two_seven),
                getString(R.string.txt_index_cube_two_eight),
        };

        int[] cubeTwoIcons = new int[]{
                R.mipmap.icon_index_cube_article,
                R.mipmap.icon_index_cube_photo,
                R.mipmap.icon_index_cube_vr,
                R.mipmap.icon_index_cube_report,
                R.mipmap.icon_index_cube_project,
                R.mipmap.icon_index_cube_building,
                R.mipmap.icon_index_cube_publicity,
                R.mipmap.icon_index_cube_homepage

        };
        // Only element 0 of each group result is used, for both the buy and the permission code.
        int[] homeArticle = firstAllowedGroup(PermissionUtils.GROUP.HOME_ARTICLE);
        int[] homeAtlas = firstAllowedGroup(PermissionUtils.GROUP.HOME_ATLAS);
        int[] homeVr = firstAllowedGroup(PermissionUtils.GROUP.HOME_VR);
        int[] homeReport = firstAllowedGroup(PermissionUtils.GROUP.HOME_REPORT);
        int[] homeProject = firstAllowedGroup(PermissionUtils.GROUP.HOME_PROJECT);
        int[] homeBuilding = firstAllowedGroup(PermissionUtils.GROUP.HOME_BUILDING);

        int[] cubeTwoBuyCodes = new int[]{
                homeArticle[0],
                homeAtlas[0],
                homeVr[0],
                homeReport[0],
                homeProject[0],
                homeBuilding[0],
                -100,
                -100
        };
        // Each permission code equals the buy code at the same index.
        int[] cubeTwoPermissionCodes = new int[]{
                cubeTwoBuyCodes[0],
                cubeTwoBuyCodes[1],
                cubeTwoBuyCodes[2],
                cubeTwoBuyCodes[3],
                cubeTwoBuyCodes[4],
                cubeTwoBuyCodes[5],
                cubeTwoBuyCodes[6],
                cubeTwoBuyCodes[7],
        };

        // The loop runs over cubeTwoTxt's length, so a shorter icon or code array would throw
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < cubeTwoTxt.length; i++) {
            cubeTwoItems.add(createCubeItem(cubeTwoTxt[i], cubeTwoIcons[i], cubeTwoBuyCodes[i], cubeTwoPermissionCodes[i]));
        }
        cubeTwoAdapter.setItems(cubeTwoItems);
    }

    private MainIndexItem createCubeItem(String title, int icon, int buyCode, int permissionCode) {
        // Wraps title and icon in a MainIndexItem and stores the two codes that the click handlers
        // pass to checkState.
        MainIndexItem item = new MainIndexItem(title, icon);
        item.setBuyCode(buyCode);
        item.setPermissionCode(permissionCode);
        return item;
    }

    /**
     * Builds three tiles, and every one of them carries -100 as both its buy and permission code.
     */
    private void initCubeSevenItems() {
        if (cubeSevenItems != null) {
            cubeSevenItems.clear();
        } else {
            cubeSevenItems = new ArrayList<>();
        }
        String[] cubeSevenTxt = new String[]{
                getString(R.string.txt_index_cube_seven_one),
                getString(R.string.txt_index_cube_seven_four),
                getString(R.string.txt_index_cube_seven_five),
        };

        // Icons line up with cubeSevenTxt by index, so adding a tile means adding to all four
        // arrays in the same position.
        int[] cubeSevenIcons = new int[]{
                R.mipmap.icon_index_cube_task,

                R.mipmap.icon_index_cube_miniapp,
                R.mipmap.icon_index_cube_touch,
        };
        int[] cubeSevenBuyCodes = new int[]{
                -100,
                -100,
                -100,
        };
        int[] cubeSevenPermissionCodes = new int[]{
                cubeSevenBuyCodes[0],
                cubeSevenBuyCodes[1],
                cubeSevenBuyCodes[2],
        };

        for (int i = 0; i < cubeSevenTxt.length; i++) {
            cubeSevenItems.add(createCubeItem(cubeSevenTxt[i], cubeSevenIcons[i], cubeSevenBuyCodes[i], cubeSevenPermissionCodes[i]));
        }
        cubeSevenAdapter.setItems(cubeSevenItems);
    }

    /**
     * Builds five quick-create tiles. The first and last use the fixed code 101. The middle three
     * use firstAllowedGroup on the creation groups, taking element 0 as the buy code and element 1
     * as the permission code.
     */
    private void initCubeFiveItems() {
        if (cubeFiveItems != null) {
            cubeFiveItems.clear();
        } else {
            cubeFiveItems = new ArrayList<>();
        }
        String[] cubeFiveTxt = new String[]{
                getString(R.string.txt_index_cube_five_one),
                getString(R.string.txt_index_cube_five_two),
                getString(R.string.txt_index_cube_five_three),
                getString(R.string.txt_index_cube_five_four),
                getString(R.string.txt_index_cube_five_five),
        };

        int[] cubeFiveIcons = new int[]{
                R.mipmap.icon_index_cube_five_one,
                R.mipmap.icon_index_cube_five_two,
                R.mipmap.icon_index_cube_five_three,
                R.mipmap.icon_index_cube_five_four,
                R.mipmap.icon_official,
        };
        // When any pair in a group returns 120 both elements are -100; otherwise they are the
        // group's first pair.
        int[] homeArticleCreate = firstAllowedGroup(PermissionUtils.GROUP.HOME_ATLAS_CREATE);
        int[] homeVrCreate = firstAllowedGroup(PermissionUtils.GROUP.HOME_VR_CREATE);
        int[] homeReportCreate = firstAllowedGroup(PermissionUtils.GROUP.HOME_REPORT_CREATE);


        int[] cubeFiveBuyCodes = new int[]{
                101,
                homeArticleCreate[0],
                homeVrCreate[0],
                homeReportCreate[0],
                101,
        };
        int[] cubeFivePermissionCodes = new int[]{
                101,
                homeArticleCreate[1],
                homeVrCreate[1],
                homeReportCreate[1],
                101,
        };


        for (int i = 0; i < cubeFiveTxt.length; i++) {
            cubeFiveItems.add(createCubeItem(cubeFiveTxt[i], cubeFiveIcons[i], cubeFiveBuyCodes[i], cubeFivePermissionCodes[i]));
        }
        // This adapter reports titles on click, so the order here affects only layout, not which
        // action a tile runs.
        fiveAdapter.setItems(cubeFiveItems);
    }


    @Override
    public void onResume() {
        super.onResume();
        // Reloads the unread count on resume only when selectMainTab(0) returns true.
        if (selectMainTab(0)) {
            refreshMessageDot();
        }
    }

    /**
     * Public entry for reloading the unread dot from outside the fragment.
     */
    public void refreshMessageDot() {
        loadUnreadCount();
    }


    /**
     * Clears bottomItems and refills it for the current tabType: action 1 adds the first-level
     * scope options, and any other action adds the second-level options for secType. The shared
     * dialog then shows the new list, and an unknown tabType shows an empty sheet.
     */
    private void showBottomDialog(int action, int secType) {
        if (bottomItems != null) {
            bottomItems.clear();
        } else {
            bottomItems = new ArrayList<>();
        }
        switch (tabType) {
            case 0:
                if (action == 1) {
                    addVrOptionsMy();
                } else {
                    addVrOptionsByType(secType);
                }
                break;
            case 1:
                if (action == 1) {
                    addReportOptionsMy();
                } else {
                    addReportOptionsByType(secType);
                }
                break;
            case 2:
                if (action == 1) {
                    addAtlasOptions();
                } else {
                    addAtlasOptionsByType(secType);
                }
                break;
            default:
        }
        // The dialog must exist before its data is set, and it is built once and reused for both
        // levels.
        ensureBottomDialog();
        bottomDialog.setBottomData(bottomItems);
        bottomDialog.myShow();
    }

    private void ensureBottomDialog() {
        // Creating it once keeps a single click listener; every level's clicks go through
        // onBottomDialogItemClick.
        if (bottomDialog != null) return;
        bottomDialog = new BottomSelectDialog(getActivity());
        bottomDialog.setBottomDialogOnClickListener((itemTitle, position) -> onBottomDialogItemClick(itemTitle, position));
    }

    private void onBottomDialogItemClick(String title, int position) {
        // The option is found by clicked position, not title; an empty list, an out-of-range
        // position or a null entry is ignored.
        if (isListEmpty(bottomItems)) return;
        if (position < 0 || position >= bottomItems.size()) return;
        BottomDataBean bean = bottomItems.get(position);
        if (bean == null) return;
        dispatchBottomItem(bean.getId());
    }

    /**
     * First-level ids 100/110/120, 200/210/220 and 300/310/320 reopen the sheet at level two with
     * secType 1, 2 or 3 while tabType stays the same. Second-level ids launch a creation screen.
     * Example: the VR tile sets tabType 0 and shows 200/210/220; choosing 210 calls
     * showBottomDialog(2, 2), which lists 211 and 212, and 211 opens CreateVRActivity with 2 and
     * 210.
     */
    private void dispatchBottomItem(int id) {
        switch (id) {
            case 100:
            case 200:
            case 300:
                showBottomDialog(2, 1);
                break;
            case 110:
            case 210:
            case 310:
                showBottomDialog(2, 2);
                break;
            case 120:
            case 220:
            case 320:
                showBottomDialog(2, 3);
                break;
            // Atlas second-level ids open ShortcutUpdataPicActivity; 101 and 123 use start, and
            // the others use startFromPage with a value that differs per option.
            case 101:
                ShortcutUpdataPicActivity.start(getActivity(), 1202, UserInfoManager.getUserId());
                break;
            case 102:
                ShortcutUpdataPicActivity.startFromPage(getActivity(), 1204, 0, 101);
                break;
            case 103:
                ShortcutUpdataPicActivity.startFromPage(getActivity(), 1203, 0, 102);
                break;
            case 111:
                ShortcutUpdataPicActivity.startFromPage(getActivity(), 1204, 0, 110);
                break;
            case 112:
                ShortcutUpdataPicActivity.startFromPage(getActivity(), 1203, 0, 111);
                break;
            case 121:
                ShortcutUpdataPicActivity.startFromPage(getActivity(), 1204, 0, 120);
                break;
            case 122:
                ShortcutUpdataPicActivity.startFromPage(getActivity(), 1203, 0, 121);
                break;
            case 123:
                ShortcutUpdataPicActivity.start(getActivity(), 1201, 0);
                break;
            // VR second-level ids open CreateVRActivity; the first option of each scope passes 2
            // and the second passes 1.
            case 201:
                CreateVRActivity.startFromPage(getActivity(), 0, 0, 2, 200);
                break;
            case 202:
                CreateVRActivity.startFromPage(getActivity(), 0, 0, 1, 201);
                break;
            case 211:
                CreateVRActivity.startFromPage(getActivity(), 0, 0, 2, 210);
                break;
            case 212:
                CreateVRActivity.startFromPage(getActivity(), 0, 0, 1, 211);
                break;
            case 221:
                CreateVRActivity.startFromPage(getActivity(), 0, 0, 2, 220);
                break;
            case 222:
                CreateVRActivity.startFromPage(getActivity(), 0, 0, 1, 221);
                break;
            // Report second-level ids open CreateNewReportActivity; an odd last digit passes 1901,
            // an even one passes 1902, and each scope passes its own final value.
            case 301:
                CreateNewReportActivity.startFromPage(getActivity(), 0, 0, "", 1901, 500);
                break;
            case 302:
                CreateNewReportActivity.startFromPage(getActivity(), 0, 0, "", 1902, 500);
                break;
            case 311:
                CreateNewReportActivity.startFromPage(getActivity(), 0, 0, "", 1901, 510);
                break;
            case 312:
                CreateNewReportActivity.startFromPage(getActivity(), 0, 0, "", 1902, 510);
                break;
            case 321:
                CreateNewReportActivity.startFromPage(getActivity(), 0, 0, "", 1901, 520);
                break;
            case 322:
                CreateNewReportActivity.startFromPage(getActivity(), 0, 0, "", 1902, 520);
                break;

            default:
                break;
        }
    }

    /**
     * Checks codes directly instead of using addBottomOptions, so an option can appear when either
     * of two codes passes. The department option needs the project or the building code, and the
     * all option needs either ATLAS constant.
     */
    private void addAtlasOptions() {

        int myAtlas = PermissionUtils.checkState(401, 401, false);
        if (myAtlas == 120) {
            BottomDataBean myData = new BottomDataBean(getString(R.string.txt_my_atlas), 100);
            bottomItems.add(myData);
        }

        int myProjectAtlas = PermissionUtils.checkState(4020201, 4020201, false);
        int myBuildingAtlas = PermissionUtils.checkState(4020301, 4020301, false);
        if (myProjectAtlas == 120 || myBuildingAtlas == 120) {
            BottomDataBean myProjectData = new BottomDataBean(getString(R.string.txt_dept_atlas), 110);
            bottomItems.add(myProjectData);
        }
        int allBuildingAtlas = PermissionUtils.checkState(PermissionUtils.ATLAS.ALL_BUILDING_NEW, PermissionUtils.ATLAS.ALL_BUILDING_NEW, false);
        int allProjectAtlas = PermissionUtils.checkState(PermissionUtils.ATLAS.ALL_PROJECT_NEW, PermissionUtils.ATLAS.ALL_PROJECT_NEW, false);
        if (allBuildingAtlas == 120 || allProjectAtlas == 120) {
            BottomDataBean allAtlas = new BottomDataBean(getString(R.string.txt_all_atlas), 120);
            bottomItems.add(allAtlas);
        }
    }

    /**
     * Each row pairs a code pair, an id and a title by index, and addBottomOption keeps only rows
     * whose codes return 120. Example: secType 2 checks 4020201 and 4020301 and may show none, one
     * or both of ids 111 and 112.
     */
    private void addAtlasOptionsByType(int secType) {
        switch (secType) {
            case 1:
                // All three rows share code 401, so they appear together or not at all.
                int[][] secOneBuyCodes = new int[][]{
                        {401, 401},
                        {401, 401},
                        {401, 401},
                };
                int[] secOneIds = new int[]{
                        101,
                        102,
                        103
                };
                String[] secOneTxt = new String[]{
                        getString(R.string.txt_my_atlas),
                        getString(R.string.txt_project_atlas),
                        getString(R.string.txt_building_atlas),
                };
                addBottomOptions(secOneBuyCodes, secOneTxt, secOneIds);

                break;
            case 2:
                int[][] secTwoBuyCodes = new int[][]{
                        {4020201, 4020201},
                        {4020301, 4020301},
                };
                int[] secTwoIds = new int[]{
                        111,
                        112,
                };
                String[] secTwoTxt = new String[]{
                        getString(R.string.txt_project_atlas),
                        getString(R.string.txt_building_atlas),
                };
                addBottomOptions(secTwoBuyCodes, secTwoTxt, secTwoIds);
                break;
            case 3:
                // The third row adds the enterprise option under its own code, so this level can
                // hold up to three options.
                int[][] secThreeBuyCodes = new int[][]{
                        {PermissionUtils.ATLAS.ALL_PROJECT_NEW, PermissionUtils.ATLAS.ALL_PROJECT_NEW},
                        {PermissionUtils.ATLAS.ALL_BUILDING_NEW, PermissionUtils.ATLAS.ALL_BUILDING_NEW},
                        {4030101, 4030101},
                };
                int[] secThreeIds = new int[]{
                        121,
                        122,
                        123
                };
                String[] secThreeTxt = new String[]{
                        getString(R.string.txt_project_atlas),
                        getString(R.string.txt_building_atlas),
                        getString(R.string.txt_enterprise_atlas),
                };
                addBottomOptions(secThreeBuyCodes, secThreeTxt, secThreeIds);

                break;
            default:
                break;
        }
    }

    /**
     * First VR level: each scope appears only when its own code pair returns 120, with ids 200,
     * 210 and 220 leading to the matching second level.
     */
    private void addVrOptionsMy() {
        int[][] myBuyCodes = new int[][]{
                {30101, 30101},
                {30201, 30201},
                {30301, 30301}
        };

        int[] myIds = new int[]{
                200,
                210,
                220
        };
        String[] myTitles = new String[]{
                getString(R.string.txt_my_vr_1),
                getString(R.string.txt_dept_vr_1),
                getString(R.string.txt_all_vr_1)
        };


        addBottomOptions(myBuyCodes, myTitles, myIds);
    }

    /**
     * Both options of a scope share that scope's code, so at the second level they appear
     * together. Example: secType 3 checks 30301 and shows 221 and 222 or neither.
     */
    private void addVrOptionsByType(int secType) {
        String[] secTxt = new String[]{
                getString(R.string.txt_customer_vr),
                getString(R.string.txt_building_vr),
        };
        switch (secType) {
            case 1:
                int[][] myVrBuyCodes = new int[][]{
                        {30101, 30101},
                        {30101, 30101},
                };
                int[] myIds = new int[]{
                        201,
                        202
                };
                addBottomOptions(myVrBuyCodes, secTxt, myIds);
                break;
            case 2:
                int[][] deptVrBuyCodes = new int[][]{
                        {30201, 30201},
                        {30201, 30201},
                };
                int[] deptIds = new int[]{
                        211,
                        212
                };
                addBottomOptions(deptVrBuyCodes, secTxt, deptIds);
                break;
            case 3:
                int[][] allVrBuyCodes = new int[][]{
                        {30301, 30301},
                        {30301, 30301},
                };
                int[] allIds = new int[]{
                        221,
                        222
                };
                addBottomOptions(allVrBuyCodes, secTxt, allIds);
                break;
            default:
                break;
        }
    }

    /**
     * First report level: scopes 300, 310 and 320 each need their own code pair.
     */
    private void addReportOptionsMy() {

        int[][] myReportBuyCodes = new int[][]{
                {50401, 50401},
                {50402, 50402},
                {50403, 50403},
        };

        int[] myIds = new int[]{
                300,
                310,
                320
        };
        String[] myTitles = new String[]{
                getString(R.string.txt_my_report_1),
                getString(R.string.txt_dept_report_1),
                getString(R.string.txt_all_report_1)
        };


        addBottomOptions(myReportBuyCodes, myTitles, myIds);
    }

    /**
     * Like the VR second level, both report options of a scope share one code; an unknown secType
     * leaves the sheet empty.
     */
    private void addReportOptionsByType(int secType) {
        String[] secTxt = new String[]{
                getString(R.string.txt_report_measure),
                getString(R.string.txt_report_stage),
        };
        switch (secType) {
            case 1:
                int[][] myReportBuyCodes = new int[][]{
                        {50401, 50401},
                        {50401, 50401},
                };
                int[] myIds = new int[]{
                        301,
                        302
                };
                addBottomOptions(myReportBuyCodes, secTxt, myIds);
                break;
            case 2:
                int[][] deptReportBuyCodes = new int[][]{
                        {50402, 50402},
                        {50402, 50402},
                };
                int[] deptIds = new int[]{
                        311,
                        312
                };
                addBottomOptions(deptReportBuyCodes, secTxt, deptIds);
                break;
            case 3:
                int[][] allReportBuyCodes = new int[][]{
                        {50403, 50403},
                        {50403, 50403},
                };
                int[] allIds = new int[]{
                        321,
                        322
                };
                addBottomOptions(allReportBuyCodes, secTxt, allIds);
                break;
            default:
                break;
        }
    }

    /**
     * 101我创建的相册,102项目相册,103楼盘相册,
     * 200我创建的,210本部门的,220全公司的,201客户VR,202楼盘VR,
     */
    private void addBottomOptions(int[][] cubeTwoBuyCodes, String[] cubeTwoTxt, int[] cubeTwoIds) {
        // A null array returns with nothing added. The loop runs over the code array's length, so
        // a shorter title or id array throws inside the try, and that row is logged and skipped
        // without stopping the others.
        if (cubeTwoBuyCodes == null || cubeTwoTxt == null || cubeTwoIds == null) {
            return;
        }
        for (int i = 0; i < cubeTwoBuyCodes.length; i++) {
            try {
                addBottomOption(cubeTwoBuyCodes[i], cubeTwoIds[i], cubeTwoTxt[i]);
            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    private void addBottomOption(int[] buyCodes, int id, String txt) {
        // Appends to bottomItems without clearing it, so callers must clear it first, as
        // showBottomDialog does.
        int myAtlas = PermissionUtils.checkState(buyCodes[0], buyCodes[1], false);
        if (myAtlas == 120) {
            BottomDataBean myData = new BottomDataBean(txt, id);
            bottomItems.add(myData);
        }

    }


    // any granted code in the group frees the entry; otherwise the first code is checked on click
    private int[] firstAllowedGroup(int[][] menuCodes) {
        // Checks the pairs in order and stops at the first that returns 120. Example: for
        // {{a,a},{b,b}} where only b passes, it returns {-100,-100}; if neither passes, it returns
        // {a,a}. An empty group throws at menuCodes[0].
        for (int i = 0; i < menuCodes.length; i++) {
            int checkState = PermissionUtils.checkState(menuCodes[i][0], menuCodes[i][1], false);
            if (checkState == 120) return new int[]{-100, -100};
        }
        return menuCodes[0];
    }

    @SuppressLint("CheckResult")
    private void loadUnreadCount() {
        // Runs without a progress dialog; an error only goes to ApiUtil.doOnError and leaves the
        // dot as it was.
        ApiFactory.getInterfaceApi().requestMessageUnReadCount(ServerRequest.create(new UnReadMessageCountParam(UserInfoManager.getSysUserId(), 1)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(unReadMassageCountBean -> {
                    onUnreadCountLoaded(unReadMassageCountBean);
                }, throwable -> {
                    ApiUtil.doOnError(throwable);
                });
    }

    private void onUnreadCountLoaded(UnReadMassageCountBean unReadMassageCountBean) throws Exception {
        // Any count above zero shows the marker; zero or less hides it.
        if (unReadMassageCountBean.getCount() > 0) {
            ivMessageSign.setVisibility(View.VISIBLE);
        } else {
            ivMessageSign.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * A new-message event reloads the count from the server instead of reading anything from the
     * event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshDot(NewMessageEvent event) {
        loadUnreadCount();
    }

    /**
     * On login only the refresh spinner is stopped; this handler loads no data.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshClientData(LoginEvent event) {
        stopRefresh(true);
    }

    /**
     * Requests started without a refresh return here, since they used the progress dialog, which
     * doOnTerminate dismisses.
     */
    private void stopRefresh(boolean isFromRefresh) {
        if (!isFromRefresh) return;
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }

    }

    private void openQrCode(View v) {
        // Opens the user's QR page; it is attached only through initEntryPermissions.
        MineQrActivity.launch(getActivity());
    }

    private void initEntryPermissions() {
        // Each tile gets a code pair and its click action through
        // PermissionUtils.doCheckItemPermission; the first two tiles share code 801.
        PermissionUtils.doCheckItemPermission(llIndexCubeFourOne, 801, 801, (v) -> openQrCode(v));
        PermissionUtils.doCheckItemPermission(llIndexCubeFourTwo, 801, 801, (v) -> openShop(v));
        PermissionUtils.doCheckItemPermission(llIndexCubeFourThree, 8010103, 8010103, (v) -> openTypeInRecord(v));

    }

    private void openShop(View v) {
        InShopActivity.start(getActivity());
    }

    private void openTypeInRecord(View v) {
        TypeInRecordActivity.start(getActivity());
    }

    /**
     * Receives the LaunchClientInfoBean posted after an unlock and lets UIUtils update the
     * matching row in clientList. It then rebuilds the flipper so the row text reflects the new
     * status.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlockUserSuccess(LaunchClientInfoBean infoBean) {
        L.i("================UNLOCK USER SUCCESS,MainIndexFragment REFRESH LIST");
        UIUtils.unlockToUpdateListCacheData(clientList,infoBean);
        refreshFlipperList();
    }

    @Override
    public void onDestroyView() {
        // Releases the flipper while it is still bound, then unbinds. It unregisters from EventBus
        // so no subscriber touches the unbound views.
        super.onDestroyView();
        tvViewFlipper.releaseResources();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }


}
