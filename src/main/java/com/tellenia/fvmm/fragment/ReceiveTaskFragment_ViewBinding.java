/*
 * Connects ReceiveTaskFragment's view fields to the views of its inflated layout and later
 * releases them. The constructor runs through ButterKnife.bind in onCreateView. It looks up each
 * id in the source view and assigns it to the matching field, so every field is set before
 * onViewCreated uses it. unbind, called from onDestroyView, nulls the same fields so the fragment
 * holds no references to destroyed views.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class ReceiveTaskFragment_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; unbind sets it to null to mark the binding as cleared.
     */
    private ReceiveTaskFragment target;

    @UiThread
    public ReceiveTaskFragment_ViewBinding(ReceiveTaskFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws an exception naming the field if the id is missing from
        // the layout or the view is of another type. A layout that drops one of these views
        // therefore fails at bind time, not later at first use.
        target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
        target.rvReceiveTask = Utils.findRequiredViewAsType(source, R.id.rv_receive_task, "field 'rvReceiveTask'", RecyclerView.class);
        target.refreshLayoutReceiveTask = Utils.findRequiredViewAsType(source, R.id.refresh_layout_receive_task, "field 'refreshLayoutReceiveTask'", TwinklingRefreshLayout.class);
        target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
        target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.llFiltrateBottom = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_bottom, "field 'llFiltrateBottom'", LinearLayout.class);
        target.etFiltrateSearch = Utils.findRequiredViewAsType(source, R.id.et_filtrate_search, "field 'etFiltrateSearch'", EditText.class);
        target.tvFiltrateTime = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time, "field 'tvFiltrateTime'", TextView.class);
        target.tvFiltrateTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_start, "field 'tvFiltrateTimeStart'", TextView.class);
        target.tvFiltrateTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_end, "field 'tvFiltrateTimeEnd'", TextView.class);
        target.llFiltrateTime = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_time, "field 'llFiltrateTime'", LinearLayout.class);
        target.gvFiltrateLable = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_lable, "field 'gvFiltrateLable'", RecyclerView.class);
        target.rlFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_filtrate, "field 'rlFiltrate'", RelativeLayout.class);
        target.dlLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'dlLayout'", DrawerLayout.class);
        target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ReceiveTaskFragment target = this.target;
        // A second unbind finds target already null and throws, so unbind must run once per bind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // All 20 fields set in the constructor are cleared here, so a new bound view needs a line
        // in both places.
        target.tvTotalData = null;
        target.tvSort = null;
        target.ivAdd = null;
        target.ivFiltrate = null;
        target.rvReceiveTask = null;
        target.refreshLayoutReceiveTask = null;
        target.ivRefreshView = null;
        target.llEmptyView = null;
        target.tvReset = null;
        target.tvSure = null;
        target.llFiltrateBottom = null;
        target.etFiltrateSearch = null;
        target.tvFiltrateTime = null;
        target.tvFiltrateTimeStart = null;
        target.tvFiltrateTimeEnd = null;
        target.llFiltrateTime = null;
        target.gvFiltrateLable = null;
        target.rlFiltrate = null;
        target.dlLayout = null;
        target.pageCover = null;
    }
}
