/*
 * Closes itself right after base setup if the intent carries the brought-to-front flag or the
 * activity is not its task's root; otherwise it stays open and does nothing more here.
 */
package com.tellenia.fvmm.activity;

import android.os.Bundle;

import com.tellenia.fvmm.common.BaseActivity;

public class SplashActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0x400000: FLAG_ACTIVITY_BROUGHT_TO_FRONT, the existing task is just resumed
        if ((getIntent().getFlags() & 0x400000) != 0) {
            finish();
            return;
        }
        if (!isTaskRoot()) {
            finish();
            return;
        }
    }
}
