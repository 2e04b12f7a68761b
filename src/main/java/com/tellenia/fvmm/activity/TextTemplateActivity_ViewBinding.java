/*
 * Binds the nine views of TextTemplateActivity by id into its fields and clears them again on
 * unbind.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.lcodecore.tkrefreshlayout.TwinklingRefreshLayout;
import com.tellenia.fvmm.R;

public class TextTemplateActivity_ViewBinding implements Unbinder {
    private TextTemplateActivity target;

    /**
     * Every lookup is required, so the layout must contain all nine ids or binding fails at once.
     * Each view is cast to its field's type, including the refresh layout from the third-party
     * refresh library.
     */
    public TextTemplateActivity_ViewBinding(TextTemplateActivity target, View source) {
        this.target = target;

        target.titleBarLay = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'titleBarLay'", RelativeLayout.class);
        target.ivBackBtn = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivBackBtn'", ImageView.class);
        target.tvBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvBarTitle'", TextView.class);
        target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_refresh, "field 'mRecyclerView'", RecyclerView.class);
        target.mEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'mEmptyView'", LinearLayout.class);
        target.tempTitleEditText = Utils.findRequiredViewAsType(source, R.id.et_temp_title_search, "field 'tempTitleEditText'", EditText.class);
        target.tempSearchBtn = Utils.findRequiredViewAsType(source, R.id.tv_temp_search_btn, "field 'tempSearchBtn'", TextView.class);
        target.tempSaveBtn = Utils.findRequiredViewAsType(source, R.id.text_temp_save_btn, "field 'tempSaveBtn'", TextView.class);
    }

    @Override
    public void unbind() {
        // target is nulled before the fields are cleared, so unbind works only once and a second
        // call throws IllegalStateException. After it runs, the activity's view fields are null,
        // and updateEmptyView checks mEmptyView for exactly that case.
        TextTemplateActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.titleBarLay = null;
        target.ivBackBtn = null;
        target.tvBarTitle = null;
        target.refreshLayout = null;
        target.mRecyclerView = null;
        target.mEmptyView = null;
        target.tempTitleEditText = null;
        target.tempSearchBtn = null;
        target.tempSaveBtn = null;
    }
}
