/*
 * Shows one touched client's detail screen: a profile header, attention-style labels, a horizontal
 * path list and a paged list of action records, where each record opens a dialog of form answers.
 * onCreate reads the id extra into clientId, wires the views, adapters and pull-to-refresh
 * callbacks, then calls loadData, which fires two independent requests: one for the detail and one
 * for record page 1. Every detail response ends in showDetail, which also updates tel and nickname
 * for the call and copy handlers. Record loads share page and recordRows: a first load or refresh
 * resets page to 1 and replaces the list, while load-more appends and advances page.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.ClientShortPathAdapter;
import com.tellenia.fvmm.adapter.SimpleRefreshListener;
import com.tellenia.fvmm.adapter.TouchClientActionListAdapter;
import com.tellenia.fvmm.bean.ClientInfoCardItem;
import com.tellenia.fvmm.bean.FormApplyListBean;
import com.tellenia.fvmm.bean.FormItemsBean;
import com.tellenia.fvmm.bean.IdParam;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.MyTouchDetailBean;
import com.tellenia.fvmm.bean.TouchRocordBean;
import com.tellenia.fvmm.bean.WxIdParam;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.view.FormInfoDialog;
import com.tellenia.fvmm.view.MyImageView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * @desc 触达用户详情
 */
public class TouchClientInfoActivity extends BaseActivity {
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.iv_client_info_head_item)
    MyImageView ivClientInfoHeadItem;
    @BindView(R.id.tv_client_info_one)
    TextView tvClientInfoOne;
    @BindView(R.id.iv_client_dynamic_two_item)
    ImageView ivClientDynamicTwoItem;
    @BindView(R.id.iv_client_dynamic_three_item)
    ImageView ivClientDynamicThreeItem;
    @BindView(R.id.tv_client_info_four)
    TextView tvClientInfoFour;
    @BindView(R.id.tv_client_info_five)
    TextView tvClientInfoFive;
    @BindView(R.id.fl_client_info_attention_style)
    FlowLayout flClientInfoAttentionStyle;
    @BindView(R.id.tv_client_info_path)
    TextView tvClientInfoPath;
    @BindView(R.id.rv_short_path)
    RecyclerView rvShortPath;
    @BindView(R.id.tv_no_record)
    TextView tvNoRecord;
    @BindView(R.id.rv_client_info_record)
    RecyclerView rvClientInfoRecord;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.touch_info_copy_btn)
    TextView copyBtn;
    private Map<String, Object> params = new HashMap<String, Object>();
    /**
     * Id sent in every request; it starts from the launch extra and is then replaced by the id
     * that each detail response returns.
     */
    private int clientId = 0;
    /**
     * Next record page to request; each successful record response increments it, so once page 1
     * has arrived it holds 2.
     */
    private int page = 1;
    private int pageSize = 10;
    private List<ClientInfoCardItem> cardItems = new ArrayList<>();
    /**
     * Rows currently given to the action adapter; null until the first record response, and record
     * clicks index into it by adapter position.
     */
    private List<TouchRocordBean.RowsBean> recordRows;
    /**
     * Created on the first form load and reused for every later one.
     */
    private FormInfoDialog formInfoDialog = null;
    private TouchClientActionListAdapter clientActionAdapter;
    private ClientShortPathAdapter shortPathAdapter;
    /**
     * Reused buffer of key/value pairs handed to the form dialog; it is cleared before each fill.
     */
    private List<ListPopup> popupList = new ArrayList<>();
    /**
     * Phone number and nickname from the latest detail response, read later by the call and copy
     * handlers; both stay empty until a detail arrives.
     */
    private String tel = "";
    private String nickname = "";

    /**
     * Launch helper; the id travels in the "id" extra that onCreate reads back, falling back to 0
     * when the extra is absent.
     */
    public static void start(Activity activity, int clientId) {
        Intent intent = new Intent(activity, TouchClientInfoActivity.class);
        intent.putExtra("id", clientId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_touch_client_info);
        // Must run before any bound view field is touched below, since it fills every @BindView
        // field through the matching binding class.
        ButterKnife.bind(this);
        clientId = getIntent().getIntExtra("id", 0);
        // ORs the light-status-bar flag into the existing flags so other system UI flags stay set.
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        // The title bar grows by the status-bar height so its content sits below the status bar;
        // the cast requires the bar's parent to be a LinearLayout.
        LinearLayout.LayoutParams params1 = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        params1.height = params1.height + UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(params1);
        tvTitleBarTitle.setText("触达用户详情");
        ivTitleBarBack.setOnClickListener(v -> {
            onBackClicked(v);
        });
        tvClientInfoPath.setOnClickListener(v -> {
            toggleShortPath(v);
        });
        ivClientDynamicThreeItem.setOnClickListener(v -> {
            callClient(v);
        });
        clientActionAdapter = new TouchClientActionListAdapter(this);
        // A record click loads the form answers for that row's content id; the position indexes
        // recordRows, the same list the adapter was given.
        clientActionAdapter.setOnItemClickListener(new TouchClientActionListAdapter.OnItemClickListener() {
            @Override
            public void click(int pos) {
                loadFormApplyList(recordRows.get(pos).getContent_id());
            }
        });
        rvClientInfoRecord.setAdapter(clientActionAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        divider.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvClientInfoRecord.addItemDecoration(divider);
        rvClientInfoRecord.setLayoutManager(new LinearLayoutManager(this));
        // The path list gets its own horizontal manager, while the record list above scrolls
        // vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvShortPath.setLayoutManager(layoutManager);
        shortPathAdapter = new ClientShortPathAdapter(this);
        rvShortPath.setAdapter(shortPathAdapter);
        ProgressLayout progressLayout = new ProgressLayout(this);
        refreshLayout.setHeaderView(progressLayout);
        refreshLayout.setOnRefreshListener(new SimpleRefreshListener() {
            @Override
            @SuppressLint("CheckResult")
            public void onRefresh(final TwinklingRefreshLayout refreshLayout) {
                // Reset before the request so it asks for page 1, and re-enable load-more, which
                // an earlier empty page may have turned off.
                page = 1;
                refreshLayout.setEnableLoadmore(true);
                ApiFactory.getInterfaceApi().requestMyTouchDetail(ServerRequest.create(new IdParam(clientId)))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.<MyTouchDetailBean>genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .doOnError(e -> refreshLayout.finishRefreshing())
                        .subscribe(item -> {
                            onDetailRefreshed(refreshLayout, item);
                        }, ApiUtil::doOnError);
                ApiFactory.getInterfaceApi().requestMyTouchRecord(ServerRequest.create(new ParamsWithExtra<>(new WxIdParam(clientId), new ParamExtra(page, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.<TouchRocordBean>genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .doOnError(e -> refreshLayout.finishRefreshing())
                        .subscribe(item -> {
                            onRecordRefreshed(refreshLayout, item);
                        }, ApiUtil::doOnError);
            }

            // Both refresh requests call finishRefreshing, so whichever response arrives first
            // stops the header.
            private void onDetailRefreshed(TwinklingRefreshLayout refreshLayout, MyTouchDetailBean item) throws Exception {
                refreshLayout.finishRefreshing();
                showDetail(item);
            }

            private void onRecordRefreshed(TwinklingRefreshLayout refreshLayout, TouchRocordBean item) throws Exception {
                refreshLayout.finishRefreshing();
                // Replaces rather than appends, so rows from earlier load-more pages are dropped
                // on refresh.
                recordRows = item.getRows();
                clientActionAdapter.setRows(recordRows);
                page++;
            }

            @Override
            @SuppressLint("CheckResult")
            public void onLoadMore(final TwinklingRefreshLayout refreshLayout) {
                // Requests the current page without resetting it, e.g. page 2 right after the
                // first page has loaded.
                ApiFactory.getInterfaceApi().requestMyTouchRecord(ServerRequest.create(new ParamsWithExtra<>(new WxIdParam(clientId), new ParamExtra(page, pageSize))))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.<TouchRocordBean>genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .doOnError(e -> refreshLayout.finishLoadmore())
                        .subscribe(item -> {
                            onMoreRecordLoaded(refreshLayout, item);
                        }, ApiUtil::doOnError);
            }

            private void onMoreRecordLoaded(TwinklingRefreshLayout refreshLayout, TouchRocordBean item) throws Exception {
                refreshLayout.finishLoadmore();
                // Appends to the existing list, starting an empty one if the first page has not
                // arrived.
                if (recordRows == null) {
                    recordRows = new ArrayList<>();
                }
                recordRows.addAll(item.getRows());
                clientActionAdapter.setRows(recordRows);
                page++;
                // An empty page ends paging: load-more is disabled and an all-loaded notice shown
                // until the next refresh re-enables it.
                if (item.getRows().size() < 1) {
                    refreshLayout.setEnableLoadmore(false);
                    UIUtils.showLoadAll(TouchClientInfoActivity.this);
                }
            }
        });
        bindListeners();
        loadData();
    }

    private void onBackClicked(View v) {
        onBackPressed();
    }

    /**
     * Flips the path list's visibility; showDetail also sets it from whether a phone number
     * exists, so this toggle starts from that state.
     */
    private void toggleShortPath(View v) {
        if (rvShortPath.getVisibility() == View.VISIBLE) {
            rvShortPath.setVisibility(View.GONE);
        } else {
            rvShortPath.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Dials the tel from the latest detail response, which is an empty string before any detail
     * has arrived.
     */
    private void callClient(View v) {
        Tools.callPhone(tel);
    }

    private void bindListeners() {
        copyBtn.setOnClickListener(this::copyNickname);
    }

    /**
     * Copies the nickname from the latest detail; the toast reports whether the clipboard helper
     * returned success.
     */
    private void copyNickname(View view) {
        boolean isSuccess = UIUtils.clipboard(this, nickname);
        if (isSuccess) {
            ToastUtil.showShort(R.string.txt_copy_nick_ok);
        } else {
            ToastUtil.showShort(R.string.txt_copy_nick_err);
        }
    }

    @SuppressLint("CheckResult")
    private void loadData() {
        // Same reset as a refresh; the progress dialog shown next is dismissed by whichever of the
        // two requests terminates first, on success or error.
        page = 1;
        refreshLayout.setEnableLoadmore(true);
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestMyTouchDetail(ServerRequest.create(new IdParam(clientId)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.<MyTouchDetailBean>genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(item -> {
                    onDetailLoaded(item);
                }, ApiUtil::doOnError);
        ApiFactory.getInterfaceApi().requestMyTouchRecord(ServerRequest.create(new ParamsWithExtra<>(new WxIdParam(clientId), new ParamExtra(page, pageSize))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.<TouchRocordBean>genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(item -> {
                    onRecordLoaded(item);
                }, ApiUtil::doOnError);
    }

    private void onDetailLoaded(MyTouchDetailBean item) throws Exception {
        showDetail(item);
    }

    /**
     * First-load counterpart of the refresh handler: replaces the rows and advances page, here
     * from 1 to 2.
     */
    private void onRecordLoaded(TouchRocordBean item) throws Exception {
        recordRows = item.getRows();
        clientActionAdapter.setRows(recordRows);
        page++;
    }

    /**
     * Fills the header from a detail response; it runs for both the first load and refreshes, so
     * each view it sets is rewritten from the new data.
     */
    private void showDetail(MyTouchDetailBean item) {
        // From here on, refreshes and paging use the server's id rather than the launch extra.
        clientId = item.getId();
        ivClientInfoHeadItem.setImageUrl(item.getHeadimgurl());
        tel = item.getTel();
        ivClientDynamicTwoItem.setImageResource(item.getSubscribe() == 1 ? R.mipmap.icon_wx_green : R.mipmap.icon_wx_gray);
        // The call icon is set gray and disabled on every detail, so taps on it do not reach
        // callClient.
        ivClientDynamicThreeItem.setImageResource(R.mipmap.icon_call_gray);
        ivClientDynamicThreeItem.setEnabled(false);
        nickname = item.getNickname();
        tvClientInfoOne.setText("微信昵称：" + nickname);
        // Sex values other than 0, 1 and 2 match no case and leave the previous text in place.
        switch (item.getSex()) {
            case 0:
                tvClientInfoFour.setText("性别：未知");
                break;
            case 1:
                tvClientInfoFour.setText("性别：男");
                break;
            case 2:
                tvClientInfoFour.setText("性别：女");
                break;
        }
        tvClientInfoFive.setText("地区：" + item.getProvince() + "-" + item.getCity());
        // Sorts the response's own list in place before building the labels.
        if (item.getCrm_attention_style_list() != null && item.getCrm_attention_style_list().size() > 0) {
            // highest attention count first
            Collections.sort(item.getCrm_attention_style_list(), new Comparator<MyTouchDetailBean.CrmAttentionStyleListBean>() {
                @Override
                public int compare(MyTouchDetailBean.CrmAttentionStyleListBean bean1, MyTouchDetailBean.CrmAttentionStyleListBean bean2) {
                    return compareAttentionNum(bean1, bean2);
                }

                public int compareAttentionNum(MyTouchDetailBean.CrmAttentionStyleListBean bean1, MyTouchDetailBean.CrmAttentionStyleListBean bean2) {
                    // Descending by count: compare(3, 7) gives 7 - 3 = 4, which is positive, so
                    // the count of 7 sorts first.
                    return bean2.getAttention_num() - bean1.getAttention_num();
                }
            });
            // Old labels are removed first so a refresh does not add them twice.
            flClientInfoAttentionStyle.removeAllViews();
            LayoutInflater inflater = LayoutInflater.from(this);
            for (int i = 0; i < item.getCrm_attention_style_list().size(); i++) {
                TextView textView = (TextView) inflater.inflate(R.layout.tv_lable, flClientInfoAttentionStyle, false);
                textView.setText(item.getCrm_attention_style_list().get(i).getAttention_style_name() + "(" + item.getCrm_attention_style_list().get(i).getAttention_num() + ")");
                // Colors cycle every ten labels; for example the label at index 12 gives 12 % 10 =
                // 2 and gets color three.
                switch (i % 10) {
                    case 0:
                        textView.setTextColor(getResources().getColor(R.color.txt_lable_color_one));
                        break;
                    case 1:
                        textView.setTextColor(getResources().getColor(R.color.txt_lable_color_two));
                        break;
                    case 2:
                        textView.setTextColor(getResources().getColor(R.color.txt_lable_color_three));
                        break;
                    case 3:
                        textView.setTextColor(getResources().getColor(R.color.txt_lable_color_four));
                        break;
                    case 4:
                        textView.setTextColor(getResources().getColor(R.color.txt_lable_color_five));
                        break;
                    case 5:
                        textView.setTextColor(getResources().getColor(R.color.txt_lable_color_six));
                        break;
                    case 6:
                        textView.setTextColor(getResources().getColor(R.color.txt_lable_color_seven));
                        break;
                    case 7:
                        textView.setTextColor(getResources().getColor(R.color.txt_lable_color_eight));
                        break;
                    case 8:
                        textView.setTextColor(getResources().getColor(R.color.txt_lable_color_nine));
                        break;
                    case 9:
                        textView.setTextColor(getResources().getColor(R.color.txt_lable_color_ten));
                        break;
                }
                flClientInfoAttentionStyle.addView(textView);
            }
        } else {
            // A null or empty style list yields a single placeholder label instead.
            flClientInfoAttentionStyle.removeAllViews();
            TextView textView = (TextView) LayoutInflater.from(this).inflate(R.layout.tv_lable, flClientInfoAttentionStyle, false);
            textView.setText("暂无关注风格");
            flClientInfoAttentionStyle.addView(textView);
        }
        // A null link list leaves the adapter's previous data unchanged.
        if (item.getRelation_links() != null) {
            shortPathAdapter.setData(item.getRelation_links());
        }
        // Path visibility follows tel: hidden when a number exists, shown when it is empty or
        // null; the path label can then toggle it.
        if (!TextUtils.isEmpty(item.getTel())) {
            rvShortPath.setVisibility(View.GONE);
        } else {
            rvShortPath.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("CheckResult")
    private void loadFormApplyList(int content_id) {
        UIUtils.showProgressDialog(this);
        ApiFactory.getInterfaceApi().requestFormApplyList(ServerRequest.create(new IdParam(content_id)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.<FormApplyListBean>genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(item -> {
                    onFormApplyLoaded(item);
                }, ApiUtil::doOnError);
    }

    private void onFormApplyLoaded(FormApplyListBean item) throws Exception {
        showFormDialog(item);
    }

    private void showFormDialog(FormApplyListBean item) {
        // Cleared so pairs from a previously opened record do not carry over; when the response
        // has no form items the dialog opens with an empty list.
        popupList.clear();
        if (formInfoDialog == null) {
            formInfoDialog = new FormInfoDialog(this, true);
        }
        if (item.getForm_items() != null) {
            for (FormItemsBean i : item.getForm_items()) {
                popupList.add(new ListPopup(i.getKey(), i.getValue()));
            }
        }
        formInfoDialog.setDialogData(popupList);
        formInfoDialog.myShow();
    }
}
