/*
 * Shows centred short or long toasts, taking either a string resource resolved through UIUtils or
 * a context and message from the caller. All three methods follow one pattern: create the toast
 * with no text, set the text, centre it and show it, with a catch-all retry posted to the main
 * looper.
 */
package com.tellenia.fvmm.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtil {

    /**
     * Toasts are centred on the screen. If showing one throws, for example on a thread without a
     * Looper, the fallback shows a plain toast from the main looper.
     */
    public static void showShort(int res) {
        try {
            @SuppressLint("ShowToast")
            Toast toast = Toast.makeText(UIUtils.getContext(), null, Toast.LENGTH_SHORT);
            // The text is set after makeText rather than passed to it. The catch covers a failure
            // at any of these steps, including the resource lookup.
            toast.setText(UIUtils.getString(res));
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(UIUtils.getContext(), UIUtils.getString(res), Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Same pattern as the resource overload, but with the caller's context and a message that is
     * already resolved.
     */
    public static void showShort(Context context, String message) {
        try {
            @SuppressLint("ShowToast")
            Toast toast = Toast.makeText(context, null, Toast.LENGTH_SHORT);
            toast.setText(message);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            // The posted retry keeps a reference to context until the main looper runs it.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_SHORT).show());
        }
    }

    /**
     * Identical to the short variant except for LENGTH_LONG, which the fallback also keeps.
     */
    public static void showLong(Context context, String message) {
        try {
            @SuppressLint("ShowToast")
            Toast toast = Toast.makeText(context, null, Toast.LENGTH_LONG);
            toast.setText(message);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, Toast.LENGTH_LONG).show());
        }
    }
}
