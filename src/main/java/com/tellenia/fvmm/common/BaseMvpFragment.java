package com.tellenia.fvmm.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.tellenia.fvmm.popup.FilterToolbar;
import com.tellenia.fvmm.popup.FiltrateView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment base of the MVP lists: inflates getLayoutId, binds the views and calls initViews. The
 * filter toolbar and drawer view are optional and released with the view.
 */
public abstract class BaseMvpFragment extends Fragment implements LifecycleProvider {
    protected FilterToolbar filterToolbar;
    protected FiltrateView filtrateView;
    private Unbinder unbinder;
    /**
     * True only while initViews runs. At that point getView() is still null, but the view
     * lifecycle owner already exists.
     */
    private boolean creatingView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        unbinder = ButterKnife.bind(this, view);
        // Set before initViews and cleared in finally, so an exception thrown by initViews cannot
        // leave it set.
        creatingView = true;
        try {
            initViews(view);
        } finally {
            creatingView = false;
        }
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract void initViews(View view);

    protected void setViewVisible(View view, boolean visible) {
        if (view != null) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Null counts as empty.
     */
    protected boolean isListEmpty(List<?> list) {
        return list == null || list.size() <= 0;
    }

    /**
     * Streams end with the view (before onDestroyView, where presenters detach), also when bound
     * from initViews; outside the view's lifetime they end with the fragment.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindUntilDestroy() {
        // Outside the view's lifetime getViewLifecycleOwner throws, so the fragment itself is used
        // as the owner there.
        LifecycleOwner owner = getView() != null || creatingView ? getViewLifecycleOwner() : this;
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(owner, Lifecycle.Event.ON_DESTROY));
    }

    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return bindUntilDestroy();
    }

    @Override
    public void onDestroyView() {
        // Released per view: a fragment kept on the back stack gets a new view, and onCreateView
        // binds it again.
        super.onDestroyView();
        if (filterToolbar != null) {
            filterToolbar.release();
        }
        if (filtrateView != null) {
            filtrateView.release();
        }
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
