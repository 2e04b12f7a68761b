/*
 * Routes share-related actions for articles and photos from an activity or fragment host. It opens
 * share and poster dialog fragments, a poster preview dialog, a QR-code card fetched from the
 * server, a photo preview and detail screens. It also launches a WeChat mini program whose path is
 * built from the user's mini-app path, the tenant id and a list of query pairs. The constructor
 * records the host, and getActivity, getFragmentManager and getAutoDisposeScope resolve it again
 * on every later call; once release has run, the activity and fragment manager lookups return
 * null. Dialog fragments are dismissed and rebuilt on each show, while CaseDialog and PosterDialog
 * are created once and refilled.
 */
package com.tellenia.fvmm.popup;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.TextUtils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.activity.PhotosDetailActivity;
import com.tellenia.fvmm.activity.PlugInDataActivity;
import com.tellenia.fvmm.activity.RelativeDataActivity;
import com.tellenia.fvmm.activity.ShareDatailActivity;
import com.tellenia.fvmm.activity.VrDetailActivity;
import com.tellenia.fvmm.bean.MyArticleItem;
import com.tellenia.fvmm.bean.PhotosListBean;
import com.tellenia.fvmm.bean.QRcodeUrlBean;
import com.tellenia.fvmm.bean.ShareBean;
import com.tellenia.fvmm.common.BaseMvpActivity;
import com.tellenia.fvmm.common.BaseMvpFragment;
import com.tellenia.fvmm.common.LifecycleProvider;
import com.tellenia.fvmm.fragment.BaseFragment;
import com.tellenia.fvmm.fragment.CaseShareDialogFragment;
import com.tellenia.fvmm.fragment.PosterShareDialogFragment;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.SysDoMainManager;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tellenia.fvmm.view.BottomSelectDialog;
import com.tellenia.fvmm.view.CaseDialog;
import com.tellenia.fvmm.view.PhotoPicDialog;
import com.tellenia.fvmm.view.PosterDialog;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ShareHelper {
    private BaseMvpFragment mvpFragment;
    private BaseMvpActivity mvpActivity;
    private CaseShareDialogFragment shareDialogFragment;
    private PosterDialog posterDialog;
    private PhotoPicDialog photoPicDialog;
    private PosterShareDialogFragment posterFragment;
    private IWXAPI wxApi;
    private BaseFragment fragment;

    private BottomSelectDialog bottomSelectDialog;
    private CaseDialog caseDialog;
    private int defaultPathType = 1201;

    /**
     * 使用 LifecycleProvider 构造，支持 Fragment / Activity 宿主。
     */
    public ShareHelper(LifecycleProvider provider) {
        // Only BaseMvpFragment and BaseMvpActivity providers are accepted; any other provider
        // leaves both hosts and wxApi null. For a fragment host, the WeChat API is created from
        // the fragment's activity at construction time.
        if (provider instanceof BaseMvpFragment) {
            this.mvpFragment = (BaseMvpFragment) provider;
            this.wxApi = WXAPIFactory.createWXAPI(mvpFragment.getActivity(), "WX_APP_ID_PLACEHOLDER", false);
        } else if (provider instanceof BaseMvpActivity) {
            this.mvpActivity = (BaseMvpActivity) provider;
            this.wxApi = WXAPIFactory.createWXAPI(this.mvpActivity, "WX_APP_ID_PLACEHOLDER", false);
        }
    }

    /**
     * 统一处理作品相关 action
     * @param type 1=分享，2=海报，3=关联，7=小程序，9=插件数据，100=分享详情
     */
    public void handleArticleAction(int type, MyArticleItem item) {
        // A null item does nothing. Types 1, 2, 3 and 9 need the item's cms content and return
        // without it, type 7 falls back to content id 0, and type 100 uses only the item id;
        // unknown types are ignored.
        if (item == null)
            return;
        MyArticleItem.CmsContentBean cmsContentBean = item.getCms_content();
        switch (type) {
            case 1: // 分享
                if (cmsContentBean == null)
                    return;
                // Content shares pass the fixed type 1100, the same value launchMiniProgram uses
                // to build its path.
                showShareDialog(1100, cmsContentBean.getId());
                break;
            case 2: // 海报
                if (cmsContentBean == null)
                    return;
                // The poster URL combines the content's detail type with the item's own id, not
                // the content id.
                showPoster(createPosterUrl(cmsContentBean.getDetail_type(), item.getId()));
                break;
            case 3: // 关联
                if (cmsContentBean == null)
                    return;
                // 101 is passed to RelativeDataActivity as given.
                RelativeDataActivity.startWithId(getActivity(), cmsContentBean.getId(), 101);
                break;
            case 7: // 小程序
                launchMiniProgram(cmsContentBean != null ? cmsContentBean.getId() : 0);
                break;
            case 9: // 插件数据
                if (cmsContentBean == null)
                    return;
                PlugInDataActivity.start(getActivity(), cmsContentBean.getId());
                break;
            case 100: // 分享详情
                ShareDatailActivity.start(getActivity(), item.getId(), 0);
                break;
            default:
                break;
        }
    }

    private String createPosterUrl(int detailType, int articleId) {
        // With base "B", user id 5, detailType 1203 and articleId 42, this yields
        // "B/cms_content/create_poster_img.action?comUserId=5&detailType=1203&detailId=42".
        return new StringBuffer(SysDoMainManager.queryBaseHttp())
                .append("/cms_content/create_poster_img.action?comUserId=")
                .append(UserInfoManager.getUserId())
                .append("&detailType=")
                .append(detailType)
                .append("&detailId=")
                .append(articleId)
                .toString();
    }

    /**
     * 根据 contentId 显示分享弹框
     */
    private void showShareDialog(int typeId, int contentId) {
        // Any existing share fragment is dismissed and dropped first, so the next check always
        // creates a fresh instance. If no host activity is available, the new fragment is built
        // but not shown.
        if (shareDialogFragment != null) {
            shareDialogFragment.dismiss();
            shareDialogFragment = null;
        }
        if (shareDialogFragment == null) {
            shareDialogFragment = CaseShareDialogFragment.newInstance(typeId, contentId);
        }
        if (getActivity() == null)
            return;
        shareDialogFragment.show(getFragmentManager(), "share");
    }

    /**
     * 按 ShareBean 显示分享弹框
     */
    public void showShare(ShareBean shareBean) {
        if (null == shareBean)
            return;
        if (shareDialogFragment != null) {
            shareDialogFragment.dismiss();
            shareDialogFragment = null;
        }
        int contentId = shareBean.getContentId();
        int detailId = shareBean.getDetailId();
        int detailType = shareBean.getDetailType();
        if (shareDialogFragment == null) {
            // Path type 1201 builds the fragment with detail id and detail type as well as the
            // content id; other path types pass only the content id.
            if (shareBean.getPathType() == 1201) {
                shareDialogFragment = CaseShareDialogFragment.newInstanceWithMother(shareBean.getPathType(), contentId, detailId,
                        detailType);
            } else {
                shareDialogFragment = CaseShareDialogFragment.newInstance(shareBean.getPathType(), contentId);
            }
        }
        shareDialogFragment.show(getFragmentManager(), "share");
    }

    /**
     * 展示海报（初始化一次，后续只更新URL）
     */
    public void showPoster(String posterUrl) {
        if (getActivity() == null)
            return;
        if (TextUtils.isEmpty(posterUrl))
            return;
        // The dialog is created once. Its click listener is set again on each call, so clicks
        // open the poster fragment with the URL that setPosterUrl displays.
        if (posterDialog == null) {
            posterDialog = new PosterDialog(getActivity(), posterUrl);
        }
        posterDialog.setPosterDialogOnClickListener(() -> onPosterClick(posterUrl));
        posterDialog.setPosterUrl(posterUrl);
        posterDialog.myShow();
    }

    private void onPosterClick(String posterUrl) {
        showPosterFragment(posterUrl);
    }

    private void showPosterFragment(String posterUrl) {
        // Same dismiss-and-recreate pattern as the share dialog, and the same host check before
        // showing.
        if (posterFragment != null) {
            posterFragment.dismiss();
            posterFragment = null;
        }
        if (posterFragment == null) {
            posterFragment = PosterShareDialogFragment.newInstance(posterUrl);
        }
        if (getActivity() == null)
            return;
        posterFragment.show(getFragmentManager(), "share");
    }

    /**
     * 分享到微信小程序
     */
    private void launchMiniProgram(int contentId) {
        // Needs a host activity and an installed WeChat client; without WeChat a toast is shown
        // and no request is sent.
        if (getActivity() == null)
            return;
        if (!Tools.isWeixinAvilible(getActivity())) {
            ToastUtil.showShort(getActivity(), getActivity().getString(R.string.txt_wx_not_install));
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
        // For contentId 42 the path is the user's mini-app path for type 1100 followed by
        // "?tenantid=<tenant>&content_id=42".
        String path = buildMiniAppPath(1100, new String[][] {{"&content_id=", String.valueOf(contentId)}});
        req.path = path;
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);
    }

    /**
     * 主动分享作品到 小程序
     */
    public void shareToMiniApp(ShareBean shareBean) {
        if (getActivity() == null || null == shareBean)
            return;
        if (!Tools.isWeixinAvilible(getActivity())) {
            ToastUtil.showShort(getActivity(), getActivity().getString(R.string.txt_wx_not_install));
            return;
        }
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "MINI_PROGRAM_ID_PLACEHOLDER";
        // The share type picks the query: 0 adds content_id and name, 1 adds content_id and title,
        // 2 and 4 add only content_id, and 3 adds detail fields. Other values set no path.
        switch (shareBean.getShareType()) {
            case 0:
                req.path = buildMiniAppPath(shareBean.getPathType(),
                        new String[][] { {"&content_id=", String.valueOf(shareBean.getContentId())}, {"&name=",
                                         shareBean.getTitle()}});
                break;
            case 1:
                req.path = buildMiniAppPath(shareBean.getPathType(),
                        new String[][] { {"&content_id=", String.valueOf(shareBean.getContentId())}, {"&title=",
                                         shareBean.getTitle()}});
                break;
            case 2:
            case 4:
                req.path = buildMiniAppPath(shareBean.getPathType(), new String[][] { {
                        "&content_id=", String.valueOf(shareBean.getContentId())}});
                break;
            case 3:
                // Project (1204) and building (1203) details also carry the mother detail id, the
                // mother type mapped through Tools.photoMotherDetailType, and source=1.
                if (shareBean.getDetailType() == 1204
                        || shareBean.getDetailType() == 1203) {
                    req.path = buildMiniAppPath(shareBean.getPathType(), new String[][] {
                            {"&detail_id=", String.valueOf(shareBean.getDetailId())},
                            {"&detail_type=", String.valueOf(shareBean.getDetailType())},
                            {"&mother_detail_id=", String.valueOf(shareBean.getMotherDetailId())},
                            {"&mother_detail_type=", String.valueOf(Tools.photoMotherDetailType(shareBean.getMotherDetailType()))},
                            {"&source=", "1"}});
                } else {
                    req.path = buildMiniAppPath(shareBean.getPathType(), new String[][] {
                            {"&detail_id=", String.valueOf(shareBean.getDetailId())},
                            {"&detail_type=", String.valueOf(shareBean.getDetailType())}});
                }
                break;
            default:
                break;
        }
        L.i("CaseDetailActivity", "showOnMiniApp:req.path =" + req.path);
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        wxApi.sendReq(req);
    }

    /**
     * Each pair is appended as key then value after the tenant id, so {{"&detail_id=", "8"},
     * {"&detail_type=", "1203"}} gives "<path>?tenantid=T&detail_id=8&detail_type=1203". If an
     * exception occurs while appending, it is logged and the path built so far is returned.
     */
    private String buildMiniAppPath(int pathType, String[][] params) {
        StringBuffer path = new StringBuffer(UserInfoManager.getUserMiniAppPath(pathType));
        path.append("?tenantid=");
        path.append(String.valueOf(UserInfoManager.getTenantId()));
        try {
            for (String[] p : params) {
                path.append(p[0]).append(p[1]);
            }
        } catch (Exception e) {
            L.e(e);
        }
        return path.toString();
    }

    /**
     * 请求二维码并展示 Case 卡片
     */
    @SuppressLint("CheckResult")
    public void requestQrCode(String desc, String name, int contentId, boolean isTitle) {
        Map<String, Object> map = new HashMap<>();
        map.put("content_id", contentId);
        // The progress dialog is opened on the host activity and closed in doOnTerminate; the
        // subscription is bound to the host through the AutoDispose converter.
        UIUtils.showProgressDialog(getActivity());
        ApiFactory.getInterfaceApi().requestQRData(ServerRequest.create(map))
                .compose(ApiUtil.genTransformer())
                .doOnTerminate(UIUtils::dismissProgressDialog)
                .as(getAutoDisposeScope())
                .subscribe(bean -> onQrCodeReceived(desc, name, isTitle, bean), ApiUtil::doOnError);
    }

    /**
     * desc, name and isTitle pass through unchanged; only the QR-code URL comes from the response.
     */
    private void onQrCodeReceived(String desc, String name, boolean isTitle, QRcodeUrlBean bean) throws Exception {
        showCaseDialog(desc, name, bean.getQrcode_url(), isTitle);
    }

    private void showCaseDialog(String desc, String name, String url, boolean isTitle) {
        // The card dialog is created on first use and then refilled with new data on each call.
        if (caseDialog == null) {
            caseDialog = new CaseDialog(getActivity());
        }
        caseDialog.setData(desc, name, url, isTitle);
        caseDialog.hintShow();
    }

    /**
     * 展示图片预览对话框
     */
    public void showPhotoPicDialog(PhotosListBean photosListBean, int position, int contentId) {
        // The preview dialog is dismissed and rebuilt on every call. A null image list is replaced
        // by an empty list, contentId is passed as the current page, and the bottom area is
        // hidden.
        if (photoPicDialog != null) {
            photoPicDialog.myDismiss();
            photoPicDialog = null;
        }
        if (photoPicDialog == null) {
            photoPicDialog = new PhotoPicDialog(getActivity());
        }
        photoPicDialog.setDialogData(photosListBean.getCms_image_list() != null ? photosListBean.getCms_image_list() : new ArrayList<>());
        photoPicDialog.setPageCurrent(contentId);
        photoPicDialog.showBottom(false);
        photoPicDialog.myShow();
    }

    /**
     * 打开图片详情
     */
    public void openPhotosDetail(int id, int folderId, String name, int canEdit, int folderType) {
        // Opens the photo detail screen on the resolved host activity with the arguments
        // unchanged.
        PhotosDetailActivity.launchDetailFromPage(getActivity(), id, folderId, name, canEdit, folderType);
    }

    public void openVrDetail(int id, int isMine) {
        VrDetailActivity.start(getActivity(), id, isMine);
    }

    /**
     * Drops the host, dialog and WeChat API references, so the helper must not be used afterwards.
     */
    public void release() {
        this.mvpFragment = null;
        this.mvpActivity = null;
        this.shareDialogFragment = null;
        this.posterDialog = null;
        this.photoPicDialog = null;
        this.posterFragment = null;
        this.bottomSelectDialog = null;
        this.caseDialog = null;
        this.wxApi = null;
    }

    // === Helper: retrieve proper Activity / FragmentManager ===
    private Activity getActivity() {
        // An activity host takes precedence; for a fragment host, the fragment's current activity
        // is returned.
        if (mvpActivity != null)
            return mvpActivity;
        if (mvpFragment != null)
            return mvpFragment.getActivity();
        if (fragment != null)
            return fragment.getActivity();
        return null;
    }

    private androidx.fragment.app.FragmentManager getFragmentManager() {
        // An activity host supplies its support fragment manager, and a fragment host supplies its
        // own getFragmentManager result.
        if (mvpActivity != null)
            return mvpActivity.getSupportFragmentManager();
        if (mvpFragment != null)
            return mvpFragment.getFragmentManager();
        if (fragment != null)
            return fragment.getFragmentManager();
        return null;
    }

    private <T> com.uber.autodispose.AutoDisposeConverter<T> getAutoDisposeScope() {
        // Only the two MVP host types provide an AutoDispose scope; otherwise null is returned.
        if (mvpActivity != null)
            return mvpActivity.bindAutoDispose();
        if (mvpFragment != null)
            return mvpFragment.bindAutoDispose();
        return null;
    }
}
