/*
 * Binds fourteen views of a ShortcutUpdataPicActivity: the title bar parts, the atlas texts and
 * container, the photo RecyclerView, the confirm text and the add-picture views. It stores each
 * view in the matching activity field and nulls all of them on unbind. Every lookup is required
 * and type-checked, so a missing id or a mismatched class throws during construction. unbind
 * clears the held target before the fields, so calling it twice throws.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ShortcutUpdataPicActivity_ViewBinding implements Unbinder {
  private ShortcutUpdataPicActivity target;

  public ShortcutUpdataPicActivity_ViewBinding(ShortcutUpdataPicActivity target, View source) {
    this.target = target;

    target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
    target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
    target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
    target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
    // This field is a plain View, so the lookup has no type check and accepts any view with this
    // id.
    target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
    // The title bar is bound as a RelativeLayout, so the layout must declare that class for this
    // id.
    target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
    target.tvShortcutAtlas = Utils.findRequiredViewAsType(source, R.id.tv_shortcut_atlas, "field 'tvShortcutAtlas'", TextView.class);
    target.tvShortcutCreateAtlas = Utils.findRequiredViewAsType(source, R.id.tv_shortcut_create_atlas, "field 'tvShortcutCreateAtlas'", TextView.class);
    // The photo list is bound as an androidx RecyclerView; a view of another RecyclerView class
    // under this id fails the type check.
    target.rvShortcutPhoto = Utils.findRequiredViewAsType(source, R.id.rv_shortcut_photo, "field 'rvShortcutPhoto'", RecyclerView.class);
    target.tvShortcutSure = Utils.findRequiredViewAsType(source, R.id.tv_shortcut_sure, "field 'tvShortcutSure'", TextView.class);
    target.tvShortcutProjectOrBuilding = Utils.findRequiredViewAsType(source, R.id.tv_shortcut_project_or_building, "field 'tvShortcutProjectOrBuilding'", TextView.class);
    target.llShortcutAtlas = Utils.findRequiredViewAsType(source, R.id.ll_shortcut_atlas, "field 'llShortcutAtlas'", LinearLayout.class);
    target.ivAddPic = Utils.findRequiredViewAsType(source, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    target.llAddPic = Utils.findRequiredViewAsType(source, R.id.ll_add_pic, "field 'llAddPic'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ShortcutUpdataPicActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Once target is null, the guard above makes any further unbind throw.
    this.target = null;

    target.ivTitleBarBack = null;
    target.tvTitleBarTitle = null;
    target.ivTitleBarRight = null;
    target.tvTitleBarRight = null;
    target.vDivider = null;
    target.llTitleBar = null;
    target.tvShortcutAtlas = null;
    target.tvShortcutCreateAtlas = null;
    target.rvShortcutPhoto = null;
    target.tvShortcutSure = null;
    target.tvShortcutProjectOrBuilding = null;
    target.llShortcutAtlas = null;
    target.ivAddPic = null;
    target.llAddPic = null;
  }
}
