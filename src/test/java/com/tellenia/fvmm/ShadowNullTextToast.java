package com.tellenia.fvmm;

import android.content.Context;
import android.widget.Toast;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowToast;

/**
 * As on a device, a toast made with no text takes its text later (ToastUtil does so); Robolectric's own makeText
 * fails on a null text.
 */
@Implements(Toast.class)
public class ShadowNullTextToast extends ShadowToast {
    @Implementation
    protected static Toast makeText(Context context, CharSequence text, int duration) {
        Toast toast = new Toast(context);
        toast.setDuration(duration);
        // A null text becomes an empty one so that setText accepts it; the app sets the real text
        // afterwards.
        toast.setText(text == null ? "" : text);
        return toast;
    }
}
