/*
 * Connects CaseFragment to its layout by looking up 24 views by id in the given root view, casting
 * each to the type of its field and storing it in the fragment, then clearing the same fields in
 * unbind(). It must be constructed after the layout is inflated. Each binding can be unbound only
 * once, because target becomes null after the first call.
 */
package com.tellenia.fvmm.fragment;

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

import com.google.android.material.tabs.TabLayout;
import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class CaseFragment_ViewBinding implements Unbinder {
    private CaseFragment target;

    public CaseFragment_ViewBinding(CaseFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws IllegalStateException, naming the field, when an id is
        // missing from source or the view has the wrong class, so a layout change that drops any
        // of these ids fails here.
        target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        // The field and id names differ here: ivScreen is bound to iv_filtrate, so a rename must
        // keep this pairing.
        target.ivScreen = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivScreen'", ImageView.class);
        target.rvRefresh = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'rvRefresh'", RecyclerView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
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
        // gvFiltrateLable is bound as a RecyclerView, so the layout element with this id must be
        // one.
        target.gvFiltrateLable = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_lable, "field 'gvFiltrateLable'", RecyclerView.class);
        target.rlFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_filtrate, "field 'rlFiltrate'", RelativeLayout.class);
        target.dlLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'dlLayout'", DrawerLayout.class);
        // contentLay comes from ll_contentLay and pageCover from permission_page_cover; both must
        // be LinearLayouts in the layout.
        target.contentLay = Utils.findRequiredViewAsType(source, R.id.ll_contentLay, "field 'contentLay'", LinearLayout.class);
        target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
        target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
        // vDivider uses findRequiredView without a cast, so the element with this id may be any
        // View.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.llRefreshLayout = Utils.findRequiredViewAsType(source, R.id.ll_refresh_layout, "field 'llRefreshLayout'", LinearLayout.class);
    }

    @Override public void unbind() {
        CaseFragment t = this.target;
        if (t == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target before the fields makes a repeated unbind fail fast with
        // IllegalStateException.
        this.target = null;

        // Each of the 24 fields set in the constructor is reset here so the fragment stops holding
        // views of the destroyed layout; a field added to the constructor needs a matching line
        // here.
        t.tvTotalData = null;
        t.tvSort = null;
        t.ivAdd = null;
        t.ivScreen = null;
        t.rvRefresh = null;
        t.refreshLayout = null;
        t.ivRefreshView = null;
        t.llEmptyView = null;
        t.tvReset = null;
        t.tvSure = null;
        t.llFiltrateBottom = null;
        t.etFiltrateSearch = null;
        t.tvFiltrateTime = null;
        t.tvFiltrateTimeStart = null;
        t.tvFiltrateTimeEnd = null;
        t.llFiltrateTime = null;
        t.gvFiltrateLable = null;
        t.rlFiltrate = null;
        t.dlLayout = null;
        t.contentLay = null;
        t.pageCover = null;
        t.tbLayout = null;
        t.vDivider = null;
        t.llRefreshLayout = null;
    }
}
