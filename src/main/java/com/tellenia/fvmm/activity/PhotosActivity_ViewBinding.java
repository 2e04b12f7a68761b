/*
 * Connects PhotosActivity's annotated views by id under a root view and attaches the back-button
 * click, and unbind undoes both. The back view is kept in a field so unbind can remove its
 * listener.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.tellenia.fvmm.R;

public class PhotosActivity_ViewBinding implements Unbinder {
  private PhotosActivity target;

  private View backView;

  public PhotosActivity_ViewBinding(final PhotosActivity target, View source) {
    this.target = target;

    View view;
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.titleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'titleBarTitle'", TextView.class);
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tb_layout, "field 'tabLayout'", TabLayout.class);
    target.rightDotBtn = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'rightDotBtn'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.iv_title_bar_back, "method 'onBackClick'");
    backView = view;
    // The debouncing listener suppresses clicks that arrive in quick succession and passes the
    // rest on to onBackClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onBackClick();
      }
    });
  }

  @Override
  public void unbind() {
    PhotosActivity target = this.target;
    // A second unbind fails instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTitleBar = null;
    target.titleBarTitle = null;
    target.tabLayout = null;
    target.rightDotBtn = null;
    target.viewPager = null;

    // Removing the listener drops the anonymous class's captured reference to the activity.
    backView.setOnClickListener(null);
    backView = null;
  }
}
