/*
 * Lists publicity categories in two linked panes: a left menu of top-level categories, and a right
 * list of the selected category's children, loaded once from the server. onCreate binds views and
 * click handlers, wires both adapters, then requests the categories. On success the list is stored
 * in sortBeans and fed to the menu, and the child list is filled for selectedIndex. A menu tap
 * changes selectedIndex and refills the child list. Taps on a child, a grandchild or the All
 * button open the detail screen with a title and an id string built from the current selection.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.PubLeftMenuAdapter;
import com.tellenia.fvmm.adapter.PubSortListAdapter;
import com.tellenia.fvmm.bean.EmptyParam;
import com.tellenia.fvmm.bean.PublicitySortBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class PublicityActivity extends BaseActivity {

    //region:子元素点击事件回调

    public interface OnMenuItemClickListener { void onMenuItemClick(int index); }

    /**
     * Adapter callbacks carry one of three things: a menu row's position, a second-level item, or
     * a third-level item together with its second-level parent.
     */
    public interface OnSort2LevelClickListener { void onSort2LevelClick(PublicitySortBean sort2); }

    public interface OnSort3LevelClickListener { void onSort3LevelClick(PublicitySortBean sort2, PublicitySortBean sort3); }

    //endregion:子元素点击事件回调

    //region:基础属性

    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.iv_title_bar_back)
    ImageView titleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView titleBarTitle;

    @BindView(R.id.pub_all_btn)
    TextView allBtn;
    @BindView(R.id.pub_left_menu)
    RecyclerView leftMenuRecyclerView;
    @BindView(R.id.pub_sort_list)
    RecyclerView sortListRecyclerView;
    @BindView(R.id.ll_empty_view)
    LinearLayout emptyView;

    private PubLeftMenuAdapter leftMenuAdapter;
    private PubSortListAdapter sortListAdapter;

    /**
     * Stays null until the server responds. Code that indexes into it checks for null and for
     * selectedIndex being in range first.
     */
    private List<PublicitySortBean> sortBeans;
    /**
     * Position of the selected top-level category in sortBeans. It starts at the first entry and
     * changes only in selectMenuItem.
     */
    private int selectedIndex = 0;

    //endregion:基础属性

    //region:常规方法

    /**
     * 启动当前界面
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, PublicityActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_publicity);

        ButterKnife.bind(this);
        bindClickListeners();

        addStatusBarPadding(llTitleBar);
        titleBarTitle.setText(R.string.txt_pub_title);

        setupLists();
        loadSorts();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    //endregion:常规方法

    //region:点击事件

    private View.OnClickListener clickListener = view -> handleViewClick(view);

    /**
     * The views come from ButterKnife.bind, so this must run after binding. Both views route to
     * one handler that switches on the view id.
     */
    private void bindClickListeners() {
        if (titleBarBack != null) titleBarBack.setOnClickListener(clickListener);
        if (allBtn != null) allBtn.setOnClickListener(clickListener);
    }

    private void handleViewClick(View view) {
        switch (view.getId()) {
            case R.id.iv_title_bar_back: { //返回按钮点击
                onBackPressed();
            }
            break;

            case R.id.pub_all_btn: { //全部按钮
                // Opens the detail screen for the whole selected top-level category, using its
                // name as the title and its own id. updateEmptyState disables this button when no
                // categories came back.
                PubSortDetailActivity.start(this, getSelectedSortName(), buildSortIds(null, null));
            }
            break;
        }
    }

    //endregion:点击事件

    //region:分类展示相关

    /**
     * 初始化左侧菜单和子分类列表
     */
    private void setupLists() {
        this.leftMenuAdapter = new PubLeftMenuAdapter(this);
        // The menu adapter is told the selected row before any data arrives, so its highlight
        // matches selectedIndex from the start.
        this.leftMenuAdapter.setSelectedPosition(selectedIndex);
        this.leftMenuRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.leftMenuRecyclerView.setAdapter(leftMenuAdapter);

        this.sortListAdapter = new PubSortListAdapter(this);
        this.sortListRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        this.sortListRecyclerView.setAdapter(sortListAdapter);

        //菜单点击事件
        setupMenuCallback();

        //二级或三级分类选中事件
        setupSortCallbacks();
    }

    /**
     * 绑定子分类项的二级或者三级回调
     */
    private void setupSortCallbacks() {
        //二级点击事件
        sortListAdapter.setOnItemChildClickListener(sort2 -> openSort2Detail(sort2));

        //三级点击过事件
        sortListAdapter.setSort3LevelListener((sort2, sort3) -> openSort3Detail(sort2, sort3));
    }

    /**
     * 当子分类的二级项目点击后，打开二级分类详情界面
     */
    private void openSort2Detail(PublicitySortBean sort2) {
        // A null item gives an empty title, which the detail screen replaces with its default.
        String title = null != sort2 ? sort2.getSortName() : "";

        PubSortDetailActivity.start(this, title, buildSortIds(sort2, null));
    }

    /**
     * 当子分类的三级项目点击后，打开三级分类详情界面
     */
    private void openSort3Detail(PublicitySortBean sort2, PublicitySortBean sort3) {
        String title = null != sort3 ? sort3.getSortName() : "";

        PubSortDetailActivity.start(this, title, buildSortIds(sort2, sort3));
    }

    /**
     * 获取当前选中的一级菜单名
     */
    private String getSelectedSortName() {
        PublicitySortBean sort1 = getSelectedSort();

        return null == sort1 ? null : sort1.getSortName();
    }

    /**
     * 构造需要传递到资讯列表和相册列表界面的查询参数
     */
    private String buildSortIds(PublicitySortBean sort2, PublicitySortBean sort3) {
        // The id string is the deepest level given. Example: with top-level id 5, sort2 id 12 and
        // sort3 id 40, the calls (null, null), (sort2, null) and (sort2, sort3) return "5", "12"
        // and "40".
        PublicitySortBean sort1 = getSelectedSort();

        // Before the categories load, or if selectedIndex is out of range, there is no top level,
        // so the result is empty even when children are passed.
        if ( sort1 == null ) return "";

        StringBuffer sortIds = new StringBuffer();

        if ( sort2 == null )
            return sortIds.append(sort1.getSortId()).toString();

        if ( sort3 == null )
            return sortIds.append(sort2.getSortId()).toString();

        return sortIds.append(sort3.getSortId()).toString();

    }

    /**
     * 获取当前选中的一级分类数据
     */
    private PublicitySortBean getSelectedSort() {
        // Returns null while sortBeans is null or when selectedIndex is at or past its size.
        if ( this.sortBeans != null && selectedIndex < this.sortBeans.size() )
            return this.sortBeans.get(selectedIndex);

        return null;
    }

    //endregion:分类展示相关

    //region:菜单和子分类联动

    /**
     * 绑定菜单子元素的点击事件监听
     */
    private void setupMenuCallback() {
        if (this.leftMenuAdapter == null) return;

        this.leftMenuAdapter.setListener(index -> selectMenuItem(index));
    }

    /**
     * 菜单项被单击后需要做的处理
     */
    private void selectMenuItem(int index) {
        // The index is stored before the refresh, so later taps on the All button or on children
        // build ids from the newly chosen category.
        this.selectedIndex = index;

        //切换子分类列表
        showChildSorts(index);
    }

    //endregion:菜单和子分类联动

    /**
     * 从服务器加载分类列表信息
     */
    @SuppressLint("CheckResult")
    private void loadSorts() {

        // The dialog is dismissed in doOnTerminate, which runs when the stream completes or fails.
        UIUtils.showProgressDialog(this);

        EmptyParam param = new EmptyParam();

        ServerRequest<EmptyParam> request = ServerRequest.create(param);

        // bindToLifecycle ends the subscription at the matching activity lifecycle event. Results
        // and errors then go through the app's own API helpers.
        ApiFactory.getInterfaceApi()
                .requestPublicitySort(request)
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(sorts -> onSortsLoaded(sorts), ApiUtil::doOnError);

    }

    /**
     * 当成功请求到分类之后，随即展示菜单的一级项目和二级项目
     */
    private void onSortsLoaded(ArrayList<PublicitySortBean> sorts) throws Exception {

        // The server list replaces any earlier one. The menu and the child list are then refreshed
        // using the current selectedIndex, which is 0 on first load.
        this.sortBeans = sorts;

        this.leftMenuAdapter.setItems(this.sortBeans);

        //展示二级和三级信息
        showChildSorts(this.selectedIndex);

        //更新界面可见元素状态
        updateEmptyState();

    }

    /**
     * 当界面内容加载之后，需要考虑用户体验上一些内容的启用和禁用等问题
     */
    private void updateEmptyState() {

        // With at least one category, the empty view hides and the child list and All button
        // become usable. A null or empty list shows the empty view instead of the child list.
        if (this.sortBeans != null && this.sortBeans.size() > 0) {
            emptyView.setVisibility(View.GONE);
            sortListRecyclerView.setVisibility(View.VISIBLE);
            allBtn.setEnabled(true);

        } else {
            emptyView.setVisibility(View.VISIBLE);
            sortListRecyclerView.setVisibility(View.GONE);
            allBtn.setEnabled(false);

        }

    }

    /**
     * 当切换或者第一次加载数据的时候，需要更新子分类列表的数据
     */
    private void showChildSorts(int index) {

        // Returns without changing the child list when there are no categories or when index is
        // past the last one, so the list keeps what it showed before.
        if (this.sortBeans == null || this.sortBeans.size() <= 0 || index > (this.sortBeans.size() - 1) || sortListAdapter == null) return;

        PublicitySortBean sort = this.sortBeans.get(index);

        this.sortListAdapter.setItems(sort.getSortChilds());

    }

}
