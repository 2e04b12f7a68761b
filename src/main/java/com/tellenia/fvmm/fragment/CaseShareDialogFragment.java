/*
 * Bottom-sheet dialog that shares a case or task to WeChat chat or Moments, either as a web page
 * or as a mini program. The factory arguments fix type and contentId. onViewCreated uses type to
 * pick the starting mode, and the three option views then switch shareMode and authFlag. A share
 * button stores the scene, and loadShareData fetches a ShareSignBean into shareSign. downloadImage
 * then loads its icon into thumbBitmap on an IO thread, and sendToWeixin builds and sends the
 * request from those fields, reports the browse and dismisses. The fields carry state between
 * these asynchronous steps, so they only hold meaningful values in that order.
 */
package com.tellenia.fvmm.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.ShareDataParam;
import com.tellenia.fvmm.bean.ShareSignBean;
import com.tellenia.fvmm.bean.TaskIdParam;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.httpUtils.ServerRequest;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tellenia.fvmm.util.UserInfoManager;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.HashMap;
import java.util.Map;

public class CaseShareDialogFragment extends BottomSheetDialogFragment {
    private TextView friendsButton;
    private TextView wechatButton;
    private TextView shareOneView;
    private TextView shareTwoView;
    private TextView shareThreeView;
    private LinearLayout shareGroup;
    private View dividerView;
    private IWXAPI wxApi;
    /**
     * WeChat target scene, set by the share buttons just before loading; only the web page branch
     * of sendToWeixin reads it.
     */
    private int scene;
    private String pathSuffix = "";
    private int type;
    private int contentId;
    /**
     * Icon loaded by fetchThumbnail; null makes sendToWeixin fall back to the launcher icon. It is
     * recycled after each send, and every new share reassigns it before it is used.
     */
    private Bitmap thumbBitmap = null;
    private ShareSignBean shareSign;
    /**
     * 1 sends a mini program and 0 a web page; it also decides whether "MINI" goes into the data
     * request.
     */
    private int shareMode = 1;
    private int motherDetailId;
    private int motherDetailType;
    /**
     * Appended to the mini program path as isAuth: 1 for the first option, 0 for the second, and
     * left unchanged by the web page option.
     */
    private int authFlag = 1;

