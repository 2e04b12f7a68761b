/*
 * Fresco-backed image view that loads images from URLs or from resources. One of the static init
 * methods must run before any instance is created, because every load goes through Fresco's
 * controller builder. setImageUrl joins relative paths onto the base image URL from
 * SysDoMainManager.
 */
package com.tellenia.fvmm.view;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.core.ImagePipelineConfig;
import com.tellenia.fvmm.util.L;
import com.tellenia.fvmm.util.SysDoMainManager;

public class MyImageView extends SimpleDraweeView {
    /**
     * Passes the context to Fresco.initialize with default pipeline settings; the overload below
     * takes a custom ImagePipelineConfig.
     */
    public static void init(Context context){
         Fresco.initialize(context);
    }
    public static void init(Context context, ImagePipelineConfig config){
        Fresco.initialize(context,config);
    }
    public MyImageView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public MyImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public void setImageUrl(String url) {
        // A null or empty url does nothing and leaves the current image in place.
        if (!TextUtils.isEmpty(url)) {
            String uri = url;
            // Any string starting with "http", including https, is used as is; otherwise
            // "img/a.png" becomes the base image URL plus "/img/a.png".
            if(url.indexOf("http") != 0){
                 uri = SysDoMainManager.queryBaseImageUrl()+ "/" + url;
            }
            try {
                // Passing the current controller as the old one lets Fresco reuse it, and animated
                // images play automatically; errors while building the request are logged through
                // L.
                setController(Fresco.newDraweeControllerBuilder()
                        .setUri(Uri.parse(uri)).setAutoPlayAnimations(true).setOldController(getController()).build());

            } catch (Exception e) {
                L.e(e);
            }
        }
    }

    @Override
    public void setImageURI(Uri uri) {
        try{
            // Exceptions from the base call are dropped, so a failed load leaves the view
            // unchanged.
            super.setImageURI(uri);
        }catch (Exception e){
        }
    }

    @Override
    public void setImageResource(int resId) {
        setController(Fresco.newDraweeControllerBuilder()
                .setOldController(getController())
                .setUri(Uri.parse("res:///" + resId))
                .build());
    }



}
