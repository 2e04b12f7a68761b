/*
 * Rejects GIF picks in the Matisse media picker whose pixel width or height is below a minimum or
 * whose file size exceeds a limit. Matisse asks constraintTypes which MIME types the filter
 * covers, then calls filter for each item; a null result accepts the item, and a returned cause
 * blocks it with a message.
 */
package com.tellenia.fvmm.util;

import android.content.Context;
import android.graphics.Point;

import com.tellenia.fvmm.R;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.Item;
import com.zhihu.matisse.internal.utils.PhotoMetadataUtils;

import java.util.HashSet;
import java.util.Set;

/**
 * 加载Gif的尺寸过滤器
 */
public class GifSizeFilter extends Filter {

    private int mMinWidth;//最小宽度
    private int mMinHeight;//最小高度
    private int mMaxSize;//图片最大尺寸

    public GifSizeFilter(int minWidth, int minHeight, int maxSize) {
        mMinWidth = minWidth;
        mMinHeight = minHeight;
        mMaxSize = maxSize;
    }

    @Override
    public Set<MimeType> constraintTypes() { //过滤的类型
        // The set holds only GIF, so only GIF items are constrained by this filter.
        return new HashSet<MimeType>() {
            {
                add(MimeType.GIF);
            }
        };
    }

    @Override
    public com.zhihu.matisse.internal.entity.IncapableCause filter(Context context, Item item) {
        if (!needFiltering(context, item))
            return null;

        // Width and height come from the image behind the content URI, while item.size is the file
        // size in bytes that is compared with mMaxSize.
        Point size = PhotoMetadataUtils.getBitmapBound(context.getContentResolver(), item.getContentUri());
        if (size.x < mMinWidth || size.y < mMinHeight || item.size > mMaxSize) {
            // The message is filled with the minimum width and the byte limit converted to
            // megabytes; the minimum height is not shown to the user.
            return new com.zhihu.matisse.internal.entity.IncapableCause(1, context.getString(R.string.error_gif, mMinWidth, String.valueOf(PhotoMetadataUtils.getSizeInMB(mMaxSize))));
        }
        return null;
    }
}
