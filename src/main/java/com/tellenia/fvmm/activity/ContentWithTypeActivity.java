/*
 * Shows a single-choice list of ContentTypeBean items passed in a Bundle, lets the user filter it
 * by keyword if allowed, and returns the chosen item's id and name to the caller. start() wraps
 * the caller's Bundle under "bundle". onCreate reads list, id, type, title and can_search from it,
 * builds the title bar and RecyclerView, then preselects the item whose id matches. allItems keeps
 * the full list, while displayList is what the adapter shows and what click positions index into;
 * the two are the same list until a search replaces displayList. Back first clears an active
 * search and only finishes when the search box is empty.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.ContentListAdapter;
import com.tellenia.fvmm.bean.ContentTypeBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.util.JSONUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;

import java.util.ArrayList;
import java.util.List;

public class ContentWithTypeActivity extends BaseActivity {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;//返回按钮
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;//标题
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;//右边图片
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;//右边文字
    @BindView(R.id.v_divider)
    View vDivider;//分割线
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;//标头
    @BindView(R.id.rv_amend_stage)
    RecyclerView rvAmendStage;// 内容列表
    @BindView(R.id.et_project_search)
    EditText etProjectSearch;// 搜索
    @BindView(R.id.search_lay)
    LinearLayout searchLayout;
    /**
     * Full list as received; filtering never replaces it, so clearing a search restores the view
     * from here.
     */
    private ArrayList<ContentTypeBean> allItems = new ArrayList<>();
    /**
     * List currently given to the adapter; click positions index into it, so after a search
     * position 0 is the first match, not the first item of allItems.
     */
    private List<ContentTypeBean> displayList;
    /**
     * The one checked item, shared by the click listener, selectCurrentItem and returnSelection;
     * null means nothing is chosen.
     */
    private ContentTypeBean selectedItem;
    private ContentListAdapter adapter;
    /**
     * Id to preselect; Bundle.getInt yields 0 when "id" is absent, so an item with id 0 would then
     * be preselected.
     */
    private int selectedId = 0;
    private int type = 0; //1.项目 2.楼盘 3 文件夹 4 图集
    private String title;
    private boolean canSearch = false;

    /**
     * The result arrives in the caller's onActivityResult under requestCode; the bundle must carry
     * a "list" of ContentTypeBean and may carry id, type, title and can_search.
     */
    public static void start(Activity activity, int requestCode, Bundle bundle) {
        Intent intent = new Intent(activity, ContentWithTypeActivity.class);
        intent.putExtra("bundle", bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_amend_stage);
        ButterKnife.bind(this);

        allItems = getIntent().getBundleExtra("bundle").getParcelableArrayList("list");
        displayList = allItems;
        selectedId = getIntent().getBundleExtra("bundle").getInt("id");
        type = getIntent().getBundleExtra("bundle").getInt("type");
        title = getIntent().getBundleExtra("bundle").getString("title");
        canSearch = getIntent().getBundleExtra("bundle").getBoolean("can_search");

        // 设置导航栏
        getWindow().getDecorView().setSystemUiVisibility(
                getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The cast needs the title bar's parent to be a LinearLayout; the bar grows by the status
        // bar height, e.g. 48 + 24 = 72 px.
        LinearLayout.LayoutParams llParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        llParams.height = llParams.height + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(llParams);
        ivTitleBarBack.setOnClickListener(this::onBackClicked);
        // Types 1 to 4 get fixed titles; any other value, including 0 when "type" is absent, shows
        // the caller's "title" string.
        switch (type) {
            case 1:
                tvTitleBarTitle.setText("选择项目");
                break;
            case 2:
                tvTitleBarTitle.setText("选择楼盘");
                break;
            case 3:
                tvTitleBarTitle.setText("选择文件夹");
                break;
            case 4:
                tvTitleBarTitle.setText("选择图集");
                break;
            default:
                tvTitleBarTitle.setText(title);
                break;
        }
        tvTitleBarRight.setText("确定");
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setOnClickListener(this::onConfirmClicked);

        // 初始化 RecyclerView
        DividerItemDecoration itemDecor = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        itemDecor.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvAmendStage.addItemDecoration(itemDecor);
        rvAmendStage.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ContentListAdapter(this);
        adapter.setListener(new ContentListAdapter.OnPositionClickListener() {
            @Override
            public void onPositionClick(int position) {
                // Unchecks the previous choice first so at most one bean stays checked.
                if (selectedItem != null) selectedItem.setChecked(false);
                selectedItem = displayList.get(position);
                selectedItem.setChecked(true);
            }
        });
        rvAmendStage.setAdapter(adapter);
        adapter.setData(displayList);

        // selectCurrentItem runs after the adapter is set so its refreshList call can redraw the
        // preselected check.
        initSearch();
        selectCurrentItem();
    }

    // 点击返回按钮处理导航栏搜索逻辑
    private void onBackClicked(View view) {
        handleBack();
    }

    private void onConfirmClicked(View view) {
        returnSelection();
    }

    private void initSearch() {
        searchLayout.setVisibility(canSearch ? View.VISIBLE : View.GONE);
        setupSearchListener();
    }

    private void setupSearchListener() {
        etProjectSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action filters; other editor actions do nothing here.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    Tools.hideKeyboard(etProjectSearch);
                    String keyword = etProjectSearch.getText().toString();
                    filterContent(keyword);
                }
                return false;
            }
        });
    }

    private void filterContent(String keyword) {
        // Only displayList is replaced; allItems stays intact for restoring the full list.
        displayList = JSONUtil.findContentByKey(allItems, keyword);
        if (adapter != null) {
            adapter.setData(displayList);
        }
    }

    private void returnSelection() {
        Intent intent = new Intent();
        // With nothing selected the result is still RESULT_OK but has no "value" or "name" extras,
        // so the caller must handle their absence.
        if (selectedItem != null) {
            intent.putExtra("value", selectedItem.getId());
            intent.putExtra("name", selectedItem.getName());
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    @SuppressLint("CheckResult")
    private void selectCurrentItem() {
        // Stops at the first bean whose id equals selectedId; if none matches, nothing is checked
        // and selectedItem stays null.
        for (int i = 0; i < allItems.size(); i++) {
            ContentTypeBean item = allItems.get(i);
            if (selectedId == item.getId()) {
                item.setChecked(true);
                selectedItem = item;
                refreshList();
                break;
            }
        }
    }

    private void refreshList() {
        if (adapter == null) return;
        adapter.notifyDataSetChanged();
    }

    // 处理关闭界面和清空文本框
    private void handleBack() {
        String keyword =
                etProjectSearch != null && etProjectSearch.getText() != null ? etProjectSearch.getText().toString() : "";
        // Two-step back: a non-empty search box is cleared and the full list shown again; only an
        // empty box closes the screen without setting a result.
        if (TextUtils.isEmpty(keyword)) {
            finish();
        } else {
            if (etProjectSearch != null) {
                etProjectSearch.setText("");
            }
            displayList = allItems;
            adapter.setData(displayList);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consuming the back key here keeps the default handling from finishing the activity while
        // a search is still active.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
