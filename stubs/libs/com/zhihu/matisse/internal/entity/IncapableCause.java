package com.zhihu.matisse.internal.entity;

/**
 * Stand-in for Matisse (no registry here serves it): why a picture cannot be chosen.
 */
public class IncapableCause {

    public final int form;
    public final String message;

    public IncapableCause(int form, String message) {
        this.form = form;
        this.message = message;
    }
}
