/*
 * Fills the twelve @BindView fields of MyTouchListAdapter.ViewHolder from its row view, and clears
 * them again in unbind. The constructor looks up each id in the source view and stores the typed
 * view in the holder, and unbind nulls the same fields. The binding has to happen once per holder
 * before any of those fields is read. unbind may run only once after that.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class MyTouchListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, and that is how a second unbind is detected.
   */
  private MyTouchListAdapter.ViewHolder target;

  @UiThread
  public MyTouchListAdapter$ViewHolder_ViewBinding(MyTouchListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the field if the id is missing from
    // the row layout or the view is not of the given class. So a layout change that drops or
    // retypes any of these ids makes holder creation fail at once, not later when the field is
    // used.
    target.ivTouchListHead = Utils.findRequiredViewAsType(source, R.id.iv_touch_list_head, "field 'ivTouchListHead'", MyImageView.class);
    target.tvTouchListOne = Utils.findRequiredViewAsType(source, R.id.tv_touch_list_one, "field 'tvTouchListOne'", TextView.class);
    target.tvTouchListTwo = Utils.findRequiredViewAsType(source, R.id.tv_touch_list_two, "field 'tvTouchListTwo'", TextView.class);
    target.ivTouchListOne = Utils.findRequiredViewAsType(source, R.id.iv_touch_list_one, "field 'ivTouchListOne'", ImageView.class);
    target.ivTouchListTwo = Utils.findRequiredViewAsType(source, R.id.iv_touch_list_two, "field 'ivTouchListTwo'", ImageView.class);
    target.tvTouchListThree = Utils.findRequiredViewAsType(source, R.id.tv_touch_list_three, "field 'tvTouchListThree'", TextView.class);
    target.tvTouchListTotalTime = Utils.findRequiredViewAsType(source, R.id.tv_touch_total_time, "field 'tvTouchListTotalTime'", TextView.class);
    target.tvTouchListFour = Utils.findRequiredViewAsType(source, R.id.tv_touch_list_four, "field 'tvTouchListFour'", TextView.class);
    target.flTouchAttentionStyle = Utils.findRequiredViewAsType(source, R.id.fl_touch_attention_style, "field 'flTouchAttentionStyle'", FlowLayout.class);
    target.tvTouchListRecord = Utils.findRequiredViewAsType(source, R.id.tv_touch_list_record, "field 'tvTouchListRecord'", TextView.class);
    target.tvClientRecordThree = Utils.findRequiredViewAsType(source, R.id.tv_client_record_three, "field 'tvClientRecordThree'", TextView.class);
    target.llTouchBottomPush = Utils.findRequiredViewAsType(source, R.id.ll_touch_bottom_push, "field 'llTouchBottomPush'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyTouchListAdapter.ViewHolder target = this.target;
    // A second call finds target null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view references means the row views are no longer reachable through the holder,
    // even while this binding object stays reachable.
    target.ivTouchListHead = null;
    target.tvTouchListOne = null;
    target.tvTouchListTwo = null;
    target.ivTouchListOne = null;
    target.ivTouchListTwo = null;
    target.tvTouchListThree = null;
    target.tvTouchListTotalTime = null;
    target.tvTouchListFour = null;
    target.flTouchAttentionStyle = null;
    target.tvTouchListRecord = null;
    target.tvClientRecordThree = null;
    target.llTouchBottomPush = null;
  }
}
