/*
 * Binds the view fields of RelationStatisticsFragment to views inside an inflated layout, and
 * later releases them, through ButterKnife's Unbinder. The constructor looks each field up by its
 * id in source and casts it to the field's type. unbind() drops the stored fragment reference and
 * sets every bound field back to null.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class RelationStatisticsFragment_ViewBinding implements Unbinder {
    private RelationStatisticsFragment target;

    public RelationStatisticsFragment_ViewBinding(RelationStatisticsFragment target, View source) {
        this.target = target;

        // Each lookup searches only within source. It throws if the id is missing there or names a
        // view of another type, and the quoted field name goes into that error message.
        target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
        target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
        target.llRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ll_refresh_layout, "field 'llRefreshLayout'", LinearLayout.class);
        target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
        target.llTotalData = Utils.findRequiredViewAsType(source, R.id.ll_total_data, "field 'llTotalData'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        RelationStatisticsFragment target = this.target;
        // A second unbind() call finds target already null and throws, so each binding can be
        // cleared only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The stored reference is cleared before the fields, which is what makes any repeat call
        // fail at the check above.
        this.target = null;

        target.tbLayout = null;
        target.rvRefresh = null;
        target.refreshLayout = null;
        target.ivRefreshView = null;
        target.llEmptyView = null;
        target.llRefreshLayout = null;
        target.tvTotalData = null;
        target.tvSort = null;
        target.ivAdd = null;
        target.ivFiltrate = null;
        target.llTotalData = null;
    }
}
