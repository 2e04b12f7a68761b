package com.tellenia.fvmm.common;

/**
 * Base for models that hold no resources: the lifecycle hook called when their presenter detaches
 * does nothing.
 */
public class NoOpLifecycle {

    /**
     * Override in a model that must release something on detach.
     */
    public void onDestroy() {
    }
}
