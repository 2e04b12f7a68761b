/*
 * Finds each view that TypeInRecordActivity marks with @BindView inside a source view and stores
 * it in the matching field; unbind later sets those fields back to null. Each lookup is required
 * and, except vDivider, typed. A missing id or a view of the wrong class therefore fails when
 * binding rather than at first use.
 */
package com.tellenia.fvmm.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tellenia.fvmm.R;

public class TypeInRecordActivity_ViewBinding implements Unbinder {
    /**
     * Set only between binding and unbind; null means the bindings are already cleared.
     */
    private TypeInRecordActivity target;

    public TypeInRecordActivity_ViewBinding(TypeInRecordActivity target, View source) {
        this.target = target;

        target.ivTitleBarBack = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_back, "field 'ivTitleBarBack'", ImageView.class);
        target.tvTitleBarTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_title, "field 'tvTitleBarTitle'", TextView.class);
        target.ivTitleBarRight = Utils.findRequiredViewAsType(source, R.id.iv_title_bar_right, "field 'ivTitleBarRight'", ImageView.class);
        target.tvTitleBarRight = Utils.findRequiredViewAsType(source, R.id.tv_title_bar_right, "field 'tvTitleBarRight'", TextView.class);
        target.llTitleBar = Utils.findRequiredViewAsType(source, R.id.ll_title_bar, "field 'llTitleBar'", RelativeLayout.class);
        target.tvTypeInRecordOne = Utils.findRequiredViewAsType(source, R.id.tv_type_in_record_one, "field 'tvTypeInRecordOne'", EditText.class);
        target.tvTypeInRecordTwo = Utils.findRequiredViewAsType(source, R.id.tv_type_in_record_two, "field 'tvTypeInRecordTwo'", EditText.class);
        target.tvTypeInRecordThree = Utils.findRequiredViewAsType(source, R.id.tv_type_in_record_three, "field 'tvTypeInRecordThree'", TextView.class);
        target.tvTypeInRecordFour = Utils.findRequiredViewAsType(source, R.id.tv_type_in_record_four, "field 'tvTypeInRecordFour'", TextView.class);
        target.tvTypeInRecordFive = Utils.findRequiredViewAsType(source, R.id.tv_type_in_record_five, "field 'tvTypeInRecordFive'", TextView.class);
        target.tvTypeInRecordSix = Utils.findRequiredViewAsType(source, R.id.tv_type_in_record_six, "field 'tvTypeInRecordSix'", TextView.class);
        // vDivider is a plain View field, so it is looked up without a class check.
        target.vDivider = Utils.findRequiredView(source, R.id.v_divider, "field 'vDivider'");
        target.ivTypeInRecordDel = Utils.findRequiredViewAsType(source, R.id.iv_type_in_record_del, "field 'ivTypeInRecordDel'", ImageView.class);
    }

    @Override
    public void unbind() {
        TypeInRecordActivity target = this.target;
        // A second unbind throws, so the bindings can be cleared once only.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Dropping the activity reference and then every view field means neither this object nor
        // the activity keeps the bound views reachable.
        this.target = null;

        target.ivTitleBarBack = null;
        target.tvTitleBarTitle = null;
        target.ivTitleBarRight = null;
        target.tvTitleBarRight = null;
        target.llTitleBar = null;
        target.tvTypeInRecordOne = null;
        target.tvTypeInRecordTwo = null;
        target.tvTypeInRecordThree = null;
        target.tvTypeInRecordFour = null;
        target.tvTypeInRecordFive = null;
        target.tvTypeInRecordSix = null;
        target.vDivider = null;
        target.ivTypeInRecordDel = null;
    }
}
