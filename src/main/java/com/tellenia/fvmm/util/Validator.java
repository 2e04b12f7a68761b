package com.tellenia.fvmm.util;

import android.text.TextUtils;

import java.util.regex.Pattern;

/**
 * Input rules.
 */
public class Validator {
    /**
     * A mainland mobile number: 11 digits starting with 13 to 19.
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isMobile(String text) {
        // Null and empty text fail before matching. matches() needs the whole string, so
        // surrounding spaces also fail.
        return !TextUtils.isEmpty(text) && MOBILE.matcher(text).matches();
    }
}
