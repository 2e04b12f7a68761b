/*
 * Connects each view field of TerraceContentActivity to a view in its layout, and later clears
 * those fields. The constructor looks up every id under the given root view and writes the result
 * straight into the activity's field, so the layout must already be inflated when it runs. unbind
 * then sets the same fields back to null and may run only once per binding. The bound views
 * include a DrawerLayout, a TwinklingRefreshLayout, two RecyclerViews and an EditText alongside
 * plain text, image and layout views.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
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

/**
 * Holds the activity between binding and unbinding; a null activity field marks the binding as
 * already cleared.
 */
public class TerraceContentActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled by unbind, which uses its null state to detect a second
     * call.
     */
    private TerraceContentActivity activity;

    /**
     * Each findRequiredViewAsType call throws IllegalStateException, quoting the field description
     * string, when the id is missing under view or the found view is not of the requested class,
     * so a layout lacking any of these ids fails at bind time rather than at first use.
     */
    public TerraceContentActivity_ViewBinding(TerraceContentActivity activity, View view) {
        this.activity = activity;
        activity.ivTitleBarBack = Utils.findRequiredViewAsType(view, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        activity.tvTitleBarTitle = Utils.findRequiredViewAsType(view, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        activity.ivTitleBarRight = Utils.findRequiredViewAsType(view, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        activity.tvTitleBarRight = Utils.findRequiredViewAsType(view, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        // This lookup has no type argument, so any View under this id is accepted and no cast can
        // fail.
        activity.vDivider = Utils.findRequiredView(view, R.id.v_divider, "field 'vDivider'");
        activity.llTitleBar = Utils.findRequiredViewAsType(view, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        activity.tvMyArticleDirectory = Utils.findRequiredViewAsType(view, R.id.tv_my_article_directory, "field 'tvMyArticleDirectory'", TextView.class);
        activity.tvTotalData = Utils.findRequiredViewAsType(view, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
        activity.ivMyArticleFiltrate = Utils.findRequiredViewAsType(view, R.id.iv_my_article_filtrate, "field 'ivMyArticleFiltrate'", ImageView.class);
        activity.tvMyArticleSort = Utils.findRequiredViewAsType(view, R.id.tv_my_article_sort, "field 'tvMyArticleSort'", TextView.class);
        activity.rlScreen = Utils.findRequiredViewAsType(view, R.id.rl_screen, "field 'rlScreen'", RelativeLayout.class);
        activity.rvRefresh = Utils.findRequiredViewAsType(view, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
        activity.ivRefreshView = Utils.findRequiredViewAsType(view, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
        activity.llEmptyView = Utils.findRequiredViewAsType(view, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
        // The view under this id must be a TwinklingRefreshLayout or a subclass of it, or binding
        // stops here with an exception.
        activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        activity.llRefreshLayout = Utils.findRequiredViewAsType(view, R.id.ll_refresh_layout, "field 'llRefreshLayout'", LinearLayout.class);
        activity.llMyArticleContent = Utils.findRequiredViewAsType(view, R.id.ll_my_article_content, "field 'llMyArticleContent'", LinearLayout.class);
        activity.tvReset = Utils.findRequiredViewAsType(view, R.id.tv_reset, "field 'tvReset'", TextView.class);
        activity.tvSure = Utils.findRequiredViewAsType(view, R.id.tv_sure, "field 'tvSure'", TextView.class);
        activity.llFiltrateBottom = Utils.findRequiredViewAsType(view, R.id.ll_filtrate_bottom, "field 'llFiltrateBottom'", LinearLayout.class);
        activity.etFiltrateSearch = Utils.findRequiredViewAsType(view, R.id.et_filtrate_search, "field 'etFiltrateSearch'", EditText.class);
        activity.tvFiltrateTime = Utils.findRequiredViewAsType(view, R.id.tv_filtrate_time, "field 'tvFiltrateTime'", TextView.class);
        activity.tvFiltrateTimeStart = Utils.findRequiredViewAsType(view, R.id.tv_filtrate_time_start, "field 'tvFiltrateTimeStart'", TextView.class);
        activity.tvFiltrateTimeEnd = Utils.findRequiredViewAsType(view, R.id.tv_filtrate_time_end, "field 'tvFiltrateTimeEnd'", TextView.class);
        activity.llFiltrateTime = Utils.findRequiredViewAsType(view, R.id.ll_filtrate_time, "field 'llFiltrateTime'", LinearLayout.class);
        activity.gvFiltrateLable = Utils.findRequiredViewAsType(view, R.id.gv_filtrate_lable, "field 'gvFiltrateLable'", RecyclerView.class);
        activity.rlFiltrate = Utils.findRequiredViewAsType(view, R.id.rl_filtrate, "field 'rlFiltrate'", RelativeLayout.class);
        // Lookups run in order, so if one throws, the fields above it are already assigned while
        // the rest stay unset.
        activity.dlLayout = Utils.findRequiredViewAsType(view, R.id.dl_layout, "field 'dlLayout'", DrawerLayout.class);
    }

    @Override
    public void unbind() {
        // Copies the reference into a local before the field is cleared, so the view fields can
        // still be nulled below.
        TerraceContentActivity activity = this.activity;
        // A second unbind finds the field null and throws instead of silently doing nothing.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Releases this binding's reference to the activity.
        this.activity = null;

        // Nulls every field the constructor assigned, so the activity keeps no view references
        // after unbinding; activity code that reads these fields afterwards gets null.
        activity.ivTitleBarBack = null;
        activity.tvTitleBarTitle = null;
        activity.ivTitleBarRight = null;
        activity.tvTitleBarRight = null;
        activity.vDivider = null;
        activity.llTitleBar = null;
        activity.tvMyArticleDirectory = null;
        activity.tvTotalData = null;
        activity.ivMyArticleFiltrate = null;
        activity.tvMyArticleSort = null;
        activity.rlScreen = null;
        activity.rvRefresh = null;
        activity.ivRefreshView = null;
        activity.llEmptyView = null;
        activity.refreshLayout = null;
        activity.llRefreshLayout = null;
        activity.llMyArticleContent = null;
        activity.tvReset = null;
        activity.tvSure = null;
        activity.llFiltrateBottom = null;
        activity.etFiltrateSearch = null;
        activity.tvFiltrateTime = null;
        activity.tvFiltrateTimeStart = null;
        activity.tvFiltrateTimeEnd = null;
        activity.llFiltrateTime = null;
        activity.gvFiltrateLable = null;
        activity.rlFiltrate = null;
        // Any field added to the constructor needs a matching null here, or it keeps its view
        // after unbind.
        activity.dlLayout = null;
    }
}
