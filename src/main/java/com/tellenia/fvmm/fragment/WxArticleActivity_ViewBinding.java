/*
 * Looks up WxArticleActivity's list, refresh layout, refresh image and empty view by id in source
 * and assigns them to its fields; unbind nulls the same four fields. Each lookup throws if the id
 * is absent or the view has another type.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class WxArticleActivity_ViewBinding implements Unbinder {
    private WxArticleActivity target;

    public WxArticleActivity_ViewBinding(WxArticleActivity target, View source) {
        this.target = target;

        target.lvWxList = Utils.findRequiredViewAsType(source, R.id.lv_wx_list, "field 'lvWxList'", ListView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
        target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        WxArticleActivity target = this.target;
        // Clearing target before the fields makes the binding single-use: a second unbind finds
        // null and throws IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.lvWxList = null;
        target.refreshLayout = null;
        target.ivRefreshView = null;
        target.llEmptyView = null;
    }
}
