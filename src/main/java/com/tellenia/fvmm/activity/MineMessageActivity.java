package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.BaseListAdapter;
import com.tellenia.fvmm.adapter.MessageAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.popup.ClientUnlocker;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.MessageItem;
import com.tellenia.fvmm.bean.MessageListBean;
import com.tellenia.fvmm.bean.UnReadBean;
import com.tellenia.fvmm.tab.TabItem;
import com.tellenia.fvmm.tab.TabSelectionListener;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.NewMessageEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UnreadMsgUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.CommonTabLayout;
import com.tellenia.fvmm.view.OnlyTextTabEntity;
import com.tellenia.fvmm.view.SlideRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 我的通知
 */
public class MineMessageActivity extends BaseActivity {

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
    @BindView(R.id.rv_mine_message)
    SlideRecyclerView rvMineMessage;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.tabLayout_message)
    CommonTabLayout tabLayoutMessage;

    private ArrayList<TabItem> tabEntities = new ArrayList<>();
    /**
     * The tab order is fixed. Index 0, 1 and 2 map to the crm, sys and browse unread counts in
     * showUnreadDots, and to msg_type 2, 1 and 3 in loadMessages.
     */
    private String[] tabTitles = {"客户通知", "系统通知", "浏览通知"};
    private int defaultTab = 0;
    private MessageAdapter adapter;
    private List<MessageItem> messageList;
    private int tabPosition;
    /**
     * These request maps are kept for the life of the activity. Their entries are overwritten on
     * each call rather than rebuilt.
     */
    private Map<String, Object> listParams = new HashMap<>();
    private Map<String, Object> updateParams = new HashMap<>();
    private Map<String, Object> unreadParams = new HashMap<>();

    /**
     * pageNum is the next page to request. A first load asks for page 1 and leaves pageNum at 2,
     * so load-more continues from there.
     */
    private int pageNum = 1;
    private int pageSize = 20;


    public static void start(Activity context) {
        Intent starter = new Intent(context, MineMessageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is paired with the unregister in onDestroy. It lets NewMessageEvent
        // and unlock events reach this instance while it exists.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_mine_message);

        ButterKnife.bind(this);

        //设置状态栏字体颜色为黑色
        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
        //增加title bar 高度
        int statusHeight = UIUtils.getStatusBarHeight(this);
        // The cast requires the title bar's parent to be a LinearLayout. The bar is lengthened by
        // the status bar height so its content sits below the status bar that the light-status-bar
        // flag draws over.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams();
        layoutParams.height += statusHeight;
        llTitleBar.setLayoutParams(layoutParams);

        tvTitleBarTitle.setText("通知");
        tvTitleBarRight.setVisibility(View.VISIBLE);
        tvTitleBarRight.setText("全部标记已读");
        tvTitleBarRight.setOnClickListener(this::onMarkAllReadClick);
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        for (int i = 0; i < tabTitles.length; i++) {
            tabEntities.add(new OnlyTextTabEntity(tabTitles[i]));
        }
        tabLayoutMessage.setTabData(tabEntities);

        tabLayoutMessage.setOnTabSelectListener(new TabSelectionListener() {
            @Override
            public void onTabSelected(int position) {
                // tabPosition must be stored before loadMessages, because that method reads it to
                // choose msg_type.
                tabPosition = position;
                loadMessages();

            }

            @Override
            public void onTabUnselected(int position) {

            }
        });

        messageList = new ArrayList<>();

        listParams.put("to_sys_user_id", UserInfoManager.getUserId());
        listParams.put("platform", 1);

        updateParams.put("platform", 1);
        updateParams.put("to_sys_user_id", UserInfoManager.getUserId());

        unreadParams.put("to_sys_user_id", UserInfoManager.getUserId());
        unreadParams.put("platform", 1);

        rvMineMessage.setLayoutManager(new LinearLayoutManager(this));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this,
                DividerItemDecoration.VERTICAL);
        dividerItemDecoration
                .setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        rvMineMessage.addItemDecoration(dividerItemDecoration);
        adapter = new MessageAdapter(this, messageList);
        adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(RecyclerView.Adapter adapter, View v, int position) {
                // Status 4 marks the message read. On success it opens the matching detail screen.
                updateMessageStatus(position, 4);

            }
        });
        adapter.setItemClickListener(new MessageAdapter.ItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                rvMineMessage.closeMenu();
                // The server request reads messageList.get(position) before the item is removed,
                // so this call has to come before remove. The row disappears locally without
                // waiting for the response.
                updateMessageStatus(position, 5);
                messageList.remove(position);
                adapter.setItems(messageList);
                updateEmptyView();

            }
        });
        rvMineMessage.setAdapter(adapter);

        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @SuppressLint("CheckResult")
            @Override
            public void refreshData(TwinklingRefreshLayout refreshLayout1) {
                // A pull-to-refresh restarts at page 1 and re-enables load-more, which an earlier
                // empty page may have switched off.
                pageNum = 1;
                refreshLayout1.setEnableLoadmore(true);
                ApiFactory.getInterfaceApi().requestMessageList(ServerRequest.create(new ParamsWithExtra<>(
                        listParams, new ParamExtra(
                        pageNum, pageSize
                )
                ))).compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnError(throwable -> refreshLayout1.finishRefreshing())
                        .subscribe(bean -> onRefreshLoaded(refreshLayout1, bean), ApiUtil::doOnError);
            }

            private void onRefreshLoaded(TwinklingRefreshLayout refreshLayout1, MessageListBean bean) throws Exception {
                refreshLayout1.finishRefreshing();
                // A refresh replaces the whole list rather than appending to it.
                messageList = bean.getRows();
                adapter.setItems(messageList);
                pageNum++;
            }

            @SuppressLint("CheckResult")
            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout1) {
                ApiFactory.getInterfaceApi().requestMessageList(ServerRequest.create(new ParamsWithExtra<>(
                        listParams, new ParamExtra(
                        pageNum, pageSize
                )
                ))).compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnError(throwable -> refreshLayout1.finishLoadmore())
                        .subscribe(bean -> onLoadMoreLoaded(refreshLayout1, bean), ApiUtil::doOnError);
            }

            private void onLoadMoreLoaded(TwinklingRefreshLayout refreshLayout1, MessageListBean bean) throws Exception {
                refreshLayout1.finishLoadmore();
                messageList.addAll(bean.getRows());
                adapter.setItems(messageList);
                pageNum++;
                // An empty page ends paging. Load-more stays off until a refresh or a tab reload
                // turns it back on.
                if (bean.getRows().size() < 1) {
                    refreshLayout1.setEnableLoadmore(false);
                    UIUtils.showLoadAll(MineMessageActivity.this);
                }
            }
        });
        loadMessages();
    }

    private void onMarkAllReadClick(View view) {
        markAllRead();
    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadUnreadCount();
    }

    /**
     * 未读消息数量
     */
    @SuppressLint("CheckResult")
    private void loadUnreadCount() {

        ApiFactory.getInterfaceApi().
                requestMessageUnRead(ServerRequest.create(unreadParams)).compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(this::showUnreadDots, ApiUtil::doOnError);
    }

    /**
     * Each tab gets a dot only when its count is positive, otherwise its badge is hidden. The dot
     * is resized only when the tab layout returns a badge view.
     */
    private void showUnreadDots(UnReadBean bean) throws Exception {
        if (bean.getCrm() > 0) {
            tabLayoutMessage.showDot(0);
            if (tabLayoutMessage.getMsgView(0) != null) {
                UnreadMsgUtils.setSize(tabLayoutMessage.getMsgView(0), UIUtils.dp2px(7.5f));
            }
        } else {
            tabLayoutMessage.hideMsg(0);
        }

        if (bean.getSys() > 0) {
            tabLayoutMessage.showDot(1);
            if (tabLayoutMessage.getMsgView(1) != null) {
                UnreadMsgUtils.setSize(tabLayoutMessage.getMsgView(1), UIUtils.dp2px(7.5f));
            }
        } else {
            tabLayoutMessage.hideMsg(1);
        }

        if (bean.getBrowse() > 0) {
            tabLayoutMessage.showDot(2);
            if (tabLayoutMessage.getMsgView(2) != null) {
                UnreadMsgUtils.setSize(tabLayoutMessage.getMsgView(2), UIUtils.dp2px(7.5f));
            }
        } else {
            tabLayoutMessage.hideMsg(2);
        }
    }

    /**
     * 标记状态
     *
     * @param index  下标
     * @param status 4:已读，5 ：删除
     */
    @SuppressLint("CheckResult")
    private void updateMessageStatus(int index, int status) {
        // updateParams is shared between calls, so status and ids are overwritten each time. ids
        // carries a single message id as a string.
        updateParams.put("status", status);
        updateParams.put("ids", messageList.get(index).getMsg_id() + "");
        // Follow-up work runs only in the completion callback, which comes after a successful
        // response. An error goes to doOnError and skips it.
        ApiFactory.getInterfaceApi().requestMessageUpdate(ServerRequest.create(updateParams)).compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(MineMessageActivity::onAckCompleted,
                        ApiUtil::doOnError,
                        () -> afterStatusUpdate(status, index));

    }

    private void afterStatusUpdate(int status, int index) throws Exception {
        // A deleted item was already removed from the list by the caller. Only a read update
        // touches the item at index, sets it to 4 and opens its detail.
        if (status == 5) {
            showToast("刪除成功");
        } else {
            messageList.get(index).setStatus(4);
            adapter.setItems(messageList);
            openMessageDetail(index);

        }
        // Unread dots are refetched after both delete and read.
        loadUnreadCount();
    }

    @SuppressLint("CheckResult")
    private void markAllRead() {

        // Marks every message for this user and platform as read (status 4). On completion the
        // current tab and the unread dots are reloaded.
        Map<String, Object> map = new HashMap<>();
        map.put("platform", 1);
        map.put("to_sys_user_id", UserInfoManager.getUserId());
        map.put("status", 4);
        ApiFactory.getInterfaceApi().updateFullMsg(ServerRequest.create(map)).compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .subscribe(MineMessageActivity::onAckReceived, ApiUtil::doOnError, this::refreshAll);

    }


    private void refreshAll() throws Exception {
        loadMessages();
        loadUnreadCount();
    }

    /**
     * 1、计划任务提醒：110
     * 2、客户提醒：（102,134,139,105,106,113,114,131,,132,137,138,,112,,104）
     * 3、项目提醒：（107,108）
     * 4、第三方房源提醒：109
     * 5、帮工作人提醒：（115~130,133,135,136）
     *
     * @param index position
     */
    private void openMessageDetail(int index) {
        // The message type decides the target screen. Customer types open client info with
        // sectionIndex 1, helper types with sectionIndex 0, and unlisted types do nothing.
        switch (messageList.get(index).getType()) {
            case 102:
            case 104:
            case 105:
            case 106:
            case 112:
            case 113:
            case 114:
            case 131:
            case 132:
            case 134:
            case 137:
            case 138:
            case 139:
                openClientInfo(index, 1);
                //打开客户信息
                break;
            case 107:
            case 108:
                //打开项目信息
                if (messageList.get(index).getParams() != null) {
                    CaseDetailActivity.start(this, messageList.get(index).getParams().getCms_project_id(), 1);

                }
                break;
            case 109:
                //打开案场详情，第三方录入
                if (messageList.get(index).getParams() != null) {
                    CaseDetailActivity.start(this, messageList.get(index).getParams().getCms_building_id(), 2);
                }

                break;
            case 110:
                TaskActivity.start(this, 0);
                break;

            case 115:
            case 116:
            case 117:
            case 118:
            case 119:
            case 120:
            case 121:
            case 122:
            case 123:
            case 124:
            case 125:
            case 126:
            case 127:
            case 128:
            case 129:
            case 130:
            case 133:
            case 135:
            case 136:
                openClientInfo(index, 0);
                break;

            default:
                break;
        }
    }

    private void openClientInfo(int index, int sectionIndex) {
        // These guards make a bad index, a null item or missing params return silently.
        if (messageList == null || messageList.size() <= 0) {
            return;
        }

        if (index >= 0 && index < messageList.size()) {
            MessageItem item = messageList.get(index);
            if (item == null) {
                return;
            }
            MessageItem.ParamsBean params = item.getParams();
            if (params == null) {
                return;
            }

            // An empty phone number means a public client, opened by wx_user_id. Otherwise a null
            // crm_user_type means the user is the follow-up person and the client opens directly.
            if (TextUtils.isEmpty(params.getTel())) {  //公客
                TouchClientInfoActivity.start(this, params.getWx_user_id());
            } else {  //私客
                if (params.getCrm_user_type() == null) {  //跟进人
                    ClientInfoActivity.start(this, buildLaunchBean(index, sectionIndex));

                } else {//非跟进人，锁定状态下，先解锁
                    // A client that is not in unlock status opens directly. Otherwise it opens
                    // through launchWithCallback, whose callback starts ClientInfoActivity with
                    // the bean it is given.
                    if (!ClientUnlocker.isUnlockStatus(params.getUser_status())) {
                        ClientInfoActivity.start(this, buildLaunchBean(index, sectionIndex));
                    } else {
                        ClientInfoActivity.launchWithCallback(this, buildLaunchBean(index, sectionIndex), bean -> startClientInfo(bean));

                    }

                }
            }
        }
    }

    private void startClientInfo(LaunchClientInfoBean bean) {
        ClientInfoActivity.start(this, bean);

    }

    private LaunchClientInfoBean buildLaunchBean(int index, int sectionIndex) {

        // Any exception while reading params is logged and null is returned. Callers pass that
        // null straight to ClientInfoActivity.
        try {

            MessageItem.ParamsBean paramsBean = messageList.get(index).getParams();

            LaunchClientInfoBean bean = new LaunchClientInfoBean(
                    paramsBean.getCrm_user_id(),
                    paramsBean.getClueId(),
                    paramsBean.getWx_user_id(),
                    paramsBean.getTel(),
                    1,
                    sectionIndex  //1:有线索区域，0: 无线索区域
            );
            bean.setUser_status(paramsBean.getUser_status());
            bean.setCrmUserId(paramsBean.getCrm_user_id());
            bean.setItemPosition(index);
            return bean;

        } catch (Exception e) {
            L.e(e);
        }
        return null;
    }

    @SuppressLint("CheckResult")
    private void loadMessages() {

        // msg_type comes out as abs(tab - 2). Tab 0 gives 2 and tab 1 gives 1. Tab 2 and anything
        // higher use 3.
        switch (tabPosition) {
            case 0:
            case 1:
                //客户通知，系统通知
                listParams.put("msg_type", Math.abs(tabPosition - 2));
                break;
            default:
                //查看浏览
                listParams.put("msg_type", 3);
                break;
        }

        listParams.put("tenantid", UserInfoManager.getTenantId());
        // Reloading a tab always restarts paging and re-enables load-more.
        pageNum = 1;
        refreshLayout.setEnableLoadmore(true);
        UIUtils.showProgressDialog(this);
        // The progress dialog is dismissed on both success and error, through doOnTerminate.
        ApiFactory.getInterfaceApi().requestMessageList(ServerRequest.create(new ParamsWithExtra<>(
                listParams, new ParamExtra(
                pageNum, pageSize
        )
        ))).compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(this::onMessagesLoaded, ApiUtil::doOnError);

    }

    private void onMessagesLoaded(MessageListBean bean) throws Exception {
        // The server list replaces the local one. The adapter and the empty view are refreshed
        // from it.
        messageList = bean.getRows();
        adapter.setItems(messageList);
        pageNum++;
        updateEmptyView();
    }

    private void updateEmptyView() {
        // A null list counts as not empty, so the empty view is hidden. Only a non-null list with
        // zero items shows the empty view with its retry button.
        if (messageList != null && messageList.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
            ivRefreshView.setOnClickListener(this::onRetryClick);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

    private void onRetryClick(View view) {
        loadMessages();
    }

    /**
     * A new-message event arrives on the main thread and reloads the current tab and the unread
     * dots.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshData(NewMessageEvent event) {
        loadUnreadCount();
        loadMessages();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void unlockUserSuccess(LaunchClientInfoBean clientInfoBean) {

        L.i("================UNLOCK USER SUCCESS,MineMessageActivity REFRESH LIST");
        // After a client unlock, the cached rows are updated in place and redrawn, without a new
        // request.
        UIUtils.unlockToUpdateMessageListCacheData(messageList, clientInfoBean);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering here keeps events from reaching a destroyed activity.
        EventBus.getDefault().unregister(this);
    }


    /**
     * Both ack handlers ignore the response body. Only completion matters to the callers.
     */
    private static void onAckReceived(Void apiResponse) throws Exception {
        //Nothing to do
    }

    private static void onAckCompleted(Void apiResponse) throws Exception {
        //Nothing to do
    }
}
