/*
 * Bottom-sheet dialog that sends a poster image, given as a url argument, to WeChat chat or
 * Moments. Each button stores the target scene and starts downloadImage, which fetches the bitmap
 * into posterBitmap on an IO thread. onPosterDownloaded then calls sendPoster on the main thread,
 * which builds an image message with a thumbnail, sends it and dismisses the sheet. The scene and
 * posterBitmap fields carry state between these asynchronous steps.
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
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import io.reactivex.Observable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PosterShareDialogFragment extends BottomSheetDialogFragment {
    private TextView momentsButton;
    private TextView chatButton;
    private IWXAPI wxApi;
    private int scene;
    private String posterUrl = "";
    /**
     * fetchPoster sets this off the main thread, and sendPoster recycles it after making the
     * thumbnail; each share downloads it again.
     */
    private Bitmap posterBitmap = null;

    public static PosterShareDialogFragment newInstance(String url) {
        Bundle bundle = new Bundle();
        bundle.putString("posterUrl", url);
        PosterShareDialogFragment fragment = new PosterShareDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments must come from newInstance. A missing key gives a null url, which
        // downloadImage treats as empty.
        posterUrl = getArguments().getString("posterUrl");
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
        View view = inflater.inflate(R.layout.fragment_share_poster, container, false);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        chatButton = view.findViewById(R.id.btn_wechat);
        momentsButton = view.findViewById(R.id.btn_friends);
        chatButton.setOnClickListener(this::shareToChat);
        momentsButton.setOnClickListener(this::shareToMoments);
        view.findViewById(R.id.btn_cancel).setOnClickListener(this::onCancelClick);
    }

    /**
     * The scene is kept in a field because sendPoster runs later, after the download finishes.
     */
    private void shareToChat(View view) {
        scene = SendMessageToWX.Req.WXSceneSession;
        downloadImage(posterUrl);
    }

    private void shareToMoments(View view) {
        scene = SendMessageToWX.Req.WXSceneTimeline;
        downloadImage(posterUrl);
    }

    private void onCancelClick(View view) {
        dismiss();
    }

    private void sendPoster() {
        // The image object is built from the bitmap before the thumbnail step recycles it.
        WXImageObject object = new WXImageObject(posterBitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = object;
        if (posterBitmap != null) {
            // The thumbnail is the poster scaled to 190 by 300. If the download produced no
            // bitmap, the launcher icon is compressed and used instead.
            Bitmap thumbBmp = Bitmap.createScaledBitmap(posterBitmap, 190, 300, true);
            posterBitmap.recycle();
            msg.thumbData = Tools.bmpToByteArray(thumbBmp, true);
        } else {
            msg.thumbData = Tools.bmpToByteArray(Tools.compressImage(BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher_1)), true);
        }

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("img");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);
        dismiss();
    }

    @SuppressLint("CheckResult")
    private void downloadImage(String imageUrl) {
        L.i("ShareDialogFragment", "downLoadImage:" + imageUrl);
        // An empty or null url returns without any feedback, so nothing is sent and the sheet
        // stays open.
        if (TextUtils.isEmpty(imageUrl)) {
            return;
        }
        UIUtils.showProgressDialog(getActivity());

        // Downloads on the IO scheduler and sends on the main thread. The emitted value is unused,
        // because sendPoster reads posterBitmap.
        Observable.just(UIUtils.getImageUrl(imageUrl))
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(this::fetchPoster)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(this::onPosterDownloaded, ApiUtil::doOnError);

    }

    /**
     * Returns the url when a bitmap was loaded, or an empty string otherwise; onPosterDownloaded
     * sends in both cases.
     */
    private String fetchPoster(String imageUrl) throws Exception {
        posterBitmap = Tools.getImageInputStream(imageUrl);
        if (posterBitmap != null) {
            return imageUrl;
        }
        return "";
    }

    private void onPosterDownloaded(String url) throws Exception {
        UIUtils.dismissProgressDialog();
        sendPoster();
    }

    /**
     * Prefix plus the current milliseconds, such as img followed by that count, or just the count
     * when the prefix is null.
     */
    private String buildTransaction(@Nullable String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * Removes this instance before showing it. Exceptions are printed and swallowed, and the sheet
     * is then not shown.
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
}
