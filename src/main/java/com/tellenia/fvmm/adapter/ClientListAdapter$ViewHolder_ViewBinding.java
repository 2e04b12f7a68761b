/*
 * Looks up each view of a client list row by its id and stores it, cast to the declared class, in
 * the matching field of a ClientListAdapter.ViewHolder, then clears those fields again in unbind.
 * ButterKnife.bind in the holder's constructor finds this class by its name and runs the
 * constructor, and unbind may run once after that.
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

public class ClientListAdapter$ViewHolder_ViewBinding implements Unbinder {
    /**
     * Holder whose fields this binding fills; unbind sets it to null, which marks the binding as
     * cleared.
     */
    private ClientListAdapter.ViewHolder holder;


    /**
     * Each lookup throws if the id is not in the row layout or the view is not of the given class,
     * and the quoted text names the field in that error. The holder sets its click listeners only
     * after this constructor returns, so those fields are filled by then.
     */
    public ClientListAdapter$ViewHolder_ViewBinding(ClientListAdapter.ViewHolder holder, View view) {
        this.holder = holder;
        holder.ivClientListHead = Utils.findRequiredViewAsType(view, R.id.iv_client_list_head, "field 'ivClientListHead'", MyImageView.class);
        holder.tvClientListOne = Utils.findRequiredViewAsType(view, R.id.tv_client_list_one, "field 'tvClientListOne'", TextView.class);
        holder.tvClientListAllocation = Utils.findRequiredViewAsType(view, R.id.tv_client_list_allocation, "field 'tvClientListAllocation'", TextView.class);
        holder.tvClientListTwo = Utils.findRequiredViewAsType(view, R.id.tv_client_list_two, "field 'tvClientListTwo'", TextView.class);
        holder.ivClientListOne = Utils.findRequiredViewAsType(view, R.id.iv_client_list_one, "field 'ivClientListOne'", ImageView.class);
        holder.ivClientListTwo = Utils.findRequiredViewAsType(view, R.id.iv_client_list_two, "field 'ivClientListTwo'", ImageView.class);
        holder.tvClientListThree = Utils.findRequiredViewAsType(view, R.id.tv_client_list_three, "field 'tvClientListThree'", TextView.class);
        holder.tvClientListFour = Utils.findRequiredViewAsType(view, R.id.tv_client_list_four, "field 'tvClientListFour'", TextView.class);
        holder.tvClientListFive = Utils.findRequiredViewAsType(view, R.id.tv_client_list_five, "field 'tvClientListFive'", TextView.class);
        holder.llClientStage = Utils.findRequiredViewAsType(view, R.id.ll_client_stage, "field 'llClientStage'", LinearLayout.class);
        holder.flClientAttentionStyle = Utils.findRequiredViewAsType(view, R.id.fl_client_attention_style, "field 'flClientAttentionStyle'", FlowLayout.class);
        holder.tvClientListSix = Utils.findRequiredViewAsType(view, R.id.tv_client_list_six, "field 'tvClientListSix'", TextView.class);
        holder.tvClientListRecord = Utils.findRequiredViewAsType(view, R.id.tv_client_list_record, "field 'tvClientListRecord'", TextView.class);
        holder.tvClientRecordThree = Utils.findRequiredViewAsType(view, R.id.tv_client_record_three, "field 'tvClientRecordThree'", TextView.class);
        holder.llClientBottomPush = Utils.findRequiredViewAsType(view, R.id.ll_client_bottom_push, "field 'llClientBottomPush'", LinearLayout.class);
        holder.llClientClose = Utils.findRequiredViewAsType(view, R.id.ll_client_close, "field 'llClientClose'", LinearLayout.class);
        holder.unlockUserType = Utils.findRequiredViewAsType(view, R.id.tv_client_list_unlock, "field 'unlockUserType'", TextView.class);
        
    }


    @Override
    public void unbind() {
        // Reads the field into a local so the check and the clearing use the same reference.
        ClientListAdapter.ViewHolder holder = this.holder;
        if (holder == null) {
            // A second call to unbind ends here, because the first call set holder to null.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Dropping the holder and all its view references lets the row views be freed even if
            // this binding object is still held.
            this.holder = null;
            holder.ivClientListHead = null;
            holder.tvClientListOne = null;
            holder.tvClientListAllocation = null;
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
            holder.unlockUserType = null;
        }
    }
}
