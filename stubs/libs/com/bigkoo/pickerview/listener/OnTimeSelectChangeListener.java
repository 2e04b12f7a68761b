package com.bigkoo.pickerview.listener;

import java.util.Date;

/**
 * Stand-in for Android-PickerView (no registry here serves it): picker callback.
 */
public interface OnTimeSelectChangeListener {

    void onTimeSelectChanged(Date date);
}
