/*
 * Abstract RxFragment base for the app's fragments. It keeps the hosting BaseActivity after
 * attach, lets subclasses ask MainActivity whether a tab is current, and passes values into an
 * optional filter toolbar. When the view is destroyed it releases the filter toolbar and filtrate
 * view. Subclasses create filterToolbar and filtrateView; both may stay null, so every use of them
 * is null-checked.
 */
package com.tellenia.fvmm.fragment;

import android.content.Context;
import android.text.TextUtils;

import com.tellenia.fvmm.activity.MainActivity;
import com.tellenia.fvmm.common.BaseActivity;
import com.tellenia.fvmm.popup.FilterToolbar;
import com.tellenia.fvmm.popup.FiltrateView;
import com.trello.rxlifecycle3.components.support.RxFragment;

import java.util.List;

/**
 * 自定义RxFragment
 */
public abstract class BaseFragment extends RxFragment {

    protected FilterToolbar filterToolbar;
    protected FiltrateView filtrateView;
    protected int permissionState;

    public BaseActivity activity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // activity stays null when the host context is not a BaseActivity, so subclasses must
        // check it before use.
        if (context instanceof BaseActivity) {
            activity = (BaseActivity) context;
        }
    }

    /**
     * Returns false when the fragment is detached or hosted by anything other than MainActivity;
     * otherwise MainActivity.isCurrentItem decides.
     */
    protected boolean selectMainTab(int tabIndex) {
        if (getActivity() != null && getActivity() instanceof MainActivity) {
            return ((MainActivity) getActivity()).isCurrentItem(tabIndex);
        }

        return false;
    }

    protected void addSelectedValue(String value) {
        if (filterToolbar == null) {
            return;
        }

        // Both null and "" are skipped, so the toolbar never receives an empty selection.
        if (!TextUtils.isEmpty(value)) {
            filterToolbar.addSelectedValue(value);
        }
    }

    /**
     * Treats null like an empty list, so a null list and an empty ArrayList both give true.
     */
    protected boolean isListEmpty(List<?> list) {
        if (list == null) {
            return true;
        }
        return list.size() <= 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Released in onDestroyView rather than onDestroy because these belong to the fragment's
        // view, which can be destroyed while the fragment lives on.
        if (filterToolbar != null) {
            filterToolbar.release();
        }
        if (filtrateView != null) {
            filtrateView.release();
        }
    }
}
