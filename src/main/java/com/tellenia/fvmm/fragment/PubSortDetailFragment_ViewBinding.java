/*
 * Binding class for the fragment: the constructor finds each required view in the inflated layout
 * by id and stores it in the fragment's fields, and unbind sets those fields back to null.
 */
package com.tellenia.fvmm.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class PubSortDetailFragment_ViewBinding implements Unbinder {

    private PubSortDetailFragment target;

    /**
     * findRequiredViewAsType throws when an id is missing or its view has another type, naming the
     * field in the message.
     */
    public PubSortDetailFragment_ViewBinding(PubSortDetailFragment target, View source) {
        this.target = target;

        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.pub_detail_refresh_layout, "field 'mRefreshLayout'", TwinklingRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.pub_detail_recyclerview, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mEmptyView'", LinearLayout.class);
        target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);

        target.contentLay = Utils.findRequiredViewAsType(source, R.id.pub_content_lay, "field 'contentLay'", LinearLayout.class);
        target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        PubSortDetailFragment target = this.target;
        // A second unbind throws because target is cleared on the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mRefreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.tvTotalData = null;

        target.contentLay = null;
        target.pageCover = null;
    }
}
