/*
 * Shows the about screen: a title bar with a back button, and the installed app's version name
 * read from the package manager.
 */
package com.tellenia.fvmm.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.common.BaseActivity;

/**
 * 关于我们: the app name and the installed version.
 */
public class AboutUsActivity extends BaseActivity {

    /**
     * Opens the screen from the given activity; no extras are passed.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AboutUsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about_us_info);
        addStatusBarPadding(findViewById(R.id.ll_title_bar));
        ((TextView) findViewById(R.id.tv_title_bar_title)).setText("关于我们");
        findViewById(R.id.iv_title_bar_back).setOnClickListener(v -> onBackPressed());
        // Stays empty if the package lookup fails, so the label then ends at the prefix and "V".
        String version = "";
        try {
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_about_us_version)).setText("当前版本：V" + version);
    }
}
