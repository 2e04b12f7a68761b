/*
 * Throws on a null argument or when not on the main thread. A thread without a Looper gets null
 * from myLooper and also fails.
 */
package com.tellenia.fvmm.util;

import android.os.Looper;

/**
 * Argument and thread checks for RxView.
 */
class Preconditions {

    static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    static void checkUiThread() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("Must be called from the main thread. Was: " + Thread.currentThread());
        }
    }
}
