package com.tellenia.fvmm.activity;

import android.content.Context;
import android.content.SharedPreferences;

import com.tellenia.fvmm.common.BaseApplication;

/**
 * Small string values kept in the app's shared preferences across logins (e.g. the last phone).
 */
public class SharedPrefs {

    private static SharedPreferences prefs() {
        // All keys live in the one private "fvmm" file.
        return BaseApplication.getInstance().getSharedPreferences("fvmm", Context.MODE_PRIVATE);
    }

    public static void put(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static String getUserPhone() {
        // Returns "" rather than null when nothing was stored; the key must match the one given to
        // put.
        return prefs().getString("userPhone", "");
    }
}
