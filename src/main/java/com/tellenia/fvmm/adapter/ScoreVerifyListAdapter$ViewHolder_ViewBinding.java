/*
 * Connects a ScoreVerifyListAdapter.ViewHolder to the views of one row. The constructor fills each
 * of the holder's ten view fields from the row view, and unbind empties them again. Construction
 * must come first. unbind may run only once, because it drops the target and a second call finds
 * it null.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class ScoreVerifyListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. unbind sets this to null, which is how a repeat unbind is detected.
   */
  private ScoreVerifyListAdapter.ViewHolder target;

  public ScoreVerifyListAdapter$ViewHolder_ViewBinding(ScoreVerifyListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup finds the view by id under source and casts it to the given class. ButterKnife
    // throws, naming the field in the message, if the id is absent or the view has another type,
    // so a layout missing any of these ids fails when the holder is created rather than later at
    // bind.
    target.tvVerifyOneItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_one_item, "field 'tvVerifyOneItem'", TextView.class);
    target.tvVerifyTwoItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_two_item, "field 'tvVerifyTwoItem'", TextView.class);
    target.tvVerifyFourItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_four_item, "field 'tvVerifyFourItem'", TextView.class);
    target.tvVerifyFiveItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_five_item, "field 'tvVerifyFiveItem'", TextView.class);
    target.tvVerifySixItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_six_item, "field 'tvVerifySixItem'", TextView.class);
    target.tvVerifySevenSignItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_seven_sign_item, "field 'tvVerifySevenSignItem'", TextView.class);
    target.tvVerifySevenItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_seven_item, "field 'tvVerifySevenItem'", TextView.class);
    target.llVerifySeven = Utils.findRequiredViewAsType(source, R.id.ll_verify_seven, "field 'llVerifySeven'", LinearLayout.class);
    target.tvVerifyEightItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_eight_item, "field 'tvVerifyEightItem'", TextView.class);
    target.tvVerifyNineItem = Utils.findRequiredViewAsType(source, R.id.tv_verify_nine_item, "field 'tvVerifyNineItem'", TextView.class);
  }

  @Override
  public void unbind() {
    ScoreVerifyListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields, so a second call ends here with an exception
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping the view references lets the row views be collected even if the holder itself is
    // still referenced.
    target.tvVerifyOneItem = null;
    target.tvVerifyTwoItem = null;
    target.tvVerifyFourItem = null;
    target.tvVerifyFiveItem = null;
    target.tvVerifySixItem = null;
    target.tvVerifySevenSignItem = null;
    target.tvVerifySevenItem = null;
    target.llVerifySeven = null;
    target.tvVerifyEightItem = null;
    target.tvVerifyNineItem = null;
  }
}
