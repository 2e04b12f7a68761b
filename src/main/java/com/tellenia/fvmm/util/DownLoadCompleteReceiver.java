/*
 * Finishes an APK update download that DownloadManager reports. Only ids with a stored Hawk path
 * are handled. For those, the receiver unregisters itself, clears the entry, and then either opens
 * the installer on the file or posts DownLoadApkFailEvent.
 */
package com.tellenia.fvmm.util;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;

import androidx.core.content.FileProvider;

import com.orhanobut.hawk.Hawk;
import com.tellenia.fvmm.event.DownLoadApkFailEvent;

import org.greenrobot.eventbus.EventBus;

import java.io.File;

/**
 * Handles the end of the update download started by CheckUpdate: a finished APK is handed to the
 * installer, a failed one is reported with DownLoadApkFailEvent. Downloads CheckUpdate did not
 * start (no "downloadedFile" + id entry) are ignored.
 */
class DownLoadCompleteReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Download id 17, for example, reads the Hawk key "downloadedFile17".
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        String path = Hawk.get("downloadedFile" + id);
        if (path == null) {
            return;
        }
        // This happens before the outcome is checked, so each handled id is processed once,
        // whether it succeeded or failed.
        context.unregisterReceiver(this);
        Hawk.delete("downloadedFile" + id);
        // A successful status alone does not prove the file still exists at the saved path.
        if (isSuccessful(context, id) && new File(path).exists()) {
            install(context, new File(path));
        } else {
            EventBus.getDefault().post(new DownLoadApkFailEvent());
        }
    }

    private boolean isSuccessful(Context context, long id) {
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        try (Cursor cursor = downloadManager.query(new DownloadManager.Query().setFilterById(id))) {
            // An empty cursor, meaning an id DownloadManager no longer knows, counts as a failure.
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        }
    }

    private void install(Context context, File apk) {
        Intent install = new Intent(Intent.ACTION_VIEW);
        install.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, "com.tellenia.fvmm.fileProvider", apk);
            install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } else {
            uri = Uri.fromFile(apk);
        }
        install.setDataAndType(uri, "application/vnd.android.package-archive");
        context.startActivity(install);
    }
}
