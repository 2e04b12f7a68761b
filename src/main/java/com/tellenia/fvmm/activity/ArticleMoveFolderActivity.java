/*
 * Lets the user pick a source directory, view its articles in a pull-to-refresh list, tick some
 * and move them to another directory. Setup in onCreate loads the directory list first; its result
 * fills the popup entries, picks the first directory and then triggers the first article load. All
 * article requests share the queryParams map and the page counter, so refresh and load-more keep
 * the directory filter that loadArticles last set. The selected article ids are gathered into
 * selectedIds by showMoveDialog and read again by moveArticles after the user picks a target, so
 * that order must hold.
 */
package com.tellenia.fvmm.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.adapter.ArticleMoveFolderAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.bean.ArticleMoveParam;
import com.tellenia.fvmm.bean.DirectoryItemBean;
import com.tellenia.fvmm.bean.IsComParams;
import com.tellenia.fvmm.bean.ListPopup;
import com.tellenia.fvmm.bean.MyArticle;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.event.RefreshMyArticleEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.PhoneInfo;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.BottomDialog;
import com.tellenia.fvmm.view.ListPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class ArticleMoveFolderActivity extends BaseActivity {
    @BindView(R.id.iv_title_bar_back)
    ImageView ivTitleBarBack;
    @BindView(R.id.tv_title_bar_title)
    TextView tvTitleBarTitle;
    @BindView(R.id.iv_title_bar_right)
    ImageView ivTitleBarRight;
    @BindView(R.id.tv_title_bar_right)
    TextView tvTitleBarRight;
    @BindView(R.id.ll_title_bar)
    RelativeLayout llTitleBar;
    @BindView(R.id.tv_article_move_directory)
    TextView tvArticleMoveDirectory;
    @BindView(R.id.tv_article_move_move)
    TextView tvArticleMoveMove;
    @BindView(R.id.v_divider)
    View vDivider;
    @BindView(R.id.rv_refresh)
    RecyclerView rvRefresh;
    @BindView(R.id.iv_refresh_view)
    ImageView ivRefreshView;
    @BindView(R.id.ll_empty_view)
    LinearLayout llEmptyView;
    @BindView(R.id.refresh_layout)
    TwinklingRefreshLayout refreshLayout;
    @BindView(R.id.ll_refresh_layout)
    LinearLayout llRefreshLayout;

    private BottomDialog bottomDialog;
    private List<String> directoryNames;
    private ArrayList<DirectoryItemBean> directoryItems;
    /**
     * Current source directory; 0 means no directory filter, which loadArticles sends as an empty
     * string.
     */
    private int directoryId = 0;
    private ArrayList<MyArticleItem> articleItems;
    private ArticleMoveFolderAdapter adapter;
    private Map<String, Object> queryParams = new HashMap<>();
    /**
     * Next page to request: reset to 1 before a first-page request and bumped after each
     * successful page, so after the first load it is 2.
     */
    private int page = 1;
    private int pageSize = 20;
    /**
     * Comma-terminated id list such as "12,15,", rebuilt on each move tap and trimmed of its last
     * comma in moveArticles.
     */
    private StringBuffer selectedIds = new StringBuffer();
    private List<ListPopup> popupItems ;
    private ListPopupWindow popupWindow;
    /**
     * Index of the chosen directory in popupItems, kept so the popup re-marks it each time it
     * opens.
     */
    private int selectedPopupIndex ;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ArticleMoveFolderActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_article_move_folder);
        // Must follow setContentView, because the bindings look the views up in the inflated
        // layout.
        ButterKnife.bind(this);

        getWindow().getDecorView().setSystemUiVisibility(getWindow().getDecorView().getSystemUiVisibility() | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//字体黑色
        //设置状态栏高度
        LinearLayout.LayoutParams linearParams = (LinearLayout.LayoutParams) llTitleBar.getLayoutParams(); //取标题栏当前的布局参数
        // The title bar is made taller by the status bar height so its content sits below the
        // status bar.
        linearParams.height +=UIUtils.getStatusBarHeight(this);
        llTitleBar.setLayoutParams(linearParams); //使设置好的布局参数应用到标题栏


        // This stored id only holds until the directory list arrives, since a non-empty list
        // replaces it with the first directory.
        directoryId = UserInfoManager.getDirectoryId();
        tvTitleBarTitle.setText("文章批量移动");
        ivTitleBarBack.setOnClickListener(this::onBackClick);
        tvArticleMoveMove.setOnClickListener(this::onMoveClick);
        directoryNames = new ArrayList<>();
        popupItems = new ArrayList<>();
        tvArticleMoveDirectory.setOnClickListener(this::onDirectoryClick);
        adapter = new ArticleMoveFolderAdapter(this);
        rvRefresh.setAdapter(adapter);
        rvRefresh.setLayoutManager(new LinearLayoutManager(this));
        ProgressLayout headerView = new ProgressLayout(this);
        refreshLayout.setHeaderView(headerView);
        refreshLayout.setOnRefreshListener(new NetRefreshListener() {
            @Override
            @SuppressLint("CheckResult")
            public void refreshData(TwinklingRefreshLayout layout) {
                // A refresh restarts from page 1 and re-enables load-more, which an earlier empty
                // page may have switched off.
                page = 1;
                layout.setEnableLoadmore(true);

                ApiFactory.getInterfaceApi().requestMyArticleList(ServerRequest.create(new ParamsWithExtra<Map<String, Object> >(queryParams,
                        new ParamExtra( page,pageSize)))
                )
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog1)
                        .subscribe(
                                t -> onRefreshLoaded(layout, t),
                                e -> { layout.finishRefreshing(); ApiUtil.doOnError(e); });
            }

            private void onRefreshLoaded(TwinklingRefreshLayout layout, MyArticle t) throws Exception {
                layout.finishRefreshing();
                // The refreshed first page replaces the whole list rather than being appended.
                articleItems = t.getRows();
                adapter.setItems(articleItems);
                page++;
            }

            @Override
            @SuppressLint("CheckResult")
            public void loadMoreData(TwinklingRefreshLayout layout) {
                ApiFactory.getInterfaceApi().requestMyArticleList(ServerRequest.create(new ParamsWithExtra<Map<String, Object> >(queryParams,
                        new ParamExtra( page,pageSize)))
                )
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog1)
                        .subscribe(
                                t -> onLoadMoreLoaded(layout, t),
                                e -> { layout.finishLoadmore(); ApiUtil.doOnError(e); });
            }

            private void onLoadMoreLoaded(TwinklingRefreshLayout layout, MyArticle t) throws Exception {
                layout.finishLoadmore();
                // articleItems starts empty if it was never set, for example when load-more fires
                // before any load has completed.
                if (articleItems == null) {
                    articleItems = new ArrayList<>();
                }
                articleItems.addAll(t.getRows());
                adapter.setItems(articleItems);
                // The page counter is still incremented on an empty page; load-more is then
                // disabled, so no further page is requested until a refresh.
                page++;
                if (t.getRows().size() == 0) {
                    UIUtils.showLoadAll(ArticleMoveFolderActivity.this);
                    layout.setEnableLoadmore(false);
                    return;
                }
            }
        });

        // Articles are not loaded here directly; onDirectoriesLoaded starts the first load once a
        // directory has been chosen.
        loadDirectories();



    }

    private void onBackClick(View view) {
        onBackPressed();
    }

    private void onMoveClick(View view) {
        showMoveDialog();
    }

    private void onDirectoryClick(View view) {
        showDirectoryPopup();
    }

    @SuppressLint("CheckResult")
    private void loadDirectories() {
           UIUtils.showProgressDialog(this);
        ApiFactory
                .getInterfaceApi()
                .requestDirectoryList(ServerRequest.create(new IsComParams(0)))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(
                        this::onDirectoriesLoaded,
                        ApiUtil::doOnError);
    }

    private void onDirectoriesLoaded(ArrayList t) throws Exception {

        // popupItems is cleared and refilled in place, so a popup window built earlier from this
        // list keeps using the same list object.
        directoryItems = t;
        if (popupItems != null && popupItems.size() > 0) {
            popupItems.clear();
        }
        for (DirectoryItemBean directoryItemBean : directoryItems) {
            ListPopup listPopup = new ListPopup(directoryItemBean.getName(), directoryItemBean.getId() + "");
            popupItems.add(listPopup);

        }
        // With a non-empty list the first directory becomes the source; with an empty one the
        // previous directoryId is kept.
        if (directoryItems != null && directoryItems.size() > 0) {
            directoryId = directoryItems.get(0).getId();
            tvArticleMoveDirectory.setText(directoryItems.get(0).getName());   //默认第一个目录
            selectedPopupIndex = 0;
        }

            // Runs whether or not a directory was found, so the article list is loaded either way.
            loadArticles();
    }


    @SuppressLint("CheckResult")
    private void loadArticles() {
        // Choosing a directory or finishing a move lands here, which resets paging the same way a
        // pull-down refresh does.
        page = 1;
        refreshLayout.setEnableLoadmore(true);

           UIUtils.showProgressDialog1(this);
        // These entries overwrite the shared map, so later refresh and load-more calls query the
        // same type, file flag and directory.
        queryParams.put("article_type",1);
        queryParams.put("is_file",0);
        String directoryStr = directoryId == 0 ? "" : directoryId + "";
        queryParams.put("cms_article_dir_id",directoryStr);

        ApiFactory.getInterfaceApi().requestMyArticleList(ServerRequest.create(new ParamsWithExtra<Map<String, Object> >(queryParams,
                new ParamExtra( page,pageSize)))
        )
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog1)
                .subscribe(
                        this::onArticlesLoaded,
                        ApiUtil::doOnError);
    }

    private void onArticlesLoaded(MyArticle t) throws Exception {
        articleItems = t.getRows();
        adapter.setItems(articleItems);
        page++;
        // Only this load path updates the empty view; refresh and load-more leave it as it was.
        updateEmptyView();
    }

    private void showMoveDialog() {
        selectedIds.setLength(0);
        // Only items whose checked value is exactly 1 count as selected; with no list loaded the
        // loop sees no items.
        for (MyArticleItem articleItem : articleItems != null ? articleItems : new ArrayList<MyArticleItem>()) {
            if (articleItem.getChecked() == 1) {
                selectedIds.append(articleItem.getId() + ",");
            }
        }
        if (selectedIds.toString().length() == 0) {
         ToastUtil.showShort(this,"请选择要移动的文章");
            return;
        }

        if (directoryNames != null && directoryNames.size() > 0) {
            directoryNames.clear();
        }
        for (DirectoryItemBean directoryItem : directoryItems) {
            // The current source directory is left out of the targets, so articles cannot be moved
            // to where they already are.
            if (directoryItem.getId() != directoryId) {  //隐藏当前目录
                directoryNames.add(directoryItem.getName());
            }

        }
        // The dialog and its listener are created once and reused, but the name list is reset
        // before every show.
        if (bottomDialog == null) {
            bottomDialog = new BottomDialog(this);
            bottomDialog.setBottomDialogOnClickListener(new BottomDialog.bottomDialogOnClickListener() {
                @Override
                public void onClicked(String itemName, int itemId) {
                     // Only the clicked name is passed on; moveArticles maps it back to an id.
                     moveArticles(itemName);
                }
            });
        }

        bottomDialog.setBottomData(directoryNames);
        bottomDialog.myShow();

    }

    private void showDirectoryPopup() {

        // The popup is built lazily on the first tap, from whatever popupItems holds at that
        // moment.
        if (popupWindow == null) {
            popupWindow = new ListPopupWindow(this, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
            //设置点击Popupwindow外屏幕其它地方消失
            popupWindow.setOutsideTouchable(true);
            //设置获取焦点
            popupWindow.setFocusable(true);

            popupWindow.build(popupItems, 0);


            popupWindow.setBackgroundDrawable(new ColorDrawable(getResources().getColor(R.color.popupwindow_bg)));

            popupWindow.mSetOnClickListener(new ListPopupWindow.mOnClickListener() {
                @Override
                public void onClick(int position) {
                    selectedPopupIndex = position;
                    // The id is parsed back from the string value stored in each ListPopup entry.
                    directoryId = Integer.parseInt(popupItems.get(position).getValue());
                    tvArticleMoveDirectory.setText(popupItems.get(position).getName());
                    loadArticles();
                }
            });

            popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
                @Override
                public void onDismiss() {
                }
            });
        }
        popupWindow.selectChecked(selectedPopupIndex);
        //控制显示的位置

       if (Build.VERSION.SDK_INT >= 24) {
             //7.0以上
           Rect visibleFrame = new Rect();
           tvArticleMoveDirectory.getGlobalVisibleRect(visibleFrame);
           // The popup fills the space from the bottom of the directory label to the bottom of the
           // screen, e.g. a 2000 px screen with the label ending at 300 px gives 1700 px; on
           // all-screen devices the status bar height is added on top.
           int height =
                   tvArticleMoveDirectory.getResources().getDisplayMetrics().heightPixels - visibleFrame.bottom
                           + (PhoneInfo.isAllScreenDevice(this) ? UIUtils.getStatusBarHeight(this) : 0);

           popupWindow.setHeight(height);
           popupWindow.showAsDropDown(tvArticleMoveDirectory, 0, 0);


       } else {
           popupWindow.showAsDropDown( tvArticleMoveDirectory, 0, 0);

       }

    }

    @SuppressLint("CheckResult")
    private void moveArticles(String directoryName) {
        int moveToDirectoryId = -1; //移动到哪个目录
         // Targets are matched by name, so if two directories share a name the later one in the
         // list wins; -1 remains when nothing matches.
         for (DirectoryItemBean directoryItem : directoryItems) {
             if (directoryName.equals(directoryItem.getName())) {
                 moveToDirectoryId = directoryItem.getId();
             }
         }
         // Drops the trailing comma, so "12,15," becomes "12,15".
         String  ids = selectedIds.toString().length() > 0 ? selectedIds.toString().substring(0, selectedIds.toString().length() - 1) : "";
         // Nothing is sent, and no confirmation is shown, without both a target id and at least
         // one id.
         if (moveToDirectoryId == -1 || TextUtils.isEmpty(ids)) {
             return ;
         }

        // Copied into an effectively final local so the Runnable can capture it.
        int finalMoveToDirectoryId = moveToDirectoryId;

        String msg = "确定将文章移动到 " + directoryName + " 下吗？";
        UIUtils.twoDialogTips(ArticleMoveFolderActivity.this, "", msg, "取消", "移动", new Runnable() {
            @SuppressLint("CheckResult")
            @Override
            public void run() {

                   UIUtils.showProgressDialog(ArticleMoveFolderActivity.this);
                ApiFactory.getInterfaceApi().articleDirectoryMove(ServerRequest.create(new ArticleMoveParam(finalMoveToDirectoryId + "", ids)))
                        .compose(bindToLifecycle())
                        .compose(ApiUtil.genTransformer())
                        .doOnTerminate(UIUtils::dismissProgressDialog)
                        .subscribe(
                                this::onMoveResponse,
                                ApiUtil::doOnError,
                                this::onMoveComplete);

            }

            // On completion the current directory is reloaded from page 1 and a
            // RefreshMyArticleEvent is posted on the default EventBus for its other subscribers.
            private void onMoveComplete() throws Exception {
                loadArticles();
                EventBus.getDefault().post(new RefreshMyArticleEvent());
            }

            // The response carries no data; all follow-up work happens in onMoveComplete.
            private void onMoveResponse(Void aVoid) throws Exception {
            }
        });

    }



    private void updateEmptyView() {
        // The empty view shows only for a loaded but empty list; a null list hides it.
        if (articleItems != null && articleItems.size() < 1) {
            llEmptyView.setVisibility(View.VISIBLE);
        } else {
            llEmptyView.setVisibility(View.GONE);
        }
    }

}
