package com.bigkoo.pickerview.listener;

/**
 * Stand-in for Android-PickerView (no registry here serves it): picker callback.
 */
public interface OnOptionsSelectChangeListener {

    void onOptionsSelectChanged(int options1, int options2, int options3);
}
