package com.tellenia.fvmm.common;

import java.util.List;

/**
 * Presenter base holding the model and the view. After detachView both are null, so callbacks
 * must check isViewAttached (or the view) first.
 */
public abstract class BasePresenter<M, V> {
    protected M model;
    protected V view;

    /**
     * With this constructor the model stays null.
     */
    public BasePresenter(V view) {
        this.view = view;
    }

    public BasePresenter(M model, V view) {
        this.model = model;
        this.view = view;
    }

    protected boolean isViewAttached() {
        return view != null;
    }

    /**
     * Null counts as empty.
     */
    protected boolean isListEmpty(List<?> list) {
        return list == null || list.size() <= 0;
    }

    /**
     * True only for a non-null list with 0 <= index < size; for example, size 3 accepts 0 to 2.
     */
    protected boolean isIndexValid(List<?> list, int index) {
        return list != null && index >= 0 && index < list.size();
    }

    /**
     * Releases the model's lifecycle hook and drops both references.
     */
    public void detachView() {
        // Only NoOpLifecycle models get onDestroy; other models are just dropped.
        if (model instanceof NoOpLifecycle) {
            ((NoOpLifecycle) model).onDestroy();
        }
        model = null;
        view = null;
    }
}
