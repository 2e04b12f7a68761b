/*
 * Shows one list of the user's published content, either articles (fragType 1) or photo albums
 * (fragType 2), chosen by the arguments passed to newInstance. onCreate reads the arguments and
 * fills requestParams. onViewCreated checks page permission, sets up the list, adapter and refresh
 * listener, then loads the first page. Every load goes through refreshData, which dispatches by
 * fragType; the result handlers update the item list, the total line and the empty view. Row
 * clicks reach itemClickListener and route by fragType to activities, share and poster dialogs or
 * a mini program, and onDestroyView unbinds the views and drops lists, adapters, dialogs and
 * requestParams.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.lcodecore.tkrefreshlayout.header.progresslayout.ProgressLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.PhotoScanDetailActivity;
import com.tellenia.fvmm.activity.PlugInDataActivity;
import com.tellenia.fvmm.activity.RelativeDataActivity;
import com.tellenia.fvmm.activity.ShareDatailActivity;
import com.tellenia.fvmm.adapter.MyBaseAdapter;
import com.tellenia.fvmm.adapter.NetRefreshListener;
import com.tellenia.fvmm.adapter.PubArticleAdapter;
import com.tellenia.fvmm.adapter.PubPhotosAdapter;
import com.tellenia.fvmm.bean.MyArticle;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ParamExtra;
import com.tellenia.fvmm.httpUtils.ParamsWithExtra;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.PermissionUtils;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.PhotoPicDialog;
import com.tellenia.fvmm.view.PosterDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我的发表-分类
 */
public class PubSortDetailFragment extends BaseFragment {

    /**
     * The generated binding assigns these views when ButterKnife.bind runs in onCreateView and
     * sets them back to null on unbind, so they are null outside the view's lifetime.
     */
    @BindView(R.id.pub_detail_refresh_layout)
    TwinklingRefreshLayout mRefreshLayout;
    @BindView(R.id.pub_detail_recyclerview)
    RecyclerView mRecyclerView;
    @BindView(R.id.tv_total_data)
    TextView tvTotalData;
    /*无结果的页面*/
    @BindView(R.id.ll_empty_view)
    LinearLayout mEmptyView;
    @BindView(R.id.pub_content_lay)
    LinearLayout contentLay;
    @BindView(R.id.permission_page_cover)
    LinearLayout pageCover;

    /**
     * Sent as detail_type in the photo request, in the photo poster URL and in the album mini
     * program path.
     */
    private int photoDetailType = 1201; //全景图-诚信企业固定用1201
    private int photoGroupType = 3;

    /**
     * 1 selects articles and 2 selects photo albums; any other value sets no adapter and sends no
     * request.
     */
    private int fragType; //图片或是文章
    private Unbinder unbinder;

    private PubArticleAdapter articleAdapter;
    private PubPhotosAdapter photosAdapter;

    /**
     * Article requests send this page number; pull-to-refresh resets it to 1 and each article load
     * that leaves rows on screen advances it. Photo requests do not send it.
     */
    private int pageNo = 1;
    private int pageSize = 20;
    /**
     * Paired with "desc" in requestArticleList, so articles come back in descending order of this
     * column.
     */
    private String sortField = "ca.update_time";
    private IWXAPI wxApi;

    /**
     * Sent as cms_publicity_ids in every request built from requestParams.
     */
    private String publicityIds;

    /**
     * Built from fragType and publicityIds, cleared and nulled in releaseResources.
     */
    private Map<String, Object> requestParams = new HashMap<>(); //通用接口

    private List<MyArticleItem> articleItems;
    private List<PhotosListBean> photoItems;
    private PhotoPicDialog photoPicDialog;
    private PosterDialog posterDialog;
    /**
     * The poster dialog's click listener reads this field rather than a captured value, so a
     * reused dialog always shares the URL of the latest showPosterDialog call.
     */
    private String posterUrl;
    private PosterShareDialogFragment shareUrlDialog;               //专有分享框
    /**
     * Handed to PhotoPicDialog.setPageCurrent when the detail request returns; it is -1 when the
     * tap came through onItemClick rather than onItemChildClick.
     */
    private int pageCurrent;
    private CaseShareDialogFragment shareDialog;                    //通用分享框

