/*
 * Connects twenty-one annotated view fields of EnterpriseArticleFragment to views in an inflated
 * layout, the same way DeptPhotosFragment_ViewBinding does for the photo list. The constructor
 * looks up each id in source and casts it to the declared class. unbind sets all twenty-one fields
 * back to null. This drops the fragment's references to views of a layout that is gone.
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

public class EnterpriseArticleFragment_ViewBinding implements Unbinder {
  private EnterpriseArticleFragment fragment;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws. The layout must
   * therefore hold all these ids, including ll_empty_view, rl_filtrate and permission_page_cover,
   * which DeptPhotosFragment also binds.
   */
  public EnterpriseArticleFragment_ViewBinding(EnterpriseArticleFragment fragment, View source) {
    this.fragment = fragment;
    fragment.ivMyArticleFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_my_article_filtrate, "field 'ivMyArticleFiltrate'", ImageView.class);
    fragment.tvMyArticleSort = Utils.findRequiredViewAsType(source, R.id.tv_my_article_sort, "field 'tvMyArticleSort'", TextView.class);
    fragment.rvEnterpriseArticle = Utils.findRequiredViewAsType(source, R.id.rv_enterprise_article, "field 'rvEnterpriseArticle'", RecyclerView.class);
    fragment.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    fragment.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    // The cast follows the class argument, so the view at rl_enterprise_article must be a
    // TwinklingRefreshLayout whatever its prefix suggests.
    fragment.rlEnterpriseArticle = Utils.findRequiredViewAsType(source, R.id.rl_enterprise_article, "field 'rlEnterpriseArticle'", TwinklingRefreshLayout.class);
    fragment.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    fragment.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    fragment.llFiltrateBottom = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_bottom, "field 'llFiltrateBottom'", LinearLayout.class);
    fragment.etFiltrateSearch = Utils.findRequiredViewAsType(source, R.id.et_filtrate_search, "field 'etFiltrateSearch'", EditText.class);
    fragment.tvFiltrateTime = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time, "field 'tvFiltrateTime'", TextView.class);
    fragment.tvFiltrateTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_start, "field 'tvFiltrateTimeStart'", TextView.class);
    fragment.tvFiltrateTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_end, "field 'tvFiltrateTimeEnd'", TextView.class);
    fragment.llFiltrateTime = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_time, "field 'llFiltrateTime'", LinearLayout.class);
    // Bound as a RecyclerView, so the layout must declare that type at this id.
    fragment.gvFiltrateLable = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_lable, "field 'gvFiltrateLable'", RecyclerView.class);
    fragment.rlFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_filtrate, "field 'rlFiltrate'", RelativeLayout.class);
    fragment.dlEnterpriseArticle = Utils.findRequiredViewAsType(source, R.id.dl_enterprise_article, "field 'dlEnterpriseArticle'", DrawerLayout.class);
    fragment.rlScreen = Utils.findRequiredViewAsType(source, R.id.rl_screen, "field 'rlScreen'", RelativeLayout.class);
    fragment.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
    fragment.tvMyArticleDirectory = Utils.findRequiredViewAsType(source, R.id.tv_my_article_directory, "field 'tvMyArticleDirectory'", TextView.class);
    fragment.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Reads the fragment reference into a local before clearing it, so a repeated call finds null
    // and throws IllegalStateException instead of touching the fields again.
    EnterpriseArticleFragment fragment = this.fragment;
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;
    fragment.ivMyArticleFiltrate = null;
    fragment.tvMyArticleSort = null;
    fragment.rvEnterpriseArticle = null;
    fragment.ivRefreshView = null;
    fragment.llEmptyView = null;
    fragment.rlEnterpriseArticle = null;
    fragment.tvReset = null;
    fragment.tvSure = null;
    fragment.llFiltrateBottom = null;
    fragment.etFiltrateSearch = null;
    fragment.tvFiltrateTime = null;
    fragment.tvFiltrateTimeStart = null;
    fragment.tvFiltrateTimeEnd = null;
    fragment.llFiltrateTime = null;
    fragment.gvFiltrateLable = null;
    fragment.rlFiltrate = null;
    fragment.dlEnterpriseArticle = null;
    fragment.rlScreen = null;
    fragment.tvTotalData = null;
    fragment.tvMyArticleDirectory = null;
    fragment.pageCover = null;
  }
}
