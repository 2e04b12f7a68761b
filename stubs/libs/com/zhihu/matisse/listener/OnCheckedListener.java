package com.zhihu.matisse.listener;

/**
 * Stand-in for Matisse (no registry here serves it): told when "original picture" is toggled.
 */
public interface OnCheckedListener {

    void onCheck(boolean isChecked);
}
