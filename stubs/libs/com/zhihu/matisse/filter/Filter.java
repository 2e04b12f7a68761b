package com.zhihu.matisse.filter;

import android.content.Context;

import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.internal.entity.IncapableCause;
import com.zhihu.matisse.internal.entity.Item;

import java.util.Set;

/**
 * Stand-in for Matisse (no registry here serves it): a rule that can refuse a picked picture.
 */
public abstract class Filter {

    protected abstract Set<MimeType> constraintTypes();

    /** Null when the item may be chosen. */
    public abstract IncapableCause filter(Context context, Item item);

    /** Whether the item's type is one this filter checks. */
    protected boolean needFiltering(Context context, Item item) {
        for (MimeType type : constraintTypes()) {
            if (type.toString().equals(item.mimeType)) {
                return true;
            }
        }
        return false;
    }
}
