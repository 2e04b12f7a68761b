/*
 * Shows a poster image in a centred dialog sized to part of the screen, with buttons to close it,
 * share it and save it to the device. The constructor inflates and binds the layout, loads the url
 * through setPosterUrl, wires the three buttons and then sizes the window. myShow and myDismiss
 * only show and hide the dialog. Sharing is handed to the caller's onPosterClickListener, while
 * saving asks for storage permission and downloads imgUrl off the main thread.
 */
package com.tellenia.fvmm.view;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import io.reactivex.Observable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.httpUtils.ApiUtil;
import com.tellenia.fvmm.util.DateTimeUtil;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.ToastUtil;
import com.tellenia.fvmm.util.Tools;
import com.tellenia.fvmm.util.UIUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class PosterDialog {
    private Activity activity;
    private Dialog dialog;
    @BindView(R.id.iv_poster_dialog)
    MyImageView ivPosterDialog;
    @BindView(R.id.tv_poster_share_dialog)
    TextView tvPosterShareDialog;
    @BindView(R.id.iv_poster_delete_dialog)
    ImageView ivPosterDeleteDialog;
    @BindView(R.id.tv_poster_share_save)
    TextView tvPosterShareSave;
    /**
     * Last url passed to setPosterUrl, without the timestamp parameter; downPoster downloads this
     * value.
     */
    private String imgUrl;
    private onPosterClickListener mListener;
    private String name;

    public PosterDialog(Activity activity, String url) {
        this.activity = activity;
        this.imgUrl = url;
        // The window is 7/8 of the screen width and 4/5 of its height, rounded down. For example,
        // a 1080x1920 screen gives 945x1536.
        int wWidth = UIUtils.getScreenWidth() * 7 / 8;
        int wHeight = UIUtils.getScreenHeight() * 4 / 5;
        View view = LayoutInflater.from(activity).inflate(R.layout.layout_poster_dialog, null);
        ButterKnife.bind(this, view);
        dialog = new Dialog(activity, R.style.dialog);
        dialog.setContentView(view);
        dialog.setCancelable(true);

        // 点击关闭窗口
        ivPosterDeleteDialog.setOnClickListener(v -> {
            myDismiss();
        });

        L.i("PosterDialog", "PosterDialog:" + url);
        // Called after ButterKnife.bind because it writes to ivPosterDialog.
        setPosterUrl(url);

        //保存到本地
        tvPosterShareSave.setOnClickListener(v -> {
            downPoster();
        });

        //分享
        tvPosterShareDialog.setOnClickListener(v -> {
            if (mListener != null) {
                // The listener runs before the dialog closes; without a listener, the button only
                // closes the dialog.
                mListener.onClicked();
            }
            myDismiss();
        });

        Window window = dialog.getWindow();
        window.setLayout(wWidth, wHeight);
        window.setGravity(Gravity.CENTER);
    }

    public void setPosterUrl(String url) {
        this.imgUrl = url;
        // Appending the current time makes each load url different, so a fresh copy is requested.
        // The url is joined with '&', so it is expected to already contain a query string.
        ivPosterDialog.setImageUrl(imgUrl + "&timestamps=" + DateTimeUtil.currentTimeMillis());
    }

    @SuppressLint("CheckResult")
    private void downPoster() {
        RxPermissions rxPermissions = new RxPermissions(activity);
        //申请的权限
        rxPermissions.request(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE})
                .subscribe(
                        granted -> {
                            if (granted) {
                                UIUtils.showProgressDialog(activity);
                                // The download runs on the io scheduler. A failure maps to an
                                // empty string, so the main-thread branch below shows the failure
                                // toast.
                                Observable.just(imgUrl)
                                        .subscribeOn(Schedulers.io())
                                        .map(url -> {
                                            String fullUrl = UIUtils.getImageUrl(url);
                                            boolean ok = Tools.downloadFile(activity, fullUrl);
                                            return ok ? url : "";
                                        })
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(frameUrl -> {
                                            // The progress dialog closes here on the normal path;
                                            // thrown errors go to ApiUtil::doOnError.
                                            UIUtils.dismissProgressDialog();
                                            if (!TextUtils.isEmpty(frameUrl)) {
                                                ToastUtil.showShort(activity, "图片已保存");
                                            } else {
                                                ToastUtil.showShort(activity, "下载失败,请稍后重试。");
                                            }
                                        }, ApiUtil::doOnError);
                            } else {
                                // If permission is denied, only a long toast is shown.
                                ToastUtil.showLong(activity, "未授予权限,部分功能将受限。");
                            }
                        });
    }

    public void myShow() {
        dialog.show();
    }

    public void myDismiss() {
        dialog.dismiss();
    }

    /**
     * Replaces any earlier listener; only the share button uses it.
     */
    public void setPosterDialogOnClickListener(onPosterClickListener mListener) {
        this.mListener = mListener;
    }

    public interface onPosterClickListener {
        void onClicked();
    }
}
