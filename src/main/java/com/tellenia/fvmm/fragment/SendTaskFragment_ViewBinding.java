/*
 * Connects the twenty view fields of SendTaskFragment to views in its inflated layout through
 * ButterKnife's Unbinder, and releases them. The constructor runs on the fragment's root view when
 * SendTaskFragment calls ButterKnife.bind in onCreateView, before any field is used. The fragment
 * keeps the returned Unbinder and calls unbind() in onDestroyView. After that every field is null
 * until the view is created and bound again.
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

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class SendTaskFragment_ViewBinding implements Unbinder {
    private SendTaskFragment target;

    public SendTaskFragment_ViewBinding(SendTaskFragment target, View source) {
        this.target = target;

        // Each field is looked up by id within source only and checked against its declared type.
        // A missing or mismatched view throws, and the message names the field.
        target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
        target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort, "field 'tvSort'", TextView.class);
        target.ivAdd = Utils.findRequiredViewAsType(source, R.id.iv_add, "field 'ivAdd'", ImageView.class);
        target.ivFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_filtrate, "field 'ivFiltrate'", ImageView.class);
        target.rvSendTask = Utils.findRequiredViewAsType(source, R.id.rv_send_task, "field 'rvSendTask'", RecyclerView.class);
        target.refreshLayoutSendTask = Utils.findRequiredViewAsType(source, R.id.refresh_layout_send_task, "field 'refreshLayoutSendTask'", TwinklingRefreshLayout.class);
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
        // dlLayout and pageCover are bound like the rest, and SendTaskFragment needs them even on
        // a blocked page: it hides dlLayout and passes pageCover to the permission check before
        // the list is set up.
        target.dlLayout = Utils.findRequiredViewAsType(source, R.id.dl_layout, "field 'dlLayout'", DrawerLayout.class);
        target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SendTaskFragment target = this.target;
        // Calling unbind() twice throws, because the first call nulls target before it clears the
        // fields.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // After this point the fragment holds no views from the destroyed layout. Any fragment
        // code that runs later, such as a request callback, finds these fields null.
        target.tvTotalData = null;
        target.tvSort = null;
        target.ivAdd = null;
        target.ivFiltrate = null;
        target.rvSendTask = null;
        target.refreshLayoutSendTask = null;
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
