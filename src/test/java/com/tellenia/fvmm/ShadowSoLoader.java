package com.tellenia.fvmm;

import android.content.Context;

import com.facebook.soloader.SoLoader;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host here (Robolectric on a plain JVM) has no native library folder for the app, so Fresco's native loader
 * is given nothing to set up; the views that use Fresco still inflate and take their image URIs.
 */
@Implements(SoLoader.class)
public class ShadowSoLoader {
    /**
     * Does nothing, so no native library is looked for on this host.
     */
    @Implementation
    protected static void init(Context context, int flags) {
    }
}
