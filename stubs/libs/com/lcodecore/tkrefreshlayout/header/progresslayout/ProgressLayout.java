package com.lcodecore.tkrefreshlayout.header.progresslayout;

import android.content.Context;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

/**
 * Stand-in for TwinklingRefreshLayout's header (no registry here serves it): a spinner shown while
 * pulling and refreshing.
 */
public class ProgressLayout extends FrameLayout {

    public ProgressLayout(Context context) {
        super(context);
        addView(new ProgressBar(context), new LayoutParams(-2, -2, Gravity.CENTER));
    }
}
