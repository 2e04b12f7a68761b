/*
 * Binds twelve views of the PhotosDetailActivity layout onto that activity's fields and later
 * releases them. The constructor looks up each id under the given source view and stores the
 * result on the target. unbind then drops every one of those references. The object supports one
 * unbind after construction, because a second call finds no target and throws.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public class PhotosDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields are filled in; unbind sets this to null, and that null is how a
     * repeated unbind is detected.
     */
    private PhotosDetailActivity target;

    /**
     * Each lookup is required, so an id missing from source stops the bind with an exception
     * naming the field. The typed lookups also fail when the view found is of another class.
     */
    public PhotosDetailActivity_ViewBinding(PhotosDetailActivity target, View source) {
        this.target = target;

        target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        // vDivider is taken as a plain View, so no type check applies to it.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.tvPhotoDirectory = Utils.findRequiredViewAsType(source, R.id.tv_photo_directory, "field 'tvPhotoDirectory'", TextView.class);
        // tvPhotoEdit and tvPhotoDel are checked as ImageView, and llTitleBar above as
        // RelativeLayout, so the layout must supply those classes at these ids.
        target.tvPhotoEdit = Utils.findRequiredViewAsType(source, R.id.tv_photo_edit, "field 'tvPhotoEdit'", ImageView.class);
        target.tvPhotoDel = Utils.findRequiredViewAsType(source, R.id.tv_photo_del, "field 'tvPhotoDel'", ImageView.class);
        target.rvPhoto = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rvPhoto'", SwipeRecyclerView.class);
        target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied to a local before this.target is cleared, so the fields below can
        // still be nulled while any later call hits the check and throws.
        PhotosDetailActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every field assigned in the constructor is nulled here, so after unbind the activity
        // holds none of the bound views; a field added to one list must be added to the other.
        target.ivTitleBarBack = null;
        target.tvTitleBarTitle = null;
        target.ivTitleBarRight = null;
        target.tvTitleBarRight = null;
        target.vDivider = null;
        target.llTitleBar = null;
        target.tvPhotoDirectory = null;
        target.tvPhotoEdit = null;
        target.tvPhotoDel = null;
        target.rvPhoto = null;
        target.ivRefreshView = null;
        target.llEmptyView = null;
    }
}
