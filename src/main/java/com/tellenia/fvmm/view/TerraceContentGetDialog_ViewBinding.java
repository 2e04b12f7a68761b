/*
 * ButterKnife binding for TerraceContentGetDialog. It looks up each bound widget by id in a source
 * view, casts it to the field's type and stores it on the target. unbind clears those fields once.
 */
package com.tellenia.fvmm.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class TerraceContentGetDialog_ViewBinding implements Unbinder {
    private TerraceContentGetDialog target;

    /**
     * Uses the target view itself as the source, so the ids are searched in the target and its
     * children.
     */
    public TerraceContentGetDialog_ViewBinding(TerraceContentGetDialog target) {
        this(target, target);
    }

    /**
     * ButterKnife.bind(this, view) in the dialog reaches this constructor with the inflated layout
     * as source. findRequiredViewAsType fails if an id is missing or has the wrong type, and the
     * message names the field.
     */
    public TerraceContentGetDialog_ViewBinding(TerraceContentGetDialog target, View source) {
        this.target = target;

        target.tvDialogTerraceTitle = Utils.findRequiredViewAsType(source, R.id.tv_dialog_terrace_title, "field 'tvDialogTerraceTitle'", TextView.class);
        target.ivDialogTerraceCancle = Utils.findRequiredViewAsType(source, R.id.iv_dialog_terrace_cancle, "field 'ivDialogTerraceCancle'", ImageView.class);
        target.tvDialogTerraceName = Utils.findRequiredViewAsType(source, R.id.tv_dialog_terrace_name, "field 'tvDialogTerraceName'", TextView.class);
        target.rbDialogTerraceSaveOne = Utils.findRequiredViewAsType(source, R.id.rb_dialog_terrace_save_one, "field 'rbDialogTerraceSaveOne'", RadioButton.class);
        target.rbDialogTerraceSaveTwo = Utils.findRequiredViewAsType(source, R.id.rb_dialog_terrace_save_two, "field 'rbDialogTerraceSaveTwo'", RadioButton.class);
        target.rgDialogTerraceSave = Utils.findRequiredViewAsType(source, R.id.rg_dialog_terrace_save, "field 'rgDialogTerraceSave'", RadioGroup.class);
        target.tvDialogTerraceParent = Utils.findRequiredViewAsType(source, R.id.tv_dialog_terrace_parent, "field 'tvDialogTerraceParent'", TextView.class);
        target.tvDialogTerraceLeft = Utils.findRequiredViewAsType(source, R.id.tv_dialog_terrace_left, "field 'tvDialogTerraceLeft'", TextView.class);
        target.tvDialogTerraceRight = Utils.findRequiredViewAsType(source, R.id.tv_dialog_terrace_right, "field 'tvDialogTerraceRight'", TextView.class);
    }

    @Override
    public void unbind() {
        TerraceContentGetDialog target = this.target;
        // Clearing target first makes unbind one-shot, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the target's references to the inflated views.
        target.tvDialogTerraceTitle = null;
        target.ivDialogTerraceCancle = null;
        target.tvDialogTerraceName = null;
        target.rbDialogTerraceSaveOne = null;
        target.rbDialogTerraceSaveTwo = null;
        target.rgDialogTerraceSave = null;
        target.tvDialogTerraceParent = null;
        target.tvDialogTerraceLeft = null;
        target.tvDialogTerraceRight = null;
    }
}
