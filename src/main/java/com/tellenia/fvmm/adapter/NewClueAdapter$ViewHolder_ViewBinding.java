/*
 * Wires the fifteen views of a NewClueAdapter.ViewHolder to the children of its row layout and
 * later releases them. The constructor looks up each view by resource id inside source, checks it
 * against the field's type and stores it straight into the holder's field. unbind() then sets the
 * same fields back to null. The holder reference doubles as the bound or unbound flag, so unbind()
 * can succeed only once per construction.
 */
package com.tellenia.fvmm.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.nex3z.flowlayout.FlowLayout;
import com.tellenia.fvmm.R;
import com.tellenia.fvmm.view.MyImageView;

public class NewClueAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is non-null from construction until the first unbind(), and a null here
   * is how a second call is detected.
   */
  private NewClueAdapter.ViewHolder holder;

  public NewClueAdapter$ViewHolder_ViewBinding(NewClueAdapter.ViewHolder holder, View source) {
    this.holder = holder;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view cannot be
    // cast, and the quoted field text names the field in that failure. For example, a row layout
    // without iv_client_list_head fails here while the holder is being created, not later when
    // data is bound.
    holder.ivClientListHead = Utils.findRequiredViewAsType(source, R.id.iv_client_list_head, "field 'ivClientListHead'", MyImageView.class);
    holder.tvClientListOne = Utils.findRequiredViewAsType(source, R.id.tv_client_list_one, "field 'tvClientListOne'", TextView.class);
    holder.tvClientListTwo = Utils.findRequiredViewAsType(source, R.id.tv_client_list_two, "field 'tvClientListTwo'", TextView.class);
    holder.ivClientListOne = Utils.findRequiredViewAsType(source, R.id.iv_client_list_one, "field 'ivClientListOne'", ImageView.class);
    holder.ivClientListTwo = Utils.findRequiredViewAsType(source, R.id.iv_client_list_two, "field 'ivClientListTwo'", ImageView.class);
    holder.tvClientListThree = Utils.findRequiredViewAsType(source, R.id.tv_client_list_three, "field 'tvClientListThree'", TextView.class);
    holder.tvClientListFour = Utils.findRequiredViewAsType(source, R.id.tv_client_list_four, "field 'tvClientListFour'", TextView.class);
    holder.tvClientListFive = Utils.findRequiredViewAsType(source, R.id.tv_client_list_five, "field 'tvClientListFive'", TextView.class);
    holder.llClientStage = Utils.findRequiredViewAsType(source, R.id.ll_client_stage, "field 'llClientStage'", LinearLayout.class);
    holder.flClientAttentionStyle = Utils.findRequiredViewAsType(source, R.id.fl_client_attention_style, "field 'flClientAttentionStyle'", FlowLayout.class);
    holder.tvClientListSix = Utils.findRequiredViewAsType(source, R.id.tv_client_list_six, "field 'tvClientListSix'", TextView.class);
    holder.tvClientListRecord = Utils.findRequiredViewAsType(source, R.id.tv_client_list_record, "field 'tvClientListRecord'", TextView.class);
    holder.tvClientRecordThree = Utils.findRequiredViewAsType(source, R.id.tv_client_record_three, "field 'tvClientRecordThree'", TextView.class);
    holder.llClientBottomPush = Utils.findRequiredViewAsType(source, R.id.ll_client_bottom_push, "field 'llClientBottomPush'", LinearLayout.class);
    holder.llClientClose = Utils.findRequiredViewAsType(source, R.id.ll_client_close, "field 'llClientClose'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    // Copies the reference to a local before clearing the field, so the nulling below can still
    // reach the holder.
    NewClueAdapter.ViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing before the fields means a repeat call hits the check above and throws instead of
    // quietly running again.
    this.holder = null;

    // Dropping every view reference lets the holder outlive its views without keeping them
    // reachable.
    holder.ivClientListHead = null;
    holder.tvClientListOne = null;
    holder.tvClientListTwo = null;
    holder.ivClientListOne = null;
    holder.ivClientListTwo = null;
    holder.tvClientListThree = null;
    holder.tvClientListFour = null;
    holder.tvClientListFive = null;
    holder.llClientStage = null;
    holder.flClientAttentionStyle = null;
    holder.tvClientListSix = null;
    holder.tvClientListRecord = null;
    holder.tvClientRecordThree = null;
    holder.llClientBottomPush = null;
    holder.llClientClose = null;
  }
}
