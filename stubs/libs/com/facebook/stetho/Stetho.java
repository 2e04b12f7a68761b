package com.facebook.stetho;

import android.content.Context;

/**
 * Stand-in for Stetho, which no registry here serves: there is no Chrome DevTools bridge to start.
 */
public class Stetho {

    public static void initializeWithDefaults(Context context) {
    }
}
