/*
 * Adapts Glide 4 to Matisse's ImageEngine so the picker can draw grid thumbnails and full
 * previews. Thumbnails, GIF ones included, are decoded as still bitmaps and center-cropped to a
 * resize-by-resize square. Previews scale to fit the given box at high priority, and GIF previews
 * go through asGif so they animate.
 */
package com.tellenia.fvmm.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Priority;
import com.bumptech.glide.request.RequestOptions;
import com.zhihu.matisse.engine.ImageEngine;

public class Glide4Engine implements ImageEngine {
    @Override
    public void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        com.bumptech.glide.Glide.with(context).asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop())
                .into(imageView);
    }

    @Override
    public void loadGifThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri) {
        // asBitmap makes a GIF thumbnail a still frame, so it looks the same as one from
        // loadThumbnail.
        com.bumptech.glide.Glide.with(context).asBitmap()
                .load(uri)
                .apply(new RequestOptions().override(resize, resize).placeholder(placeholder).centerCrop())
                .into(imageView);
    }

    @Override
    public void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        com.bumptech.glide.Glide.with(context)
                .load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }

    @Override
    public void loadGifImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri) {
        com.bumptech.glide.Glide.with(context)
                .asGif()
                .load(uri)
                .apply(new RequestOptions().override(resizeX, resizeY).priority(Priority.HIGH).fitCenter())
                .into(imageView);
    }

    /**
     * Returning true tells Matisse that loadGifImage can play animated GIFs.
     */
    public boolean supportAnimatedGif() {
        return true;
    }
}
