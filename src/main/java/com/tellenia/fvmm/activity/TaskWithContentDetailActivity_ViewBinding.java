/*
 * Wires the activity's view fields to the views in the given root and releases them again on
 * unbind. The constructor looks up each id and assigns it straight into a package-visible field of
 * the target. A missing id or a view of the wrong type fails at that point rather than later.
 * unbind nulls every field and the stored target, so the bindings can be cleared only once.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;

public class TaskWithContentDetailActivity_ViewBinding implements Unbinder {

    /**
     * Holds the activity until unbind; null afterward marks the bindings as cleared.
     */
    private TaskWithContentDetailActivity target;

    /**
     * The root view has to contain every id listed below. The assignments work because the
     * activity's fields are not private.
     */
    public TaskWithContentDetailActivity_ViewBinding(TaskWithContentDetailActivity target, View view) {
        this.target = target;

        target.ivTitleBarBack = Utils.findRequiredViewAsType(view, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(view, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        target.ivTitleBarRight = Utils.findRequiredViewAsType(view, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        target.tvTitleBarRight = Utils.findRequiredViewAsType(view, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        // This lookup checks only that the view exists, because the field is a plain View and
        // needs no cast.
        target.vDivider = Utils.findRequiredView(view, R.id.v_divider, "field 'vDivider'");
        target.llTitleBar = Utils.findRequiredViewAsType(view, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.wvTaskContent = Utils.findRequiredViewAsType(view, R.id.wv_task_content, "field 'wvTaskContent'", WebView.class);
        target.rvTaskContent = Utils.findRequiredViewAsType(view, R.id.rv_task_content, "field 'rvTaskContent'", RecyclerView.class);
        target.flTaskContentPlug = Utils.findRequiredViewAsType(view, R.id.fl_task_content_plug, "field 'flTaskContentPlug'", FlowLayout.class);
        target.flTaskContentLable = Utils.findRequiredViewAsType(view, R.id.fl_task_content_lable, "field 'flTaskContentLable'", FlowLayout.class);
        target.llTaskContentBottomPlug = Utils.findRequiredViewAsType(view, R.id.ll_task_content_bottom_plug, "field 'llTaskContentBottomPlug'", LinearLayout.class);
        target.tvTaskContentQr = Utils.findRequiredViewAsType(view, R.id.tv_task_content_qr, "field 'tvTaskContentQr'", TextView.class);
        target.tvTaskContentPoster = Utils.findRequiredViewAsType(view, R.id.tv_task_content_poster, "field 'tvTaskContentPoster'", TextView.class);
        target.llTaskContentBottomAction = Utils.findRequiredViewAsType(view, R.id.ll_task_content_bottom_action, "field 'llTaskContentBottomAction'", LinearLayout.class);
        target.llTaskContentBottom = Utils.findRequiredViewAsType(view, R.id.ll_task_content_bottom, "field 'llTaskContentBottom'", LinearLayout.class);
        target.ivRefreshView = Utils.findRequiredViewAsType(view, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(view, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
        target.rlTaskContent = Utils.findRequiredViewAsType(view, R.id.rl_task_content, "field 'rlTaskContent'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        TaskWithContentDetailActivity target = this.target;
        // A second unbind call throws here instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes any later unbind call fail the check above.
        this.target = null;

        // Nulling each field drops the activity's references to the views, so the view tree is not
        // held through these fields after unbind.
        target.ivTitleBarBack = null;
        target.tvTitleBarTitle = null;
        target.ivTitleBarRight = null;
        target.tvTitleBarRight = null;
        target.vDivider = null;
        target.llTitleBar = null;
        target.wvTaskContent = null;
        target.rvTaskContent = null;
        target.flTaskContentPlug = null;
        target.flTaskContentLable = null;
        target.llTaskContentBottomPlug = null;
        target.tvTaskContentQr = null;
        target.tvTaskContentPoster = null;
        target.llTaskContentBottomAction = null;
        target.llTaskContentBottom = null;
        target.ivRefreshView = null;
        target.llEmptyView = null;
        target.rlTaskContent = null;
    }
}
