/*
 * onInterceptTouchEvent records where a gesture starts and which row is under it, and closes any
 * other open row. It claims the gesture once the finger has moved mostly sideways, past the touch
 * slop, over a row that has a menu. onTouchEvent then scrolls that row with the finger and, on
 * release or cancel, snaps it fully open or shut. The two methods share touchedItem, openItem,
 * sliding and the down and last positions, and they rely on ACTION_DOWN passing through the
 * intercept step first.
 */
package com.tellenia.fvmm.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView whose rows slide left to uncover a menu (e.g. delete). A row's root is a horizontal
 * ViewGroup whose last child, the menu, lies past the right edge; a left swipe scrolls the row
 * by up to the menu's width. One row is open at a time; closeMenu closes it.
 */
public class SlideRecyclerView extends RecyclerView {
    private final int touchSlop;
    private ViewGroup touchedItem;
    private ViewGroup openItem;
    private float downX;
    private float downY;
    private float lastX;
    /**
     * True from the claimed move until release or cancel. While it is false, onTouchEvent passes
     * events to RecyclerView for normal list scrolling.
     */
    private boolean sliding;

    public SlideRecyclerView(Context context) {
        this(context, null);
    }

    public SlideRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = e.getX();
                downY = e.getY();
                sliding = false;
                View child = findChildViewUnder(e.getX(), e.getY());
                touchedItem = child instanceof ViewGroup ? (ViewGroup) child : null;
                if (openItem != null && openItem != touchedItem) {
                    closeMenu();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = e.getX() - downX;
                float dy = e.getY() - downY;
                // A rightward swipe also qualifies; the clamp in onTouchEvent then keeps the row
                // at scroll 0.
                if (touchedItem != null && menuWidth(touchedItem) > 0
                        && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                    sliding = true;
                    lastX = e.getX();
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!sliding || touchedItem == null) {
            return super.onTouchEvent(e);
        }
        int menuWidth = menuWidth(touchedItem);
        switch (e.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // Scroll grows as the finger moves left and is held within 0..menuWidth. For
                // example, scrollX 40, lastX 300 and x 280 give 60, and with a 200 px menu any
                // result above 200 stays at 200.
                int scroll = (int) (touchedItem.getScrollX() + lastX - e.getX());
                touchedItem.scrollTo(Math.max(0, Math.min(menuWidth, scroll)), 0);
                lastX = e.getX();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Past half the menu width the row snaps open and becomes openItem. For example,
                // with a 200 px menu, scrollX 120 opens the row and 90 closes it.
                if (touchedItem.getScrollX() > menuWidth / 2) {
                    touchedItem.scrollTo(menuWidth, 0);
                    openItem = touchedItem;
                } else {
                    touchedItem.scrollTo(0, 0);
                    openItem = null;
                }
                sliding = false;
                break;
        }
        return true;
    }

    public void closeMenu() {
        if (openItem != null) {
            openItem.scrollTo(0, 0);
            openItem = null;
        }
    }

    private static int menuWidth(ViewGroup item) {
        // A row with fewer than two children counts as having no menu, so it never slides. The
        // menu width is the last child's laid-out width.
        return item.getChildCount() > 1 ? item.getChildAt(item.getChildCount() - 1).getWidth() : 0;
    }
}
