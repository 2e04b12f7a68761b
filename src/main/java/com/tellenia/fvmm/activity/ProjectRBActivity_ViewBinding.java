/*
 * Connects the views of an inflated ProjectRBActivity layout to the activity's fields, and later
 * clears them. The constructor looks up ten views by resource id inside the given source view and
 * casts each one to its declared widget type. unbind nulls the same fields and the stored target,
 * so it can succeed only once per binding.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class ProjectRBActivity_ViewBinding implements Unbinder {
    private ProjectRBActivity target;

    /**
     * Each lookup throws with the field name in its message if the id is missing from the layout
     * or the view has another type, so the source layout must contain all ten ids. Note that
     * pageCover is read from the permission_page_cover id, not from an id that matches its name.
     */
    public ProjectRBActivity_ViewBinding(ProjectRBActivity target, View source) {
        this.target = target;

        target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.rlFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_filtrate, "field 'rlFiltrate'", RelativeLayout.class);
        target.dlLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'dlLayout'", DrawerLayout.class);
        target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ProjectRBActivity target = this.target;
        // The target field also serves as the bound flag. A second call finds it null and throws
        // instead of clearing again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // The target is released before its fields are nulled, so afterward the binding holds
            // no reference to the activity.
            this.target = null;
            target.ivTitleBarBack = null;
            target.tvTitleBarTitle = null;
            target.ivTitleBarRight = null;
            target.llTitleBar = null;
            target.rvRefresh = null;
            target.llEmptyView = null;
            target.refreshLayout = null;
            target.rlFiltrate = null;
            target.dlLayout = null;
            target.pageCover = null;
        }
    }
}
