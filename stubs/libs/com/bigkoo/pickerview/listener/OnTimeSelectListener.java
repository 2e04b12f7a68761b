package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView (no registry here serves it): picker callback.
 */
public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}
