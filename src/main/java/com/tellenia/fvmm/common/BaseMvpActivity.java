package com.tellenia.fvmm.common;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Lifecycle;

import com.tellenia.fvmm.popup.FilterToolbar;
import com.tellenia.fvmm.popup.FiltrateView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Activity base of the MVP screens: sets the layout from getLayoutId, binds the views, then calls
 * initViews and initialize (a screen overrides one of them). The filter toolbar and drawer view are
 * optional and released on destroy.
 */
public abstract class BaseMvpActivity<P extends BasePresenter> extends BaseActivity implements LifecycleProvider {
    protected P presenter;
    protected FilterToolbar filterToolbar;
    protected FiltrateView filtrateView;
    /**
     * WeChat API for the screen's mini program and share actions.
     */
    protected IWXAPI wxApi;
    private Unbinder unbinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WeChat API is created before the layout is set, so views wired in initViews or
        // initialize can already use wxApi.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
        setContentView(getLayoutId());
        // Binding needs the content view set above, and it runs before initViews and initialize so
        // that bound fields are filled when a screen uses them.
        unbinder = ButterKnife.bind(this);
        initViews();
        initialize();
    }

    public abstract int getLayoutId();

    public void initViews() {
    }

    public void initialize() {
    }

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
     * Adds a chosen filter value to the toolbar; empty text is ignored.
     */
    protected void addSelectedValue(FilterToolbar toolbar, String text) {
        if (toolbar != null && !TextUtils.isEmpty(text)) {
            toolbar.addSelectedValue(text);
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindUntilDestroy() {
        // Streams bound with this converter are disposed when the activity reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Same converter as bindUntilDestroy, under a second name.
     */
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return bindUntilDestroy();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (filterToolbar != null) {
            filterToolbar.release();
        }
        if (filtrateView != null) {
            filtrateView.release();
        }
        // The unbinder is null when onCreate did not reach the bind.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
