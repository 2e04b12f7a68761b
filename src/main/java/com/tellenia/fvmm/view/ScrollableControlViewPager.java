/*
 * Puts ViewPager's touch handling behind one flag, which setPagingEnabled switches.
 */
package com.tellenia.fvmm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be switched off; pages then change only through setCurrentItem.
 */
public class ScrollableControlViewPager extends ViewPager {
    private boolean pagingEnabled = true;

    public ScrollableControlViewPager(Context context) {
        super(context);
    }

    public ScrollableControlViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When paging is off, the short-circuit keeps ViewPager from seeing any touch. It then
        // neither takes gestures from its pages nor consumes them, and the pages still get their
        // own touches.
        return pagingEnabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return pagingEnabled && super.onTouchEvent(ev);
    }
}
