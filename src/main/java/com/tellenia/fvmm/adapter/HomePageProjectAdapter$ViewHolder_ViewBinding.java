/*
 * Connects the image, the two text views and the container of a HomePageProjectAdapter row holder
 * to their views by id, and releases them in unbind. ButterKnife.bind in the holder's constructor
 * finds this class by its name.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class HomePageProjectAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HomePageProjectAdapter.ViewHolder holder;

  public HomePageProjectAdapter$ViewHolder_ViewBinding(HomePageProjectAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // MyImageView is requested as its own type, so the layout must use that class at this id or
    // the lookup throws.
    holder.itemHomePagePic = Utils.findRequiredViewAsType(source, R.id.item_home_page_pic, "field 'itemHomePagePic'", MyImageView.class);
    holder.itemHomePageStyle = Utils.findRequiredViewAsType(source, R.id.item_home_page_style, "field 'itemHomePageStyle'", TextView.class);
    holder.itemHomePageName = Utils.findRequiredViewAsType(source, R.id.item_home_page_name, "field 'itemHomePageName'", TextView.class);
    holder.llHomePageProject = Utils.findRequiredViewAsType(source, R.id.ll_home_page_project, "field 'llHomePageProject'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomePageProjectAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulling the reference first makes any second unbind throw above.
    this.holder = null;

    holder.itemHomePagePic = null;
    holder.itemHomePageStyle = null;
    holder.itemHomePageName = null;
    holder.llHomePageProject = null;
  }
}
