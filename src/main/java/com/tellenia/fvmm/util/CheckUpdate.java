/*
 * Asks the server whether a newer app build exists, shows a matching dialog, and downloads the new
 * APK through the system DownloadManager. checkUpdate() posts device and version info, stores the
 * reply in instance fields, sets code, and reports it to the finish listener. creatDialog() reads
 * that code, so it should run after the listener fires; otherwise it shows the failure text for
 * the initial -1. A confirmed update calls down(), which queues the download. For forced updates
 * it also starts a five-minute timer that calls checkStatus() to report a stalled or failed
 * download over EventBus.
 */
package com.tellenia.fvmm.util;

import android.annotation.SuppressLint;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;

import com.afollestad.materialdialogs.MaterialDialog;
import com.orhanobut.hawk.Hawk;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.bean.AppUpDataBean;
import com.tellenia.fvmm.common.BaseApplication;
import com.tellenia.fvmm.event.DownLoadApkFailEvent;
import com.tellenia.fvmm.httpUtils.ApiFactory;
import com.tellenia.fvmm.httpUtils.BaseCallback;
import com.tellenia.fvmm.httpUtils.ServerRequest;

import java.io.File;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class CheckUpdate {
    /**
     * Static, so the URL from the latest successful check is shared by every instance; down()
     * parses it into the download request.
     */
    private static String DownLoadUrl = "";
    private Context mContext;
    /**
     * Timeout timer for forced downloads; down() cancels and replaces it, so at most one is
     * pending per instance.
     */
    CountDownTimer mCustomCountDownTimer = null;
    /**
     * Server build number; it is compared with the installed versionCode and used in the APK file
     * name.
     */
    private int newVersionCode = 0;
    private String newVersionName = "";
    private String intro = "";
    /**
     * True only when the server's require_upgrade equals 1.
     */
    private boolean forceUpdate = false;
    /**
     * Result of the last check, one of the four constants below; it starts at -1, which equals
     * FALIUR, until checkUpdate() succeeds.
     */
    private int code = -1;
    private static final int NOTIFICATION_ID = 0x12;

    /**
     * Values held in code and passed as the code argument to both listeners.
     */
    public final int FALIUR = -1;
    public final int NO_UPDATE = 0;
    public final int UPDATE = 1;
    public final int FORCE_UPDATE = 2;

    public CheckUpdate(Context context) {
        super();
        this.mContext = context;
    }

    /**
     * Builds the dialog text from code; for example, code 1 with newVersionName 2.3 gives
     * "2.3更新，更新如下：" followed by the description. A forced update gets a non-cancelable dialog with
     * only the update button. Every other code, including no update and failure, also gets a
     * cancel button.
     */
    public void creatDialog() {
        String title = "";
        switch (code) {
            case FALIUR:
                title = "“检查更新出错，我要退出了……”";
                break;
            case NO_UPDATE:
                title = "“当前已是最新版本，无需更新……”";
                break;
            case UPDATE:
                title = newVersionName + "更新，更新如下：\n" + intro;
                break;
            case FORCE_UPDATE:
                title = newVersionName + "重要更新，更新如下：\n" + intro;
                break;
        }
        if (code == FORCE_UPDATE) {
            new MaterialDialog.Builder(mContext)
                    .content(title)
                    .positiveColorRes(R.color.colorPrimary)
                    .cancelable(false)
                    .positiveText("更新")
                    .onPositive(((dialog, which) -> {
                        // Inside the lambda, this is the enclosing CheckUpdate, so the check reads
                        // code at click time; only update codes start a download, then the click
                        // listener gets which = 1.
                        if (this.code == CheckUpdate.this.UPDATE
                                || this.code == CheckUpdate.this.FORCE_UPDATE) {
                            down();
                        }
                        if (mOnClickListener != null) {
                            mOnClickListener.onClick(this.code, 1);
                        }
                    }))
                    .show();
        } else {
            new MaterialDialog.Builder(mContext)
                    .content(title)
                    .positiveColorRes(R.color.colorPrimary)
                    .cancelable(false)
                    .positiveText("更新")
                    .onPositive((dialog, which) -> {
                        // The same update button also appears for no-update and failure results;
                        // for those it skips down() and only reports which = 1 to the listener.
                        if (this.code == CheckUpdate.this.UPDATE
                                || this.code == CheckUpdate.this.FORCE_UPDATE) {
                            down();
                        }
                        if (mOnClickListener != null) {
                            mOnClickListener.onClick(this.code, 1);
                        }
                    })
                    .negativeText("取消")
                    .negativeColor(Color.GRAY)
                    .onNegative((dialog, which) -> {
                        // Cancel reports which = 0 and starts nothing.
                        if (mOnClickListener != null) {
                            mOnClickListener.onClick(code, 0);
                        }
                    })
                    .show();
        }
    }

    /**
     * Sends sys, ver_code, brand and model to the update endpoint while a progress dialog is
     * shown; the dialog is dismissed in both the success and error callbacks. On error the finish
     * listener is not called and code keeps its earlier value.
     */
    @SuppressLint("CheckResult")
    public void checkUpdate() {
        final Map map = new HashMap<>();
        map.put("sys", "ANDROID");
        map.put("ver_code", Tools.getVersionCode());
        map.put("brand", PhoneInfo.getPhoneBrand());
        map.put("model", PhoneInfo.getPhoneModel());

        UIUtils.showProgressDialog(mContext);
        ApiFactory.getInterfaceApi()
                .requestUpData(ServerRequest.create(map))
                .enqueue(new BaseCallback<AppUpDataBean>(mContext) {

                    @Override
                    public void onSuccess(AppUpDataBean appUpDataBean) {
                        UIUtils.dismissProgressDialog();
                        if (appUpDataBean != null) {
                            newVersionName = appUpDataBean.getVer();
                            newVersionCode = appUpDataBean.getVer_code();
                            DownLoadUrl = appUpDataBean.getDownload_url();
                            intro = appUpDataBean.getDes();
                            // Only the exact value 1 means a forced update; any other value makes
                            // the update optional.
                            forceUpdate = appUpDataBean.getRequire_upgrade() == 1;
                            int curVersionCode = 0;
                            try {
                                PackageInfo mPackageInfo;
                                mPackageInfo = mContext.getPackageManager()
                                        .getPackageInfo(mContext.getPackageName(),
                                                0);
                                // If the package lookup fails, curVersionCode stays 0; the finish
                                // listener then gets FALIUR and is called again below with the
                                // code computed from 0.
                                curVersionCode = mPackageInfo.versionCode;
                            } catch (PackageManager.NameNotFoundException e) {
                                if (mFinishListener != null) {
                                    mFinishListener.mOnFinish(FALIUR);
                                }
                            }
                            // Worked example: installed 12 and server 13 with require_upgrade 1
                            // gives FORCE_UPDATE; installed 13 or higher gives NO_UPDATE.
                            if (curVersionCode >= newVersionCode) {
                                code = NO_UPDATE;
                            } else {
                                if (curVersionCode < newVersionCode) {
                                    if (forceUpdate) {
                                        code = FORCE_UPDATE;
                                    } else {
                                        code = UPDATE;
                                    }
                                }
                            }
                        } else {
                            // A null body counts as no update rather than a failure.
                            code = NO_UPDATE;
                        }
                        if (mFinishListener != null) {
                            mFinishListener.mOnFinish(code);
                        }
                    }

                    @Override
                    public void onError() {
                        super.onError();
                        UIUtils.dismissProgressDialog();
                    }
                });
    }

    /**
     * Queues the APK download and records where the file will land; it is reached only from the
     * update button when code is UPDATE or FORCE_UPDATE.
     */
    private void down() {
        ((BaseApplication) mContext.getApplicationContext()).saveInt("isFirst", 1);
        //注册广播监听系统的下载完成事件
        final IntentFilter intentFilter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // Each call registers a new receiver on the application instance for the system's
        // download-complete broadcast.
        BaseApplication.getInstance().registerReceiver(new DownLoadCompleteReceiver(), intentFilter);
        final DownloadManager downloadManager = (DownloadManager) mContext.getSystemService(Context.DOWNLOAD_SERVICE);
        final DownloadManager.Request request = new DownloadManager.Request(Uri.parse(DownLoadUrl));

        //配置下载请求
        request.setAllowedNetworkTypes(DownloadManager.Request.NETWORK_MOBILE | DownloadManager.Request.NETWORK_WIFI);

        //设置文件存放目录
        File cacheDir = BaseApplication.getInstance().getExternalCacheDir();
        // The file name comes from the server build number; for example, newVersionCode 13 gives
        // tellenia_13.apk in the app's external cache directory.
        File destFile = new File(cacheDir, String.format(Locale.CHINA, "tellenia_%s.apk", newVersionCode));
        request.setDestinationUri(Uri.fromFile(destFile));
        //设置通知标题
        request.setTitle("云爱装");
        //设置通知栏可见性
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        final long id = downloadManager.enqueue(request);
        // Saves the destination path under a key built from the queued id; for example, id 42
        // gives key downloadedFile42, so the path can be found from the id.
        Hawk.put("downloadedFile" + id, destFile.getAbsolutePath());
        // Cancels any timer from an earlier down() call so its timeout does not check an older id.
        if (mCustomCountDownTimer != null) {
            mCustomCountDownTimer.cancel();
            mCustomCountDownTimer = null;
        }
        //强制更新时下载设置5分钟超时，超时之后检查下载状态
        if (code == FORCE_UPDATE) {
            // 300000 ms is five minutes; the one-second ticks do nothing and only onFinish acts.
            mCustomCountDownTimer = new CountDownTimer(300_000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }

                @Override
                public void onFinish() {
                    checkStatus(downloadManager, id);
                }
            }.start();
        }
    }

    /**
     * Reads the download's row by id, and does nothing if no row is found. A still-running
     * download is removed and reported as failed, and a failed one is only reported. Pending,
     * paused or successful downloads are left alone.
     */
    private void checkStatus(DownloadManager downloadManager, long id) {
        DownloadManager.Query query = new DownloadManager.Query();
        query.setFilterById(id);
        final Cursor cursor = downloadManager.query(query);
        if (cursor.moveToFirst()) {
            int status = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS));
            switch (status) {
                case DownloadManager.STATUS_RUNNING:
                    //超时仍在下载，取消下载
                    downloadManager.remove(id);
                    EventBus.getDefault().post(new DownLoadApkFailEvent());
                    break;
                case DownloadManager.STATUS_FAILED:
                    EventBus.getDefault().post(new DownLoadApkFailEvent());
                    break;
                default:
                    break;
            }
        }
    }

    private static void downloadApk(Context context) {
        final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(DownLoadUrl));
        context.startActivity(intent);
    }

    /**
     * Receives code after checkUpdate() succeeds, and also FALIUR when the package lookup fails.
     */
    public interface mOnUpdateFinishListener {
        void mOnFinish(int code);
    }

    public void mSetOnUpdateFinishListener(mOnUpdateFinishListener mFinishListener) {
        this.mFinishListener = mFinishListener;
    }

    private mOnUpdateFinishListener mFinishListener;

    /**
     * which is 1 for the update button and 0 for cancel; code is the result the dialog was built
     * from.
     */
    public interface mOnClickDialogListener {
        void onClick(int code, int which);
    }

    public void mSetOnClickDialogListener(mOnClickDialogListener mClickListener) {
        this.mOnClickListener = mClickListener;
    }

    private mOnClickDialogListener mOnClickListener;
}
