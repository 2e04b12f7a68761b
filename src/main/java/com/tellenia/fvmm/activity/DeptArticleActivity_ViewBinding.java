/*
 * Binds DeptArticleActivity's views and its back-button click for Butter Knife, and undoes both in
 * unbind. The constructor first looks up nine views by id, casting each to its field's type. It
 * then finds the back icon and attaches a debouncing listener that calls onBackClick. The icon is
 * kept in a field so unbind can detach that listener, and unbind succeeds only once.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class DeptArticleActivity_ViewBinding implements Unbinder {
    private DeptArticleActivity activity;
    /**
     * Keeps the back icon so unbind can remove its click listener and release the view.
     */
    private View backView;

    public DeptArticleActivity_ViewBinding(DeptArticleActivity activity, View view) {
        this.activity = activity;
        activity.llTitleBar = Utils.findRequiredViewAsType(view, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        activity.mRecyclerview = Utils.findRequiredViewAsType(view, R.id.dept_all_recyclerview, "field 'mRecyclerview'", RecyclerView.class);
        activity.refreshLayout = Utils.findRequiredViewAsType(view, R.id.dept_all_refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        activity.titleBarRightBtn = Utils.findRequiredViewAsType(view, R.id.tv_title_bar_right, "field 'titleBarRightBtn'", TextView.class);
        activity.drawerPage = Utils.findRequiredViewAsType(view, R.id.rl_filtrate, "field 'drawerPage'", RelativeLayout.class);
        activity.drawerLayout = Utils.findRequiredViewAsType(view, R.id.dept_all_drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
        activity.tilteTextView = Utils.findRequiredViewAsType(view, R.id.tv_title_bar_title, "field 'tilteTextView'", TextView.class);
        activity.mEmptyView = Utils.findRequiredViewAsType(view, R.id.ll_empty_view, "field 'mEmptyView'", LinearLayout.class);
        activity.pageCover = Utils.findRequiredViewAsType(view, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
        // This reuses the view parameter, so afterwards it points to the back icon. All lookups in
        // the root layout must come before this line.
        view = Utils.findRequiredView(view, R.id.iv_title_bar_back, "method 'onBackClick'");
        backView = view;
        // Butter Knife's debouncing listener collapses rapid repeated taps into a single
        // onBackClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                activity.onBackClick();
            }
        });
    }

    @Override
    public void unbind() {
        DeptArticleActivity target = this.activity;
        // A repeated unbind throws instead of silently doing nothing.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.activity = null;

        target.llTitleBar = null;
        target.mRecyclerview = null;
        target.refreshLayout = null;
        target.titleBarRightBtn = null;
        target.drawerPage = null;
        target.drawerLayout = null;
        target.tilteTextView = null;
        target.mEmptyView = null;
        target.pageCover = null;

        // Removing the listener stops the back icon from calling into the activity after unbind.
        backView.setOnClickListener(null);
        backView = null;
    }
}
