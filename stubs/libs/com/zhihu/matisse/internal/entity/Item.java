package com.zhihu.matisse.internal.entity;

import android.net.Uri;

/**
 * Stand-in for Matisse (no registry here serves it): one picked picture.
 */
public class Item {

    public final Uri uri;
    public final String mimeType;
    public final long size;

    public Item(Uri uri, String mimeType, long size) {
        this.uri = uri;
        this.mimeType = mimeType;
        this.size = size;
    }

    public Uri getContentUri() {
        return uri;
    }
}
