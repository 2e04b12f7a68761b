/*
 * Looks up the check icon, title and content views of a text-template holder by resource id,
 * failing if any is absent or of the wrong type. unbind nulls them and clears the target first, so
 * calling it a second time throws.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class TextTemplateAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TextTemplateAdapter.ViewHolder target;

  public TextTemplateAdapter$ViewHolder_ViewBinding(TextTemplateAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.checkIcon = Utils.findRequiredViewAsType(source, R.id.temp_check_icon, "field 'checkIcon'", ImageView.class);
    target.tempTitle = Utils.findRequiredViewAsType(source, R.id.temp_title, "field 'tempTitle'", TextView.class);
    target.tempContent = Utils.findRequiredViewAsType(source, R.id.temp_content, "field 'tempContent'", TextView.class);
  }

  @Override
  public void unbind() {
    TextTemplateAdapter.ViewHolder target = this.target;
    // Cleared target means bindings were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.checkIcon = null;
    target.tempTitle = null;
    target.tempContent = null;
  }
}
