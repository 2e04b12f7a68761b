/*
 * Looks up ten views in a SearchActivity's inflated layout by id and stores them in the activity's
 * fields, then clears those fields on unbind. The constructor must run once the layout exists
 * under source. unbind can run only once: it nulls the held target first, so a second call finds
 * it null and throws.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyGridview;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind; null means the bindings were already cleared.
   */
  private SearchActivity target;

  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if source has no view with this
    // id or the view is not of the given class, so the layout must contain all ten views.
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivClear = Utils.findRequiredViewAsType(source, R.id.iv_clear, "field 'ivClear'", ImageView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", LinearLayout.class);
    target.gvStyle = Utils.findRequiredViewAsType(source, R.id.gv_style, "field 'gvStyle'", MyGridview.class);
    target.llSearchHot = Utils.findRequiredViewAsType(source, R.id.ll_search_hot, "field 'llSearchHot'", LinearLayout.class);
    target.tbLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tbLayout'", TabLayout.class);
    target.vpCase = Utils.findRequiredViewAsType(source, R.id.vp_case, "field 'vpCase'", ViewPager.class);
    target.llSearchResult = Utils.findRequiredViewAsType(source, R.id.ll_search_result, "field 'llSearchResult'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the held reference before the fields makes any repeat call fail at the check above.
    this.target = null;

    target.ivSearch = null;
    target.etSearch = null;
    target.ivClear = null;
    target.tvSearch = null;
    target.llTitleBar = null;
    target.gvStyle = null;
    target.llSearchHot = null;
    target.tbLayout = null;
    target.vpCase = null;
    target.llSearchResult = null;
  }
}
