/*
 * InputFilter that caps EditText content at mMax chars. It trims input that only partly fits, and
 * it rejects input with a toast when no room is left.
 */
package com.tellenia.fvmm.util;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;

/**
 * 设置EditText最大长度
 */
public class MyLengthFilter implements InputFilter {

    private final int mMax;
    private Context context;
    private String toastStart = "最多只能填写";
    private String toastEnd = "个字";

    public MyLengthFilter(int max, Context context) {
        mMax = max;
        this.context = context;
    }

    public MyLengthFilter(Context context, int max, String toastStart, String toastEnd) {
        mMax = max;
        this.toastStart = toastStart;
        this.toastEnd = toastEnd;
        this.context = context;
    }

    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // keep is the room left once the replaced span is removed: with max 10, an 8-char text and
        // 2 chars being replaced, keep is 4.
        int keep = mMax - (dest.length() - (dend - dstart));
        // A toast appears only when nothing fits; a partial trim is silent.
        if (keep <= 0) {
            ToastUtil.showShort(context, toastStart + mMax + toastEnd);
            return "";
        } else if (keep >= end - start) {
            return null; // keep original
        } else {
            // keep becomes an end index in source. If the last kept char is a high surrogate, it
            // steps back one so a surrogate pair is never split, and it returns empty if nothing
            // remains.
            keep += start;
            if (Character.isHighSurrogate(source.charAt(keep - 1))) {
                --keep;
                if (keep == start) {
                    return "";
                }
            }
            return source.subSequence(start, keep);
        }
    }

    public int getMax() {
        return mMax;
    }
}