    /**
     * Leaves out the mother detail keys, so onCreate reads them as 0 and the mother-detail path
     * branch is never taken.
     */
    public static CaseShareDialogFragment newInstance(int type, int contentId) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("contentId", contentId);
        CaseShareDialogFragment fragment = new CaseShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    public static CaseShareDialogFragment newInstanceWithMother(int type, int contentId, int motherDetailId, int motherDetailType) {
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        bundle.putInt("contentId", contentId);
        bundle.putInt("mother_detail_id", motherDetailId);
        bundle.putInt("mother_detail_type", motherDetailType);
        CaseShareDialogFragment fragment = new CaseShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must come from one of the factory methods, since getArguments() is used
        // without a null check.
        type = getArguments().getInt("type");
        contentId = getArguments().getInt("contentId");
        motherDetailId = getArguments().getInt("mother_detail_id");
        motherDetailType = getArguments().getInt("mother_detail_type");
        wxApi = WXAPIFactory.createWXAPI(getActivity(), "YOUR_WECHAT_APP_ID", false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_share_case, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        wechatButton = view.findViewById(R.id.btn_wechat);
        friendsButton = view.findViewById(R.id.btn_friends);
        shareOneView = view.findViewById(R.id.rb_share_one);
        shareTwoView = view.findViewById(R.id.rb_share_two);
        shareThreeView = view.findViewById(R.id.rb_share_three);
        shareGroup = view.findViewById(R.id.rg_share);
        dividerView = view.findViewById(R.id.v_divider);
        // Type 0 hides the option group and allows only web page sharing, so both buttons are
        // usable. Any other type starts in the authorising mini program mode, with the Moments
        // button disabled.
        if (type == 0) {
            shareGroup.setVisibility(View.GONE);
            dividerView.setVisibility(View.INVISIBLE);
            shareMode = 0;
            friendsButton.setEnabled(true);
        } else {
            shareGroup.setVisibility(View.VISIBLE);
            dividerView.setVisibility(View.VISIBLE);
            shareOneView.setVisibility(View.VISIBLE);
            shareOneView.setText("获资小程序(传播，记录脉络，授权获取手机号)");
            shareTwoView.setText("普通小程序(传播，记录脉络)");
            shareThreeView.setText("微信页面(传播，记录脉络)");
            shareMode = 1;
            authFlag = 1;
            friendsButton.setEnabled(false);
            shareOneView.setSelected(true);
        }

        shareOneView.setOnClickListener(this::selectAuthMiniProgram);
        shareTwoView.setOnClickListener(this::selectNormalMiniProgram);
        shareThreeView.setOnClickListener(this::selectWebpage);
        wechatButton.setOnClickListener(this::shareToChat);
        friendsButton.setOnClickListener(this::shareToMoments);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
    }

    /**
     * Each selector keeps exactly one option selected. The Moments button is enabled only for the
     * web page option, so mini program shares always start from the chat button.
     */
    private void selectAuthMiniProgram(View view) {
        shareMode = 1;
        authFlag = 1;
        shareOneView.setSelected(true);
        shareTwoView.setSelected(false);
        shareThreeView.setSelected(false);
        friendsButton.setEnabled(false);
    }

    private void selectNormalMiniProgram(View view) {
        shareMode = 1;
        authFlag = 0;
        shareOneView.setSelected(false);
        shareTwoView.setSelected(true);
        shareThreeView.setSelected(false);
        friendsButton.setEnabled(false);
    }

    private void selectWebpage(View view) {
        shareMode = 0;
        shareOneView.setSelected(false);
        shareTwoView.setSelected(false);
        shareThreeView.setSelected(true);
        friendsButton.setEnabled(true);
    }

    /**
     * The scene is stored before the request because sendToWeixin runs later, in a callback, and
     * reads it from the field.
     */
    private void shareToChat(View view) {
        scene = SendMessageToWX.Req.WXSceneSession;
        loadShareData();
    }

    private void shareToMoments(View view) {
        scene = SendMessageToWX.Req.WXSceneTimeline;
        loadShareData();
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    //小程序或者分享页面
    @SuppressLint("CheckResult")
    private void loadShareData() {
        // doOnTerminate dismisses this progress dialog on success or error, and downloadImage
        // shows its own afterwards.
        UIUtils.showProgressDialog(getActivity());
        // Only type 1 uses the task endpoint; every other type, including 0 and 1201, uses the
        // share data endpoint with the current user id. "MINI" is sent only in mini program mode
        // and null otherwise.
        if (type == 1) {
            ApiFactory.getInterfaceApi().requestShareTaskData(ServerRequest.create(new TaskIdParam(contentId, shareMode == 1 ? "MINI" : null)))
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(this::onShareTaskDataLoaded, ApiUtil::doOnError);
        } else {
            ApiFactory.getInterfaceApi().requestShareData(ServerRequest.create(new ShareDataParam(contentId, UserInfoManager.getUserId(), shareMode == 1 ? "MINI" : null)))
                    .compose(ApiUtil.genTransformer())
                    .doOnTerminate(UIUtils::dismissProgressDialog)
                    .subscribe(this::onShareDataLoaded, ApiUtil::doOnError);
        }

    }

    /**
     * When the icon URL is empty, downloadImage sends right away with the launcher icon as the
     * thumbnail.
     */
    private void onShareTaskDataLoaded(ShareSignBean data) throws Exception {
        shareSign = data;
        if (shareSign != null && shareSign.getShare_info() != null) {
            downloadImage(shareSign.getShare_info().getIcon());
        }
    }

    /**
     * Same handling as the task callback: if the bean or its share info is null, nothing is sent
     * and the sheet stays open.
     */
    private void onShareDataLoaded(ShareSignBean data) throws Exception {
        shareSign = data;
        if (shareSign != null && shareSign.getShare_info() != null) {
            downloadImage(shareSign.getShare_info().getIcon());
        }
    }

    private void sendToWeixin() {
        // Stops before anything is built when the client is missing, which leaves the sheet open.
        if (!Tools.isWeixinAvilible(getActivity())) {
            ToastUtil.showShort(getActivity(), "您还没有安装微信，请先安装微信客户端");
            return;
        }
        if (shareMode == 0) {//微信页面
            //初始化一个WXWebpageObject对象
            WXWebpageObject page = new WXWebpageObject();
            page.webpageUrl = shareSign != null && shareSign.getShare_info() != null ? shareSign.getShare_info().getUrl() : "";

            WXMediaMessage msg = new WXMediaMessage(page);
            msg.title = shareSign != null && shareSign.getShare_info() != null ? shareSign.getShare_info().getTitle() : "";
            msg.description = shareSign != null && shareSign.getShare_info() != null ? shareSign.getShare_info().getDes() : "";
            if (thumbBitmap != null) {
                // The icon is scaled to 150 by 150 and compressed before conversion. The source
                // bitmap is recycled right after, so it must not be used again until it is
                // reassigned.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(thumbBitmap, 150, 150, true);
                thumbBmp = Tools.compressImage(thumbBmp);
                thumbBitmap.recycle();
                msg.thumbData = Tools.bmpToByteArray(thumbBmp, true);
            } else {
                // Without an icon, the launcher icon is compressed and used as the thumbnail
                // instead.
                msg.thumbData = Tools.bmpToByteArray(Tools.compressImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_1)), true);
            }

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("webpage");
            req.message = msg;
            req.scene = scene;
            wxApi.sendReq(req);
        } else {
            // The Moments button is disabled in this mode, so this branch is reached from the chat
            // button.
            WXMiniProgramObject miniProgram = new WXMiniProgramObject();
            miniProgram.webpageUrl = shareSign != null && shareSign.getShare_info() != null ? shareSign.getShare_info().getUrl() : ""; // 兼容低版本的网页链接
            miniProgram.miniprogramType = WXMiniProgramObject.MINIPTOGRAM_TYPE_RELEASE;//正式版:0，测试版:1，体验版:2
            miniProgram.userName = "YOUR_MINI_PROGRAM_ID";     // 小程序原始id
            // Each branch uses the server path when it is non-empty, otherwise the user's mini app
            // path plus the share url's query, and then appends isAuth. For example, path
            // pages/x?id=7 with authFlag 0 becomes pages/x?id=7&isAuth=0. Only type 1201 with
            // mother detail type 1203 or 1204 also appends the mother detail id, the converted
            // type and source=1; the first and last branches build the same string.
            if (type == 1201 && !(motherDetailType == 1204 || motherDetailType == 1203)) {
                miniProgram.path = (shareSign != null && shareSign.getShare_info() != null && !TextUtils.isEmpty(shareSign.getShare_info().getPath()) ? shareSign.getShare_info().getPath() : UserInfoManager.getUserMiniAppPath(type) + getUrlQuery()) + "&isAuth=" + authFlag;            // 小程序页面路径
            } else if (type == 1201 && (motherDetailType == 1204 || motherDetailType == 1203)) {
                miniProgram.path = (shareSign != null && shareSign.getShare_info() != null && !TextUtils.isEmpty(shareSign.getShare_info().getPath()) ? shareSign.getShare_info().getPath() : UserInfoManager.getUserMiniAppPath(type) + getUrlQuery()) + "&isAuth=" + authFlag + "&mother_detail_id=" + motherDetailId + "&mother_detail_type=" + Tools.photoMotherDetailType(motherDetailType) + "&source=1";            // 小程序页面路径
            } else {
                miniProgram.path = (shareSign != null && shareSign.getShare_info() != null && !TextUtils.isEmpty(shareSign.getShare_info().getPath()) ? shareSign.getShare_info().getPath() : UserInfoManager.getUserMiniAppPath(type) + getUrlQuery()) + "&isAuth=" + authFlag;            // 小程序页面路径
            }

            L.i("CaseShareDialogFragment", "shareWithScene:" + miniProgram.path);

            WXMediaMessage msg = new WXMediaMessage(miniProgram);
            msg.title = shareSign != null && shareSign.getShare_info() != null ? shareSign.getShare_info().getTitle() : "";                    // 小程序消息title
            msg.description = shareSign != null && shareSign.getShare_info() != null ? shareSign.getShare_info().getDes() : "";               // 小程序消息desc
            if (thumbBitmap != null) {
                // compressMiniProgramThumb prepares the cover from the full bitmap, which is then
                // recycled.
                msg.thumbData = Tools.compressMiniProgramThumb(thumbBitmap); // 小程序消息封面图片
                thumbBitmap.recycle();
            } else {
                L.i("ShareDialogFragment", "shareWithScene:" + "-------------");
                Bitmap bmp = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_1);
                // The fallback cover is scaled to 280 by 240 before compression, unlike the 150 by
                // 150 web page thumbnail.
                Bitmap thumbBmp = Bitmap.createScaledBitmap(bmp, 280, 240, true);
                bmp = Tools.compressImage(thumbBmp);
                msg.thumbData = Tools.bmpToByteArray(bmp, true);
            }
            L.i("ShareDialogFragment", "shareWithScene:" + "=================");
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("miniProgram");
            req.message = msg;
            // Scene is written here as a literal 0 rather than read from the scene field.
            req.scene = 0;
            wxApi.sendReq(req);
        }
        // The browse report and dismiss run after either branch, once the request has been handed
        // to the SDK.
        reportBrowse();
        dismiss();
    }

    /**
     * Returns the share url from its first '?' onward, so a url ending in page?id=7 yields ?id=7,
     * which the caller appends to the user's mini app path. It returns an empty string when share
     * info is null.
     */
    private String getUrlQuery() {
        if (shareSign.getShare_info() == null) {
            return "";
        }
        String param = shareSign.getShare_info().getUrl().substring(shareSign.getShare_info().getUrl().indexOf("?"));
        L.i("ShareDialogFragment", "getUrlParam:" + param);
        return param;
    }

    @SuppressLint("CheckResult")
    private void reportBrowse() {
        Map<String, Object> param = new HashMap<>();
        // browse_id comes from the bean's vein, or 0 when either one is null. onBrowseReported
        // ignores the response, so only failures reach doOnError.
        param.put("browse_id", shareSign != null && shareSign.getVein() != null ? shareSign.getVein().getBrowse_id() : 0);
        param.put("channel_type", 1069);
        ApiFactory.getInterfaceApi().requestShareBrowseCallBack(ServerRequest.create(param))
                .compose(ApiUtil.genTransformer())
                .subscribe(CaseShareDialogFragment::onBrowseReported, ApiUtil::doOnError);
    }

    @SuppressLint("CheckResult")
    private void downloadImage(String imageUrl) {
        L.i("ShareDialogFragment", "downLoadImage:" + imageUrl);
        // An empty icon url clears thumbBitmap, so a bitmap recycled by an earlier send is not
        // reused, and then sends at once.
        if (TextUtils.isEmpty(imageUrl)) {
            thumbBitmap = null;
            sendToWeixin();
            return;
        }
        UIUtils.showProgressDialog(getActivity());

        // The download runs on the IO scheduler and the send on the main thread. The value passed
        // down is ignored, because sendToWeixin reads thumbBitmap directly.
        Observable.just(UIUtils.getImageUrl(imageUrl))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(this::fetchThumbnail)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onImageDownloaded, ApiUtil::doOnError);
    }

    /**
     * Stores the downloaded bitmap in thumbBitmap as a side effect. Returns the url, or an empty
     * string when nothing was loaded.
     */
    private String fetchThumbnail(String imageUrl) throws Exception {
        thumbBitmap = Tools.getImageInputStream(imageUrl);
        if (thumbBitmap != null) {
            return imageUrl;
        }
        return "";
    }

    private void onImageDownloaded(String url) throws Exception {
        UIUtils.dismissProgressDialog();
        sendToWeixin();
    }

    /**
     * Produces the prefix followed by the current time in milliseconds, such as webpage plus that
     * count, or just the count when the prefix is null.
     */
    private String buildTransaction(@Nullable String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Removes this instance in a transaction before showing it. Any exception from either step is
     * printed and swallowed, and the sheet then simply does not appear.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        try {
            manager.beginTransaction().remove(this).commit();
            super.show(manager, tag);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onBrowseReported(Void res) throws Exception {

    }
}
