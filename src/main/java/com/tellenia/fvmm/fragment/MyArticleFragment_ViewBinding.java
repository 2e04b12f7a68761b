/*
 * Connects a MyArticleFragment to the views of its layout and later lets go of them. The
 * constructor looks up twenty views by resource id inside the given source view and stores each
 * one in a field of the fragment. unbind then sets the same twenty fields back to null. Between
 * the two calls the binding keeps the fragment in its own field, so unbind can succeed only once
 * per binding.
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

public class MyArticleFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind. unbind treats null here as the sign that
   * the fields were already cleared.
   */
  private MyArticleFragment target;

  /**
   * Each lookup searches the hierarchy under source, so source must contain every id below. If an
   * id is absent or its view has another class, the constructor throws an exception whose message
   * names the quoted field. Fields assigned before that point stay set.
   */
  public MyArticleFragment_ViewBinding(MyArticleFragment target, View source) {
    this.target = target;

    target.tvMyArticleDirectory = Utils.findRequiredViewAsType(source, R.id.tv_my_article_directory, "field 'tvMyArticleDirectory'", TextView.class);
    target.ivMyArticleFiltrate = Utils.findRequiredViewAsType(source, R.id.iv_my_article_filtrate, "field 'ivMyArticleFiltrate'", ImageView.class);
    target.tvMyArticleSort = Utils.findRequiredViewAsType(source, R.id.tv_my_article_sort, "field 'tvMyArticleSort'", TextView.class);
    target.xrvMyArticle = Utils.findRequiredViewAsType(source, R.id.xrv_my_article, "field 'xrvMyArticle'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refreshLayout'", TwinklingRefreshLayout.class);
    target.ivRefreshView = Utils.findRequiredViewAsType(source, R.id.iv_refresh_view, "field 'ivRefreshView'", ImageView.class);
    target.llEmptyView = Utils.findRequiredViewAsType(source, R.id.ll_empty_view, "field 'llEmptyView'", LinearLayout.class);
    target.llMyArticleContent = Utils.findRequiredViewAsType(source, R.id.ll_my_article_content, "field 'llMyArticleContent'", LinearLayout.class);
    target.tvReset = Utils.findRequiredViewAsType(source, R.id.tv_reset, "field 'tvReset'", TextView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.llFiltrateBottom = Utils.findRequiredViewAsType(source, R.id.ll_filtrate_bottom, "field 'llFiltrateBottom'", LinearLayout.class);
    target.etFiltrateSearch = Utils.findRequiredViewAsType(source, R.id.et_filtrate_search, "field 'etFiltrateSearch'", EditText.class);
    target.tvFiltrateTimeStart = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_start, "field 'tvFiltrateTimeStart'", TextView.class);
    target.tvFiltrateTimeEnd = Utils.findRequiredViewAsType(source, R.id.tv_filtrate_time_end, "field 'tvFiltrateTimeEnd'", TextView.class);
    target.gvFiltrateLable = Utils.findRequiredViewAsType(source, R.id.gv_filtrate_lable, "field 'gvFiltrateLable'", RecyclerView.class);
    target.rlMyArticleFiltrate = Utils.findRequiredViewAsType(source, R.id.rl_my_article_filtrate, "field 'rlMyArticleFiltrate'", RelativeLayout.class);
    target.dlMyArticle = Utils.findRequiredViewAsType(source, R.id.dl_my_article, "field 'dlMyArticle'", DrawerLayout.class);
    target.rlScreen = Utils.findRequiredViewAsType(source, R.id.rl_screen, "field 'rlScreen'", RelativeLayout.class);
    target.tvTotalData = Utils.findRequiredViewAsType(source, R.id.tv_total_data, "field 'tvTotalData'", TextView.class);
    // The field name and the id differ: pageCover is filled from permission_page_cover. Renaming
    // either one means changing this line and the matching reset in unbind.
    target.pageCover = Utils.findRequiredViewAsType(source, R.id.permission_page_cover, "field 'pageCover'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    MyArticleFragment target = this.target;
    // A second call finds null here and throws, so callers must unbind each binding at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the fragment reference first means this binding no longer holds the fragment once
    // unbind has run.
    this.target = null;

    // Resetting every bound field lets the old view tree be released while the fragment object
    // lives on. Fragment code that reads these fields after unbind will see null.
    target.tvMyArticleDirectory = null;
    target.ivMyArticleFiltrate = null;
    target.tvMyArticleSort = null;
    target.xrvMyArticle = null;
    target.refreshLayout = null;
    target.ivRefreshView = null;
    target.llEmptyView = null;
    target.llMyArticleContent = null;
    target.tvReset = null;
    target.tvSure = null;
    target.llFiltrateBottom = null;
    target.etFiltrateSearch = null;
    target.tvFiltrateTimeStart = null;
    target.tvFiltrateTimeEnd = null;
    target.gvFiltrateLable = null;
    target.rlMyArticleFiltrate = null;
    target.dlMyArticle = null;
    target.rlScreen = null;
    target.tvTotalData = null;
    target.pageCover = null;
  }
}
