/*
 * Fills PublicityActivity's seven view fields from the inflated layout, and clears them again on
 * unbind. No click listeners are set here. The activity attaches its own in bindClickListeners
 * after binding, so those fields must already be filled.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class PublicityActivity_ViewBinding implements Unbinder {
    private PublicityActivity target;

    /**
     * If an id is missing, or its view has another type, the lookup throws with the field name in
     * the message. So the source layout must contain all seven ids.
     */
    public PublicityActivity_ViewBinding(PublicityActivity target, View source) {
        this.target = target;

        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.titleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'titleBarBack'", ImageView.class);
        target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'titleBarTitle'", TextView.class);
        target.allBtn = Utils.findRequiredViewAsType(source, R.id.pub_all_btn, "field 'allBtn'", TextView.class);
        target.leftMenuRecyclerView = Utils.findRequiredViewAsType(source, R.id.pub_left_menu, "field 'leftMenuRecyclerView'", RecyclerView.class);
        target.sortListRecyclerView = Utils.findRequiredViewAsType(source, R.id.pub_sort_list, "field 'sortListRecyclerView'", RecyclerView.class);
        target.emptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'emptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PublicityActivity target = this.target;
        // The first call clears target before nulling the fields, so a second unbind finds target
        // null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            this.target = null;
            target.llTitleBar = null;
            target.titleBarBack = null;
            target.titleBarTitle = null;
            target.allBtn = null;
            target.leftMenuRecyclerView = null;
            target.sortListRecyclerView = null;
            target.emptyView = null;
        }
    }
}
