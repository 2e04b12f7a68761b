/*
 * Fills and clears the three view fields of a DirectoryMoveDialog from its inflated layout, which
 * is the lookup ButterKnife.bind performs for that class.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class DirectoryMoveDialog_ViewBinding implements Unbinder {
    private DirectoryMoveDialog target;

    public DirectoryMoveDialog_ViewBinding(DirectoryMoveDialog target, View source) {
        this.target = target;

        // Each lookup requires the id to exist in source with the named type; the quoted field
        // name only feeds the error message when it does not.
        target.ivDialogCancle = Utils.findRequiredViewAsType(source, R.id.iv_dialog_cancle, "field 'ivDialogCancle'", ImageView.class);
        target.rlDirectoryTitleDialog = Utils.findRequiredViewAsType(source, R.id.rl_directory_title_dialog, "field 'rlDirectoryTitleDialog'", RelativeLayout.class);
        target.rvDirectoryList = Utils.findRequiredViewAsType(source, R.id.rv_directory_list, "field 'rvDirectoryList'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        DirectoryMoveDialog target = this.target;
        // A second unbind call fails here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivDialogCancle = null;
        target.rlDirectoryTitleDialog = null;
        target.rvDirectoryList = null;
    }
}
