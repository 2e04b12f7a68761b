package com.tellenia.fvmm.common;

import com.uber.autodispose.AutoDisposeConverter;

/**
 * A host (MVP activity or fragment) whose streams end when it is destroyed.
 */
public interface LifecycleProvider {

    /**
     * Converter for {@code Observable.as(...)}: the subscription is disposed when the host is
     * destroyed, so no callback reaches a released view.
     */
    <T> AutoDisposeConverter<T> bindUntilDestroy();
}