    /**
     * The values travel in a Bundle so they survive fragment recreation; onCreate reads them back
     * under the same two keys.
     */
    public static PubSortDetailFragment newInstance(int fragType, String publicityIds) {
        Bundle args = new Bundle();
        args.putInt("intent_key_frag_type", fragType);
        args.putString("intent_key_ids", publicityIds);

        PubSortDetailFragment fragment = new PubSortDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getArguments() != null) {
            // Without arguments fragType stays 0 and publicityIds null; a Bundle missing only the
            // type key falls back to articles (1).
            fragType = getArguments().getInt("intent_key_frag_type", 1);
            publicityIds = getArguments().getString("intent_key_ids", "");
        }

        // The parameters depend on fragType, so this has to run after the arguments are read.
        initRequestParams();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pub_detail, container, false);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // releaseResources leaves the map null after a previous view was destroyed; it must exist
        // again before refreshData sends a request.
        if (requestParams == null) {
            requestParams = new HashMap<>();
            initRequestParams();
        }

        // Without permission the content is hidden and nothing else is set up: no adapter, refresh
        // listener or request.
        if (!checkPagePermission())
            return;

        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WX_APP_ID", false);

        // The cast expects the layout to place the list inside a RelativeLayout; it then gets 15dp
        // margins on the left and right.
        RelativeLayout.LayoutParams lp3 = (RelativeLayout.LayoutParams) mRecyclerView.getLayoutParams();
        lp3.setMargins(UIUtils.dp2px(15.0F), 0, UIUtils.dp2px(15.0F), 0);
        mRecyclerView.setLayoutParams(lp3);
        mRefreshLayout.setBackgroundColor(getResources().getColor(R.color.white));

        ProgressLayout headerView = new ProgressLayout(getContext());
        mRefreshLayout.setHeaderView(headerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL);
        itemDecoration.setDrawable(getResources().getDrawable(R.drawable.divider_recycle_onepx));
        mRecyclerView.addItemDecoration(itemDecoration);

        setupAdapter();

        setRefreshListener();
        // The first load shows the progress dialog and counts as a refresh, so it replaces any
        // list rather than appending.
        refreshData(true, true, false);
    }

    /**
     * 页面权限获取
     *
     * @return true =>有权限，false =>无权限
     */
    private boolean checkPagePermission() {
        // Both codes stay 0 for an unknown fragType. checkState also receives pageCover, and only
        // the result 120 counts as permitted; any other value hides the content layout.
        int parentCode = 0;
        int code = 0;
        switch (fragType) {
            case 1:
                parentCode = 104;
                code = 104;
                break;

            case 2:
                parentCode = PermissionUtils.ATLAS.ENTERPRISE;
                code = PermissionUtils.ATLAS.ENTERPRISE;
                break;

            default:
                break;
        }

        int resp = PermissionUtils.checkState(parentCode, code, pageCover);
        if (resp != 120) {
            contentLay.setVisibility(View.GONE);
            return false;
        }

        contentLay.setVisibility(View.VISIBLE);
        return true;
    }

    /**
     * 初始化Adapter
     */
    private void setupAdapter() {
        // The total line is reset to zero before data arrives. Both adapters share
        // itemClickListener, which routes by fragType again.
        switch (fragType) {
            case 1:
                showArticleTotal(0);

                articleAdapter = new PubArticleAdapter(getActivity());
                articleAdapter.setOnItemChildClickListener(itemClickListener);
                mRecyclerView.setAdapter(articleAdapter);
                break;

            case 2:
                showPhotosTotal(0, 0);

                photosAdapter = new PubPhotosAdapter(getActivity(), true);
                photosAdapter.setOnItemChildClickListener(itemClickListener);
                mRecyclerView.setAdapter(photosAdapter);
                break;

            default:
                break;
        }
    }

    /**
     * 过滤通用接口
     */
    private void initRequestParams() {
        // Articles filter on article_type 2 and is_file 0; albums send photoDetailType and a fixed
        // page_size of 8 and no page number.
        switch (fragType) {
            case 1:
                requestParams.put("article_type", 2);
                requestParams.put("is_file", 0);
                break;

            case 2:
                requestParams.put("detail_type", photoDetailType);
                requestParams.put("page_size", 8);
                break;

            default:
                break;
        }

        // Added for every fragType, including unknown ones.
        requestParams.put("cms_publicity_ids", publicityIds);
    }

    /**
     * 列表刷新监听
     */
    private void setRefreshListener() {
        // Null when the views are not bound.
        if (null == mRefreshLayout) {
            return;
        }

        mRefreshLayout.setOnRefreshListener(new NetRefreshListener() {

            @Override
            public void refreshData(TwinklingRefreshLayout refreshLayout) {
                // Pull-to-refresh restarts paging at page 1 and reloads without the progress
                // dialog; the refresh header shows progress instead.
                pageNo = 1;
                switch (fragType) {
                    case 1:
                        pageNo = 1;
                        PubSortDetailFragment.this.refreshData(false, true, false);
                        break;

                    case 2:
                        // Albums load as one list with no paging, so load-more stays off for them.
                        refreshLayout.setEnableLoadmore(false);
                        PubSortDetailFragment.this.refreshData(false, true, false);
                        break;

                    default:
                        break;
                }
            }

            @Override
            public void loadMoreData(TwinklingRefreshLayout refreshLayout) {
                // Requests the current pageNo, which onArticleLoaded already advanced past the
                // last page shown.
                PubSortDetailFragment.this.refreshData(false, false, true);
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null if onCreateView never ran.
        if (unbinder != null) {
            unbinder.unbind();
        }

        // The lists and adapters are dropped here, but onCreate does not run again when the view
        // is recreated. requestParams is then rebuilt in onViewCreated.
        releaseResources();
    }

    /**
     * onItemClick dispatches by fragType. onItemChildClick always goes to the photo handler, which
     * ignores it unless fragType is 2, and carries the page index the row was showing.
     */
    private MyBaseAdapter.OnItemChildClickListener itemClickListener = new MyBaseAdapter.OnItemChildClickListener() {

        @Override
        public void onItemClick(int type, int position) {
            switch (fragType) {
                case 1:
                    onArticleItemAction(type, position);
                    break;

                case 2:
                    onPhotoItemAction(type, position);
                    break;

                default:
                    break;
            }
        }

        @Override
        public void onItemChildClick(int type, int position, int currentPage) {
            onPhotoItemActionAt(type, position, currentPage);
        }
    };

    /**
     * 图片列表事件处理
     */
    private void onPhotoItemAction(int type, int position) {
        onPhotoItemActionAt(type, position, -1);
    }

    /**
     * Looks up the album after a bounds check; its share target is the content's detail_id, or 0
     * when the album has no content.
     */
    private void onPhotoItemActionAt(int type, int position, int currentPage) {
        if (fragType != 2) {
            return;
        }

        if (!isValidIndex(photoItems, position))
            return;

        PhotosListBean article = photoItems.get(position);
        if (article == null) {
            return;
        }

        PhotosListBean.CmsContentBean contentBean = article.getCms_content();
        int shareTargetId = 0;
        if (contentBean != null) {
            shareTargetId = contentBean.getDetail_id();
        }

        switch (type) {
            case 3:
                if (contentBean != null) {
                    RelativeDataActivity.startWithId(getActivity(), contentBean.getId(), 403);
                }
                break;

            case 1:
                showPhotoShareDialog(article);
                break;

            case 2:
                // With user id 5 and detail_id 42, the URL ends in
                // "/cms_content/create_poster_img.action?comUserId=5&detailType=1201&detailId=42".
                String url = SysDoMainManager.queryBaseHttp()
                        + "/cms_content/create_poster_img.action?"
                        + "comUserId=" + UserInfoManager.getUserId()
                        + "&detailType=" + photoDetailType
                        + "&detailId=" + shareTargetId;

                showPosterDialog(url);
                break;

            case 100:
                PhotoScanDetailActivity.start(getActivity(), article.getId(), 1);
                break;

            case 200:
                // Stored before the asynchronous detail request so showPhotoPicDialog can open at
                // the page the user tapped.
                pageCurrent = currentPage;
                requestPhotoDetail(article.getId());
                break;

            case 7:
                shareMiniProgram(2, shareTargetId);
                break;

            default:
                break;
        }
    }

    /**
     * 小程序分享
     *
     * @param publicityType 1=文章；2=图集
     */
    private void shareMiniProgram(int publicityType, int articleId) {
        // Stops with a toast when WeChat is not installed, before wxApi is used.
        boolean weixinAvilible = Tools.isWeixinAvilible(getActivity());
        if (!weixinAvilible) {
            ToastUtil.showShort(getActivity(), getString(R.string.txt_wx_not_install));
            return;
        }

        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";

        // Both paths append the tenant id; e.g. article 42 with tenant 7 gives the 1100 path plus
        // "?content_id=42&tenantid=7". An unknown type leaves path unset.
        switch (publicityType) {
            case 1:
                req.path = UserInfoManager.getUserMiniAppPath(1100)
                        + "?content_id=" + articleId
                        + "&tenantid=" + UserInfoManager.getTenantId();
                break;

            case 2:
                req.path = UserInfoManager.getUserMiniAppPath(1201)
                        + "?detail_id=" + articleId
                        + "&detail_type=" + photoDetailType
                        + "&tenantid=" + UserInfoManager.getTenantId();
                break;

            default:
                break;
        }

        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE; // 可选打开 开发版，体验版和正式版

        // wxApi is created in onViewCreated and nulled in releaseResources, so this call needs a
        // live view.
        wxApi.sendReq(req);
    }

    /**
     * Handles article row actions. Unlike albums, the article share target is the content's own
     * id, not its detail_id; it stays 0 when the row has no content.
     */
    private void onArticleItemAction(int action, int position) {
        if (fragType != 1) {
            return;
        }

        if (!isValidIndex(articleItems, position))
            return;

        MyArticleItem article = articleItems.get(position);
        if (article == null) {
            return;
        }

        MyArticleItem.CmsContentBean contentBean = article.getCms_content();
        int shareTargetId = 0;
        if (contentBean != null) {
            shareTargetId = contentBean.getId();
        }

        switch (action) {
            case 3:
                // The related-data screen needs the content id, so a row without content does
                // nothing.
                if (articleItems.get(position).getCms_content() == null) {
                    return;
                }

                RelativeDataActivity.startWithId(getActivity(), contentBean.getId(), 104);
                break;

            case 1:
                if (contentBean != null) {
                    showArticleShareDialog(1100, position);
                }
                break;

            case 2:
                if (contentBean != null) {
                    String url = SysDoMainManager.queryBaseHttp()
                            + "/cms_content/create_poster_img.action?"
                            + "comUserId=" + UserInfoManager.getUserId()
                            + "&detailType=" + contentBean.getDetail_type()
                            + "&detailId=" + article.getId();
                    showPosterDialog(url);
                }
                break;

            case 9:
                if (null == contentBean) {
                    return;
                }

                PlugInDataActivity.start(getActivity(), contentBean.getId());
                break;

            case 7:
                shareMiniProgram(1, shareTargetId);
                break;

            case 100:
                ShareDatailActivity.start(getActivity(), article.getId(), 0);
                break;

            default:
                break;
        }
    }

    private void showArticleShareDialog(int appType, int position) {
        // Any open share dialog is dismissed and replaced, so each share gets a new instance built
        // for the tapped row.
        if (this.shareDialog != null) {
            this.shareDialog.dismiss();
            this.shareDialog = null;
        }

        if (this.shareDialog == null) {
            // This assumes the item at position has cms_content. The caller checks it before
            // opening the dialog.
            this.shareDialog = CaseShareDialogFragment.newInstance(appType, articleItems.get(position).getCms_content().getId());
        }

        this.shareDialog.show(getFragmentManager(), "share");
    }

    private void showPhotoShareDialog(PhotosListBean article) {
        if (this.shareDialog != null) {
            this.shareDialog.dismiss();
            this.shareDialog = null;
        }

        // shareId falls back to 0 without content, while the panorama id and type come from the
        // album row itself.
        int shareId = 0;
        PhotosListBean.CmsContentBean contentBean = article.getCms_content();
        if (contentBean != null) {
            shareId = contentBean.getId();
        }

        int panoramaId = article.getDetail_id();
        int panoramaType = article.getDetail_type();
        if (this.shareDialog == null) {
            this.shareDialog = CaseShareDialogFragment.newInstanceWithMother(1201, shareId, panoramaId, panoramaType);
        }

        this.shareDialog.show(getFragmentManager(), "share");
    }

    private void showPosterDialog(String url) {
        // Null or empty URLs are ignored. The dialog is built once and reused, with each call
        // swapping in the new URL before showing it.
        if (!TextUtils.isEmpty(url)) {
            this.posterUrl = url;
            if (posterDialog == null) {
                posterDialog = new PosterDialog(getActivity(), posterUrl);
                posterDialog.setPosterDialogOnClickListener(new PosterDialog.onPosterClickListener() {
                    @Override
                    public void onClicked() {
                        showShareUrlDialog(posterUrl);
                    }
                });
            }

            posterDialog.setPosterUrl(posterUrl);
            posterDialog.myShow();
        }
    }

    /*显示链接分享框*/
    private void showShareUrlDialog(String url) {
        // Replaces any open link-share dialog; it uses the same "share" tag as the other share
        // dialog.
        if (this.shareUrlDialog != null) {
            this.shareUrlDialog.dismiss();
            this.shareUrlDialog = null;
        }

        if (this.shareUrlDialog == null) {
            this.shareUrlDialog = PosterShareDialogFragment.newInstance(url);
        }

        this.shareUrlDialog.show(getFragmentManager(), "share");
    }


     /* ----------------------------- NetWork ----------------------------- */

    /**
     * 获取文章or图片列表
     */
    private void refreshData(boolean showProgress, boolean isRefresh, boolean isLoadMore) {
        // Offline, the refresh header is still finished with finishRefreshing() so it does not spin forever.
        if (!UIUtils.isNetworkAvalible(UIUtils.getContext())) {
            ToastUtil.showShort(getActivity(), getString(R.string.txt_net_error));
            mRefreshLayout.finishRefreshing();
            return;
        }

        // Only the first load from onViewCreated asks for the dialog; each request closes it in
        // doOnTerminate.
        if (showProgress) {
            UIUtils.showProgressDialog(getActivity());
        }

        switch (fragType) {
            case 1:
                // Load-more is switched back on for every article request, undoing the switch-off
                // after an empty page.
                mRefreshLayout.setEnableLoadmore(true);
                requestArticleList(isRefresh, isLoadMore);
                break;

            case 2:
                mRefreshLayout.setEnableLoadmore(false);
                requestPhotosList(isRefresh, isLoadMore);
                break;

            default:
                break;
        }
    }

    /**
     * 图片列表数据
     */
    private void requestPhotosList(boolean isRefresh, boolean isLoadMore) {
        // On error the header or footer animation is ended before ApiUtil.doOnError handles the
        // failure; doOnTerminate closes the progress dialog on success or error.
        ApiFactory.getInterfaceApi().requestPubSortPhotosList(ServerRequest.create(requestParams))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .doOnError(e -> {
                    if (isRefresh)
                        finishRefresh();
                    if (isLoadMore)
                        finishLoadMore();
                })
                .subscribe(list -> this.onPhotosLoaded(isRefresh, isLoadMore, list),
                        ApiUtil::doOnError);
    }

    /**
     * The returned list replaces photoItems as a whole. The total line shows the album count and
     * the sum of getNum, e.g. albums with 3 and 5 pictures show 2 and 8.
     */
    private void onPhotosLoaded(boolean isRefresh, boolean isLoadMore, ArrayList list) throws Exception {
        if (isRefresh)
            finishRefresh();

        if (isLoadMore)
            finishLoadMore();

        int picNum = 0;
        ArrayList<PhotosListBean> photos = list;
        for (PhotosListBean data : photos) {
            picNum += data.getNum();
        }

        showPhotosTotal(photos.size(), picNum);

        photoItems = photos;
        photosAdapter.setItems(photoItems);
        setEmptyVisible((photos.size() == 0) ? true : false);
    }

    /**
     * 图片详情列表数据
     */
    @SuppressLint("CheckResult")
    private void requestPhotoDetail(int articleId) {
        UIUtils.showProgressDialog(getActivity());

        // Requests the detail of the tapped album by id, with labels sent empty.
        Map<String, Object> params = new HashMap<>();
        params.put("labels", "");
        params.put("id", articleId);

        ApiFactory.getInterfaceApi().casePhotosDetail(
                ServerRequest.create(params))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .subscribe(detailInfo -> onPhotoDetailLoaded(detailInfo),
                        ApiUtil::doOnError);
    }

    private void onPhotoDetailLoaded(PhotosListBean detailInfo) throws Exception {
        showPhotoPicDialog(detailInfo);
    }

    private void showPhotoPicDialog(PhotosListBean detailInfo) {
        // A previous picture dialog is dismissed and a new one is built for each detail; a null
        // image list is passed on as an empty list.
        if (this.photoPicDialog != null) {
            this.photoPicDialog.myDismiss();
            this.photoPicDialog = null;
        }

        if (this.photoPicDialog == null) {
            this.photoPicDialog = new PhotoPicDialog(getActivity());
        }

        photoPicDialog.setDialogData(detailInfo.getCms_image_list() != null ? detailInfo.getCms_image_list() : new ArrayList<>());
        photoPicDialog.setPageCurrent(pageCurrent);
        photoPicDialog.showBottom(false);
        photoPicDialog.myShow();
    }

    /**
     * 文章列表数据
     */
    private void requestArticleList(boolean isRefresh, boolean isLoadMore) {
        // ParamsWithExtra wraps the shared filters with paging: pageNo, pageSize 20, sortField and
        // "desc". pageNo is read when the request is built, and only onArticleLoaded advances it.
        ApiFactory.getInterfaceApi().requestPubSortArticleList(
                ServerRequest.create(new ParamsWithExtra<>(requestParams, new ParamExtra(pageNo, pageSize, sortField, "desc"))))
                .compose(bindToLifecycle())
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .doOnError(e -> {
                    if (isRefresh)
                        finishRefresh();
                    if (isLoadMore)
                        finishLoadMore();
                })
                .subscribe(cases -> this.onArticleLoaded(isRefresh, isLoadMore, cases),
                        ApiUtil::doOnError);
    }

    /**
     * Refresh replaces articleItems with the returned rows, while load-more appends to them. An
     * empty list shows the empty view and leaves pageNo unchanged. A load-more page with no rows
     * stops further load-more and shows the load-all notice without touching the total or adapter.
     * Otherwise the total and adapter update and pageNo advances, e.g. from 1 to 2 after the first
     * page.
     */
    private void onArticleLoaded(boolean isRefresh, boolean isLoadMore, MyArticle cases) throws Exception {
        if (isRefresh)
            resetArticles(cases);

        if (isLoadMore)
            appendArticles(cases);

        if (isListEmpty(articleItems)) {
            setEmptyVisible(true);
            return;
        }
        setEmptyVisible(false);

        if (isLoadMore && handleEmptyArticles(cases))
            return;

        showArticleTotal(cases.getTotal());

        if (articleAdapter == null) {
            System.out.println();
        }

        articleAdapter.setItems(articleItems);
        pageNo++;
    }

    private void showArticleTotal(int total) {
        if (tvTotalData == null)
            return;

        String totalInfo = getResources().getString(R.string.txt_pub_article_total);
        tvTotalData.setText(Html.fromHtml(String.format(totalInfo, total)));
    }

    private void showPhotosTotal(int total, int picNum) {
        if (tvTotalData == null)
            return;

        String totalInfo = getResources().getString(R.string.txt_pub_photos_total);
        tvTotalData.setText(Html.fromHtml(String.format(totalInfo, total, picNum)));
    }

    /**
     * Ends the header animation. With null cases articleItems stays null, which onArticleLoaded
     * treats as an empty list.
     */
    private void resetArticles(MyArticle cases) {
        finishRefresh();

        if (articleItems != null) {
            articleItems.clear();
            articleItems = null;
        }

        if (cases != null) {
            articleItems = cases.getRows();
        }
    }

    private void finishRefresh() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishRefreshing();
        }
    }

    private void appendArticles(MyArticle cases) {
        finishLoadMore();

        // Adds the new rows to the current list in place; when there is no list yet, the returned
        // rows become the list.
        if (articleItems != null) {
            articleItems.addAll(cases.getRows());
        } else {
            articleItems = cases.getRows();
        }
    }

    private void finishLoadMore() {
        if (mRefreshLayout != null) {
            mRefreshLayout.finishLoadmore();
        }
    }

    private boolean handleEmptyArticles(MyArticle cases) {
        // Returns true for an empty page so the caller skips the total, adapter and pageNo
        // updates.
        if (cases.getRows().size() < 1) {
            if (mRefreshLayout != null) {
                mRefreshLayout.setEnableLoadmore(false);
            }
            UIUtils.showLoadAll(getActivity());
            return true;
        }

        return false;
    }

    /**
     * True only for 0 <= index < size on a list isListEmpty accepts, e.g. size 3 accepts 0 to 2
     * and rejects 3 and -1.
     */
    private boolean isValidIndex(List<?> items, int index) {
        if (index < 0)
            return false;

        if (isListEmpty(items))
            return false;

        return index <= items.size() - 1;
    }

    private void setEmptyVisible(boolean isVisible) {
        if (isVisible) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
    }

    /**
     * Adapters get release() before their references are dropped; the dialog fields are nulled
     * without being dismissed here.
     */
    private void releaseResources() {
        if (requestParams != null) {
            requestParams.clear();
        }
        requestParams = null;
        photoPicDialog = null;
        posterDialog = null;
        shareUrlDialog = null;
        shareDialog = null;

        if (photosAdapter != null) {
            photosAdapter.release();
        }

        if (articleAdapter != null) {
            articleAdapter.release();
        }

        photosAdapter = null;
        articleAdapter = null;
        articleItems = null;
        photoItems = null;
        wxApi = null;
    }
}
