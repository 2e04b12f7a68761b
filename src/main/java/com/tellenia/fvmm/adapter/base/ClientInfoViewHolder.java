/*
 * Base row holder for lists that open a client's info page. launchClientInfo asks ClientUnlocker
 * whether an unlock is needed. If so, it starts the unlock, and when that returns it opens
 * ClientInfoActivity if the bean asks for it, then calls the subclass's onClientInfoReady.
 * fillClientInfo copies CRM fields and the adapter position into a bean, and bindUserType sets a
 * user type label.
 */
package com.tellenia.fvmm.adapter.base;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tellenia.fvmm.activity.ClientInfoActivity;
import com.tellenia.fvmm.bean.LaunchClientInfoBean;
import com.tellenia.fvmm.bean.RowBaseBean;
import com.tellenia.fvmm.popup.ClientUnlocker;

/**
 * This is for showing client info page
 */
public abstract class ClientInfoViewHolder extends RecyclerView.ViewHolder {

    public ClientInfoViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * Returns true when the unlock flow was started, and false when no unlock is needed and
     * nothing was started.
     */
    protected boolean launchClientInfo(Activity activity, LaunchClientInfoBean info) {

        if (ClientUnlocker.isUnlockNeeded(info)) {
            ClientUnlocker.start(activity, info,
                    bean -> openClientInfo(activity, bean));
            return true;
        }

        return false;
    }

    private void openClientInfo(Activity activity, LaunchClientInfoBean info) {
        if (info.isOpenClientInfoPage()) {
            ClientInfoActivity.start(activity, info);
        }

        // Runs whether or not the page was opened.
        onClientInfoReady(info);
    }

    /**
     * fill the client info bean
     *
     * @param crmItem crm item
     * @param bean    return value
     */
    protected void fillClientInfo(RowBaseBean crmItem, LaunchClientInfoBean bean) {

        if (crmItem == null) {
            return;
        }

        if (bean == null) {
            return;
        }

        bean.setCrmUserTypeNull(crmItem.getCrm_user_type() == null);
        bean.setUser_status(crmItem.getUser_status());
        bean.setCrmUserId(crmItem.getCrm_user_id());
        // getAdapterPosition is NO_POSITION (-1) if the row is no longer bound to the adapter.
        bean.setItemPosition(getAdapterPosition());
    }

    public abstract void onClientInfoReady(LaunchClientInfoBean info);

    protected String resolveString(int resId, String str) {
        return str;
    }

    /**
     * Shows the CRM user type name when it is non-empty. Otherwise, type 1 shows a fixed label and
     * any other type removes the view with GONE. Does nothing for a null TextView.
     */
    protected void bindUserType(TextView tvUserType, RowBaseBean row, int type) {

        if (tvUserType == null) {
            return;
        }

        String strUserType = null;
        if (row != null && row.getCrm_user_type() != null) {
            strUserType = row.getCrm_user_type().getName();
        }

        if (!TextUtils.isEmpty(strUserType)) {
            tvUserType.setVisibility(View.VISIBLE);
            tvUserType.setText(strUserType);
        } else {
            if (type == 1) {
                // set the UserType = Employee for all items if its a employee type
                tvUserType.setText("员工");
                tvUserType.setVisibility(View.VISIBLE);
            } else {
                tvUserType.setVisibility(View.GONE);
            }
        }
    }


}
