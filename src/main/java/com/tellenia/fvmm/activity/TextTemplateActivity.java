/*
 * Lets the user pick one text template from a server list, which can be filtered by a title
 * keyword, and returns the template's content to the caller. onCreate sets up the list and
 * listeners and loads the list once. Each search clears the selection, stores the keyword and
 * reloads through the same requestParams map. Clicking an item marks it as the single checked
 * entry, and the save button returns that entry's content under "word_template" with RESULT_OK.
 * Pull-to-refresh and load-more are switched off.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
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
import butterknife.Unbinder;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.MyBaseAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.TextTemplateAdapter;
import com.tellenia.fvmm.bean.ContentTypeBean;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TextTemplateActivity extends BaseActivity {

    @BindView(R.id.iv_title_bar_back)
    ImageView ivBackBtn;
    @BindView(R.id.tv_title_bar_title)
    TextView tvBarTitle;
    @BindView(R.id.rv_refresh)
    RecyclerView mRecyclerView;
    @BindView(R.id.ll_empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.et_temp_title_search)
    EditText tempTitleEditText;
    @BindView(R.id.tv_temp_search_btn)
    TextView tempSearchBtn;
    @BindView(R.id.ll_title_bar)
    RelativeLayout titleBarLay;
    @BindView(R.id.text_temp_save_btn)
    TextView tempSaveBtn;

    /**
     * Holds the ButterKnife binding, released in onDestroy.
     */
    private Unbinder unbinder;
    private List<ContentTypeBean> contentTypes;
    /**
     * selectedContentType is one of the items in contentTypes, with its checked flag set.
     */
    private ContentTypeBean selectedContentType;
    private TextTemplateAdapter adapter;
    private String keyword;
    /**
     * Reused for every load, with the "title" key overwritten each time.
     */
    private Map<String, Object> requestParams = new HashMap<>();

    /**
     * The caller gets the chosen content back in onActivityResult under this requestCode.
     */
    public static void start(Activity activity, int requestCode) {
        Intent intent = new Intent(activity, TextTemplateActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text_template);
        unbinder = ButterKnife.bind(this);

        adaptTitleBar(titleBarLay);

        ivBackBtn.setOnClickListener(this::onBackClick);
        initViews();
        initListeners();
        loadTemplates();
    }

    private void onBackClick(View v) {
        onBackPressed();
    }

    private void initViews() {
        tvBarTitle.setText(R.string.txt_select_text_model);
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setEnableLoadmore(false);
        refreshLayout.setBackgroundColor(Color.WHITE);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new TextTemplateAdapter(this);
        adapter.setOnItemChildClickListener(new MyBaseAdapter.OnItemChildClickListener() {
            @Override
            public void onItemClick(int parentPosition, int position) {
                // Single selection: the previous item is unchecked, the clicked one is checked,
                // and the whole list is redrawn. position indexes contentTypes directly, so the
                // adapter must keep the order of the list given to setItems.
                if (selectedContentType != null) {
                    selectedContentType.setChecked(false);
                }
                selectedContentType = contentTypes.get(position);
                selectedContentType.setChecked(true);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onItemChildClick(int parentPosition, int position, int childPosition) {

            }
        });
        mRecyclerView.setAdapter(adapter);

        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.linear_divider));
        mRecyclerView.addItemDecoration(divider);
    }

    private void initListeners() {
        // Both callbacks are empty; refresh and load-more are disabled in initViews.
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            public void refreshData(TwinklingRefreshLayout refreshLayout) {

            }

            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout) {

            }
        });

        tempSaveBtn.setOnClickListener(this::onSaveClick);
        tempSearchBtn.setOnClickListener(this::onSearchClick);
        initSearchListener();
    }

    private void onSaveClick(View view) {
        confirmSelection();
    }

    private void onSearchClick(View view) {
        onSearch(getKeyword());
    }

    private void initSearchListener() {
        tempTitleEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action starts a search. Returning false lets the
                // editor's default handling continue.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    onSearch(getKeyword());
                }
                return false;
            }
        });
    }

    /**
     * Never returns null: a missing view or missing text gives "".
     */
    private String getKeyword() {
        return tempTitleEditText == null ? ""
                : tempTitleEditText.getText() == null ? "" : tempTitleEditText.getText().toString();
    }

    private void loadTemplates() {
        // An empty keyword is sent as a null title. The first load, with keyword still null, and a
        // search with empty text therefore both put null under "title".
        requestParams.put("title", TextUtils.isEmpty(keyword) ? null : keyword);
        UIUtils.showProgressDialog(this);
        // The call is bound to the lifecycle, and the progress dialog is dismissed on both success
        // and error.
        ApiFactory.getInterfaceApi().getWordTemplateList(ServerRequest.create(requestParams))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onTemplatesLoaded, ApiUtil::doOnError);
    }

    /**
     * Replaces the whole list. The empty view shows when the result is null or has no items.
     */
    private void onTemplatesLoaded(List<ContentTypeBean> list) throws Exception {
        contentTypes = list;
        adapter.setItems(contentTypes);
        updateEmptyView();
    }

    private void updateEmptyView() {
        // The null check covers calls made after unbind has nulled the bound views.
        if (mEmptyView == null) {
            return;
        }
        mEmptyView.setVisibility((contentTypes == null || contentTypes.size() <= 0) ? View.VISIBLE : View.GONE);
    }

    private void confirmSelection() {
        // With nothing selected a toast is shown and the screen stays open. Otherwise only the
        // chosen template's content string is returned.
        if (selectedContentType == null) {
            ToastUtil.showShort(R.string.txt_word_template_alert);
            return;
        }
        if (selectedContentType != null) {
            Intent intent = new Intent();
            intent.putExtra("word_template", selectedContentType.getContent());
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void onSearch(String keyword) {
        // The selection is cleared because the reload replaces the items the old selection pointed
        // into.
        selectedContentType = null;
        this.keyword = keyword;
        Tools.hideKeyboard(tempTitleEditText);
        loadTemplates();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unbinds the views once and then empties and drops the template list.
        if (unbinder != null) {
            unbinder.unbind();
        }
        unbinder = null;
        if (contentTypes != null) {
            contentTypes.clear();
        }
        contentTypes = null;
    }
}
